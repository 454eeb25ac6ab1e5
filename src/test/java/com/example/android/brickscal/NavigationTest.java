/*
 * Checks the two moves between screens: the splash hands over to Home exactly at its time-out and
 * finishes, and Home's button opens the calculator while Home stays open.
 */
package com.example.android.brickscal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void splashOpensHomeAfterTimeOutAndFinishes() {
        WelcomeActivity splash = Robolectric.setupActivity(WelcomeActivity.class);
        // Drawing the first frame moves the clock on a little, so this stops 50 ms short.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WelcomeActivity.SPLASH_TIME_OUT - 50));
        // Just short of the time-out, nothing has started and the splash is still alive.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // These last 50 ms cross the time-out, so Home is started and the splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeButtonOpensCalculator() {
        Home home = Robolectric.setupActivity(Home.class);
        // Clicking the view runs the layout's handler, just as a tap would.
        home.findViewById(R.id.btncalculator).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(home.isFinishing());
    }
}
