/*
 * Opens a primary resource, or one by encoded name and secure flag; DEFAULT is a shared instance.
 */
package app.ads.client;

public interface ResourceOpener {
  ResourceOpener DEFAULT = new DefaultResourceOpener();

  OpenedResource createPrimary();

  OpenedResource openResource(String encodedName, boolean secure) throws CodecQueryException;
}
