package ai.rendaro.apps.xootopia.data.dao;

import android.database.Cursor;

import h.w.m_2;
import h.y.j_2;
import h.y.l_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO for latest_sticker. The entity's sortOrder field is stored in and read from the
 * latest_used_time column.
 */
public final class LatestStickerDao extends StickerDao {

    public final j_2 __db;

    public final h.y.f<Sticker> __insertionAdapterOfSticker;

    public final h.y.e<Sticker> __deletionAdapterOfSticker;

    public LatestStickerDao(final j_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfSticker = new h.y.f<Sticker>(__db) {
            @Override
            public String c() {
                // OR REPLACE overwrites an existing row with the same _id instead of failing.
                return "INSERT OR REPLACE INTO `latest_sticker` (`_id`,`sticker_name`,`latest_used_time`) VALUES (?,?,?)";
            }

            @Override
            public void e(h.a0.a.f statement, Sticker value) {
                if (value.id == null) {
                    statement.a0(1);
                } else {
                    statement.E(1, value.id);
                }
                if (value.stickerName == null) {
                    statement.a0(2);
                } else {
                    statement.l(2, value.stickerName);
                }
                // There is no null branch here: sortOrder is written as it is, and the read side
                // also holds it in a primitive long.
                statement.E(3, value.sortOrder);
            }
        };
        this.__deletionAdapterOfSticker = new h.y.e<Sticker>(__db) {
            @Override
            public String c() {
                return "DELETE FROM `latest_sticker` WHERE `_id` = ?";
            }

            @Override
            public void e(h.a0.a.f statement, Sticker value) {
                if (value.id == null) {
                    statement.a0(1);
                } else {
                    statement.E(1, value.id);
                }
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public void insert(final Sticker... stickers) {
        this.__db.b();
        this.__db.c();
        // The finally block calls __db.f() even if the adapter throws, and __db.n() is skipped
        // then.
        try {
            this.__deletionAdapterOfSticker.f(stickers);
            this.__db.n();
        } finally {
            this.__db.f();
        }
    }

    @Override
    public void delete(final Sticker sticker) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfSticker.f(sticker);
            this.__db.n();
        } finally {
            this.__db.f();
        }
    }

    @Override
    public List<Sticker> getAll() {
        // Most recently used stickers come first because rows are ordered by latest_used_time
        // descending. Rows with equal times have no defined order.
        final String _sql = "SELECT `latest_sticker`.`_id` AS `_id`, `latest_sticker`.`sticker_name` AS `sticker_name`, `latest_sticker`.`latest_used_time` AS `latest_used_time` FROM latest_sticker ORDER BY latest_used_time DESC";
        final l_2 _statement = l_2.h(_sql, 0);
        this.__db.b();
        final Cursor _cursor = h.y.p.b_2.b(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = m_2.i(_cursor, "_id");
            final int _cursorIndexOfStickerName = m_2.i(_cursor, "sticker_name");
            final int _cursorIndexOfSortOrder = m_2.i(_cursor, "latest_used_time");
            // Presized from the row count. An empty table yields an empty list, never null.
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
                // Read without an isNull check because the value goes into a primitive long.
                final long _tmpSortOrder;
                _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
                _item = new Sticker(_tmpId,_tmpStickerName,_tmpSortOrder);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.j();
        }
    }
}
