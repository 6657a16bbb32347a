/*
 * Shows one investor's profile screen: header text and logo, keyword tags, a notice line and a
 * paged list of coins with live prices. The InvestorBean passed through start is read in initData
 * and drawn at once, and its id drives three presenter requests whose replies come back through
 * getInvestorDetailView, getInvestorCoinsView and getInvestorCurrencyNoticeView. The detail reply
 * stores investor, and until it arrives every click except back returns without doing anything.
 * Price events from the event bus, and the screen becoming visible again, copy cached tickers into
 * the listed coins, split by each coin's isSecond flag.
 */
package com.fennono.token.ui.activity;

import com.fennono.token.utils.ImageLoader;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_base.utils.ActivityUtils;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.BaseListActivity;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.lib_common_ui.view.FlowLayout;
import com.fennono.token.R;
import com.fennono.token.adaper.InvestorCoinAdapter;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.InvestorBean;
import com.fennono.token.bean.MarkBean;
import com.fennono.token.bean.Price24H;
import com.fennono.token.bean.dto.ListDTO;
import com.fennono.token.bean.dto.NoticeDTO;
import com.fennono.token.dialog.BottomDialog;
import com.fennono.token.dialog.TIDialog;
import com.fennono.token.module.coin.CoinContract;
import com.fennono.token.module.coin.CoinModel;
import com.fennono.token.module.coin.CoinPresenter;
import com.fennono.token.utils.AppUtils;
import com.fennono.token.view.ShineView;
import com.fennono.token.view.TagTextRubikView;
import com.fennono.token.view.TextRubikView;

import org.greenrobot.eventbus.Subscribe;

import com.fennono.lib_common_ui.base.EventMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.listeners.ActivityActionListener;
import app.ui.listeners.InvestorCoinClickListener;

import org.greenrobot.eventbus.ThreadMode;

import app.price.PriceCache;

public class InvestorActivity extends BaseListActivity<CoinPresenter, CoinModel, BaseQuickAdapter<CoinInfoBean, TIViewHolder>, CoinInfoBean> implements CoinContract.InvestorView {
	/**
	 * Set only by the detail reply; the click handlers treat null as not loaded yet.
	 */
	public InvestorBean investor;
	/**
	 * Kept only when the notice reply has a non-empty firstNotice; the notice click also needs its
	 * noticeList to be non-empty.
	 */
	public NoticeDTO noticeInfo;

	@BindView(R.id.smart_refresh)
	public SmartRefreshLayout smartRefresh;
	@BindView(R.id.recycler_view)
	public RecyclerView recyclerView;
	@BindView(R.id.key_words_con)
	public FlowLayout keyWordsCon;
	@BindView(R.id.view_more)
	public TextRubikView viewMore;
	@BindView(R.id.key_words)
	public TextRubikView keyWords;
	@BindView(R.id.head_cn)
	public ConstraintLayout headCn;
	@BindView(R.id.investor_img)
	public SimpleDraweeView investorImg;
	@BindView(R.id.coin_name)
	public TextRubikView coin_name;
	@BindView(R.id.investor_name)
	public TextRubikView investorName;
	@BindView(R.id.investor_content)
	public TextRubikView investorContent;
	@BindView(R.id.notice)
	public TextRubikView notice;
	@BindView(R.id.empty_img)
	public ImageView emptyImg;
	@BindView(R.id.scanning_view)
	public ShineView scanningView;
	@BindView(R.id.toolbar_layout)
	public CollapsingToolbarLayout toolbarLayout;
	@BindView(R.id.layout)
	public AppBarLayout layout;
	@BindView(R.id.container)
	public ConstraintLayout container;
	/**
	 * The bean from the launching intent; its id keys every request this screen makes.
	 */
	public InvestorBean investorBean;

	/**
	 * Passes the bean as a Serializable extra under "bean", the same key initData reads back.
	 */
	public static void start(Context context, InvestorBean investorBean) {
		Intent intent = new Intent(context, InvestorActivity.class);
		intent.putExtra("bean", (Serializable) investorBean);
		context.startActivity(intent);
	}

	@Override
	public int getContentViewLayoutID() {
		return R.layout.act_investor_detail;
	}

	@Override
	public void initView() {
		mMultipleStateView.setFitsSystemWindows(false);
		initPreloadList(15);
		// Clearing the app bar's outline provider removes the outline its elevation shadow is
		// drawn from, while the collapsing toolbar keeps a rectangular outline from its bounds.
		layout.setOutlineProvider(null);
		toolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
	}

