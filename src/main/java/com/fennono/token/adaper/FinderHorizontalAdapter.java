/*
 * Binds discovery entries for a horizontal strip: image, title, and the first entry of tagList in
 * the first tag view.
 */
package com.fennono.token.adaper;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.utils.ImageLoader;
import com.taobao.accs.R;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.view.TagTextRubikView;

public class FinderHorizontalAdapter extends TIQuickAdapter<ResearchBean, TIViewHolder> {

    public FinderHorizontalAdapter() {
        super(R.layout.item_finder_horizontal, null);
    }


    @Override
    public final void convert(TIViewHolder holder, ResearchBean item) {
        ImageLoader.load((SimpleDraweeView) holder.getView(R.id.img),item.imgUrl, 300);
        holder.setText(R.id.content, item.title);
        TagTextRubikView txtTag = holder.getView(R.id.txtTag);

        // The first tag view hides when there are no tags. The second hides unless there are more
        // than two, so three tags show both views and two tags show only the first.
        holder.setGone(R.id.txtTag,item.tagList == null || item.tagList.size() == 0);
        holder.setGone(R.id.txtTag2, item.tagList == null || item.tagList.size() <=2);

        // Only tagList index 0 is bound to a view here.
        if (item.tagList != null && item.tagList.size() >=1) {
            txtTag.setMark(item.tagList.get(0), 2);
            txtTag.setText(item.tagList.get(0).mark);
        }
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }

}
