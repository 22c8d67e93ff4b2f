/*
 * Wraps an HttpURLConnection's input stream so that closing the stream also disconnects the
 * connection.
 */
package app.ads.client;

import java.io.FilterInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * An InputStream that uses data from an HttpURLConnection.
 */
public final class ConnectionInputStream extends FilterInputStream {
  public final HttpURLConnection connection;

  public ConnectionInputStream(HttpURLConnection connection) {
    super(StreamUtils.getInputStream(connection));
    this.connection = connection;
  }

  @Override
  public final void close() throws IOException {
    // The stream is closed before the connection is released; if super.close throws an
    // IOException, disconnect is not reached.
    super.close();
    connection.disconnect();
  }
}
