/*
 * Builds the Room database named "ShoppingList" once per process on the first getInstance call and
 * hands the same database to every later caller.
 */
package com.belleren.roomdatabase;

import android.content.Context;

import androidx.room.Room;

/**
 * The app's one Room database of saved shopping-list items.
 */
public class DatabaseClient {
    private static DatabaseClient mInstance;
    private final AppDatabase appDatabase;

    private DatabaseClient(Context context) {
        appDatabase = Room.databaseBuilder(context, AppDatabase.class, "ShoppingList").build();
    }

    public static synchronized DatabaseClient getInstance(Context context) {
        if (mInstance == null) {
            // The application context is kept instead of the caller's, so the singleton never
            // holds on to an activity.
            mInstance = new DatabaseClient(context.getApplicationContext());
        }
        return mInstance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
