package app.ads.request;

import app.ads.client.Keep;

@Keep()
public final class ServiceMarker {
}
