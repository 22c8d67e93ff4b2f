/*
 * Holds the hash of a certificate byte array and compares certificates through the
 * IServiceInfoProvider interface. Equality first checks the hash codes, then unwraps the other
 * side's remote certificate and compares it byte for byte with getCertificateBytes, which
 * subclasses supply. getRemoteCertificate wraps those same bytes, so two instances can compare
 * each other across a binder. toBytes turns a string into bytes at one byte per char.
 */
package ads.util.availability;

import app.ads.util.common.availability.internal.CertificateBase;
import com.google.android.gms.common.internal.IServiceInfoProvider;
import com.google.android.gms.common.internal.Preconditions;
import app.dynamic.wrapper.IObjectWrapper;
import app.dynamic.wrapper.ObjectWrappers;

import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * Simple Api to describe a certificate.
 */
public abstract class CertificateBytes extends CertificateBase {
    /**
     * Computed once from the constructor argument. The array itself is not stored here, so
     * getCertificateBytes must reproduce the same bytes.
     */
    public int hash;

    public CertificateBytes(byte[] bytes) {
        // Any array whose length is not 25 fails checkArgument before the hash is taken, and a
        // null array throws on .length.
        Preconditions.checkArgument(bytes.length == 25);
        hash = Arrays.hashCode(bytes);
    }

    public static byte[] toBytes(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support ISO-8859-1, so this branch is not expected to run.
            throw new AssertionError(e);
        }
    }

    @Override
    public final int getHashCode() {
        return hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || (!(o instanceof IServiceInfoProvider))) {
           return false;
        }
        try {

           IServiceInfoProvider serviceInfo = (IServiceInfoProvider) o;
            // The hash test runs before the remote certificate is fetched, so a mismatch skips the
            // binder call and the unwrapping.
            if (serviceInfo.getHashCode() != hashCode()) return false;
            IObjectWrapper b = serviceInfo.getRemoteCertificate();
            if (b == null) return false;
            byte[] bytes = (byte[]) ObjectWrappers.unwrap(b);
            return Arrays.equals(getCertificateBytes(), bytes);
        } catch (RemoteException e) {
            // A remote failure makes the objects compare as unequal instead of propagating the
            // exception.
            Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            return false;
        }
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public final IObjectWrapper getRemoteCertificate() {
        return ObjectWrappers.wrap(getCertificateBytes());
    }

    public abstract byte[] getCertificateBytes();
}
