/*
 * Transformer that ignores its input and returns the current result of the held ResultSource.
 */
package app.ads.client;

public final class StateMapper implements Transformer {
    public final ResultSource source;

    public StateMapper(ResultSource resultSource) {
        this.source = resultSource;
    }

    @Override
    public final Object apply(Object obj) {
        return this.source.getResult();
    }
}
