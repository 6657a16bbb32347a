/*
 * Keyframe value adapter. create scales the number that ValueUtils.computeValue reads from
 * keyframe data by scaleFactor, and get returns Boolean.FALSE. FLOAT_ADAPTER and BOOLEAN_ADAPTER
 * are two separate instances of this one class.
 */
package value.adapters;

import getters.ValueGetter;

import app.context.ContextKey;

import java.io.IOException;

import parsers.ScalableValue;
import parsers.ValueUtils;

import readers.KeyframeData;

public final class DefaultKeyframeValue implements ValueGetter, ScalableValue, ContextKey {
    public static DefaultKeyframeValue instance;
    public static final DefaultKeyframeValue FLOAT_ADAPTER;
    public static final DefaultKeyframeValue BOOLEAN_ADAPTER;

    public DefaultKeyframeValue() {
    }

    @Override
    public Object create(final KeyframeData keyframeData, final float scaleFactor) throws IOException {
        // Example: a value of 4 with scaleFactor 0.5 gives 2.0, returned boxed.
        return ValueUtils.computeValue(keyframeData) * scaleFactor;
    }

    @Override
    public Object get() {
        return Boolean.FALSE;
    }

    static {
        FLOAT_ADAPTER = new DefaultKeyframeValue();
        BOOLEAN_ADAPTER = new DefaultKeyframeValue();
    }
}
