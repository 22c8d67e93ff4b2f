/*
 * Builds one shared set of helper objects and hands them out through static getters, each of which
 * reads the public static INSTANCE at call time. The no-argument constructor creates every
 * dependency and passes them to the 31-argument constructor. That constructor only stores them and
 * adds its own EventBus. Replacing INSTANCE with a container built from chosen dependencies
 * changes what every getter returns from then on.
 */
package app.config;

import app.ads.client.AdReporter;
import app.ads.client.AnalyticsTracker;
import app.ads.client.ClipboardHelper;
import app.ads.client.ContextCache;
import app.ads.client.DateFormatter;
import app.ads.client.DeviceInfo;
import app.ads.client.EventBus;
import app.ads.client.HttpClient;
import app.ads.client.JsonParser;
import app.ads.client.KeepAnnotation;
import app.ads.client.LayoutHelper;
import app.ads.client.Marker;
import app.ads.client.MediaPlayer;
import app.ads.client.NotificationHub;
import app.ads.client.NullnessDefaults;
import app.ads.client.PermissionHelper;
import app.ads.client.PrefsStore;
import app.ads.client.SessionManager;
import app.ads.client.SqlHelper;
import app.ads.client.StorageManager;
import app.ads.client.StreamFetcher2;
import app.ads.client.ThreadPool;
import app.ads.client.TimerScheduler;
import app.ads.client.UriResolver;
import app.ads.client.UrlBuilder;
import app.ads.client.ViewObserverHelper;
import app.ads.client.WebViewFactory;
import app.overlay.DataStore;
import app.overlay.EmptyHolder;
import app.overlay.EmptyMarker;
import app.overlay.NetworkHelper;
import ads.util.availability.core.AdSignalsComponent;
import ads.util.availability.core.ComponentFactory;

import android.os.Build;

@KeepAnnotation
public final class AppContainer {
    /**
     * INSTANCE is created during class initialization, so the first static getter call builds all
     * dependencies. It is not final, so it can be reassigned.
     */
    public static AppContainer INSTANCE = new AppContainer();

    public final NetworkHelper networkHelper;

    public final StorageManager storageManager;

    public final DataStore dataStore;

    /**
     * Field names do not always match their types, as here, where imageLoader holds a
     * NullnessDefaults. Go by the type when wiring or reading fields.
     */
    public final NullnessDefaults imageLoader;

    public final SessionManager sessionManager;

    public final WebViewFactory logger;

    /**
     * Chosen by DeviceInfo.forSdkVersion from the running device's API level when the container is
     * constructed.
     */
    public final DeviceInfo deviceInfo;

    public final PermissionHelper permissionHelper;

    public final NotificationHub notificationHub;

    public final AnalyticsTracker analyticsTracker;

    public final DateFormatter dateFormatter;

    public final ThreadPool threadPool;

    /**
     * In the default constructor this comes from ComponentFactory.getInstance() rather than from a
     * new call.
     */
    public final AdSignalsComponent resourceLoader;

    /**
     * FileCache has no import, so it resolves from this package, app.config.
     */
    public final FileCache fileCache;

    public final TimerScheduler timerScheduler;

    public final PrefsStore prefsStore;

    public final ContextCache textFormatter;

    public final Marker colorPalette;

    public final LayoutHelper layoutHelper;

    public final MediaPlayer mediaPlayer;

    public final ClipboardHelper clipboardHelper;

    /**
     * appConfig and appConfigCreator hold EmptyMarker and EmptyHolder from app.overlay, not this
     * package's AppConfig or AppConfigCreator.
     */
    public final EmptyMarker appConfig;
    public final EmptyHolder appConfigCreator;
    public final UrlBuilder urlBuilder;
    public final UriResolver uriResolver;
    public final JsonParser jsonParser;
    public final StreamFetcher2 xmlParser;
    public final AdReporter cryptoHelper;
    public final HttpClient httpClient;
    public final SqlHelper sqlHelper;
    /**
     * keyStore holds a ViewObserverHelper, cryptoHelper holds an AdReporter and xmlParser holds a
     * StreamFetcher2.
     */
    public final ViewObserverHelper keyStore;

    /**
     * It is never a constructor parameter, so each container has its own EventBus. No static
     * getter exposes it, so callers reach it through INSTANCE.eventBus.
     */
    public final EventBus eventBus;

    /**
     * Static getters cover 27 of the 32 fields. storageManager, imageLoader, dateFormatter,
     * colorPalette and eventBus have no getter and are read through the public fields.
     */
    public static ThreadPool getThreadPool() {
        return INSTANCE.threadPool;
    }

    public static NetworkHelper getNetworkHelper() {
        return INSTANCE.networkHelper;
    }

    public static DataStore getDataStore() {
        return INSTANCE.dataStore;
    }

    public static SessionManager getSessionManager() {
        return INSTANCE.sessionManager;
    }

    /**
     * Returns the WebViewFactory stored under the name logger.
     */
    public static WebViewFactory getLogger() {
        return INSTANCE.logger;
    }

    public static PermissionHelper getPermissionHelper() {
        return INSTANCE.permissionHelper;
    }

    public static DeviceInfo getDeviceInfo() {
        return INSTANCE.deviceInfo;
    }

    public static NotificationHub getNotificationHub() {
        return INSTANCE.notificationHub;
    }

    public static AnalyticsTracker getAnalyticsTracker() {
        return INSTANCE.analyticsTracker;
    }

    public static AdSignalsComponent getResourceLoader() {
        return INSTANCE.resourceLoader;
    }

    public static FileCache getFileCache() {
        return INSTANCE.fileCache;
    }

    public static TimerScheduler getTimerScheduler() {
        return INSTANCE.timerScheduler;
    }

