/*
 * Callback that receives the updated immersive-mode state as a boolean.
 */
package ads.mediation;

public interface ImmersiveModeListener {

    void onImmersiveModeUpdated(boolean immersiveMode);
}
