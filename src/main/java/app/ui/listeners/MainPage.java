/*
 * Maps each bottom-tab menu id to a fragment class and lazily creates one cached fragment per tab.
 * Enum constants live for the whole process, so the cache outlives any activity until onDestroy
 * clears it.
 */
package app.ui.listeners;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.fennono.token.R;
import com.fennono.token.ui.fragment.TabHomeFragment;
import com.fennono.token.ui.fragment.TabNewsFragment;
import com.fennono.token.ui.fragment.TabPortfolioFragment;
import com.fennono.token.ui.fragment.TabResearchFragment;

public enum MainPage {
    market(R.id.tab_main, TabHomeFragment.class),
    collect(R.id.tab_self_check, TabPortfolioFragment.class),
    find(R.id.tab_news, TabNewsFragment.class),
    article(R.id.tab_research, TabResearchFragment.class);

    private final int menuId;

    private final Class<? extends Fragment> clazz;

    private Fragment fragment;

    MainPage(int menuId, Class<? extends Fragment> clazz) {
        this.menuId = menuId;
        this.clazz = clazz;
    }

    public static MainPage from(int menuId) {
        for (MainPage page : MainPage.values()) {
            if (page.menuId == menuId) {
                return page;
            }
        }
        // Unmatched ids fall back to the market tab instead of returning null.
        return market;
    }

    public static void onDestroy() {
        for (MainPage page : MainPage.values()) {
            page.fragment = null;
        }
    }

    @NonNull
    public Fragment fragment() {
        if (fragment == null) {
            try {
                fragment = clazz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                // A failed reflective creation is replaced by an empty Fragment, which is cached
                // like a real one.
                fragment = new Fragment();
            }
        }
        return fragment;
    }
}