    /**
     * Returns the ContextCache held as textFormatter.
     */
    public static ContextCache getTextFormatter() {
        return INSTANCE.textFormatter;
    }

    public static PrefsStore getPrefsStore() {
        return INSTANCE.prefsStore;
    }

    public static LayoutHelper getLayoutHelper() {
        return INSTANCE.layoutHelper;
    }

    public static MediaPlayer getMediaPlayer() {
        return INSTANCE.mediaPlayer;
    }

    public static JsonParser getJsonParser() {
        return INSTANCE.jsonParser;
    }

    public static ClipboardHelper getClipboardHelper() {
        return INSTANCE.clipboardHelper;
    }

    /**
     * Returns the EmptyMarker instance, not an AppConfig.
     */
    public static EmptyMarker getAppConfig() {
        return INSTANCE.appConfig;
    }

    public static HttpClient getHttpClient() {
        return INSTANCE.httpClient;
    }

    public static UrlBuilder getUrlBuilder() {
        return INSTANCE.urlBuilder;
    }

    /**
     * Returns the EmptyHolder instance, not an AppConfigCreator, despite the getter's name.
     */
    public static EmptyHolder getAppConfigCreator() {
        return INSTANCE.appConfigCreator;
    }

    public static UriResolver getUriResolver() {
        return INSTANCE.uriResolver;
    }

    /**
     * Returns the StreamFetcher2 held as xmlParser.
     */
    public static StreamFetcher2 getXmlParser() {
        return INSTANCE.xmlParser;
    }

    /**
     * Returns the ViewObserverHelper held as keyStore.
     */
    public static ViewObserverHelper getKeyStore() {
        return INSTANCE.keyStore;
    }

    public static SqlHelper getSqlHelper() {
        return INSTANCE.sqlHelper;
    }

    /**
     * Returns the AdReporter held as cryptoHelper.
     */
    public static AdReporter getCryptoHelper() {
        return INSTANCE.cryptoHelper;
    }

    /**
     * Each argument is created fresh here except deviceInfo and resourceLoader, which come from
     * factory calls. The order matches the parameter list of the constructor below.
     */
    public AppContainer() {
        this(new NetworkHelper(),
                new StorageManager(),
                new DataStore(),
                new NullnessDefaults(),
                new SessionManager(),
                new WebViewFactory(),
                DeviceInfo.forSdkVersion(Build.VERSION.SDK_INT),
                new PermissionHelper(),
                new NotificationHub(),
                new AnalyticsTracker(),
                new DateFormatter(),
                new ThreadPool(),
                ComponentFactory.getInstance(),
                new FileCache(),
                new TimerScheduler(),
                new PrefsStore(),
                new ContextCache(),
                new Marker(),
                new LayoutHelper(),
                new MediaPlayer(),
                new ClipboardHelper(),
                new EmptyMarker(),
                new EmptyHolder(),
                new UrlBuilder(),
                new UriResolver(),
                new JsonParser(),
                new StreamFetcher2(),
                new AdReporter(),
                new HttpClient(),
                new SqlHelper(),
                new ViewObserverHelper());
    }

    /**
     * Every parameter type is distinct, so a swapped argument fails to compile. Nulls are not
     * checked and are stored as given, so the matching getter would return null.
     */
    public AppContainer(NetworkHelper networkHelper, StorageManager storageManager, DataStore dataStore, NullnessDefaults imageLoader,
                         SessionManager sessionManager, WebViewFactory logger, DeviceInfo deviceInfo, PermissionHelper permissionHelper,
                         NotificationHub notificationHub, AnalyticsTracker analyticsTracker, DateFormatter dateFormatter, ThreadPool threadPool,
                         AdSignalsComponent resourceLoader, FileCache fileCache, TimerScheduler timerScheduler, PrefsStore prefsStore,
                         ContextCache textFormatter, Marker colorPalette, LayoutHelper layoutHelper, MediaPlayer mediaPlayer,
                         ClipboardHelper clipboardHelper, EmptyMarker appConfig, EmptyHolder appConfigCreator, UrlBuilder urlBuilder, UriResolver uriResolver,
                         JsonParser jsonParser, StreamFetcher2 xmlParser, AdReporter cryptoHelper, HttpClient httpClient,
                         SqlHelper sqlHelper, ViewObserverHelper keyStore) {
        this.networkHelper = networkHelper;
        this.storageManager = storageManager;
        this.dataStore = dataStore;
        this.imageLoader = imageLoader;
        this.sessionManager = sessionManager;
        this.logger = logger;
        this.deviceInfo = deviceInfo;
        this.permissionHelper = permissionHelper;
        this.notificationHub = notificationHub;
        this.analyticsTracker = analyticsTracker;
        this.dateFormatter = dateFormatter;
        this.threadPool = threadPool;
        this.resourceLoader = resourceLoader;
        this.fileCache = fileCache;
        this.timerScheduler = timerScheduler;
        this.prefsStore = prefsStore;
        this.textFormatter = textFormatter;
        this.colorPalette = colorPalette;
        this.layoutHelper = layoutHelper;
        this.mediaPlayer = mediaPlayer;
        this.clipboardHelper = clipboardHelper;
        this.appConfig = appConfig;
        this.appConfigCreator = appConfigCreator;
        this.urlBuilder = urlBuilder;
        this.uriResolver = uriResolver;
        this.jsonParser = jsonParser;
        this.xmlParser = xmlParser;
        this.cryptoHelper = cryptoHelper;
        this.httpClient = httpClient;
        this.sqlHelper = sqlHelper;
        this.keyStore = keyStore;
        // Always created here rather than passed in.
        this.eventBus = new EventBus();
    }
}
