/*
 * Builds a new NativeAdViewController on each get call. It uses five providers: tracking setter,
 * context, reporter, view and an integer id. Each provider is queried at get time, not at
 * construction.
 */
package app.ads.client;

import android.content.Context;
import android.view.View;

public final class NativeAdViewFactory implements Provider2 {
    public final Provider3<Context> contextProvider;
    public final Provider3<View> viewProvider;
    public final Provider3<Integer> idProvider;
    public final Provider3<TrackingSetter> trackingSetterProvider;
    public final Provider3<AdReporter> adReporterProvider;

    public NativeAdViewFactory(Provider3<TrackingSetter> trackingSetterAction, Provider3<Context> context, Provider3<AdReporter> errorAction, Provider3<View> adView, Provider3<Integer> animationId) {
        this.trackingSetterProvider = trackingSetterAction;
        this.contextProvider = context;
        this.adReporterProvider = errorAction;
        this.viewProvider = adView;
        this.idProvider = animationId;
    }

    /**
     * Static factory that takes its arguments in the same order as the constructor.
     */
    public static NativeAdViewFactory create(Provider3<TrackingSetter> trackingSetterProvider, Provider3<Context> contextProvider, Provider3<AdReporter> adReporterProvider, Provider3<View> viewProvider, Provider3<Integer> idProvider) {
        return new NativeAdViewFactory(trackingSetterProvider, contextProvider, adReporterProvider, viewProvider, idProvider);
    }

    @Override
    public final Object get() {
        // The controller takes tracking setter, context, reporter, view, id, which is not the
        // field declaration order. The Integer is unboxed, so a null id throws
        // NullPointerException.
        return new NativeAdViewController(this.trackingSetterProvider.get(), this.contextProvider.get(), this.adReporterProvider.get(), this.viewProvider.get(), this.idProvider.get().intValue());
    }
}
