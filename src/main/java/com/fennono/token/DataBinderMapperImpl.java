/*
 * Maps Android layout resource ids to binding objects for 27 layouts of this package, acting as a
 * DataBinderMapper for the data binding library. A resource id is first turned into a small
 * internal number through INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch case, and the
 * view's tag string must then match the tag expected for that layout before the matching binding
 * class is built around the view. getLayoutId runs the reverse path, turning a tag string back
 * into a resource id, while convertBrIdToString turns binding variable ids into names; both read
 * tables in nested holder classes. collectDependencies returns the mappers of three other modules.
 */
package com.fennono.token;

import app.text.StringHelper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennono.token.databinding.ActAboutUsBindingImpl;
import com.fennono.token.databinding.ActAppManagerBindingImpl;
import com.fennono.token.databinding.ActAppWidgetSingleCoinSearchBindingImpl;
import com.fennono.token.databinding.ActCoinNewDetailKeyMetricsBindingImpl;
import com.fennono.token.databinding.ActCoinNewDetailLinkMoreBindingImpl;
import com.fennono.token.databinding.ActCoinWebviewBindingImpl;
import com.fennono.token.databinding.ActDislaimerBindingImpl;
import com.fennono.token.databinding.ActExchangeVolumeRankingsBindingImpl;
import com.fennono.token.databinding.ActGuildBindingImpl;
import com.fennono.token.databinding.ActInvestorKeywordsBindingImpl;
import com.fennono.token.databinding.ActPdfBindingImpl;
import com.fennono.token.databinding.ActSplashBindingImpl;
import com.fennono.token.databinding.ActTagsBindingImpl;
import com.fennono.token.databinding.ActTestListBindingImpl;
import com.fennono.token.databinding.ActWebviewPolicyBindingImpl;
import com.fennono.token.databinding.FragSelfCheckRightBindingImpl;
import com.fennono.token.databinding.FragTabResearchBindingImpl;
import com.fennono.token.databinding.FragTabResearchLeftBindingImpl;
import com.fennono.token.databinding.FragTabResearchRightBindingImpl;
import com.fennono.token.databinding.FragTabSelfCheckBindingImpl;
import com.fennono.token.databinding.FragTagCoinBindingImpl;
import com.fennono.token.databinding.FragTagNewsBindingImpl;
import com.fennono.token.databinding.FragTagResearchBindingImpl;
import com.fennono.token.databinding.ItemTagBindingImpl;
import com.fennono.token.databinding.ItemTagCoinBindingImpl;
import com.fennono.token.databinding.ItemTestListBindingImpl;
import com.fennono.token.databinding.ItemTestListTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup goes through static tables, so separate instances behave
 * the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 27 with no gaps and no duplicates. They start at 1
   * because 0 is what SparseIntArray.get returns for an unknown key, so 0 must stay free to mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_ACTABOUTUS = 1;
  private static final int LAYOUT_ACTAPPMANAGER = 2;
  private static final int LAYOUT_ACTAPPWIDGETSINGLECOINSEARCH = 3;
  private static final int LAYOUT_ACTCOINNEWDETAILKEYMETRICS = 4;
  private static final int LAYOUT_ACTCOINNEWDETAILLINKMORE = 5;
  private static final int LAYOUT_ACTCOINWEBVIEW = 6;
  private static final int LAYOUT_ACTDISLAIMER = 7;
  private static final int LAYOUT_ACTEXCHANGEVOLUMERANKINGS = 8;
  private static final int LAYOUT_ACTGUILD = 9;
  private static final int LAYOUT_ACTINVESTORKEYWORDS = 10;
  private static final int LAYOUT_ACTPDF = 11;
  private static final int LAYOUT_ACTSPLASH = 12;
  private static final int LAYOUT_ACTTAGS = 13;
  private static final int LAYOUT_ACTTESTLIST = 14;
  private static final int LAYOUT_ACTWEBVIEWPOLICY = 15;
  private static final int LAYOUT_FRAGSELFCHECKRIGHT = 16;
  private static final int LAYOUT_FRAGTABRESEARCH = 17;
  private static final int LAYOUT_FRAGTABRESEARCHLEFT = 18;
  private static final int LAYOUT_FRAGTABRESEARCHRIGHT = 19;
  private static final int LAYOUT_FRAGTABSELFCHECK = 20;
  private static final int LAYOUT_FRAGTAGCOIN = 21;
  private static final int LAYOUT_FRAGTAGNEWS = 22;
  private static final int LAYOUT_FRAGTAGRESEARCH = 23;
  private static final int LAYOUT_ITEMTAG = 24;
  private static final int LAYOUT_ITEMTAGCOIN = 25;
  private static final int LAYOUT_ITEMTESTLIST = 26;
  private static final int LAYOUT_ITEMTESTLISTTWO = 27;

  /**
   * Keyed by R.layout resource id, with the internal number as the value. The capacity of 27
   * matches the 27 entries added below, so the array does not need to grow while the static block
   * runs.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put pairs one layout resource with its constant. A new layout needs a new constant, a
    // put here, a switch case in getDataBinder and a tag entry in LayoutIdMap, or one of the
    // lookups will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.act_about_us, LAYOUT_ACTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.act_app_manager, LAYOUT_ACTAPPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.act_app_widget_single_coin_search, LAYOUT_ACTAPPWIDGETSINGLECOINSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.act_coin_new_detail_key_metrics, LAYOUT_ACTCOINNEWDETAILKEYMETRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.act_coin_new_detail_link_more, LAYOUT_ACTCOINNEWDETAILLINKMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.act_coin_webview, LAYOUT_ACTCOINWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.act_dislaimer, LAYOUT_ACTDISLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.act_exchange_volume_rankings, LAYOUT_ACTEXCHANGEVOLUMERANKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.act_guild, LAYOUT_ACTGUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.act_investor_keywords, LAYOUT_ACTINVESTORKEYWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.act_pdf, LAYOUT_ACTPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.act_splash, LAYOUT_ACTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.act_tags, LAYOUT_ACTTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.act_test_list, LAYOUT_ACTTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.act_webview_policy, LAYOUT_ACTWEBVIEWPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.frag_self_check_right, LAYOUT_FRAGSELFCHECKRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.frag_tab_research, LAYOUT_FRAGTABRESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.frag_tab_research_left, LAYOUT_FRAGTABRESEARCHLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.frag_tab_research_right, LAYOUT_FRAGTABRESEARCHRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.frag_tab_self_check, LAYOUT_FRAGTABSELFCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.frag_tag_coin, LAYOUT_FRAGTAGCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.frag_tag_news, LAYOUT_FRAGTAGNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.frag_tag_research, LAYOUT_FRAGTAGRESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.item_tag_coin, LAYOUT_ITEMTAGCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.item_test_list, LAYOUT_ITEMTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennono.token.R.layout.item_test_list_two, LAYOUT_ITEMTESTLISTTWO);
  }

  /**
   * Builds the binding for a single root view. It returns null when the layout id is not one of
   * the 27 known here, which leaves the id to other mappers. It throws when the id is known but
   * the view's tag is missing or does not match.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0 from SparseIntArray.get. For example, R.layout.act_pdf gives 11,
    // while an id from another module gives 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other modules are
      // never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout with no tag fails with RuntimeException, not IllegalArgumentException, so
      // callers catching only the second type will not catch this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Trace for act_pdf: internal number 11 selects the LAYOUT_ACTPDF case, the tag must equal
      // "layout/act_pdf_0", and then an ActPdfBindingImpl is built from the view and the
      // component.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTABOUTUS: {
          // The check is exact string equality through String.equals, so a tag that is not a
          // String, or differs in any character or suffix, falls through to the exception below.
          if ("layout/act_about_us_0".equals(tag)) {
            return new ActAboutUsBindingImpl(view, component);
          }
          // Every case ends in either a return or a throw, so control never falls through into the
          // next case; the tag that was received is passed into the exception message.
          throw new IllegalArgumentException(StringHelper.concat("The tag for act_about_us is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTAPPMANAGER: {
          if ("layout/act_app_manager_0".equals(tag)) {
            return new ActAppManagerBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for act_app_manager is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTAPPWIDGETSINGLECOINSEARCH: {
          if ("layout/act_app_widget_single_coin_search_0".equals(tag)) {
            return new ActAppWidgetSingleCoinSearchBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for act_app_widget_single_coin_search is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTCOINNEWDETAILKEYMETRICS: {
          if ("layout/act_coin_new_detail_key_metrics_0".equals(tag)) {
            return new ActCoinNewDetailKeyMetricsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for act_coin_new_detail_key_metrics is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTCOINNEWDETAILLINKMORE: {
          if ("layout/act_coin_new_detail_link_more_0".equals(tag)) {
            return new ActCoinNewDetailLinkMoreBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for act_coin_new_detail_link_more is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTCOINWEBVIEW: {
          if ("layout/act_coin_webview_0".equals(tag)) {
            return new ActCoinWebviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for act_coin_webview is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTDISLAIMER: {
          if ("layout/act_dislaimer_0".equals(tag)) {
            return new ActDislaimerBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for act_dislaimer is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTEXCHANGEVOLUMERANKINGS: {
          if ("layout/act_exchange_volume_rankings_0".equals(tag)) {
            return new ActExchangeVolumeRankingsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for act_exchange_volume_rankings is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTGUILD: {
          if ("layout/act_guild_0".equals(tag)) {
            return new ActGuildBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for act_guild is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTINVESTORKEYWORDS: {
          if ("layout/act_investor_keywords_0".equals(tag)) {
            return new ActInvestorKeywordsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for act_investor_keywords is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTPDF: {
          if ("layout/act_pdf_0".equals(tag)) {
            return new ActPdfBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for act_pdf is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTSPLASH: {
          if ("layout/act_splash_0".equals(tag)) {
            return new ActSplashBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for act_splash is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTTAGS: {
          if ("layout/act_tags_0".equals(tag)) {
            return new ActTagsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for act_tags is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTTESTLIST: {
          if ("layout/act_test_list_0".equals(tag)) {
            return new ActTestListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for act_test_list is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTWEBVIEWPOLICY: {
          if ("layout/act_webview_policy_0".equals(tag)) {
            return new ActWebviewPolicyBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for act_webview_policy is invalid. Received: ",tag));
        }
        case  LAYOUT_FRAGSELFCHECKRIGHT: {
          if ("layout/frag_self_check_right_0".equals(tag)) {
            return new FragSelfCheckRightBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for frag_self_check_right is invalid. Received: ",tag));
        }
        case  LAYOUT_FRAGTABRESEARCH: {
          if ("layout/frag_tab_research_0".equals(tag)) {
            return new FragTabResearchBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for frag_tab_research is invalid. Received: ",tag));
        }
        case  LAYOUT_FRAGTABRESEARCHLEFT: {
          if ("layout/frag_tab_research_left_0".equals(tag)) {
            return new FragTabResearchLeftBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for frag_tab_research_left is invalid. Received: ",tag));
        }
        case  LAYOUT_FRAGTABRESEARCHRIGHT: {
          if ("layout/frag_tab_research_right_0".equals(tag)) {
            return new FragTabResearchRightBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for frag_tab_research_right is invalid. Received: ",tag));
        }
        case  LAYOUT_FRAGTABSELFCHECK: {
          if ("layout/frag_tab_self_check_0".equals(tag)) {
            return new FragTabSelfCheckBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for frag_tab_self_check is invalid. Received: ",tag));
        }
        case  LAYOUT_FRAGTAGCOIN: {
          if ("layout/frag_tag_coin_0".equals(tag)) {
            return new FragTagCoinBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for frag_tag_coin is invalid. Received: ",tag));
        }
        case  LAYOUT_FRAGTAGNEWS: {
          if ("layout/frag_tag_news_0".equals(tag)) {
            return new FragTagNewsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for frag_tag_news is invalid. Received: ",tag));
        }
        case  LAYOUT_FRAGTAGRESEARCH: {
          if ("layout/frag_tag_research_0".equals(tag)) {
            return new FragTagResearchBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for frag_tag_research is invalid. Received: ",tag));
        }
        case  LAYOUT_ITEMTAG: {
          if ("layout/item_tag_0".equals(tag)) {
            return new ItemTagBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_tag is invalid. Received: ",tag));
        }
        case  LAYOUT_ITEMTAGCOIN: {
          if ("layout/item_tag_coin_0".equals(tag)) {
            return new ItemTagCoinBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_tag_coin is invalid. Received: ",tag));
        }
        case  LAYOUT_ITEMTESTLIST: {
          if ("layout/item_test_list_0".equals(tag)) {
            return new ItemTestListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_test_list is invalid. Received: ",tag));
        }
        // Last of the 27 cases; any value from the lookup that has no case here would leave the
        // switch and reach the return null below.
        case  LAYOUT_ITEMTESTLISTTWO: {
          if ("layout/item_test_list_two_0".equals(tag)) {
            return new ItemTestListTwoBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_test_list_two is invalid. Received: ",tag));
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout id belongs to no layout of this
    // mapper.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. An empty or null array gives
   * null. A known layout whose first view has no tag throws. Every other input, known or unknown,
   * also gives null, because no case here builds a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below against a null or zero-length array; without it the tag read would
    // throw an exception of its own.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource id to internal number lookup as the single-view method; 0 again means the id
    // is not one of these layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown ids, and also for known ids whose first view has a tag, since no binding
    // is built in this method.
    return null;
  }

  /**
   * Reverse of getDataBinder's tag check: turns a tag string back into the R.layout id it stands
   * for, so "layout/act_pdf_0" gives R.layout.act_pdf.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map. 0 is the same answer used for unknown tags, so
    // callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // The first use of LayoutIdMap makes the JVM run its static block, so the 27-entry map is
    // built on the first call here and not when this class loads.
    Integer tmpVal = (Integer) LayoutIdMap.sKeys.get(tag);
    // A miss gives 0 rather than null, because unboxing a null Integer into the int return value
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name: 0 is "_all", 1 is "viewModel" and 2 is "item". Any
   * other id gives null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // First access to BrIdMap runs its static block, which fills the three entries before the
    // read.
    String tmpVal = (String) BrIdMap.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts sit next to these: the base adapters mapper from the
   * data binding library and the mappers of two other packages. A new instance of each is created
   * on every call, and the list is new each time.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added, so the list does not resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fennono.lib_common_ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for variable id names. Being a separate nested class, its table is built only
   * when convertBrIdToString first reads it.
   */
  private static class BrIdMap {
    /**
     * Capacity 3 equals the number of entries put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);
    static {
      // Id 0 maps to "_all", alongside the two named variables that follow.
      sKeys.put(0, "_all");
      // Ids 1 and 2 map to "viewModel" and "item", the two variable names known to this mapper.
      sKeys.put(1, "viewModel");
      sKeys.put(2, "item");
    }
  }

  /**
   * Holder class for the tag to resource id table. It is built lazily on the first getLayoutId
   * call with a non-null tag.
   */
  private static class LayoutIdMap {
    /**
     * A HashMap is used here because the keys are strings; initial capacity 27 equals the number
     * of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);
    static {
      // Each key is exactly the tag string that getDataBinder compares against for the same
      // layout. Changing a key here without changing the matching case there would make the two
      // directions disagree.
      sKeys.put("layout/act_about_us_0", com.fennono.token.R.layout.act_about_us);
      sKeys.put("layout/act_app_manager_0", com.fennono.token.R.layout.act_app_manager);
      sKeys.put("layout/act_app_widget_single_coin_search_0", com.fennono.token.R.layout.act_app_widget_single_coin_search);
      sKeys.put("layout/act_coin_new_detail_key_metrics_0", com.fennono.token.R.layout.act_coin_new_detail_key_metrics);
      sKeys.put("layout/act_coin_new_detail_link_more_0", com.fennono.token.R.layout.act_coin_new_detail_link_more);
      sKeys.put("layout/act_coin_webview_0", com.fennono.token.R.layout.act_coin_webview);
      sKeys.put("layout/act_dislaimer_0", com.fennono.token.R.layout.act_dislaimer);
      sKeys.put("layout/act_exchange_volume_rankings_0", com.fennono.token.R.layout.act_exchange_volume_rankings);
      sKeys.put("layout/act_guild_0", com.fennono.token.R.layout.act_guild);
      sKeys.put("layout/act_investor_keywords_0", com.fennono.token.R.layout.act_investor_keywords);
      sKeys.put("layout/act_pdf_0", com.fennono.token.R.layout.act_pdf);
      sKeys.put("layout/act_splash_0", com.fennono.token.R.layout.act_splash);
      sKeys.put("layout/act_tags_0", com.fennono.token.R.layout.act_tags);
      sKeys.put("layout/act_test_list_0", com.fennono.token.R.layout.act_test_list);
      sKeys.put("layout/act_webview_policy_0", com.fennono.token.R.layout.act_webview_policy);
      sKeys.put("layout/frag_self_check_right_0", com.fennono.token.R.layout.frag_self_check_right);
      sKeys.put("layout/frag_tab_research_0", com.fennono.token.R.layout.frag_tab_research);
      sKeys.put("layout/frag_tab_research_left_0", com.fennono.token.R.layout.frag_tab_research_left);
      sKeys.put("layout/frag_tab_research_right_0", com.fennono.token.R.layout.frag_tab_research_right);
      sKeys.put("layout/frag_tab_self_check_0", com.fennono.token.R.layout.frag_tab_self_check);
      sKeys.put("layout/frag_tag_coin_0", com.fennono.token.R.layout.frag_tag_coin);
      sKeys.put("layout/frag_tag_news_0", com.fennono.token.R.layout.frag_tag_news);
      sKeys.put("layout/frag_tag_research_0", com.fennono.token.R.layout.frag_tag_research);
      sKeys.put("layout/item_tag_0", com.fennono.token.R.layout.item_tag);
      sKeys.put("layout/item_tag_coin_0", com.fennono.token.R.layout.item_tag_coin);
      sKeys.put("layout/item_test_list_0", com.fennono.token.R.layout.item_test_list);
      sKeys.put("layout/item_test_list_two_0", com.fennono.token.R.layout.item_test_list_two);
    }
  }
}
