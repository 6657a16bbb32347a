/*
 * One click listener shared by four screens; kind picks how host and data are cast. Kind 7 and any
 * unlisted kind take the default branch, which removes a tag chip. That branch keeps the
 * FlowLayout children and the activity's markBeans and markIds lists in step, then notifies the
 * tag adapter and EventBus subscribers.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.fennono.lib_common_ui.base.EventMessage;
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.databinding.ActTagsBinding;
import com.fennono.token.dialog.TIDialog;
import com.fennono.token.module.search.SearchPresenter;
import com.fennono.token.ui.activity.TagsActivity;
import com.fennono.token.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Click handler of several screens, told apart by kind: 4 confirm of TIDialog's name field (the
 * text goes to the dialog's listener), 5 a search-history chip, 6 a coin resource link, 7 the
 * delete icon of a selected tag.
 */
public final class EditConfirmClickListener implements View.OnClickListener {
    public final Object host;
    public final Object data;
    public final int kind;

    public EditConfirmClickListener(Object host, Object data, int kind) {
        this.host = host;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 4: {
                TIDialog dialog = (TIDialog) host;
                if (dialog.actionListener != null) {
                    // The text goes through onTextChanged, not onAction, and the dialog closes
                    // whether or not a listener is set.
                    dialog.actionListener.onTextChanged(((EditText) data).getText().toString());
                }
                dialog.dismiss();
                break;
            }
            case 5:
                SearchPresenter.dispatchTextViewClick((SearchPresenter) host, (CoinInfoBean) data, v);
                break;
            case 6:
                AppUtils.openUrl((Context) host, 0, ((CoinDetailBean.ResourceBean) data).link);
                break;
            default: {
                TagsActivity activity = (TagsActivity) host;
                // data is the chip view; indexOfChild returns -1 once it has been removed, so a
                // second tap on the same chip changes nothing.
                int index = ((ActTagsBinding) activity.viewDataBinding).flowLayout.indexOfChild((View) data);
                if (index >= 0) {
                    ((ActTagsBinding) activity.viewDataBinding).flowLayout.removeViewAt(index);
                    // The lists are removed by the chip's index, which relies on markBeans and
                    // markIds being in the same order as the FlowLayout's children.
                    activity.markBeans.remove(index);
                    activity.markIds.remove(index);
                    activity.getTagsAdapter().notifyDataSetChanged();
                    // The event is posted only after the lists and adapter are updated, so
                    // subscribers see the new selection.
                    EventBus.getDefault().post(new EventMessage("TAGS_ALL_LIST"));
                }
            }
        }
    }
}
