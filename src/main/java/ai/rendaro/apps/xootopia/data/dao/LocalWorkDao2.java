package ai.rendaro.apps.xootopia.data.dao;

import android.database.Cursor;

import h.w.m_2;
import h.y.j_2;
import h.y.l_2;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for local_work. The entity's id maps to the SQLite rowid column, so every statement keys
 * rows by rowid.
 */
public final class LocalWorkDao2 extends LocalWorkDao {

    public final j_2 __db;

    public final h.y.f<LocalWork> __insertionAdapterOfLocalWork;

    public final h.y.e<LocalWork> __deletionAdapterOfLocalWork;

    public final h.y.e<LocalWork> __updateAdapterOfLocalWork;

    public LocalWorkDao2(final j_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfLocalWork = new h.y.f<LocalWork>(__db) {
            @Override
            public String c() {
                // OR REPLACE overwrites an existing row with the same rowid. A null id lets SQLite
                // pick a new rowid.
                return "INSERT OR REPLACE INTO `local_work` (`rowid`,`uri`,`mime_type`,`short_name`,`collection_short_name`,`width`,`height`,`remote_work_id`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(h.a0.a.f statement, LocalWork value) {
                // Placeholders 1 to 8 follow the column list in order: rowid, uri, mime_type,
                // short_name, collection_short_name, width, height, remote_work_id.
                if (value.id == null) {
                    statement.a0(1);
                } else {
                    statement.E(1, value.id);
                }
                if (value.uriString == null) {
                    statement.a0(2);
                } else {
                    statement.l(2, value.uriString);
                }
                if (value.mimeType == null) {
                    statement.a0(3);
                } else {
                    statement.l(3, value.mimeType);
                }
                if (value.assetShortName == null) {
                    statement.a0(4);
                } else {
                    statement.l(4, value.assetShortName);
                }
                if (value.collectionShortName == null) {
                    statement.a0(5);
                } else {
                    statement.l(5, value.collectionShortName);
                }
                if (value.width == null) {
                    statement.a0(6);
                } else {
                    statement.E(6, value.width);
                }
                if (value.height == null) {
                    statement.a0(7);
                } else {
                    statement.E(7, value.height);
                }
                if (value.remoteWorkId == null) {
                    statement.a0(8);
                } else {
                    statement.l(8, value.remoteWorkId);
                }
            }
        };
        this.__deletionAdapterOfLocalWork = new h.y.e<LocalWork>(__db) {
            @Override
            public String c() {
                return "DELETE FROM `local_work` WHERE `rowid` = ?";
            }

            @Override
            public void e(h.a0.a.f statement, LocalWork value) {
                if (value.id == null) {
                    statement.a0(1);
                } else {
                    statement.E(1, value.id);
                }
            }
        };
        this.__updateAdapterOfLocalWork = new h.y.e<LocalWork>(__db) {
            @Override
            public String c() {
                // OR ABORT makes a constraint violation fail this statement and undo only its own
                // changes. The ninth placeholder is the WHERE key, not a column value.
                return "UPDATE OR ABORT `local_work` SET `rowid` = ?,`uri` = ?,`mime_type` = ?,`short_name` = ?,`collection_short_name` = ?,`width` = ?,`height` = ?,`remote_work_id` = ? WHERE `rowid` = ?";
            }

            @Override
            public void e(h.a0.a.f statement, LocalWork value) {
                if (value.id == null) {
                    statement.a0(1);
                } else {
                    statement.E(1, value.id);
                }
                if (value.uriString == null) {
                    statement.a0(2);
                } else {
                    statement.l(2, value.uriString);
                }
                if (value.mimeType == null) {
                    statement.a0(3);
                } else {
                    statement.l(3, value.mimeType);
                }
                if (value.assetShortName == null) {
                    statement.a0(4);
                } else {
                    statement.l(4, value.assetShortName);
                }
                if (value.collectionShortName == null) {
                    statement.a0(5);
                } else {
                    statement.l(5, value.collectionShortName);
                }
                if (value.width == null) {
                    statement.a0(6);
                } else {
                    statement.E(6, value.width);
                }
                if (value.height == null) {
                    statement.a0(7);
                } else {
                    statement.E(7, value.height);
                }
                if (value.remoteWorkId == null) {
                    statement.a0(8);
                } else {
                    statement.l(8, value.remoteWorkId);
                }
                // This is bound from the same id as placeholder 1, so a row keeps its rowid. A
                // null id binds NULL, and rowid = NULL matches no row, so nothing is updated.
                if (value.id == null) {
                    statement.a0(9);
                } else {
                    statement.E(9, value.id);
                }
            }
        };
    }

