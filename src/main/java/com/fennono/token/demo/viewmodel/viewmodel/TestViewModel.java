/*
 * Holds a TestRepository for the screen and releases it when the lifecycle owner it observes is
 * destroyed.
 */
package com.fennono.token.demo.viewmodel.viewmodel;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.fennono.lib_common_ui.base.databinding.BaseViewModel;
import com.fennono.token.demo.viewmodel.repository.TestRepository;

public class TestViewModel extends BaseViewModel implements DefaultLifecycleObserver {
    public final TestRepository repository;
    public MutableLiveData widgetCoinList = new MutableLiveData<>();

    public TestViewModel(TestRepository repository) {
        this.repository = repository;
    }

    /**
     * Passes the destroy event on to the repository; the null check covers a view model that was
     * built without a repository.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        if (repository != null) {
            repository.onDestroy();
        }
    }
}
