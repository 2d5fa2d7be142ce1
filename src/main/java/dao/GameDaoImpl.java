/*
 * Keeps the Room database it was built with and declares no type converters, since
 * getRequiredConverters returns an empty list.
 */
package dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * The implementation Room generates for GameDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GameDaoImpl implements GameDao {
  private final RoomDatabase __db;

  public GameDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
