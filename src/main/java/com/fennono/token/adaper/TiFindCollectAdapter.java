/*
 * Binds saved discovery items into item_finder rows, with load-more paging. Each row gets an
 * 8-unit bottom margin. Then, for a non-null item, isActiveLost chooses between two styles that
 * affect the label, text colors, type background and tag look. Tag views are rebuilt on every
 * bind.
 */
package com.fennono.token.adaper;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.utils.ImageLoader;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.R;
import com.fennono.token.bean.MarkBean;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.utils.AppUtils;
import com.fennono.token.view.TagTextRubikView;

public class TiFindCollectAdapter extends TIQuickAdapter<ResearchBean, TIViewHolder> implements LoadMoreModule {
    public TiFindCollectAdapter() {
        super(R.layout.item_finder, null);
    }

    @Override
    public final void convert(TIViewHolder helper, ResearchBean item, int position, View convertView) {
        TIViewHolder tiViewHolder = (TIViewHolder) helper;
        ResearchBean article = (ResearchBean) item;

        // The margin is applied before the null check, so every row keeps the same spacing.
        DisplayUtils.setMargins(convertView, 0, 0, 0, 8);

        if (article == null) return;

        boolean isActive = article.isActiveLost();
        // The label shows only when isActiveLost is true.
        tiViewHolder.setGone(R.id.labelTv, !isActive);
        tiViewHolder.setTextColor(R.id.content, isActive ?
                getContext().getColor(R.color.text_lost) :
                getContext().getColor(R.color.text_dark));
        tiViewHolder.setTextColor(R.id.typeTv, isActive ?
                getContext().getColor(R.color.type_lost) :
                getContext().getColor(R.color.text_gray));

        SimpleDraweeView imgIv = tiViewHolder.getView(R.id.articleImage);
        ImageLoader.load(imgIv, article.imgUrl, 300);

        View typeView = tiViewHolder.getView(R.id.typeView);
        // Starts as null, so a discoverType outside the handled cases clears the background rather
        // than leaving a recycled one.
        Drawable typeBg = null;
        if (isActive) {
            // Only "0", "1" and "2" get a drawable in this branch. An empty, null or other value
            // such as "3" leaves typeBg null.
            if (!TextUtils.isEmpty(article.discoverType)) {
                switch (article.discoverType) {
                    case "0":
                        typeBg = ContextCompat.getDrawable(getContext(), R.drawable.rect_shape_100_4dfbe200);
                        break;
                    case "1":
                        typeBg = ContextCompat.getDrawable(getContext(), R.drawable.rect_shape_100_4d3aba84);
                        break;
                    case "2":
                        typeBg = ContextCompat.getDrawable(getContext(), R.drawable.rect_shape_100_4dee6855);
                        break;
                }
            }
        } else {
            // In the normal style, the drawable for the discoverType comes from AppUtils.
            typeBg = AppUtils.getTypeDrawable(getContext(), article.discoverType);
        }
        typeView.setBackground(typeBg);

        tiViewHolder.setText(R.id.content, article.title);
        // The type text comes from AppUtils in both styles; only its color depends on
        // isActiveLost.
        tiViewHolder.setText(R.id.typeTv, AppUtils.getTypeLabel(getContext(), article.discoverType));

        ViewGroup tagLl = tiViewHolder.getView(R.id.tagLl);
        // Recycled rows keep earlier tags, so they are cleared before new ones are added.
        tagLl.removeAllViews();
        if (article.tagList != null) {
            for (int i = 0, size = article.tagList.size(); i < size; i++) {
                MarkBean markBean = article.tagList.get(i);
                if (TextUtils.isEmpty(markBean.mark)) {
                    continue;
                }
                ConstraintLayout markView = (ConstraintLayout) View.inflate(getContext(), R.layout.item_tag_normal, null);
                TagTextRubikView tagTv = markView.findViewById(R.id.tagTv);
                // setMark always gets 2 here, whatever the item's dataType.
                tagTv.setMark(markBean, 2);
                // Tag background and text color both follow isActive: rect_shape_4_1a7b61ff with
                // tag_lost, or rect_shape_4_0d17171a with main_color.
                tagTv.setBackground(isActive ?
                        ContextCompat.getDrawable(getContext(), R.drawable.rect_shape_4_1a7b61ff) :
                        ContextCompat.getDrawable(getContext(), R.drawable.rect_shape_4_0d17171a));
                tagTv.setTextColor(isActive ?
                        ContextCompat.getColor(getContext(), R.color.tag_lost) :
                        ContextCompat.getColor(getContext(), R.color.main_color));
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
