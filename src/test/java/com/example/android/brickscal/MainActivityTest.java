/*
 * Drives MainActivity in Robolectric through its fields: fills the inputs, picks a wall option and
 * presses total, then checks results, errors and toasts, and how Back works with the interstitial
 * stub.
 */
package com.example.android.brickscal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * Uses the same values on every call, so callers differ only in wall option; the result text
     * must parse as a float or the test fails.
     */
    private float total(int wallOption) {
        String[] values = {"254", "127", "10", "5", "10"};
        EditText[] fields = {activity.etlb, activity.ethb, activity.etlw, activity.ethw, activity.etper};
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(values[i]);
        }
        activity.findViewById(wallOption).performClick();
        activity.btntotalbricks.performClick();
        return Float.parseFloat(activity.tvresult.getText().toString());
    }

    @Test
    public void totalBeforeWallOptionMarksEmptyFieldsAndComputesNothing() {
        activity.etlb.setText("254");
        activity.btntotalbricks.performClick();
        // Only the blank inputs get the error, and the missing wall option is reported by toast
        // instead of a result.
        assertNull(activity.etlb.getError());
        for (EditText field : new EditText[] {activity.ethb, activity.etlw, activity.ethw, activity.etper}) {
            assertEquals("Enter value", field.getError().toString());
        }
        assertEquals("Click on Checkbox", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.tvresult.getText().toString());
    }

    @Test
    public void singleWallTotal() {
        assertEquals(2433.024, total(R.id.rbsingle), 0.001);
    }

    @Test
    public void doubleWallTotalIsTwiceSingle() {
        // Uses the same inputs as singleWallTotal, so 2 × 2433.024 = 4866.048 within the 0.001
        // tolerance.
        assertEquals(4866.048, total(R.id.rbdouble), 0.001);
    }

    @Test
    public void totalWithBlankFieldsAfterWallOptionAsksForValues() {
        // Both options run on one activity, so the second pass also starts with every input blank.
        for (int wallOption : new int[] {R.id.rbsingle, R.id.rbdouble}) {
            activity.findViewById(wallOption).performClick();
            activity.btntotalbricks.performClick();
            assertEquals("Enter value", ShadowToast.getTextOfLatestToast());
            assertEquals("", activity.tvresult.getText().toString());
        }
    }

    @Test
    public void bricksMarksRbuttonOnlyWhenTappedOptionIsUnchecked() {
        // Checking rbutton2 leaves rbutton unchecked; calling bricks with it then sets an empty
        // error, which is not null.
        activity.rbutton2.performClick();
        assertNull(activity.rbutton.getError());
        activity.bricks(activity.rbutton);
        assertEquals("", activity.rbutton.getError().toString());
    }

    @Test
    public void bannerShowsAd() {
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
    }

    @Test
    public void backShowsInterstitialThenHomeAndWithoutOneGoesHomeAtOnce() {
        // The ad loaded during setup is shown; no navigation happens, and the stub marks the ad as
        // used.
        activity.onBackPressed();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.mInterstitialAd.isLoaded());

        // With the dialog still open and nothing loaded, Back goes home at once.
        activity.onBackPressed();
        assertHome(shadowOf(activity).getNextStartedActivity());

        ad.dismiss();
        // The dismiss listener runs only once the main looper is idled; closing then goes home
        // again and loads a new ad.
        shadowOf(Looper.getMainLooper()).idle();
        assertHome(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.mInterstitialAd.isLoaded());
    }

    /**
     * Masks out the CLEAR_TOP bit, so other flags on the intent do not matter.
     */
    private static void assertHome(Intent intent) {
        assertEquals(Home.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
