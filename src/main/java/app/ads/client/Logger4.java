/*
 * Logging interface with four levels, each taking a ResultEntry and a message; error also takes a
 * Throwable.
 */
package app.ads.client;

/**
 * Logging interface.
 */
public interface Logger4 {

    void debug(ResultEntry resultEntry, String str);

    void info(ResultEntry resultEntry, String str);

    void error(ResultEntry resultEntry, String str, Throwable th);

    void warn(ResultEntry resultEntry, String str);
}
