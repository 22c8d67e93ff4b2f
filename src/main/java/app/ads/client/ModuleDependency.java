/*
 * Groups ad listeners into eight typed sets, with each listener paired with an Executor. Callers
 * fill a Builder through its add methods and then call build. build hands the Builder's sets to a
 * ModuleDependency by reference, and the getters expose those same sets. Two helper objects, a
 * SignalSettings and a LatencyTracker, are built lazily from caller-supplied arguments on first
 * request and kept in mutable fields.
 */
package app.ads.client;

import androidx.annotation.Nullable;

import ads.rewarded.api.EmptyAdCallback;
import ads.util.availability.signals.AdSignalsComponent;
import app.ads.nativead.listener.AdEventListener;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/** Listener sets collected by a {@link Builder}, each entry paired with an executor. */
public class ModuleDependency {
  /**
   * Each set is the Builder's own instance, not a copy, so adding through the Builder after build
   * also changes what these fields hold.
   */
  public final Set<ProvidedValue<ClickListener2>> clickListeners;
  public final Set<ProvidedValue<ImpressionListener>> impressionListeners;
  public final Set<ProvidedValue<AdEventListener5>> adEventListeners;
  public final Set<ProvidedValue<AdLoadListener2>> adLoadListeners;
  public final Set<ProvidedValue<Binding>> bindings;
  public final Set<ProvidedValue<Listener>> listeners;
  public final Set<ProvidedValue<EmptyAdCallback>> emptyAdCallbacks;
  public final Set<ProvidedValue<AdEventListener>> secondaryListeners;

  /** Created on first request and reused afterwards. */
  public SignalSettings keyManager;

  /** Created on first request and reused afterwards. */
  public LatencyTracker keysetHandle;

  public ModuleDependency(Builder builder) {
    this.clickListeners = builder.clickListeners;
    this.impressionListeners = builder.impressionListeners;
    this.adEventListeners = builder.adEventListeners;
    this.adLoadListeners = builder.adLoadListeners;
    this.bindings = builder.bindings;
    this.listeners = builder.listeners;
    this.emptyAdCallbacks = builder.emptyAdCallbacks;
    this.secondaryListeners = builder.secondaryListeners;
  }

  /**
   * Each getter returns the stored set itself, so a caller that adds or removes entries changes it
   * for every other reader.
   */
  public final Set<ProvidedValue<ImpressionListener>> getImpressionListeners() {
    return impressionListeners;
  }

  /**
   * Only the first call uses adSignalsComponent; later calls return the stored tracker and ignore
   * whatever argument they pass.
   */
  public final LatencyTracker getOrCreateKeysetHandle(AdSignalsComponent adSignalsComponent) {
    if (keysetHandle == null) {
      keysetHandle = new LatencyTracker(adSignalsComponent);
    }
    return keysetHandle;
  }

  public final Set<ProvidedValue<AdEventListener5>> getAdEventListeners() {
    return adEventListeners;
  }

  public final Set<ProvidedValue<AdLoadListener2>> getAdLoadListeners() {
    return adLoadListeners;
  }

  public final Set<ProvidedValue<Binding>> getBindings() {
    return bindings;
  }

  public final Set<ProvidedValue<EmptyAdCallback>> getEmptyAdCallbacks() {
    return emptyAdCallbacks;
  }

  public final Set<ProvidedValue<Listener>> getListeners() {
    return listeners;
  }

  public final Set<ProvidedValue<AdEventListener>> getSecondaryListeners() {
    return secondaryListeners;
  }

  public final Set<ProvidedValue<ClickListener2>> getClickListeners() {
    return clickListeners;
  }

  /**
   * As with the tracker, dependencies matter only on the first call. For example, passing
   * getBindings() once and a different set later still returns settings built from the first set.
   */
  public final SignalSettings getOrCreateKeyManager(Set<ProvidedValue<Binding>> dependencies) {
    if (this.keyManager == null) {
      this.keyManager = new SignalSettings(dependencies);
    }
    return this.keyManager;
  }

  /** Builder for {@link ModuleDependency}. */
  public static final class Builder {
    /**
     * Each Builder gets fresh HashSets. Whether a repeated listener-executor pair is stored once
     * depends on how ProvidedValue defines equality.
     */
    public Set<ProvidedValue<ClickListener2>> clickListeners = new HashSet<>();
    public Set<ProvidedValue<AdEventListener5>> adEventListeners = new HashSet<>();
    public Set<ProvidedValue<ImpressionListener>> impressionListeners = new HashSet<>();
    public Set<ProvidedValue<AdLoadListener2>> adLoadListeners = new HashSet<>();
    public Set<ProvidedValue<Binding>> bindings = new HashSet<>();
    public Set<ProvidedValue<EmptyAdCallback>> emptyAdCallbacks = new HashSet<>();
    public Set<ProvidedValue<AdEventListener>> secondaryListeners = new HashSet<>();
    public Set<ProvidedValue<Listener>> listeners = new HashSet<>();

    /**
     * Every add method wraps its argument and executor in a new ProvidedValue and returns this
     * Builder for chaining.
     */
    public final Builder addAdLoadListener(AdLoadListener2 listener, Executor executor) {
      this.adLoadListeners.add(new ProvidedValue(listener, executor));
      return this;
    }

    public final Builder addClickListener(ClickListener2 clickListener2, Executor executor) {
      this.clickListeners.add(new ProvidedValue(clickListener2, executor));
      return this;
    }

    public final Builder addListener(Listener listener, Executor executor) {
      this.listeners.add(new ProvidedValue(listener, executor));
      return this;
    }

    public final Builder addImpressionListener(ImpressionListener impressionListener, Executor executor) {
      this.impressionListeners.add(new ProvidedValue(impressionListener, executor));
      return this;
    }

    public final Builder addAdEventListener(AdEventListener5 adEventListener, Executor executor) {
      this.adEventListeners.add(new ProvidedValue(adEventListener, executor));
      return this;
    }

    public final Builder addBinding(Binding binding, Executor executor) {
      this.bindings.add(new ProvidedValue(binding, executor));
      return this;
    }

    public final Builder addEmptyAdCallback(EmptyAdCallback emptyAdCallback, Executor executor) {
      this.emptyAdCallbacks.add(new ProvidedValue(emptyAdCallback, executor));
      return this;
    }

    public final Builder addSecondaryListener(AdEventListener secondaryListener, Executor executor) {
      this.secondaryListeners.add(new ProvidedValue(secondaryListener, executor));
      return this;
    }

    public final Builder addLegacyListener(@Nullable AdapterCallback appEventListener, Executor executor) {
      // The field is public and non-final, so it can be set to null from outside; in that case the
      // listener is not added.
      if (this.secondaryListeners != null) {
        // The AdapterCallback is wrapped in an AppEventForwarder and lands in the same set as
        // addSecondaryListener entries. A null callback still adds a forwarder.
        AppEventForwarder callback = new AppEventForwarder();
        callback.setAppEventListener(appEventListener);
        this.secondaryListeners.add(new ProvidedValue(callback, executor));
      }
      return this;
    }

    /** Build {@link ModuleDependency}. */
    public final ModuleDependency build() {
      // Calling build twice yields two instances that share the same sets but have separate lazily
      // created helpers.
      return new ModuleDependency(this);
    }
  }
}
