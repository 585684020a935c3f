package com.brareno.live.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric (its host here) as the Application the manifest names, from its
 * launcher activity, and lets a person use it with typed commands, one a line, from the file named
 * by -Dapp.script or from stdin ("-"). It plays the system's part: activities the app starts are
 * created and stacked, finished ones are destroyed, and the one below is resumed. Not a unit
 * test: surefire's default includes skip it; run-app.sh starts it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppDriver {
    private static final String HELP = "commands: server [port] | start | screen | click ID-or-TEXT | type ID TEXT"
            + " | swipe ID left|right | back | wait MS | restart | shot FILE | help | quit";
    private final PrintStream out = System.out;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private AutoCloseable server;

    @Test
    public void run() throws Exception {
        String script = System.getProperty("app.script", "-");
        boolean interactive = "-".equals(script);
        Reader reader = interactive ? new InputStreamReader(System.in, StandardCharsets.UTF_8)
                : Files.newBufferedReader(Paths.get(script), StandardCharsets.UTF_8);
        try (BufferedReader in = new BufferedReader(reader)) {
            prompt(interactive);
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    if (!interactive) {
                        out.println("> " + line);
                    }
                    if (line.equals("quit")) {
                        break;
                    }
                    try {
                        execute(line);
                    } catch (RuntimeException e) {
                        out.println("error: " + e);
                        if (!interactive) {
                            throw e;
                        }
                    }
                }
                prompt(interactive);
            }
        } finally {
            while (!stack.isEmpty()) {
                destroy(stack.get(stack.size() - 1));
            }
            if (server != null) {
                server.close();
            }
        }
    }

    private void prompt(boolean interactive) {
        if (interactive) {
            out.print("app> ");
            out.flush();
        }
    }

    private void execute(String line) throws Exception {
        String[] p = line.split("\\s+", 3);
        switch (p[0]) {
            case "server":
                startServer(p.length > 1 ? Integer.parseInt(p[1]) : 0);
                break;
            case "start":
                launch();
                break;
            case "screen":
                screen();
                break;
            case "click": {
                String target = line.substring(line.indexOf(' ') + 1).trim();
                View v = find(target);
                out.println("click " + target + ": " + v.performClick());
                settle(100);
                break;
            }
            case "type":
                ((EditText) find(p[1])).setText(p.length > 2 ? p[2] : "");
                settle(100);
                break;
            case "swipe":
                swipe(find(p[1]), p.length > 2 && p[2].equals("right") ? -1 : 1);
                settle(300);
                break;
            case "back":
                back();
                break;
            case "wait":
                waitMs(Long.parseLong(p[1]));
                break;
            case "restart":
                while (!stack.isEmpty()) {
                    destroy(stack.get(stack.size() - 1));
                }
                launch();
                break;
            case "shot":
                out.println("saved " + shot(p.length > 1 ? p[1] : "shot").getAbsolutePath());
                break;
            case "help":
                out.println(HELP);
                break;
            default:
                out.println("unknown command: " + p[0] + "\n" + HELP);
        }
    }

    /** Starts the backend stand-in in this JVM and points the app at it. */
    private void startServer(int port) throws Exception {
        BackendServer backend = new BackendServer();
        int bound = backend.start(port);
        server = backend::stop;
        System.setProperty("brareno.baseUrl", "http://127.0.0.1:" + bound + "/");
        out.println("backend stand-in at http://127.0.0.1:" + bound + "/");
    }

    /** Opens the launcher activity as the system does, with the storage permissions allowed. */
    private void launch() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ComponentName c = intent.resolveActivity(app.getPackageManager());
            intent.setComponent(c);
        }
        open(intent);
        settle(100);
        out.println("started " + top().getClass().getName());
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

    /** Runs the main looper, then plays the system's part for started and finished activities. */
    private void settle(long ms) {
        idle(ms);
        for (int round = 0; round < 20; round++) {
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    out.println("(system) " + next);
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

    private Activity top() {
        if (stack.isEmpty()) {
            throw new IllegalStateException("no activity: say start first");
        }
        return stack.get(stack.size() - 1).get();
    }

    private void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else {
            top().onBackPressed();
        }
        settle(100);
    }

    private void swipe(View v, int delta) {
        ViewPager2 pager2 = descendant(v, ViewPager2.class);
        if (pager2 != null) {
            pager2.setCurrentItem(pager2.getCurrentItem() + delta, false);
            return;
        }
        ViewPager pager = descendant(v, ViewPager.class);
        if (pager == null) {
            throw new IllegalArgumentException("no pager in " + v);
        }
        pager.setCurrentItem(pager.getCurrentItem() + delta, false);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T descendant(View v, Class<T> type) {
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
    private List<View> windows() {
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

    private View find(String target) {
        for (View root : windows()) {
            View v = findIn(root, target);
            if (v != null) {
                return v;
            }
        }
        throw new IllegalArgumentException("no visible view with id or text " + target);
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

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return String.valueOf(v.getId());
        }
    }

    private void screen() {
        Activity a = top();
        out.println("activity: " + a.getClass().getName());
        if (a instanceof FragmentActivity) {
            fragments(((FragmentActivity) a).getSupportFragmentManager().getFragments(), "  ");
        }
        List<View> roots = windows();
        for (int i = 0; i < roots.size() - 1; i++) {
            out.println("dialog:");
            dump(roots.get(i), "  ");
        }
        out.println("views:");
        dump(roots.get(roots.size() - 1), "  ");
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            out.println("last toast: " + toast);
        }
    }

    private void fragments(List<Fragment> list, String indent) {
        for (Fragment f : list) {
            if (f.isVisible()) {
                out.println(indent + "fragment: " + f.getClass().getName());
                fragments(f.getChildFragmentManager().getFragments(), indent + "  ");
            }
        }
    }

    private void dump(View v, String indent) {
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
                dump(g.getChildAt(i), indent);
            }
        }
    }

    private File shot(String name) throws Exception {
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

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Lets MS of the app's clock pass: up to 3 s of it in real time, so that network answers
     * arrive, while the main looper runs; the rest at once.
     */
    private void waitMs(long ms) throws InterruptedException {
        long passed = 0;
        long end = System.currentTimeMillis() + Math.min(ms, 3000);
        while (System.currentTimeMillis() < end && passed < ms) {
            long step = Math.min(20, ms - passed);
            settle(step);
            passed += step;
            Thread.sleep(10);
        }
        settle(Math.max(0, ms - passed));
    }
}
