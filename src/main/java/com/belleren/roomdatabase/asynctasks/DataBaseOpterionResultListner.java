/*
 * Callback contract through which the shopping-list database tasks report that they finished or
 * return fetched rows.
 */
package com.belleren.roomdatabase.asynctasks;

import com.belleren.roomdatabase.SavedShoppingList;

import java.util.List;

public interface DataBaseOpterionResultListner {

    void insertData();
    void updateData();
    void getAllData(List<SavedShoppingList> savedShoppingLists);
}
