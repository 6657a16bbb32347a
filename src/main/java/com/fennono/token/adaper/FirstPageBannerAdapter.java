/*
 * Pages of a banner ViewPager, one ResearchBean per page taken from the raw items list.
 * instantiateItem inflates each page anew, fills in the image, title, online time, a status tag
 * and up to two mark tags, attaches the page to the container and returns the view itself as its
 * key. destroyItem detaches that view. Clicks are passed to the FragmentOwner set through
 * setOnItemClickListener, together with the page position and its bean.
 */
package com.fennono.token.adaper;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.utils.ImageLoader;
import com.fennono.lib_base.utils.DateUtils;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.utils.AppUtils;
import com.fennono.token.view.TagTextRubikView;
import com.fennono.token.view.TextRubikView;

import java.util.List;

import listener.FragmentOwner;

public class FirstPageBannerAdapter extends PagerAdapter {

    /**
     * May be null, in which case clicks are ignored. The field is read at click time, so setting
     * it after the pages exist still takes effect.
     */
    public FragmentOwner itemClickListener;
    public Context context;
    /**
     * Raw list whose elements are cast to ResearchBean when their page is built; null gives zero
     * pages.
     */
    public List items;

    public FirstPageBannerAdapter(Context context, List data) {
        this.context = context;
        items = data;
    }

    @Override
    public final int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public final int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so
        // changes to items always show.
        return POSITION_NONE;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, final int position) {
        final View convertView = LayoutInflater.from(context).inflate(R.layout.item_first_page_banner, container, false);
        final ResearchBean item = (ResearchBean) items.get(position);

        convertView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, item, view);
            }
        });

        SimpleDraweeView ivImg = (SimpleDraweeView) convertView.findViewById(R.id.img);
        TextRubikView tvContent = (TextRubikView) convertView.findViewById(R.id.title);
        TextRubikView tvTime = (TextRubikView) convertView.findViewById(R.id.tvTime);
        TextRubikView txtTagCountdown = (TextRubikView) convertView.findViewById(R.id.txtTagCountdown);
        View layTag = convertView.findViewById(R.id.layTag);

        ImageLoader.load(ivImg, item.imgUrl, 600);
        tvContent.setText(item.title);
        tvTime.setText(DateUtils.formatDate(context, item.onlineTime, 0));
        // The status tag and its text show only when getTypeLabel yields a non-empty label for
        // isOver. Text and background are set only when isOver itself is non-empty.
        layTag.setVisibility(TextUtils.isEmpty(AppUtils.getTypeLabel(context, item.isOver)) ? View.GONE : View.VISIBLE);
        txtTagCountdown.setVisibility(TextUtils.isEmpty(AppUtils.getTypeLabel(context, item.isOver)) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.isOver)) {
            txtTagCountdown.setText(AppUtils.getTypeLabel(context, item.isOver));
            layTag.setBackground(AppUtils.getTypeDrawable(context, item.isOver));
        }
        LinearLayout layoutTagsMark = convertView.findViewById(R.id.tag_con);
        layoutTagsMark.removeAllViews();
        if (item.tagList != null) {
            // at most two tags are shown
            int markSize = item.tagList.size() > 2 ? 2 : item.tagList.size();
            // Only the first markSize entries are walked and null entries are skipped, so tags
            // [null, a, b] show only a.
            for (int j = 0; j < markSize; j++) {
                if (item.tagList.get(j) != null) {
                    ConstraintLayout layoutItem = (ConstraintLayout) View.inflate(context, R.layout.item_tag_h20_r466000000, null);
                    TagTextRubikView txtTag = (TagTextRubikView) layoutItem.findViewById(R.id.text_view);
                    txtTag.setMark(item.tagList.get(j),2);
                    txtTag.setText(item.tagList.get(j).mark);
                    layoutTagsMark.addView(layoutItem);
                }
            }
        }

        // The page is attached to the container before being returned as its own key.
        container.addView(convertView);
        return convertView;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view that instantiateItem returned for this page.
        container.removeView((View) object);
    }

    public void setOnItemClickListener(FragmentOwner listener) {
        this.itemClickListener = listener;
    }

}
