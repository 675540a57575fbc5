/*
 * Stores and looks up Blob rows in the `blob` table through a Room database, mapping each Blob's
 * id, url and blobFile to the `_id`, `url` and `blobFile` columns. The constructor builds two
 * statement adapters once against the shared database. insert and delete run those adapters over
 * all their arguments inside one transaction, so a batch either commits or rolls back as a whole.
 * findByUrl binds the url, reads at most one matching row back into a Blob, and returns null when
 * nothing matches.
 */
package ai.rendaro.apps.xootopia.data.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BlobDao_Impl extends BlobDao {

    /**
     * Shared by the two adapters and every query; each public method first asserts it is not
     * inside a suspending transaction before using it.
     */
    public final RoomDatabase __db;

    /**
     * INSERT OR REPLACE means a Blob whose _id already exists overwrites that row instead of
     * failing on the key conflict.
     */
    public final androidx.room.EntityInsertionAdapter<Blob> __insertionAdapterOfBlob;

    public final androidx.room.EntityDeletionOrUpdateAdapter<Blob> __deletionAdapterOfBlob;

    public BlobDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBlob = new androidx.room.EntityInsertionAdapter<Blob>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `blob` (`_id`,`url`,`blobFile`) VALUES (?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Blob value) {
                // bindLong takes a primitive long, so unboxing a null Long would throw
                // NullPointerException; a null id binds SQL NULL instead.
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.id);
                }
                if (value.url == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.url);
                }
                if (value.blobFile == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.blobFile);
                }
            }
        };
        // Deletes match on `_id` only, so url and blobFile of the passed Blob are ignored; a Blob
        // with a null id binds NULL, and `_id = NULL` is never true in SQL, so it deletes nothing.
        this.__deletionAdapterOfBlob = new androidx.room.EntityDeletionOrUpdateAdapter<Blob>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `blob` WHERE `_id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Blob value) {
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.id);
                }
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public void insert(final Blob... blobs) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        // The finally block calls __db.endTransaction() even when the adapter throws, and
        // __db.setTransactionSuccessful() is skipped in that case.
        try {
            // Runs the statement once per element; an empty array inserts nothing and still
            // commits an empty transaction.
            this.__insertionAdapterOfBlob.insert(blobs);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final Blob... blobs) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple returns the total number of rows deleted, which this method discards.
            this.__deletionAdapterOfBlob.handleMultiple(blobs);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
    @Override
    public Blob findByUrl(final String url) {
        final String _sql = "SELECT * FROM blob WHERE url = ?";
        // The statement comes from a shared pool and must be released after use, which the finally
        // block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Because `url = NULL` is never true in SQL, findByUrl(null) returns null even when rows
        // with a null url exist.
        if (url == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, url);
        }
        this.__db.assertNotSuspendingTransaction();
        Blob _result = null;
        // false skips copying the cursor, and null passes no cancellation signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false, null);
        try {
            // Columns are found by name rather than by position, so the result does not depend on
            // the column order that SELECT * returns; a missing column throws
            // IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfBlobFile = CursorUtil.getColumnIndexOrThrow(_cursor, "blobFile");
            // Only the first row is read; with no ORDER BY, which of several rows sharing one url
            // comes first is up to SQLite.
            if(_cursor.moveToFirst()) {
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpBlobFile;
                if (_cursor.isNull(_cursorIndexOfBlobFile)) {
                    _tmpBlobFile = null;
                } else {
                    _tmpBlobFile = _cursor.getString(_cursorIndexOfBlobFile);
                }
                _result = new Blob(_tmpId,_tmpUrl,_tmpBlobFile);
            }
          // The finally block still closes the cursor and releases the statement after the return
          // value is taken.
          return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
