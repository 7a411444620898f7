/*
 * Launches each content page, waits for the server's answer to fill its text view, compares the
 * trimmed text and then checks that back finishes the activity. The About test taps each link and
 * reads the intent that Robolectric recorded for it.
 */
package com.belleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.belleren.activity.AboutActivity;
import com.belleren.activity.FaqActivity;
import com.belleren.activity.PrivacyActivity;
import com.belleren.activity.TAndCActivity;

import org.junit.Test;

/** Privacy, Terms and FAQ show the server's page as text and back closes them; About and its links. */
public class CmsPagesTest extends AppTestCase {

    @Test
    public void pagesShowTheServersHtmlAsTextAndBackCloses() {
        assertPage(PrivacyActivity.class, "Test privacy text");
        assertPage(TAndCActivity.class, "Test terms text");
        assertPage(FaqActivity.class, "Test FAQ text");
    }

    @Test
    public void aboutLinksOpenFaqTermsAndPrivacy() {
        AboutActivity about = launch(AboutActivity.class);
        about.findViewById(R.id.tvFaq).performClick();
        // nextStarted takes the recorded intent off the record, so each check sees only the intent
        // from the tap just before it.
        assertEquals(FaqActivity.class.getName(), nextStarted(about).getComponent().getClassName());
        about.findViewById(R.id.tnC).performClick();
        assertEquals(TAndCActivity.class.getName(), nextStarted(about).getComponent().getClassName());
        about.findViewById(R.id.tvPrivacy).performClick();
        assertEquals(PrivacyActivity.class.getName(), nextStarted(about).getComponent().getClassName());
        about.findViewById(R.id.back).performClick();
        assertTrue(about.isFinishing());
    }

    private static void assertPage(Class<? extends Activity> screen, String text) {
        Activity page = launch(screen);
        TextView body = page.findViewById(R.id.text);
        // The page text arrives from the server asynchronously, so the test waits until the text
        // is non-empty.
        waitUntil(() -> body.getText().length() > 0);
        // trim drops any whitespace around the text left by turning the page into text.
        assertEquals(text, body.getText().toString().trim());
        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());
    }
}
