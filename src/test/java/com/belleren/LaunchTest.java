/*
 * Checks the launch path. The package's launcher intent must resolve to the splash activity, which
 * shows its logo and starts nothing at first. After two seconds of main-looper time it must start
 * the home activity and be finishing.
 */
package com.belleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.belleren.activity.MainActivity;
import com.belleren.activity.SplaceActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


/** The launcher activity shows the logo, then hands over to the home screen. */
public class LaunchTest extends AppTestCase {

    @Test
    public void launcherShowsLogoThenOpensHome() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.belleren");
        assertEquals(SplaceActivity.class.getName(), launcher.getComponent().getClassName());

        SplaceActivity splash = launch(SplaceActivity.class, launcher);
        assertNotNull(((ImageView) splash.findViewById(R.id.logo)).getDrawable());
        // Nothing has been started before the looper is advanced, so the hand-over is delayed
        // rather than immediate.
        assertNull(nextStarted(splash));

        // Advancing the main looper by two seconds runs the delayed hand-over; a delay longer than
        // that would leave no started intent and fail the next check.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
