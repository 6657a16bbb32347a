package app.ui.wiring;

/**
 * Shows the "PROGRESS" value of a work's progress data as a toast.
 */
public final class WorkProgressObserver implements androidx.lifecycle.Observer {

    @Override
    public final void onChanged(Object it) {
        androidx.work.WorkInfo workInfo = ((androidx.work.WorkInfo) it);
        // Null work info, and a missing or empty PROGRESS string, are skipped, so an empty toast
        // is never shown.
        if (((workInfo != null)) && ((!android.text.TextUtils.isEmpty(workInfo.getProgress().getString("PROGRESS"))))) {
            com.fennono.lib_base.utils.ToastUtils.showCenterToast(workInfo.getProgress().getString("PROGRESS"));
        }
    }
}
