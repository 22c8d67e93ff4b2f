/*
 * Builds a Safe Browsing report for one URL. Resources the page loads arrive through addResource
 * with their allowlisted headers, alongside a click URL and two URL lists, all kept in a
 * ReportRequest guarded by lock. fetchMetadataAndReport asks the MetadataFetcher about every
 * collected URL. onMetadataFetched copies each match's threat_type onto its resource, switches the
 * request type from 8 to 9 when any match exists, and calls sendReport. sendReport posts the
 * serialized request to config.reportingUrl when one of three configured conditions holds. Each
 * pending send is timed out after ten seconds and kept in a static list shared by all reporters.
 */
package app.ads.client;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import app.ads.sdk.core.base.util.SessionIds;
import ads.util.availability.ApiAvailability;
import com.google.android.gms.common.internal.Preconditions;
import app.ads.sdk.core.common.platform.SdkVersions;
import app.permission.PermissionCheckerHolder;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
@ParametersAreNonnullByDefault
public final class SafeBrowsingReporter implements ReporterCallback
{
    /**
     * Only raised, via |= in onMetadataFetched, when some resource's metadata lists at least one
     * match. sendReport reads it to decide whether to send, and it decides whether the request
     * type becomes 9.
     */
    @VisibleForTesting
    public boolean threatFound;
    /**
     * Guards the resource map, both URL lists and the request. Java monitors are reentrant, so
     * code already holding it can call getResource.
     */
    public final Object lock;
    /**
     * Keyed by resource URL; insertion order sets each resource's index and the order in which
     * sendReport copies resources out.
     */
    @GuardedBy("lock")
    public final LinkedHashMap<String, ThreatResource> resourceMap;
    @GuardedBy("lock")
    public final List<String> whitelistUrls;
    @GuardedBy("lock")
    public final List<String> blacklistUrls;
    @GuardedBy("lock")
    public final ReportRequest reportRequest;
    public final MetadataFetcher metadataFetcher;
    public final UrlFilter urlFilter;
    public final Context appContext;
    public final SafeBrowsingConfig config;
    /**
     * Lower-cased (Locale.ENGLISH) copy of the config allowlist with cookie removed; addResource
     * copies only headers whose lower-cased name appears here.
     */
    public HashSet<String> allowedHeaders;
    public boolean closed;
    /**
     * Set once a bitmap is captured; it stops later captures and makes isEnabled return false.
     */
    public boolean screenshotTaken;
    public boolean clickRecorded;
    public static List<Future<Void>> pendingReports;
    /**
     * Single thread created when the class loads, used here to time out report futures after ten
     * seconds.
     */
    public static ScheduledExecutorService reportScheduler;
    
