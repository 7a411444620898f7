/*
 * Drives the three Room tasks of the shopping list one after another against a single listener,
 * which records each callback's name, the last list it received and whether every callback ran on
 * the main looper. Each task starts only after waitUntil sees the previous callback counted, so
 * calls grows one entry at a time and its final order (insert, get, update, get) can be asserted.
 */
package com.belleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.belleren.roomdatabase.SavedShoppingList;
import com.belleren.roomdatabase.asynctasks.DataBaseOpterionResultListner;
import com.belleren.roomdatabase.asynctasks.GetSaveTaskAsync;
import com.belleren.roomdatabase.asynctasks.SaveTaskAsync;
import com.belleren.roomdatabase.asynctasks.UpdateTaskAsync;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The save, update and get-all tasks run their Room work off the main thread (Room refuses
 * the main thread) and then call their listener, on the main thread, with the result.
 */
public class ShoppingListTasksTest extends AppTestCase {

    @Test
    public void saveUpdateAndGetAllRunInBackgroundAndCallTheirListener() {
        Context context = RuntimeEnvironment.getApplication();
        Listener listener = new Listener();
        SavedShoppingList milk = new SavedShoppingList();
        milk.setRecipeItemTitle("Your own item");
        milk.setIngredientName("Milk");

        new SaveTaskAsync(context, Collections.singletonList(milk), listener).execute();
        // Waiting on the call count rather than on time ties each step to the previous task's
        // callback, so the following get reads the saved row.
        waitUntil(() -> listener.calls.size() == 1);
        new GetSaveTaskAsync(context, listener).execute();
        waitUntil(() -> listener.calls.size() == 2);
        SavedShoppingList stored = listener.rows.get(0);
        assertEquals("Milk", stored.getIngredientName());

        // The object returned by the get is changed and sent back, not milk itself, so the update
        // targets the row as Room stored it.
        stored.setSelected(true);
        new UpdateTaskAsync(context, Collections.singletonList(stored), listener).execute();
        waitUntil(() -> listener.calls.size() == 3);
        new GetSaveTaskAsync(context, listener).execute();
        waitUntil(() -> listener.calls.size() == 4);
        // One row after the update shows that the update changed the stored row instead of adding
        // another.
        assertEquals(1, listener.rows.size());
        assertTrue(listener.rows.get(0).isSelected());
        assertEquals(Arrays.asList("insertData", "getAllData", "updateData", "getAllData"), listener.calls);
        assertTrue(listener.onMainThread);
    }

    private static class Listener implements DataBaseOpterionResultListner {
        final List<String> calls = new ArrayList<>();
        List<SavedShoppingList> rows;
        /**
         * Starts true and is and-ed with each callback's thread check, so a single callback off
         * the main looper leaves it false for good.
         */
        boolean onMainThread = true;

        private void called(String name) {
            onMainThread &= Looper.getMainLooper().isCurrentThread();
            calls.add(name);
        }

        @Override
        public void insertData() {
            called("insertData");
        }

        @Override
        public void updateData() {
            called("updateData");
        }

        @Override
        public void getAllData(List<SavedShoppingList> savedShoppingLists) {
            // Only the latest list is kept, so the assertions after the second get read that list.
            rows = savedShoppingLists;
            called("getAllData");
        }
    }
}
