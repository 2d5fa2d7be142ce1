package dao;

import androidx.room.Dao;

/**
 * Access to the game table of GamesDatabase.
 */
@Dao
public interface GameDao {
}
