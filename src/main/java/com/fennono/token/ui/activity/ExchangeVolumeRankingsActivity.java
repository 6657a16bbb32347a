/*
 * Shows a list of volume ranking rows built from a JSON object passed in the "ranks" intent extra.
 * initViewAndEvents fills labels with localized titles keyed by ranking category. initData then
 * parses the extra and inflates one row per key in the JSON's order. Each row is titled from
 * labels and shows its "rank/total" value split into two texts by splitRankValue. labels must be
 * filled before initData reads it, or every row gets a null title.
 */
package com.fennono.token.ui.activity;

import com.fennono.token.R;
import app.text.StringHelper;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fennono.lib_common_ui.base.databinding.BaseDataBindingActivity;
import com.fennono.lib_common_ui.base.databinding.BaseViewModel;
import com.fennono.token.databinding.ActExchangeVolumeRankingsBinding;
import com.fennono.token.view.TextRubikView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

public class ExchangeVolumeRankingsActivity extends BaseDataBindingActivity<ActExchangeVolumeRankingsBinding, BaseViewModel> {

    /**
     * Parsed from the intent; LinkedHashMap keeps the JSON key order, which becomes the row order.
     * Values are cast to String, so the extra must map each key to a JSON string.
     */
    public LinkedHashMap ranks;

    public HashMap labels = new HashMap();

    // Splits "rank/total" into "#rank" and "/total"
    public static String[] splitRankValue(String str) {
        // Examples: "3/120" gives {"#3", "/120"}; an empty or null string gives {"-", "/-"}; "5"
        // or "5/" gives {"#5", "/-"} because split drops the trailing empty piece. "1/2/3" gives
        // three elements with the third unchanged, and callers read only the first two.
        if (TextUtils.isEmpty(str)) {
            return new String[]{"-", "/-"};
        }
        String[] split = str.split("/");
        split[0] = StringHelper.builderOf("#").append(split[0]).toString();
        if (split.length <= 1) {
            return new String[]{split[0], "/-"};
        }
        split[1] = StringHelper.builderOf("/").append(split[1]).toString();
        return split;
    }

    @Override // com.fennono.lib_common_ui.base.databinding.BaseDataBindingActivity
    public final int getContentViewLayoutID() {
        return R.layout.act_exchange_volume_rankings;
    }

    @Override // com.fennono.lib_common_ui.base.databinding.BaseDataBindingActivity
    public final Class getViewModel() {
        // No view model class is supplied; this screen reads only its intent extra.
        return null;
    }

    @Override // com.fennono.lib_common_ui.base.databinding.BaseDataBindingActivity
    public final void initData() {
        this.ranks = new Gson().fromJson(getIntent().getStringExtra("ranks"), LinkedHashMap.class);
        ((ActExchangeVolumeRankingsBinding) this.viewDataBinding).container.removeAllViews();
        for (String str : (Set<String>) this.ranks.keySet()) {
            View inflate = View.inflate(this, R.layout.item_exchange_volume_rankings, null);
            TextView textRubikView = (TextRubikView) inflate.findViewById(R.id.label);
            TextView textRubikView2 = (TextRubikView) inflate.findViewById(R.id.rank_value);
            TextView textRubikView3 = (TextRubikView) inflate.findViewById(R.id.text_view);
            // A key with no entry in labels gets a null title.
            textRubikView.setText((CharSequence) this.labels.get(str));
            String str2 = (String) this.ranks.get(str);
            textRubikView3.setText(splitRankValue(str2)[1]);
            textRubikView2.setText(splitRankValue(str2)[0]);
            ((ActExchangeVolumeRankingsBinding) this.viewDataBinding).container.addView(inflate);
        }
    }

    @Override // com.fennono.lib_common_ui.base.databinding.BaseDataBindingActivity
    public final void initViewAndEvents() {
        this.labels.put("total", getResources().getString(R.string.overall_rank_by_vol));
        this.labels.put("spot", getResources().getString(R.string.spot_rank_by_vol));
        this.labels.put("derivatives", getResources().getString(R.string.derivatives_rank_by_vol));
        this.labels.put("centralized", getResources().getString(R.string.cex_rank_by_vol));
        this.labels.put("centralized_spot", getResources().getString(R.string.cex_spot_rank_by_vol));
        this.labels.put("centralized_derivatives", getResources().getString(R.string.cex_derivatives_rank_by_vol));
        this.labels.put("decentralized", getResources().getString(R.string.dex_rank_by_vol));
        this.labels.put("decentralized_spot", getResources().getString(R.string.dex_spot_rank_by_vol));
        this.labels.put("decentralized_derivatives", getResources().getString(R.string.dex_derivatives_rank_by_vol));
        this.labels.put("derivatives_interest", getResources().getString(R.string.derivatives_rank_by_oi));
        this.labels.put("centralized_derivatives_interest", getResources().getString(R.string.cex_derivatives_rank_by_oi));
        this.labels.put("decentralized_derivatives_interest", getResources().getString(R.string.dex_derivatives_rank_by_oi));
    }
}
