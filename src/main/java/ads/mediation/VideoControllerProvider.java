/*
 * Single-method contract for exposing a VideoController.
 */
package ads.mediation;

import app.ads.client.VideoController;

public interface VideoControllerProvider {
    VideoController getVideoController();
}