	@Override
	public void initData() {
		// The shine keeps running until the first coin reply stops it in getInvestorCoinsView.
		scanningView.startShine();
		investorBean = (InvestorBean) getIntent().getSerializableExtra("bean");
		// Draws the name, summary and logo from the passed bean straight away; the detail reply
		// redraws them later.
		bindInvestor(investorBean);
		HashMap<String, String> mapDetail = new HashMap<>();
		mapDetail.put("id", investorBean.id);
		mPresenter.getInvestorDetail(mapDetail);
		loadCoins();
		Map<String, String> params = new HashMap<>();
		params.put("id", investorBean.id);
		mPresenter.getInvestorCurrencyNotice(params);
	}

	@Override
	public BaseQuickAdapter getAdapter() {
		InvestorCoinAdapter adapter = new InvestorCoinAdapter();
		adapter.setOnItemClickListener(new InvestorCoinClickListener(this, adapter));
		// The adapter shows this view when the list has no items.
		View emptyView = View.inflate(this, R.layout.activity_empty, null);
		adapter.setEmptyView(emptyView);
		return adapter;
	}

	public void bindInvestor(InvestorBean investorBean) {
		coin_name.setText(investorBean.investorName);
		investorName.setText(investorBean.investorName);
		investorContent.setText(investorBean.summary);
		ImageLoader.load(investorImg, investorBean.logo);
	}

	@Override
	public void loadPageListData(int page) {
		loadCoins();
	}

	/**
	 * Requests page loadPageNum from the base class, so the first load and later pages through
	 * loadPageListData go through the same call, and the page argument of loadPageListData is not
	 * used.
	 */
	public void loadCoins() {
		Map<String, String> params = new HashMap<>();
		params.put("id", investorBean.id);
		params.put("current", "" + loadPageNum);
		// the base class keeps the page size in pageNo
		params.put("pageSize", pageNo + "");
		mPresenter.getInvestorCoins(params);
	}

	@Override
	public void getInvestorDetailView(InvestorBean in) {
		investor = in;
		bindInvestor(in);
		List<MarkBean> markList = in.markResponList;
		if (markList != null && markList.size() > 0) {
			for (int i = DEFAULT_INDEX; i < in.markResponList.size(); i++) {
				MarkBean markBean = in.markResponList.get(i);
				View key = View.inflate(this, R.layout.investor_key_item, null);
				TagTextRubikView keyView = (TagTextRubikView) key.findViewById(R.id.velocity);
				keyView.setMark(markBean, DEFAULT_INDEX);
				keyView.setText(markBean.mark);
				keyWordsCon.addView(key);
			}
		} else {
			keyWordsCon.setVisibility(View.GONE);
			viewMore.setVisibility(View.GONE);
			keyWords.setVisibility(View.GONE);
		}
	}

	@OnClick({R.id.share, R.id.notice, R.id.view_more, R.id.back, R.id.twitter, R.id.website, R.id.search})
	public void onClickView(View view) {
		switch (view.getId()) {
			case R.id.share: {
				if (investor == null) {
					return;
				}
				// The captured image of container is handed to the dialog together with the
				// investor's shareUrl.
				BottomDialog dialog = BottomDialog.getInstance(7);
				Bitmap bitmap = AppUtils.captureView(container);
				dialog.source = 1;
				dialog.bitmap = bitmap;
				dialog.imageUrl = investor.shareUrl;
				dialog.handler = new ActivityActionListener(this, 1);
				dialog.show(getSupportFragmentManager(), null);
				break;
			}
			case R.id.notice: {
				if (investor == null) {
					return;
				}
				// The dialog opens only when the notice reply supplied at least one notice.
				if (noticeInfo == null || noticeInfo.noticeList == null || noticeInfo.noticeList.size() == 0) {
					return;
				}
				TIDialog dialog = TIDialog.newInstance(7);
				FragmentManager supportFragmentManager = getSupportFragmentManager();
				dialog.notices = noticeInfo.noticeList;
				dialog.show(supportFragmentManager, "");
				break;
			}
			case R.id.view_more:
				if (investor == null) {
					return;
				}
				// For an investor named X, the title is the related string, a space, X, then the
				// related_investor string with no space before it.
				String title = getResources().getString(R.string.related) + " " + investor.investorName + getResources().getString(R.string.related_investor);
				// putParcelableArrayListExtra takes an ArrayList, hence the cast;
				// InvestorKeywordsActivity reads the list back under the same "markList" key.
				ArrayList<MarkBean> markList = (ArrayList<MarkBean>) investor.markResponList;
				Intent intent = new Intent(this, InvestorKeywordsActivity.class);
				intent.putParcelableArrayListExtra("markList", markList);
				intent.putExtra("title", title);
				startActivity(intent);
				break;
			case R.id.back:
				finish();
				break;
			case R.id.twitter:
				if (investor == null) {
					return;
				}
				AppUtils.openUrl(this, 0, investor.twitter);
				break;
			case R.id.website:
				if (investor == null) {
					return;
				}
				AppUtils.openUrl(this, 0, investor.officialwebsite);
				break;
			case R.id.search:
				if (investor == null) {
					return;
				}
				SearchActivity.start(this);
				break;
			default:
				break;
		}
	}

