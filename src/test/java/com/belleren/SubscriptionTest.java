/*
 * Checks that the lock on paid content follows only the static Constants.SUBSCRIBS_FALG, which the
 * Premium screen's result sets. The first test confirms that the main screen registers for the
 * billing purchase broadcast but has no ready billing client, so a meal plan stays locked. The
 * second test replays the Premium result on recipes, favourites and a searched meal plan list
 * through checkPremiumResult. That helper resets the flag to false at its end, so each screen
 * starts locked.
 */
package com.belleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.activity.FavoritesActivity;
import com.belleren.activity.MainActivity;
import com.belleren.activity.MealPlansActivity;
import com.belleren.activity.PremiumActivity;
import com.belleren.activity.RecipsActivity;
import com.belleren.custom.Constants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

/** The start asks the store; only a Premium result with the flag unlocks recipes, favourites and plans. */
public class SubscriptionTest extends AppTestCase {

    @Test
    public void startAsksTheStoreAndWithoutItNothingUnlocks() {
        MainActivity main = launch(MainActivity.class);
        // BillingClient.startConnection listens for the store's purchase updates
        boolean asked = false;
        for (ShadowApplication.Wrapper receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            // Any registered receiver whose filter has the purchases-updated action counts as the
            // store having been asked.
            asked |= receiver.intentFilter.hasAction("com.android.vending.billing.PURCHASES_UPDATED");
        }
        assertTrue(asked);
        assertFalse(main.billingClient.isReady());

        RecyclerView menu = main.findViewById(R.id.recyclerView);
        waitUntil(() -> menu.getAdapter() != null);
        // Menu row 1 starts the meal plans, and plan row 1 must show its lock while the flag is
        // false.
        layout(menu).getChildAt(1).performClick();
        MealPlansActivity plans = launch(MealPlansActivity.class, nextStarted(main));
        RecyclerView list = plans.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null);
        assertFalse(Constants.SUBSCRIBS_FALG);
        assertEquals(View.VISIBLE, layout(list).getChildAt(1).findViewById(R.id.lock).getVisibility());
    }

    @Test
    public void premiumResultUnlocksAtOnceOnlyWithFlagTrue() {
        RecipsActivity recipes = launch(RecipsActivity.class);
        RecyclerView recipeList = recipes.findViewById(R.id.recyclerView);
        // Waiting for more than one item makes sure that row 1, the locked recipe used below,
        // exists.
        waitUntil(() -> recipeList.getAdapter().getItemCount() > 1);
        layout(recipeList);
        checkPremiumResult(recipes, recipeList, recipeList.getChildAt(1), R.id.ivLock);

        // Favourites are read from the session's JSON, so one recipe that is not free is written
        // there to give a locked row.
        MyApplication.getInstance().getSession().setFavouriteData(
                "[{\"recipe_id\":\"2\",\"image\":\"\",\"isFree\":false,\"name\":\"Apple pie\"}]");
        FavoritesActivity favourites = launch(FavoritesActivity.class);
        RecyclerView favouriteList = layout(favourites.findViewById(R.id.recyclerView));
        checkPremiumResult(favourites, favouriteList, favouriteList.getChildAt(0), R.id.lock);

        MealPlansActivity plans = launch(MealPlansActivity.class);
        RecyclerView planList = plans.findViewById(R.id.recyclerView);
        waitUntil(() -> planList.getAdapter() != null);
        // also when a search has replaced the list's adapter
        ((SearchView) plans.findViewById(R.id.search_view)).setQuery("month", true);
        layout(planList);
        checkPremiumResult(plans, planList, planList.getChildAt(0).findViewById(R.id.lock), R.id.lock);
    }

    /** Taps the locked item, then answers Premium's request 101 with flag false, then with flag true. */
    private static void checkPremiumResult(Activity screen, RecyclerView list, View locked, int lockId) {
        // The locked argument can be the lock icon itself or a whole row, so the row that contains
        // it and that row's adapter position are found first.
        View row = list.findContainingItemView(locked);
        int position = list.getChildAdapterPosition(row);
        assertEquals(View.VISIBLE, row.findViewById(lockId).getVisibility());
        locked.performClick();
        ShadowActivity.IntentForResult premium = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PremiumActivity.class.getName(), premium.intent.getComponent().getClassName());
        assertEquals(101, premium.requestCode);

        shadowOf(screen).receiveResult(premium.intent, Activity.RESULT_OK, new Intent().putExtra("flag", false));
        layout(list);
        assertFalse(Constants.SUBSCRIBS_FALG);
        // A result with flag false must leave the lock showing.
        assertEquals(View.VISIBLE, lockAt(list, position, lockId));

        shadowOf(screen).receiveResult(premium.intent, Activity.RESULT_OK, new Intent().putExtra("flag", true));
        layout(list);
        assertTrue(Constants.SUBSCRIBS_FALG);
        // After flag true, the row at the same position hides its lock without the screen being
        // reopened.
        assertEquals(View.GONE, lockAt(list, position, lockId));
        // The flag is static, so it is reset here; otherwise the next screen in this test would
        // start unlocked.
        Constants.SUBSCRIBS_FALG = false;
    }

    private static int lockAt(RecyclerView list, int position, int lockId) {
        // Looks the row up by adapter position instead of keeping the old row view, since layout
        // can rebind the position to a different view.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(lockId).getVisibility();
    }
}
