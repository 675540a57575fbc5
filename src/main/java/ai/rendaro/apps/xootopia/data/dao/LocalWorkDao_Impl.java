/*
 * Maps LocalWork objects to and from the local_work table through the RoomDatabase passed to the
 * constructor. The constructor builds three statement adapters, one each for insert, delete and
 * update, and each adapter's bind writes the entity's fields into numbered placeholders. insert,
 * delete and update each wrap one adapter call in a transaction on __db, so a batch either commits
 * whole or rolls back whole. findByIds builds its SELECT at call time with one placeholder per
 * uri, then reads each matching row back by column name into a list. Each of the four public
 * methods calls assertNotSuspendingTransaction before it touches the database.
 */
package ai.rendaro.apps.xootopia.data.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for local_work. The entity's id maps to the SQLite rowid column, so every statement keys
 * rows by rowid.
 */
public final class LocalWorkDao_Impl extends LocalWorkDao {

    /**
     * Shared by all three adapters and every method: the adapters prepare their statements against
     * it, and the methods run transactions and queries on it.
     */
    public final RoomDatabase __db;

    /**
     * Its createQuery and bind go together, because bind fills every one of the eight
     * placeholders. A change to the column list needs a matching change in both.
     */
    public final androidx.room.EntityInsertionAdapter<LocalWork> __insertionAdapterOfLocalWork;

