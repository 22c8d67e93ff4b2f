package app.ads.client;

import android.content.Context;

/**
 * Creates {@link LoaderResult} instances.
 */
public final class AdLoaderFactory {

  /**
   * Creates a {@link LoaderResult} from a new {@link AdLoaderRequest}.
   * @param context Context.
   * @param selectedKey First string parameter.
   * @param baseUrl Second string parameter.
   * @return {@link LoaderResult}.
   */
  public static LoaderResult create(Context context, String selectedKey,
                          String baseUrl){
    return new AdLoaderRequest(context, selectedKey, baseUrl).load(5000);
  }
}
