/*
 * Reacts to the widget list screen's dialog choices and row child clicks. A dialog choice of 1
 * sets finishOnSave and saves the widget order, and any other choice finishes the activity at
 * once. A row click either deletes that widget or opens the create screen with it.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fennono.token.R;
import com.fennono.token.adaper.WidgetsShowListAdapter;
import com.fennono.token.bean.WidgetCoinBean;
import com.fennono.token.bean.WidgetExchangeBean;
import com.fennono.token.bean.WidgetsBean;
import com.fennono.token.ui.activity.WidgetCreateActivity;
import com.fennono.token.ui.activity.WidgetsShowListActivity;
import dialog.listeners.DialogActionListener;

public final class WidgetsShowListListener implements DialogActionListener,OnItemChildClickListener {

    public final WidgetsShowListActivity activity;

    public WidgetsShowListListener(WidgetsShowListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(String msg) {}

    @Override
    public void onAction(int choice) {
        if (choice == 1) {
            activity.finishOnSave=true;
            WidgetsShowListActivity.saveWidgetOrder(activity);
        } else {
            activity.finish();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        WidgetsBean item = ((WidgetsShowListAdapter) activity.adapter).getItem(position);

        switch (view.getId()) {
            case R.id.widget_item_del_img: {
                ((WidgetsShowListAdapter) activity.adapter).remove(item);
                // After a removal, the footer is shown again only in edit mode and only when fewer
                // than 10 widgets remain, e.g. 9 after deleting one of 10.
                if (((WidgetsShowListAdapter) activity.adapter).getData() != null &&
                        ((WidgetsShowListAdapter) activity.adapter).getData().size() < 10 && activity.editMode)
                    ((WidgetsShowListAdapter) activity.adapter).showFooter();
                break;
            }

            case R.id.widget_item_banner_view: {
                if (item == null)
                    return;
                // Type "1" uses the coin data and "2" the exchange data. If that data has online
                // "0", item is nulled, so the create screen receives a null bean.
                if ("1".equals(item.getType())) {
                    WidgetCoinBean widgetCoin=item.getWidgetCoin();
                    if(widgetCoin!=null&&"0".equals(widgetCoin.getOnline())){
                        item=null;
                    }
                } else if ("2".equals(item.getType())) {
                    WidgetExchangeBean widgetExchange=item.getWidgetExchange();
                    if(widgetExchange!=null&&"0".equals(widgetExchange.getOnline())){
                        item=null;
                    }

                }
                Context context = activity.context;
                Intent intent = new Intent(context, WidgetCreateActivity.class);
                intent.putExtra("bean", item);
                // The row position is sent even when the bean is null.
                intent.putExtra("position", position);
                context.startActivity(intent);
                break;
            }
        }

    }
}