    /**
     * Deletes are keyed on id alone, and no other field of the passed entity is read.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<LocalWork> __deletionAdapterOfLocalWork;

    /**
     * Writes every column, not just the changed ones, so a field left null in the entity becomes
     * NULL in the row.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<LocalWork> __updateAdapterOfLocalWork;

    public LocalWorkDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLocalWork = new androidx.room.EntityInsertionAdapter<LocalWork>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites an existing row with the same rowid. A null id lets SQLite
                // pick a new rowid.
                return "INSERT OR REPLACE INTO `local_work` (`rowid`,`uri`,`mime_type`,`short_name`,`collection_short_name`,`width`,`height`,`remote_work_id`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, LocalWork value) {
                // Placeholders 1 to 8 follow the column list in order: rowid, uri, mime_type,
                // short_name, collection_short_name, width, height, remote_work_id.
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.id);
                }
                if (value.uriString == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.uriString);
                }
                if (value.mimeType == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.mimeType);
                }
                if (value.assetShortName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.assetShortName);
                }
                if (value.collectionShortName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.collectionShortName);
                }
                // width and height are Integer fields bound with bindLong, so the value is widened
                // to long. findByIds reads it back with getInt.
                if (value.width == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.width);
                }
                if (value.height == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.height);
                }
                if (value.remoteWorkId == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.remoteWorkId);
                }
            }
        };
        this.__deletionAdapterOfLocalWork = new androidx.room.EntityDeletionOrUpdateAdapter<LocalWork>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `local_work` WHERE `rowid` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, LocalWork value) {
                // A null id binds NULL, and rowid = NULL matches no row, so such an entity deletes
                // nothing.
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.id);
                }
            }
        };
        this.__updateAdapterOfLocalWork = new androidx.room.EntityDeletionOrUpdateAdapter<LocalWork>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail this statement and undo only its own
                // changes. The ninth placeholder is the WHERE key, not a column value.
                return "UPDATE OR ABORT `local_work` SET `rowid` = ?,`uri` = ?,`mime_type` = ?,`short_name` = ?,`collection_short_name` = ?,`width` = ?,`height` = ?,`remote_work_id` = ? WHERE `rowid` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, LocalWork value) {
                // Placeholders 1 to 8 are bound exactly as in the insert adapter.
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.id);
                }
                if (value.uriString == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.uriString);
                }
                if (value.mimeType == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.mimeType);
                }
                if (value.assetShortName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.assetShortName);
                }
                if (value.collectionShortName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.collectionShortName);
                }
                if (value.width == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.width);
                }
                if (value.height == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.height);
                }
                if (value.remoteWorkId == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.remoteWorkId);
                }
                // This is bound from the same id as placeholder 1, so a row keeps its rowid. A
                // null id binds NULL, and rowid = NULL matches no row, so nothing is updated.
                if (value.id == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, value.id);
                }
            }
        };
    }

    @Override
    public void insert(final LocalWork... localWorks) {
        // This check runs before beginTransaction, so a call from a suspending transaction fails
        // without opening a transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        // The finally block calls __db.endTransaction() even if the adapter throws, and
        // __db.setTransactionSuccessful() is skipped then.
        try {
            // If one entity in a batch fails, the exception leaves the adapter and the whole batch
            // is rolled back. For example, with three entities where the second fails, the first
            // row is undone too.
            this.__insertionAdapterOfLocalWork.insert(localWorks);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Each entity is matched by id only. An entity whose rowid is absent is skipped without error,
     * and all the deletes share one transaction.
     */
    @Override
    public void delete(final LocalWork... localWorks) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple returns a count of deleted rows, but that count is not passed on,
            // since the method returns void.
            this.__deletionAdapterOfLocalWork.handleMultiple(localWorks);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Replaces every column of the row whose rowid equals localWork.id. When no row has that id,
     * nothing changes and no error is raised.
     */
    @Override
    public void update(final LocalWork localWork) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // This runs inside a transaction even for a single row, so an OR ABORT failure is
            // rolled back and its exception propagates after endTransaction.
            this.__updateAdapterOfLocalWork.handle(localWork);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
    /**
     * Rows are matched on the uri column, not on rowid. No ORDER BY fixes the order of the result,
     * and a uri given twice does not duplicate a row.
     */
    @Override
    public List<LocalWork> findByIds(final String... uris) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM local_work WHERE uri IN (");
        // uris.length is read with no null check, so a null array throws here. An empty array
        // gives IN (), which matches no row.
        final int _inputSize = uris.length;
        // Appends one ? per uri, separated by commas. For example, three uris give IN (?,?,?).
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // There is one bound argument per uri, numbered from 1, so three uris use arguments 1, 2
        // and 3.
        final int _argCount = 0 + _inputSize;
        // acquire takes a statement from Room's shared pool, sized to _argCount. It must be given
        // back with release in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : uris) {
            // A null uri binds NULL, which never equals any row's uri under IN, so it adds no
            // rows.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        this.__db.assertNotSuspendingTransaction();
        // The cursor holds the matching rows and must be closed. The finally block below does this
        // even when reading a column throws.
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false, null);
        try {
            // Indices are resolved by column name once before the loop, so the column order of
            // SELECT * does not matter.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
            final int _cursorIndexOfUriString = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
            final int _cursorIndexOfAssetShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
            final int _cursorIndexOfCollectionShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_short_name");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfRemoteWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_work_id");
            // When nothing matches, the result is an empty list, never null.
            final List<LocalWork> _result = new ArrayList<LocalWork>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row once and
            // returns false after the last one.
            while(_cursor.moveToNext()) {
                final LocalWork _item_1;
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpUriString;
                if (_cursor.isNull(_cursorIndexOfUriString)) {
                    _tmpUriString = null;
                } else {
                    _tmpUriString = _cursor.getString(_cursorIndexOfUriString);
                }
                final String _tmpMimeType;
                if (_cursor.isNull(_cursorIndexOfMimeType)) {
                    _tmpMimeType = null;
                } else {
                    _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                }
                final String _tmpAssetShortName;
                if (_cursor.isNull(_cursorIndexOfAssetShortName)) {
                    _tmpAssetShortName = null;
                } else {
                    _tmpAssetShortName = _cursor.getString(_cursorIndexOfAssetShortName);
                }
                final String _tmpCollectionShortName;
                if (_cursor.isNull(_cursorIndexOfCollectionShortName)) {
                    _tmpCollectionShortName = null;
                } else {
                    _tmpCollectionShortName = _cursor.getString(_cursorIndexOfCollectionShortName);
                }
                // Width and height stay null when the column is NULL instead of defaulting to 0.
                final Integer _tmpWidth;
                if (_cursor.isNull(_cursorIndexOfWidth)) {
                    _tmpWidth = null;
                } else {
                    _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                }
                final Integer _tmpHeight;
                if (_cursor.isNull(_cursorIndexOfHeight)) {
                    _tmpHeight = null;
                } else {
                    _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                }
                final String _tmpRemoteWorkId;
                if (_cursor.isNull(_cursorIndexOfRemoteWorkId)) {
                    _tmpRemoteWorkId = null;
                } else {
                    _tmpRemoteWorkId = _cursor.getString(_cursorIndexOfRemoteWorkId);
                }
                // The arguments follow the same order as the insert adapter's column list.
                _item_1 = new LocalWork(_tmpId,_tmpUriString,_tmpMimeType,_tmpAssetShortName,_tmpCollectionShortName,_tmpWidth,_tmpHeight,_tmpRemoteWorkId);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            // After release, _statement must not be used again, because the pool may hand it to
            // another query.
            _statement.release();
        }
    }
}
