package com.main.data;

import a1.m0_2;
import a1.o_2;

import androidx.annotation.NonNull;

import dao.WallpaperDao;
import dao.WallpaperDao_Impl;

import e1.h_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyAppDatabase_Impl extends MyAppDatabase {
  private volatile WallpaperDao _dao;

  @Override
  protected h_2 h(@NonNull final a1.f_2 config) {
    final m0_2 _openCallback = new m0_2(config, new m0_2.b_2(1) {
      @Override
      public void a(@NonNull final e1.g_2 _db) {
        // IF NOT EXISTS lets this run against a file that already holds the tables without
        // failing.
        _db.H("CREATE TABLE IF NOT EXISTS `history_table` (`name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        _db.H("CREATE TABLE IF NOT EXISTS `fav_table` (`name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        _db.H("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row at this id; the hash must stay equal to the
        // first hash passed to m0_2 below.
        _db.H("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c670bc4224ca59160e972f3d418b3fe')");
      }

      @Override
      public void b(@NonNull final e1.g_2 _db) {
        // Both tables are dropped before each registered callback is told, so callbacks see the
        // emptied schema.
        _db.H("DROP TABLE IF EXISTS `history_table`");
        _db.H("DROP TABLE IF EXISTS `fav_table`");
        if (MyAppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = MyAppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            MyAppDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(@NonNull final e1.g_2 _db) {
        if (MyAppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = MyAppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            MyAppDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(@NonNull final e1.g_2 _db) {
        // The handle is stored in a before v and the callbacks run, so they can reach the open
        // database through it.
        MyAppDatabase_Impl.this.a = _db;
        MyAppDatabase_Impl.this.v(_db);
        if (MyAppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = MyAppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            MyAppDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(@NonNull final e1.g_2 _db) {
      }

      @Override
      public void f(@NonNull final e1.g_2 _db) {
        c1.b_2.a(_db);
      }

      @Override
      @NonNull
      public m0_2.c_2 g(@NonNull final e1.g_2 _db) {
        // Each table must match exactly: two columns, no foreign keys, no indices. The first
        // mismatch returns false with both layouts, so fav_table is not checked when history_table
        // fails.
        final HashMap<String, c1.e_2.a_2> _columnsHistoryTable = new HashMap<String, c1.e_2.a_2>(2);
        _columnsHistoryTable.put("name", new c1.e_2.a_2("name", "TEXT", true, 0, null, 1));
        // id is nullable with primary-key position 1; name is NOT NULL, matching the CREATE
        // statements above.
        _columnsHistoryTable.put("id", new c1.e_2.a_2("id", "INTEGER", false, 1, null, 1));
        final HashSet<c1.e_2.c_2> _foreignKeysHistoryTable = new HashSet<c1.e_2.c_2>(0);
        final HashSet<c1.e_2.e_3> _indicesHistoryTable = new HashSet<c1.e_2.e_3>(0);
        final c1.e_2 _infoHistoryTable = new c1.e_2("history_table", _columnsHistoryTable, _foreignKeysHistoryTable, _indicesHistoryTable);
        final c1.e_2 _existingHistoryTable = c1.e_2.a(_db, "history_table");
        if (!_infoHistoryTable.equals(_existingHistoryTable)) {
          return new m0_2.c_2(false, "history_table(com.main.data.HistoryModel).\n"
                  + " Expected:\n" + _infoHistoryTable + "\n"
                  + " Found:\n" + _existingHistoryTable);
        }
        final HashMap<String, c1.e_2.a_2> _columnsFavTable = new HashMap<String, c1.e_2.a_2>(2);
        _columnsFavTable.put("name", new c1.e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsFavTable.put("id", new c1.e_2.a_2("id", "INTEGER", false, 1, null, 1));
        final HashSet<c1.e_2.c_2> _foreignKeysFavTable = new HashSet<c1.e_2.c_2>(0);
        final HashSet<c1.e_2.e_3> _indicesFavTable = new HashSet<c1.e_2.e_3>(0);
        final c1.e_2 _infoFavTable = new c1.e_2("fav_table", _columnsFavTable, _foreignKeysFavTable, _indicesFavTable);
        final c1.e_2 _existingFavTable = c1.e_2.a(_db, "fav_table");
        if (!_infoFavTable.equals(_existingFavTable)) {
          return new m0_2.c_2(false, "fav_table(com.main.data.FavModel).\n"
                  + " Expected:\n" + _infoFavTable + "\n"
                  + " Found:\n" + _existingFavTable);
        }
        return new m0_2.c_2(true, null);
      }
    }, "7c670bc4224ca59160e972f3d418b3fe", "6fd47f6c369b975bb1d249603c53db41");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a).c(config.b).b(_openCallback).a();
    final h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected o_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two table names are tracked; there are no shadow tables or views.
    return new o_2(this, _shadowTablesMap, _viewTables, "history_table","fav_table");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WallpaperDao.class, WallpaperDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<Object>> o() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<b1.a_2> j(
      @NonNull final Map<Class<Object>, Object> autoMigrationSpecs) {
    // No automatic migrations are supplied; the spec set from o is empty as well.
    return Arrays.asList();
  }

  @Override
  public WallpaperDao getDao() {
    // Double-checked locking on the volatile field gives one DAO per database instance.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        if(_dao == null) {
          _dao = new WallpaperDao_Impl(this);
        }
        return _dao;
      }
    }
  }
}
