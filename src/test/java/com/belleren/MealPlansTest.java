/*
 * Tests the meal-plan list and the single-day screen against server data with a free plan ('Free
 * week', two days) and a paid plan ('Paid month', one day). Each test reaches the list through
 * openMealPlans, then clicks rows, day chips and popup buttons and checks the next started intent
 * or the latest dialog. The shared Constants.SUBSCRIBS_FALG decides whether paid plans are locked,
 * and one test sets it to true. Day intents carry 'pos' as the zero-based day index and 'day' as
 * the one-based day number, both as strings.
 */
package com.belleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.activity.MainActivity;
import com.belleren.activity.MealPlansActivity;
import com.belleren.activity.PlansActivity;
import com.belleren.activity.PremiumActivity;
import com.belleren.activity.RecipeDetailActivity;
import com.belleren.adapter.MealPlansAdapter;
import com.belleren.custom.Constants;
import com.belleren.models.getMealPlans.DayDatum;
import com.belleren.models.getMealPlans.DayDetail;
import com.belleren.models.getMealPlans.Result_;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

/** Meal plans (days, search, locked plans' popup) and a plan's days. */
public class MealPlansTest extends AppTestCase {

    @Test
    public void menuRowListsPlansWithDaysSearchesAndOpensFreePlan() {
        MealPlansActivity plans = openMealPlans();
        RecyclerView list = plans.findViewById(R.id.recyclerView);
        // Each row's texts are the plan name followed by the labels of its nested day list.
        assertEquals(Arrays.asList("Free week", "Day 1", "Day 2"), texts(list.getChildAt(0)));
        assertEquals(Arrays.asList("Paid month", "Day 1"), texts(list.getChildAt(1)));

        SearchView search = plans.findViewById(R.id.search_view);
        // Search is case-insensitive: 'PAID' matches 'Paid month' and leaves one row, and an empty
        // query brings both back.
        search.setQuery("PAID", true);
        assertEquals(1, layout(list).getChildCount());
        assertEquals("Paid month", texts(list.getChildAt(0)).get(0));
        search.setQuery("", false);
        assertEquals(2, layout(list).getChildCount());

        // Tapping a free plan's row opens its first day, giving pos '0' and day '1'.
        list.getChildAt(0).performClick();
        Intent plan = nextStarted(plans);
        assertEquals(PlansActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("0", plan.getStringExtra("pos"));
        assertEquals("1", plan.getStringExtra("day"));
        // Tapping the second day chip gives pos '1' and day '2'.
        days(list.getChildAt(0)).getChildAt(1).performClick();
        Intent day = nextStarted(plans);
        assertEquals("1", day.getStringExtra("pos"));
        assertEquals("2", day.getStringExtra("day"));
    }

    @Test
    public void lockedPlanShowsLockAndInfoPopupWithLinksAndUnlock() {
        MealPlansActivity plans = openMealPlans();
        RecyclerView list = plans.findViewById(R.id.recyclerView);
        View paid = list.getChildAt(1);
        // While not subscribed, only the paid plan shows the lock.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.lock).getVisibility());
        assertEquals(View.VISIBLE, paid.findViewById(R.id.lock).getVisibility());

        // A locked row starts nothing. It shows an info popup with the name, description, author,
        // handle and an Unlock button.
        paid.performClick();
        assertNull(nextStarted(plans));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("Paid month", "A paid plan.", "Dr. Paid", "@paid", "Unlock"),
                texts(popup.getWindow().getDecorView()));
        popup.findViewById(R.id.insta).performClick();
        Intent insta = nextStarted(plans);
        assertEquals(Intent.ACTION_VIEW, insta.getAction());
        // Each link button opens an ACTION_VIEW URL that ends with the network path and the plan's
        // handle.
        assertTrue(insta.getDataString().endsWith("/links/instagram/paid"));
        popup.findViewById(R.id.youtube).performClick();
        assertTrue(nextStarted(plans).getDataString().endsWith("/links/youtube/paid"));

        // Unlock dismisses the popup and starts Premium for a result with request code 101.
        popup.findViewById(R.id.unlock).performClick();
        assertFalse(popup.isShowing());
        ShadowActivity.IntentForResult premium = shadowOf(plans).getNextStartedActivityForResult();
        assertEquals(PremiumActivity.class.getName(), premium.intent.getComponent().getClassName());
        assertEquals(101, premium.requestCode);
        // the plans' own images are the Premium previews
        assertTrue(premium.intent.getStringExtra("img_1").endsWith("/images/plan.png"));
        assertTrue(premium.intent.getStringExtra("img_2").endsWith("/images/plan.png"));

        // The lock icon and a locked plan's day chip both go straight to Premium, with no popup.
        paid.findViewById(R.id.lock).performClick();
        assertEquals(101, shadowOf(plans).getNextStartedActivityForResult().requestCode);
        days(paid).getChildAt(0).performClick();
        assertEquals(PremiumActivity.class.getName(),
                shadowOf(plans).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void subscribedOpensPaidPlanAndPopupSaysSubscribed() {
        // The flag is set before opening so that rows are bound in the subscribed state. With it,
        // the paid plan has no lock and opens like a free one.
        Constants.SUBSCRIBS_FALG = true;
        MealPlansActivity plans = openMealPlans();
        View paid = ((RecyclerView) plans.findViewById(R.id.recyclerView)).getChildAt(1);
        assertEquals(View.GONE, paid.findViewById(R.id.lock).getVisibility());
        paid.performClick();
        assertEquals(PlansActivity.class.getName(), nextStarted(plans).getComponent().getClassName());
        days(paid).getChildAt(0).performClick();
        assertEquals(PlansActivity.class.getName(), nextStarted(plans).getComponent().getClassName());

        // The info button still opens the popup, but its button reads 'Subscribed' and starts
        // nothing when tapped.
        paid.findViewById(R.id.info).performClick();
        TextView unlock = ShadowDialog.getLatestDialog().findViewById(R.id.unlock);
        assertEquals("Subscribed", unlock.getText().toString());
        unlock.performClick();
        assertNull(nextStarted(plans));
    }

    @Test
    public void onlyFreeOneWithPaidZeroIsFree() {
        MealPlansActivity plans = openMealPlans();
        RecyclerView list = plans.findViewById(R.id.recyclerView);
        // Replaces the adapter with three plans built by plan(isFree, isPaid): ('1','1'),
        // ('0','0') and ('1','0'). Only the last, free and not paid, is treated as free.
        list.setAdapter(new MealPlansAdapter(plans, Arrays.asList(plan("1", "1"), plan("0", "0"), plan("1", "0")), null));
        layout(list);
        // The first two rows are locked: a row tap shows the popup, and a day chip opens Premium.
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            assertEquals(View.VISIBLE, row.findViewById(R.id.lock).getVisibility());
            row.performClick();
            assertNull(nextStarted(plans));
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // The popup is dismissed so that the next row's check sees a newly shown dialog.
            ShadowDialog.getLatestDialog().dismiss();
            days(row).getChildAt(0).performClick();
            assertEquals(PremiumActivity.class.getName(), nextStarted(plans).getComponent().getClassName());
        }
        // Row 2 ('1','0') has no lock, and its day chip opens the day screen.
        View free = list.getChildAt(2);
        assertEquals(View.GONE, free.findViewById(R.id.lock).getVisibility());
        days(free).getChildAt(0).performClick();
        assertEquals(PlansActivity.class.getName(), nextStarted(plans).getComponent().getClassName());
    }

    @Test
    public void planDayShowsMealsWithCaloriesOpensRecipeAndReturnsHome() {
        MealPlansActivity plans = openMealPlans();
        ((RecyclerView) plans.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // The started intent is launched as PlansActivity so the day screen itself can be checked.
        PlansActivity day = launch(PlansActivity.class, nextStarted(plans));
        assertEquals("Day 1", text(day, R.id.tvDay));
        // Day 1 of the free plan shows all four meal sections, and lunch shows 300 calories.
        for (int meal : new int[]{R.id.rltBreakfast, R.id.rltLunch, R.id.rltDinner, R.id.rltSnacks}) {
            assertEquals(View.VISIBLE, day.findViewById(meal).getVisibility());
        }
        assertEquals("300", text(day, R.id.tvLunchCalories));

        day.findViewById(R.id.rltLunch).performClick();
        // A meal tap opens the language popup; R.id.layout picks English, giving recipe_id '2' and
        // language 'eng'.
        ShadowDialog.getLatestDialog().findViewById(R.id.layout).performClick();
        Intent recipe = nextStarted(day);
        assertEquals(RecipeDetailActivity.class.getName(), recipe.getComponent().getClassName());
        assertEquals("2", recipe.getStringExtra("recipe_id"));
        assertEquals("eng", recipe.getStringExtra("language"));
        RecipeDetailActivity detail = launch(RecipeDetailActivity.class, recipe);
        // The detail for recipe 2 gets its name from the server.
        waitUntil(() -> "Apple pie".equals(((TextView) detail.findViewById(R.id.tvName)).getText().toString()));

        // The menu button goes home with FLAG_ACTIVITY_CLEAR_TOP set, so activities above the
        // existing home screen are cleared.
        day.findViewById(R.id.menu).performClick();
        Intent home = nextStarted(day);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void dayNavigationStaysWithinPlanAndHidesMissingMeal() {
        MealPlansActivity plans = openMealPlans();
        // Opens the free plan's second day directly from its day chip.
        days(((RecyclerView) plans.findViewById(R.id.recyclerView)).getChildAt(0)).getChildAt(1).performClick();
        PlansActivity day = launch(PlansActivity.class, nextStarted(plans));
        assertEquals("Day 2", text(day, R.id.tvDay));
        // Day 2 has no lunch, so that section is hidden while dinner stays visible.
        assertEquals(View.GONE, day.findViewById(R.id.rltLunch).getVisibility());
        assertEquals(View.VISIBLE, day.findViewById(R.id.rltDinner).getVisibility());

        // Next on the last day stays on day 2. Two taps of previous from day 2 end on day 1, so
        // previous does not go below the first day.
        day.findViewById(R.id.next).performClick();
        assertEquals("Day 2", text(day, R.id.tvDay));
        assertEquals(View.GONE, day.findViewById(R.id.rltLunch).getVisibility());
        day.findViewById(R.id.previous).performClick();
        day.findViewById(R.id.previous).performClick();
        assertEquals("Day 1", text(day, R.id.tvDay));
        assertEquals(View.VISIBLE, day.findViewById(R.id.rltLunch).getVisibility());

        // the meals of the day now shown open
        day.findViewById(R.id.rltLunch).performClick();
        // R.id.layout1 picks Norwegian, so the intent's language is 'nor'.
        ShadowDialog.getLatestDialog().findViewById(R.id.layout1).performClick();
        Intent recipe = nextStarted(day);
        assertEquals("2", recipe.getStringExtra("recipe_id"));
        assertEquals("nor", recipe.getStringExtra("language"));
    }

    /**
     * Taps home-menu row 1, launches the started intent, and waits for the plan list's adapter
     * before laying out its rows. Callers can then read children at once.
     */
    private static MealPlansActivity openMealPlans() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView menu = main.findViewById(R.id.recyclerView);
        waitUntil(() -> menu.getAdapter() != null);
        layout(menu).getChildAt(1).performClick();
        MealPlansActivity plans = launch(MealPlansActivity.class, nextStarted(main));
        RecyclerView list = plans.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null);
        layout(list);
        return plans;
    }

    /**
     * Each plan row holds its own day list, which is laid out before its chips are read.
     */
    private static RecyclerView days(View planRow) {
        return layout(planRow.findViewById(R.id.recyclerView));
    }

    private static String text(PlansActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds a one-day plan named 'Plan ' plus both flags; for example, plan('1','0') is named
     * 'Plan 10'.
     */
    private static Result_ plan(String isFree, String isPaid) {
        DayDatum day = new DayDatum();
        day.setDay("1");
        day.setDayDetail(new DayDetail());
        Result_ plan = new Result_();
        plan.setMealPlan("Plan " + isFree + isPaid);
        plan.setIsFree(isFree);
        plan.setIsPaid(isPaid);
        plan.setDayData(Collections.singletonList(day));
        return plan;
    }
}
