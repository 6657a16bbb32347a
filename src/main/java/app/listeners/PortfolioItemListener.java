/*
 * Handles taps on portfolio list rows, reading each row's CoinInfoBean from the stored adapter
 * rather than from the adapter argument and ignoring a null item. Outside select mode, a
 * child-view tap opens a dialog for the holding and a row tap opens the coin detail screen. In
 * select mode, child taps do nothing and a row tap toggles the row's checked flag.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.adaper.PortfolioListAdapter;
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.bean.CoinFromEnum;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.dialog.TIDialog;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.fragment.PortfolioItemFragment;

import callbacks.PortfolioDialogCallback;

public final class PortfolioItemListener implements OnItemChildClickListener, OnItemClickListener {
    public final PortfolioItemFragment fragment;
    public final PortfolioListAdapter adapter;

    public PortfolioItemListener(PortfolioItemFragment fragment, PortfolioListAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (!this.adapter.selectMode) {
            CoinInfoBean item = (CoinInfoBean) this.adapter.getItem(position);
            if (item != null) {
                TIDialog dialog = TIDialog.newInstance(4);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                String abbreviate = item.abbreviate;
                String numbers = item.numbers;
                String pricePerCoin = item.pricePerCoin;
                // The callback gets the fragment, the bean and the tapped position, so its later
                // action refers to this row; the dialog and the callback are both created with
                // type 4.
                dialog.actionListener = new PortfolioDialogCallback(fragment, item, position, 4);
                dialog.title = abbreviate;
                dialog.amount = numbers;
                dialog.price = pricePerCoin;
                dialog.show(childFragmentManager, "");
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CoinInfoBean item = (CoinInfoBean) this.adapter.getItem(position);
        if (item != null) {
            if (this.adapter.selectMode) {
                // In edit mode a click toggles the selection
                item.checked ^= true;
                // Only this row is rebound, because only its checked flag changed.
                this.adapter.notifyItemChanged(position);
            } else {
                CoinDetailBean.Builder builder = new CoinDetailBean.Builder();
                // The detail bean copies this row's fields and takes change24h as the change
                // value, and the screen is started with CoinFromEnum.self's name as its source.
                builder.setCid(StringUtils.getCoinId(item.id, item.cid));
                builder.setImgUrl(item.imgUrl);
                builder.setAbbreviate(item.abbreviate);
                builder.setName(item.name);
                builder.setCurrentPrice(item.getNowPrice());
                builder.setChangeOned(item.change24h);
                builder.setWorldCup(item.worldCup);
                CoinDetailBean bean = new CoinDetailBean(builder);
                CoinNewDetailActivity.start(fragment.getContext(), bean, CoinFromEnum.self.getName());
            }
        }
    }
}
