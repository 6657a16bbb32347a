/*
 * Context with no elements, kept as one shared instance: get finds nothing, fold returns its
 * initial value, plus yields the other context and minusKey yields itself.
 */
package app.context;

import java.io.Serializable;

import app.check.Preconditions;
import app.function.ContextOperation;

public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    /**
     * Deserialization hands back the shared INSTANCE, so identity checks against
     * EmptyContext.INSTANCE still hold for objects read back.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public <E extends ContextElement> E get(ContextKey key) {
        Preconditions.checkNotNull(key, "key");
        return (E) null;
    }

    @Override
    public <R> R fold(R initial, ContextOperation operation) {
        Preconditions.checkNotNull(operation, "operation");

        // operation is never invoked; it is only checked for null.
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Preconditions.checkNotNull(context, "context");
        return context;
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        Preconditions.checkNotNull(key, "key");
        return this;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

    private static final long serialVersionUID = 0L;
}
