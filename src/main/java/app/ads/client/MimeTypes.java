/*
 * Classifies MIME type strings by the part before their first slash.
 */
package app.ads.client;

public final class MimeTypes {

    /**
     * Returns null for null input and throws for a string with no slash. For example, "video/mp4"
     * gives "video", and "video" alone throws.
     */
    public static String getTopLevelType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        int indexOfSlash = mimeType.indexOf('/');
        if (indexOfSlash == -1) {
            throw new IllegalArgumentException(mimeType.length() != 0 ? "Invalid mime type: ".concat(mimeType) : new String("Invalid mime type: "));
        }
        return mimeType.substring(0, indexOfSlash);
    }

    /**
     * Null input yields false, since equals(null) is false, but a string without a slash still
     * throws.
     */
    public static boolean isAudio(String mimeType) {
        return "audio".equals(getTopLevelType(mimeType));
    }

    public static boolean isVideo(String mimeType) {
        return "video".equals(getTopLevelType(mimeType));
    }
}
