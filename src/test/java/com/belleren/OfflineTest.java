/*
 * Runs screens with no active network, set through the shadow ConnectivityManager before launch.
 * The first test checks that home, privacy, terms and FAQ each show exactly one dialog, titled 'No
 * internet connection', once the main looper idles. The second opens a recipe detail that cannot
 * load: adding with no ingredients shows a prompt, and the link buttons start nothing.
 */
package com.belleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.belleren.activity.FaqActivity;
import com.belleren.activity.MainActivity;
import com.belleren.activity.PrivacyActivity;
import com.belleren.activity.RecipeDetailActivity;
import com.belleren.activity.TAndCActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Offline, the screens show the network alert instead of requesting, and what they did not load stays unused. */
public class OfflineTest extends AppTestCase {

    @Test
    public void screensShowTheNetworkAlertInsteadOfRequesting() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes every later launch in this test see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        for (Class<? extends Activity> screen : java.util.Arrays.asList(MainActivity.class, PrivacyActivity.class,
                TAndCActivity.class, FaqActivity.class)) {
            // Dialogs from the previous screen are cleared so the count covers only this one.
            ShadowDialog.reset();
            launch(screen);
            // Idling the main looper runs any posted work, so a dialog shown a little later is
            // still counted.
            shadowOf(Looper.getMainLooper()).idle();
            // the alert is the only dialog: no loading dialog, so no request was started
            assertEquals(screen.getSimpleName(), 1, ShadowDialog.getShownDialogs().size());
            Dialog alert = ShadowDialog.getLatestDialog();
            assertTrue(alert.isShowing());
            assertEquals("No internet connection",
                    ((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        }
    }

    @Test
    public void detailThatNeverLoadedAsksToSelectAndOpensNoLink() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RecipeDetailActivity detail = launch(RecipeDetailActivity.class, new Intent()
                .putExtra("recipe_id", "1").putExtra("language", "eng"));
        // With no ingredients loaded, the add button only prompts the user to select some.
        detail.findViewById(R.id.btnAdd1).performClick();
        assertEquals("Please Select Ingredients",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.popText)).getText().toString());
        // The handle was never loaded, so neither link button starts an intent.
        detail.findViewById(R.id.insta).performClick();
        detail.findViewById(R.id.youtube).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
