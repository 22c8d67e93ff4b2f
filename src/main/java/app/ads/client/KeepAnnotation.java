/*
 * A marker annotation with no members, retained at run time so reflection can read it.
 */
package app.ads.client;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface KeepAnnotation {}
