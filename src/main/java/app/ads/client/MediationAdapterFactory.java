/*
 * Creates mediation adapters from class names. createAdapter loads the named class without
 * initializing it, instantiates it through its no-argument constructor and wraps it according to
 * which adapter type it implements; any failure falls through to createAdapterFallback, which
 * builds four known adapter classes directly and otherwise throws RemoteException. The
 * additionalParameters map, set by setAdditionalParameters, supplies the extras keyed by each
 * adapter's parameter type. isCustomEvent checks a class name against CustomEventExtras.
 */
package app.ads.client;

import android.os.RemoteException;

import com.google.ads.mediation.AdUrlAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import app.ads.adapter.MediationExtras;
import app.ads.adapter.ServerParameters;
import app.ads.mediation.BasicAdapter;
import app.ads.mediation.CustomEvents;
import ads.mediation.LifecycleCallbacks;
import app.ads.adapter.MediationAdapter;

import java.util.Map;

import lombok.SneakyThrows;

@KeepAnnotation
public final class MediationAdapterFactory extends AdapterCreatorStub {
    public static final RtbAdapterFactory ADAPTER_FACTORY = new RtbAdapterFactory();
    /**
     * Keyed by an adapter's additional-parameters type; must be set before creating a
     * MediationAdapter or the older custom event adapter, since a null map throws and, on the
     * reflective path, sends creation to the fallback.
     */
    public Map<Class<?>, ?> additionalParameters;

    @Override
    public final NetworkExtras createNetworkExtras(String str) {
        // Calls the static method, so the ADAPTER_FACTORY instance is not involved.
        return RtbAdapterFactory.createRtbAdapter(str);
    }

    @Override
    public final AdServiceBinder createAdapter(String str) {
        return createAdapterByReflection(str);
    }

    public final <NetworkExtrasT extends MediationExtras, ServerParametersT extends ServerParameters> AdServiceBinder createAdapterByReflection(String str) {
        try {
            // Passing false loads the class without running its static initializers.
            Class<?> cls = Class.forName(str, false, MediationAdapterFactory.class.getClassLoader());
            // Checks run in this order, so a class implementing more than one of these types gets
            // the first matching wrapper.
            if (MediationAdapter.class.isAssignableFrom(cls)) {
                MediationAdapter mediationAdapter = (MediationAdapter) cls.getDeclaredConstructor().newInstance();
                // A missing map entry gives null extras.
                return new AdapterWithExtras<>(mediationAdapter, (MediationExtras) this.additionalParameters.get(mediationAdapter.getAdditionalParametersType()));
            } else if (LifecycleCallbacks.class.isAssignableFrom(cls)) {
                return new MediationAdapterWrapper((LifecycleCallbacks) cls.getDeclaredConstructor().newInstance());
            } else {
                if (BasicAdapter.class.isAssignableFrom(cls)) {
                    return new MediationAdapterWrapper((BasicAdapter) cls.getDeclaredConstructor().newInstance());
                }
                StringBuilder sb = new StringBuilder(64 + String.valueOf(str).length());
                sb.append("Could not instantiate mediation adapter: ");
                sb.append(str);
                sb.append(" (not a valid adapter).");
                Logger2.warn(sb.toString());
                // This exception is caught below too, so an unrecognized class still gets a
                // fallback attempt.
                throw new RemoteException();
            }
        } catch (Throwable unused) {
            return createAdapterFallback(str);
        }
    }

    @Override
    public final boolean isCustomEvent(String str) {
        try {
            // A class that cannot be loaded counts as not a custom event, and only a warning is
            // logged.
            return CustomEvents.CustomEventExtras.class.isAssignableFrom(Class.forName(str, false, MediationAdapterFactory.class.getClassLoader()));
        } catch (Throwable unused) {
            StringBuilder sb = new StringBuilder(80 + String.valueOf(str).length());
            sb.append("Could not load custom event implementation class: ");
            sb.append(str);
            sb.append(", assuming old implementation.");
            Logger2.warn(sb.toString());
            return false;
        }
    }

    /**
     * Lets RemoteException, a checked exception, escape without a throws clause.
     */
    @SneakyThrows
    public final AdServiceBinder createAdapterFallback(String str) {
        try {
            Logger2.debug("Reflection failed, retrying using direct instantiation");
            // Only these exact class names match; any other name, or an exception while building,
            // ends in RemoteException.
            if ("com.google.ads.mediation.admob.AdMobAdapter".equals(str)) {
                return new MediationAdapterWrapper(new AdMobAdapter());
            }
            if ("com.google.ads.mediation.AdUrlAdapter".equals(str)) {
                return new MediationAdapterWrapper(new AdUrlAdapter());
            }
            if ("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter".equals(str)) {
                return new MediationAdapterWrapper(new CustomEventAdapter());
            }
            if ("com.google.ads.mediation.customevent.CustomEventAdapter".equals(str)) {
                com.google.ads.mediation.customevent.CustomEventAdapter customEventAdapter = new com.google.ads.mediation.customevent.CustomEventAdapter();
                CustomEvents.AdditionalParameters parameters = (CustomEvents.AdditionalParameters) this.additionalParameters.get(customEventAdapter.getAdditionalParametersType());
                return new AdapterWithExtras<>(customEventAdapter, parameters);
            }
        } catch (Throwable th) {
            StringBuilder sb = new StringBuilder(43 + String.valueOf(str).length());
            sb.append("Could not instantiate mediation adapter: ");
            sb.append(str);
            sb.append(". ");
            Logger2.error(sb.toString(), th);
        }
        throw new RemoteException();
    }

    public final void setAdditionalParameters(Map<Class<?>, ?> map) {
        this.additionalParameters = map;
    }
}
