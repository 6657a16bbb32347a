package app.context;

/**
 * An element of a {@link CoroutineContext}; each element is a context by itself.
 */
public interface ContextElement extends CoroutineContext {
    /**
     * A key of this coroutine context element.
     */
     ContextKey getKey();

    /**
     * Narrowed so a lookup yields an element, or null.
     */
    @Override
    public <E extends ContextElement> E get(ContextKey key);
}
