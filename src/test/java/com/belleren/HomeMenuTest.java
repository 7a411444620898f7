/*
 * Robolectric tests of the home screen. The menu list must hold five rows in a fixed order, and
 * each row's text and the activity its click starts are checked by index against two parallel
 * arrays. The filter icon must bring up a sheet whose category list has two entries. Both tests
 * wait until an adapter is attached before reading rows, because the list gets its adapter only
 * once its data is in.
 */
package com.belleren;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belleren.activity.AboutActivity;
import com.belleren.activity.FavoritesActivity;
import com.belleren.activity.MainActivity;
import com.belleren.activity.MealPlansActivity;
import com.belleren.activity.RecipsActivity;
import com.belleren.activity.ShoppingListActivity;
import com.belleren.fragment.FilterFragment;

import org.junit.Test;

import java.util.Arrays;

/** The home menu lists the server's entries; each row opens its screen; the filter icon opens the sheet. */
public class HomeMenuTest extends AppTestCase {

    @Test
    public void menuRowsShowServerNamesAndOpenTheirScreens() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Rows exist only after the adapter is set and the list is laid out, so children are read
        // only after both steps.
        waitUntil(() -> list.getAdapter() != null);
        layout(list);

        // targets and names are parallel arrays: index i of each describes the i-th row, so
        // reordering one without the other breaks the test.
        Class<?>[] targets = {RecipsActivity.class, MealPlansActivity.class, ShoppingListActivity.class,
                FavoritesActivity.class, AboutActivity.class};
        String[] names = {"Recipes", "Meal plans", "Shopping list", "Favourites", "About us"};
        assertEquals(5, list.getChildCount());
        for (int i = 0; i < 5; i++) {
            View row = list.getChildAt(i);
            assertEquals(Arrays.asList(names[i]), texts(row));
            row.performClick();
            // The intent started by row i must name targets[i]; the intents are read one per
            // click, so they are checked in row order.
            assertEquals(targets[i].getName(), nextStarted(main).getComponent().getClassName());
        }
    }

    @Test
    public void filterIconOpensFilterSheetWithCategories() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.ivFilter).performClick();
        FilterFragment sheet = filterSheet(main);
        // The category list lives in the sheet's dialog window, not in the activity's layout, so
        // it is looked up there.
        RecyclerView categories = sheet.getDialog().findViewById(R.id.recyclerView);
        waitUntil(() -> categories.getAdapter() != null);
        // The server data gives two categories.
        assertEquals(2, categories.getAdapter().getItemCount());
    }
}
