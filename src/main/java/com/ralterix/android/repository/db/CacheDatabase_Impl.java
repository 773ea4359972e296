/*
 * Supplies Room's runtime with the open helper, invalidation tracker and DAO for CacheDatabase.
 * createOpenHelper wraps a delegate that creates or drops the single `record` table. On open, the
 * delegate stores the connection and starts invalidation tracking, which lets the flows in
 * RecordDao_Impl re-query after writes. The DAO is created on first request and shared after that.
 */
package com.ralterix.android.repository.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralterix.android.repository.db.dao.RecordDao;
import com.ralterix.android.repository.db.dao.RecordDao_Impl;

/** What Room's annotation processor would generate for CacheDatabase (the build does not run it). */
public final class CacheDatabase_Impl extends CacheDatabase {

    private volatile RecordDao recordDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Column order and types must match the statements in RecordDao_Impl: isSend holds
                // 0 or 1, and data holds the item's JSON text.
                db.execSQL("CREATE TABLE IF NOT EXISTS `record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isSend` INTEGER NOT NULL, `data` TEXT NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `record`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Accepts any existing table layout without inspecting it.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // Room stores this identity string in the file and compares it on each open, so changing
        // it makes existing files fail to open.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, delegate, "record-v1", "record-v1");
        return config.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "record");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the delete back.
            beginTransaction();
            db.execSQL("DELETE FROM `record`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public RecordDao recordDao() {
        // Double-checked locking on the volatile field makes concurrent first calls share a single
        // RecordDao_Impl.
        if (recordDao == null) {
            synchronized (this) {
                if (recordDao == null) {
                    recordDao = new RecordDao_Impl(this);
                }
            }
        }
        return recordDao;
    }
}
