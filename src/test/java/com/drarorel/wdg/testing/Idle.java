/*
 * Polls a condition while running the main looper's queued tasks, and fails the test once ten
 * seconds pass without it holding.
 */
package com.drarorel.wdg.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Idles the main looper (where Retrofit answers) until a condition holds; fails after 10 s.
 */
public final class Idle {

    private Idle() {
    }

    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            try {
                // The short sleep gives background threads, such as network calls, time to post
                // their results before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
