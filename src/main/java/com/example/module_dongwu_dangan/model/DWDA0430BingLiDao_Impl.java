/*
 * Room data access for the dongwubingli table. Three adapters, built once in the constructor, hold
 * the insert, delete and update SQL. add, delete and update are suspend calls that run each
 * adapter inside a write transaction through CoroutinesRoom.execute. getDataFlow and
 * getDataFlowNoPet return Flows that re-run their SELECT whenever dongwubingli changes; their
 * statement is shared across runs and released only when the callable is finalized. countByPet is
 * a one-shot suspend count that releases its statement after its single run.
 */
package com.example.module_dongwu_dangan.model;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DWDA0430BingLiDao_Impl implements DWDA0430BingLiDao {
  // Shared by all three adapters and every query below; each write and each read goes through this
  // instance.
  private final RoomDatabase database;

  // Its SQL uses OR ABORT, so a constraint conflict such as a duplicate id aborts the insert and
  // throws.
  private final EntityInsertionAdapter<DWDA0430BingLiEntity> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<DWDA0430BingLiEntity> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<DWDA0430BingLiEntity> updateAdapter;

  public DWDA0430BingLiDao_Impl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<DWDA0430BingLiEntity>(database) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `dongwubingli` (`id`,`xinXiId`,`date`,`bingZheng`,`yiYuan`,`miaoShu`,`fangAn`,`shouDuan`,`beiZhu`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final DWDA0430BingLiEntity entity) {
        // Placeholders follow the column list in the SQL: 1 is id, 2 is xinXiId, 3 is date, and 4
        // to 9 are the six text columns. A null id or xinXiId is written as SQL NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getXinXiId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getXinXiId());
        }
        statement.bindLong(3, entity.getDate());
        // The six text values have no NULL branch, unlike id and xinXiId, so they must be non-null
        // when bound.
        statement.bindString(4, entity.getBingZheng());
        statement.bindString(5, entity.getYiYuan());
        statement.bindString(6, entity.getMiaoShu());
        statement.bindString(7, entity.getFangAn());
        statement.bindString(8, entity.getShouDuan());
        statement.bindString(9, entity.getBeiZhu());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DWDA0430BingLiEntity>(database) {
      @Override
      protected String createQuery() {
        // Matches on id alone, and the other fields are ignored. An entity whose id is null
        // matches nothing, because id = NULL is never true in SQL.
        return "DELETE FROM `dongwubingli` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final DWDA0430BingLiEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DWDA0430BingLiEntity>(database) {
      @Override
      protected String createQuery() {
        // Sets every column, id included, and finds the row by id. Both positions get the same id,
        // so the row keeps its key. A null id updates no row.
        return "UPDATE OR ABORT `dongwubingli` SET `id` = ?,`xinXiId` = ?,`date` = ?,`bingZheng` = ?,`yiYuan` = ?,`miaoShu` = ?,`fangAn` = ?,`shouDuan` = ?,`beiZhu` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final DWDA0430BingLiEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getXinXiId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getXinXiId());
        }
        statement.bindLong(3, entity.getDate());
        statement.bindString(4, entity.getBingZheng());
        statement.bindString(5, entity.getYiYuan());
        statement.bindString(6, entity.getMiaoShu());
        statement.bindString(7, entity.getFangAn());
        statement.bindString(8, entity.getShouDuan());
        statement.bindString(9, entity.getBeiZhu());
        // Position 10 is the WHERE id and takes the same value as position 1.
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getId());
        }
      }
    };
  }

  @Override
  public Object add(final DWDA0430BingLiEntity entity, final Continuation<? super Unit> continuation) {
    // true runs the callable on Room's transaction executor while the caller suspends. If insert
    // throws, setTransactionSuccessful is skipped and endTransaction rolls the change back.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(entity);
          database.setTransactionSuccessful();
          // Unit.INSTANCE is the result a Unit-returning suspend function expects.
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DWDA0430BingLiEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns the number of rows deleted; it is discarded, so deleting a missing row
          // is silent.
          deletionAdapter.handle(entity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DWDA0430BingLiEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // As with delete, the affected-row count is ignored; an entity with no matching id
          // changes nothing and raises no error.
          updateAdapter.handle(entity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<DWDA0430BingLiEntity>> getDataFlow(final Integer xinXiId) {
    // One query covers both cases. A null xinXiId matches no row, while 5 returns only rows
    // whose xinXiId is 5. Both placeholders take the same value, so it is bound twice.
    final String _sql = "SELECT * FROM dongwubingli WHERE (? IS NOT NULL AND xinXiId = ?) ORDER BY date DESC";
    // One statement is built per getDataFlow call and reused for every re-run of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (xinXiId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, xinXiId);
    }
    _argIndex = 2;
    if (xinXiId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, xinXiId);
    }
    // The table array makes the flow query again whenever dongwubingli is written. false runs the
    // read outside a transaction.
    return CoroutinesRoom.createFlow(database, false, new String[] {"dongwubingli"}, new Callable<List<DWDA0430BingLiEntity>>() {
      @Override
      protected void finalize() {
        // The statement lives as long as the flow may re-query, so it goes back to the pool only
        // when this callable is garbage collected.
        _statement.release();
      }

      @Override
      public List<DWDA0430BingLiEntity> call() throws Exception {
        // maybeCopy false and no cancellation signal: the cursor is read directly and cannot be
        // cancelled mid-query.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indexes are looked up by column name on each run, so the column order of SELECT * does
          // not matter. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfXinXiId = CursorUtil.getColumnIndexOrThrow(_cursor, "xinXiId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfBingZheng = CursorUtil.getColumnIndexOrThrow(_cursor, "bingZheng");
          final int _cursorIndexOfYiYuan = CursorUtil.getColumnIndexOrThrow(_cursor, "yiYuan");
          final int _cursorIndexOfMiaoShu = CursorUtil.getColumnIndexOrThrow(_cursor, "miaoShu");
          final int _cursorIndexOfFangAn = CursorUtil.getColumnIndexOrThrow(_cursor, "fangAn");
          final int _cursorIndexOfShouDuan = CursorUtil.getColumnIndexOrThrow(_cursor, "shouDuan");
          final int _cursorIndexOfBeiZhu = CursorUtil.getColumnIndexOrThrow(_cursor, "beiZhu");
          // Presized to the row count; no rows yields an empty list rather than null.
          final List<DWDA0430BingLiEntity> _result = new ArrayList<DWDA0430BingLiEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DWDA0430BingLiEntity _item;
            final Integer _tmpId;
            // isNull is checked first because getInt returns 0 for NULL, which would turn an
            // absent id into 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpXinXiId;
            if (_cursor.isNull(_cursorIndexOfXinXiId)) {
              _tmpXinXiId = null;
            } else {
              _tmpXinXiId = _cursor.getInt(_cursorIndexOfXinXiId);
            }
            final long _tmpDate;
            // date is a long, and the SQL orders it descending. With dates 200 and 100, the row
            // with 200 comes first.
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpBingZheng;
            _tmpBingZheng = _cursor.getString(_cursorIndexOfBingZheng);
            final String _tmpYiYuan;
            _tmpYiYuan = _cursor.getString(_cursorIndexOfYiYuan);
            final String _tmpMiaoShu;
            _tmpMiaoShu = _cursor.getString(_cursorIndexOfMiaoShu);
            final String _tmpFangAn;
            _tmpFangAn = _cursor.getString(_cursorIndexOfFangAn);
            final String _tmpShouDuan;
            _tmpShouDuan = _cursor.getString(_cursorIndexOfShouDuan);
            final String _tmpBeiZhu;
            _tmpBeiZhu = _cursor.getString(_cursorIndexOfBeiZhu);
            // Arguments follow the entity constructor's order, which matches the column order in
            // the insert SQL.
            _item = new DWDA0430BingLiEntity(_tmpId,_tmpXinXiId,_tmpDate,_tmpBingZheng,_tmpYiYuan,_tmpMiaoShu,_tmpFangAn,_tmpShouDuan,_tmpBeiZhu);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flow<List<DWDA0430BingLiEntity>> getDataFlowNoPet() {
    // The records saved without a pet: the rows whose xinXiId is null.
    final String _sql = "SELECT * FROM dongwubingli WHERE xinXiId IS NULL ORDER BY date DESC";
    // No placeholders, so nothing is bound before the flow starts.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reused and released as in getDataFlow.
    return CoroutinesRoom.createFlow(database, false, new String[] {"dongwubingli"}, new Callable<List<DWDA0430BingLiEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<DWDA0430BingLiEntity> call() throws Exception {
        // Same per-run read as getDataFlow, over rows whose xinXiId is null.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfXinXiId = CursorUtil.getColumnIndexOrThrow(_cursor, "xinXiId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfBingZheng = CursorUtil.getColumnIndexOrThrow(_cursor, "bingZheng");
          final int _cursorIndexOfYiYuan = CursorUtil.getColumnIndexOrThrow(_cursor, "yiYuan");
          final int _cursorIndexOfMiaoShu = CursorUtil.getColumnIndexOrThrow(_cursor, "miaoShu");
          final int _cursorIndexOfFangAn = CursorUtil.getColumnIndexOrThrow(_cursor, "fangAn");
          final int _cursorIndexOfShouDuan = CursorUtil.getColumnIndexOrThrow(_cursor, "shouDuan");
          final int _cursorIndexOfBeiZhu = CursorUtil.getColumnIndexOrThrow(_cursor, "beiZhu");
          final List<DWDA0430BingLiEntity> _result = new ArrayList<DWDA0430BingLiEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DWDA0430BingLiEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpXinXiId;
            // The WHERE clause makes this column NULL in every row here, but it is still read
            // through the same null check.
            if (_cursor.isNull(_cursorIndexOfXinXiId)) {
              _tmpXinXiId = null;
            } else {
              _tmpXinXiId = _cursor.getInt(_cursorIndexOfXinXiId);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpBingZheng;
            _tmpBingZheng = _cursor.getString(_cursorIndexOfBingZheng);
            final String _tmpYiYuan;
            _tmpYiYuan = _cursor.getString(_cursorIndexOfYiYuan);
            final String _tmpMiaoShu;
            _tmpMiaoShu = _cursor.getString(_cursorIndexOfMiaoShu);
            final String _tmpFangAn;
            _tmpFangAn = _cursor.getString(_cursorIndexOfFangAn);
            final String _tmpShouDuan;
            _tmpShouDuan = _cursor.getString(_cursorIndexOfShouDuan);
            final String _tmpBeiZhu;
            _tmpBeiZhu = _cursor.getString(_cursorIndexOfBeiZhu);
            _item = new DWDA0430BingLiEntity(_tmpId,_tmpXinXiId,_tmpDate,_tmpBingZheng,_tmpYiYuan,_tmpMiaoShu,_tmpFangAn,_tmpShouDuan,_tmpBeiZhu);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Object countByPet(final Integer xinXiId, final Continuation<? super Integer> continuation) {
    // Same null rule as getDataFlow: null counts no rows.
    final String _sql = "SELECT COUNT(*) FROM dongwubingli WHERE (? IS NOT NULL AND xinXiId = ?)";
    // Two placeholders, both bound to xinXiId below, as in getDataFlow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (xinXiId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, xinXiId);
    }
    _argIndex = 2;
    if (xinXiId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, xinXiId);
    }
    // The signal is passed to execute so cancelling the caller's coroutine can cancel the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a read, run outside a transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns exactly one row; the else branch only guards against an empty cursor
          // and then yields 0.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after its single use, unlike the flow statements, which live until
          // finalize.
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are used, since every column maps to a long, an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
