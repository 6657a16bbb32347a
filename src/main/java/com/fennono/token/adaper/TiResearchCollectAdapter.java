/*
 * Binds saved research articles into rows drawn together as one rounded white card, with load-more
 * paging. convert chooses each row's background from how many data items there are and where the
 * row sits after the headers, and hides the last divider. It then fills the image, title, online
 * time and tag strip. Tags keep the look of item_tag_normal; only their mark and text are set.
 */
package com.fennono.token.adaper;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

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

public class TiResearchCollectAdapter extends TIQuickAdapter implements LoadMoreModule {

    @Override
    public final void convert(BaseViewHolder helper, Object item, int position, View convertView) {
        TIViewHolder tiViewHolder = (TIViewHolder) helper;
        ResearchBean article = (ResearchBean) item;

        // A list with exactly one item uses the fully rounded shape, because that row is both
        // first and last.
        if (getDefItemCount() == 1) {
            convertView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rect_shape_8_ffffff));
        } else {
            // With several items, the first row after the headers gets the top shape, the row at
            // headers plus count minus one gets the bottom shape, and the others are plain white.
            // For example, one header and four items put the top shape at position 1 and the
            // bottom at position 4.
            if (position - getHeaderLayoutCount() == 0) {
                convertView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rect_shape_8_top_ffffff));
            } else if (position == getDefItemCount() + getHeaderLayoutCount() - 1) {
                convertView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rect_shape_8_ffffff_bottom));
            } else {
                convertView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_white));
            }
        }
        // The last row's divider is hidden in every case, including a single-item list.
        tiViewHolder.setGone(R.id.borderView, position == getDefItemCount() + getHeaderLayoutCount() - 1);

        SimpleDraweeView articleImage = tiViewHolder.getView(R.id.articleImage);
        ImageLoader.load(articleImage, article.imgUrl, 369);
        tiViewHolder.setText(R.id.title, article.title);
        tiViewHolder.setText(R.id.time, DateUtils.formatDate(getContext(), article.onlineTime));
        LinearLayout tagLl = tiViewHolder.getView(R.id.tagLl);
        // Recycled rows are cleared of earlier tags before new ones are added.
        tagLl.removeAllViews();
        if (article.tagList != null) {
            for (int i = 0, size = article.tagList.size(); i < size; i++) {
                MarkBean markBean = article.tagList.get(i);
                if (TextUtils.isEmpty(markBean.mark)) {
                    continue;
                }
                ConstraintLayout markView = (ConstraintLayout) View.inflate(getContext(), R.layout.item_tag_normal, null);
                TagTextRubikView tagTv = markView.findViewById(R.id.tagTv);
                // No background or color is set on these tags, so they keep whatever
                // item_tag_normal and setMark give them.
                tagTv.setMark(markBean, 2);
                tagTv.setText(markBean.mark);
                tagLl.addView(markView);
            }
        }

    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }

    protected TiResearchCollectAdapter() {
        super(0, null);
    }
}
