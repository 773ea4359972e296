package com.ralterix.android.repository.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.ralterix.android.repository.db.dao.RecordDao;
import com.ralterix.android.repository.db.entity.RecordEntity;

/**
 * The app's Room database ("transfer"): the transfer records. Room finds its implementation
 * CacheDatabase_Impl by name.
 */
@Database(entities = {RecordEntity.class}, version = 1, exportSchema = false)
@TypeConverters({ImageItemConverter.class})
public abstract class CacheDatabase extends RoomDatabase {

    public abstract RecordDao recordDao();

    public final RecordDao getRecordDao() {
        return recordDao();
    }
}
