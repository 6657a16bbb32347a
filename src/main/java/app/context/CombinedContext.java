/*
 * Serializable holder of a context's elements as a plain array; Java serialization calls
 * readResolve, which substitutes the rebuilt context for this holder.
 */
package app.context;

import java.io.Serializable;

import app.check.Preconditions;

/*
 * Serialized form of a context; on deserialization its elements are combined again with plus.
 */
public final class CombinedContext implements Serializable {

    private final CoroutineContext[] elements;

    public CombinedContext(CoroutineContext[] elements) {
        Preconditions.checkNotNull(elements, "elements");
        this.elements = elements;
    }

    private final Object readResolve() {
        CoroutineContext context = EmptyContext.INSTANCE;
        for(CoroutineContext element: elements){
           // Starts from EmptyContext.INSTANCE and adds elements in array order; an empty array
           // yields EmptyContext.INSTANCE itself.
           context = context.plus(element);
        }
        return context;
    }

    public final CoroutineContext[] getElements()
    {
        // Returns the internal array itself, so changes made by the caller affect what readResolve
        // rebuilds.
        return elements;
    }

    private static final long serialVersionUID = 0L;
    public static final CombinedContextCompanion Companion = new CombinedContextCompanion();
}
