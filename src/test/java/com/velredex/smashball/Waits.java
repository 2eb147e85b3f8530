package com.velredex.smashball;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertTrue;

// The tests' wait for what the sockets' threads do. The app's clock (delayed posts, reconnects, heartbeat
// timeouts) moves on with the real time that passed, never ahead of it, as on a device: a busy machine slows
// both sides alike. Real time is bounded generously; the condition decides, not a count of steps.
public final class Waits {
    private static final long BOUND_MS = 120_000;
    private static final long MAX_STEP_MS = 100;

    private Waits() {
    }

    public static void until(Callable<Boolean> done) throws Exception {
        long start = System.nanoTime();
        long moved = start;
        while (!done.call() && System.nanoTime() - start < TimeUnit.MILLISECONDS.toNanos(BOUND_MS)) {
            Thread.sleep(10);
            long passed = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - moved);
            moved += TimeUnit.MILLISECONDS.toNanos(passed);
            ShadowLooper.idleMainLooper(Math.min(passed, MAX_STEP_MS), TimeUnit.MILLISECONDS);
        }
        assertTrue(done.call());
    }
}
