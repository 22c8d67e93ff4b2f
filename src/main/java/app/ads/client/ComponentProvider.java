/*
 * Supplies a deferred DeviceInfoAppender by asking the held Config to build one from the shared
 * DeviceInfoAppenderFactory instance on each getTask call.
 */
package app.ads.client;

public final class ComponentProvider implements SignalSource<DeviceInfoAppender> {
    public final Config config;

    public ComponentProvider(Config config) {
        this.config = config;
    }

    @Override
    public final Deferred<DeviceInfoAppender> getTask() {
        return this.config.createDeferred(DeviceInfoAppenderFactory.INSTANCE);
    }
}
