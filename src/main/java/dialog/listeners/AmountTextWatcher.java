/*
 * Each form field gets its own instance. After every edit it records whether the field is filled,
 * then recomputes the dependent field from the two strings with BigDecimalUtil and formatPriceNum.
 * Finally it asks the dialog to restyle the confirm button.
 */
package dialog.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.fennono.lib_base.utils.BigDecimalUtil;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.dialog.TIDialog;
import com.fennono.token.view.TextRubikView;

/**
 * Watches one field of TIDialog's holding form, amount × price = total: kind 0 the amount (first =
 * total, second = price), kind 1 the price (first = total, second = amount), kind 2 the total
 * (first = price, second = amount). In mode 0 (price typed) the total is computed, in mode 1
 * (total typed) the price; a field written here only updates its own flag, so nothing loops.
 * Each change updates the field's flag in dialog.values and restyles the confirm button.
 */
public final class AmountTextWatcher implements TextWatcher {
    /**
     * Flag keys in dialog.values, indexed by kind: 0 amount, 1 price, 2 total. A kind outside 0..2
     * fails on this lookup.
     */
    private static final String[] KEYS = {"num", "per", "total"};
    public final TIDialog dialog;
    public final EditText first;
    public final EditText second;
    public final TextRubikView confirm;
    public final int kind;

    public AmountTextWatcher(TIDialog dialog, EditText first, EditText second, TextRubikView confirm, int kind) {
        this.dialog = dialog;
        this.first = first;
        this.second = second;
        this.confirm = confirm;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // Stored before any recomputation so styleTotalView sees this field's state; typing "0"
        // stores 0, just like clearing the field.
        dialog.values.put(KEYS[kind], filled(text) ? 1 : 0);
        String other = second.getText().toString();
        if (kind == 0 && dialog.mode == 0) {
            // Amount typed in price mode: total = amount × price, e.g. 2 and 150 give 300. If
            // either value is empty or "0", the total is cleared.
            first.setText(filled(text) && filled(other) ? StringUtils.formatPriceNum(BigDecimalUtil.mul(text, other).toString()) : "");
        } else if (kind == 0) {
            String total = first.getText().toString();
            // Amount typed in total mode: price = total ÷ amount, e.g. 300 and 2 give 150. Here
            // second is the price being written, so the total is read from first rather than from
            // other.
            second.setText(filled(text) && filled(total) ? StringUtils.formatPriceNum(BigDecimalUtil.div(total, text).toString()) : "");
        } else if (kind == 1 && dialog.mode == 0) {
            // Price typed in price mode: total = amount × price, where other holds the amount.
            first.setText(filled(text) && filled(other) ? StringUtils.formatPriceNum(BigDecimalUtil.mul(other, text).toString()) : "");
        } else if (kind == 2 && dialog.mode == 1) {
            // Total typed in total mode: price = total ÷ amount. The other combinations (price
            // typed in total mode, total typed in price mode) only update the flag and the button.
            first.setText(filled(text) && filled(other) ? StringUtils.formatPriceNum(BigDecimalUtil.div(text, other).toString()) : "");
        }
        // Runs on every change, including those caused by the setText calls above, so the button
        // follows the latest flags.
        dialog.styleTotalView(confirm);
    }

    // Empty and "0" count as not filled, as in TIDialog
    private static boolean filled(String value) {
        // Only the exact string "0" is excluded; "0.0" or "00" count as filled.
        return !TextUtils.isEmpty(value) && !"0".equals(value);
    }
}
