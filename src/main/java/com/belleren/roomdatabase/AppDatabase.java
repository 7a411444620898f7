/*
 * Declares the Room database over the SavedShoppingList table, at schema version 1, and exposes
 * its single DAO.
 */
package com.belleren.roomdatabase;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {SavedShoppingList.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public abstract SavedShoppingListDao savedShoppingListDao();

}
