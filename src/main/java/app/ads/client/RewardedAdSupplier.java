/*
 * Produces a RewardedAdHolder asynchronously. Each getRewardedAd call submits a task to the
 * listening executor, and that task builds a new holder from the stored bundle, which may be null.
 */
package app.ads.client;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class RewardedAdSupplier implements TaskSupplier<RewardedAdHolder>
{
    public final ListeningExecutor component;
    public final Bundle args;

    public RewardedAdSupplier
            (ListeningExecutor executor, @Nullable Bundle bundle)
    {
        this.component = executor;
        this.args = bundle;
    }

    @Override
    public ListenableFuture<RewardedAdHolder> getRewardedAd()
    {
        return this.component
                .submit(() -> new RewardedAdHolder(this.args));
    }


}
