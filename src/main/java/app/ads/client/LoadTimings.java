/*
 * Holds a status and three timestamps for a load. Each field has its own lock object, and every
 * getter and setter touches its field only while holding that lock. This makes the 64-bit long
 * reads and writes atomic and visible across threads. The accessors for B and C also take the
 * instance monitor.
 */
package app.ads.client;

public final class LoadTimings {
    public final Object timeALock;
    public final Object timeCLock;
    public final Object statusLock;
    public final Object timeBLock;
    public int status;
    public long timeA;
    public long timeB;
    public long timeC;

    /**
     * All values start at zero, so a getter called before its setter returns 0.
     */
    public LoadTimings() {
        this.status = 0;
        this.timeA = 0L;
        this.timeB = 0L;
        this.timeC = 0L;
        this.statusLock = new Object();
        this.timeALock = new Object();
        this.timeBLock = new Object();
        this.timeCLock = new Object();
    }

    public final int getStatus() {
        int i;
        // The value is copied to a local inside the lock, and that copy is returned after the lock
        // is released.
        synchronized (this.statusLock) {
            i = this.status;
        }
        return i;
    }

    public final long getTimeA() {
        long j;
        synchronized (this.timeALock) {
            j = this.timeA;
        }
        return j;
    }

    public final synchronized long getTimeB() {
        long j;
        synchronized (this.timeBLock) {
            j = this.timeB;
        }
        return j;
    }

    public final synchronized long getTimeC() {
        long j;
        synchronized (this.timeCLock) {
            j = this.timeC;
        }
        return j;
    }


    public final void setTimeA(long j) {
        synchronized (this.timeALock) {
            this.timeA = j;
        }
    }

    public final void setStatus(int i) {
        synchronized (this.statusLock) {
            this.status = i;
        }
    }

    public final synchronized void setTimeC(long j) {
        synchronized (this.timeCLock) {
            this.timeC = j;
        }
    }

    public final synchronized void setTimeB(long j) {
        synchronized (this.timeBLock) {
            this.timeB = j;
        }
    }
}
