/*
 * Reads the port from the server URL, with the system property taking precedence over
 * Constants.SERVER_URL. It starts RecipeServer on that port with the default data file. The
 * launcher activity is resolved through the package manager and set up, and the main looper is
 * idled for two seconds so the splash screen's hand-over can fire. Robolectric only records the
 * started intent, so MainActivity is built from it by hand and then polled until its menu has
 * rows. The server is stopped in finally, whatever step fails.
 */
package com.belleren;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belleren.activity.MainActivity;
import com.belleren.custom.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.net.URI;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import recipeserver.RecipeServer;

/**
 * The start, not a test: runs the stand-in recipe server from stubs/ with its shipped data on the
 * port that belleren.server names, then does the host's part: starts the launcher activity from
 * the manifest, follows its hand-over to the home screen, prints the texts on that screen and
 * writes a picture of it to target/home-screen.png. Run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        int port = URI.create(System.getProperty(Constants.SERVER_URL_PROPERTY, Constants.SERVER_URL)).getPort();
        RecipeServer server = new RecipeServer(Paths.get(RecipeServer.DEFAULT_DATA_FILE));
        server.start(port);
        try {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.belleren");
            android.app.Activity splash = Robolectric.buildActivity(
                    Class.forName(launcher.getComponent().getClassName()).asSubclass(android.app.Activity.class), launcher).setup().get();
            // Advances two seconds of looper time, enough for work the splash screen posts with a
            // delay. The intent it starts is then read from the shadow's record.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            Intent home = shadowOf(splash).getNextStartedActivity();
            // The next activity is not started automatically, so the home screen is built here
            // from the recorded intent.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
            RecyclerView menu = main.findViewById(R.id.recyclerView);
            // Polls at most 300 rounds of 50 ms looper time plus 20 ms real sleep, about 6 s of
            // real time, until the adapter is set and at least one row exists. The real sleep
            // gives the network thread time to deliver its results.
            for (int i = 0; i < 300 && (menu.getAdapter() == null || menu.getChildCount() == 0); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            View screen = main.getWindow().getDecorView();
            // Waits a fixed 50 rounds, with no condition to end it early.
            for (int i = 0; i < 50; i++) { // let the menu images arrive from the server
                shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            System.out.println("Screen reached: " + main.getLocalClassName());
            for (String text : AppTestCase.texts(screen)) {
                System.out.println("  " + text);
            }
            // The bitmap takes the decor view's laid-out size, which the w411dp-h891dp qualifiers
            // set; NATIVE graphics mode makes draw produce real pixels.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            // A relative path, so the picture lands in target/ under the working directory.
            try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture of the screen: target/home-screen.png");
            // Only the latest dialog is checked, and it is printed only while it is still showing.
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog on top of it:");
                for (String text : AppTestCase.texts(dialog.getWindow().getDecorView())) {
                    System.out.println("  " + text);
                }
            }
        } finally {
            server.stop();
        }
    }
}
