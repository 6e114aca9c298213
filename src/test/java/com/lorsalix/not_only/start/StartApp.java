package com.lorsalix.not_only.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The app's start (README): starts the backend stand-in and runs the app in Robolectric, from
 * MyApplication and the launcher StartActivity, then prints the screen that it reaches.
 */
public final class StartApp {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppScreen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
