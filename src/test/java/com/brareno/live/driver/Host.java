package com.brareno.live.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.brareno.mvvm.utils.CacheUtils;
import com.brareno.mvvm.utils.Constants;
import com.brareno.mvvm.widget.pickerview.view.TimePickerView;
import com.brareno.stub.backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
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
    private static BackendServer second;
    private static int backendPort;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The device's media store, set up at the first galleryAdd. */
    private Gallery gallery;
    /** Intents the app sent to other apps (the dialer, a browser...), oldest first. */
    public final List<Intent> systemIntents = new ArrayList<>();
    private static final String WECHAT = "com.tencent.mm";
    private final AtomicInteger unanswered = new AtomicInteger();
    /** The last request the app sent to WeChat through the OpenSDK, not answered yet. */
    private Intent wechatRequest;
    private int wechatCodes;
    /** When each job the app gave the JobScheduler comes due (elapsed realtime), by job id. */
    private final Map<Integer, Long> jobsDue = new HashMap<>();

    public Host() {
        // Robolectric forgets it after each test; every test (and the app driver) makes a Host
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(Host::mediaInfo);
    }

    /**
     * Plays the device's media player, which Robolectric's ShadowMediaPlayer stands for once it
     * knows what a data source holds: the file the app plays (a path or an address) is read and
     * a WAV gets the length its header gives, so the player prepares, plays, reports its position
     * and completes as the clock moves. A source that isn't a readable WAV is refused (null).
     */
    private static org.robolectric.shadows.ShadowMediaPlayer.MediaInfo mediaInfo(org.robolectric.shadows.util.DataSource source) {
        try {
            java.lang.reflect.Field field = source.getClass().getDeclaredField("dataSource");
            field.setAccessible(true);
            String path = (String) field.get(source);
            byte[] file;
            try (java.io.InputStream in = path.contains("://") ? new java.net.URL(path).openStream() : new java.io.FileInputStream(path)) {
                file = in.readAllBytes();
            }
            java.nio.ByteBuffer wav = java.nio.ByteBuffer.wrap(file).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            if (file.length < 12 || !"RIFFWAVE".equals(new String(file, 0, 4) + new String(file, 8, 4))) {
                return null;
            }
            int byteRate = 0;
            // chunks after the RIFF header: fmt holds the bytes per second, data the samples
            for (int at = 12; at + 8 <= file.length; at += 8 + ((wav.getInt(at + 4) + 1) & ~1)) {
                String chunk = new String(file, at, 4);
                if (chunk.equals("fmt ")) {
                    byteRate = wav.getInt(at + 16);
                } else if (chunk.equals("data") && byteRate > 0) {
                    return new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo((int) (wav.getInt(at + 4) * 1000L / byteRate), 0);
                }
            }
            return null;
        } catch (IOException | ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * Starts the backend stand-in on 127.0.0.1 with a fresh copy of its seed (the same port
     * across calls in one JVM) and points the app at it. Returns its base URL.
     */
    public static String startBackend(int port) throws IOException {
        if (backend != null) {
            backend.stop();
            port = backendPort;
        }
        if (second != null) {
            second.stop();
            second = null;
            System.clearProperty(Constants.BASE_URL_250_PROPERTY);
        }
        backend = new BackendServer();
        backendPort = backend.start(port);
        String url = "http://127.0.0.1:" + backendPort + "/";
        System.setProperty("brareno.baseUrl", url);
        return url;
    }

    /**
     * Starts a second backend stand-in with a fresh seed, the server 切换服务器 switches to, and
     * points the app's second setting at it. Returns its base URL.
     */
    public static String startSecondBackend(int port) throws IOException {
        second = new BackendServer();
        String url = "http://127.0.0.1:" + second.start(port) + "/";
        System.setProperty(Constants.BASE_URL_250_PROPERTY, url);
        return url;
    }

    /** The backend stand-in the app talks to now. */
    public static BackendServer backend() {
        return second != null && CacheUtils.is250() ? second : backend;
    }

    public static void stopBackend() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
        if (second != null) {
            second.stop();
        }
    }

    /**
     * Opens the launcher activity as the system does, with the storage, location and camera
     * permissions allowed.
     */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // The person allows the permissions the app asks for, as in the system's dialog.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA");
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

    /** Recreates the top activity, as the system does when the screen turns. */
    public void recreate() {
        stack.get(stack.size() - 1).recreate();
        settle(100);
    }

    /** Ends every activity, as when the app's task is closed. */
    public void closeAll() {
        while (!stack.isEmpty()) {
            destroy(stack.get(stack.size() - 1));
        }
        ShadowDialog.reset();
    }

    /**
     * Runs the main looper for MS, then plays the system's part for due JobScheduler jobs and for
     * started and finished activities.
     */
    public void settle(long ms) {
        idle(ms);
        awaitRequests();
        runDueJobs();
        for (int round = 0; round < 20; round++) {
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && WECHAT.equals(next.getComponent().getPackageName())) {
                    // WeChat's stand-in holds the request until wechatApprove().
                    wechatRequest = next;
                    System.out.println("(wechat) " + next.getStringExtra("_mmessage_content"));
                    continue;
                }
                if (next.getComponent() == null
                        || !next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    System.out.println("(system) " + next);
                    systemIntents.add(next);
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
     * Runs the app's requests on the executor, counting those not yet answered, so that the app
     * settles only once they are (as a person waits for a screen to load).
     */
    public Executor counting(Executor network) {
        return command -> {
            unanswered.incrementAndGet();
            network.execute(() -> {
                try {
                    command.run();
                } finally {
                    unanswered.decrementAndGet();
                }
            });
        };
    }

    /** Runs the main looper until the counted requests are answered (up to 10 s of real time). */
    private void awaitRequests() {
        long end = System.currentTimeMillis() + 10000;
        while (unanswered.get() > 0 && System.currentTimeMillis() < end) {
            sleep();
            idle(0);
        }
        idle(0);
    }

    /** A condition on the screen doesn't hold while one activity has finished and the next isn't open yet. */
    private boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (IllegalStateException e) {
            if (stack.isEmpty()) {
                return false;
            }
            throw e;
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
        while (!holds(condition)) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            settle(20);
            sleep();
        }
        return true;
    }

    /**
     * Plays the JobScheduler's part: a pending job comes due its minimum latency after it was
     * first seen; once the clock has passed that, it runs in its JobService until the app
     * finishes it (up to 5 s of real time).
     */
    @SuppressWarnings("unchecked")
    private void runDueJobs() {
        JobScheduler scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        long now = SystemClock.elapsedRealtime();
        List<JobInfo> pending = scheduler.getAllPendingJobs();
        jobsDue.keySet().removeIf(id -> pending.stream().noneMatch(job -> job.getId() == id));
        for (JobInfo job : pending) {
            if (jobsDue.computeIfAbsent(job.getId(), id -> now + job.getMinLatencyMillis()) > now) {
                continue;
            }
            jobsDue.remove(job.getId());
            scheduler.cancel(job.getId());
            try {
                ServiceController<? extends JobService> service = Robolectric.buildService(
                        (Class<? extends JobService>) Class.forName(job.getService().getClassName())).create();
                if (service.get().onStartJob(jobParameters(job))) {
                    long end = System.currentTimeMillis() + 5000;
                    while (!shadowOf(service.get()).getIsJobFinished() && System.currentTimeMillis() < end) {
                        idle(10);
                        sleep();
                    }
                }
                service.destroy();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot run job " + job, e);
            }
        }
    }

    /** The parameters the system hands a job: its id, extras and transient extras. */
    private static JobParameters jobParameters(JobInfo job) throws ReflectiveOperationException {
        // The full constructor is hidden and its arguments vary by release: fill them by type.
        Constructor<?> constructor = java.util.Arrays.stream(JobParameters.class.getConstructors())
                .max(java.util.Comparator.comparingInt(Constructor::getParameterCount)).get();
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        boolean idSet = false;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class) {
                args[i] = idSet ? 0 : job.getId();
                idSet = true;
            } else if (types[i] == boolean.class) {
                args[i] = false;
            } else if (types[i] == android.os.PersistableBundle.class) {
                args[i] = job.getExtras();
            } else if (types[i] == android.os.Bundle.class) {
                args[i] = job.getTransientExtras();
            }
        }
        return (JobParameters) constructor.newInstance(args);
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
        View v = find(target);
        if (tapped(v)) {
            settle(100);
            return true;
        }
        // A tap on a plain label lands on the nearest clickable view that holds it.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        boolean clicked = v.performClick();
        settle(100);
        return clicked;
    }

    /**
     * A view that isn't clickable but reads the touches itself (an OnTouchListener, as a chat
     * message's content has) gets a finger down and up. Returns whether it did.
     */
    private static boolean tapped(View v) {
        try {
            java.lang.reflect.Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(v);
            if (v.isClickable() || listeners == null) {
                return false;
            }
            java.lang.reflect.Field touch = listeners.getClass().getDeclaredField("mOnTouchListener");
            touch.setAccessible(true);
            if (touch.get(listeners) == null) {
                return false;
            }
        } catch (ReflectiveOperationException e) {
            return false;
        }
        long down = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        return true;
    }

    public void type(String id, String text) {
        // A person taps the field first, so it has the focus while the text changes.
        find(id).requestFocus();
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

    /**
     * Taps the day YMD ("2025-03-05") in the month calendar shown (the haibin CalendarView
     * stand-in): its cell in the grid of the month on screen, which starts on the Sunday on or
     * before the 1st; a day of another month must be on that grid (leading or trailing days).
     */
    public void pickDay(String ymd) {
        com.haibin.calendarview.CalendarView calendar = null;
        for (View root : windows()) {
            calendar = descendant(root, com.haibin.calendarview.CalendarView.class);
            if (calendar != null && calendar.isShown()) {
                break;
            }
        }
        if (calendar == null || !calendar.isShown()) {
            throw new IllegalStateException("no month calendar shown");
        }
        // the selected day is always in the month shown
        com.haibin.calendarview.Calendar shown = calendar.getSelectedCalendar();
        java.time.LocalDate first = java.time.LocalDate.of(shown.getYear(), shown.getMonth(), 1);
        java.time.LocalDate gridStart = first.minusDays(first.getDayOfWeek().getValue() % 7);
        long index = java.time.temporal.ChronoUnit.DAYS.between(gridStart, java.time.LocalDate.parse(ymd));
        com.haibin.calendarview.MonthView month = descendant(calendar, com.haibin.calendarview.MonthView.class);
        if (index < 0 || !month.performClickItem((int) index)) {
            throw new IllegalArgumentException(ymd + " is not on the page of " + first.getYear() + "-" + first.getMonthValue());
        }
        settle(100);
    }

    /**
     * Turns the shown date/time picker's wheels to YMD ("2025-03-05", or null to keep) and HM
     * ("19:30", or null to keep), then taps its confirm button, as a person scrolling and
     * tapping 完成.
     */
    public void pickTime(String ymd, String hm) {
        TimePickerView picker = null;
        for (View root : windows()) {
            View content = root.findViewById(com.brareno.mvvm.R.id.content_container);
            if (content != null && content.getTag() instanceof TimePickerView) {
                picker = (TimePickerView) content.getTag();
                break;
            }
        }
        if (picker == null) {
            throw new IllegalStateException("no date/time picker shown");
        }
        java.util.Calendar date = picker.getDate();
        if (ymd != null) {
            String[] p = ymd.split("-");
            date.set(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2]));
        }
        if (hm != null) {
            String[] p = hm.split(":");
            date.set(java.util.Calendar.HOUR_OF_DAY, Integer.parseInt(p[0]));
            date.set(java.util.Calendar.MINUTE, Integer.parseInt(p[1]));
        }
        picker.setDate(date);
        click("btnSubmit");
    }

    /**
     * Plays WeChat's part for the pending SendAuth request: the person agrees, and WeChat sends
     * an authorization code back to the app's wxapi.WXEntryActivity the way the OpenSDK's
     * MMessageActV2 does (the SendAuth.Resp bundle, sender package, checksum, WeChat's token key).
     * Returns the code.
     */
    public String wechatApprove() {
        if (wechatRequest == null) {
            throw new IllegalStateException("no request sent to WeChat");
        }
        com.tencent.mm.opensdk.modelmsg.SendAuth.Req req =
                new com.tencent.mm.opensdk.modelmsg.SendAuth.Req(wechatRequest.getExtras());
        wechatRequest = null;
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        resp.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK;
        resp.code = "wxcode" + (++wechatCodes) + Long.toHexString(System.nanoTime());
        resp.state = req.state;
        resp.transaction = req.transaction;
        android.os.Bundle extras = new android.os.Bundle();
        resp.toBundle(extras);
        String app = RuntimeEnvironment.getApplication().getPackageName();
        String content = "weixin://sendresp?appid=" + app;
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        Intent intent = new Intent().setClassName(app, app + ".wxapi.WXEntryActivity").putExtras(extras)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", WECHAT)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, WECHAT))
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        start(intent);
        return resp.code;
    }

    /**
     * Turns the picker wheel with id ID (options1..3, year, month, day, hour, min) to item INDEX
     * (from 0), as a person scrolling it; returns the item's text. Confirm with click btnSubmit.
     */
    public String pick(String id, int index) {
        com.brareno.mvvm.widget.pickerview.wheelview.view.WheelView wheel =
                (com.brareno.mvvm.widget.pickerview.wheelview.view.WheelView) find(id);
        wheel.setCurrentItem(index);
        settle(100);
        return wheel.getItems().isEmpty() ? "" : wheel.getItems().get(wheel.getCurrentItem());
    }

    /**
     * Puts a small picture (or a 5 s video) named NAME (null: IMG_n.png / VID_n.mp4) in the
     * device's gallery, as the newest item of the media store the picture picker reads. Returns
     * its file.
     */
    public File galleryAdd(boolean video, String name) throws IOException {
        if (gallery == null) {
            gallery = Gallery.install();
        }
        return gallery.add(video, name);
    }

    /**
     * Swipes row ROW (from 0) of the SwipeRecyclerView with id LIST open, as a person would, and
     * taps item INDEX (from 0) of its right-hand menu.
     */
    public void menu(String list, int row, int index) {
        com.yanzhenjie.recyclerview.SwipeRecyclerView recycler = (com.yanzhenjie.recyclerview.SwipeRecyclerView) find(list);
        recycler.scrollToPosition(row);
        settle(100);
        recycler.smoothOpenRightMenu(row);
        settle(500);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(row);
        List<View> menus = new ArrayList<>();
        if (holder != null) {
            collect(holder.itemView, "swipe_right", menus);
        }
        if (menus.isEmpty() || index >= ((ViewGroup) menus.get(0)).getChildCount()) {
            throw new IllegalArgumentException("no menu item " + index + " on row " + row + " of " + list);
        }
        ((ViewGroup) menus.get(0)).getChildAt(index).performClick();
        settle(100);
    }

    /** Flings the list with id ID to its last row, as a person scrolling to the bottom. */
    public void scrollEnd(String id) {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) find(id);
        list.smoothScrollToPosition(Math.max(0, list.getAdapter().getItemCount() - 1));
        settle(1000);
    }

    /** Presses the keyboard's action key (search, done...) in the text field with id ID. */
    public void enter(String id) {
        TextView field = (TextView) find(id);
        field.onEditorAction(field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        settle(100);
    }

    /** Holds a finger on the view with that id or text (as click finds it), e.g. a chat message. */
    public void longPress(String target) {
        View v = find(target);
        long down = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        idle(android.view.ViewConfiguration.getLongPressTimeout() + 200);
        long up = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, up, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        settle(100);
    }

    /** Pulls the pull-to-refresh list with id ID down, as a person does at its top (SwipeRefreshLayout). */
    public void pull(String id) throws ReflectiveOperationException {
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) find(id);
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        settle(100);
    }

    /** The person taps a push notification: the push SDK tells the app's receiver (JPush's NOTIFICATION_OPENED). */
    public void pushTap(String title, String alert) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(cn.jpush.android.service.JPushMessageReceiver.ACTION_NOTIFICATION_OPENED)
                .setPackage(app.getPackageName())
                .putExtra(cn.jpush.android.service.JPushMessageReceiver.EXTRA_NOTIFICATION_TITLE, title)
                .putExtra(cn.jpush.android.service.JPushMessageReceiver.EXTRA_ALERT, alert));
        settle(100);
    }

    /** Clicks the Nth (from 0) visible view with id ID, in layout order, e.g. a list's Nth item. */
    public boolean clickAt(String id, int n) {
        for (View root : windows()) {
            List<View> found = new ArrayList<>();
            collect(root, id, found);
            if (!found.isEmpty()) {
                boolean clicked = tapped(found.get(n)) || found.get(n).performClick();
                settle(100);
                return clicked;
            }
        }
        throw new IllegalArgumentException("no visible view with id " + id);
    }

    private static void collect(View v, String id, List<View> found) {
        if (!v.isShown()) {
            return;
        }
        if (id.equals(idName(v))) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, found);
            }
        }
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
            // a dialog shown again, as after a recreation, is listed once
            if (d.isShowing() && d.getWindow() != null && !roots.contains(d.getWindow().getDecorView())) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        roots.add(top().getWindow().getDecorView());
        return roots;
    }

    /**
     * The visible view with this id name or this text, in the top window that has one; as a
     * person would, waits for it to show while the app loads.
     */
    public View find(String target) {
        View v = waitUntil(() -> findOrNull(target) != null) ? findOrNull(target) : null;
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
        if (v instanceof com.brareno.mvvm.widget.pickerview.wheelview.view.WheelView) {
            com.brareno.mvvm.widget.pickerview.wheelview.view.WheelView wheel =
                    (com.brareno.mvvm.widget.pickerview.wheelview.view.WheelView) v;
            sb.append("at ").append(wheel.getCurrentItem()).append(" of ").append(wheel.getItems()).append(' ');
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
