package app.ads.client;

/**
 * Holds a description and a detail string.
 */
@KeepAnnotation
public final class ErrorDetail extends DescriptionProvider {
    public final String description;
    public final String detail;

    /**
     * Both values are stored as given, so either may be null and the getters return it unchanged.
     */
    public ErrorDetail(String description, String detail) {
        this.description = description;
        this.detail = detail;
    }

    /**
     * Getter for description.
     *
     * @return description.
     */
    @Override
    public final String getDescription() {
        return description;
    }

    /**
     * Getter for detail.
     *
     * @return detail.
     */
    @Override
    public final String getDetail() {
        return detail;
    }
}
