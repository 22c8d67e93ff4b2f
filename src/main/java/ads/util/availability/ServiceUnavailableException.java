/*
 * Subtype of ServiceException that adds nothing, so callers can catch it separately.
 */
package ads.util.availability;

public class ServiceUnavailableException extends ServiceException {
}
