/*
 * Fold operation that writes each visited element into a caller-supplied array, using a shared
 * counter as the write position.
 */
package app.context;

import app.check.Preconditions;
import app.common.Unit;
import app.function.ContextOperation;
import app.runtime.AbstractFunction;
import app.runtime.IntRef;

public final class ArrayFiller extends AbstractFunction implements ContextOperation {
    public final IntRef index;
    public final CoroutineContext[] elements;
    public ArrayFiller(CoroutineContext[] elements, IntRef index) {
        super(2);
        this.elements = elements;
        this.index = index;
    }

    @Override
    public Object invoke(Object unit, Object element) {
        invoke((Unit) unit, (ContextElement) element);
        return Unit.INSTANCE;
    }

    public final void invoke(Unit unit, ContextElement element) {
        Preconditions.checkNotNull(unit, "<anonymous parameter 0>");
        Preconditions.checkNotNull(element, "element");
        // Post-increment: with the counter at 0, three elements land in slots 0, 1 and 2 and leave
        // it at 3; an array shorter than the element count throws ArrayIndexOutOfBoundsException.
        int position = index.element++;
        elements[position] = element;
    }
}
