/*
 * Loads every saved shopping list off the main thread and passes the result to a listener when
 * done. doInBackground gets the database from the stored context and queries the DAO. AsyncTask
 * then hands the returned list to onPostExecute on the main thread, which forwards it to
 * getAllData.
 */
package com.belleren.roomdatabase.asynctasks;

import android.content.Context;
import android.os.AsyncTask;

import com.belleren.roomdatabase.AppDatabase;
import com.belleren.roomdatabase.DatabaseClient;
import com.belleren.roomdatabase.SavedShoppingList;

import java.util.List;

public class GetSaveTaskAsync extends AsyncTask<Void, Void, List<SavedShoppingList>> {

    private Context context;
    private DataBaseOpterionResultListner dataBaseOpterionResultListner;
    public GetSaveTaskAsync(Context context, DataBaseOpterionResultListner dataBaseOpterionResultListner) {
        this.context = context;
        this.dataBaseOpterionResultListner=dataBaseOpterionResultListner;
    }

    @Override
    protected List<SavedShoppingList> doInBackground(Void... voids) {

        AppDatabase db = DatabaseClient.getInstance(context).getAppDatabase();
        return db.savedShoppingListDao().getAll();

    }
    @Override
    protected void onPostExecute(List<SavedShoppingList> shoppingLists) {
        super.onPostExecute(shoppingLists);

        // The listener must be non-null, otherwise delivery throws after the query has already
        // run.
        dataBaseOpterionResultListner.getAllData(shoppingLists);

    }
}