    public SafeBrowsingReporter(final Context context, final AdListener adListener, final SafeBrowsingConfig safeBrowsingConfig, final String url, final MetadataFetcher metadataFetcher) {
        this.whitelistUrls = new ArrayList<String>();
        this.blacklistUrls = new ArrayList<String>();
        this.lock = new Object();
        this.allowedHeaders = new HashSet<String>();
        this.closed = false;
        this.screenshotTaken = false;
        this.clickRecorded = false;
        // Checked before config is read below, so a missing config fails here rather than as a
        // later null dereference.
        Preconditions.checkNotNull(safeBrowsingConfig, "SafeBrowsing config is not present.");
        this.appContext = ((context.getApplicationContext() != null) ? context.getApplicationContext() : context);
        this.resourceMap = new LinkedHashMap<String, ThreatResource>();
        this.metadataFetcher = metadataFetcher;
        this.config = safeBrowsingConfig;
        // Lower-casing with Locale.ENGLISH keeps matching independent of the device locale;
        // Content-Type becomes content-type.
        for (final String s : this.config.headerAllowlist) {
            this.allowedHeaders.add(s.toLowerCase(Locale.ENGLISH));
        }
        // Removed after the copy, so cookie headers are dropped even if the allowlist names them.
        this.allowedHeaders.remove("cookie".toLowerCase(Locale.ENGLISH));
        (this.reportRequest = new ReportRequest()).type = 8;
        // The request was created as type 8; onMetadataFetched switches it to 9 once a threat is
        // found. url and fallbackUrl both start as the given url.
        this.reportRequest.url = url;
        this.reportRequest.fallbackUrl = url;
        this.reportRequest.clientInfo = new ClientInfo();
        this.reportRequest.clientInfo.clientVersion = this.config.clientVersion;
        final ReportTarget reportRequest = new ReportTarget();
        reportRequest.adUnitId = adListener.adUnitId;
        reportRequest.packageName = PermissionCheckerHolder.getChecker(this.appContext).getPackageName();
        final long availableVersion = ApiAvailability.getInstance().getApkVersion(this.appContext);
        // The APK version is stored only when positive; zero or below leaves timeoutMillis at its
        // default.
        if (availableVersion > 0L) {
            reportRequest.timeoutMillis = availableVersion;
        }
        this.reportRequest.target = reportRequest;
        // Built last, once every field is set, because the filter receives this as its callback.
        this.urlFilter = new UrlFilter(this.appContext, this.config.filterConfig, this);
    }
    
    /**
     * Records each URL once, and index 3 marks a click. A repeat URL is only raised to threatType
     * 3 when index is 3, and its new headers are ignored. For example, adding a as 1, then as 3,
     * then as 2 leaves one entry with threatType 3.
     */
    @Override
    public final void addResource(final String s, final Map<String, String> map, final int index) {
        synchronized (this.lock) {
            if (index == 3) {
                this.clickRecorded = true;
            }
            if (this.resourceMap.containsKey(s)) {
                if (index == 3) {
                    this.resourceMap.get(s).threatType = index;
                }
                return;
            }
            final ThreatResource threatResource = new ThreatResource();
            threatResource.threatType = index;
            // Taken before put, so the first resource gets 0 and the second gets 1, matching map
            // order.
            threatResource.index = this.resourceMap.size();
            threatResource.url = s;
            threatResource.headers = new HeaderContainer();
            // With an empty allowlist or a null map, no entries are set on the container.
            if (this.allowedHeaders.size() > 0 && map != null) {
                final List<Object> list = new ArrayList<Object>();
                for (final Map.Entry<String, String> entry : map.entrySet()) {
                    try {
                        // Null keys or values become empty strings, so one bad entry does not stop
                        // the header loop.
                        final String headerName = (entry.getKey() != null) ? entry.getKey() : "";
                        final String headerValue = (entry.getValue() != null) ? entry.getValue() : "";
                        if (!this.allowedHeaders.contains(headerName.toLowerCase(Locale.ENGLISH))) {
                            continue;
                        }
                        final HeaderEntry headerEntry = new HeaderEntry();
                        // Names keep their original case in the bytes; only the lookup above is
                        // lower-cased.
                        headerEntry.name = headerName.getBytes("UTF-8");
                        headerEntry.value = headerValue.getBytes("UTF-8");
                        list.add(headerEntry);
                    }
                    catch (UnsupportedEncodingException ex) {
                        // UTF-8 is supported on every Java platform; this catch exists because
                        // getBytes(String) declares the checked exception.
                        SbLog.warn("Cannot convert string to bytes, skip header.");
                    }
                }
                final HeaderEntry[] entries = new HeaderEntry[list.size()];
                list.toArray(entries);
                threatResource.headers.entries = entries;
            }
            this.resourceMap.put(s, threatResource);
        }
    }
    
    @Override
    public final void setClickUrl(final String clickUrl) {
        synchronized (this.lock) {
            this.reportRequest.clickUrl = clickUrl;
        }
    }
    
