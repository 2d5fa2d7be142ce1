/*
 * Checks GamesDatabase under Robolectric. getInstance opens oldold.db, which already holds three
 * games, and returns the same object on later calls. A file whose game table lacks columns the
 * Game entity has is refused by Room's schema check the first time it is opened.
 */
package com.torvonor.abc02.abc01.abc01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.room.Room;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GamesDatabaseTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void getInstanceOpensTheAssetCopyOnce() {
    GamesDatabase db = GamesDatabase.getInstance(app);
    StringBuilder rows = new StringBuilder();
    // Reads rows through the raw open helper instead of the DAO, so the test sees exactly what is
    // stored.
    try (Cursor c = db.getOpenHelper().getReadableDatabase()
        .query("SELECT uudd, genre, file_name FROM game ORDER BY uudd")) {
      while (c.moveToNext()) {
        rows.append(c.getInt(0)).append(c.getString(1)).append(c.getString(2)).append(';');
      }
    }
    // Each row is uudd, genre and file_name followed by ';', in uudd order; for example, row 1
    // gives 1Actionstar_runner.zip;.
    assertEquals("1Actionstar_runner.zip;2Puzzlepuzzle_garden.zip;3Racingkart_rally.zip;",
        rows.toString());
    assertTrue(app.getDatabasePath("oldold.db").exists());
    assertNotNull(db.gameDao());
    // The second call must return the cached instance, not open a new one.
    assertSame(db, GamesDatabase.getInstance(app));
  }

  @Test
  public void aDifferentGameTableIsRefused() {
    // Builds bad.db by hand: its game table has only uudd and genre, so file_name and any other
    // Game columns are missing, and the user version is 3.
    SQLiteDatabase bad = app.openOrCreateDatabase("bad.db", 0, null);
    bad.execSQL("CREATE TABLE game (uudd INTEGER NOT NULL PRIMARY KEY, genre TEXT)");
    bad.setVersion(3);
    bad.close();
    // build() does not open the file; the schema check and its exception come on the first
    // getWritableDatabase.
    GamesDatabase db = Room.databaseBuilder(app, GamesDatabase.class, "bad.db").build();
    IllegalStateException e = assertThrows(IllegalStateException.class,
        () -> db.getOpenHelper().getWritableDatabase());
    String m = e.getMessage();
    // The message names the table and its entity, then lists the Expected and Found table info.
    assertTrue(m, m.contains("game(com.torvonor.abc02.abc01.abc01.abc03.Game).\n Expected:\n"));
    assertTrue(m, m.contains("\n Found:\nTableInfo{name='game', columns={uudd="));
  }
}
