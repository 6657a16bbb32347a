/*
 * Lets the user pick the coin for a newly placed single-coin widget. The widget id is read from
 * the launching intent into a static field, and a cancelled result is set before any choice is
 * made. Every edit of the search field filters the coin list cached in MMKV and puts the matches
 * into the view model's coinList. That LiveData is observed with ListDataObserver kind 5, and taps
 * on the list go to ItemClickHandler kind 5.
 */
package com.fennono.token.widgets.config;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennono.token.R;
import com.fennono.token.adaper.SearchWidgetCoinAdapter;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.dto.CoinInfoDTO;
import com.fennono.token.databinding.ActAppWidgetSingleCoinSearchBinding;
import com.fennono.token.viewmodel.WidgetsViewModel;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ui.listeners.ItemClickHandler;
import app.ui.wiring.ListDataObserver;
import app.widgets.WidgetActivityBase;

/**
 * Configuration screen of the single-coin home-screen widget: search the coin list, tap a coin
 * (ItemClickHandler default kind stores it, renders the widget, returns RESULT_OK and finishes).
 */
public class AppWidgetSingleCoinSearchActivity extends WidgetActivityBase<ActAppWidgetSingleCoinSearchBinding, WidgetsViewModel> {
    /**
     * Public static and overwritten on each launch; it stays INVALID_APPWIDGET_ID when the intent
     * is null or lacks the extra.
     */
    public static int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    public static int defaultValue = 0;
    public SearchWidgetCoinAdapter adapter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.act_app_widget_single_coin_search;
    }

    @Override
    public Class<WidgetsViewModel> getViewModel() {
        return WidgetsViewModel.class;
    }

    @Override
    public void initViewAndEvents() {
        Intent intent = getIntent();
        appWidgetId = intent == null ? AppWidgetManager.INVALID_APPWIDGET_ID
                : intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        // Leaving without a choice cancels the widget placement.
        Intent result = new Intent();
        result.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Under the app-widget configuration contract the result intent carries
        // EXTRA_APPWIDGET_ID. Setting it up front means back, the close buttons or any other exit
        // all report RESULT_CANCELED.
        setResult(RESULT_CANCELED, result);

        adapter = new SearchWidgetCoinAdapter();
        adapter.setOnItemClickListener(new ItemClickHandler(this, adapter, 5));
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.recyclerView.setAdapter(adapter);
        viewDataBinding.back.setOnClickListener(v -> finish());
        viewDataBinding.tvCancel.setOnClickListener(v -> finish());
        // Clearing the field fires afterTextChanged, which reruns search with an empty query, so
        // all coins are listed and the delete icon is hidden.
        viewDataBinding.ivDelete.setOnClickListener(v -> viewDataBinding.etContent.setText(""));
        viewDataBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            // Every keystroke runs a full search, which decodes the whole cached list from MMKV
            // again.
            @Override public void afterTextChanged(Editable s) { search(s.toString()); }
        });
    }

    @Override
    public void observeViewData() {
        viewModel.coinList.observe(this, new ListDataObserver(this, 5));
    }

    @Override
    public void initData() {
        // An empty query lists every cached coin, so the screen opens already filled.
        search("");
    }

    /** Coins of the cached full list whose name or symbol contains the query (all coins for an empty query). */
    public void search(String query) {
        // Trimmed and lower-cased with Locale.ROOT so matching does not depend on the device
        // language, e.g. " BTC " becomes "btc".
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        // INVISIBLE, unlike GONE, keeps the delete icon's space in the layout.
        viewDataBinding.ivDelete.setVisibility(q.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        List<CoinInfoBean> found = new ArrayList<>();
        // If nothing is cached under "ALL_COIN_LIST", or it holds no beans, the result is an empty
        // list.
        CoinInfoDTO all = MMKV.defaultMMKV().decodeParcelable("ALL_COIN_LIST", CoinInfoDTO.class);
        if (all != null && all.beans != null) {
            for (CoinInfoBean bean : all.beans) {
                if (bean == null) continue;
                // Substring match on name or abbreviation, e.g. "eth" matches a name containing
                // "Ethereum" and the symbol "ETH"; null entries are skipped.
                if (q.isEmpty() || contains(bean.name, q) || contains(bean.abbreviate, q)) found.add(bean);
            }
        }
        // setValue must run on the main thread; the observer registered in observeViewData
        // receives the new list.
        viewModel.coinList.setValue(found);
    }

    private static boolean contains(String s, String q) {
        // A null or empty field never matches; the field is lower-cased the same way as the query.
        return !TextUtils.isEmpty(s) && s.toLowerCase(Locale.ROOT).contains(q);
    }
}
