package com.fennono.token.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.fennono.lib_base.utils.DateUtils;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.databinding.BaseDataBindingActivity;
import com.fennono.lib_common_ui.base.databinding.BaseViewModel;
import com.fennono.token.R;
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.databinding.ActCoinNewDetailKeyMetricsBinding;
import com.fennono.token.utils.AppUtils;

/**
 * Shows the key figures of one coin, all taken from the CoinDetailBean passed in the intent.
 */
public class CoinNewDetailKeyMetricsActivity extends BaseDataBindingActivity<ActCoinNewDetailKeyMetricsBinding, BaseViewModel> {
    public CoinDetailBean coinDetail;
    public final static int defaultValue = 0;

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.act_coin_new_detail_key_metrics;
    }

    @Override
    public final void initViewAndEvents() {
    }

    @Override
    public final void initData() {
        // The caller must put a Serializable CoinDetailBean under the key "bean". Every line below
        // reads coinDetail with no null check.
        coinDetail = (CoinDetailBean) getIntent().getSerializableExtra("bean");
        if (viewDataBinding != null) {
            viewDataBinding.currentPriceValue.setText(StringUtils.formatPrice(coinDetail.currentPrice));
            viewDataBinding.metricValue3.setText(StringUtils.formatPercent(coinDetail.changeOned));
            viewDataBinding.metricValue3.setTextColor(AppUtils.getSignColor(this, coinDetail.changeOned));
            viewDataBinding.volumeOneDayValue.setText(StringUtils.formatPrice(coinDetail.volumeOneDay));
            viewDataBinding.dayRangeValue.setText(StringUtils.formatPrice(coinDetail.minPriceDay) + " / " + StringUtils.formatPrice(coinDetail.maxPriceDay));
            viewDataBinding.maxPriceValue.setText(StringUtils.formatPrice(coinDetail.maxPrice));
            // Only the date part of maxPriceTime is shown, with no time of day.
            viewDataBinding.maxPriceTimeValue.setText(DateUtils.timeStamp2Date(coinDetail.maxPriceTime,"yyyy-MM-dd"));
            viewDataBinding.marketCapValue.setText(StringUtils.formatPrice(coinDetail.marketCap));
            // The fixed fallback string stays when supply is empty or zero. Otherwise the whole
            // number is followed by the coin's abbreviate, joined by a space.
            String supply = getResources().getString(2131755191);
            if (!TextUtils.isEmpty(coinDetail.supply) && !StringUtils.isZero(coinDetail.supply)) {
                supply = StringUtils.getNoPointNum(coinDetail.supply) + " " +coinDetail.abbreviate;
            }
            viewDataBinding.supplyValue.setText(supply);

            // When isMaxSupply() is true, the tag is shown and the value view is hidden, so the
            // value text is never set in that case.
            if (coinDetail.isMaxSupply()) {
                viewDataBinding.maxSupplyTag.setVisibility(View.VISIBLE);
                viewDataBinding.maxSupplyValue.setVisibility(View.GONE);
            } else {
                // Same fallback rule as for supply: an empty or zero maxSupply keeps the fixed
                // string.
                String maxSupply = getResources().getString(2131755191);
                if (!TextUtils.isEmpty(coinDetail.maxSupply) && !StringUtils.isZero(coinDetail.maxSupply)) {
                    maxSupply = StringUtils.getNoPointNum(coinDetail.maxSupply) + " " + coinDetail.abbreviate;
                }
                viewDataBinding.maxSupplyValue.setText(maxSupply);
                viewDataBinding.maxSupplyTag.setVisibility(View.GONE);
                viewDataBinding.maxSupplyValue.setVisibility(View.VISIBLE);
            }

            viewDataBinding.yesterdayRangeValue.setText(StringUtils.formatPrice(coinDetail.minPriceYesterday)+ " / "+StringUtils.formatPrice(coinDetail.maxPriceYesterday));
            viewDataBinding.yesterdayChangeValue.setText(StringUtils.formatPercent(coinDetail.changeYesterday));
            viewDataBinding.yesterdayChangeValue.setTextColor(AppUtils.getSignColor(this, coinDetail.changeYesterday));
            viewDataBinding.yesterdayVolumeValue.setText(StringUtils.formatPrice(coinDetail.volumeYesterday));
            viewDataBinding.range7dValue.setText(StringUtils.formatPrice(coinDetail.minPrice7d)+" / "+StringUtils.formatPrice(coinDetail.maxPrice7d));
            viewDataBinding.range30dValue.setText(StringUtils.formatPrice(coinDetail.minPrice30d)+" / "+StringUtils.formatPrice(coinDetail.maxPrice30d));
            viewDataBinding.range90dValue.setText(StringUtils.formatPrice(coinDetail.minPrice90d)+" / "+StringUtils.formatPrice(coinDetail.maxPrice90d));
            viewDataBinding.volume7dValue.setText(StringUtils.formatPrice(coinDetail.volume7d));
        }

    }


    @Override
    public final Class getViewModel() {
        return null;
    }
}
