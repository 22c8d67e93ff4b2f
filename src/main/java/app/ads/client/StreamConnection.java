/*
 * Declares a connection that writes headers, creates and removes MediaPeriodSource streams, pings
 * and closes.
 */
package app.ads.client;

public interface StreamConnection {
	void writeHeaders(StreamHost host, boolean enabled, StreamListener listener);

	void removeStream(MediaPeriodSource mediaPeriodSource);

	MediaPeriodSource newStream(int i, StreamOptions options);

	void ping();

	void close();
}
