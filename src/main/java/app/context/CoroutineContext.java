package app.context;

import app.function.ContextOperation;

public interface CoroutineContext {

    /**
     * Accumulates the elements of this context, starting with the given initial value.
     * @param initial the initial value of the accumulator.
     * @param operation the operation applied to the accumulator and an element of this context.
     * @return the result of the accumulation.
     */
    public <R> R fold(R initial, ContextOperation operation);

    /**
     * Returns the element stored under the key, or null when absent.
     */
    public <E extends ContextElement> E get(ContextKey key);

    /**
     * Returns a context without the element for the key.
     */
    public CoroutineContext minusKey(ContextKey key);

    /**
     * EmptyContext returns the argument unchanged, so it is the identity here.
     */
    public CoroutineContext plus(CoroutineContext coroutineContext);

}
