/*
 * Supplies the string set from StringSetModule as a Factory, requesting a fresh set on each get
 * call.
 */
package app.ads.client;

public final class SetProvider3 implements Factory {

    public final StringSetModule delegateModule;

    public SetProvider3(StringSetModule delegateModule) {
        this.delegateModule = delegateModule;
    }

    @Override
    public final Object get() {
        // The result passes through requireNonNullWithMessage with that message, so a null from
        // the module is not handed out silently.
        return NullChecks.requireNonNullWithMessage(delegateModule.provideStrings(),
                                                    "Cannot return null from a non-@Nullable @Provides method");
    }
}
