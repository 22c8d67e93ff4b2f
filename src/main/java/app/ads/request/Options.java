/*
 * Holds three immutable flags (enabled, debugMode, verbose), filled either from an ImageParcel or
 * from a Builder. The Builder starts with enabled true and the other two false, and build() goes
 * through the marker constructor, which delegates to the plain Builder constructor that reads the
 * flags via static getters.
 */
package app.ads.request;

import app.ads.client.ImageParcel;
import app.ads.client.Keep;

@Keep()
public final class Options {
    public final boolean debugMode;

    public final boolean verbose;

    public final boolean enabled;

    public final boolean isVerbose() {
        return this.verbose;
    }

    public final boolean isDebugMode() {
        return this.debugMode;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public Options(ImageParcel parcel) {
        super();
        this.enabled = parcel.enabled;
        this.debugMode = parcel.debugMode;
        this.verbose = parcel.verbose;
    }

    public Options(Builder builder) {
        super();
        this.enabled = Builder.getEnabled(builder);
        this.debugMode = Builder.getDebugMode(builder);
        this.verbose = Builder.getVerbose(builder);
    }

    public Options(Builder builder, ConstructorMarker marker) {
        this(builder);
    }

    /**
     * Only enabled has a setter; debugMode and verbose change only by writing the public fields
     * directly, so new Builder().setEnabled(false).build() yields all three flags false.
     */
    public static final class Builder {
        public boolean enabled = true;

        public boolean debugMode = false;

        public boolean verbose = false;

        public final Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public final Options build() {
            return new Options(this, (ConstructorMarker) null);
        }

        public static boolean getEnabled(Builder builder) {
            return builder.enabled;
        }

        public static boolean getDebugMode(Builder builder) {
            return builder.debugMode;
        }

        public static boolean getVerbose(Builder builder) {
            return builder.verbose;
        }
    }
}
