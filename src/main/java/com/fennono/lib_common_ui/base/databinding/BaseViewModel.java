/*
 * View model with two lazily created LiveData channels, one for API errors and one for page
 * requests.
 */
package com.fennono.lib_common_ui.base.databinding;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fennono.lib_network.base.ApiError;

/**
 * Its lifecycle-observer callbacks are the interface's defaults, so registering it as an observer
 * does nothing unless a subclass overrides them.
 */
public class BaseViewModel extends ViewModel implements DefaultLifecycleObserver {
    private MutableLiveData<ApiError> failed;
    private MutableLiveData<PageRequest> successful;

    public MutableLiveData<ApiError> getFailed() {
        if (failed == null) {
            failed = new MutableLiveData<>();
        }
        return failed;
    }

    public MutableLiveData<PageRequest> getSuccessful() {
        if (successful == null) {
            successful = new MutableLiveData<>();
        }
        return successful;
    }

}
