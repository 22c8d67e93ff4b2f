/*
 * Fetches an identifier string through a reflected static method and copies the resulting record's
 * fields into the shared result callback. Records are cached per package name in a static
 * KeyedCache. Each cache slot is an AtomicReference that also serves as the lock, so tasks for the
 * same package never fetch at the same time and a usable cached identifier is reused. When the
 * reflected call yields an empty or "E" value, the identifier falls back to the settings' source
 * value or to the host registry's result, depending on which source was chosen.
 */
package app.ads.client;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Task that fetches an identifier through a reflectively invoked method, caching the result per
 * package name.
 */
public final class AdIdentifierTask extends ReflectiveTask {

  /**
   * Shared by every instance and keyed by Context.getPackageName() in invoke, so all tasks in one
   * package read and write the same slot.
   */
  public static final KeyedCache<ConfigRecord> CACHE =
      new KeyedCache<>();
  public final Context context;
  public AdSettings settings = null;

  public AdIdentifierTask(
      EventSink host, String host2, String str1, AdMethodRegistry.Builder adLoader2,
      int paramThread, int paramExecutor, Context context, AdSettings settings) {
    super(host, host2, str1, adLoader2, paramThread, 27);
    this.context = context;
    this.settings = settings;
  }

  /**
   * Returns the value only when settings is non-null, has a source set and that value is
   * non-empty; otherwise null, which callers treat as no caller-provided identifier.
   */
  public static String getSourceLabel(AdSettings settings) {
    String sourceName = null;
    if (settings != null && settings.isSourceSet()) {
      if (!ThreadUtils.isNullOrEmpty(settings.getSource().getValue())) {
        sourceName = settings.getSource().getValue();
      }
    }
    return sourceName;
  }

  @Override
  public void invoke() throws IllegalAccessException, InvocationTargetException {
    AtomicReference atomicConfigRecord = CACHE.getOrCreate(context.getPackageName());
    ConfigRecord configRecord = null;
    // Holding the slot's lock across the check, the reflected call and the set means a second task
    // for the same package waits and then sees the first task's stored record.
    synchronized (atomicConfigRecord) {
      ConfigRecord oldConfigRecord = (ConfigRecord) atomicConfigRecord.get();
      boolean fetchFromFactoryAdLoader = true;
      // Refetch when there is no cached record or its ID is missing, "E" or all zeros.
      if (oldConfigRecord == null
          || ThreadUtils.isNullOrEmpty(oldConfigRecord.firstString)
          || oldConfigRecord.firstString.equals("E")
          || oldConfigRecord.firstString
          .equals("0000000000000000000000000000000000000000000000000000000000000000")) {
      } else {
        fetchFromFactoryAdLoader = false;
      }
      if (fetchFromFactoryAdLoader) {
        // ADSHIELD is the default; a non-empty source label switches to CALLER_PROVIDED, and GASS
        // is chosen only when tracking is on, the signal source is GASS and the host enables it.
        SignalSource identifierSource = SignalSource.ENUM_SIGNAL_SOURCE_ADSHIELD;
        if (!ThreadUtils.isNullOrEmpty(getSourceLabel(this.settings))) {
          // See if the consumer set a custom Adid
          identifierSource = SignalSource.ENUM_SIGNAL_SOURCE_CALLER_PROVIDED;
        } else {
          // Otherwise use GASS when the settings ask for it, else AdShield
          AdSettings p = this.settings;
          Boolean shouldUseGass = ThreadUtils.isNullOrEmpty(getSourceLabel(p))
              && p != null
              && p.isTrackEnabled()
              && p.getSignal().getSource()
              == SignalSource.ENUM_SIGNAL_SOURCE_GASS
              && this.host.isGassEnabled();
          if (shouldUseGass) {
            identifierSource = SignalSource.ENUM_SIGNAL_SOURCE_GASS;
          }
        }
        // The null receiver requires a static method; it gets the context, a flag that is true
        // only for the ADSHIELD source, and the signal flag value read from the task store.
        String str1 =
            (String)
                this.method.invoke(
                    null, this.context, identifierSource == SignalSource.ENUM_SIGNAL_SOURCE_ADSHIELD, TaskContext.getStore().getValue(Keys.signalFlagKey));

        configRecord = new ConfigRecord(str1);
        if (ThreadUtils.isNullOrEmpty(configRecord.firstString)
            || configRecord.firstString.equals("E")) {
          // If no ID was generated, fall back to the caller-provided or GASS value.
          switch (identifierSource) {
            // For ADSHIELD the empty or "E" value is stored as it is.
            case ENUM_SIGNAL_SOURCE_ADSHIELD:
              break;
            case ENUM_SIGNAL_SOURCE_CALLER_PROVIDED:
              configRecord.firstString =
                  this.settings.getSource().getValue();
              break;
            case ENUM_SIGNAL_SOURCE_GASS:
              // getRegistryId may block on the host future; a null or empty result leaves the
              // record's value unchanged.
              String signalString = getRegistryId();
              if (!ThreadUtils.isNullOrEmpty(signalString)) {
                configRecord.firstString = signalString;
              }
              break;
          }
        }

        // Only a freshly built record is stored; a usable cached record is left in place.
        atomicConfigRecord.set(configRecord);
      }
      // Reading back from the slot gives the cached path and the fresh path a single result to
      // publish.
      configRecord = (ConfigRecord) atomicConfigRecord.get();
    }
    // Locking the callback groups the five setter calls into one update for any other code that
    // synchronizes on it.
    synchronized (this.resultCallback) {
      if (configRecord != null) {
        this.resultCallback.setFirstValue(configRecord.firstString);
        this.resultCallback.setTimestamp(configRecord.timestamp);
        this.resultCallback.setSecondValue(configRecord.secondString);
        this.resultCallback.setThirdValue(configRecord.thirdString);
        this.resultCallback.setFourthValue(configRecord.fourthString);
      }
    }
  }

  /**
   * Waits for the host's future, if there is one, so a registry load still in progress can finish;
   * returns null when the registry is absent or not loaded, or when the wait is interrupted or
   * fails.
   */
  public final String getRegistryId() {
    try {
      if (this.host.getFuture() != null) {
        this.host.getFuture().get();
      }
      AdMethodRegistry adLoader = this.host.getRegistry();
      if (adLoader != null && adLoader.isLoaded()) {
        return adLoader.getResultId();
      }
    } catch (InterruptedException ignored) {
    } catch (ExecutionException ignored) {
    }
    return null;
  }
}
