/*
 * Tests the Premium screen, reached from a plan's lock, started from an explicit intent, or fed
 * store data directly. Choosing year or month leaves one radio button checked. Subscribe and
 * restore do nothing until store details arrive through onSkuDetailsResponse, which fills each
 * plan's price and a subscription message. A carousel over three image views and a title moves on
 * every two seconds of main-looper time and stops once the activity is paused and stopped.
 */
package com.belleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import com.belleren.custom.Constants;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.belleren.activity.MainActivity;
import com.belleren.activity.MealPlansActivity;
import com.belleren.activity.PremiumActivity;
import com.belleren.activity.PrivacyActivity;
import com.belleren.activity.TAndCActivity;

import org.json.JSONException;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** The Premium screen, opened from a lock; its carousel, plan choice, store prices and links. */
public class PremiumTest extends AppTestCase {

    @Test
    public void lockOpensPremiumWithPlanChoiceLinksAndBack() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView menu = main.findViewById(R.id.recyclerView);
        waitUntil(() -> menu.getAdapter() != null);
        layout(menu).getChildAt(1).performClick();
        MealPlansActivity plans = launch(MealPlansActivity.class, nextStarted(main));
        RecyclerView list = plans.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null);
        // The lock on the paid plan (row 1) starts Premium, which is then launched from that
        // intent.
        layout(list).getChildAt(1).findViewById(R.id.lock).performClick();
        PremiumActivity premium = launch(PremiumActivity.class, nextStarted(plans));
        assertEquals("Ready-made meal plans", text(premium, R.id.title));

        // The year and month rows act as one radio group: tapping one checks its button and clears
        // the other.
        premium.findViewById(R.id.layoutYear).performClick();
        assertTrue(checked(premium, R.id.yButton));
        assertFalse(checked(premium, R.id.mButton));
        premium.findViewById(R.id.layoutMonth).performClick();
        assertTrue(checked(premium, R.id.mButton));
        assertFalse(checked(premium, R.id.yButton));

        // without plan details from the store, subscribe and restore do nothing
        premium.findViewById(R.id.subscribe_btn).performClick();
        premium.findViewById(R.id.restore_btn).performClick();
        assertNull(nextStarted(premium));
        assertFalse(premium.isFinishing());

        // The terms and privacy links start their activities, and back finishes Premium.
        premium.findViewById(R.id.tnC).performClick();
        assertEquals(TAndCActivity.class.getName(), nextStarted(premium).getComponent().getClassName());
        premium.findViewById(R.id.tvPrivacy).performClick();
        assertEquals(PrivacyActivity.class.getName(), nextStarted(premium).getComponent().getClassName());
        premium.findViewById(R.id.back).performClick();
        assertTrue(premium.isFinishing());
    }

    @Test
    public void carouselRotatesEveryTwoSecondsAndStopsOnLeaving() {
        // The server URL comes from a system property. The empty img_2 extra makes that view fall
        // back to the launcher icon.
        String image = System.getProperty(Constants.SERVER_URL_PROPERTY) + "images/plan.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PremiumActivity.class)
                .putExtra("img_1", image).putExtra("img_2", "").putExtra("img_3", image);
        // buildActivity(...).setup() keeps the controller so the test can pause and stop the
        // activity later.
        ActivityController<PremiumActivity> controller = Robolectric.buildActivity(PremiumActivity.class, intent).setup();
        PremiumActivity premium = controller.get();
        // the empty second image shows as the launcher icon, moving left, centre, right
        int[] launcherAt = {R.id.img_2, R.id.img_1, R.id.img_3, R.id.img_2};
        // titles[step] is the expected title after step rotations; after three rotations it wraps
        // back to the first title.
        String[] titles = {"Ready-made meal plans", "Smart shopping list", "Hundreds of recipes", "Ready-made meal plans"};
        // Step 0 checks the starting state; each later step first advances the looper by two
        // seconds for one rotation. For example, at step 1 the launcher icon is in img_1 and the
        // title is 'Smart shopping list'.
        for (int step = 0; step < 4; step++) {
            if (step > 0) {
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            }
            assertEquals(titles[step], text(premium, R.id.title));
            for (int view : new int[]{R.id.img_1, R.id.img_2, R.id.img_3}) {
                assertEquals(view == launcherAt[step], isLauncherIcon(premium.findViewById(view)));
            }
        }
        // After pause and stop, ten more seconds would be five rotations. If the timer still ran,
        // the title would move from index 0 to (0+5)%3 = 2, 'Hundreds of recipes'; it stays on the
        // first, so the timer has stopped.
        controller.pause().stop();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("Ready-made meal plans", text(premium, R.id.title));
    }

    @Test
    public void storePricesFillThePlansAndTheirMessage() throws JSONException {
        PremiumActivity premium = launch(PremiumActivity.class);
        // Responses are passed in directly with an OK result, standing in for the billing client's
        // callback.
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        SkuDetails month = sku("eat_more_plan_monthly", "kr 35,00");
        // With only the monthly SKU, only the month price and the month line are filled.
        premium.onSkuDetailsResponse(ok, Collections.singletonList(month));
        assertEquals("kr 35,00", text(premium, R.id.mPlanRS));
        assertEquals("1 month subscription kr 35,00/m", text(premium, R.id.subs_msg));

        // When both SKUs arrive, the message lists the yearly line first, then a space and
        // newline, then the monthly line.
        premium.onSkuDetailsResponse(ok, Arrays.asList(month, sku("eat_more_plan_yearly", "kr 345,00")));
        assertEquals("kr 345,00", text(premium, R.id.yPlanRS));
        assertEquals("1 year subscription kr 345,00/y \n1 month subscription kr 35,00/m", text(premium, R.id.subs_msg));
    }

    /**
     * Builds SkuDetails from minimal JSON with the product id, the subs type and the formatted
     * price; the constructor throws JSONException on bad JSON.
     */
    private static SkuDetails sku(String id, String price) throws JSONException {
        return new SkuDetails("{\"productId\":\"" + id + "\",\"type\":\"subs\",\"price\":\"" + price + "\"}");
    }

    private static boolean isLauncherIcon(ImageView view) {
        Drawable drawable = view.getDrawable();
        // True only when the drawable was created from the launcher mipmap; a view with no
        // drawable counts as false.
        return drawable != null && shadowOf(drawable).getCreatedFromResId() == R.mipmap.ic_launcher;
    }

    private static boolean checked(PremiumActivity activity, int id) {
        return ((RadioButton) activity.findViewById(id)).isChecked();
    }

    private static String text(PremiumActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
