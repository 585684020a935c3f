package com.brareno.live.driver;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Plain main for run-app.sh: Robolectric boots a sandbox only inside a test runner, so this runs
 * AppDriver through JUnitCore in this JVM (stdin stays usable). usage: AppMain [script-file | -]
 */
public final class AppMain {
    private AppMain() {}

    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("app.script", args[0]);
        }
        Result result = new JUnitCore().run(AppDriver.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
