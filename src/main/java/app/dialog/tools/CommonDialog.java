/*
 * Builds one of several dialog layouts from a DialogParams object, picking the layout and its
 * wiring in the constructor by params.type: 0–3 a title, message and two-button card (1–3 add an
 * icon), 4 a text input, 5 a two-checkbox choice, 6 an update prompt, 7 a date picker, and 9 a
 * fixed agreement text with two tappable titles. Each branch inflates its layout through
 * inflateContent, which stores the root in contentLayout so findContentView can look up children,
 * and most branches then size the window with setWindowSize. Clicks go to separate listener
 * objects that receive this dialog and params. show() reapplies the cancel flags from params once
 * the window is up.
 */
package app.dialog.tools;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_common_ui.R;

import app.ui.listeners.DisclaimerClickListener;
import com.fennono.lib_base.utils.Logger;

import java.lang.reflect.Field;

public final class CommonDialog extends Dialog {
    /**
     * Type value for the plain card with no icon; the other types appear only as bare numbers in
     * the constructor's switch.
     */
    public final static int DEFAULT_TYPE = 0;


    /**
     * Root of the most recently inflated layout; findContentView searches only inside it, so it
     * stays null until a branch calls inflateContent.
     */
    public ConstraintLayout contentLayout;
    /**
     * Kept so that show() can reread cancelable and canceledOnTouchOutside after construction.
     */
    public DialogParams params;
    public Context context;


