/*
 * Declares read, skip and peek operations over a positioned byte source, plus getPosition and
 * getLength. Every method except resetPeekPosition, getPosition and getLength may throw
 * IOException or InterruptedException.
 */
package app.ads.client;

import java.io.IOException;

public interface PeekableInput {
	int skip(int length) throws IOException, InterruptedException;
	int read(byte[] buffer, int offset, int length) throws IOException, InterruptedException;
	boolean readOrEnd(byte[] tmpstore, int offset, int length, boolean allowEnd) throws IOException,
			InterruptedException;
	void readFully(byte[] buffer, int offset, int length) throws IOException,
			InterruptedException;
	void skipFully(int length) throws IOException, InterruptedException;
	void resetPeekPosition();
	void advancePeekPosition(int length) throws IOException, InterruptedException;
	void peekFully(byte[] buffer, int offset, int length) throws IOException, InterruptedException;
	long getPosition();
	long getLength();
}
