package app.ads.client;

@KeepAnnotation
public final class AdException extends Exception {

    public AdException() {
    }

    public AdException(String str) {
        super(str);
    }
}
