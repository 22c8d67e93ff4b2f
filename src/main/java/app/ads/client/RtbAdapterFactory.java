/*
 * Loads an RtbAdapter class by name, creates it through its no-argument constructor and wraps it
 * in RtbAdapterWrapper.
 */
package app.ads.client;

import android.os.RemoteException;

import com.google.android.gms.ads.mediation.rtb.RtbAdapter;

@AdsSdkClass
public class RtbAdapterFactory {
    public static RtbAdapterBinder createRtbAdapter(String str) {
        try {
            try {
                // Any failure here becomes a RemoteException: a missing class, a missing
                // constructor, a throwing constructor or a failed cast. The outer catch hands it
                // to rethrow, so it leaves this method as a checked exception without a throws
                // clause.
                return new RtbAdapterWrapper((RtbAdapter) Class.forName(str, false, RtbAdapterFactory.class.getClassLoader()).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]));
            } catch (Throwable th) {
                throw new RemoteException();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
