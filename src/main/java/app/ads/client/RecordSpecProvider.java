/*
 * Empty type that binds TypeProvider to RecordSpec and adds no members of its own.
 */
package app.ads.client;

public final class RecordSpecProvider implements TypeProvider<RecordSpec> {
}
