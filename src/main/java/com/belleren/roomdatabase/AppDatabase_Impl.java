/*
 * Implements AppDatabase by building the SQLite open helper. The helper's delegate creates, drops
 * and validates the SavedShoppingList table. RoomOpenHelper calls createAllTables for a new file
 * and validateMigration after an upgrade. onOpen then keeps the open database and starts change
 * tracking for that table. clearAllTables empties the table inside a transaction.
 * savedShoppingListDao lazily builds one DAO shared by all callers.
 */
package com.belleren.roomdatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so the unlocked null check in savedShoppingListDao sees an instance fully built by
  // another thread.
  private volatile SavedShoppingListDao _savedShoppingListDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column names, types and nullability here must match validateMigration. isSelected is
        // INTEGER NOT NULL because the entity uses a primitive boolean, and every text column
        // accepts null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SavedShoppingList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipeItemTitleId` TEXT, `recipeItemTitle` TEXT, `recipe_item_ingredient_id` TEXT, `Ingredient_name` TEXT, `for_one_serving` TEXT, `for_additional_servicing` TEXT, `unit` TEXT, `ingredient_id` TEXT, `ingredient_type_name` TEXT, `quantity` TEXT, `serving_for` TEXT, `isSelected` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row, so recreating the tables overwrites the stored
        // hash rather than adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"11fb5313c78e654dc358d449efb78f89\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SavedShoppingList`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the tracker and callbacks run, so that code reached from
        // onOpen can already use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected schema and compares it with what TableInfo.read finds on disk. A
        // differing column type, not-null flag or primary-key position raises
        // IllegalStateException showing both schemas; for example, a migration that left
        // isSelected nullable fails here.
        final HashMap<String, TableInfo.Column> _columnsSavedShoppingList = new HashMap<String, TableInfo.Column>(13);
        // The last argument is the primary-key position: 1 for id, 0 for every other column.
        _columnsSavedShoppingList.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSavedShoppingList.put("recipeItemTitleId", new TableInfo.Column("recipeItemTitleId", "TEXT", false, 0));
        _columnsSavedShoppingList.put("recipeItemTitle", new TableInfo.Column("recipeItemTitle", "TEXT", false, 0));
        _columnsSavedShoppingList.put("recipe_item_ingredient_id", new TableInfo.Column("recipe_item_ingredient_id", "TEXT", false, 0));
        _columnsSavedShoppingList.put("Ingredient_name", new TableInfo.Column("Ingredient_name", "TEXT", false, 0));
        _columnsSavedShoppingList.put("for_one_serving", new TableInfo.Column("for_one_serving", "TEXT", false, 0));
        _columnsSavedShoppingList.put("for_additional_servicing", new TableInfo.Column("for_additional_servicing", "TEXT", false, 0));
        _columnsSavedShoppingList.put("unit", new TableInfo.Column("unit", "TEXT", false, 0));
        _columnsSavedShoppingList.put("ingredient_id", new TableInfo.Column("ingredient_id", "TEXT", false, 0));
        _columnsSavedShoppingList.put("ingredient_type_name", new TableInfo.Column("ingredient_type_name", "TEXT", false, 0));
        _columnsSavedShoppingList.put("quantity", new TableInfo.Column("quantity", "TEXT", false, 0));
        _columnsSavedShoppingList.put("serving_for", new TableInfo.Column("serving_for", "TEXT", false, 0));
        _columnsSavedShoppingList.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedShoppingList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedShoppingList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedShoppingList = new TableInfo("SavedShoppingList", _columnsSavedShoppingList, _foreignKeysSavedShoppingList, _indicesSavedShoppingList);
        final TableInfo _existingSavedShoppingList = TableInfo.read(_db, "SavedShoppingList");
        if (! _infoSavedShoppingList.equals(_existingSavedShoppingList)) {
          throw new IllegalStateException("Migration didn't properly handle SavedShoppingList(com.belleren.roomdatabase.SavedShoppingList).\n"
                  + " Expected:\n" + _infoSavedShoppingList + "\n"
                  + " Found:\n" + _existingSavedShoppingList);
        }
      }
    }, "11fb5313c78e654dc358d449efb78f89", "997d39f54ee65fbb3376a6f7b574d40a");
    // A null name in the configuration gives an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only SavedShoppingList is watched, so observers hear about writes to that table alone.
    return new InvalidationTracker(this, "SavedShoppingList");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SavedShoppingList`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint copies pending pages into the main file. VACUUM then reclaims space
      // only when no outer transaction is still open, because SQLite rejects VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SavedShoppingListDao savedShoppingListDao() {
    // The fast path skips the lock once the DAO exists. The second check inside synchronized stops
    // two threads from each creating a SavedShoppingListDao_Impl.
    if (_savedShoppingListDao != null) {
      return _savedShoppingListDao;
    } else {
      synchronized(this) {
        if(_savedShoppingListDao == null) {
          _savedShoppingListDao = new SavedShoppingListDao_Impl(this);
        }
        return _savedShoppingListDao;
      }
    }
  }
}
