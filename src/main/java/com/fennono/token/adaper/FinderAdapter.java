/*
 * Binds discovery entries into a list grouped by the calendar day of discoverTime. getDateHeader
 * and isNewDateGroup expose the header text and the group boundaries to callers. convert also asks
 * isNewDateGroup about the next position to decide the row's bottom gap. A discover year of 9999
 * marks an undetermined date: it gets its own header text and hides the tag views.
 */
package com.fennono.token.adaper;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.utils.ImageLoader;
import com.taobao.accs.R;
import com.fennono.lib_base.utils.DateUtils;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.bean.MarkBean;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.utils.AppUtils;
import com.fennono.token.view.TagTextRubikView;

public class FinderAdapter extends TIQuickAdapter<ResearchBean, TIViewHolder> implements LoadMoreModule {

    public FinderAdapter() {
        super(R.layout.item_finder, null);
    }

    /**
     * Returns a two-entry header for the item at position. Both entries are empty when there is no
     * item, and the pair is an empty string plus "To be Determined" when the discover year is
     * 9999. Otherwise it returns whatever getMonthByDate produces for the timestamp.
     */
    public final String[] getDateHeader(int position) {
        if (getItem(position) == null) {
            return new String[]{"", ""};
        }
        if ("9999".equals(DateUtils.timeStamp2Date(getItem(position).discoverTime, "yyyy"))) {//TBD
            return new String[]{"", "To be Determined"};
        }
        return DateUtils.getMonthByDate(getItem(position).discoverTime);
    }

    /**
     * True at position 0 and at any position at or past the data count plus the header count, so
     * the end of the list also closes a group. Otherwise it is true only when this item's day
     * differs from the previous item's; for example, items dated the 2nd and the 3rd give true at
     * the second one.
     */
    public final boolean isNewDateGroup(int position) {
        if (position == 0 || position >= getDefItemCount() + getHeaderLayoutCount()) {
            return true;
        }
        if (getItem(position) == null) {
            return false;
        }
        return !TextUtils.equals(DateUtils.timeStamp2Date(getItem(position).discoverTime, "yyyy-MM-dd"),
                DateUtils.timeStamp2Date(getItem(position - 1).discoverTime, "yyyy-MM-dd"));
    }

    /**
     * Margins follow the grouping from isNewDateGroup, and the tag views are rebuilt on each bind.
     */
    @Override
    public final void convert(TIViewHolder holder, ResearchBean item, int position, View viewParent) {
        //间距
        if (position + 1 < getDefItemCount() + getHeaderLayoutCount() && isNewDateGroup(position + 1)) {
            // The next row opens a new day group, so no bottom gap is left here. The else branch
            // leaves 8 between rows of the same day and on the final row.
            DisplayUtils.setMargins(viewParent, 16, 0, 16, 0);
        } else {
            DisplayUtils.setMargins(viewParent, 16, 0, 16, 8);
        }
        if (item != null) {
            ImageLoader.load((SimpleDraweeView) holder.getView(R.id.img), item.imgUrl, 300);
            //背景色
            holder.getView(R.id.layTag).setBackground(AppUtils.getTypeDrawable(getContext(), item.type));
            //标题
            holder.setText(R.id.content, item.title);
            //标签
            holder.setGone(R.id.layTag, "0".equals(item.type) && DateUtils.isInToday(item.start_time) || "9999".equals(DateUtils.timeStamp2Date(item.discoverTime, "yyyy")));
            // The tag container above hides for type 0 items starting today and for year 9999,
            // while the countdown text itself hides only for year 9999.
            holder.setGone(R.id.txtTagCountdown, "9999".equals(DateUtils.timeStamp2Date(item.discoverTime, "yyyy")));
            // The text is a countdown from start_time for type 0 items starting today, and the
            // type label for all others.
            holder.setText(R.id.txtTagCountdown,
                    "0".equals(item.type) && DateUtils.isInToday(item.start_time)
                            ? StringUtils.formatFindCountDown(item.start_time)
                            : AppUtils.getTypeLabel(getContext(), item.type));
            LinearLayout layoutTagsMark = holder.getView(R.id.tag_con);
            // Rows are recycled, so tags from the previous binding are cleared before new ones are
            // inflated, one view per mark.
            layoutTagsMark.removeAllViews();
            if (item.tagList != null) {
                for (int i = 0; i < item.tagList.size(); i++) {
                    MarkBean markBean = item.tagList.get(i);
                    // Tags with an empty mark are skipped and leave no view.
                    if (!TextUtils.isEmpty(markBean.mark)) {
                        ConstraintLayout layoutItem = (ConstraintLayout) View.inflate(getContext(), R.layout.item_tag_normal, null);
                        TagTextRubikView txtTag = (TagTextRubikView) layoutItem.findViewById(R.id.text_view);
                        txtTag.setMark(markBean,2);
                        txtTag.setText(markBean.mark);
                        layoutTagsMark.addView(layoutItem);
                    }
                }
            }
        }
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }

}