    @Override
    public void insert(final LocalWork... localWorks) {
        this.__db.b();
        this.__db.c();
        // The finally block calls __db.f() even if the adapter throws, and __db.n() is skipped
        // then.
        try {
            this.__deletionAdapterOfLocalWork.f(localWorks);
            this.__db.n();
        } finally {
            this.__db.f();
        }
    }

    @Override
    public void delete(final LocalWork... localWorks) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfLocalWork.g(localWorks);
            this.__db.n();
        } finally {
            this.__db.f();
        }
    }

    @Override
    public void update(final LocalWork localWork) {
        this.__db.b();
        this.__db.c();
        try {
            // This uses the same try/finally pattern as insert and delete, but the statement is
            // bound and executed here by hand.
            final h.y.e<LocalWork> _adapter = this.__updateAdapterOfLocalWork;
            final h.a0.a.f _stmt = _adapter.a();
            try {
                _adapter.e(_stmt, localWork);
                _stmt.n();
            } catch (Throwable _error) {
                // Rethrowing skips the __db.n() call below, and the outer finally still calls
                // __db.f().
                _adapter.d(_stmt);
                throw _error;
            }
            // the adapter's shared statement is released for reuse
            if (_stmt == _adapter.c) {
                _adapter.a.set(false);
            }
            this.__db.n();
        } finally {
            this.__db.f();
        }
    }
    @Override
    public List<LocalWork> findByIds(final String... uris) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM local_work WHERE uri IN (");
        final int _inputSize = uris.length;
        h.y.p.c_2.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // There is one bound argument per uri, numbered from 1, so three uris use arguments 1, 2
        // and 3.
        final int _argCount = 0 + _inputSize;
        final l_2 _statement = l_2.h(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : uris) {
            // A null uri binds NULL, which never equals any row's uri under IN, so it adds no
            // rows.
            if (_item == null) {
                _statement.a0(_argIndex);
            } else {
                _statement.l(_argIndex, _item);
            }
            _argIndex ++;
        }
        this.__db.b();
        final Cursor _cursor = h.y.p.b_2.b(this.__db, _statement, false, null);
        try {
            // Indices are resolved by column name once before the loop, so the column order of
            // SELECT * does not matter.
            final int _cursorIndexOfId = m_2.i(_cursor, "rowid");
            final int _cursorIndexOfUriString = m_2.i(_cursor, "uri");
            final int _cursorIndexOfMimeType = m_2.i(_cursor, "mime_type");
            final int _cursorIndexOfAssetShortName = m_2.i(_cursor, "short_name");
            final int _cursorIndexOfCollectionShortName = m_2.i(_cursor, "collection_short_name");
            final int _cursorIndexOfWidth = m_2.i(_cursor, "width");
            final int _cursorIndexOfHeight = m_2.i(_cursor, "height");
            final int _cursorIndexOfRemoteWorkId = m_2.i(_cursor, "remote_work_id");
            // When nothing matches, the result is an empty list, never null.
            final List<LocalWork> _result = new ArrayList<LocalWork>(_cursor.getCount());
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
                _item_1 = new LocalWork(_tmpId,_tmpUriString,_tmpMimeType,_tmpAssetShortName,_tmpCollectionShortName,_tmpWidth,_tmpHeight,_tmpRemoteWorkId);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.j();
        }
    }
}
