/*
 * Publishes a success into a LiveData by type: type 0 passes the result on as a List, and any
 * other type ignores the result and publishes a new PageRequest instead. Business errors for every
 * type go only to the base handling.
 */
package app.observer;

import androidx.lifecycle.MutableLiveData;

import com.fennono.lib_network.rx.RxObserverListener;

import java.util.List;

import com.fennono.lib_network.base.ApiError;
import com.fennono.lib_common_ui.base.databinding.PageRequest;

public final class ValueObserver extends RxObserverListener {
    public final int type;
    public final MutableLiveData liveData;

    /**
     * @param type 0-List
     *             1-PageRequest
     */
    public ValueObserver(MutableLiveData liveData, int type) {
        this.type = type;
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object o) {
        switch (type) {

            case 0:
                List list = (List) o;
                this.liveData.setValue(list);
                break;

            default:
                // The incoming value is discarded; observers receive a fresh PageRequest built
                // with 3 and a size of 30.
                PageRequest request = new PageRequest(3);
                request.size = 30;
                liveData.setValue(request);
        }


    }

    @Override
    public final void onBusinessError(ApiError error) {
        switch (type) {

            // The switch has only a default branch, so every type is handled the same way.
            default:
                super.onBusinessError(error);

        }
    }


}
