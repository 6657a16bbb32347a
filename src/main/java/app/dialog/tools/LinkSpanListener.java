/*
 * One clickable-span class serves three links, chosen by kind, and arg changes type with it. Kind
 * 2 treats host as a Context and arg as a String. Any other kind casts arg to DialogParams.
 */
package app.dialog.tools;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.fennono.token.utils.AppUtils;

/**
 * Link in a text. Kinds 0 and 1, CommonDialog's customer-service notice: the user agreement (0)
 * or privacy policy (1) link; the cancel listener gets "0" or "1" and opens that page. Kind 2,
 * coin detail of an untracked coin: opens a mail with the link text as subject. Not underlined.
 */
public final class LinkSpanListener extends ClickableSpan {
    /**
     * A Context for kind 2 and otherwise unused.
     */
    public final Object host;
    public final Object arg;
    public final int kind;

    public LinkSpanListener(Object host, Object arg, int kind) {
        this.host = host;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        if (kind == 2) {
            AppUtils.sendEmail((Context) host, "", (String) arg, "");
        } else if (((DialogParams) arg).cancelListener != null) {
            ((DialogParams) arg).cancelListener.onResult(String.valueOf(kind));
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the link colour and underline; the underline is then turned off, so only
        // the colour remains.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
