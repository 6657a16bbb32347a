/*
 * Makes a context element act as a context holding only itself: fold visits it once, get and
 * minusKey compare the requested key with its own, and plus combines it with another context.
 */
package app.context;

import app.check.Preconditions;
import app.function.ContextOperation;

/**
 * Base class for {@link ContextElement} implementations.
 */
public abstract class AbstractContextElement implements ContextElement {
    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    private final ContextKey key;

    @Override
    public ContextKey getKey() {
        return key;
    }

    @Override
    public <R> R fold(R initial, ContextOperation operation) {
        Preconditions.checkNotNull(operation, "operation");
        // One element means exactly one call, with initial and this, and the result is cast
        // unchecked to R.
        return (R) operation.invoke(initial, this);
    }

    @Override
    public <E extends ContextElement> E get(ContextKey key) {
        Preconditions.checkNotNull(key, "key");
        return Preconditions.areEqual(getKey(), key) ? (E) this : null;
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        Preconditions.checkNotNull(key, "key");
        // The shared EmptyContext.INSTANCE is returned on a match because CombineFold detects an
        // emptied context by identity.
        return Preconditions.areEqual(getKey(), key) ? EmptyContext.INSTANCE : this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Preconditions.checkNotNull(context, "context");
        return com.bumptech.glide.c_2.Q(this, context);
    }
}
