/*
 * Writes changes to a batch of existing shopping lists on a background thread through the DAO's
 * updateAll. It then reports through the listener's updateData callback on the main thread. The
 * constructor only stores its inputs, and nothing happens until execute is called.
 */
package com.belleren.roomdatabase.asynctasks;

import android.content.Context;
import android.os.AsyncTask;

import com.belleren.roomdatabase.AppDatabase;
import com.belleren.roomdatabase.DatabaseClient;
import com.belleren.roomdatabase.SavedShoppingList;

import java.util.List;

public class UpdateTaskAsync extends AsyncTask<Void, Void, Void> {

    private Context context;
    private List<SavedShoppingList> savedShoppingLists;
    private  DataBaseOpterionResultListner dataBaseOpterionResultListner;

    public UpdateTaskAsync(Context context, List<SavedShoppingList> savedShoppingLists, DataBaseOpterionResultListner dataBaseOpterionResultListner) {
        this.context = context;
        this.savedShoppingLists = savedShoppingLists;
        this.dataBaseOpterionResultListner=dataBaseOpterionResultListner;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // The database is looked up on each run from the context given at construction.
        AppDatabase db = DatabaseClient.getInstance(context).getAppDatabase();
        db.savedShoppingListDao().updateAll(savedShoppingLists);
        return null;
    }
    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Runs only after updateAll returns, so the listener sees the finished write; a null
        // listener throws here.
        dataBaseOpterionResultListner.updateData();

    }
}
