/*
 * Exercises the shopping list screen end to end, with rows written straight into the DAO off the
 * main thread by store, which builds them with item. rows flattens the visible texts of the outer
 * grouped RecyclerView after layout and gives an empty list while the adapter is unset or the list
 * is hidden, so waitUntil can poll it until the asynchronous loads arrive. itemRow reaches into
 * the first group's inner RecyclerView. deleteDialogButton opens the delete dialog with the trash
 * icon before each button press.
 */
package com.belleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belleren.activity.MainActivity;
import com.belleren.activity.ShoppingListActivity;
import com.belleren.roomdatabase.SavedShoppingList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The shopping list groups the stored items, adds own items, ticks, and deletes. */
public class ShoppingListTest extends AppTestCase {

    @Test
    public void menuOpensListGroupedByTitleThenByTypeAndAddsOwnItem() {
        store(item("Soup", "Lentils", "cup", "1", "Pulses"), item("Topping", "Parsley", "bunch", "0.5", "Herbs"));
        MainActivity main = launch(MainActivity.class);
        RecyclerView menu = main.findViewById(R.id.recyclerView);
        waitUntil(() -> menu.getAdapter() != null);
        // The third menu row's click starts the shopping list, and the intent that click started
        // is then launched as the list screen.
        layout(menu).getChildAt(2).performClick();
        ShoppingListActivity list = launch(ShoppingListActivity.class, nextStarted(main));
        waitUntil(() -> rows(list).size() == 4);
        // Each title heads its group, and each item reads quantity, unit, then name, so "1", "cup"
        // and "Lentils" give "1 cup Lentils".
        assertEquals(Arrays.asList("Soup", "1 cup Lentils", "Topping", "0.5 bunch Parsley"), rows(list));

        ((EditText) list.findViewById(R.id.edtAdd)).setText("Milk");
        list.findViewById(R.id.tvAdd).performClick();
        waitUntil(() -> rows(list).size() == 6);
        // The typed item is filed under the title "Your own item", whose group comes first here,
        // and the input field is emptied afterwards.
        assertEquals(Arrays.asList("Your own item", "Milk", "Soup", "1 cup Lentils", "Topping", "0.5 bunch Parsley"), rows(list));
        assertEquals("", ((EditText) list.findViewById(R.id.edtAdd)).getText().toString());

        list.findViewById(R.id.suffle).performClick();
        waitUntil(() -> rows(list).contains("Pulses"));
        // The toggle regroups stored items by ingredient type, so "Pulses" and "Herbs" replace the
        // titles, while the own item keeps its "Your own item" header.
        assertEquals(Arrays.asList("Your own item", "Milk", "Pulses", "1 cup Lentils", "Herbs", "0.5 bunch Parsley"), rows(list));
        list.findViewById(R.id.suffle).performClick();
        // A second press switches back to grouping by title.
        waitUntil(() -> rows(list).contains("Soup"));
    }

    @Test
    public void tickedItemIsStruckKeptAfterReopeningAndDeletedAsSelected() {
        // Salt has the unit "NA", and the expected row "1 Salt" shows that such a unit is left out
        // of the text.
        store(item("Soup", "Lentils", "cup", "1", "Pulses"), item("Soup", "Salt", "NA", "1", "Spices"));
        ShoppingListActivity list = open();
        waitUntil(() -> rows(list).size() == 3);
        itemRow(list, 0).performClick();
        // The tick must reach the database before the screen is reopened, so the DAO is polled off
        // the main thread until the first row is selected.
        waitUntil(() -> offMain(() -> dao().getAll()).get(0).isSelected());

        // A fresh activity shows that the check mark and the strike-through come from the stored
        // selected flag and not from the old views.
        ShoppingListActivity reopened = open();
        waitUntil(() -> rows(reopened).size() == 3);
        assertEquals(Arrays.asList("Soup", "1 cup Lentils", "1 Salt"), rows(reopened));
        assertTrue(((RadioButton) itemRow(reopened, 0).findViewById(R.id.swichButton)).isChecked());
        assertTrue((((TextView) itemRow(reopened, 0).findViewById(R.id.tvTitle)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertFalse(((RadioButton) itemRow(reopened, 1).findViewById(R.id.swichButton)).isChecked());

        deleteDialogButton(reopened, R.id.btnSelected).performClick();
        waitUntil(() -> rows(reopened).size() == 2);
        // Only the ticked lentils row goes; the Soup header stays because Salt is still under it,
        // and one row is left in the DAO.
        assertEquals(Arrays.asList("Soup", "1 Salt"), rows(reopened));
        assertEquals(1, offMain(() -> dao().getAll()).size());
    }

    @Test
    public void deleteSelectedWithNoneTicksToastsAndDeleteAllEmptiesTheList() {
        store(item("Soup", "Lentils", "cup", "1", "Pulses"));
        ShoppingListActivity list = open();
        waitUntil(() -> rows(list).size() == 2);

        // With nothing ticked, delete selected only shows a toast.
        deleteDialogButton(list, R.id.btnSelected).performClick();
        assertEquals("Please select items to delete", ShadowToast.getTextOfLatestToast());
        deleteDialogButton(list, R.id.btnDeleteAll).performClick();
        // Once the table is empty, the empty text is shown and the list is hidden.
        waitUntil(() -> list.findViewById(R.id.tvNoFav).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.recyclerView).getVisibility());
        assertTrue(offMain(() -> dao().getAll()).isEmpty());
    }

    @Test
    public void emptyListShowsEmptyTextAndBlankInputIsIgnored() {
        ShoppingListActivity list = open();
        // With no rows there is nothing in the list to poll, so the test waits until the latest
        // dialog is no longer showing before it reads the empty text.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList("Your shopping list is empty"), texts(list.findViewById(R.id.tvNoFav)));

        ((EditText) list.findViewById(R.id.edtAdd)).setText("   ");
        // Input of only spaces counts as blank, so nothing is stored.
        list.findViewById(R.id.tvAdd).performClick();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(offMain(() -> dao().getAll()).isEmpty());
    }

    private static ShoppingListActivity open() {
        return launch(ShoppingListActivity.class);
    }

    private static View itemRow(ShoppingListActivity list, int row) {
        RecyclerView groups = layout(list.findViewById(R.id.recyclerView));
        // Rows are children of the first group's inner list, so row 0 is the first item under the
        // first header.
        return ((RecyclerView) groups.getChildAt(0).findViewById(R.id.recyclerView)).getChildAt(row);
    }

    private static View deleteDialogButton(ShoppingListActivity list, int button) {
        list.findViewById(R.id.ivDelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.findViewById(button);
    }

    private static List<String> rows(ShoppingListActivity list) {
        RecyclerView groups = list.findViewById(R.id.recyclerView);
        // An unset adapter or a hidden list counts as no rows, so polling before the load, or
        // after the list has been emptied, sees an empty list.
        if (groups.getAdapter() == null || groups.getVisibility() != View.VISIBLE) {
            return new ArrayList<>();
        }
        return texts(layout(groups));
    }

    private static SavedShoppingList item(String title, String ingredient, String unit, String quantity, String type) {
        SavedShoppingList item = new SavedShoppingList();
        item.setRecipeItemTitle(title);
        item.setIngredientName(ingredient);
        item.setUnit(unit);
        item.setQuantity(quantity);
        item.setIngredientTypeName(type);
        return item;
    }

    private static void store(SavedShoppingList... items) {
        offMain(() -> { dao().insertAll(Arrays.asList(items)); return null; });
    }
}
