/*
 * Builds an ad request in two stages: Builder collects every setting in one AdRequestBuilder, and
 * build() wraps those settings in an AdRequestParams that AdRequest holds. A new Builder registers
 * the emulator test device id, and AdMob extras with "_emulatorLiveAds" set to true remove it
 * again. The content URL is checked before it is stored.
 */
package app.ads.request;

import com.google.android.gms.common.internal.Preconditions;
import app.ads.client.AdRequestBuilder;
import app.ads.sdk.core.internal.client.AdRequestParams;

import com.google.ads.mediation.admob.AdMobAdapter;

import android.location.Location;
import android.os.Bundle;

import java.util.Date;

public final class AdRequest {

    public final AdRequestParams request;

    public AdRequest(Builder builder) {
        // Reaches the builder's collected settings through the static accessor and wraps them in a
        // new AdRequestParams.
        this.request = new AdRequestParams(Builder.getRequestParams(builder));
    }

    public final AdRequestParams getRequest() {
        return this.request;
    }

    public static final class Builder {
        /**
         * Every setter writes into this one object and returns the builder, so calls chain in any
         * order.
         */
        public final AdRequestBuilder requestParams = new AdRequestBuilder();

        public Builder() {
            // The emulator id is added before any setter runs, so requests count it as a test
            // device unless addNetworkExtras later removes it.
            this.requestParams.addTestDeviceId(DEVICE_ID_EMULATOR);
        }

        public final Builder setLocation(Location location) {
            this.requestParams.setLocation(location);
            return this;
        }

        public final Builder setPublisherId(String s) {
            this.requestParams.setMediationTag(s);
            return this;
        }

        public final Builder addNetworkExtras(Class<?> clazz, Bundle bundle) {
            this.requestParams.putNetworkExtras(clazz, bundle);
            // Only AdMobAdapter extras whose "_emulatorLiveAds" is true remove the emulator id;
            // other classes, or a false or absent key (getBoolean returns false when the key is
            // missing), leave it registered. The extras are stored first in either case.
            if (clazz.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
                this.requestParams.removeTestDeviceId(DEVICE_ID_EMULATOR);
            }
            return this;
        }

        public final Builder addTestDevice(String s) {
            this.requestParams.addTestDeviceId(s);
            return this;
        }

        @Deprecated
        public final Builder setBirthday(Date date) {
            this.requestParams.setBirthday(date);
            return this;
        }

        @Deprecated
        public final Builder setGender(int n) {
            this.requestParams.setGender(n);
            return this;
        }

        @Deprecated
        public final Builder setChildDirected(boolean b) {
            this.requestParams.tagForChildDirected(b);
            return this;
        }

        public final Builder addKeyword(String s) {
            this.requestParams.addKeyword(s);
            return this;
        }

        public final Builder setFamilyFriendly(boolean b) {
            this.requestParams.designedForChildren = b;
            return this;
        }

        public final Builder setContentUrl(String s) {
            // Checks run in order: null, then empty, then length. A 513-character URL passes the
            // first two and fails the third with IllegalArgumentException citing 512 and 513;
            // exactly 512 characters is accepted and stored.
            Preconditions.checkNotNull(s, "Content URL must be non-null.");
            Preconditions.checkNotEmpty(s, "Content URL must be non-empty.");
            Preconditions.checkArgument(s.length() <= 512, "Content URL must not exceed %d in length.  Provided length was %d.", 512, s.length());
            this.requestParams.setContentUrl(s);
            return this;
        }

        /**
         * Each call builds a new AdRequest from the settings collected so far.
         */
        public final AdRequest build() {
            return new AdRequest(this);
        }

        /**
         * Static accessor that the AdRequest constructor uses to reach the builder's settings.
         */
        public static AdRequestBuilder getRequestParams(final Builder builder) {
            return builder.requestParams;
        }

        // Test device id registered for emulators by default.
        private static final String DEVICE_ID_EMULATOR =
                "B3EEABB8EE11C2BE770B684D95219ECB";
    }

}
