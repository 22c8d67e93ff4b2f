/*
 * Defers opening a writable database: create wraps a DatabaseHelper in a Callable whose call
 * returns helper.getWritableDatabase(), so the open runs on whichever thread executes the
 * callable.
 */
package app.ads.client;

import java.util.concurrent.Callable;

public final class DatabaseCallableFactory implements Callable {
  public final DatabaseHelper helper;

  public DatabaseCallableFactory(DatabaseHelper cookieDatabaseHelper) {
    this.helper = cookieDatabaseHelper;
  }

  public static Callable create(DatabaseHelper cookieDatabaseHelper) {
    return new DatabaseCallableFactory(cookieDatabaseHelper);
  }

  @Override
  public Object call() {
    return helper.getWritableDatabase();
  }
}
