/*
 * Implements SavedShoppingListDao on a Room database, mapping SavedShoppingList objects to rows of
 * the SavedShoppingList table and back. The constructor builds three statement adapters, for
 * insert, delete by id and update by id; each supplies its SQL through createQuery and fills the
 * placeholders from an object in bind. Every write method wraps one adapter call in a transaction
 * on the shared __db. The two read methods bind their arguments to a RoomSQLiteQuery, look up
 * column indices by name, and copy each row into a fresh SavedShoppingList through its setters.
 * Any column added to the entity must be changed in every SQL string, every bind and both cursor
 * readers together.
 */
package com.belleren.roomdatabase;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields below are declared with raw types, so handing SavedShoppingList values to
 * them raises unchecked warnings, which this annotation suppresses.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedShoppingListDao_Impl implements SavedShoppingListDao {
  // The one database every method here runs its transactions and queries on; it is set once in the
  // constructor and never replaced.
  private final RoomDatabase __db;

  // Used by both insert and insertAll; its SQL and bind order are fixed in the constructor.
  private final EntityInsertionAdapter __insertionAdapterOfSavedShoppingList;

  // Deletes by primary key only; shared by delete and deleteAll.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSavedShoppingList;

  // Rewrites every column of the row whose id matches; shared by update and updateAll.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSavedShoppingList;

  public SavedShoppingListDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The adapters are built in the constructor so they exist before any DAO method can run.
    this.__insertionAdapterOfSavedShoppingList = new EntityInsertionAdapter<SavedShoppingList>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an object whose id is still 0 asks
        // SQLite for a generated key, while for example id 7 is inserted as 7. OR ABORT makes a
        // constraint failure, such as a duplicate id, throw instead of replacing the row.
        return "INSERT OR ABORT INTO `SavedShoppingList`(`id`,`recipeItemTitleId`,`recipeItemTitle`,`recipe_item_ingredient_id`,`Ingredient_name`,`for_one_serving`,`for_additional_servicing`,`unit`,`ingredient_id`,`ingredient_type_name`,`quantity`,`serving_for`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final SavedShoppingList value) {
        // Placeholder positions 1 to 13 follow the column list in the INSERT string, so reordering
        // columns there means renumbering every bind here.
        stmt.bindLong(1, value.getId());
        // Each nullable string field is written as SQL NULL when it is null; getString in the
        // readers turns NULL back into null, so the round trip keeps nulls.
        if (value.getRecipeItemTitleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRecipeItemTitleId());
        }
        if (value.getRecipeItemTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRecipeItemTitle());
        }
        if (value.getRecipeItemIngredientId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRecipeItemIngredientId());
        }
        if (value.getIngredientName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIngredientName());
        }
        if (value.getForOneServing() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getForOneServing());
        }
        if (value.getForAdditionalServicing() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getForAdditionalServicing());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnit());
        }
        if (value.getIngredientId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIngredientId());
        }
        if (value.getIngredientTypeName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIngredientTypeName());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQuantity());
        }
        if (value.getServingFor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getServingFor());
        }
        final int _tmp;
        // SQLite has no boolean type, so selection is stored as 1 or 0; the readers treat any
        // nonzero value as true.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(13, _tmp);
      }
    };
    this.__deletionAdapterOfSavedShoppingList = new EntityDeletionOrUpdateAdapter<SavedShoppingList>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row; the other fields of the passed object are ignored, and
        // an id with no row deletes nothing without error.
        return "DELETE FROM `SavedShoppingList` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final SavedShoppingList value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSavedShoppingList = new EntityDeletionOrUpdateAdapter<SavedShoppingList>(__db) {
      @Override
      public String createQuery() {
        // id appears both in SET and in WHERE, and both are bound from getId, so an update can
        // never change a row's key; an id with no matching row updates zero rows silently.
        return "UPDATE OR ABORT `SavedShoppingList` SET `id` = ?,`recipeItemTitleId` = ?,`recipeItemTitle` = ?,`recipe_item_ingredient_id` = ?,`Ingredient_name` = ?,`for_one_serving` = ?,`for_additional_servicing` = ?,`unit` = ?,`ingredient_id` = ?,`ingredient_type_name` = ?,`quantity` = ?,`serving_for` = ?,`isSelected` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final SavedShoppingList value) {
        // Positions 1 to 13 match the SET list in the same order as the insert bind; position 14
        // is the WHERE id.
        stmt.bindLong(1, value.getId());
        if (value.getRecipeItemTitleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRecipeItemTitleId());
        }
        if (value.getRecipeItemTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRecipeItemTitle());
        }
        if (value.getRecipeItemIngredientId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRecipeItemIngredientId());
        }
        if (value.getIngredientName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIngredientName());
        }
        if (value.getForOneServing() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getForOneServing());
        }
        if (value.getForAdditionalServicing() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getForAdditionalServicing());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnit());
        }
        if (value.getIngredientId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIngredientId());
        }
        if (value.getIngredientTypeName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIngredientTypeName());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQuantity());
        }
        if (value.getServingFor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getServingFor());
        }
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        // Binding the same id into the WHERE clause selects the row to overwrite.
        stmt.bindLong(14, value.getId());
      }
    };
  }

  @Override
  public void insert(final SavedShoppingList savedshoppinglists) {
    // setTransactionSuccessful is reached only if the insert did not throw; endTransaction in
    // finally then commits, or rolls back when an exception skipped the success mark.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSavedShoppingList.insert(savedshoppinglists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<SavedShoppingList> savedshoppinglists) {
    __db.beginTransaction();
    try {
      // The Iterable overload runs each element's insert inside this one transaction, so if any
      // element fails, for example on a duplicate id, the rows inserted before it are rolled back
      // too.
      __insertionAdapterOfSavedShoppingList.insert(savedshoppinglists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SavedShoppingList savedshoppinglist) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which this method discards, so callers cannot
      // tell whether the row existed.
      __deletionAdapterOfSavedShoppingList.handle(savedshoppinglist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<SavedShoppingList> savedshoppinglists) {
    __db.beginTransaction();
    try {
      // handleMultiple deletes each element by id in turn; all deletions commit together or none
      // do.
      __deletionAdapterOfSavedShoppingList.handleMultiple(savedshoppinglists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SavedShoppingList savedshoppinglist) {
    __db.beginTransaction();
    try {
      // The affected row count from handle is discarded, so updating an object whose id is absent
      // looks the same as a successful update.
      __updateAdapterOfSavedShoppingList.handle(savedshoppinglist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<SavedShoppingList> savedshoppinglists) {
    __db.beginTransaction();
    try {
      // Every element is updated by its own id inside one transaction, so a failure on one element
      // undoes the updates before it.
      __updateAdapterOfSavedShoppingList.handleMultiple(savedshoppinglists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SavedShoppingList> getAll() {
    final String _sql = "SELECT * FROM SavedShoppingList";
    // The query takes no arguments, hence 0; the pooled statement must be released, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indices are resolved once before the loop; getColumnIndexOrThrow throws if a column name
      // here no longer matches the table.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRecipeItemTitleId = _cursor.getColumnIndexOrThrow("recipeItemTitleId");
      final int _cursorIndexOfRecipeItemTitle = _cursor.getColumnIndexOrThrow("recipeItemTitle");
      final int _cursorIndexOfRecipeItemIngredientId = _cursor.getColumnIndexOrThrow("recipe_item_ingredient_id");
      final int _cursorIndexOfIngredientName = _cursor.getColumnIndexOrThrow("Ingredient_name");
      final int _cursorIndexOfForOneServing = _cursor.getColumnIndexOrThrow("for_one_serving");
      final int _cursorIndexOfForAdditionalServicing = _cursor.getColumnIndexOrThrow("for_additional_servicing");
      final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
      final int _cursorIndexOfIngredientId = _cursor.getColumnIndexOrThrow("ingredient_id");
      final int _cursorIndexOfIngredientTypeName = _cursor.getColumnIndexOrThrow("ingredient_type_name");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfServingFor = _cursor.getColumnIndexOrThrow("serving_for");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<SavedShoppingList> _result = new ArrayList<SavedShoppingList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SavedShoppingList _item;
        _item = new SavedShoppingList();
        final int _tmpId;
        // id is read as an int, matching the int the setter takes.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpRecipeItemTitleId;
        // getString yields null for a NULL column, so fields stored through bindNull come back as
        // null.
        _tmpRecipeItemTitleId = _cursor.getString(_cursorIndexOfRecipeItemTitleId);
        _item.setRecipeItemTitleId(_tmpRecipeItemTitleId);
        final String _tmpRecipeItemTitle;
        _tmpRecipeItemTitle = _cursor.getString(_cursorIndexOfRecipeItemTitle);
        _item.setRecipeItemTitle(_tmpRecipeItemTitle);
        final String _tmpRecipeItemIngredientId;
        _tmpRecipeItemIngredientId = _cursor.getString(_cursorIndexOfRecipeItemIngredientId);
        _item.setRecipeItemIngredientId(_tmpRecipeItemIngredientId);
        final String _tmpIngredientName;
        _tmpIngredientName = _cursor.getString(_cursorIndexOfIngredientName);
        _item.setIngredientName(_tmpIngredientName);
        final String _tmpForOneServing;
        _tmpForOneServing = _cursor.getString(_cursorIndexOfForOneServing);
        _item.setForOneServing(_tmpForOneServing);
        final String _tmpForAdditionalServicing;
        _tmpForAdditionalServicing = _cursor.getString(_cursorIndexOfForAdditionalServicing);
        _item.setForAdditionalServicing(_tmpForAdditionalServicing);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        _item.setUnit(_tmpUnit);
        final String _tmpIngredientId;
        _tmpIngredientId = _cursor.getString(_cursorIndexOfIngredientId);
        _item.setIngredientId(_tmpIngredientId);
        final String _tmpIngredientTypeName;
        _tmpIngredientTypeName = _cursor.getString(_cursorIndexOfIngredientTypeName);
        _item.setIngredientTypeName(_tmpIngredientTypeName);
        final String _tmpQuantity;
        _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final String _tmpServingFor;
        _tmpServingFor = _cursor.getString(_cursorIndexOfServingFor);
        _item.setServingFor(_tmpServingFor);
        final boolean _tmpIsSelected;
        final int _tmp;
        // Any nonzero stored value becomes true, so 1 reads as true and 0 as false.
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement returns both resources; being in
      // finally, this runs even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SavedShoppingList getItem(final String recipeItemTitle, final String ingredientName,
      final String unit) {
    // This matches on title, ingredient name and unit. In SQL a comparison with NULL is never
    // true, so passing null for any of the three finds no row and the method returns null.
    final String _sql = "SELECT * from SavedShoppingList WHERE recipeItemTitle=? AND Ingredient_name=? AND unit=?";
    // Three placeholders, bound below in the order title, ingredient name, unit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // _argIndex walks the placeholders 1, 2 and 3 in the order they appear in the WHERE clause;
    // binding out of order would compare the wrong column.
    int _argIndex = 1;
    if (recipeItemTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recipeItemTitle);
    }
    _argIndex = 2;
    if (ingredientName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ingredientName);
    }
    _argIndex = 3;
    if (unit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unit);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same column lookups as getAll; each must match a real column name or the call throws
      // before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRecipeItemTitleId = _cursor.getColumnIndexOrThrow("recipeItemTitleId");
      final int _cursorIndexOfRecipeItemTitle = _cursor.getColumnIndexOrThrow("recipeItemTitle");
      final int _cursorIndexOfRecipeItemIngredientId = _cursor.getColumnIndexOrThrow("recipe_item_ingredient_id");
      final int _cursorIndexOfIngredientName = _cursor.getColumnIndexOrThrow("Ingredient_name");
      final int _cursorIndexOfForOneServing = _cursor.getColumnIndexOrThrow("for_one_serving");
      final int _cursorIndexOfForAdditionalServicing = _cursor.getColumnIndexOrThrow("for_additional_servicing");
      final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
      final int _cursorIndexOfIngredientId = _cursor.getColumnIndexOrThrow("ingredient_id");
      final int _cursorIndexOfIngredientTypeName = _cursor.getColumnIndexOrThrow("ingredient_type_name");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfServingFor = _cursor.getColumnIndexOrThrow("serving_for");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final SavedShoppingList _result;
      // Only the first matching row is read; the query has no ORDER BY, so if several rows share
      // the same title, ingredient name and unit, which one comes back is not defined.
      if(_cursor.moveToFirst()) {
        _result = new SavedShoppingList();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpRecipeItemTitleId;
        _tmpRecipeItemTitleId = _cursor.getString(_cursorIndexOfRecipeItemTitleId);
        _result.setRecipeItemTitleId(_tmpRecipeItemTitleId);
        final String _tmpRecipeItemTitle;
        _tmpRecipeItemTitle = _cursor.getString(_cursorIndexOfRecipeItemTitle);
        _result.setRecipeItemTitle(_tmpRecipeItemTitle);
        final String _tmpRecipeItemIngredientId;
        _tmpRecipeItemIngredientId = _cursor.getString(_cursorIndexOfRecipeItemIngredientId);
        _result.setRecipeItemIngredientId(_tmpRecipeItemIngredientId);
        final String _tmpIngredientName;
        _tmpIngredientName = _cursor.getString(_cursorIndexOfIngredientName);
        _result.setIngredientName(_tmpIngredientName);
        final String _tmpForOneServing;
        _tmpForOneServing = _cursor.getString(_cursorIndexOfForOneServing);
        _result.setForOneServing(_tmpForOneServing);
        final String _tmpForAdditionalServicing;
        _tmpForAdditionalServicing = _cursor.getString(_cursorIndexOfForAdditionalServicing);
        _result.setForAdditionalServicing(_tmpForAdditionalServicing);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        _result.setUnit(_tmpUnit);
        final String _tmpIngredientId;
        _tmpIngredientId = _cursor.getString(_cursorIndexOfIngredientId);
        _result.setIngredientId(_tmpIngredientId);
        final String _tmpIngredientTypeName;
        _tmpIngredientTypeName = _cursor.getString(_cursorIndexOfIngredientTypeName);
        _result.setIngredientTypeName(_tmpIngredientTypeName);
        final String _tmpQuantity;
        _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final String _tmpServingFor;
        _tmpServingFor = _cursor.getString(_cursorIndexOfServingFor);
        _result.setServingFor(_tmpServingFor);
        final boolean _tmpIsSelected;
        final int _tmp;
        // Same 0 or nonzero rule as getAll, so both readers agree on a row's selection state.
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _result.setSelected(_tmpIsSelected);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the found and the not found path, and also when an exception leaves the try
      // block.
      _cursor.close();
      _statement.release();
    }
  }
}
