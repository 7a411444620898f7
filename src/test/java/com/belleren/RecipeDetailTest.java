/*
 * Tests opening recipe 1 from the grid through its language popup, and its detail screen, against
 * server data. openDetail launches the detail with recipe_id and language extras and waits until
 * the name is filled. groups turns each ingredient group row into its texts, and tabs reports the
 * visibility of the three sections, so assertions compare whole lists. Servings rescale every
 * amount in proportion, with one serving as the floor.
 */
package com.belleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belleren.activity.MainActivity;
import com.belleren.activity.RecipeDetailActivity;
import com.belleren.activity.RecipsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A recipe opens through the language popup; its detail shows it in that language. */
public class RecipeDetailTest extends AppTestCase {

    @Test
    public void tapOnFreeRecipeOpensLanguagePopupThatOpensDetail() {
        RecipsActivity recipes = launch(RecipsActivity.class);
        RecyclerView list = recipes.findViewById(R.id.recyclerView);
        // The first page holds 20 recipes; row 0 is the free 'Red lentil soup' with id '1'.
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        View soup = layout(list).getChildAt(0);

        // rows and languages are parallel arrays: layout1 opens Norwegian and layout opens
        // English. Each choice also closes the popup.
        int[] rows = {R.id.layout1, R.id.layout};
        String[] languages = {"nor", "eng"};
        for (int i = 0; i < 2; i++) {
            soup.performClick();
            Dialog popup = ShadowDialog.getLatestDialog();
            popup.findViewById(rows[i]).performClick();
            Intent opened = nextStarted(recipes);
            assertEquals(RecipeDetailActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("1", opened.getStringExtra("recipe_id"));
            assertEquals(languages[i], opened.getStringExtra("language"));
            assertFalse(popup.isShowing());
        }
        // The close button dismisses the popup and starts nothing.
        soup.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted(recipes));
    }

    @Test
    public void detailShowsRecipeInEnglishWithTabsLinksAndMenu() {
        RecipeDetailActivity detail = openDetail("1", "eng");
        // Only the first 12 window texts are checked: name, cook, handle, the three tab labels and
        // the three times.
        assertEquals(Arrays.asList("Red lentil soup", "Test Cook", "@testcook", "Ingredients", "Directions", "Tips",
                "Prep", "15 minutes", "Cook", "20 minutes", "Total", "35 minutes"), texts(detail.getWindow().getDecorView()).subList(0, 12));
        // Only the first group carries the servings controls; its amounts are for 2 servings.
        assertEquals(Arrays.asList(Arrays.asList("Soup:", "−", "2", "+", "(2 servings)", "1", "cup Lentils", "2", "Salt"),
                Arrays.asList("Topping", "0.5", "bunch Parsley")), groups(detail));

        // Each tab shows its own section and hides the other two, in the order ingredients,
        // directions, tips.
        detail.findViewById(R.id.dirction).performClick();
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE, View.GONE), tabs(detail));
        assertEquals(Arrays.asList("Step one in English.", "Step two in English."),
                texts(layout(detail.findViewById(R.id.recyclerViewDirection))));
        detail.findViewById(R.id.tips).performClick();
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.VISIBLE), tabs(detail));
        assertEquals(Arrays.asList("About this recipe", "A warm soup.", "Nutrition per serving", "300 calories", "Protein", "10 g",
                "Carbs", "40 g", "Fat", "5 g"), texts(detail.findViewById(R.id.layoutTips)));
        detail.findViewById(R.id.intigrate).performClick();
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE, View.GONE), tabs(detail));

        detail.findViewById(R.id.insta).performClick();
        Intent link = nextStarted(detail);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // Links open ACTION_VIEW URIs whose path is the network name followed by the cook's
        // handle.
        assertEquals("/links/instagram/testcook", link.getData().getPath());
        detail.findViewById(R.id.youtube).performClick();
        assertEquals("/links/youtube/testcook", nextStarted(detail).getData().getPath());
        detail.findViewById(R.id.menu).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
    }

    @Test
    public void norwegianDetailShowsNorwegianTipsStepsAndIngredients() {
        // The Norwegian detail shows Norwegian tips, one step and one ingredient group, while the
        // servings label stays as in English.
        RecipeDetailActivity detail = openDetail("1", "nor");
        assertEquals("En varm suppe.", ((TextView) detail.findViewById(R.id.tvTips)).getText().toString());
        assertEquals(Arrays.asList("Steg en på norsk."), texts(layout(detail.findViewById(R.id.recyclerViewDirection))));
        assertEquals(Arrays.asList(Arrays.asList("Suppe:", "−", "2", "+", "(2 servings)", "1", "cup Linser")), groups(detail));
    }

    @Test
    public void servingsRescaleAmountsAndNeverGoBelowOne() {
        RecipeDetailActivity detail = openDetail("1", "eng");
        RecyclerView groups = layout(detail.findViewById(R.id.recyclerView));
        // One tap of + raises servings from 2 to 3 and scales every amount by 3/2: 1 → 1.5, 2 → 3,
        // and 0.5 → 0.75. This includes the second group, which has no controls of its own.
        groups.getChildAt(0).findViewById(R.id.tvMore).performClick();
        assertEquals(Arrays.asList(Arrays.asList("Soup:", "−", "3", "+", "(3 servings)", "1.5", "cup Lentils", "3", "Salt"),
                Arrays.asList("Topping", "0.75", "bunch Parsley")), groups(detail));
        // Three taps of − from 3 would reach 0, but the count stops at 1, giving amounts 0.5, 1
        // and 0.25.
        for (int i = 0; i < 3; i++) {
            layout(groups).getChildAt(0).findViewById(R.id.tvLess).performClick();
        }
        assertEquals(Arrays.asList(Arrays.asList("Soup:", "−", "1", "+", "(1 servings)", "0.5", "cup Lentils", "1", "Salt"),
                Arrays.asList("Topping", "0.25", "bunch Parsley")), groups(detail));
    }

    private static RecipeDetailActivity openDetail(String id, String language) {
        RecipeDetailActivity detail = launch(RecipeDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RecipeDetailActivity.class).putExtra("recipe_id", id).putExtra("language", language));
        // A non-empty name shows that the server's answer has been applied.
        waitUntil(() -> ((TextView) detail.findViewById(R.id.tvName)).length() > 0);
        return detail;
    }

    /** The texts of each ingredient group row. */
    private static List<List<String>> groups(RecipeDetailActivity detail) {
        RecyclerView groups = layout(detail.findViewById(R.id.recyclerView));
        List<List<String>> rows = new ArrayList<>();
        // Row i becomes entry i, so the group order is kept.
        for (int i = 0; i < groups.getChildCount(); i++) {
            rows.add(texts(groups.getChildAt(i)));
        }
        return rows;
    }

    /** Visibility of the ingredients, directions and tips parts. */
    private static List<Integer> tabs(RecipeDetailActivity detail) {
        return Arrays.asList(detail.findViewById(R.id.layoutIntrigate).getVisibility(),
                detail.findViewById(R.id.layoutdirection).getVisibility(), detail.findViewById(R.id.layoutTips).getVisibility());
    }
}
