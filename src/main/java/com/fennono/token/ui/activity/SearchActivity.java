/*
 * Runs the search screen: a scrolling research list whose header holds the search history and a
 * horizontal hot-coin grid, above a five-tab ViewPager of result fragments linked to a
 * MagicIndicator. initViewAndEvents builds the views, adapters and tabs. initData then reads
 * cached lists from MMKV, fills the lists with placeholder rows, and asks the presenter for hot
 * coins and recommended blogs, which come back through findSearchHotListView and
 * findBlogsRecommendView. EventBus messages on the main thread switch tabs, add a tapped coin
 * result to the history, and refresh hot prices. The four static result lists are recreated in
 * initData and emptied in onDestroy.
 */
package com.fennono.token.ui.activity;

import com.fennono.token.R;
import app.ui.listeners.DisclaimerClickListener;

import app.text.StringHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennono.lib_base.utils.ContextHolder;
import com.tencent.mmkv.MMKV;
import com.fennono.lib_base.utils.ActivityUtils;
import com.fennono.lib_base.utils.MultiLanguageUtil;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.adapter.MyFragmentPagerAdapter;
import com.fennono.lib_common_ui.base.BaseActivity;
import com.fennono.lib_common_ui.view.FlowLayout;
import com.fennono.token.adaper.SearchHotAdapter;
import com.fennono.token.adaper.SearchTiResearchAdapter;
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.bean.CoinFromEnum;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.ParamsBean;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.bean.dto.CoinInfoDTO;
import com.fennono.token.bean.dto.ExchangeDTO;
import com.fennono.token.bean.dto.InvestorDTO;
import com.fennono.token.bean.dto.ResearchDTO;
import com.fennono.token.module.search.SearchContract;
import com.fennono.token.module.search.SearchModel;
import com.fennono.token.module.search.SearchPresenter;
import com.fennono.token.ui.fragment.SearchAllResultFragment;
import com.fennono.token.ui.fragment.SearchBlogResultFragment;
import com.fennono.token.ui.fragment.SearchCoinResultFragment;
import com.fennono.token.ui.fragment.SearchExchangeFragment;
import com.fennono.token.ui.fragment.SearchInvestorFragment;
import com.fennono.token.view.ShineView;

import com.fennono.lib_common_ui.base.EventMessage;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.listeners.ActivityActionListener;
import app.ui.listeners.SearchResultItemClickListener;
import app.ui.listeners.SearchTextWatcher;
import app.ui.listeners.SpacingDrawable;
import app.ui.listeners.TabTitleAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

import app.price.PriceCache;

public class SearchActivity extends BaseActivity<SearchPresenter, SearchModel> implements SearchContract.SearchView {
   /**
    * These are static, so they are shared by every instance. initData replaces them with new
    * lists, and onDestroy empties them but leaves them non-null.
    */
   public static ArrayList coinResults;
   public static ArrayList researchResults;
   public static ArrayList exchangeResults;
   public static ArrayList investorResults;
   @BindView(R.id.et_content)
   public EditText etContent;
   @BindView(R.id.iv_delete)
   public ImageView ivDelete;
   @BindView(R.id.magic_indicator)
   public MagicIndicator magicIndicator;
   @BindView(R.id.recyclerResearch)
   public RecyclerView recyclerResearch;
   @BindView(R.id.scanningResearch)
   public ShineView scanningResearch;
   @BindView(R.id.searchCurrent)
   public ConstraintLayout searchCurrent;
   @BindView(R.id.view_pager)
   public ViewPager viewPager;
   /**
    * Inflated in initViewAndEvents and added as the research adapter's header; the history and hot
    * views below are found inside it.
    */
   public View headerView;
   public ImageView headerIcon;
   public FlowLayout historyLayout;
   public ConstraintLayout historyContainer;
   public RecyclerView hotRecycler;
   public SearchHotAdapter hotAdapter;
   public SearchTiResearchAdapter researchAdapter;
   /**
    * These four lists are set in initData only when the matching cache holds a non-empty list;
    * otherwise they stay null.
    */
   public List researchBeans;
   public List coinBeans;
   public List exchangeBeans;
   public List investorBeans;

