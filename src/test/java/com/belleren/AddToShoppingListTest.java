/*
 * Drives the ingredients tab of recipe "1" against the test server's data and checks what the
 * shopping-list table holds afterwards. Each UI test ticks rows in the nested lists, presses the
 * add button and waits for the popup's text. Table reads and writes go through offMain because
 * Room refuses the main thread. The last test calls insertOrUpdate directly to show which rows
 * merge and how amounts are written.
 */
package com.belleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belleren.activity.RecipeDetailActivity;
import com.belleren.roomdatabase.SavedShoppingList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Ticking a recipe's ingredients counts them; "add" stores them scaled and merged, and confirms. */
public class AddToShoppingListTest extends AppTestCase {

    @Test
    public void tickedIngredientsAreCountedStoredScaledMergedAndConfirmed() {
        // Seeds a Soup/Lentils row of 2 in cups, so the later add must merge into it: 2 plus the
        // added 1.5 gives the expected 3.5.
        offMain(() -> { dao().insert(item("Soup", "Lentils", "cup", "2")); return null; });
        RecipeDetailActivity detail = openIngredientsTab();
        RecyclerView groups = detail.findViewById(R.id.recyclerView);

        // Ticking one row in each of the first two groups gives a count of two on the button.
        tapIngredient(groups, 0, 0);
        tapIngredient(groups, 1, 0);
        assertEquals("Add (2) groceries to", ((TextView) detail.findViewById(R.id.btnAdd)).getText().toString());
        // Tapping the same row twice unticks and reticks it, so two rows are still ticked when add
        // is pressed.
        tapIngredient(groups, 1, 0);
        tapIngredient(groups, 1, 0);
        groups.getChildAt(0).findViewById(R.id.tvMore).performClick();

        detail.findViewById(R.id.btnAdd1).performClick();
        waitUntil(() -> popText() != null && popText().equals("Ingredients added to shopping list"));
        // After a successful add the ticks are cleared, so the button text loses its count.
        assertEquals("Add groceries to", ((TextView) detail.findViewById(R.id.btnAdd)).getText().toString());
        assertEquals("2", ((TextView) layout(groups).getChildAt(0).findViewById(R.id.tvQuantity)).getText().toString());
        List<String> stored = new ArrayList<>();
        for (SavedShoppingList row : offMain(() -> dao().getAll())) {
            stored.add(row.getRecipeItemTitle() + "/" + row.getIngredientName() + "/" + row.getQuantity());
        }
        // The seeded row keeps its place and holds the merged sum, and parsley is appended as a
        // new row with 0.75.
        assertEquals(Arrays.asList("Soup/Lentils/3.5", "Topping/Parsley/0.75"), stored);
    }

    @Test
    public void scaledAmountMergesOnADeviceThatWritesDecimalCommas() {
        Locale locale = Locale.getDefault();
        // The Norwegian locale writes decimals with a comma; the assertion shows that 0.25 plus
        // 0.75 is still stored as "1.0" with a dot and merged into the same row.
        Locale.setDefault(new Locale("nb", "NO"));
        try {
            offMain(() -> { dao().insert(item("Topping", "Parsley", "bunch", "0.25")); return null; });
            RecipeDetailActivity detail = openIngredientsTab();
            RecyclerView groups = detail.findViewById(R.id.recyclerView);
            tapIngredient(groups, 1, 0);
            groups.getChildAt(0).findViewById(R.id.tvMore).performClick();
            detail.findViewById(R.id.btnAdd1).performClick();
            waitUntil(() -> "Ingredients added to shopping list".equals(popText()));
            assertEquals("1.0", offMain(() -> dao().getAll()).get(0).getQuantity());
        } finally {
            // Restores the default locale, so later tests in the same JVM are not affected.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void addWithNothingTickedAsksToSelectAndStoresNothing() {
        RecipeDetailActivity detail = openIngredientsTab();
        detail.findViewById(R.id.btnAdd1).performClick();
        waitUntil(() -> "Please Select Ingredients".equals(popText()));
        // With nothing ticked, the popup asks for a selection and no row is written.
        assertTrue(offMain(() -> dao().getAll()).isEmpty());
    }

    /** insertOrUpdate adds quantities of rows equal in title, ingredient and unit; "N/A" or blank counts 0. */
    @Test
    public void insertOrUpdateMergesEqualItemsOnly() {
        // Worked cases: Lentils in cups 1.5 + 2 = 3.5; Salt "N/A" counts as 0, so 0 + 2 = "2.0";
        // Oil " " then "N/A" is 0 + 0 = "0.0". Lentils in g and Topping/Lentils differ in unit or
        // title, so they stay as new rows with their text unchanged. Two Pepper rows with a null
        // unit are both kept, unmerged. Merged sums are written in double form, such as "2.0",
        // while new rows keep the text they were given.
        List<SavedShoppingList> rows = offMain(() -> {
            dao().insertOrUpdate(Arrays.asList(item("Soup", "Lentils", "cup", "1.5"),
                    item("Soup", "Salt", "NA", "N/A"), item("Soup", "Oil", "tbsp", " ")));
            dao().insertOrUpdate(Arrays.asList(item("Soup", "Lentils", "cup", "2"),
                    item("Soup", "Salt", "NA", "2"), item("Soup", "Oil", "tbsp", "N/A"),
                    item("Soup", "Lentils", "g", "100"), item("Topping", "Lentils", "cup", "1"),
                    item("Soup", "Pepper", null, "1"), item("Soup", "Pepper", null, "1")));
            return dao().getAll();
        });
        List<String> stored = new ArrayList<>();
        for (SavedShoppingList row : rows) {
            stored.add(row.getRecipeItemTitle() + "/" + row.getIngredientName() + "/" + row.getUnit() + "/" + row.getQuantity());
        }
        assertEquals(Arrays.asList("Soup/Lentils/cup/3.5", "Soup/Salt/NA/2.0", "Soup/Oil/tbsp/0.0",
                "Soup/Lentils/g/100", "Topping/Lentils/cup/1", "Soup/Pepper/null/1", "Soup/Pepper/null/1"), stored);
    }

    /**
     * Waits for the list adapter, which is set only once the server's recipe has arrived. It then
     * switches to the ingredients tab and lays the list out so that its group rows exist.
     */
    private static RecipeDetailActivity openIngredientsTab() {
        RecipeDetailActivity detail = launch(RecipeDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RecipeDetailActivity.class).putExtra("recipe_id", "1").putExtra("language", "eng"));
        RecyclerView groups = detail.findViewById(R.id.recyclerView);
        waitUntil(() -> groups.getAdapter() != null);
        detail.findViewById(R.id.intigrate).performClick();
        layout(groups);
        return detail;
    }

    /**
     * Rows exist only after layout, so the outer list is laid out before the tap and again
     * afterwards, which rebuilds the rows that the tap changed.
     */
    private static void tapIngredient(RecyclerView groups, int group, int row) {
        RecyclerView items = layout(groups).getChildAt(group).findViewById(R.id.recyclerView);
        items.getChildAt(row).performClick();
        layout(groups);
    }

    /**
     * Returns null when no dialog is showing or the latest dialog has no popText view, so callers
     * can poll it safely.
     */
    private static String popText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView text = dialog.findViewById(R.id.popText);
        return text == null ? null : text.getText().toString();
    }

    private static SavedShoppingList item(String title, String ingredient, String unit, String quantity) {
        SavedShoppingList item = new SavedShoppingList();
        item.setRecipeItemTitle(title);
        item.setIngredientName(ingredient);
        item.setUnit(unit);
        item.setQuantity(quantity);
        return item;
    }
}
