/*
 * Lazily computes a value from the wrapped factory on the first get and returns that same value
 * afterwards, using volatile fields with double-checked locking.
 */
package app.inject;

import app.core.ActivityRetainedProvider;
import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    // Marks a value that has not been computed yet.
    public static final Object UNINITIALIZED = new Object();

    public volatile Object value = UNINITIALIZED;

    public volatile Provider factory = null;

    public static void checkSameResult(Object currentValue, Object newValue) {
        // Compares by reference; an UNINITIALIZED current value always passes.
        if (currentValue != UNINITIALIZED && currentValue != newValue) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentValue + " & " + newValue + ". " + "This is likely due to a circular dependency.");
        }
    }

    public ScopedProvider(ActivityRetainedProvider provider) {
        this.factory = provider;
    }

    @Override
    public Object get() {
        Object obj = this.value;
        if (obj == UNINITIALIZED) {
            synchronized (this) {
                obj = this.value;
                if (obj == UNINITIALIZED) {
                    obj = this.factory.get();
                    // If the factory re-entered get on this thread, the reentrant lock let the
                    // inner call store a value already; a different object here throws.
                    checkSameResult(this.value, obj);
                    this.value = obj;
                    // The factory is dropped once the value is stored, since it is never called
                    // again.
                    this.factory = null;
                }
            }
        }
        return obj;
    }
}
