/*
 * Keeps recently used stickers in the `latest_sticker` table, where a Sticker's sortOrder is
 * stored as the `latest_used_time` column. The constructor prepares an insert-or-replace adapter
 * and a delete-by-id adapter against the shared database. insert and delete run them over all
 * their arguments inside one transaction. getAll reads every row back as Sticker objects, newest
 * time first. Inserting a Sticker whose _id already exists with a larger sortOrder replaces its
 * row and moves it earlier in getAll's order.
 */
package ai.rendaro.apps.xootopia.data.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LatestStickerDao extends StickerDao {

    public final RoomDatabase __db;

    /**
     * INSERT OR REPLACE lets the same _id be written again with a new time without failing on the
     * key conflict.
     */
    public final androidx.room.EntityInsertionAdapter<Sticker> __insertionAdapterOfSticker;

    public final androidx.room.EntityDeletionOrUpdateAdapter<Sticker> __deletionAdapterOfSticker;

    public LatestStickerDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSticker = new androidx.room.EntityInsertionAdapter<Sticker>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `latest_sticker` (`_id`,`sticker_name`,`latest_used_time`) VALUES (?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Sticker value) {
                // A null Long cannot be unboxed for bindLong, so a null id binds SQL NULL.
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.id);
                }
                if (value.stickerName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.stickerName);
                }
                // sortOrder is a primitive long, so unlike the other two fields it has no null
                // branch and is always bound as a number.
                statement.bindLong(3, value.sortOrder);
            }
        };
        this.__deletionAdapterOfSticker = new androidx.room.EntityDeletionOrUpdateAdapter<Sticker>(__db) {
            @Override
            public String createQuery() {
                // Matches on `_id` only; the name and time of the passed Sticker are ignored, and
                // a null id matches no row because `_id = NULL` is never true.
                return "DELETE FROM `latest_sticker` WHERE `_id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Sticker value) {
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
    public void insert(final Sticker... stickers) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        // The finally block calls __db.endTransaction() even if the adapter throws, and
        // __db.setTransactionSuccessful() is skipped then.
        try {
            // Each element runs the statement once; an empty array writes nothing and still
            // commits.
            this.__insertionAdapterOfSticker.insert(stickers);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final Sticker... stickers) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The count of deleted rows that handleMultiple returns is discarded.
            this.__deletionAdapterOfSticker.handleMultiple(stickers);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<Sticker> getAll() {
        // DESC puts the largest time first: rows with times 300, 100 and 200 come back as 300,
        // 200, 100; rows with equal times come back in no defined order.
        final String _sql = "SELECT `latest_sticker`.`_id` AS `_id`, `latest_sticker`.`sticker_name` AS `sticker_name`, `latest_sticker`.`latest_used_time` AS `latest_used_time` FROM latest_sticker ORDER BY latest_used_time DESC";
        // The query takes no arguments, so nothing is bound; the pooled statement is released in
        // the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfStickerName = CursorUtil.getColumnIndexOrThrow(_cursor, "sticker_name");
            final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_used_time");
            // The list is sized to the row count up front; an empty table yields an empty list,
            // never null.
            final List<Sticker> _result = new ArrayList<Sticker>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Sticker _item;
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpStickerName;
                if (_cursor.isNull(_cursorIndexOfStickerName)) {
                    _tmpStickerName = null;
                } else {
                    _tmpStickerName = _cursor.getString(_cursorIndexOfStickerName);
                }
                // The time column is read with getLong directly, with no isNull check as the other
                // two columns have.
                final long _tmpSortOrder;
                _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
                _item = new Sticker(_tmpId,_tmpStickerName,_tmpSortOrder);
                _result.add(_item);
            }
            // The finally block closes the cursor and releases the statement after the list is
            // returned.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
