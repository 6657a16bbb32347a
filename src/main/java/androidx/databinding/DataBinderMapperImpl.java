/*
 * Data binding's root mapper: a merged mapper whose only registered mapper is the app package's,
 * given by package name and delegated to on lookups.
 */
package androidx.databinding;

/**
 * Normally generated into the app by the databinding annotation processor; DataBindingUtil creates it.
 * Joins the app's mapper, com.fennono.token.DataBinderMapperImpl, which brings in its own dependencies
 * (lib_common_ui, baseAdapters, BRVAH). It is added by name, so MergedDataBinderMapper loads it on the
 * first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.fennono.token");
    }
}
