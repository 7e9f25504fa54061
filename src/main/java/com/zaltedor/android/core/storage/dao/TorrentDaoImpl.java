/*
 * Stores and reads torrents and their tag links in a Room database, implementing TorrentDao. The
 * constructor builds one statement adapter per write operation, each pairing SQL text with a bind
 * routine that maps entity fields to numbered parameters. Write methods run their adapter inside a
 * transaction that commits only if no exception escapes. Read methods bind the id into a pooled
 * query, map cursor columns by name into a Torrent, and release the query afterwards. The Rx
 * variants defer the query until subscription, and the Flowable re-runs it whenever the Torrent
 * table changes.
 */
package com.zaltedor.android.core.storage.dao;

import android.database.Cursor;
import android.net.Uri;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import com.zaltedor.android.core.model.data.entity.Torrent;
import com.zaltedor.android.core.model.data.entity.TorrentTagInfo;
import com.zaltedor.android.core.storage.converter.UriConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every adapter and shared statement is created once in the constructor and reused by every call,
 * all against the single database held in __db.
 */
@SuppressWarnings("unchecked")
public final class TorrentDaoImpl extends TorrentDao {
  /**
   * Database used for every transaction, query and adapter in this class.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR ABORT, so a row that breaks a table constraint fails the statement with an
   * exception instead of replacing the existing row.
   */
  private final EntityInsertionAdapter<Torrent> __insertionAdapterOfTorrent;

  private final EntityInsertionAdapter<TorrentTagInfo> __insertionAdapterOfTorrentTagInfo;

