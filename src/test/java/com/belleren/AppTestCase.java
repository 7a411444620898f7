/*
 * Gives every test class the same setup and a set of helpers. Every subclass runs the @BeforeClass
 * method, but it starts the server at most once per JVM, marked by a system property. @Before
 * clears the subscription flag, and @After drops the DatabaseClient singleton and Glide, so each
 * test gets a fresh database and image loader. The helpers launch activities, pump the main looper
 * while background work finishes, lay lists out by hand, collect visible texts and run Room work
 * off the main thread.
 */
package com.belleren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.custom.Constants;
import com.belleren.fragment.FilterFragment;
import com.belleren.roomdatabase.DatabaseClient;
import com.belleren.roomdatabase.SavedShoppingListDao;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import recipeserver.RecipeServer;

/**
 * Base of the app's tests: the stand-in recipe server runs once per test JVM with the tests' data,
 * on the port that the belleren.server property names, and the app's global state is reset
 * between tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * System properties are JVM-wide, so every test class sees this marker once the server is up.
     */
    private static final String RUNNING = "recipe.server.running";

    @BeforeClass
    public static void startRecipeServer() throws Exception {
        if (System.getProperty(RUNNING) == null) {
            int port = URI.create(System.getProperty(Constants.SERVER_URL_PROPERTY, Constants.SERVER_URL)).getPort();
            // Serves the tests' own data file, but the images from the images folder next to the
            // default data file. The server is never stopped, so it lives until the JVM exits.
            new RecipeServer(Paths.get("src/test/resources/recipeserver/test-data.json"),
                    Paths.get(RecipeServer.DEFAULT_DATA_FILE).getParent().resolve("images")).start(port);
            System.setProperty(RUNNING, "true");
        }
    }

    @Before
    public void resetSubscription() {
        // The subscription flag is static, so it is reset before each test to stop one test's
        // subscribed state leaking into the next; every test starts unsubscribed.
        Constants.SUBSCRIBS_FALG = false;
    }

    @After
    public void resetSingletons() throws Exception {
        // Clears the private static instance by reflection, so the next getInstance builds a new
        // Room database for the next test's application.
        Field database = DatabaseClient.class.getDeclaredField("mInstance");
        database.setAccessible(true);
        database.set(null, null);
        Glide.tearDown();
    }

    protected static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    /** Runs the main looper until the condition holds, waiting for the server and background tasks. */
    protected static void waitUntil(BooleanSupplier condition) {
        // Sets a 15-second real-time deadline. Each round runs the main looper's pending tasks and
        // then sleeps 10 ms, so network and database threads can post their results. One last idle
        // after success runs tasks posted together with the awaited change.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays out a list so that its rows exist, as a frame would. */
    protected static RecyclerView layout(RecyclerView list) {
        // Uses exactly 1080 by 4000 pixels, tall enough that the tests' short lists create every
        // row; rows that do not fit are not created.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The filter sheet that the activity shows, once it is up. */
    protected static FilterFragment filterSheet(FragmentActivity activity) {
        // Polls until the sheet exists and then looks it up again, because the condition cannot
        // hand its result out.
        waitUntil(() -> findFilterSheet(activity) != null);
        return findFilterSheet(activity);
    }

    private static FilterFragment findFilterSheet(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // A FilterFragment is counted only once it has a dialog; an attached fragment without
            // one is skipped.
            if (fragment instanceof FilterFragment && ((FilterFragment) fragment).getDialog() != null) {
                return (FilterFragment) fragment;
            }
        }
        return null;
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The texts of the visible TextViews under view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden or gone view is skipped along with its whole subtree. The walk is depth-first
        // in child order, and it also counts subclasses of TextView, such as buttons, while
        // skipping empty texts.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    protected static SavedShoppingListDao dao() {
        return DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getAppDatabase().savedShoppingListDao();
    }

    /** Room refuses the main thread: runs the work on a plain thread and waits for it. */
    protected static <T> T offMain(Callable<T> work) {
        // Slot 0 takes the result and slot 1 any throwable. join waits for the thread and makes
        // its writes visible here, and a thrown error is rethrown as an AssertionError carrying it
        // as the cause.
        Object[] result = new Object[2];
        Thread thread = new Thread(() -> {
            try {
                result[0] = work.call();
            } catch (Throwable e) {
                result[1] = e;
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (result[1] != null) {
            throw new AssertionError((Throwable) result[1]);
        }
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }
}
