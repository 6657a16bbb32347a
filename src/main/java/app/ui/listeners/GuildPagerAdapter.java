/*
 * Supplies the guide ViewPager with one inflated page per GuildBean in items. Each page plays its
 * bean's Lottie resource, shows its title, and shows "next" or "finish" depending on whether it is
 * the last page. Pages are added to and removed from the container directly, and the page view
 * itself serves as the key.
 */
package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.fennono.token.R;

import app.click.MultiClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.fennono.token.bean.GuildBean;
import com.fennono.token.ui.activity.GuildActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户引导的ViewPager适配器
 */
public final class GuildPagerAdapter extends PagerAdapter {

    public final GuildActivity activity;
    public final List items;

    /**
     * 构造函数
     *
     * @param activity 页面
     * @param items    ViewPager的item页数据集合
     */
    public GuildPagerAdapter(GuildActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(activity.context).inflate(R.layout.item_view_pager_guild, container, false);
        LottieAnimationView animationView = view.findViewById(R.id.animation_view);
        TextView title = view.findViewById(R.id.title);
        TextView next = view.findViewById(R.id.next);
        TextView finish = view.findViewById(R.id.finish);
        // "next" appears on every page except the last, and "finish" only on the last. With 3
        // items, positions 0 and 1 show next and position 2 shows finish.
        next.setVisibility(position < items.size() - 1 ? View.VISIBLE : View.GONE);
        finish.setVisibility(position < items.size() - 1 ? View.GONE : View.VISIBLE);
        View image = view.findViewById(R.id.image);

        GuildBean bean = (GuildBean) items.get(position);

        animationView.setAnimation(bean.resource);
        title.setText(bean.title);

        FractionAnimatorListener fractionAnimatorListener = new FractionAnimatorListener();
        // 注册到 Lottie 动画的更新回调
        animationView.addAnimatorUpdateListener(fractionAnimatorListener);

        // The image click handler receives this adapter, the page position and the whole item
        // list.
        image.setOnClickListener(new MultiClickListener(this, position, items));

        // The page must be attached before it is returned. The returned view is the key that
        // isViewFromObject compares by identity.
        container.addView(view);
        return view;
    }


    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page whenever notifyDataSetChanged
        // is called.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the view that instantiateItem added for this position.
        container.removeView(((View) object));
    }
}
