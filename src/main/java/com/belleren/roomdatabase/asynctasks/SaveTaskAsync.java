/*
 * Inserts a batch of shopping lists on a background thread, then signals completion through the
 * listener's insertData callback on the main thread. The constructor only stores the list and the
 * listener, and nothing is written until the task is executed.
 */
package com.belleren.roomdatabase.asynctasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.belleren.roomdatabase.AppDatabase;
import com.belleren.roomdatabase.DatabaseClient;
import com.belleren.roomdatabase.SavedShoppingList;

import java.util.List;

public class SaveTaskAsync extends AsyncTask<Void, Void, Void> {

    private Context context;
    private List<SavedShoppingList> savedShoppingLists;
    private  DataBaseOpterionResultListner dataBaseOpterionResultListner;

    public SaveTaskAsync(Context context, List<SavedShoppingList> savedShoppingLists, DataBaseOpterionResultListner dataBaseOpterionResultListner) {
        this.context = context;
        this.savedShoppingLists=savedShoppingLists;
        this.dataBaseOpterionResultListner=dataBaseOpterionResultListner;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        AppDatabase db = DatabaseClient.getInstance(context).getAppDatabase();
        db.savedShoppingListDao().insertAll(savedShoppingLists);
        // Logs how many rows were handed to insertAll, under the tag "sa".
        Log.e("sa",savedShoppingLists.size()+"");
        return null;
    }
    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Runs only after doInBackground returns, so the listener can reload data knowing the
        // insert has finished.
        dataBaseOpterionResultListner.insertData();

    }
}