    public CommonDialog(DialogParams params) {
        super(params.context, R.style.blackDialog);
        this.params = params;
        context = params.context;
        switch (params.type) {
            case DEFAULT_TYPE:
            case 1:
            case 2:
            case 3: {

                setContentView(inflateContent(R.layout.dialog_common_layout));
                // The upward shift is half of the icon height left after its offset, in dp, with
                // integer division: iconHeight 81 and iconOffset 20 give (81 - 20) / 2 = 30 dp.
                setWindowSize(params.dialogWidth, params.dialogHeight, (params.iconHeight - params.iconOffset) / 2);

                TextView btn = (TextView) findContentView(R.id.confirm_btn);
                TextView cbtn = (TextView) findContentView(R.id.cancel_btn);

                TextView title = (TextView) findContentView(R.id.title_view);
                TextView message = (TextView) findContentView(R.id.message);

                ImageView imageView = (ImageView) findContentView(R.id.icon);

                ViewGroup.LayoutParams iconLayoutParams = imageView.getLayoutParams();
                boolean iconHasMarginParams = iconLayoutParams instanceof ViewGroup.MarginLayoutParams;
                // setMargins exists only on MarginLayoutParams; when the icon's params already are
                // that type, they are edited in place.
                ViewGroup.MarginLayoutParams iconMarginParams = iconHasMarginParams ? (ViewGroup.MarginLayoutParams) iconLayoutParams : new ViewGroup.MarginLayoutParams(iconLayoutParams);
                if (params.type == 1 || params.type == 2 || params.type == 3) {
                    imageView.setVisibility(View.VISIBLE);
                    iconLayoutParams.width = DisplayUtils.dip2px(context, params.iconWidth);
                    iconLayoutParams.height = DisplayUtils.dip2px(context, params.iconHeight);
                    // The negative top margin moves the icon up by iconOffset dp from where the
                    // layout would put it.
                    iconMarginParams.setMargins(0, -DisplayUtils.dip2px(context, params.iconOffset), 0, 0);
                    imageView.setImageResource(params.iconRes);
                }

                if (!TextUtils.isEmpty(params.title)) {
                    title.setVisibility(View.VISIBLE);
                    title.setText(params.title);
                }

                if (!TextUtils.isEmpty(params.content)) {
                    message.setVisibility(View.VISIBLE);
                    // The 14-character threshold is measured on the raw content string, so HTML
                    // tags count toward it.
                    if (params.content.length() > 14) {
                        ViewGroup.LayoutParams layoutParams = message.getLayoutParams();
                        ViewGroup.MarginLayoutParams messageMarginParams = iconHasMarginParams ? (ViewGroup.MarginLayoutParams) layoutParams : new ViewGroup.MarginLayoutParams(layoutParams);
                        messageMarginParams.setMargins(0, DisplayUtils.dip2px(context, 11.0F), 0, 0);
                    }
                    // Html.fromHtml turns the markup into styled text, so content may carry tags
                    // rather than plain text.
                    message.setText(Html.fromHtml(params.content));
                }

                if (!TextUtils.isEmpty(params.confirmText)) {
                    btn.setVisibility(View.VISIBLE);
                    btn.setText(params.confirmText);
                    // The last argument tells DialogClickListener which button fired: 0 for
                    // confirm here, 1 for cancel below.
                    btn.setOnClickListener(new DialogClickListener(this, params, 0));
                }

                if (!TextUtils.isEmpty(params.cancelText)) {
                    cbtn.setVisibility(View.VISIBLE);
                    cbtn.setText(params.cancelText);
                    cbtn.setOnClickListener(new DialogClickListener(this, params, 1));
                }
                break;

            }
            case 4: {
                setContentView(inflateContent(R.layout.dialog_input_layout));
                setWindowSize(params.dialogWidth, params.dialogHeight, (params.iconHeight - params.iconOffset) / 2);

                TextView btn = (TextView) findContentView(R.id.confirm_btn);
                TextView cbtn = (TextView) findContentView(R.id.cancel_btn);

                TextView title = (TextView) findContentView(R.id.title_view);
                TextView content = (TextView) findContentView(R.id.content_view);
                // The EditText is handed to both button listeners so they can read the typed text
                // at click time; content prefills it and the hint shows only while it is empty.
                EditText value = (EditText) findContentView(R.id.value);

                if (!TextUtils.isEmpty(params.title)) {
                    title.setText(params.title);
                }

                if (!TextUtils.isEmpty(params.content)) {
                    value.setText(params.content);
                }

                if (!TextUtils.isEmpty(params.hint)) {
                    value.setHint(params.hint);
                }

                if (!TextUtils.isEmpty(params.confirmText)) {
                    btn.setVisibility(View.VISIBLE);
                    btn.setText(params.confirmText);
                    btn.setOnClickListener(new InputConfirmListener(this, params, value));
                }


                if (!TextUtils.isEmpty(params.cancelText)) {
                    cbtn.setVisibility(View.VISIBLE);
                    cbtn.setText(params.cancelText);
                    cbtn.setOnClickListener(new InputCancelListener(this, params, value));
                }

                this.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
                // setCanceledOnTouchOutside(true) also makes a Dialog cancelable, so setCancelable
                // runs second to let a false value win.
                this.setCancelable(params.cancelable);
                break;
            }
            case 5: {
                setContentView(inflateContent(R.layout.dialog_sex_layout));
                setWindowSize(params.dialogWidth, params.dialogHeight, (params.iconHeight - params.iconOffset) / 2);
                TextView btn = (TextView) findContentView(R.id.confirm_btn);
                TextView cbtn = (TextView) findContentView(R.id.cancel_btn);

                TextView title = (TextView) findContentView(R.id.title_view);
                CheckBox girlCheck = (CheckBox) findContentView(R.id.check_girl);
                CheckBox boyCheck = (CheckBox) findContentView(R.id.check_boy);


                // Content carries the current choice as "1" or "2"; anything else, including null,
                // selects the "1" box.
                if ("1".equals(params.content)) {
                    boyCheck.setChecked(true);
                } else if ("2".equals(params.content)) {
                    girlCheck.setChecked(true);
                } else {
                    boyCheck.setChecked(true);
                    // Writes the default back so params.content holds "1" or "2" whenever the
                    // dialog is built.
                    params.content = "1";
                }
                if (!TextUtils.isEmpty(params.title)) {
                    title.setText(params.title);
                }
                // Each listener gets its own box, the opposite box and an index, 0 for the boy box
                // and 1 for the girl box.
                boyCheck.setOnCheckedChangeListener(new SexCheckListener(boyCheck, params, girlCheck, 0));
                girlCheck.setOnCheckedChangeListener(new SexCheckListener(girlCheck, params, boyCheck, 1));
                if (!TextUtils.isEmpty(params.confirmText)) {
                    btn.setVisibility(View.VISIBLE);
                    btn.setText(params.confirmText);
                    // Confirm only dismisses, with code 0, and is not given params.
                    btn.setOnClickListener(new DialogDismissListener(this, 0));
                }


                if (!TextUtils.isEmpty(params.cancelText)) {
                    cbtn.setVisibility(View.VISIBLE);
                    cbtn.setText(params.cancelText);
                    cbtn.setOnClickListener(new DialogCancelListener(this, params, 0));
                }

                this.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
                this.setCancelable(params.cancelable);
                break;
            }
            case 6: {
                setContentView(inflateContent(R.layout.dialog_update_layout));
                // A fixed 259 by 400 dp size converted to pixels, with no upward shift, unlike the
                // branches that use params sizes.
                setWindowSize(DisplayUtils.dip2px(259.0F), DisplayUtils.dip2px(400.0F), 0);

                ImageView ivUpdate = (ImageView) findContentView(R.id.update);
                TextView ivClose = (TextView) findContentView(R.id.close);
                TextView updateContent = findViewById(R.id.content);

                // Content is set unconditionally, so a null content leaves the text empty; the
                // check below sets it again when non-empty.
                updateContent.setText(params.content);
                // The close button is visible only when the dialog is cancelable, which matches
                // the setCancelable call below.
                if (params.cancelable) {
                    ivClose.setVisibility(View.VISIBLE);
                } else {
                    ivClose.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(params.content)) {
                    updateContent.setText(params.content);
                }

                // The update image goes to DisclaimerClickListener with params and code 4; it is
                // not given the dialog.
                ivUpdate.setOnClickListener(new DisclaimerClickListener(params, 4));
                ivClose.setOnClickListener(new DialogDismissListener(this, 2));
                this.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
                this.setCancelable(params.cancelable);
                break;

            }

            case 7: {
                setContentView(inflateContent(R.layout.dialog_date_picker_layout));
                // This branch does not call setWindowSize, so the window keeps the size from the
                // dialog style.
                DatePicker datePicker = findViewById(R.id.date_picker);
                //获取 LinearLayout
                LinearLayout mLinearLayout = (LinearLayout) ((LinearLayout) datePicker.getChildAt(0)).getChildAt(0);
                // 通过反射修改每个 NumberPicker 的分割线颜色
                for (int j = 0; j < mLinearLayout.getChildCount(); j++) {
                    // Assumes the DatePicker's first child's first child is a LinearLayout whose
                    // children are all NumberPickers; any other child type makes this cast throw
                    // ClassCastException.
                    NumberPicker numberpicker = (NumberPicker) mLinearLayout.getChildAt(j);
                    // Looks up the private selection divider field by name among NumberPicker's
                    // own declared fields.
                    Field[] pickerFields = NumberPicker.class.getDeclaredFields();
                    for (Field pf : pickerFields) {
                        if (pf.getName().equals("mSelectionDivider")) {
                            pf.setAccessible(true);
                            try {
                                // Replaces the divider drawable with a solid colour; if the set
                                // fails, the trace is printed and that picker keeps its divider.
                                pf.set(numberpicker, new ColorDrawable(Color.parseColor("#EAEEF2")));
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (Resources.NotFoundException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                            // Stops scanning the fields once the divider field has been handled.
                            break;
                        }
                    }

                }

                findViewById(R.id.cancel).setOnClickListener(new DialogDismissListener(this, 1));
                // Cancel only dismisses with code 1, while the confirm listener gets the
                // DatePicker so it can read the chosen date.
                findViewById(R.id.certain).setOnClickListener(new DatePickConfirmListener(this, params, datePicker, 0));
                break;
            }

            case 9:
                setContentView(inflateContent(R.layout.dialog_customer_service_layout));
                setWindowSize(params.dialogWidth, params.dialogHeight, (params.iconHeight - params.iconOffset) / 2);
                TextView btnSure = (TextView) findContentView(R.id.confirm);
                TextView cbtnUserFalse = (TextView) findContentView(R.id.cancel);

                TextView content = (TextView) findContentView(R.id.content);


                // The agreement text is fixed here; the span offsets below are counted against
                // exactly this string.
                String str = "欢迎使用ChainMetrics" + "  APP！在你使用时，需要连接数据网络或者WLAN网络，产生的流量费用请咨询当地运营商。ChainMetrics非常重视你的隐私保护和个人信息保护。在使用APP前，请认真阅读《用户服务协议》及《隐私政策》全部条款，你同意并接受全部条款后再开始使用我们的服务。";
                String str1 = "《用户服务协议》";
                String str2 = "《隐私政策》";
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                stringBuilder.append(str);
                LinkSpanListener linkSpanListener = new LinkSpanListener(this, params, 0);
                LinkSpanListener linkSpanListener1 = new LinkSpanListener(this, params, 1);
                // Offset 104 is where 《用户服务协议》 starts in str, and its 8 characters end before 及 at
                // index 112; 《隐私政策》 then starts at 113 and runs 6 characters. Any edit to the text
                // before these titles moves them away from the fixed offsets.
                stringBuilder.setSpan(linkSpanListener, 104, 104 + str1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                content.setText(stringBuilder);
                stringBuilder.setSpan(linkSpanListener1, 113, 113 + str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod routes taps on the text to clickable spans inside it.
                content.setMovementMethod(LinkMovementMethod.getInstance());


                content.setText(stringBuilder);
                // 设置需要高亮的关键字
                stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#4bb8ef")), 104, 104 + str1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#4bb8ef")), 113, 113 + str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                content.setMovementMethod(LinkMovementMethod.getInstance());
                // This last setText passes the builder after both listener spans and both colour
                // spans have been added.
                content.setText(stringBuilder);


                // Both buttons use DialogCancelListener and differ only by index: 1 for cancel, 2
                // for confirm.
                cbtnUserFalse.setOnClickListener(new DialogCancelListener(this, params, 1));

                btnSure.setOnClickListener(new DialogCancelListener(this, params, 2));


                this.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
                this.setCancelable(params.cancelable);


                break;


            default: {
                // Any other type, 8 included, sets no content view and is only logged.
                Logger.error("CommonDialog error,params are illegal");
            }

        }

    }


    public final ConstraintLayout inflateContent(int contentId) {
        // Inflating with a null root means the root's own layout_ attributes from XML are not
        // applied.
        contentLayout = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(contentId, null);
        return contentLayout;
    }


    public final View findContentView(int id) {
        // Relies on contentLayout from inflateContent, so it must be called only after a layout
        // has been inflated.
        return contentLayout.findViewById(id);
    }


    /**
     * 设置窗口大小
     *
     * @param calc 窗口向上偏移量，单位 dp
     */
    public final void setWindowSize(int width, int height, int calc) {
        // Width and height are applied as passed, in pixels, with no dp conversion; only calc is
        // converted from dp.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = width;
        layoutParams.height = height;
        // calc is negated before conversion, so a positive calc such as 30 dp gives a negative y
        // and the window sits above its default position.
        layoutParams.y = DisplayUtils.dip2px(context, -calc);
        getWindow().setAttributes(layoutParams);
    }


    @Override
    public final void show() {
        super.show();
        // Reapplied after showing so that every type, including 0–3 and 7, which never set these
        // flags in the constructor, follows params; setCancelable comes last so a false value
        // overrides the cancelable flag that setCanceledOnTouchOutside(true) turns on.
        this.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        this.setCancelable(params.cancelable);
    }


}
