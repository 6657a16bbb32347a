/*
 * Handles a click on one tab title of a magic-indicator navigator by moving a view pager to that
 * tab's position. kind picks which screen owns the pager. Kinds 0 to 4 expect a TabTitleAdapter
 * whose activity is a detail, search or tags screen. Kinds 5 to 12, and any other value, expect a
 * TabNavigatorAdapter whose fragment is a markets, list, research, home, news or portfolio screen.
 * Each branch casts holder down that chain, so a kind paired with the wrong adapter or owner
 * throws ClassCastException. Pagers are reached either as a field on the owner or through its data
 * binding.
 */
package app.ui.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.listeners.TabNavigatorAdapter;

import com.fennono.token.databinding.ActTagsBinding;
import com.fennono.token.databinding.FragSelfCheckRightBinding;
import com.fennono.token.databinding.FragTabResearchBinding;
import com.fennono.token.databinding.FragTabResearchLeftBinding;
import com.fennono.token.databinding.FragTabResearchRightBinding;
import com.fennono.token.databinding.FragTabSelfCheckBinding;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.activity.ExchangeDetailActivity;
import com.fennono.token.ui.activity.PortfolioDetailActivity;
import com.fennono.token.ui.activity.SearchActivity;
import com.fennono.token.ui.activity.TagsActivity;
import com.fennono.token.ui.fragment.CoinDetailMarketsFragment;
import com.fennono.token.ui.fragment.CryptosFragment;
import com.fennono.token.ui.fragment.ExchangesFragment;
import com.fennono.token.ui.fragment.ResearchLeftFragment;
import com.fennono.token.ui.fragment.ResearchRightFragment;
import com.fennono.token.ui.fragment.TabHomeFragment;
import com.fennono.token.ui.fragment.TabNewsFragment;
import com.fennono.token.ui.fragment.TabPortfolioFragment;
import com.fennono.token.ui.fragment.TabResearchFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public final class TabClickListener implements View.OnClickListener {
  /**
   * Chooses the branch, and so the cast chain, in onClick; it must match both the adapter type and
   * the owner class.
   */
  public final int kind;
  public final CommonNavigatorAdapter holder;
  /**
   * Index of this tab, passed unchanged to setCurrentItem.
   */
  public final int position;

  public TabClickListener(CommonNavigatorAdapter holder, int position, int kind) {
    this.kind = kind;
    this.holder = holder;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    // These locals shadow the fields and are refilled from them in each case.
    Object holder;
    int position;
    switch(kind) {
      case 0:
        holder = this.holder;
        position = this.position;
        ((CoinNewDetailActivity)((TabTitleAdapter)holder).activity).viewpager.setCurrentItem(position);
        return;
      case 1:
        holder = this.holder;
        position = this.position;
        ((ExchangeDetailActivity)((TabTitleAdapter)holder).activity).viewpager.setCurrentItem(position);
        return;
      case 2:
        holder = this.holder;
        position = this.position;
        ((PortfolioDetailActivity)((TabTitleAdapter)holder).activity).viewpager.setCurrentItem(position);
        return;
      case 3:
        holder = this.holder;
        position = this.position;
        ((SearchActivity)((TabTitleAdapter)holder).activity).viewPager.setCurrentItem(position);
        return;
      // The tags screen's pager is found through its ActTagsBinding, not through a field.
      case 4:
        holder = this.holder;
        position = this.position;
        ((ActTagsBinding)((TagsActivity)((TabTitleAdapter)holder).activity).viewDataBinding).viewPager.setCurrentItem(position);
        return;
      // From this case on, branches read the fragment of a TabNavigatorAdapter instead of the
      // activity of a TabTitleAdapter.
      case 5:
        holder = this.holder;
        position = this.position;
        ((CoinDetailMarketsFragment)((TabNavigatorAdapter)holder).fragment).viewpager.setCurrentItem(position);
        return;
      // The cryptos and exchanges fragments both use FragSelfCheckRightBinding, so their branches
      // differ only in the fragment cast.
      case 6:
        holder = this.holder;
        position = this.position;
        ((FragSelfCheckRightBinding)((CryptosFragment)((TabNavigatorAdapter)holder).fragment).viewDataBinding).pager.setCurrentItem(position);
        return;
      case 7:
        holder = this.holder;
        position = this.position;
        ((FragSelfCheckRightBinding)((ExchangesFragment)((TabNavigatorAdapter)holder).fragment).viewDataBinding).pager.setCurrentItem(position);
        return;
      case 8:
        holder = this.holder;
        position = this.position;
        ((FragTabResearchLeftBinding)((ResearchLeftFragment)((TabNavigatorAdapter)holder).fragment).viewDataBinding).pager.setCurrentItem(position);
        return;
      case 9:
        holder = this.holder;
        position = this.position;
        ((FragTabResearchRightBinding)((ResearchRightFragment)((TabNavigatorAdapter)holder).fragment).viewDataBinding).pager.setCurrentItem(position);
        return;
      // Only this branch checks its pager for null, so a tap while the home fragment has no rank
      // pager does nothing. It ends with break where the others return, which has the same effect
      // because nothing follows the switch.
      case 10:
        holder = this.holder;
        position = this.position;
        ViewPager viewpagerRank = ((TabHomeFragment)((TabNavigatorAdapter)holder).fragment).viewpagerRank;
        if(viewpagerRank != null) {
          viewpagerRank.setCurrentItem(position);
        }
        break;
      case 11:
        holder = this.holder;
        position = this.position;
        ((FragTabResearchBinding)((TabNewsFragment)((TabNavigatorAdapter)holder).fragment).viewDataBinding).pager.setCurrentItem(position);
        return;
      case 12:
        holder = this.holder;
        position = this.position;
        ((FragTabSelfCheckBinding)((TabPortfolioFragment)((TabNavigatorAdapter)holder).fragment).viewDataBinding).pager.setCurrentItem(position);
        return;
      // Any kind above 12, or a negative one, lands here and expects the research tab fragment.
      default:
        holder = this.holder;
        position = this.position;
        ((FragTabResearchBinding)((TabResearchFragment)((TabNavigatorAdapter)holder).fragment).viewDataBinding).pager.setCurrentItem(position);
        break;
    }
  }
}
