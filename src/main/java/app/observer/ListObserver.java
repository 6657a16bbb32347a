/*
 * Pushes a successful list result into a LiveData: type 1 expects a raw List, and any other type
 * expects a ListDTO and publishes its list field.
 */
package app.observer;

import androidx.lifecycle.MutableLiveData;

import com.fennono.lib_network.rx.RxObserverListener;
import com.fennono.token.bean.dto.ListDTO;

import java.util.List;

public final class ListObserver extends RxObserverListener {
    public final int type;
    public final MutableLiveData liveData;

    /**
     * @param type 0-ListDTO
     *             1-List
     */
    public ListObserver(MutableLiveData liveData, int type) {
        this.type = type;
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object o) {
        switch (type) {

            case 1:
                List list = (List) o;
                // LiveData.setValue must be called on the main thread, so onSuccess is expected to
                // run there.
                liveData.setValue(list);
                break;

            default:
                // Every type except 1 lands here, so the result must be a ListDTO or the cast
                // throws.
                ListDTO dto = (ListDTO) o;
                liveData.setValue(dto.list);
        }


    }

}
