/*
 * Builds one reusable dialog whose content depends on a static type number (1 to 9): share
 * buttons, a swipeable photo preview, a name input, a holdings editor, an explanation, delete
 * confirmations, a list of HTML notices, or a tag search. Callers get the shared object from
 * newInstance with a type, fill the public fields, then call show. onCreateView reads those fields
 * to inflate and wire the matching layout. onStart then sizes and places the window for the same
 * type. Clicks go back out through actionListener or through helper listener objects that receive
 * this dialog and a small code number.
 */
package com.fennono.token.dialog;

import app.text.LayoutReadyRunnable;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taobao.accs.R;
import com.fennono.lib_base.utils.BigDecimalUtil;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.adaper.PreviewAdapter;
import com.fennono.token.adaper.TagsAdapter;
import com.fennono.token.bean.NoticeBean;
import app.ui.listeners.WebViewChromeClient;
import com.fennono.token.view.EditTextRubikView;
import com.fennono.token.view.MultiTouchViewPager;
import com.fennono.token.view.TextRubikView;

import app.ui.listeners.EditConfirmClickListener;

import dialog.listeners.AmountTextWatcher;
import dialog.listeners.DialogActionListener;
import dialog.listeners.FieldSwitchClickListener;
import dialog.listeners.PageChangeListener;
import dialog.listeners.ShowKeyboardRunnable;
import dialog.listeners.TagTextWatcher;
import dialog.listeners.TIDialogClickListener;

import app.dialog.tools.DatePickConfirmListener;

