/*
 * Creates Task objects tied to one future chain and tag. Each starts with the chain's empty future
 * and no inputs, and differs only in the deferred work it wraps.
 */
package app.ads.client;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class TaskBuilder2 {
    public final AbstractFutureChain chain;
    public final Object tag;

    public TaskBuilder2(AbstractFutureChain futureChain, Object obj) {
        this.chain = futureChain;
        this.tag = obj;
    }

    public final <O> Task<O> submit(Callable<O> callable, Config config) {
        // The callable is handed to config.submit, and what that returns becomes the Task's
        // deferred result.
        return new Task<>(this.chain, this.tag, null, AbstractFutureChain.getEmptyFuture(), Collections.emptyList(), config.submit(callable), null);
    }

    public final <O> Task<O> submitTask(Deferred<O> deferred) {
        return new Task<>(this.chain, this.tag, null, AbstractFutureChain.getEmptyFuture(), Collections.emptyList(), deferred, null);
    }

    public final <O> Task<O> submitDefault(Callable<O> callable) {
        // Uses the chain's own future factory as the Config.
        return submit(callable, AbstractFutureChain.getFutureFactory(this.chain));
    }

    public final Task<?> submitRequest(TaskStep step, Config config) {
        // Wraps the step in a TaskStepCallable so it goes through the same submit path.
        return submit(new TaskStepCallable(step), config);
    }

    public TaskBuilder2(AbstractFutureChain futureChain, Object obj, TaskBuilderToken token) {
        // The token is ignored; this acts like the two-argument constructor.
        this(futureChain, obj);
    }
}
