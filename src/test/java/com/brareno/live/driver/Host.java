package com.brareno.live.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.brareno.stub.backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Plays the system's part for the app under Robolectric: starts the launcher activity, creates
 * and stacks the activities the app starts, destroys finished ones and resumes the one below,
 * runs the main looper while time passes, and finds, clicks and types into what a person sees.
 * The app driver and the tests both use it.
 */
public class Host {
    /** One backend stand-in per JVM: the app keeps its base URL once it has read it. */
    private static BackendServer backend;
    private static int backendPort;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /**
     * Starts the backend stand-in on 127.0.0.1 with a fresh copy of its seed (the same port
     * across calls in one JVM) and points the app at it. Returns its base URL.
     */
    public static String startBackend(int port) throws IOException {
        if (backend != null) {
            backend.stop();
            port = backendPort;
        }
        backend = new BackendServer();
        backendPort = backend.start(port);
        String url = "http://127.0.0.1:" + backendPort + "/";
        System.setProperty("brareno.baseUrl", url);
        return url;
    }

    public static BackendServer backend() {
        return backend;
    }

    public static void stopBackend() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
    }

    /** Opens the launcher activity as the system does, with the storage permissions allowed. */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle(100);
        return top();
    }

    /** Opens an activity of the app as if another one had started it. */
    public Activity start(Intent intent) {
        open(intent);
        settle(100);
        return top();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty() && !top().isFinishing()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity " + intent.getComponent(), e);
        }
    }

    private void destroy(ActivityController<? extends Activity> c) {
        stack.remove(c);
        Activity a = c.get();
        if (!a.isDestroyed()) {
            if (!a.isFinishing()) {
                a.finish();
            }
            c.pause().stop().destroy();
        }
    }

    /** Ends every activity, as when the app's task is closed. */
    public void closeAll() {
        while (!stack.isEmpty()) {
            destroy(stack.get(stack.size() - 1));
        }
        ShadowDialog.reset();
    }

    /** Runs the main looper for MS, then plays the system's part for started and finished activities. */
    public void settle(long ms) {
        idle(ms);
        for (int round = 0; round < 20; round++) {
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() == null
                        || !next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    System.out.println("(system) " + next);
                    continue;
                }
                open(next);
                changed = true;
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (c.get().isFinishing() || c.get().isDestroyed()) {
                    boolean wasTop = c == stack.get(stack.size() - 1);
                    destroy(c);
                    if (wasTop && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).start().resume().visible();
                    }
                    changed = true;
                }
            }
            if (!changed) {
                return;
            }
            idle(50);
        }
    }

    /**
     * Lets MS of the app's clock pass: up to 3 s of it in real time, so that network answers
     * arrive, while the main looper runs; the rest at once.
     */
    public void waitMs(long ms) {
        long passed = 0;
        long end = System.currentTimeMillis() + Math.min(ms, 3000);
        while (System.currentTimeMillis() < end && passed < ms) {
            long step = Math.min(20, ms - passed);
            settle(step);
            passed += step;
            sleep();
        }
        settle(Math.max(0, ms - passed));
    }

    /** Runs the app, in real time, until the condition holds or 10 s have passed. */
    public boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            settle(20);
            sleep();
        }
        return true;
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public Activity top() {
        if (stack.isEmpty()) {
            throw new IllegalStateException("no activity: start the app first");
        }
        return stack.get(stack.size() - 1).get();
    }

    public void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else {
            top().onBackPressed();
        }
        settle(100);
    }

    public boolean click(String target) {
        boolean clicked = find(target).performClick();
        settle(100);
        return clicked;
    }

    public void type(String id, String text) {
        ((EditText) find(id)).setText(text);
        settle(100);
    }

    /** Pages the pager inside the view with id ID to the next (1) or the previous (-1) page. */
    public void swipe(String id, int delta) {
        View v = find(id);
        ViewPager2 pager2 = descendant(v, ViewPager2.class);
        if (pager2 != null) {
            pager2.setCurrentItem(pager2.getCurrentItem() + delta, false);
        } else {
            ViewPager pager = descendant(v, ViewPager.class);
            if (pager == null) {
                throw new IllegalArgumentException("no pager in " + id);
            }
            pager.setCurrentItem(pager.getCurrentItem() + delta, false);
        }
        settle(300);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T descendant(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = descendant(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The windows a person sees, the top one first: shown dialogs, then the activity. */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && d.getWindow() != null) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        roots.add(top().getWindow().getDecorView());
        return roots;
    }

    /** The visible view with this id name or this text, in the top window that has one. */
    public View find(String target) {
        View v = findOrNull(target);
        if (v == null) {
            throw new IllegalArgumentException("no visible view with id or text " + target);
        }
        return v;
    }

    public View findOrNull(String target) {
        for (View root : windows()) {
            View v = findIn(root, target);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private View findIn(View v, String target) {
        if (!v.isShown()) {
            return null;
        }
        if (target.equals(idName(v)) || (v instanceof TextView && target.contentEquals(((TextView) v).getText()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = findIn(g.getChildAt(i), target);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** Prints what a person sees: activity, visible fragments, dialogs, views, the last toast. */
    public void screen(PrintStream out) {
        Activity a = top();
        out.println("activity: " + a.getClass().getName());
        if (a instanceof FragmentActivity) {
            fragments(out, ((FragmentActivity) a).getSupportFragmentManager().getFragments(), "  ");
        }
        List<View> roots = windows();
        for (int i = 0; i < roots.size() - 1; i++) {
            out.println("dialog:");
            dump(out, roots.get(i), "  ");
        }
        out.println("views:");
        dump(out, roots.get(roots.size() - 1), "  ");
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            out.println("last toast: " + toast);
        }
    }

    private void fragments(PrintStream out, List<Fragment> list, String indent) {
        for (Fragment f : list) {
            if (f.isVisible()) {
                out.println(indent + "fragment: " + f.getClass().getName());
                fragments(out, f.getChildFragmentManager().getFragments(), indent + "  ");
            }
        }
    }

    private void dump(PrintStream out, View v, String indent) {
        if (!v.isShown()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        String id = idName(v);
        if (id != null) {
            sb.append('#').append(id).append(' ');
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append('"').append(((TextView) v).getText()).append("\" ");
        }
        boolean leaf = !(v instanceof ViewGroup) || ((ViewGroup) v).getChildCount() == 0;
        if (sb.length() > 0 || v.isClickable() && leaf) {
            out.println(indent + sb + v.getClass().getSimpleName() + (v.isClickable() ? " (clickable)" : ""));
            indent += "  ";
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(out, g.getChildAt(i), indent);
            }
        }
    }

    /** Saves a PNG of the top window; a relative name goes to target/screenshots/. */
    public File shot(String name) throws IOException {
        View root = windows().get(0);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(name.endsWith(".png") ? name : name + ".png");
        if (!file.isAbsolute()) {
            file = new File(System.getProperty("app.out", "target"), "screenshots/" + file.getPath());
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return file;
    }
}