    @Override
    public final void fetchMetadataAndReport() {
        synchronized (this.lock) {
            final Deferred fetch = this.metadataFetcher.fetch(this.appContext, this.resourceMap.keySet());
            final ResultTransform<Map, Object> resultTransform = this::onMetadataFetched;
            final Executor backgroundExecutor = AdExecutors.background;
            // The metadata result is handed to onMetadataFetched on the background executor, and
            // that step also sends the report.
            final Deferred transform = Futures.transform(fetch, resultTransform, backgroundExecutor);
            // A ten-second timeout on the shared scheduler wraps the transformed future. The
            // completion callback is attached to the unwrapped future and receives the timed one,
            // which is also kept in pendingReports.
            final Deferred value = Futures.withTimeout(transform, 10L, TimeUnit.SECONDS, SafeBrowsingReporter.reportScheduler);
            Futures.addCallback(transform, new ReportCompletion(this, value), backgroundExecutor);
            SafeBrowsingReporter.pendingReports.add(value);
        }
    }
    
    @Override
    public final String[] filterUrls(final String[] array) {
        return this.urlFilter.filter(array).toArray(new String[0]);
    }
    
    @Override
    public final void captureWebView(final View view) {
        if (!this.config.enabled) {
            return;
        }
        if (this.screenshotTaken) {
            return;
        }
        SessionIds.getSessionManager();
        final Bitmap captureBitmap = AdUtils.captureBitmap(view);
        // A failed capture leaves screenshotTaken false, so a later call may try again.
        if (captureBitmap == null) {
            SbLog.warn("Failed to capture the webview bitmap.");
            return;
        }
        this.screenshotTaken = true;
        // The bitmap goes to a BitmapPngEncoder, run on the main thread together with this
        // reporter.
        AdUtils.runOnMainThread(new BitmapPngEncoder(this, captureBitmap));
    }
    
    @Override
    public final void close() {
        this.closed = true;
    }
    
    @Override
    public final boolean isEnabled() {
        // False after the first successful screenshot, even while config stays enabled.
        return SdkVersions.isSdkSupported() && this.config.enabled && !this.screenshotTaken;
    }
    
    @Override
    public final SafeBrowsingConfig getConfig() {
        return this.config;
    }
    
    /**
     * Appended under lock; sendReport copies both lists into the request as arrays.
     */
    public final void addWhitelistUrl(final String s) {
        synchronized (this.lock) {
            this.whitelistUrls.add(s);
        }
    }
    
    public final void addBlacklistUrl(final String s) {
        synchronized (this.lock) {
            this.blacklistUrls.add(s);
        }
    }
    
    @Nullable
    public final ThreatResource getResource(final String s) {
        synchronized (this.lock) {
            return this.resourceMap.get(s);
        }
    }
    
    @VisibleForTesting
    public final Deferred<Void> sendReport() {
        // Sends when a threat was found and reportOnThreat is set, when a click was recorded and
        // reportOnClick is set, or when no threat was found and reportIfSafe is set. With no
        // threat, no click and reportIfSafe off, it returns an already completed null future.
        if ((!this.threatFound || !this.config.reportOnThreat) && (!this.clickRecorded || !this.config.reportOnClick) && (this.threatFound || !this.config.reportIfSafe)) {
            return Futures.immediateFuture(null);
        }
        synchronized (this.lock) {
            this.reportRequest.resources = new ThreatResource[this.resourceMap.size()];
            this.resourceMap.values().toArray(this.reportRequest.resources);
            this.reportRequest.whitelist = this.whitelistUrls.toArray(new String[0]);
            this.reportRequest.blacklist = this.blacklistUrls.toArray(new String[0]);
            if (SbLog.isDebugEnabled()) {
                final ReportRequest reportRequest = this.reportRequest;
                final String url = reportRequest.url;
                final String clickUrl = reportRequest.clickUrl;
                final StringBuilder sb = new StringBuilder(53 + String.valueOf(url).length() + String.valueOf(clickUrl).length());
                sb.append("Sending SB report\n  url: ").append(url).append("\n  clickUrl: ").append(clickUrl).append("\n  resources: \n");
                final StringBuilder sb2 = new StringBuilder(sb.toString());
                for (final ThreatResource threatResource : this.reportRequest.resources) {
                    sb2.append("    [").append(threatResource.threatTypes.length).append("] ").append(threatResource.url);
                }
                SbLog.warn(sb2.toString());
            }
            // The request is serialized and the post started while lock is held, so concurrent
            // addResource calls wait until then.
            final Deferred post = new HttpPoster(this.appContext).post(1, this.config.reportingUrl, null, CopyableMessage.serialize(this.reportRequest));
            if (SbLog.isDebugEnabled()) {
                post.addListener(new SendResultListener(this), DefaultHandler.mainExecutor);
            }
            return Futures.transformAsync(post, result -> null, AdExecutors.background);
        }
    }
    