	@Override
	public void getInvestorCoinsView(ListDTO listDTO) {
		scanningView.stopShine();
		// The coins are handed to the shared PriceCache before display; refreshPrices later reads
		// tickers from that same cache.
		PriceCache.getInstance().classifyCoins(listDTO.list);
		if (loadPageNum == 1) {
			if (listDTO.list == null || listDTO.list.size() == 0) {
				headCn.setVisibility(View.GONE);
				smartRefresh.setVisibility(View.GONE);
				emptyImg.setVisibility(View.VISIBLE);
			}
		}
		showListData(listDTO.list);
	}

	@Override
	public void getInvestorCurrencyNoticeView(NoticeDTO data) {
		if (data == null || TextUtils.isEmpty(data.firstNotice)) {
			notice.setVisibility(View.GONE);
		} else {
			notice.setVisibility(View.VISIBLE);
			notice.setText(data.firstNotice);
			this.noticeInfo = data;
		}
	}

	public static final int DEFAULT_INDEX = 0;

	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMain(EventMessage event) {
		switch (event.msgType) {
			case "MINUTE_PRICE_REFRESH":
				if (!ActivityUtils.get().isTopActivity(this)) {
					return;
				}
				refreshPrices("0");
				break;
			case "SECONDS_PRICE_REFRESH":
				if (!ActivityUtils.get().isTopActivity(this)) {
					return;
				}
				refreshPrices("1");
				break;
		}
	}

	@Override
	public void refreshComplete() {

	}

	@Override
	public RecyclerView getRecyclerView() {
		return recyclerView;
	}

	@Override
	public SmartRefreshLayout getSmartRefreshLayout() {
		return smartRefresh;
	}

	@Override
	public RecyclerView.LayoutManager getLayoutManager() {
		return new LinearLayoutManager(this);
	}

	@Override
	public void onHiddenChangedVisible() {
		super.onHiddenChangedVisible();
		refreshPrices("1");
		refreshPrices("0");
	}

	/**
	 * Walks the adapter's data items. A coin is updated only if its isSecond equals the argument
	 * and PriceCache has a ticker under the id built from its id and cid; then a non-empty changed
	 * and price overwrite the coin's values, and empty ticker fields leave them as they were. For
	 * example, a coin with isSecond "1" is skipped by refreshPrices("0"). After the loop, one
	 * notifyDataSetChanged redraws the whole list.
	 */
	public void refreshPrices(String isSecond) {
		// Returns early while the base class has no adapter yet.
		if (adapter == null) {
			return;
		}
		int shoPriceSize = ((InvestorCoinAdapter) adapter).getDefItemCount();
		for (int bp = 0; bp < shoPriceSize; bp++) {
			CoinInfoBean coinInfoBean = adapter.getItem(bp);
			if (coinInfoBean == null) {
				continue;
			}
			Price24H price24H = PriceCache.getInstance().getTicker(StringUtils.getCoinId(coinInfoBean.id, coinInfoBean.cid));
			if (null == price24H) {
				continue;
			}
			if (!TextUtils.equals(isSecond, coinInfoBean.isSecond)) {
				continue;
			}
			if (!TextUtils.isEmpty(price24H.changed)) {
				coinInfoBean.changeOned = price24H.changed;
			}
			if (!TextUtils.isEmpty(price24H.price)) {
				coinInfoBean.currentPrice = price24H.price;
			}
		}
		adapter.notifyDataSetChanged();
	}
}
