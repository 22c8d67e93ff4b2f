package app.ads.client;

import android.content.Context;
import android.os.Bundle;

import javax.annotation.Nullable;

/**
 * Supplies a callback that puts the package name into the bundle when a rewarded sku is present,
 * or {@code null} otherwise.
 */
public final class RewardedSkuProvider implements TaskSupplier<ValueCallback2<Bundle>> {
    public final Context context;
    public final String rewardedSku;

    public RewardedSkuProvider(Context context, @Nullable String rewardedSku) {
        this.context = context;
        this.rewardedSku = rewardedSku;
    }

    @Override
    public final ResultFuture<ValueCallback2<Bundle>> createFuture() {
        return ResultFutures.immediateFuture(
                rewardedSku == null ? null
                        : (ValueCallback2<Bundle>) bundle -> bundle.putString("rewarded_sku_package", context.getPackageName()));
    }
}
