/*
 * Groups one primary, one secondary and one tertiary component, all fixed at construction, with a
 * mutable count that starts at zero and is not changed here.
 */
package app.ads.client;

public final class ComponentBundle {
    public final PrimaryComponent first;
    public final SecondaryComponent second;
    public final TertiaryComponent third;
    public int count;

    public ComponentBundle(PrimaryComponent primary, SecondaryComponent secondary, TertiaryComponent tertiary) {
        this.first = primary;
        this.second = secondary;
        this.third = tertiary;
    }
}
