/*
 * Copies the publisher's request settings from AdRequestParams2 into a single AdRequestParcel,
 * normalizing nullable or empty values along the way. It also scans the current thread's stack
 * together with the app's package name to record which caller started the load.
 */
package app.ads.client;

import ads.view.LegacyAdHolder;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Converter class for generating AdRequestParcel instances.
 */
@KeepAnnotation
public final class AdRequestConverter {

    public static final AdRequestConverter INSTANCE = new AdRequestConverter();

    public static AdRequestParcel convert(Context context, AdRequestParams2 params) {
        Date birthday = params.getBirthday();
        // A missing birthday becomes -1, and otherwise its epoch milliseconds are used, e.g. a
        // Date of 1000 ms gives 1000.
        long birthday_time = birthday != null ? birthday.getTime() : -1L;
        String content_url = params.getContentUrl();
        int gender = params.getGender();
        Set<String> keywords = params.getKeywords();
        List keywordList;
        // An empty keyword set is sent as null rather than as an empty list, while a non-empty set
        // becomes an unmodifiable list in the set's iteration order, e.g. two keywords give a
        // two-element list.
        if (!keywords.isEmpty()) {
            keywordList = Collections.unmodifiableList(new ArrayList(keywords));
        } else {
            keywordList = null;
        }

        boolean testDevice = params.isTestDevice(context);
        int rating = params.getRating();
        Location location = params.getLocation();
        Bundle networkAdcon = params.getNetworkExtras(AdMobAdapter.class);
        boolean manualImpressionsEnabled = params.isTesting();
        String requestAgent = params.getRequestAgent();
        LegacyAdHolder mediationInfo = params.getMediationInfo();
        ParcelableString mediationInfoPstr = mediationInfo != null ? new ParcelableString(mediationInfo) : null;
        Context appContext = context.getApplicationContext();
        String loadAdCaller = null;
        // Without an application context no stack scan is done and loadAdCaller stays null.
        if (appContext != null) {
            String packageName = appContext.getPackageName();
            
            SdkConfig.getSettings();
            loadAdCaller = AdUtils.findLoadAdCaller(Thread.currentThread().getStackTrace(), packageName);
        }

        boolean nonPersonalizedAds = params.isNonPersonalized();
        int maxAdContentRating = params.getAgeGroup();
        String publisherProvidedId = params.getPublisherId();
        Bundle extras = params.getExtras();
        Bundle customTargeting = params.getCustomTargeting();
        // Unlike keywords, categories are always wrapped, so an empty set yields an empty
        // unmodifiable list.
        List categoryExclusions = Collections.unmodifiableList(new ArrayList(params.getCategories()));
        List testDeviceIds = params.getTestDeviceIds();
        String contentUrl = content_url;

        // Arguments are positional and must stay in the order AdRequestParcel's constructor
        // expects; the leading 8 and the null are passed through unchanged.
        return new AdRequestParcel(
                8, 
                birthday_time, 
                networkAdcon, 
                gender, 
                keywordList, 
                testDevice, 
                rating, 
                manualImpressionsEnabled, 
                requestAgent, 
                mediationInfoPstr, 
                location, 
                contentUrl, 
                extras, 
                customTargeting, 
                categoryExclusions, 
                testDeviceIds, 
                loadAdCaller, 
                nonPersonalizedAds, 
                null, 
                maxAdContentRating, 
                publisherProvidedId
        );
    }
}
