/*
 * Shows TIDialog's holding form over a bare FragmentActivity with amount 2 and price 100. It then
 * types into the fields to check how total and price are recomputed before and after the switch
 * button.
 */
package com.fennono.token.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The holding form (TIDialog 4) computes the third of amount, price and total from the other two. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HoldingFormTest {
    @Test
    public void formRecomputesTheThirdField() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TIDialog dialog = TIDialog.newInstance(4);
        // Set before show so that the form opens filled with these values.
        dialog.title = "BTC";
        dialog.amount = "2";
        dialog.price = "100";
        dialog.show(activity.getSupportFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();
        View root = dialog.getView();
        EditText amount = root.findViewById(2131232041);
        EditText price = root.findViewById(2131232040);
        EditText total = root.findViewById(2131232043);
        // 2 × 100 = 200, shown with two decimals. Each setText below is read back at once without
        // an idle, so the form must recompute within setText itself.
        assertEquals("200.00", total.getText().toString());

        amount.setText("3");
        assertEquals("300.00", total.getText().toString());

        // The switch button makes the total the typed field; the price follows from it
        root.findViewById(2131231989).performClick();
        total.setText("600");
        // Now the total is typed and the price follows: 600 ÷ 3 = 200.00.
        assertEquals("200.00", price.getText().toString());

        // Confirm keeps the typed amount and the derived price on the dialog for its listener
        root.findViewById(2131231995).performClick();
        // The amount stays as typed, without the two-decimal format that the derived fields get.
        assertEquals("3", dialog.amount);
        assertEquals("200.00", dialog.price);
    }
}