import web.NoticeWebViewClient;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TIDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Single shared object that newInstance hands out; it is created on the first call and
     * returned again on every later call.
     */
    public static TIDialog instance;
    /**
     * Static, so the type set by the latest newInstance call decides what onCreateView and onStart
     * build, even for an already created dialog.
     */
    public static int dialogType;

    /**
     * Shown in the holdings title between two string resources (type 4) and as the title of type
     * 9.
     */
    public String title;
    /**
     * Unit price in type 4, body text in type 5 and content text in type 9.
     */
    public String price;
    /**
     * Holding amount in type 4, prefilled name in type 3, title in type 5 and the highlighted name
     * in type 6.
     */
    public String amount;
    /**
     * Zero-based page to open in the photo preview; it is shown one-based in the page counter.
     */
    public int currentIndex;
    /**
     * Items are cast to NoticeBean in type 7, one WebView per item.
     */
    public List notices;
    /**
     * Photo list for the type 2 pager; its size is the counter's denominator.
     */
    public List previews;
    public TagsAdapter tagsAdapter;
    /**
     * Receives action codes 0 to 6 from the share buttons; while it is null, onClick ignores every
     * click, the close button included.
     */
    public DialogActionListener actionListener;

    /**
     * Reset to 0 each time the holdings layout is built.
     */
    public int mode = 0;
    /**
     * Holds 0/1 flags under "num", "per" and "total" telling which holdings fields have a value;
     * it is recreated for each type 4 view.
     */
    public HashMap values;

    /**
     * Sets the static type before returning, so a second call with another type changes the layout
     * of the same shared object the next time its view is created.
     */
    public static TIDialog newInstance(int type) {
        dialogType = type;
        if (instance == null) {
            synchronized (TIDialog.class) {
                if (instance == null) {
                    instance = new TIDialog();
                }
            }
        }

        return instance;
    }

    // Highlights the button once amount, price and total are all filled in
    public final void styleTotalView(TextRubikView totalText) {
        // Each flag must be present, or unboxing the missing entry fails; for example num 1, per 1
        // and total 0 sum to 2, so the grey style below is used.
        int num = (int) values.get("per") + (int) values.get("num");
        if (num + (int) values.get("total") >= 3) {
            totalText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rect_shape_100_main_style_color));
            totalText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
        } else {
            totalText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rect_shape_100_eeeeee));
            totalText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_body));
        }
    }

    @Override
    public final void onClick(View v) {
        if (actionListener == null) return;
        // each pair of views reports the same action index to the listener
        switch (v.getId()) {
            case R.id.close: {
                // Dismisses without sending any action code.
                dismiss();
                break;
            }
            case R.id.tv_wechat:
            case R.id.wechat: {
                // The dialog is dismissed before the listener runs, so the listener never sees it
                // still on screen.
                dismiss();
                actionListener.onAction(0);
                break;
            }
            case R.id.tv_wechat_circle:
            case R.id.wechat_circle: {
                dismiss();
                actionListener.onAction(1);
                break;
            }
            case R.id.tv_weibo:
            case R.id.weibo: {
                dismiss();
                actionListener.onAction(2);
                break;
            }
            case R.id.qq:
            case R.id.tv_qq: {
                dismiss();
                actionListener.onAction(3);
                break;
            }
            case R.id.copy:
            case R.id.tv_copy: {
                dismiss();
                actionListener.onAction(4);
                break;
            }
            case R.id.img:
            case R.id.tv_img: {
                dismiss();
                actionListener.onAction(5);
                break;
            }
            case R.id.more:
            case R.id.tv_more: {
                dismiss();
                actionListener.onAction(6);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // The title bar has to be removed here, before the dialog's content is set. This throws if
        // the fragment has no dialog.
        Objects.requireNonNull(dialog).requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Stays null for a type outside 1 to 9, so no view is returned.
        View view = null;
        switch (dialogType) {
            case 1: {
                // Icons and their text labels share one handler, and onClick maps each pair to one
                // action code.
                view = inflater.inflate(R.layout.dialog_share, container, false);
                view.findViewById(R.id.tv_wechat).setOnClickListener(this);
                view.findViewById(R.id.wechat).setOnClickListener(this);
                view.findViewById(R.id.tv_wechat_circle).setOnClickListener(this);
                view.findViewById(R.id.wechat_circle).setOnClickListener(this);
                view.findViewById(R.id.weibo).setOnClickListener(this);
                view.findViewById(R.id.tv_weibo).setOnClickListener(this);
                view.findViewById(R.id.qq).setOnClickListener(this);
                view.findViewById(R.id.tv_qq).setOnClickListener(this);
                view.findViewById(R.id.copy).setOnClickListener(this);
                view.findViewById(R.id.tv_copy).setOnClickListener(this);
                view.findViewById(R.id.img).setOnClickListener(this);
                view.findViewById(R.id.tv_img).setOnClickListener(this);
                view.findViewById(R.id.more).setOnClickListener(this);
                view.findViewById(R.id.tv_more).setOnClickListener(this);
                view.findViewById(R.id.close).setOnClickListener(this);
                break;
            }
            case 2: {
                view = inflater.inflate(R.layout.dialog_drag_photo_preview, container, false);
                TextView pageText = view.findViewById(R.id.pageText);
                MultiTouchViewPager multiTouchViewPager = view.findViewById(R.id.view_pager);
                Animation animationAlpha = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_in);
                // Keeps the pager at the end state of the fade-in animation instead of snapping
                // back.
                animationAlpha.setFillAfter(true);
                multiTouchViewPager.startAnimation(animationAlpha);
                PreviewAdapter pagerAdapter = new PreviewAdapter(getContext(), previews);
                multiTouchViewPager.setAdapter(pagerAdapter);
                // For example, currentIndex 2 with 10 previews shows "3/10".
                pageText.setText((currentIndex + 1) + "/" + previews.size());
                multiTouchViewPager.addOnPageChangeListener(new PageChangeListener(this, pageText));

                // Jumping to the starting page is posted, so it runs after the adapter has been
                // attached; false means it jumps without a scroll animation.
                multiTouchViewPager.post(() -> multiTouchViewPager.setCurrentItem(currentIndex, false));
                // Tapping any photo closes the preview.
                pagerAdapter.setOnItemClickListener(position -> dismiss());
                break;
            }
            case 3: {
                view = inflater.inflate(R.layout.dialog_input, container, false);
                EditTextRubikView editText = view.findViewById(R.id.text_view);
                // Turning off state saving keeps a restored view state from overwriting the text
                // set below.
                editText.setSaveEnabled(false);
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                editText.postDelayed(new ShowKeyboardRunnable(editText, 0), 100);
                if (!TextUtils.isEmpty(amount)) {

                    // This shortens the field itself to its first 20 characters, so a 25 character
                    // name keeps only 20 here and on later shows.
                    if (amount.length() >= 20) {
                        amount = amount.substring(0, 20);
                    }

                    editText.setText(amount);
                    editText.setSelection(amount.length());

                } else {
                    // With no name given, the default name string is prefilled, and the cursor is
                    // placed at its end.
                    editText.setText(getResources().getString(R.string.portfolio_name_default));
                    editText.setSelection(getResources().getString(R.string.portfolio_name_default).length());
                }
                view.findViewById(R.id.cancel).setOnClickListener(new TIDialogClickListener(this, 2));
                view.findViewById(R.id.confirm).setOnClickListener(new EditConfirmClickListener(this, editText, 4));
                break;
            }
            case 4: {
                view = inflater.inflate(R.layout.dialog_portfolio_holdings, container, false);
                values = new HashMap();
                TextRubikView title = view.findViewById(R.id.title);
                TextRubikView confirm = view.findViewById(R.id.confirm);
                // For example, title "ABC" gives the first title string, a space, "ABC", a space
                // and the second title string.
                title.setText(getResources().getString(R.string.dialog_edit_holdings_title1) + " " + this.title + " " + getResources().getString(R.string.dialog_edit_holdings_title2));
                EditTextRubikView amountEdit = view.findViewById(R.id.amountEdit);
                EditTextRubikView perEdit = view.findViewById(R.id.perEdit);
                EditTextRubikView totalEdit = view.findViewById(R.id.totalEdit);
                amountEdit.setSaveEnabled(false);
                perEdit.setSaveEnabled(false);
                totalEdit.setSaveEnabled(false);
                amountEdit.setFocusable(true);
                amountEdit.setFocusableInTouchMode(true);
                amountEdit.requestFocus();
                amountEdit.postDelayed(new ShowKeyboardRunnable(amountEdit, 1), 100);
                mode = 0;
                TextRubikView changeBtn = view.findViewById(R.id.changeBtn);
                TextRubikView amountLabel = view.findViewById(R.id.amountLabel);
                TextRubikView priceLabel = view.findViewById(R.id.priceLabel);
                // A value of "0" counts as empty, so the field is cleared and its flag is 0.
                if (!TextUtils.isEmpty(amount) && !"0".equals(amount)) {
                    amountEdit.setText(amount);
                    amountEdit.setSelection(amount.length());
                    values.put("num", 1);
                } else {
                    amountEdit.setText("");
                    values.put("num", 0);
                }
                if (!TextUtils.isEmpty(price) && !"0".equals(price)) {
                    perEdit.setText(price);
                    values.put("per", 1);
                } else {
                    perEdit.setText("");
                    values.put("per", 0);
                }
                // Total is filled only when both price and amount are non-empty and not "0". It
                // uses BigDecimalUtil.mul on the two strings, and the result is formatted by
                // StringUtils.formatPriceNum.
                if (!TextUtils.isEmpty(price) && !"0".equals(price) && !TextUtils.isEmpty(amount) && !"0".equals(amount)) {
                    totalEdit.setText(StringUtils.formatPriceNum(BigDecimalUtil.mul(price, amount).toString()));
                    values.put("total", 1);
                } else {
                    values.put("total", 0);
                }
                // Sets the confirm button's initial look from the three flags just stored.
                styleTotalView(confirm);
                view.findViewById(R.id.cancel).setOnClickListener(new TIDialogClickListener(this, 6));
                confirm.setOnClickListener(new DatePickConfirmListener(this, amountEdit, perEdit, 1));
                // The watchers are added after the prefilled text is set, so prefilling does not
                // trigger them. Each watcher gets the other two fields, the confirm button and its
                // own index (0 amount, 1 price, 2 total).
                amountEdit.addTextChangedListener(new AmountTextWatcher(this, totalEdit, perEdit, confirm, 0));
                perEdit.addTextChangedListener(new AmountTextWatcher(this, totalEdit, amountEdit, confirm, 1));
                totalEdit.addTextChangedListener(new AmountTextWatcher(this, perEdit, amountEdit, confirm, 2));
                // The switch button gets the price and total fields and both labels.
                changeBtn.setOnClickListener(new FieldSwitchClickListener(this, perEdit, totalEdit, amountLabel,
                        priceLabel, changeBtn));
                break;
            }
            case 5: {
                view = inflater.inflate(R.layout.dialog_explain, container, false);
                TextView tv = view.findViewById(R.id.content);
                ((TextRubikView) view.findViewById(R.id.title)).setText(amount);

                //添加行间距
                String str = price.replaceAll("\n", "\n\n");
                SpannableString ss = new SpannableString(str);
                Pattern pattern = Pattern.compile("\n\n");
                Matcher matcher = pattern.matcher(str);
                // Matches do not overlap, so an existing blank line "\n\n" becomes four newlines
                // and yields two small spans.
                while (matcher.find()) {
                    ss.setSpan(new AbsoluteSizeSpan(5, true), matcher.start() + 1, matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tv.setText(ss);
                view.findViewById(R.id.confirm).setOnClickListener(new TIDialogClickListener(this, 3));
                break;
            }
            case 6: {
                view = inflater.inflate(R.layout.dialog_delete, container, false);
                TextRubikView title = view.findViewById(R.id.title);
                // The name appears on a new line in a fixed colour, followed by a question mark.
                title.setText(Html.fromHtml(getResources().getString(R.string.delete_portfolio) + "<br /><font color='#5334ab'>" + amount + "?</font> "));
                view.findViewById(R.id.cancel).setOnClickListener(new TIDialogClickListener(this, 4));
                view.findViewById(R.id.confirm).setOnClickListener(new TIDialogClickListener(this, 5));
                break;
            }
            case 7: {
                view = inflater.inflate(R.layout.dialog_coin_notice, container, false);
                NestedScrollView scrollView = (NestedScrollView) view.findViewById(R.id.scrollView);
                ConstraintLayout rootView = (ConstraintLayout) view.findViewById(R.id.rootView);
                LinearLayout parent = (LinearLayout) view.findViewById(R.id.parent);
                // Each notice gets its own inflated item with a WebView. The view has JavaScript
                // turned on and a transparent background, and it loads the notice HTML with no
                // base URL.
                for (int i = 0; i < notices.size(); i++) {
                    View child = View.inflate(getContext(), R.layout.item_coin_notice, null);
                    WebView webview = (WebView) child.findViewById(R.id.notice);
                    NoticeWebViewClient mWebViewClient = new NoticeWebViewClient(getContext());
                    webview.setWebViewClient(mWebViewClient);
                    webview.setWebChromeClient(new WebViewChromeClient(1));
                    webview.getSettings().setJavaScriptEnabled(true);
                    webview.loadDataWithBaseURL(null, ((NoticeBean) notices.get(i)).notice, "text/html", null, null);
                    webview.setBackgroundColor(Color.TRANSPARENT);
                    parent.addView(child);
                }
                // Posted to the parent, so it runs after the added notice views have gone through
                // layout.
                parent.post(new LayoutReadyRunnable(this, scrollView, rootView, view, 2));

                break;
            }
            case 8: {
                view = inflater.inflate(R.layout.dialog_search_tag, container, false);
                RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                EditTextRubikView textView = view.findViewById(R.id.text_view);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

                // Without a preset adapter, the list stays empty.
                if (tagsAdapter != null) {
                    recyclerView.setAdapter(tagsAdapter);
                }

                textView.addTextChangedListener(new TagTextWatcher(this, 0));

                break;
            }
            case 9: {
                view = inflater.inflate(R.layout.dialog_delete_empty, container, false);
                TextRubikView title = view.findViewById(R.id.title);
                TextView contentText = view.findViewById(R.id.content);
                title.setText(this.title);
                contentText.setText(price);
                // Cancel and confirm send codes 0 and 1 through the shared click helper.
                view.findViewById(R.id.cancel).setOnClickListener(new TIDialogClickListener(this, 0));
                view.findViewById(R.id.confirm).setOnClickListener(new TIDialogClickListener(this, 1));
                break;
            }
            default:
                break;
        }
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = (Dialog) Objects.requireNonNull(getDialog());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Type 1 sits at the bottom at full width with wrapped height, and type 2 fills the
        // screen. Types 3 to 6, 8 and 9 are centred. Type 7 keeps the window's default gravity.
        switch (dialogType) {
            case 1:
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                break;
            case 2:
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
                layoutParams.gravity = Gravity.CENTER;
                break;
            default:
                break;
        }

        // The changed attributes take effect only once they are written back to the window.
        window.setAttributes(layoutParams);

        // Replaces the window's default background, so only what the inflated layout draws is
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    // Removes this fragment from the manager before showing it again
    @Override
    public final void show(FragmentManager manager, String tag) {
        try {
            // The same object comes back from newInstance, so it may still be attached from an
            // earlier show.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            // Any exception is printed and swallowed, so the caller gets no error and no dialog is
            // shown.
            e.printStackTrace();
        }
    }


}
