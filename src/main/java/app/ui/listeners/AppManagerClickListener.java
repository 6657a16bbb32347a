/*
 * Opens the app-manager bottom sheets. Index 0 shows a type-6 dialog whose rows are answered by an
 * option listener with index 1, the language choice. Any other index shows the shared
 * cache-clearing confirmation, answered by an option listener with index 0.
 */
package app.ui.listeners;

import com.fennono.token.R;
import android.view.View;

import com.fennono.token.dialog.BottomDialog;
import com.fennono.token.ui.activity.AppManagerActivity;

public final class AppManagerClickListener implements View.OnClickListener {
    public final AppManagerActivity activity;
    public final int actionIndex;

    public AppManagerClickListener(
            AppManagerActivity activity,
            int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch(this.actionIndex) {
            case 0: {
                AppManagerActivity activity = this.activity;
                BottomDialog dialog = BottomDialog.getInstance(6);
                dialog.callback = new AppManagerOptionListener(activity, 1);
                dialog.show(activity.getSupportFragmentManager(), null);
                return;
            }
            default: {
                AppManagerActivity activity = this.activity;
                // Title, subtitle and type are static fields of BottomDialog, so they are set
                // before the shared instance is created or reused and shown.
                BottomDialog.title = activity.getResources().getString(R.string.will_clear_cache);
                BottomDialog.subtitle = "";
                BottomDialog.type = 5;
                // The instance is created once and kept. Later clicks reuse it and replace its
                // callback each time.
                if(BottomDialog.instance == null) {
                    BottomDialog.instance = new BottomDialog();
                }

                BottomDialog bottomDialog = BottomDialog.instance;
                bottomDialog.callback = new AppManagerOptionListener(activity, 0);
                bottomDialog.show(activity.getSupportFragmentManager(), null);
                return;
            }
        }
    }

}
