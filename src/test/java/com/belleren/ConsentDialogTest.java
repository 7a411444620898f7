/*
 * Finds the consent dialog among the shown dialogs by its accept button, ticks its boxes and taps
 * accept or its links. It then relaunches MainActivity in the same test to check that acceptance
 * is remembered. Other dialogs may show over MainActivity, so the check is made only on dialogs
 * that have an accept button.
 */
package com.belleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.belleren.activity.MainActivity;
import com.belleren.activity.PrivacyActivity;
import com.belleren.activity.TAndCActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The first-open consent dialog. */
public class ConsentDialogTest extends AppTestCase {

    @Test
    public void acceptNeedsBothBoxesAndTheDialogNeverShowsAgain() {
        MainActivity main = launch(MainActivity.class);
        Dialog dialog = consentDialog();
        CheckBox privacy = dialog.findViewById(R.id.checkboxPrivacy);
        CheckBox terms = dialog.findViewById(R.id.checkboxTerms);

        // With only the privacy box ticked, accept shows the validation toast and the dialog stays
        // open.
        privacy.setChecked(true);
        dialog.findViewById(R.id.acceptBtn).performClick();
        assertEquals(main.getString(R.string.validation_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        terms.setChecked(true);
        dialog.findViewById(R.id.acceptBtn).performClick();
        assertFalse(dialog.isShowing());

        // Forgets the dialogs recorded so far, so the loop below sees only those shown after the
        // second launch. Waiting for the menu adapter gives that launch time to show any dialog.
        ShadowDialog.reset();
        MainActivity again = launch(MainActivity.class);
        RecyclerView menu = again.findViewById(R.id.recyclerView);
        waitUntil(() -> menu.getAdapter() != null);
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            // No dialog shown after the second launch has an accept button, so the consent dialog
            // did not appear again.
            assertNull(shown.findViewById(R.id.acceptBtn));
        }
    }

    @Test
    public void linksOpenPrivacyAndTerms() {
        MainActivity main = launch(MainActivity.class);
        Dialog dialog = consentDialog();
        dialog.findViewById(R.id.tvPrivacy).performClick();
        assertEquals(PrivacyActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        dialog.findViewById(R.id.tvterms).performClick();
        assertEquals(TAndCActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    private static Dialog consentDialog() {
        // The dialog can appear only after queued main-looper work runs, so the test polls for it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.acceptBtn) != null);
        return ShadowDialog.getLatestDialog();
    }
}
