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
     * One shared instance serves every dialog type, so fields such as title, price, amount and
     * tagsAdapter keep their values from the previous show unless the caller overwrites them.
     */
    public static TIDialog instance;
    public static int dialogType;

    public String title;
    public String price;
    public String amount;
    public int currentIndex;
    public List notices;
    public List previews;
    public TagsAdapter tagsAdapter;
    public DialogActionListener actionListener;

    public int mode = 0;
    public HashMap values;

    public static TIDialog newInstance(int type) {
        // The type is stored on every call, even when the instance already exists, so the most
        // recent call decides which layout the next onCreateView builds.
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
        // The values map holds a 0/1 flag for each of the three fields, and all three keys must be
        // present before this runs. Only the type 4 branch fills the map, and unboxing a missing
        // key throws.
        int num = (int) values.get("per") + (int) values.get("num");
        // A sum of 3 means every flag is set. For example, per=1, num=1, total=1 gives 3, while a
        // missing total gives 2 and the plain style.
        if (num + (int) values.get("total") >= 3) {
            totalText.setBackground(ContextCompat.getDrawable(getContext(), 2131165542));
            totalText.setTextColor(ContextCompat.getColor(getContext(), 2131034519));
        } else {
            totalText.setBackground(ContextCompat.getDrawable(getContext(), 2131165529));
            totalText.setTextColor(ContextCompat.getColor(getContext(), 2131034223));
        }
    }

    @Override
    public final void onClick(View v) {
        // Without a listener, every click is ignored, including the one that would only dismiss.
        if (actionListener == null) return;
        // each pair of views reports the same action index to the listener
        switch (v.getId()) {
            case 2131230959: {
                dismiss();
                break;
            }
            case 2131232011:
            case 2131232085: {
                // The dialog is dismissed before the listener runs, so the listener can safely
                // open another dialog that reuses this instance.
                dismiss();
                actionListener.onAction(0);
                break;
            }
            case 2131232012:
            case 2131232086: {
                dismiss();
                actionListener.onAction(1);
                break;
            }
            case 2131232013:
            case 2131232087: {
                dismiss();
                actionListener.onAction(2);
                break;
            }
            case 2131231638:
            case 2131231993: {
                dismiss();
                actionListener.onAction(3);
                break;
            }
            case 2131231014:
            case 2131231952: {
                dismiss();
                actionListener.onAction(4);
                break;
            }
            case 2131231254:
            case 2131231970: {
                dismiss();
                actionListener.onAction(5);
                break;
            }
            case 2131231467:
            case 2131231978: {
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
        // The title feature has to be requested before the content view is attached. This throws
        // when the fragment has no dialog.
        Objects.requireNonNull(dialog).requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = null;
        switch (dialogType) {
            case 1: {
                view = inflater.inflate(2131427449, container, false);
                view.findViewById(2131232011).setOnClickListener(this);
                view.findViewById(2131232085).setOnClickListener(this);
                view.findViewById(2131232012).setOnClickListener(this);
                view.findViewById(2131232086).setOnClickListener(this);
                view.findViewById(2131232087).setOnClickListener(this);
                view.findViewById(2131232013).setOnClickListener(this);
                view.findViewById(2131231638).setOnClickListener(this);
                view.findViewById(2131231993).setOnClickListener(this);
                view.findViewById(2131231014).setOnClickListener(this);
                view.findViewById(2131231952).setOnClickListener(this);
                view.findViewById(2131231254).setOnClickListener(this);
                view.findViewById(2131231970).setOnClickListener(this);
                view.findViewById(2131231467).setOnClickListener(this);
                view.findViewById(2131231978).setOnClickListener(this);
                view.findViewById(2131230959).setOnClickListener(this);
                break;
            }
            case 2: {
                view = inflater.inflate(2131427440, container, false);
                TextView pageText = view.findViewById(2131231547);
                MultiTouchViewPager multiTouchViewPager = view.findViewById(2131232068);
                Animation animationAlpha = AnimationUtils.loadAnimation(getContext(), 2130771980);
                animationAlpha.setFillAfter(true);
                multiTouchViewPager.startAnimation(animationAlpha);
                PreviewAdapter pagerAdapter = new PreviewAdapter(getContext(), previews);
                multiTouchViewPager.setAdapter(pagerAdapter);
                // The counter is 1-based. With currentIndex 0 and three previews, it shows "1/3".
                pageText.setText((currentIndex + 1) + "/" + previews.size());
                multiTouchViewPager.addOnPageChangeListener(new PageChangeListener(this, pageText));

                // Posting waits until the pager has been laid out before the runnable uses it.
                multiTouchViewPager.post(() -> multiTouchViewPager.setCurrentItem(currentIndex, false));
                pagerAdapter.setOnItemClickListener(position -> dismiss());
                break;
            }
            case 3: {
                view = inflater.inflate(2131427442, container, false);
                EditTextRubikView editText = view.findViewById(2131232037);
                // Saved-state restore is turned off so that a recreated view shows the amount set
                // below rather than the stale text.
                editText.setSaveEnabled(false);
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                // The keyboard is requested 100 ms after focus, giving the window time to take
                // focus first.
                editText.postDelayed(new ShowKeyboardRunnable(editText, 0), 100);
                if (!TextUtils.isEmpty(amount)) {

                    // Amounts longer than 20 characters are cut to their first 20. A 25-character
                    // amount keeps characters 0 to 19.
                    if (amount.length() >= 20) {
                        amount = amount.substring(0, 20);
                    }

                    editText.setText(amount);
                    editText.setSelection(amount.length());

                } else {
                    editText.setText(getResources().getString(2131755573));
                    editText.setSelection(getResources().getString(2131755573).length());
                }
                view.findViewById(2131231972).setOnClickListener(new TIDialogClickListener(this, 2));
                view.findViewById(2131231995).setOnClickListener(new EditConfirmClickListener(this, editText, 4));
                break;
            }
            case 4: {
                view = inflater.inflate(2131427446, container, false);
                // The map is rebuilt on every show, so flags from an earlier open never carry
                // over.
                values = new HashMap();
                TextRubikView title = view.findViewById(2131231990);
                TextRubikView confirm = view.findViewById(2131231995);
                title.setText(getResources().getString(2131755223) + " " + this.title + " " + getResources().getString(2131755224));
                EditTextRubikView amountEdit = view.findViewById(2131232041);
                EditTextRubikView perEdit = view.findViewById(2131232040);
                EditTextRubikView totalEdit = view.findViewById(2131232043);
                amountEdit.setSaveEnabled(false);
                perEdit.setSaveEnabled(false);
                totalEdit.setSaveEnabled(false);
                amountEdit.setFocusable(true);
                amountEdit.setFocusableInTouchMode(true);
                amountEdit.requestFocus();
                amountEdit.postDelayed(new ShowKeyboardRunnable(amountEdit, 1), 100);
                mode = 0;
                TextRubikView changeBtn = view.findViewById(2131231989);
                TextRubikView amountLabel = view.findViewById(2131231565);
                TextRubikView priceLabel = view.findViewById(2131231884);
                // A field counts as filled only when it is non-empty and not exactly "0". A value
                // such as "0.0" still counts as filled.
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
                // The total is computed only when both price and amount are filled. Otherwise its
                // field keeps any earlier text, and its flag is 0.
                if (!TextUtils.isEmpty(price) && !"0".equals(price) && !TextUtils.isEmpty(amount) && !"0".equals(amount)) {
                    totalEdit.setText(StringUtils.formatPriceNum(BigDecimalUtil.mul(price, amount).toString()));
                    values.put("total", 1);
                } else {
                    values.put("total", 0);
                }
                // The button style is set from the initial flags before the watchers are attached.
                styleTotalView(confirm);
                view.findViewById(2131231972).setOnClickListener(new TIDialogClickListener(this, 6));
                confirm.setOnClickListener(new DatePickConfirmListener(this, amountEdit, perEdit, 1));
                // The watchers are added after the initial setText calls, so prefilling the fields
                // does not trigger them.
                amountEdit.addTextChangedListener(new AmountTextWatcher(this, totalEdit, perEdit, confirm, 0));
                perEdit.addTextChangedListener(new AmountTextWatcher(this, totalEdit, amountEdit, confirm, 1));
                totalEdit.addTextChangedListener(new AmountTextWatcher(this, perEdit, amountEdit, confirm, 2));
                changeBtn.setOnClickListener(new FieldSwitchClickListener(this, perEdit, totalEdit, amountLabel,
                        priceLabel, changeBtn));
                break;
            }
            case 5: {
                view = inflater.inflate(2131427441, container, false);
                TextView tv = view.findViewById(R.id.content);
                ((TextRubikView) view.findViewById(2131231990)).setText(amount);

                //添加行间距
                String str = price.replaceAll("\n", "\n\n");
                // Each newline was doubled above. A 5dp size span on the second newline of each
                // pair turns the blank line into a small gap. For example, "a\nb" becomes
                // "a\n\nb", and the span covers index 2 to 3.
                SpannableString ss = new SpannableString(str);
                Pattern pattern = Pattern.compile("\n\n");
                Matcher matcher = pattern.matcher(str);
                // find() moves past each match, so four newlines in a row give two separate spans.
                while (matcher.find()) {
                    ss.setSpan(new AbsoluteSizeSpan(5, true), matcher.start() + 1, matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tv.setText(ss);
                view.findViewById(2131231995).setOnClickListener(new TIDialogClickListener(this, 3));
                break;
            }
            case 6: {
                view = inflater.inflate(2131427438, container, false);
                TextRubikView title = view.findViewById(2131231990);
                title.setText(Html.fromHtml(getResources().getString(2131755200) + "<br /><font color='#5334ab'>" + amount + "?</font> "));
                view.findViewById(2131231972).setOnClickListener(new TIDialogClickListener(this, 4));
                view.findViewById(2131231995).setOnClickListener(new TIDialogClickListener(this, 5));
                break;
            }
            case 7: {
                view = inflater.inflate(2131427429, container, false);
                NestedScrollView scrollView = (NestedScrollView) view.findViewById(2131231712);
                ConstraintLayout rootView = (ConstraintLayout) view.findViewById(2131230990);
                LinearLayout parent = (LinearLayout) view.findViewById(2131231529);
                // One WebView is inflated per notice and stacked in order. An empty list leaves
                // the parent with no children.
                for (int i = 0; i < notices.size(); i++) {
                    View child = View.inflate(getContext(), 2131427501, null);
                    WebView webview = (WebView) child.findViewById(2131231525);
                    NoticeWebViewClient mWebViewClient = new NoticeWebViewClient(getContext());
                    webview.setWebViewClient(mWebViewClient);
                    webview.setWebChromeClient(new WebViewChromeClient(1));
                    webview.getSettings().setJavaScriptEnabled(true);
                    // A null encoding leaves the charset to the WebView's own default.
                    webview.loadDataWithBaseURL(null, ((NoticeBean) notices.get(i)).notice, "text/html", null, null);
                    webview.setBackgroundColor(Color.TRANSPARENT);
                    parent.addView(child);
                }
                // This runs after the added children have been measured, so the runnable can read
                // their final sizes.
                parent.post(new LayoutReadyRunnable(this, scrollView, rootView, view, 2));

                break;
            }
            case 8: {
                view = inflater.inflate(2131427447, container, false);
                RecyclerView recyclerView = view.findViewById(2131231653);
                EditTextRubikView textView = view.findViewById(2131232037);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

                // Without an adapter, the list stays empty, but the text watcher is still
                // attached.
                if (tagsAdapter != null) {
                    recyclerView.setAdapter(tagsAdapter);
                }

                textView.addTextChangedListener(new TagTextWatcher(this, 0));

                break;
            }
            case 9: {
                view = inflater.inflate(2131427439, container, false);
                TextRubikView title = view.findViewById(2131231990);
                TextView contentText = view.findViewById(R.id.content);
                title.setText(this.title);
                contentText.setText(price);
                view.findViewById(2131231972).setOnClickListener(new TIDialogClickListener(this, 0));
                view.findViewById(2131231995).setOnClickListener(new TIDialogClickListener(this, 1));
                break;
            }
            default:
                break;
        }
        // For an unrecognised type, this returns null.
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Window attributes are applied here because the dialog window exists by the time onStart
        // runs.
        Dialog dialog = (Dialog) Objects.requireNonNull(getDialog());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Type 7 and unknown types keep the window's default gravity and size.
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

        window.setAttributes(layoutParams);

        // A transparent background lets the layout's own shape show instead of the default dialog
        // frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    // Removes this fragment from the manager before showing it again
    @Override
    public final void show(FragmentManager manager, String tag) {
        try {
            // The remove and the add are queued in order, so re-showing the shared instance starts
            // from a detached state.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
