/*
 * Room database implementation for three tables (`local_work`, `blob`, `latest_sticker`).
 * `createOpenHelper` wraps a `SchemaDelegate` for schema version 6 in a `RoomOpenHelper`, and Room
 * calls the delegate to create, drop, open and validate the tables. On open, `onValidateSchema`
 * builds the expected `TableInfo` for each table and compares it with what the live database
 * reports. It stops at the first table that differs. The three DAO getters each create their DAO
 * lazily on first call and then return the same instance from a volatile field.
 */
package ai.rendaro.apps.xootopia.data;

import android.content.Context;

import ai.rendaro.apps.xootopia.data.dao.BlobDao;
import ai.rendaro.apps.xootopia.data.dao.BlobDao_Impl;
import ai.rendaro.apps.xootopia.data.dao.LatestStickerDao;
import ai.rendaro.apps.xootopia.data.dao.LocalWorkDao;
import ai.rendaro.apps.xootopia.data.dao.LocalWorkDao_Impl;
import ai.rendaro.apps.xootopia.data.dao.StickerDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class XooDatabase_Impl extends XooDatabase {
    /**
     * Holds the `StickerDao` built by `stickerDao()`, which is a `LatestStickerDao`. It is
     * volatile so the unsynchronized first read in the getter only sees a fully published
     * instance.
     */
    public volatile StickerDao latestStickerDao;
    public volatile LocalWorkDao localWorkDao;
    public volatile BlobDao blobDao;

    /**
     * Schema callbacks that `RoomOpenHelper` invokes while creating, opening, migrating and
     * validating the database; version 6 comes from `createOpenHelper`.
     */
    public class SchemaDelegate extends RoomOpenHelper.Delegate {
        public SchemaDelegate(int version) {
            super(version);
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void createAllTables(SupportSQLiteDatabase db) {
            // `uri` is NOT NULL, and the unique index on the next line lets a given uri appear in
            // at most one row. Inserting the same uri twice therefore hits a uniqueness conflict
            // rather than adding a second row.
            db.execSQL("CREATE TABLE IF NOT EXISTS `local_work` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT, `uri` TEXT NOT NULL, `mime_type` TEXT, `short_name` TEXT, `collection_short_name` TEXT, `width` INTEGER, `height` INTEGER, `remote_work_id` TEXT)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_work_uri` ON `local_work` (`uri`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `blob` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `url` TEXT, `blobFile` TEXT)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_blob_url` ON `blob` (`url`)");
            // `sticker_name` is unique through its index, so each sticker has at most one row
            // here, carrying its `latest_used_time`.
            db.execSQL("CREATE TABLE IF NOT EXISTS `latest_sticker` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `sticker_name` TEXT NOT NULL, `latest_used_time` INTEGER NOT NULL)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_latest_sticker_sticker_name` ON `latest_sticker` (`sticker_name`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The hash literal written here is the same string passed as the first hash to
            // `RoomOpenHelper` in `createOpenHelper`, so the two copies are kept identical.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b9a04e004599b9bcd88356aaa2834f2d')");
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `local_work`");
            db.execSQL("DROP TABLE IF EXISTS `blob`");
            db.execSQL("DROP TABLE IF EXISTS `latest_sticker`");
            // Each registered callback is only null-checked in this loop, and no callback method
            // is invoked.
            List<RoomDatabase.Callback> list = XooDatabase_Impl.this.mCallbacks;
            if (list != null) {
                for (RoomDatabase.Callback callback : list) {
                    Objects.requireNonNull(callback);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void onCreate(SupportSQLiteDatabase db) {
            List<RoomDatabase.Callback> list = XooDatabase_Impl.this.mCallbacks;
            if (list != null) {
                for (RoomDatabase.Callback callback : list) {
                    Objects.requireNonNull(callback);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void onOpen(SupportSQLiteDatabase db) {
            // The database is stored and the invalidation tracker initialised before the
            // callbacks' `onOpen` runs, so callbacks see a database that is already wired up.
            XooDatabase_Impl.this.mDatabase = db;
            XooDatabase_Impl.this.internalInitInvalidationTracker(db);
            List<RoomDatabase.Callback> list = XooDatabase_Impl.this.mCallbacks;
            if (list != null) {
                for (RoomDatabase.Callback callback : list) {
                    callback.onOpen(db);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void onPreMigrate(SupportSQLiteDatabase db) {
            // Removes FTS sync triggers before any migration runs, so the migration steps work on
            // tables without them.
            DBUtil.dropFtsSyncTriggers(db);
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Expected columns of `local_work`, as (name, type, notNull, primaryKeyPosition,
            // default, createdFrom). For example, `rowid` is primary key position 1 and nullable,
            // while `uri` has notNull true, matching the NOT NULL in `createAllTables`.
            HashMap hashMap = new HashMap(8);
            hashMap.put("rowid", new TableInfo.Column("rowid", "INTEGER", false, 1, null, 1));
            hashMap.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
            hashMap.put("mime_type", new TableInfo.Column("mime_type", "TEXT", false, 0, null, 1));
            hashMap.put("short_name", new TableInfo.Column("short_name", "TEXT", false, 0, null, 1));
            hashMap.put("collection_short_name", new TableInfo.Column("collection_short_name", "TEXT", false, 0, null, 1));
            hashMap.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, 1));
            hashMap.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, 1));
            hashMap.put("remote_work_id", new TableInfo.Column("remote_work_id", "TEXT", false, 0, null, 1));
            // The empty set means no foreign keys are expected. The second set expects exactly the
            // unique `uri` index.
            HashSet hashSet = new HashSet(0);
            HashSet hashSet2 = new HashSet(1);
            hashSet2.add(new TableInfo.Index("index_local_work_uri", true, Arrays.asList("uri")));
            TableInfo localWorkInfo = new TableInfo("local_work", hashMap, hashSet, hashSet2);
            TableInfo localWorkFound = TableInfo.read(db, "local_work");
            // On the first mismatch, a failing result is returned whose message shows both the
            // expected and the found table description. The remaining tables are then not checked.
            if (!localWorkInfo.equals(localWorkFound)) {
                return new RoomOpenHelper.ValidationResult(false, "local_work(ai.rendaro.apps.xootopia.data.room.LocalWork).\n Expected:\n" + localWorkInfo + "\n Found:\n" + localWorkFound);
            }
            // Expected shape of `blob`: autoincrement `_id` as primary key position 1, and
            // nullable `url` and `blobFile`, with `url` under a unique index.
            HashMap hashMap2 = new HashMap(3);
            hashMap2.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
            hashMap2.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
            hashMap2.put("blobFile", new TableInfo.Column("blobFile", "TEXT", false, 0, null, 1));
            HashSet hashSet3 = new HashSet(0);
            HashSet hashSet4 = new HashSet(1);
            hashSet4.add(new TableInfo.Index("index_blob_url", true, Arrays.asList("url")));
            TableInfo blobInfo = new TableInfo("blob", hashMap2, hashSet3, hashSet4);
            TableInfo blobFound = TableInfo.read(db, "blob");
            if (!blobInfo.equals(blobFound)) {
                return new RoomOpenHelper.ValidationResult(false, "blob(ai.rendaro.apps.xootopia.data.room.Blob).\n Expected:\n" + blobInfo + "\n Found:\n" + blobFound);
            }
            // Expected shape of `latest_sticker`: both `sticker_name` and `latest_used_time` are
            // NOT NULL, and `sticker_name` is unique.
            HashMap hashMap3 = new HashMap(3);
            hashMap3.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
            hashMap3.put("sticker_name", new TableInfo.Column("sticker_name", "TEXT", true, 0, null, 1));
            hashMap3.put("latest_used_time", new TableInfo.Column("latest_used_time", "INTEGER", true, 0, null, 1));
            HashSet hashSet5 = new HashSet(0);
            HashSet hashSet6 = new HashSet(1);
            hashSet6.add(new TableInfo.Index("index_latest_sticker_sticker_name", true, Arrays.asList("sticker_name")));
            TableInfo latestStickerInfo = new TableInfo("latest_sticker", hashMap3, hashSet5, hashSet6);
            TableInfo latestStickerFound = TableInfo.read(db, "latest_sticker");
            // Validation succeeds with a null message only when all three tables match. Reaching
            // this line already means the first two matched.
            return !latestStickerInfo.equals(latestStickerFound) ? new RoomOpenHelper.ValidationResult(false, "latest_sticker(ai.rendaro.apps.xootopia.data.room.LatestSticker).\n Expected:\n" + latestStickerInfo + "\n Found:\n" + latestStickerFound) : new RoomOpenHelper.ValidationResult(true, null);
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void onPostMigrate(SupportSQLiteDatabase db) {
        }
    }

    @Override // ai.rendaro.apps.xootopia.data.XooDatabase
    public StickerDao stickerDao() {
        StickerDao dao;
        // Double-checked locking: the fast path skips the lock once the DAO exists. The second
        // null check inside `synchronized` stops two threads from each creating their own
        // instance.
        if (this.latestStickerDao != null) {
            return this.latestStickerDao;
        }
        synchronized (this) {
            if (this.latestStickerDao == null) {
                this.latestStickerDao = new LatestStickerDao(this);
            }
            dao = this.latestStickerDao;
        }
        return dao;
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Rows are deleted table by table through the writable database, and the tables and
        // indexes stay in place.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        db.execSQL("DELETE FROM `local_work`");
        db.execSQL("DELETE FROM `blob`");
        db.execSQL("DELETE FROM `latest_sticker`");
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Observes changes on the three tables. The two empty maps mean no shadow tables and no
        // views are tracked.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "local_work", "blob", "latest_sticker");
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 6 is given to the delegate. The first hash matches the literal stored by
        // `createAllTables`.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new SchemaDelegate(6), "b9a04e004599b9bcd88356aaa2834f2d", "a5d424d1dac5e4eef565a9fb22a8baa6");
        Context context = configuration.context;
        String str = configuration.name;
        // A null context is rejected with `IllegalArgumentException`. Otherwise the configured
        // `sqliteOpenHelperFactory` builds the helper under `configuration.name`, with the Room
        // helper as its callback.
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(roomOpenHelper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each of the three DAO interfaces maps to an empty list, so none of them requires a type
        // converter.
        HashMap hashMap = new HashMap();
        hashMap.put(LocalWorkDao.class, Collections.emptyList());
        hashMap.put(BlobDao.class, Collections.emptyList());
        hashMap.put(StickerDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // ai.rendaro.apps.xootopia.data.XooDatabase
    public LocalWorkDao localWorkDao() {
        // Same double-checked lazy creation as `stickerDao()`, here building a `LocalWorkDao_Impl`
        // bound to this database.
        LocalWorkDao dao;
        if (this.localWorkDao != null) {
            return this.localWorkDao;
        }
        synchronized (this) {
            if (this.localWorkDao == null) {
                this.localWorkDao = new LocalWorkDao_Impl(this);
            }
            dao = this.localWorkDao;
        }
        return dao;
    }

    @Override // ai.rendaro.apps.xootopia.data.XooDatabase
    public BlobDao blobDao() {
        // Same double-checked lazy creation, here building a `BlobDao_Impl` that is then shared by
        // all callers.
        BlobDao dao;
        if (this.blobDao != null) {
            return this.blobDao;
        }
        synchronized (this) {
            if (this.blobDao == null) {
                this.blobDao = new BlobDao_Impl(this);
            }
            dao = this.blobDao;
        }
        return dao;
    }
}
