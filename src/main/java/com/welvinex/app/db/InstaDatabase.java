/*
 * Hands out one Room database per process through double-checked locking, with a volatile field so
 * other threads see the built instance. It is built on the application context, allows main-thread
 * queries, and drops and recreates tables on an unmigrated version change.
 */
package com.welvinex.app.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import unnamed.UserStoryDao;

public abstract class InstaDatabase extends RoomDatabase {
    private static volatile InstaDatabase instance;
    public abstract UserStoryDao getUserDao();
    public static InstaDatabase getInstance(Context context){
        if (instance == null) {
            synchronized (InstaDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), InstaDatabase.class, "com.welvinex.app").
                            allowMainThreadQueries().
                            fallbackToDestructiveMigration().
                            build();
                }
            }
        }
        return instance;

    }
}
