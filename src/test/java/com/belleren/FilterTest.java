/*
 * Opens the filter sheet from RecipsActivity, taps category images and claim buttons, and presses
 * show. It checks the map placed in the started intent under "hashmap". That intent is then used
 * to launch RecipsActivity again, and the test checks which names the test server's filtered list
 * shows. HashMap equality ignores key order, so only the keys and values matter.
 */
package com.belleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.belleren.activity.RecipsActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.hdodenhof.circleimageview.CircleImageView;

/** The filter sheet picks a category and claims and opens the list filtered by them. */
public class FilterTest extends AppTestCase {

    @Test
    public void sheetFiltersListByChosenCategoryAndClaim() {
        RecipsActivity recipes = launch(RecipsActivity.class);
        Dialog sheet = openSheet(recipes);
        RecyclerView categories = sheet.findViewById(R.id.recyclerView);
        // The categories appear in the server's order.
        assertEquals(Arrays.asList("Soups", "Bakes"), texts(categories));
        categories.getChildAt(1).findViewById(R.id.civ).performClick();
        // The tapped category's image gets a border of 5 and the others stay at 0; the border is
        // how the choice is shown.
        assertEquals(Arrays.asList(0, 5), borders(layout(categories)));
        sheet.findViewById(R.id.cbNutFree).performClick();
        sheet.findViewById(R.id.tvShowRecipes).performClick();

        Intent filtered = nextStarted(recipes);
        // Picking the second category sends category_id "2", and the single ticked claim becomes
        // claims[0].
        assertEquals(map("claims[0]", "nut_free", "category_id", "2"), filtered.getSerializableExtra("hashmap"));
        assertEquals(Arrays.asList("Apple pie"), listedNames(launch(RecipsActivity.class, filtered)));
    }

    @Test
    public void claimsAreSentInTickOrder() {
        RecipsActivity recipes = launch(RecipsActivity.class);
        Dialog sheet = openSheet(recipes);
        sheet.findViewById(R.id.cbSoyFree).performClick();
        sheet.findViewById(R.id.cbgluttenFree).performClick();
        sheet.findViewById(R.id.tvShowRecipes).performClick();

        Intent filtered = nextStarted(recipes);
        // Claims are numbered in the order they were ticked. With no category picked, category_id
        // is still sent, as an empty string.
        assertEquals(map("claims[0]", "soy_free", "claims[1]", "gluten_free", "category_id", ""),
                filtered.getSerializableExtra("hashmap"));
        assertEquals(Arrays.asList("Red lentil soup"), listedNames(launch(RecipsActivity.class, filtered)));
    }

    @Test
    public void clearDropsCategoryAndClaimsAndCrossCloses() {
        RecipsActivity recipes = launch(RecipsActivity.class);
        Dialog sheet = openSheet(recipes);
        RecyclerView categories = sheet.findViewById(R.id.recyclerView);
        categories.getChildAt(0).findViewById(R.id.civ).performClick();
        sheet.findViewById(R.id.cbOilFree).performClick();
        sheet.findViewById(R.id.tvClear).performClick();
        // Clear resets every border to 0 and unticks the claims, so only the empty category_id is
        // sent afterwards.
        assertEquals(Arrays.asList(0, 0), borders(layout(categories)));
        assertFalse(((RadioButton) sheet.findViewById(R.id.cbOilFree)).isChecked());
        sheet.findViewById(R.id.tvShowRecipes).performClick();
        assertEquals(map("category_id", ""), nextStarted(recipes).getSerializableExtra("hashmap"));

        sheet.findViewById(R.id.tvCross).performClick();
        // The sheet may close only after queued main-looper work runs, so the test waits for it.
        waitUntil(() -> !sheet.isShowing());
    }

    private static Dialog openSheet(RecipsActivity recipes) {
        recipes.findViewById(R.id.ivFilter).performClick();
        // Waits for the sheet's dialog, then for the category adapter filled from the server, then
        // lays the list out so that its rows exist.
        Dialog sheet = filterSheet(recipes).getDialog();
        RecyclerView categories = sheet.findViewById(R.id.recyclerView);
        waitUntil(() -> categories.getAdapter() != null);
        layout(categories);
        return sheet;
    }

    private static List<Integer> borders(RecyclerView categories) {
        List<Integer> widths = new ArrayList<>();
        for (int i = 0; i < categories.getChildCount(); i++) {
            widths.add(((CircleImageView) categories.getChildAt(i).findViewById(R.id.civ)).getBorderWidth());
        }
        return widths;
    }

    private static List<String> listedNames(RecipsActivity recipes) {
        RecyclerView list = recipes.findViewById(R.id.recyclerView);
        // Each row here shows only the recipe's name as visible text, so the collected texts are
        // the listed names.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        return texts(layout(list));
    }

    private static Map<String, String> map(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        // Reads the arguments in pairs, key then value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
