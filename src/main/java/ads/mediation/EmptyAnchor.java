/*
 * Final class with no fields, methods or explicit constructor.
 */
package ads.mediation;

public final class EmptyAnchor {
}
