/*
 * Binds research articles into item_ti_research rows, with load-more paging. convert hides the
 * divider on the last data row. Then, for a non-null article, isActiveLost chooses between lost
 * and normal colors for the title, time and tags, and the label shows only in the lost case. The
 * image, title, formatted online time and a rebuilt tag strip are filled in after that.
 */
package com.fennono.token.adaper;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.utils.ImageLoader;
import com.fennono.lib_base.utils.DateUtils;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.R;
import com.fennono.token.bean.MarkBean;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.view.TagTextRubikView;

public class TiResearchAdapter extends TIQuickAdapter<ResearchBean, TIViewHolder> implements LoadMoreModule {

    public TiResearchAdapter() {
        super(R.layout.item_ti_research, null);
    }

    @Override
    public final void convert(TIViewHolder helper, ResearchBean item, int position, View convertView) {
        TIViewHolder tiViewHolder = (TIViewHolder) helper;
        ResearchBean article = (ResearchBean) item;
        // Divider hiding runs before the null check. The last data row sits at headers plus count
        // minus one, for example position 3 for one header and three items.
        tiViewHolder.setGone(R.id.borderView, position == getHeaderLayoutCount() + getDefItemCount() - 1);

        if (article == null) return;
        boolean isActive = article.isActiveLost();
        // When isActiveLost is true, the label shows and both title and time use text_lost.
        // Otherwise the title uses text_dark and the time uses text_time.
        tiViewHolder.setGone(R.id.labelTv, !isActive);
        tiViewHolder.setTextColor(R.id.title, isActive ?
                getContext().getColor(R.color.text_lost) :
                getContext().getColor(R.color.text_dark));
        tiViewHolder.setTextColor(R.id.time, isActive ?
                getContext().getColor(R.color.text_lost) :
                getContext().getColor(R.color.text_time));

        SimpleDraweeView articleImage = tiViewHolder.getView(R.id.articleImage);
        ImageLoader.load(articleImage, article.imgUrl, 369);
        tiViewHolder.setText(R.id.title, article.title);
        tiViewHolder.setText(R.id.time, DateUtils.formatDate(getContext(), article.onlineTime));
        LinearLayout tagLl = tiViewHolder.getView(R.id.tagLl);
        // Cleared first because recycled rows still hold the previous article's tag views.
        tagLl.removeAllViews();
        if (article.tagList != null) {
            for (int i = 0, size = article.tagList.size(); i < size; i++) {
                MarkBean markBean = article.tagList.get(i);
                // Tags with an empty mark produce no view.
                if (TextUtils.isEmpty(markBean.mark)) {
                    continue;
                }
                ConstraintLayout markView = (ConstraintLayout) View.inflate(getContext(), R.layout.item_tag_normal, null);
                TagTextRubikView tagTv = markView.findViewById(R.id.tagTv);
                tagTv.setMark(markBean, 2);
                // Drawables and colors here are read straight from Resources and, like the title,
                // picked by isActive.
                tagTv.setBackground(isActive ?
                        getContext().getResources().getDrawable(R.drawable.rect_shape_4_1a7b61ff) :
                        getContext().getResources().getDrawable(R.drawable.rect_shape_4_0d17171a));
                tagTv.setTextColor(isActive ?
                        getContext().getResources().getColor(R.color.tag_lost) :
                        getContext().getResources().getColor(R.color.main_color));
                tagTv.setText(markBean.mark);
                tagLl.addView(markView);
            }
        }
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }
}