   public static void start(Context context) {
      Intent intent = new Intent(context, SearchActivity.class);
      context.startActivity(intent);
   }

   @Override
   public void findBlogsRecommendView(List list) {
      // Stops the shine effect started in initData and replaces the five placeholder rows with the
      // loaded list.
      this.scanningResearch.stopShine();
      this.researchAdapter.setNewInstance(list);
   }

   @Override
   public void findSearchHotListView(List list) {
      // A null or empty reply leaves the eight placeholders in place. Longer replies keep only the
      // first ten, so 14 items become 10, taken as a subList view of the given list.
      if (list != null) {
         if (list.size() != 0) {
            if (list.size() > 10) {
               list = list.subList(0, 10);
            }

            PriceCache.getInstance();
            // Prices are classified on the trimmed list before the adapter receives it.
            PriceCache.classifyCoins(list);
            this.hotAdapter.setNewInstance(list);
         }
      }
   }

   @Override
   public int getContentViewLayoutID() {
      return R.layout.act_search;
   }

   @Override
   public void initData() {
      coinResults = new ArrayList();
      researchResults = new ArrayList();
      exchangeResults = new ArrayList();
      investorResults = new ArrayList();
      CoinInfoDTO coinDto = (CoinInfoDTO)MMKV.defaultMMKV().decodeParcelable("ALL_COIN_LIST", CoinInfoDTO.class);
      if (coinDto != null && coinDto.beans != null && coinDto.beans.size() > 0) {
         this.coinBeans = coinDto.beans;
      }

      // The research and investor cache keys have the app language appended, while the coin and
      // exchange keys do not, so only those two cached lists are read per language.
      ResearchDTO researchDto = (ResearchDTO)MMKV.defaultMMKV().decodeParcelable(StringHelper.builderOf("ALL_RESEARCH_LIST")
            .append(MultiLanguageUtil.getAppLanguageString(ContextHolder.appContext)).toString(), ResearchDTO.class);
      if (researchDto != null && researchDto.beans != null && researchDto.beans.size() > 0) {
         this.researchBeans = researchDto.beans;
      }

      ExchangeDTO exchangeDto = (ExchangeDTO)MMKV.defaultMMKV().decodeParcelable("ALL_EXCHANGE_LIST", ExchangeDTO.class);
      if (exchangeDto != null && exchangeDto.beans != null && exchangeDto.beans.size() > 0) {
         this.exchangeBeans = exchangeDto.beans;
      }

      InvestorDTO investorDto = (InvestorDTO)MMKV.defaultMMKV().decodeParcelable(StringHelper.builderOf("ALL_INVESTOR_LIST")
            .append(MultiLanguageUtil.getAppLanguageString(ContextHolder.appContext)).toString(), InvestorDTO.class);
      if (investorDto != null && investorDto.beans != null && investorDto.beans.size() > 0) {
         this.investorBeans = investorDto.beans;
      }

      CoinInfoDTO historyDto = (CoinInfoDTO)MMKV.defaultMMKV().decodeParcelable("HISTORY_COIN_LIST", CoinInfoDTO.class);
      List historyBeans;
      // Falls back to an empty list, so setHistoryData always receives a non-null list.
      if (historyDto != null && historyDto.beans != null) {
         historyBeans = historyDto.beans;
      } else {
         historyBeans = new ArrayList();
      }

      ((SearchPresenter)this.mPresenter).setHistoryData(this.historyContainer, this.historyLayout, historyBeans);
      ArrayList hotPlaceholders = new ArrayList<>();

      // 占位数据，请求返回前先显示空项
      for(int index = 0; index < 8; ++index) {
         hotPlaceholders.add(null);
      }

      // The hot adapter starts with eight null items, which stay until findSearchHotListView
      // replaces them.
      this.hotAdapter = new SearchHotAdapter(R.layout.item_search_hot, hotPlaceholders);
      // Span count 2 with orientation 0, RecyclerView.HORIZONTAL, lays the hot coins out in two
      // rows that scroll sideways.
      this.hotRecycler.setLayoutManager(new GridLayoutManager(this, 2, 0, false));
      this.hotRecycler.setAdapter(this.hotAdapter);
      // A cache of 10 matches the maximum of ten hot items kept by findSearchHotListView.
      this.hotRecycler.setItemViewCacheSize(10);
      this.hotAdapter.setOnItemClickListener(new SearchResultItemClickListener(this));
      HashMap<String, String> hotParams = new HashMap<>();
      hotParams.put("type", "0");
      ((SearchPresenter)this.mPresenter).findSearchHotList(hotParams);
      this.scanningResearch.startShine();
      ArrayList<ResearchBean> researchPlaceholders = new ArrayList<>();

      // Five placeholder rows, matching the page size of 5 requested below.
      for(int index = 0; index < 5; ++index) {
         researchPlaceholders.add(null);
      }

      this.researchAdapter.setNewInstance(researchPlaceholders);
      HashMap<String, String> blogParams = new HashMap<>();
      blogParams.put("type", "0");
      blogParams.put("page", "1");
      blogParams.put("size", "5");
      ((SearchPresenter)this.mPresenter).findBlogsRecommend(blogParams);
   }

