/*
 * Counts down while the TextView is disabled, showing the remaining whole seconds in an orange
 * span, then restores the resend label and makes the view clickable again.
 */
package com.fennono.lib_base.utils;

import android.os.CountDownTimer;
import android.text.Html;
import android.widget.TextView;

public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture,
                               long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false); //设置不可点击
        // Integer division floors, so 4,999 ms remaining shows as 4s.
        String htmlText = "重新发送(<font color=\"#ff8c00\">" + millisUntilFinished / 1000 + "s</font>)";
        mTextView.setText(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT));
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新发送");
        mTextView.setClickable(true);//重新获得点击
    }


}
