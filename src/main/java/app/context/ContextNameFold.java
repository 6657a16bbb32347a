/*
 * Fold operation for producing a readable listing of a context, where an empty accumulator marks
 * the first element.
 */
package app.context;

import app.check.Preconditions;
import app.function.ContextOperation;
import app.runtime.AbstractFunction;

// Joins the descriptions of the elements with ", ".
public final class ContextNameFold extends AbstractFunction implements ContextOperation {
    public static final ContextNameFold INSTANCE = new ContextNameFold();
    public ContextNameFold() {
        super(2);
    }

    @Override
    public Object invoke(Object acc, Object element) {
        return invoke((String) acc, (ContextElement) element);
    }

    public final String invoke(String acc, ContextElement contextElement) {
        Preconditions.checkNotNull(acc, "acc");
        Preconditions.checkNotNull(contextElement, "element");
        // Example: "" with A gives "A", then "A" with B gives "A, B"; a null accumulator is
        // rejected by the check above.
        return acc.length() == 0 ? contextElement.toString() : acc + ", " + contextElement;
    }
}
