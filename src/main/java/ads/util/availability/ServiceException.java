/*
 * Checked exception base with no message or fields of its own.
 */
package ads.util.availability;

public class ServiceException extends Exception {
}
