package app.ads.client;

import ads.mediation.VideoControllerProvider;

/**
 * Provider that never has a video controller.
 */
public final class EmptyVideoController implements VideoControllerProvider {
    /**
     * Stateless, so one shared instance serves; getVideoController always returns null.
     */
    public static final VideoControllerProvider EMPTY = new EmptyVideoController();

    @Override
    public VideoController getVideoController() {
        return null;
    }
}
