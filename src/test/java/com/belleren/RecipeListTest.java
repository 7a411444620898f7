/*
 * Tests the two-column recipe grid against server data whose unfiltered list has 23 recipes: 20 on
 * page 1, 3 on page 2, and an empty page 3. Tests lay out the list and then advance the main
 * looper by one second before waiting for the next page. Search and a category filter load again
 * from page 1. A paid recipe opens Premium unless Constants.SUBSCRIBS_FALG is set, and a page
 * missed while offline shows a dialog and is asked for again later.
 */
package com.belleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.activity.MainActivity;
import com.belleren.activity.PremiumActivity;
import com.belleren.activity.RecipsActivity;
import com.belleren.custom.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;

/** The recipe grid pages through the server's recipes, shows locks, searches. */
public class RecipeListTest extends AppTestCase {

    @Test
    public void menuRowOpensGridOfFirstPageAndScrollLoadsNext() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView menu = main.findViewById(R.id.recyclerView);
        waitUntil(() -> menu.getAdapter() != null);
        layout(menu).getChildAt(0).performClick();
        RecipsActivity recipes = launch(RecipsActivity.class, nextStarted(main));
        RecyclerView list = recipes.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        // The grid has two columns, and the first page fills 20 items.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        layout(list);
        assertEquals(Arrays.asList("Red lentil soup"), texts(list.getChildAt(0)));
        assertEquals(Arrays.asList("Green bowl 20"), texts(list.getChildAt(19)));

        // The next page is asked for only after a one-second delay, so the looper is advanced
        // before waiting for 23 items.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> list.getAdapter().getItemCount() == 23);
        assertEquals(Arrays.asList("Green bowl 23"), texts(layout(list).getChildAt(22)));
    }

    @Test
    public void nextPageWaitsItsDelayAndAnEmptyPageEndsPaging() {
        RecipsActivity recipes = launch(RecipsActivity.class);
        RecyclerView list = recipes.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        layout(list);
        // settle gives any request time to answer; still 20 items afterwards shows that no page
        // was added before the delay ran.
        settle();
        assertEquals(20, list.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> list.getAdapter().getItemCount() == 23);

        // page 3 is empty; after it no page is asked for again
        for (int i = 0; i < 2; i++) {
            layout(list);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            settle();
        }
        // Still 23 items after two more tries, with no error text, so an empty page ends paging
        // quietly.
        assertEquals(23, list.getAdapter().getItemCount());
        assertEquals(View.GONE, recipes.findViewById(R.id.tvError).getVisibility());
    }

    @Test
    public void nextPageMissedOfflineIsAskedForAgainOnTheNextScroll() {
        RecipsActivity recipes = launch(RecipsActivity.class);
        RecyclerView list = recipes.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        ConnectivityManager connectivity = (ConnectivityManager) recipes.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The saved NetworkInfo is put back later so the retry runs online.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        layout(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Offline, the delayed page request shows a dialog instead, and the count stays at 20.
        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals(20, list.getAdapter().getItemCount());

        // Once the network is back, another layout and delay ask for page 2 again. Item 20 is then
        // 'Green bowl 21', so that page was appended once, straight after page 1.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        layout(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> list.getAdapter().getItemCount() == 23);
        assertEquals(Arrays.asList("Green bowl 21"), texts(layout(list).getChildAt(20)));
    }

    /** Gives an answer that the server might send time to arrive. */
    private static void settle() {
        // The end time is fixed before polling starts, so the wait lasts about 300 ms of
        // wall-clock time.
        long end = System.currentTimeMillis() + 300;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void paidRecipeShowsLockAndOpensPremiumUnlessSubscribed() {
        RecipsActivity recipes = launch(RecipsActivity.class);
        RecyclerView list = recipes.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        layout(list);
        // Row 0 is free and row 1 is paid; only the paid row shows the lock.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.ivLock).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.ivLock).getVisibility());

        list.getChildAt(1).performClick();
        // A paid recipe starts Premium for a result with code 101 instead of the language popup.
        ShadowActivity.IntentForResult premium = shadowOf(recipes).getNextStartedActivityForResult();
        assertEquals(PremiumActivity.class.getName(), premium.intent.getComponent().getClassName());
        assertEquals(101, premium.requestCode);
        // the previews are the first three recipes' images of the data file, served by the server
        String server = System.getProperty(Constants.SERVER_URL_PROPERTY);
        assertEquals(server + "images/recipe.png", premium.intent.getStringExtra("img_1"));
        assertEquals(server + "images/plan.png", premium.intent.getStringExtra("img_2"));
        assertEquals(server + "images/category.png", premium.intent.getStringExtra("img_3"));

        // Setting the flag and rebinding removes the lock; the tap then shows the language popup
        // and starts nothing.
        Constants.SUBSCRIBS_FALG = true;
        list.getAdapter().notifyDataSetChanged();
        layout(list);
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.ivLock).getVisibility());
        list.getChildAt(1).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.layout1));
        assertNull(shadowOf(recipes).getNextStartedActivityForResult());
    }

    @Test
    public void searchReloadsFirstPageWithMatchesAndClosingReloadsAll() {
        RecipsActivity recipes = launch(RecipsActivity.class);
        RecyclerView list = recipes.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        SearchView search = recipes.findViewById(R.id.search_view);
        // The search is expanded and the query submitted, so the list is replaced by the single
        // match.
        search.setIconified(false);
        search.setQuery("apple", true);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Apple pie"), texts(layout(list).getChildAt(0)));

        View close = search.findViewById(androidx.appcompat.R.id.search_close_btn);
        // With text in the query, the first close tap clears it and the second closes the search;
        // the full first page of 20 then returns.
        close.performClick();
        close.performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        assertEquals(Arrays.asList("Red lentil soup"), texts(layout(list).getChildAt(0)));
    }

    @Test
    public void searchWithoutMatchesShowsServerMessageInsteadOfList() {
        RecipsActivity recipes = launch(RecipsActivity.class);
        RecyclerView list = recipes.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        ((SearchView) recipes.findViewById(R.id.search_view)).setQuery("pizza", true);
        TextView error = recipes.findViewById(R.id.tvError);
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("No recipes found", error.getText().toString());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void searchInFilteredListAfterPageTwoStartsAtPageOne() {
        HashMap<String, String> filter = new HashMap<>();
        filter.put("category_id", "2");
        // The filter map goes in the 'hashmap' extra. Category 2 has 22 recipes, 20 on page 1 and
        // 2 on page 2.
        RecipsActivity recipes = launch(RecipsActivity.class, new Intent().putExtra("hashmap", filter));
        RecyclerView list = recipes.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        layout(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> list.getAdapter().getItemCount() == 22);

        ((SearchView) recipes.findViewById(R.id.search_view)).setQuery("bowl 1", true);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(Arrays.asList("Green bowl 10"), texts(layout(list).getChildAt(0)));
    }
}
