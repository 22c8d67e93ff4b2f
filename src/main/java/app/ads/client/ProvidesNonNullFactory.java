/*
 * Provides the DeviceState that a DeviceStateModule returns from getAdListener, and fails with an
 * explicit message instead of returning null. get and the static provideNonNull share the same
 * lookup.
 */
package app.ads.client;

public final class ProvidesNonNullFactory implements Provider2
{
    public final DeviceStateModule module;

    public ProvidesNonNullFactory(DeviceStateModule module)
    {
        this.module = module;
    }

    @Override
    public Object get()
    {
        return provideNonNull(this.module);
    }

    public static DeviceState provideNonNull(DeviceStateModule module)
    {
        return Preconditions.requireNonNullWithMessage(module.getAdListener(),
                "Cannot return null from a non-@Nullable @Provides method");
    }


}