    // Marks every resource the metadata lists with threat matches, then sends the report.
    private Deferred onMetadataFetched(final Map map) {
        try {
            // A null map records nothing before the send step.
            if (map != null) {
                for (final Object key : map.keySet()) {
                    final String s = (String) key;
                    // Each value is a JSON string; a key without a matches array leaves its
                    // resource untouched.
                    final JSONArray optJSONArray = new JSONObject((String) map.get(s)).optJSONArray("matches");
                    if (optJSONArray != null) {
                        synchronized (this.lock) {
                            final int length = optJSONArray.length();
                            final ThreatResource resource = this.getResource(s);
                            if (resource == null) {
                                final String value = String.valueOf(s);
                                SbLog.warn((value.length() != 0) ? "Cannot find the corresponding resource object for ".concat(value) : new String("Cannot find the corresponding resource object for "));
                                // continue leaves the synchronized block, releasing lock before
                                // the next key.
                                continue;
                            }
                            resource.threatTypes = new String[length];
                            for (int j = 0; j < length; ++j) {
                                // getString throws JSONException if a match lacks threat_type.
                                // That ends the loop in the catch below, and threat types already
                                // written are kept.
                                resource.threatTypes[j] = optJSONArray.getJSONObject(j).getString("threat_type");
                            }
                            // An empty matches array still sets threatTypes to a zero-length array
                            // but does not raise threatFound.
                            this.threatFound |= (length > 0);
                        }
                    }
                }
            }
            if (this.threatFound) {
                synchronized (this.lock) {
                    this.reportRequest.type = 9;
                }
            }
            return this.sendReport();
        }
        catch (JSONException ex) {
            // Malformed JSON or a missing threat_type lands here. It is logged only when the flag
            // is on, and the returned future fails without any report being sent.
            final ConfigKey<Boolean> flag = Flags.safeBrowsingFlag;
            if (SdkConfig.getStore().get(flag).booleanValue()) {
                ErrorLog.error("Failed to get SafeBrowsing metadata", ex);
            }
            return Futures.immediateFailedFuture(new Exception("Safebrowsing report transmission failed."));
        }
    }
    
    public static Object getLock(final SafeBrowsingReporter safeBrowsingReporter) {
        return safeBrowsingReporter.lock;
    }
    
    public static ReportRequest getReportRequest(final SafeBrowsingReporter safeBrowsingReporter) {
        return safeBrowsingReporter.reportRequest;
    }
    
    /**
     * Returns the shared synchronized list itself; iterating it requires synchronizing on the
     * list, as Collections.synchronizedList requires.
     */
    public static List getPendingReports() {
        return SafeBrowsingReporter.pendingReports;
    }
    
    static {
        SafeBrowsingReporter.pendingReports = Collections.synchronizedList(new ArrayList<Future<Void>>());
        SafeBrowsingReporter.reportScheduler = Executors.newSingleThreadScheduledExecutor();
    }
}