   @Override
   public void initPreViewEvents() {
      super.initPreViewEvents();
      this.mMultipleStateView.setFitsSystemWindows(false);
   }

   @Override
   public void initViewAndEvents() {
      this.headerView = View.inflate(this, R.layout.include_search_head, null);
      // With five pages, a limit of 4 keeps every tab's fragment alive whichever tab is shown.
      this.viewPager.setOffscreenPageLimit(4);
      this.headerIcon = (ImageView)this.headerView.findViewById(R.id.headerIcon);
      this.historyLayout = (FlowLayout)this.headerView.findViewById(R.id.historyLayout);
      this.historyContainer = (ConstraintLayout)this.headerView.findViewById(R.id.historyContainer);
      ConstraintLayout layout = (ConstraintLayout)this.headerView.findViewById(R.id.hotContainer);
      this.hotRecycler = (RecyclerView)this.headerView.findViewById(R.id.hotRecycler);
      this.researchAdapter = new SearchTiResearchAdapter();
      View footerView = View.inflate(this, R.layout.item_bottom_space, null);
      this.researchAdapter.addFooterView(footerView);
      this.researchAdapter.addHeaderView(this.headerView);
      this.recyclerResearch.setLayoutManager(new LinearLayoutManager(this));
      this.recyclerResearch.setAdapter(this.researchAdapter);
      this.headerIcon.setOnClickListener(new DisclaimerClickListener(this, 7));
      this.researchAdapter.setOnItemClickListener(new ActivityActionListener(this, 5));
      // The title order must match the fragment order below. Tab indices 0 to 4 are also used by
      // the TAB_CHANGE events in onEventMain.
      ArrayList titles = new ArrayList();
      titles.add(this.getResources().getString(R.string.all));
      titles.add(this.getResources().getString(R.string.coin_kind));
      titles.add(this.getResources().getString(R.string.exchanges));
      titles.add(this.getResources().getString(R.string.capitals));
      titles.add(this.getResources().getString(R.string.news_and_research));
      ArrayList fragments = new ArrayList();
      fragments.add(SearchAllResultFragment.class);
      fragments.add(SearchCoinResultFragment.class);
      fragments.add(SearchExchangeFragment.class);
      fragments.add(SearchInvestorFragment.class);
      fragments.add(SearchBlogResultFragment.class);
      CommonNavigator navigator = new CommonNavigator(this);
      (new FragmentContainerHelper()).attachMagicIndicator(this.magicIndicator);
      navigator.setAdapter(new TabTitleAdapter(this, titles, 3));
      this.magicIndicator.setNavigator(navigator);
      LinearLayout titleContainer = navigator.getTitleContainer();
      // 2 is LinearLayout.SHOW_DIVIDER_MIDDLE, so spacing is drawn only between titles, using the
      // SpacingDrawable.
      titleContainer.setShowDividers(2);
      titleContainer.setDividerDrawable(new SpacingDrawable(this, 0));
      MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(this.getSupportFragmentManager(), fragments, this.context);
      this.viewPager.setAdapter(adapter);
      // Keeps the indicator and the pager in step for both swipes and tab taps.
      ViewPagerHelper.bind(this.magicIndicator, this.viewPager);
      this.etContent.addTextChangedListener(new SearchTextWatcher(this, 3));
      // The presenter's item clicks open the coin detail screen. The id is built by
      // StringUtils.getCoinId from the bean's id and cid, and the screen is marked with the search
      // source name.
      this.mPresenter.setOnItemClickListener(bean -> CoinNewDetailActivity.start(this, new CoinDetailBean(StringUtils.getCoinId(bean.id, bean.cid), bean.imgUrl, bean.abbreviate, bean.name, bean.getNowPrice(), bean.changeOned), CoinFromEnum.search.getName()));
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The static lists are emptied rather than set to null, so later reads of their size still
      // work.
      if (coinResults != null) {
         coinResults.clear();
      }

      if (researchResults != null) {
         researchResults.clear();
      }

      if (exchangeResults != null) {
         exchangeResults.clear();
      }

      if (investorResults != null) {
         investorResults.clear();
      }

   }

