/*
 * Declares the reads and writes on the SavedShoppingList table. insertOrUpdate combines getItem,
 * update and insert, so an ingredient already present for the same recipe and unit gains quantity
 * instead of gaining a second row.
 */
package com.belleren.roomdatabase;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface SavedShoppingListDao {
    @Query("SELECT * FROM SavedShoppingList")
    List<SavedShoppingList> getAll();

    /**
     * A null argument never matches, because SQL equality with NULL is not true. When several rows
     * match, the first one returned is used; when none match, the result is null.
     */
    @Query("SELECT * FROM SavedShoppingList WHERE recipeItemTitle = :title AND Ingredient_name = :title1 AND unit = :strUnit")
    SavedShoppingList  getItem(String title,String title1,String strUnit);
    @Insert
    void insertAll(List<SavedShoppingList> savedShoppingLists);
    @Update
    void update(SavedShoppingList savedShoppingList);
    @Insert
    void insert(SavedShoppingList savedShoppingList);
    @Delete
    void delete(SavedShoppingList savedShoppingList);

    @Delete()
    void deleteAll(List<SavedShoppingList> savedShoppingLists);
    @Update
    void updateAll(List<SavedShoppingList> savedShoppingLists);

    // Adds the quantity onto an existing row with the same recipe, ingredient and unit; inserts the item otherwise.
    default void insertOrUpdate(List<SavedShoppingList> savedShoppingLists) {
        for(int i=0;i<savedShoppingLists.size();i++)
        {
            SavedShoppingList savedShoppingList=getItem(savedShoppingLists.get(i) .getRecipeItemTitle(),savedShoppingLists.get(i).getIngredientName(),savedShoppingLists.get(i).getUnit());
            if(savedShoppingList!=null)
            {
                String qty="";
                // A quantity that is blank or holds only N/A and spaces counts as 0; otherwise the
                // unstripped string is parsed. For example, stored 2 plus incoming 3 gives 5.0,
                // and stored N/A plus 3 gives 3.0.
                String mainQty=savedShoppingList.getQuantity().replaceAll("N/A","").replaceAll(" ","").isEmpty()? "0" :savedShoppingList.getQuantity();
                String updatedQty=savedShoppingLists.get(i).getQuantity().replaceAll("N/A","").replaceAll(" ","").isEmpty()? "0" :savedShoppingLists.get(i).getQuantity();
                qty=qty+(Double.parseDouble(mainQty)+Double.parseDouble(updatedQty));
                savedShoppingList.setQuantity(qty);
                update(savedShoppingList);
            }else{
                // Inserted as given, so SQLite assigns its id only when the id is 0.
                insert(savedShoppingLists.get(i));
            }
        }

    };
}
