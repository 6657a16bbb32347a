/*
 * Binds research articles in a search-result list into rows of item_seach_ti_research, styled
 * together as one rounded white card. convert first picks each row's background and divider from
 * its position relative to the header rows and getDefItemCount. Then, only for a non-null article,
 * it loads the image, title and formatted online time, and rebuilds the tag strip from the
 * article's tag list.
 */
package com.fennono.token.adaper;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.utils.ImageLoader;
import com.fennono.lib_base.utils.DateUtils;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.R;
import com.fennono.token.bean.MarkBean;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.view.TagTextRubikView;

public class SearchTiResearchAdapter extends TIQuickAdapter<ResearchBean, TIViewHolder> {
    public SearchTiResearchAdapter() {
        super(R.layout.item_seach_ti_research, null);
    }

    @Override
    public final void convert(TIViewHolder helper, ResearchBean item, int position, View convertView) {
        TIViewHolder tiViewHolder = (TIViewHolder) helper;
        ResearchBean article = (ResearchBean) item;

        // The first data row sits right after the header rows, so with one header it is position 1
        // and gets the top-rounded shape. The row at headers plus count minus one (position 5 for
        // one header and five items) gets the bottom-rounded shape, and every other row is plain
        // white. With a single item, only the top shape is applied because the first check matches
        // first.
        if (position - getHeaderLayoutCount() == 0) {
            convertView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rect_shape_8_top_ffffff));
        } else if (position == getDefItemCount() + getHeaderLayoutCount() - 1) {
            convertView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rect_shape_8_ffffff_bottom));
        } else {
            convertView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_white));
        }
        // The last data row hides its divider so the card ends without a trailing line.
        tiViewHolder.setGone(R.id.borderView, position == getDefItemCount() + getHeaderLayoutCount() - 1);

        // Background and divider are set before this check, so a row bound to a null article still
        // keeps the card shape.
        if(article == null) return;
        SimpleDraweeView articleImage = tiViewHolder.getView(R.id.articleImage);
        ImageLoader.load(articleImage, article.imgUrl, 369);
        ((TIViewHolder) helper).setText(R.id.title, article.title);
        ((TIViewHolder) helper).setText(R.id.time, DateUtils.formatDate(getContext(), article.onlineTime));
        LinearLayout tagLl = tiViewHolder.getView(R.id.tagLl);
        // Rows are recycled, so the previous article's tag views are removed before this article's
        // tags are added.
        tagLl.removeAllViews();
        if (article.tagList != null) {
            for (int i = 0, size = article.tagList.size(); i < size; i++) {
                MarkBean markBean = article.tagList.get(i);
                // Tags with a null or empty mark are skipped and add no view.
                if (TextUtils.isEmpty(markBean.mark)) {
                    continue;
                }
                ConstraintLayout markView = (ConstraintLayout) View.inflate(getContext(), R.layout.item_tag_normal, null);
                TagTextRubikView tagTv = markView.findViewById(R.id.tagTv);
                // The mode passed to setMark is 1 only when dataType equals "2" and 2 otherwise,
                // so a null dataType also gives 2.
                tagTv.setMark(markBean, "2".equals(article.dataType) ? 1 : 2);
                tagTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rect_shape_2_1a7b61ff));
                tagTv.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color));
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
