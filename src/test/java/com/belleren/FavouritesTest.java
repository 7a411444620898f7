/*
 * Hearts recipes through the detail screen, reads the favourites JSON that the session stores, and
 * drives FavoritesActivity's list, search and taps. tapHeart returns the popup's text and closes
 * the popup, so each call leaves no dialog behind. Rows are told apart by the visibility of their
 * lock icon: recipe 2 shows the lock and recipe 1 does not. Because @Before clears the
 * subscription flag, a locked row leads to the premium screen.
 */
package com.belleren;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.activity.FavoritesActivity;
import com.belleren.activity.PremiumActivity;
import com.belleren.activity.RecipeDetailActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The heart on the detail keeps favourites; the favourites screen lists, searches and opens them. */
public class FavouritesTest extends AppTestCase {

    @Test
    public void heartedRecipesAreListedNewestFirstAndOpen() throws Exception {
        assertEquals("Recipe marked as Favourite", tapHeart("1"));
        assertEquals("Recipe marked as Favourite", tapHeart("2"));
        // Storage keeps heart order, oldest first, so recipe 1 is at index 0.
        JSONArray stored = new JSONArray(MyApplication.getInstance().getSession().getFavouriteData());
        assertEquals("Red lentil soup", stored.getJSONObject(0).getString("name"));
        assertEquals("Apple pie", stored.getJSONObject(1).getString("name"));

        FavoritesActivity favourites = launch(FavoritesActivity.class);
        RecyclerView list = favourites.findViewById(R.id.recyclerView);
        // The screen lists newest first, the reverse of storage, so the locked recipe 2 comes
        // first and recipe 1 second.
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), locks(list));
        list.getChildAt(1).performClick();
        // An unlocked row opens a dialog, and tapping its layout view opens the recipe's detail
        // with its id and the "eng" language.
        ShadowDialog.getLatestDialog().findViewById(R.id.layout).performClick();
        Intent opened = nextStarted(favourites);
        assertEquals(RecipeDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("recipe_id"));
        assertEquals("eng", opened.getStringExtra("language"));

        list.getChildAt(0).performClick();
        // The locked row starts the premium screen for a result, with request code 101.
        ShadowActivity.IntentForResult premium = shadowOf(favourites).getNextStartedActivityForResult();
        assertEquals(PremiumActivity.class.getName(), premium.intent.getComponent().getClassName());
        assertEquals(101, premium.requestCode);
    }

    @Test
    public void heartOnFavouriteRemovesItAndEmptyFavouritesSayNone() {
        assertNoFavourites(launch(FavoritesActivity.class));
        tapHeart("1");
        // A second heart on the same recipe removes it, and storage is left as an empty JSON
        // array.
        assertEquals("Recipe removed from Favourite", tapHeart("1"));
        assertEquals("[]", MyApplication.getInstance().getSession().getFavouriteData());
        assertNoFavourites(launch(FavoritesActivity.class));
    }

    @Test
    public void searchFindsByNameAndClearingRestoresNewestFirst() {
        tapHeart("1");
        tapHeart("2");
        FavoritesActivity favourites = launch(FavoritesActivity.class);
        RecyclerView list = favourites.findViewById(R.id.recyclerView);
        SearchView search = favourites.findViewById(R.id.search_view);
        search.setIconified(false);
        // "LENTIL" in capitals still finds "Red lentil soup", so matching ignores case; only the
        // unlocked row remains. An empty query then restores both rows, newest first.
        search.setQuery("LENTIL", true);
        assertEquals(Arrays.asList(View.GONE), locks(list));
        search.setQuery("", false);
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), locks(list));
    }

    /** Opens the recipe's detail, taps its heart and returns the dialog's text. */
    private static String tapHeart(String id) {
        RecipeDetailActivity detail = launch(RecipeDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RecipeDetailActivity.class).putExtra("recipe_id", id).putExtra("language", "eng"));
        // Waits until the name is shown, which means the recipe has loaded, before tapping the
        // heart.
        waitUntil(() -> ((TextView) detail.findViewById(R.id.tvName)).length() > 0);
        detail.findViewById(R.id.ivHeart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.popText)).getText().toString();
        dialog.findViewById(R.id.btnCancel).performClick();
        return text;
    }

    /**
     * The list is laid out first so that every row exists before its lock is read.
     */
    private static List<Integer> locks(RecyclerView list) {
        layout(list);
        List<Integer> locks = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            locks.add(list.getChildAt(i).findViewById(R.id.lock).getVisibility());
        }
        return locks;
    }

    private static void assertNoFavourites(FavoritesActivity favourites) {
        // With no favourites, the "none" text shows and the list is gone.
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.tvNoFav).getVisibility());
        assertEquals(View.GONE, favourites.findViewById(R.id.recyclerView).getVisibility());
    }
}
