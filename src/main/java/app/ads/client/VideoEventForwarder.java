/*
 * Forwards each video lifecycle callback directly to a VideoCallbacks target on the calling
 * thread. The calls are renamed (ended becomes onVideoEnd, a mute change becomes onVideoMute with
 * its flag), and none is filtered or reordered.
 */
package app.ads.client;

import app.ads.request.VideoControllerState.VideoCallbacks;

public final class VideoEventForwarder
  extends VideoEventAdapterBase
{
  /**
   * Every callback dereferences this, so it must be non-null.
   */
  public final VideoCallbacks videoListener;
  
  public VideoEventForwarder(VideoCallbacks paramVideoCallbacks)
  {
    videoListener = paramVideoCallbacks;
  }
  
  @Override
  public final void onVideoEnded()
  {
    videoListener.onVideoEnd();
  }
  
  @Override
  public final void onVideoMuteChanged(boolean paramBoolean)
  {
    videoListener.onVideoMute(paramBoolean);
  }
  
  @Override
  public final void onVideoPause()
  {
    videoListener.onVideoPause();
  }
  
  @Override
  public final void onVideoPlaying()
  {
    videoListener.onVideoPlay();
  }
  
  @Override
  public final void onVideoStart()
  {
    videoListener.onVideoStart();
  }
}
