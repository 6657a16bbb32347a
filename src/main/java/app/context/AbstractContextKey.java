/*
 * Base for keys built on another key; it stores a cast function and resolves the root key once, at
 * construction.
 */
package app.context;

import app.check.Preconditions;
import app.function.KeyCast;

public abstract class AbstractContextKey implements ContextKey {
    public final KeyCast safeCast;
    // A nested key shares the top key of its base key.
    public final ContextKey topKey;
    
    public AbstractContextKey(ContextKey baseKey, KeyCast safeCast) {
        Preconditions.checkNotNull(baseKey, "baseKey");
        Preconditions.checkNotNull(safeCast, "safeCast");
        this.safeCast = safeCast;
        // Chains collapse to the root: K2 built on plain key K1 gets topKey K1, and K3 built on K2
        // also gets K1.
        this.topKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topKey : baseKey;
    }
}
