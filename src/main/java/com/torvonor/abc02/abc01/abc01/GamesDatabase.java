/*
 * Room database holding the game table, reached through one lazily built instance. The first build
 * copies the bundled asset slp003 into the database file oldold.db, using TRUNCATE journaling.
 */
package com.torvonor.abc02.abc01.abc01;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import android.content.Context;

public abstract class GamesDatabase extends RoomDatabase {

  public abstract dao.GameDao gameDao();

  private static volatile GamesDatabase INSTANCE = null;

  private static GamesDatabase buildDatabase(Context context) {
    return Room.databaseBuilder(context.getApplicationContext(), GamesDatabase.class, "oldold.db")
        .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
        .createFromAsset("slp003")
        .build();
  }

  /**
   * Double-checked locking on a volatile field means only the first caller builds the database. It
   * is built from the application context.
   */
  public static GamesDatabase getInstance(Context context) {
    if (INSTANCE == null) {
      synchronized (GamesDatabase.class) {
        if (INSTANCE == null) {
          INSTANCE = buildDatabase(context);
        }
      }
    }
    return INSTANCE;
  }
}
