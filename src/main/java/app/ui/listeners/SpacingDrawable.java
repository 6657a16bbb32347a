/*
 * Reports an intrinsic width of 12dp in pixels, using the context of the screen that owns the
 * drawable. The kind chosen at construction tells getIntrinsicWidth the owner's type: 0 is a
 * SearchActivity, 1 a TagsActivity, 2 to 4 the Cryptos, Exchanges and ResearchLeft fragments, and
 * any other value a ResearchRightFragment.
 */
package app.ui.listeners;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.fennono.lib_common_ui.base.BaseActivity;
import com.fennono.lib_common_ui.base.databinding.BaseDataBindingActivity;
import com.fennono.token.ui.activity.SearchActivity;
import com.fennono.token.ui.activity.TagsActivity;
import com.fennono.token.ui.fragment.CryptosFragment;
import com.fennono.token.ui.fragment.ExchangesFragment;
import com.fennono.token.ui.fragment.ResearchLeftFragment;
import com.fennono.token.ui.fragment.ResearchRightFragment;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * Drawable with an intrinsic width of 12dp, resolved through the owning screen's context.
 */
public final class SpacingDrawable extends ColorDrawable {
    public final int kind;
    /**
     * Must be an instance of the type matching kind, since getIntrinsicWidth casts it without a
     * check.
     */
    public final Object owner;

    public SpacingDrawable(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override  // android.graphics.drawable.ColorDrawable
    public final int getIntrinsicWidth() {
        // The width is computed on each call. At density 2.0, for example, 12dp comes to about 24
        // px.
        switch(this.kind) {
            case 0: {
                BaseActivity activity = (SearchActivity) this.owner;
                return UIUtil.dip2px(activity.context, 12.0);
            }
            case 1: {
                BaseDataBindingActivity activity = (TagsActivity) this.owner;
                return UIUtil.dip2px(activity.context, 12.0);
            }
            case 2: {
                // Fragments supply their context through getContext() rather than through a
                // context field.
                Context ctx = ((CryptosFragment) this.owner).getContext();
                return UIUtil.dip2px(ctx, 12.0);
            }
            case 3: {
                Context ctx = ((ExchangesFragment) this.owner).getContext();
                return UIUtil.dip2px(ctx, 12.0);
            }
            case 4: {
                Context ctx = ((ResearchLeftFragment) this.owner).getContext();
                return UIUtil.dip2px(ctx, 12.0);
            }
            default: {
                Context ctx = ((ResearchRightFragment) this.owner).getContext();
                return UIUtil.dip2px(ctx, 12.0);
            }
        }
    }

}
