package com.brareno.live.driver;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.brareno.live.ui.login.LoginViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the app under Robolectric (its host here) as the Application the manifest names, from its
 * launcher activity, and lets a person use it with typed commands, one a line, from the file named
 * by -Dapp.script or from stdin ("-"). Host plays the system's part. Not a unit test: surefire's
 * default includes skip it; run-app.sh starts it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppDriver {
    private static final String HELP = "commands: server [port] | server2 [port] | start | screen | click ID-or-TEXT | type ID TEXT"
            + " | swipe ID left|right | date YYYY-MM-DD | day YYYY-MM-DD | time HH:MM | wechat approve | pick ID INDEX | clickat ID N | gallery add image|video [NAME] | menu LIST ROW INDEX | enter ID | scroll ID | longpress ID-or-TEXT | pull ID | captcha ID | sms ID PHONE | push [TEXT] | back | rotate | wait MS | restart | shot FILE | help | quit";
    private final PrintStream out = System.out;
    private final Host host = new Host();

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
            host.closeAll();
            Host.stopBackend();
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
                out.println("backend stand-in at " + Host.startBackend(p.length > 1 ? Integer.parseInt(p[1]) : 0));
                break;
            case "server2":
                out.println("second backend stand-in at " + Host.startSecondBackend(p.length > 1 ? Integer.parseInt(p[1]) : 0));
                break;
            case "start":
                out.println("started " + host.launch().getClass().getName());
                break;
            case "screen":
                host.screen(out);
                break;
            case "click": {
                String target = line.substring(line.indexOf(' ') + 1).trim();
                out.println("click " + target + ": " + host.click(target));
                break;
            }
            case "type":
                host.type(p[1], p.length > 2 ? p[2] : "");
                break;
            case "swipe":
                host.swipe(p[1], p.length > 2 && p[2].equals("right") ? -1 : 1);
                break;
            case "date":
                host.pickTime(p[1], null);
                break;
            case "day": // day YYYY-MM-DD: taps that day in the month calendar shown
                host.pickDay(p[1]);
                break;
            case "time":
                host.pickTime(null, p[1]);
                break;
            case "wechat": // wechat approve: WeChat's stand-in answers the app's auth request
                out.println("wechat code " + host.wechatApprove());
                break;
            case "pick": // pick ID INDEX: turns a picker wheel (options1..3, year, ...) to that item
                out.println("picked " + host.pick(p[1], Integer.parseInt(p[2])));
                break;
            case "clickat": // clickat ID N: clicks the Nth (from 0) view with that id, e.g. a list item
                out.println("click " + p[1] + " " + p[2] + ": " + host.clickAt(p[1], Integer.parseInt(p[2])));
                break;
            case "gallery": // gallery add image|video [NAME]: a picture or video in the device's gallery
                out.println("gallery has " + host.galleryAdd(p.length > 2 && p[2].startsWith("video"),
                        p.length > 2 && p[2].contains(" ") ? p[2].substring(p[2].indexOf(' ') + 1).trim() : null));
                break;
            case "menu": // menu LIST ROW INDEX: swipes row ROW of that list open, taps its menu item INDEX
                host.menu(p[1], Integer.parseInt(p[2].split("\\s+")[0]), Integer.parseInt(p[2].split("\\s+")[1]));
                break;
            case "scroll": // scroll ID: flings that list to its last row
                host.scrollEnd(p[1]);
                break;
            case "enter": // enter ID: presses the keyboard's action key (search) in that text field
                host.enter(p[1]);
                break;
            case "longpress": // longpress ID-or-TEXT: holds a finger on that view, e.g. a chat message
                host.longPress(line.substring(line.indexOf(' ') + 1).trim());
                break;
            case "pull": // pull ID: pulls that pull-to-refresh list down
                host.pull(p[1]);
                break;
            case "captcha": { // captcha ID: types the code a person reads on the login screen's captcha image
                LoginViewModel login = new ViewModelProvider((ViewModelStoreOwner) host.top()).get(LoginViewModel.class);
                host.type(p[1], Host.backend().captchaCode(login.verifyToken.get()));
                break;
            }
            case "sms": // sms ID PHONE: types the last SMS code the backend sent to PHONE into that field
                host.type(p[1], Host.backend().smsCode(p[2].trim()));
                break;
            case "push": // push [TEXT]: taps a push notification with that text
                host.pushTap("消息通知", p.length > 1 ? line.substring(line.indexOf(' ') + 1).trim() : "您有一条新消息");
                break;
            case "back":
                host.back();
                break;
            case "rotate": // the screen turns: the system recreates the top activity
                host.recreate();
                break;
            case "wait":
                host.waitMs(Long.parseLong(p[1]));
                break;
            case "restart":
                host.closeAll();
                out.println("started " + host.launch().getClass().getName());
                break;
            case "shot":
                out.println("saved " + host.shot(p.length > 1 ? p[1] : "shot").getAbsolutePath());
                break;
            case "help":
                out.println(HELP);
                break;
            default:
                out.println("unknown command: " + p[0] + "\n" + HELP);
        }
    }
}
