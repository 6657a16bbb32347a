/*
 * Calls lazyLoadData on the first onResume only, then sets isLoaded, so later resumes skip it
 * unless isLoaded is reset to false.
 */
package com.fennono.lib_common_ui.base;

/**
 * description: 懒加载
 **/
public abstract class LazyFragment<P extends BasePresenter, M extends BaseModel> extends BaseFragment<P, M> {

    public boolean isLoaded;

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded) {
            lazyLoadData();
            isLoaded = true;
        }
    }

    /**
     * 懒加载
     */
    public abstract void lazyLoadData();

}
