/*
 * Reads the type arguments that a class gave its direct generic superclass and creates one through
 * its no-argument constructor. Any of these gives null: a non-parameterized superclass, an index
 * out of range, or a failing constructor.
 */
package com.fennono.lib_base.utils;

import java.lang.reflect.ParameterizedType;

public class ClassReflectHelper {

    /**
     * A new instance of the i-th type argument of o's generic superclass, e.g. the presenter of
     * LoginActivity extends BaseActivity&lt;LoginPresenter, LoginModel&gt; for i = 0; null when that
     * fails.
     */
    public static <T> T getT(Object o, int i) {
        try {
            ParameterizedType type = (ParameterizedType) o.getClass().getGenericSuperclass();
            return ((Class<T>) type.getActualTypeArguments()[i]).newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