   @Override
   @org.greenrobot.eventbus.Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void onEventMain(EventMessage message) {
      String msgType = message.msgType;
      switch(msgType) {
      case "SEARCH_ADD_HISTORY": {
         // positioned is an index into the static coinResults. With 5 results, index 3 adds the
         // fourth coin; with 3 results, index 3 is ignored.
         ParamsBean params = (ParamsBean)message;
         if (params.positioned < coinResults.size()) {
            CoinInfoBean bean = (CoinInfoBean)coinResults.get(params.positioned);
            PriceCache.getInstance();
            ArrayList beans = new ArrayList();
            beans.add(bean);
            PriceCache.classifyCoins(beans);
            // 0 is View.VISIBLE; the history block is shown as soon as an item is added.
            this.historyContainer.setVisibility(0);
            ((SearchPresenter)this.mPresenter).addHistoryItem(this.historyLayout, bean);
         }
         break;
      }
      // Tab indices follow the title order: 4 is news and research, 3 capitals, 2 exchanges and 1
      // coins.
      case "TAB_CHANGE_SEARCH_RESEARCH":
         this.viewPager.setCurrentItem(4);
         break;
      case "SECONDS_PRICE_REFRESH":
         // Price events are skipped while another screen is on top; the seconds event refreshes
         // mode "1" and the minute event refreshes mode "0".
         if (!ActivityUtils.get().isTopActivity(this)) {
            return;
         }

         if (this.hotAdapter != null) {
            this.hotAdapter.updatePrices("1");
         }
         break;
      case "TAB_CHANGE_SEARCH_INVESTOR":
         this.viewPager.setCurrentItem(3);
         break;
      case "TAB_CHANGE_SEARCH_EXCHANGE":
         this.viewPager.setCurrentItem(2);
         break;
      case "TAB_CHANGE_SEARCH_COIN":
         this.viewPager.setCurrentItem(1);
         break;
      case "MINUTE_PRICE_REFRESH":
         if (!ActivityUtils.get().isTopActivity(this)) {
            return;
         }

         if (this.hotAdapter != null) {
            this.hotAdapter.updatePrices("0");
         }
         break;
      default:
         break;
      }

   }

   @Override
   public void onHiddenChangedVisible() {
      // Both price modes are refreshed on becoming visible again, since refresh events were
      // skipped while the screen was not on top.
      super.onHiddenChangedVisible();
      if (this.hotAdapter != null) {
         this.hotAdapter.updatePrices("1");
      }

      if (this.hotAdapter != null) {
         this.hotAdapter.updatePrices("0");
      }

   }

   @OnClick({R.id.iv_delete, R.id.tv_cancel})
   public void onViewClicked(View view) {
      int id = view.getId();
      // R.id.iv_delete is the ivDelete binding, which clears the search text. The other id closes the
      // screen.
      if (id != R.id.iv_delete) {
         if (id == R.id.tv_cancel) {
            this.finish();
         }
      } else {
         this.etContent.setText("");
      }

   }

   @Override
   public void showEmptyView() {
      super.showEmptyView();
   }
}
