/*
 * Folding step for merging contexts: each element replaces any same-keyed element in the
 * accumulator, and an interceptor found there is moved to the outermost position of the nested
 * CombinedElement result.
 */
package app.context;

import app.check.Preconditions;
import app.function.ContextOperation;
import app.interceptor.InterceptorKey;
import app.runtime.AbstractFunction;

// Adds an element to a context, keeping an interceptor as the last element.
public final class CombineFold extends AbstractFunction implements ContextOperation {

    public CombineFold() {
        super(2);
    }

    public static final CombineFold INSTANCE = new CombineFold();

    @Override
    public Object invoke(Object acc, Object element) {
        return invoke((CoroutineContext) acc, (ContextElement) element);
    }

    public final CoroutineContext invoke(CoroutineContext acc, ContextElement contextElement) {
        CoroutineContext result = contextElement;

        Preconditions.checkNotNull(acc, "acc");
        Preconditions.checkNotNull(contextElement, "element");
        // Removing the element's own key first lets a later element win: accumulator A(k1) plus
        // A2(k1) leaves nothing, so A2 is returned alone.
        CoroutineContext minusKey = acc.minusKey(contextElement.getKey());
        if (minusKey == EmptyContext.INSTANCE) {
            return result;
        }
        int key = Interceptor.Key;
        InterceptorKey interceptor = InterceptorKey.INSTANCE;
        Interceptor cInterceptor = (Interceptor) minusKey.get(interceptor);
        // Without an interceptor the element is simply appended after the rest.
        if (cInterceptor == null) {
            result = new CombinedElement(minusKey, contextElement);
        } else {
            minusKey = minusKey.minusKey(interceptor);
            if (minusKey == EmptyContext.INSTANCE) {
                result = new CombinedElement(contextElement, cInterceptor);
            } else {
                result = new CombinedElement((new CombinedElement(minusKey, contextElement)), cInterceptor);
            }
        }

        return result;
    }
}