  /**
   * Matches rows by id alone, so the other fields of the Torrent passed in are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Torrent> __deletionAdapterOfTorrent;

  /**
   * Rewrites all nine columns of the row whose id equals the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<Torrent> __updateAdapterOfTorrent;

  /**
   * Reused statement that deletes all tag links of one torrent; each acquire must be matched by a
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTagsByTorrent;

  public TorrentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTorrent = new EntityInsertionAdapter<Torrent>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes parameter indexes 1 to 9 in bind below, so adding or moving
        // a column means changing both places.
        return "INSERT OR ABORT INTO `Torrent` (`id`,`name`,`downloadPath`,`dateAdded`,`error`,`manuallyPaused`,`magnet`,`downloadingMetadata`,`visibility`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Torrent value) {
        // Each nullable field is checked first and written as SQL NULL when absent, so a Torrent
        // with a null name stores NULL in that column.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        // downloadPath is a Uri and is stored as text through UriConverter; if the converter
        // yields null, the column gets NULL.
        final String _tmp = UriConverter.uriToString(value.downloadPath);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // dateAdded is a primitive long, so it has no null case and is bound directly.
        stmt.bindLong(4, value.dateAdded);
        if (value.error == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.error);
        }
        // Booleans are stored as integers, true as 1 and false as 0; the readers below turn any
        // nonzero value back into true.
        final int _tmp_1 = value.manuallyPaused ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // magnet is read through its getter, not the field, and the getter is called once for the
        // check and once for the value.
        if (value.getMagnet() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMagnet());
        }
        final int _tmp_2 = value.downloadingMetadata ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        // visibility is a primitive int stored as is.
        stmt.bindLong(9, value.visibility);
      }
    };
    this.__insertionAdapterOfTorrentTagInfo = new EntityInsertionAdapter<TorrentTagInfo>(__db) {
      @Override
      public String createQuery() {
        // A tag link row pairs a numeric tagId with the owning torrent's string id.
        return "INSERT OR ABORT INTO `TorrentTagInfo` (`tagId`,`torrentId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TorrentTagInfo value) {
        // tagId is primitive and always bound; only torrentId can be NULL.
        stmt.bindLong(1, value.tagId);
        if (value.torrentId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.torrentId);
        }
      }
    };
    this.__deletionAdapterOfTorrent = new EntityDeletionOrUpdateAdapter<Torrent>(__db) {
      @Override
      public String createQuery() {
        // The single parameter is filled from the entity's id in bind below.
        return "DELETE FROM `Torrent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Torrent value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    // Tag deletion adapter is created but not kept; no method uses it
    new EntityDeletionOrUpdateAdapter<TorrentTagInfo>(__db) {
      @Override
      public String createQuery() {
        // A row is matched only when both tagId and torrentId equal the entity's values.
        return "DELETE FROM `TorrentTagInfo` WHERE `tagId` = ? AND `torrentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TorrentTagInfo value) {
        stmt.bindLong(1, value.tagId);
        if (value.torrentId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.torrentId);
        }
      }
    };
    this.__updateAdapterOfTorrent = new EntityDeletionOrUpdateAdapter<Torrent>(__db) {
      @Override
      public String createQuery() {
        // The tenth parameter, in the WHERE clause, is the id again; because id is also written in
        // SET, the row keeps its key, so a Torrent with id "abc" binds "abc" at both 1 and 10.
        return "UPDATE OR ABORT `Torrent` SET `id` = ?,`name` = ?,`downloadPath` = ?,`dateAdded` = ?,`error` = ?,`manuallyPaused` = ?,`magnet` = ?,`downloadingMetadata` = ?,`visibility` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Torrent value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        final String _tmp = UriConverter.uriToString(value.downloadPath);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.dateAdded);
        if (value.error == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.error);
        }
        final int _tmp_1 = value.manuallyPaused ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getMagnet() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMagnet());
        }
        final int _tmp_2 = value.downloadingMetadata ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        stmt.bindLong(9, value.visibility);
        // Binds the same id a second time for the WHERE clause; leaving this out would leave
        // parameter 10 unbound.
        if (value.id == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteTagsByTorrent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every link row for one torrent in one statement; if the torrent has no tags,
        // nothing is deleted and no error occurs.
        final String _query = "DELETE FROM TorrentTagInfo WHERE torrentId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertTorrent(Torrent torrent) {
    // Checks that the call is not made from inside a suspending transaction, where a blocking
    // database call is not allowed.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert returns normally; endTransaction in
    // finally then commits, or rolls back when the insert threw.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTorrent.insert(torrent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTag(TorrentTagInfo torrentTagInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTorrentTagInfo.insert(torrentTagInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTags(List<TorrentTagInfo> alltag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so if any row aborts, the rows already
      // inserted are rolled back too; an empty list inserts nothing and commits.
      __insertionAdapterOfTorrentTagInfo.insert(alltag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTorrent(Torrent torrent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is discarded here, so deleting an id
      // that is not stored is silently a no-op.
      __deletionAdapterOfTorrent.handle(torrent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTagsByTorrentId(String torrentId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and handed back in finally, so a failed
    // delete still returns it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTagsByTorrent.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and because "= NULL" is never true in SQL, that deletes no rows.
    if (torrentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, torrentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is not reused while this transaction still
      // holds it.
      __preparedStmtOfDeleteTagsByTorrent.release(_stmt);
    }
  }

  @Override
  public List<Torrent> getAllTorrents() {
    final String _sql = "SELECT * FROM Torrent";
    // Takes a pooled query object with zero arguments; it must be released, which the finally
    // block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the table lacks a column, so a schema change fails loudly here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
      final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
      final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
      final int _cursorIndexOfManuallyPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "manuallyPaused");
      final int _cursorIndexOfMagnet = CursorUtil.getColumnIndexOrThrow(_cursor, "magnet");
      final int _cursorIndexOfDownloadingMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadingMetadata");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      // Sized to the cursor's row count so the list does not grow while filling.
      final List<Torrent> _result = new ArrayList<Torrent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Uri _tmpDownloadPath;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDownloadPath);
        _tmpDownloadPath = UriConverter.stringToUri(_tmp);
        final long _tmpDateAdded;
        _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
        final boolean _tmpManuallyPaused;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfManuallyPaused);
        // Any nonzero integer reads as true, so a stored 1 gives true and a stored 0 gives false.
        _tmpManuallyPaused = _tmp_1 != 0;
        final String _tmpMagnet;
        _tmpMagnet = _cursor.getString(_cursorIndexOfMagnet);
        // The constructor takes six values in the order id, magnet, downloadPath, name,
        // manuallyPaused, dateAdded, which differs from the column order; error,
        // downloadingMetadata and visibility are assigned as fields afterwards.
        final Torrent _item = new Torrent(_tmpId,_tmpMagnet,_tmpDownloadPath,_tmpName,_tmpManuallyPaused,_tmpDateAdded);
        final String _tmpError;
        _tmpError = _cursor.getString(_cursorIndexOfError);
        _item.error = _tmpError;
        final boolean _tmpDownloadingMetadata;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDownloadingMetadata);
        _tmpDownloadingMetadata = _tmp_2 != 0;
        _item.downloadingMetadata = _tmpDownloadingMetadata;
        final int _tmpVisibility;
        _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
        _item.visibility = _tmpVisibility;
        _result.add(_item);
      }
      // An empty table gives an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Torrent getTorrentById(String id) {
    final String _sql = "SELECT * FROM Torrent WHERE id = ?";
    // Takes a pooled query with one argument slot, which is filled with the id below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
      final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
      final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
      final int _cursorIndexOfManuallyPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "manuallyPaused");
      final int _cursorIndexOfMagnet = CursorUtil.getColumnIndexOrThrow(_cursor, "magnet");
      final int _cursorIndexOfDownloadingMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadingMetadata");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final Torrent _result;
      // Only the first row is read; if no row matches, the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Uri _tmpDownloadPath;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDownloadPath);
        _tmpDownloadPath = UriConverter.stringToUri(_tmp);
        final long _tmpDateAdded;
        _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
        final boolean _tmpManuallyPaused;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfManuallyPaused);
        _tmpManuallyPaused = _tmp_1 != 0;
        final String _tmpMagnet;
        _tmpMagnet = _cursor.getString(_cursorIndexOfMagnet);
        _result = new Torrent(_tmpId,_tmpMagnet,_tmpDownloadPath,_tmpName,_tmpManuallyPaused,_tmpDateAdded);
        final String _tmpError;
        _tmpError = _cursor.getString(_cursorIndexOfError);
        _result.error = _tmpError;
        final boolean _tmpDownloadingMetadata;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDownloadingMetadata);
        _tmpDownloadingMetadata = _tmp_2 != 0;
        _result.downloadingMetadata = _tmpDownloadingMetadata;
        final int _tmpVisibility;
        _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
        _result.visibility = _tmpVisibility;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<Torrent> getTorrentByIdSingle(String id) {
    final String _sql = "SELECT * FROM Torrent WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The id is bound now, but the query runs inside the callable each time the Single is
    // subscribed, reusing the same bound statement.
    return RxRoom.createSingle(new Callable<Torrent>() {
      @Override
      public Torrent call() throws Exception {
        // Only the cursor is closed after each run; the statement stays open for later
        // subscriptions and is released in finalize below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
          final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfManuallyPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "manuallyPaused");
          final int _cursorIndexOfMagnet = CursorUtil.getColumnIndexOrThrow(_cursor, "magnet");
          final int _cursorIndexOfDownloadingMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadingMetadata");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final Torrent _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Uri _tmpDownloadPath;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDownloadPath);
            _tmpDownloadPath = UriConverter.stringToUri(_tmp);
            final long _tmpDateAdded;
            _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
            final boolean _tmpManuallyPaused;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfManuallyPaused);
            _tmpManuallyPaused = _tmp_1 != 0;
            final String _tmpMagnet;
            _tmpMagnet = _cursor.getString(_cursorIndexOfMagnet);
            _result = new Torrent(_tmpId,_tmpMagnet,_tmpDownloadPath,_tmpName,_tmpManuallyPaused,_tmpDateAdded);
            final String _tmpError;
            _tmpError = _cursor.getString(_cursorIndexOfError);
            _result.error = _tmpError;
            final boolean _tmpDownloadingMetadata;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDownloadingMetadata);
            _tmpDownloadingMetadata = _tmp_2 != 0;
            _result.downloadingMetadata = _tmpDownloadingMetadata;
            final int _tmpVisibility;
            _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
            _result.visibility = _tmpVisibility;
          } else {
            _result = null;
          }
          // An empty result becomes EmptyResultSetException, so the Single signals an error
          // instead of emitting null, which RxJava does not allow.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement may be reused by many subscriptions, so it is released only when the
      // callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Torrent> observeTorrentById(String id) {
    final String _sql = "SELECT * FROM Torrent WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The callable runs once on subscription and again each time the Torrent table is invalidated
    // by a write, so observers see every change to that table.
    return RxRoom.createFlowable(__db, false, new String[] {"Torrent"}, new Callable<Torrent>() {
      @Override
      public Torrent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
          final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfManuallyPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "manuallyPaused");
          final int _cursorIndexOfMagnet = CursorUtil.getColumnIndexOrThrow(_cursor, "magnet");
          final int _cursorIndexOfDownloadingMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadingMetadata");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final Torrent _result;
          // As in the other readers, only the first matching row is mapped.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Uri _tmpDownloadPath;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDownloadPath);
            _tmpDownloadPath = UriConverter.stringToUri(_tmp);
            final long _tmpDateAdded;
            _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
            final boolean _tmpManuallyPaused;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfManuallyPaused);
            _tmpManuallyPaused = _tmp_1 != 0;
            final String _tmpMagnet;
            _tmpMagnet = _cursor.getString(_cursorIndexOfMagnet);
            _result = new Torrent(_tmpId,_tmpMagnet,_tmpDownloadPath,_tmpName,_tmpManuallyPaused,_tmpDateAdded);
            final String _tmpError;
            _tmpError = _cursor.getString(_cursorIndexOfError);
            _result.error = _tmpError;
            final boolean _tmpDownloadingMetadata;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDownloadingMetadata);
            _tmpDownloadingMetadata = _tmp_2 != 0;
            _result.downloadingMetadata = _tmpDownloadingMetadata;
            final int _tmpVisibility;
            _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
            _result.visibility = _tmpVisibility;
          } else {
            // A missing row yields no emission for that run rather than a null item, so observers
            // do not see the deletion of the torrent.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only at garbage collection, because the statement is reused on every re-run
      // triggered by a table change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void replaceTagsForTorrent(String torrentId, List<TorrentTagInfo> alltag) {
    // Unlike the other write methods, this one makes no suspending-transaction check before it
    // begins.
    __db.beginTransaction();
    try {
      // Whatever the superclass does commits or rolls back as one unit; if it calls this class's
      // write methods, their transactions nest inside this one, so a failure in any of them rolls
      // back all.
      super.replaceTagsForTorrent(torrentId, alltag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTorrent(Torrent torrent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An update whose id matches no row changes nothing and does not throw; the affected-row
      // count returned by handle is discarded.
      __updateAdapterOfTorrent.handle(torrent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
