/*
 * Wraps a model built from a model list and factory, delegating close and printing to it.
 */
package app.ads.client;

import java.io.Closeable;

public class ModelWrapper extends ModelBase implements Closeable {
    public static Logger3 logger = Logger3.forClass(ModelWrapper.class);

    public ModelWrapper(ModelList modelList, ModelFactory modelFactory) {
        // init receives the list's full size as the count.
        init(modelList, modelList.size(), modelFactory);
    }

    @Override
    public void close() {
        this.model.close();
    }

    @Override
    public String toString() {
        String valueOf = this.model.toString();
        // The extra 7 characters of capacity fit "model(" and ")"; a model that prints as m gives
        // model(m).
        StringBuilder sb = new StringBuilder(String.valueOf(valueOf).length() + 7);
        sb.append("model(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }
}
