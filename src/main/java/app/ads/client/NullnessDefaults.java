/*
 * Marks parameters within its scope as non-null unless annotated otherwise.
 */
package app.ads.client;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@KeepAnnotation
public final class NullnessDefaults {}
