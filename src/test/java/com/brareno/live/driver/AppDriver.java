package com.brareno.live.driver;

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
    private static final String HELP = "commands: server [port] | start | screen | click ID-or-TEXT | type ID TEXT"
            + " | swipe ID left|right | back | wait MS | restart | shot FILE | help | quit";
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
            case "back":
                host.back();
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
