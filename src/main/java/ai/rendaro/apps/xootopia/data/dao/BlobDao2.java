package ai.rendaro.apps.xootopia.data.dao;

import android.database.Cursor;

import h.w.m_2;
import h.y.j_2;
import h.y.l_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO for the blob table; each write runs inside its own try/finally block on __db.
 */
public final class BlobDao2 extends BlobDao {

    public final j_2 __db;

    public final h.y.f<Blob> __insertionAdapterOfBlob;

    public final h.y.e<Blob> __deletionAdapterOfBlob;

    public BlobDao2(final j_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfBlob = new h.y.f<Blob>(__db) {
            @Override
            public String c() {
                // OR REPLACE means a row whose _id already exists is overwritten instead of
                // raising a conflict.
                return "INSERT OR REPLACE INTO `blob` (`_id`,`url`,`blobFile`) VALUES (?,?,?)";
            }

            @Override
            public void e(h.a0.a.f statement, Blob value) {
                // Placeholder numbers follow the column list in the SQL: 1 is _id, 2 is url and 3
                // is blobFile.
                if (value.id == null) {
                    statement.a0(1);
                } else {
                    statement.E(1, value.id);
                }
                if (value.url == null) {
                    statement.a0(2);
                } else {
                    statement.l(2, value.url);
                }
                if (value.blobFile == null) {
                    statement.a0(3);
                } else {
                    statement.l(3, value.blobFile);
                }
            }
        };
        this.__deletionAdapterOfBlob = new h.y.e<Blob>(__db) {
            @Override
            public String c() {
                return "DELETE FROM `blob` WHERE `_id` = ?";
            }

            @Override
            public void e(h.a0.a.f statement, Blob value) {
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
    public void insert(final Blob... blobs) {
        this.__db.b();
        this.__db.c();
        // The finally block calls __db.f() even when the adapter throws, and __db.n() is skipped
        // in that case.
        try {
            this.__deletionAdapterOfBlob.f(blobs);
            this.__db.n();
        } finally {
            this.__db.f();
        }
    }

    @Override
    public void delete(final Blob... blobs) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfBlob.g(blobs);
            this.__db.n();
        } finally {
            this.__db.f();
        }
    }
    @Override
    public Blob findByUrl(final String url) {
        // Only the first matching row is read, and extra rows with the same url are ignored. A
        // null url binds NULL, and url = NULL matches no row, so the result is null.
        final String _sql = "SELECT * FROM blob WHERE url = ?";
        final l_2 _statement = l_2.h(_sql, 1);
        int _argIndex = 1;
        if (url == null) {
            _statement.a0(_argIndex);
        } else {
            _statement.l(_argIndex, url);
        }
        this.__db.b();
        // Stays null when the cursor has no row.
        Blob _result = null;
        final Cursor _cursor = h.y.p.b_2.b(this.__db, _statement, false, null);
        // The cursor is closed in finally even if reading a column throws.
        try {
            final int _cursorIndexOfId = m_2.i(_cursor, "_id");
            final int _cursorIndexOfUrl = m_2.i(_cursor, "url");
            final int _cursorIndexOfBlobFile = m_2.i(_cursor, "blobFile");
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
          return _result;
        } finally {
            _cursor.close();
            _statement.j();
        }
    }
}
