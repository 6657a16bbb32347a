/*
 * Shows a coin's key market metrics from a CoinDetailBean passed in the launching intent. initData
 * reads the bean and writes formatted values into the layout's metric views: current price, day,
 * yesterday, 7-, 30- and 90-day ranges shown as "min / max", volumes, market cap, all-time-high
 * price and its date, and supply figures. Percentage changes are coloured with
 * AppUtils.getSignColor. Supply and max supply fall back to the default_text string when empty or
 * zero.
 */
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
        // The caller must put a serialized CoinDetailBean under the key "bean"; every value below
        // is read from it.
        coinDetail = (CoinDetailBean) getIntent().getSerializableExtra("bean");
        // All view updates are skipped when no binding is present.
        if (viewDataBinding != null) {
            viewDataBinding.metricValue12.setText(StringUtils.formatPrice(coinDetail.currentPrice));
            viewDataBinding.metricValue3.setText(StringUtils.formatPercent(coinDetail.changeOned));
            // Text colour follows the value of changeOned, as computed by getSignColor.
            viewDataBinding.metricValue3.setTextColor(AppUtils.getSignColor(this, coinDetail.changeOned));
            viewDataBinding.metricValue13.setText(StringUtils.formatPrice(coinDetail.volumeOneDay));
            viewDataBinding.metricValue5.setText(StringUtils.formatPrice(coinDetail.minPriceDay) + " / " + StringUtils.formatPrice(coinDetail.maxPriceDay));
            viewDataBinding.metricValue2.setText(StringUtils.formatPrice(coinDetail.maxPrice));
            // The all-time-high timestamp is rendered with the date pattern yyyy-MM-dd.
            viewDataBinding.metricValue1.setText(DateUtils.timeStamp2Date(coinDetail.maxPriceTime,"yyyy-MM-dd"));
            viewDataBinding.metricValue10.setText(StringUtils.formatPrice(coinDetail.marketCap));
            // Starts from the placeholder text, which stays when supply is empty or zero.
            String supply = getResources().getString(R.string.default_text);
            // For example, a supply of "0" keeps the placeholder, while a non-zero supply becomes
            // the getNoPointNum result, a space and the coin's abbreviate.
            if (!TextUtils.isEmpty(coinDetail.supply) && !StringUtils.isZero(coinDetail.supply)) {
                supply = StringUtils.getNoPointNum(coinDetail.supply) + " " +coinDetail.abbreviate;
            }
            viewDataBinding.metricValue4.setText(supply);

            // Exactly one of metricIcon and metricValue11 is left visible: the icon when
            // isMaxSupply() is true, otherwise the text value.
            if (coinDetail.isMaxSupply()) {
                viewDataBinding.metricIcon.setVisibility(View.VISIBLE);
                viewDataBinding.metricValue11.setVisibility(View.GONE);
            } else {
                String maxSupply = getResources().getString(R.string.default_text);
                // Same empty-or-zero fallback as for supply above.
                if (!TextUtils.isEmpty(coinDetail.maxSupply) && !StringUtils.isZero(coinDetail.maxSupply)) {
                    maxSupply = StringUtils.getNoPointNum(coinDetail.maxSupply) + " " + coinDetail.abbreviate;
                }
                viewDataBinding.metricValue11.setText(maxSupply);
                viewDataBinding.metricIcon.setVisibility(View.GONE);
                viewDataBinding.metricValue11.setVisibility(View.VISIBLE);
            }

            viewDataBinding.metricValue9.setText(StringUtils.formatPrice(coinDetail.minPriceYesterday)+ " / "+StringUtils.formatPrice(coinDetail.maxPriceYesterday));
            viewDataBinding.metricValue15.setText(StringUtils.formatPercent(coinDetail.changeYesterday));
            viewDataBinding.metricValue15.setTextColor(AppUtils.getSignColor(this, coinDetail.changeYesterday));
            viewDataBinding.metricValue16.setText(StringUtils.formatPrice(coinDetail.volumeYesterday));
            viewDataBinding.metricValue7.setText(StringUtils.formatPrice(coinDetail.minPrice7d)+" / "+StringUtils.formatPrice(coinDetail.maxPrice7d));
            viewDataBinding.metricValue6.setText(StringUtils.formatPrice(coinDetail.minPrice30d)+" / "+StringUtils.formatPrice(coinDetail.maxPrice30d));
            viewDataBinding.metricValue8.setText(StringUtils.formatPrice(coinDetail.minPrice90d)+" / "+StringUtils.formatPrice(coinDetail.maxPrice90d));
            viewDataBinding.metricValue14.setText(StringUtils.formatPrice(coinDetail.volume7d));
        }

    }


    @Override
    public final Class getViewModel() {
        // No view model class is supplied for this screen.
        return null;
    }
}
