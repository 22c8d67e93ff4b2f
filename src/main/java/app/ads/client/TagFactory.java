package app.ads.client;

/**
 * Provider2 that wraps the current string from its provider in a new StringTag on each get.
 */
public final class TagFactory implements Provider2 {
    public final Provider3<String> nameProvider;

    public TagFactory(Provider3<String> provider) {
        this.nameProvider = provider;
    }

    public static TagFactory create(Provider3<String> provider) {
        return new TagFactory(provider);
    }

    @Override
    public final Object get() {
        String str = this.nameProvider.get();
        // The value checked is the newly created StringTag, not the string it wraps, so a null
        // name still reaches the StringTag constructor.
        return (StringTag) NullChecks.requireNonNullWithMessage(new StringTag(str), "Cannot return null from a non-@Nullable @Provides method");
    }
}
