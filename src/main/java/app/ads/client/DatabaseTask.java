/*
 * Runs work against the database off the caller's thread: runWithDatabase submits a
 * DatabaseCallable for the helper to executor and passes its outcome, with function and this task,
 * to a DatabaseCallback run on the same executor.
 */
package app.ads.client;

import android.database.sqlite.SQLiteDatabase;

/** A database task run in {@link ListeningExecutor} */
public final class DatabaseTask {
  public final DatabaseHelper database;
  public final ListeningExecutor executor;

  public DatabaseTask(DatabaseHelper databaseHelper, ListeningExecutor executor) {
    this.database = databaseHelper;
    this.executor = executor;
  }

  public final void runWithDatabase(ThrowingFunction<SQLiteDatabase, Void> function) {
    Futures.addCallback(
        executor.submit(DatabaseCallable.create(database)),
        new DatabaseCallback(this, function),
        executor);
  }
}
