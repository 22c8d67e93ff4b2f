package ads.scar.api;

/**
 * Plain holder for one ad request. Fields are public and mutable, so each getter returns whatever
 * was last assigned, not necessarily the constructor value.
 */
public class AdRequest {
    public String adUnitId;
    public String requestToken;
    public String adSlotId;
    public String adMarkup;
    /**
     * Boxed Integer. It is null when the two-argument constructor is used, so unboxing it without
     * a check would throw.
     */
    public Integer adFlags;

    /**
     * Creates a new ad request with the specified parameters.
     *
     * @param adUnitId The ad unit ID
     * @param requestToken The request token for the ad
     */
    public AdRequest(
        String adUnitId,
        String requestToken) {
        // Slot ID, markup and flags are left null here. Readers of getAdSlotId or getAdMarkup must
        // accept null for requests built this way.
        this(adUnitId, requestToken, null, null, null);
    }

    /**
     * Gets the ad markup.
     * @return The ad markup string
     */
    public String getAdMarkup() {
        return adMarkup;
    }

    /**
     * Gets the ad slot ID.
     * @return The ad slot ID
     */
    public String getAdSlotId() {
        return adSlotId;
    }

    /**
     * Gets the ad unit ID.
     * @return The ad unit ID
     */
    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Gets the request token.
     * @return The request token string
     */
    public String getRequestToken() {
        return requestToken;
    }

    /**
     * Gets the ad flags.
     * @return The ad flags value
     */
    public Integer getAdFlags() {
        return adFlags;
    }

    /**
     * Creates a new ad request with the specified parameters.
     *
     * @param adUnitId The ad unit ID
     * @param requestToken The request token for the ad
     * @param adSlotId The ad slot ID
     * @param adMarkup The ad markup
     * @param adFlags The ad flags
     */
    public AdRequest(
        String adUnitId,
        String requestToken,
        String adSlotId,
        String adMarkup,
        Integer adFlags) {
        this.adUnitId = adUnitId;
        this.requestToken = requestToken;
        this.adSlotId = adSlotId;
        this.adMarkup = adMarkup;
        this.adFlags = adFlags;
    }
}
