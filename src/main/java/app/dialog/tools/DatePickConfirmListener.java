/*
 * One listener class serves two confirm buttons, chosen by kind; the three Object fields are cast
 * to different types in each branch. Kind 0 formats the picker's date, and any other kind copies
 * two text fields into the TIDialog.
 */
package app.dialog.tools;

import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.fennono.token.dialog.TIDialog;

/**
 * Confirm buttons. Kind 0, CommonDialog's date picker: hands the picked date ("yyyy-MM-dd") to the
 * confirm listener and closes. Kind 1, TIDialog's holding form: stores the amount and price typed
 * into the dialog's amount and price, reports action 1 and closes.
 */
public final class DatePickConfirmListener implements View.OnClickListener {
    /**
     * A CommonDialog for kind 0, a TIDialog otherwise.
     */
    public final Object host;
    /**
     * DialogParams for kind 0, the amount EditText otherwise.
     */
    public final Object first;
    /**
     * DatePicker for kind 0, the price EditText otherwise.
     */
    public final Object second;
    public final int kind;

    public DatePickConfirmListener(Object host, Object first, Object second, int kind) {
        this.host = host;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            CommonDialog dialog = (CommonDialog) host;
            DatePicker picker = (DatePicker) second;
            // getMonth() counts from 0, hence the + 1, and %02d pads to two digits: month index 0
            // and day 7 give "01" and "07".
            String date = String.format("%d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
            if (((DialogParams) first).confirmListener != null) {
                ((DialogParams) first).confirmListener.onResult(date);
            }
            dialog.dismiss();
        } else {
            TIDialog dialog = (TIDialog) host;
            // Both values are stored before onAction(1), so the listener can read them from the
            // dialog.
            dialog.amount = ((EditText) first).getText().toString();
            dialog.price = ((EditText) second).getText().toString();
            if (dialog.actionListener != null) {
                dialog.actionListener.onAction(1);
            }
            dialog.dismiss();
        }
    }
}
