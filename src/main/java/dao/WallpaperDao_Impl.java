/*
 * Implements the DAO over a RoomDatabase. Three adapters built in the constructor hold the SQL and
 * bind entity fields. Each write method wraps one adapter call in a transaction, and each list
 * query wraps a RowsCallable in LiveData from the invalidation tracker. bindRow and RowsCallable
 * serve both tables, since both use the same name and id columns.
 */
package dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.main.data.FavModel;
import com.main.data.HistoryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WallpaperDao_Impl implements WallpaperDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavModel> __insertionAdapterOfFavModel;

  private final EntityInsertionAdapter<HistoryModel> __insertionAdapterOfHistoryModel;

  private final EntityDeletionOrUpdateAdapter<FavModel> __deletionAdapterOfFavModel;

  public WallpaperDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavModel = new EntityInsertionAdapter<FavModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT fails the statement when the row breaks a constraint, such as an id that
        // already exists, and the exception then leaves insertFav.
        return "INSERT OR ABORT INTO `fav_table` (`name`,`id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final FavModel entity) {
        bindRow(statement, entity.getName(), entity.getId());
      }
    };
    this.__insertionAdapterOfHistoryModel = new EntityInsertionAdapter<HistoryModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `history_table` (`name`,`id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final HistoryModel entity) {
        bindRow(statement, entity.getName(), entity.getId());
      }
    };
    this.__deletionAdapterOfFavModel = new EntityDeletionOrUpdateAdapter<FavModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletes by id alone, so the entity's name plays no part. A null id binds NULL, and in
        // SQL `id` = NULL matches no row.
        return "DELETE FROM `fav_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final FavModel entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  // Binds name at index 1 and id at index 2, matching the column order of both INSERT statements.
  // A null id is bound as SQL NULL.
  private static void bindRow(final SupportSQLiteStatement statement, final String name, final Integer id) {
    statement.bindString(1, name);
    if (id == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, id);
    }
  }

  @Override
  public void insertFav(final FavModel favModel) {
    // Throws if called inside a suspending transaction. The write is committed only if insert
    // returns, because endTransaction in finally rolls back when setTransactionSuccessful was not
    // reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavModel.insert(favModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFav(final FavModel favModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Zero matching rows is not an error: handle simply deletes nothing.
      __deletionAdapterOfFavModel.handle(favModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertHistory(final HistoryModel historyModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryModel.insert(historyModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<FavModel>> getFavList() {
    // Watches fav_table, so each write to it reruns the callable and the LiveData delivers a fresh
    // list. The false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"fav_table"}, false, new RowsCallable<FavModel>("SELECT * FROM fav_table") {
      @Override
      FavModel row(final String name, final Integer id) {
        final FavModel _item = new FavModel(name);
        _item.setId(id);
        return _item;
      }
    });
  }

  @Override
  public LiveData<List<HistoryModel>> getHistoryList() {
    // Rows come out highest id first. Under SQLite's ordering, a NULL id would sort last.
    return __db.getInvalidationTracker().createLiveData(new String[] {"history_table"}, false, new RowsCallable<HistoryModel>("SELECT * FROM history_table ORDER BY id DESC") {
      @Override
      HistoryModel row(final String name, final Integer id) {
        final HistoryModel _item = new HistoryModel(name);
        _item.setId(id);
        return _item;
      }
    });
  }

  /**
   * Reads the name and id columns of every row the query returns, both tables having that layout.
   */
  private abstract class RowsCallable<T> implements Callable<List<T>> {
    private final RoomSQLiteQuery _statement;

    RowsCallable(final String _sql) {
      // The query has no parameters, hence 0 arguments. The statement is acquired once and reused
      // on every run of call.
      _statement = RoomSQLiteQuery.acquire(_sql, 0);
    }

    abstract T row(String name, Integer id);

    @Override
    @Nullable
    public List<T> call() throws Exception {
      // false means the cursor is not copied into memory, and null means there is no cancellation
      // signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        // Sized to the row count, so the list never has to grow.
        final List<T> _result = new ArrayList<T>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // isNull is checked first because getInt would return 0 for a NULL id.
          final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
          _result.add(row(_cursor.getString(_cursorIndexOfName), _tmpId));
        }
        return _result;
      } finally {
        // Closed in finally, so the cursor is released even if a column is missing or row throws.
        _cursor.close();
      }
    }

    /**
     * The statement goes back to Room's pool only when the callable is garbage-collected, since
     * the LiveData may rerun call at any time until then.
     */
    @Override
    protected void finalize() {
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Both entities map to plain string and integer columns, so no type converters are needed.
    return Collections.emptyList();
  }
}
