/*
 * Draws section headers for a RecyclerView, using a FindHistoryDataSource to say which adapter
 * positions start a section and what title and subtitle each one has. getItemOffsets reserves
 * sectionHeight of empty space above each header item, onDraw paints a background strip, title and
 * subtitle into that gap, and onDrawOver paints a sticky header at the top for the section of the
 * first visible item. The two draw passes share the paints and the textBounds scratch rect, and
 * the title size is set again for every header drawn. onDrawOver casts the layout manager to
 * LinearLayoutManager.
 */
package com.fennono.token.view;

import com.fennono.token.utils.FontCache;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.token.R;

public class FinderSectionDecoration extends RecyclerView.ItemDecoration {

    public Context mContext;
    /**
     * Title paint whose text size is switched per section between the title and subtitle
     * dimensions.
     */
    public TextPaint mTitlePaint;
    /**
     * Scratch rect reused for every text measurement, so its value holds only until the next
     * getTextBounds call.
     */
    public Rect textBounds;
    public TextPaint mTextPaint;
    public Paint mBackgroundPaint;

    public FindHistoryDataSource dataSource;


    /**
     * Height in pixels of each header strip, both the inline gap and the sticky header.
     */
    public int sectionHeight;

    public FinderSectionDecoration(Context context, FindHistoryDataSource dataSource) {
        this.dataSource = dataSource;
        this.mContext = context;


        // 44dp; on a screen with density 3.0 this is 132 px.
        sectionHeight = dpToPx(44);

        mBackgroundPaint = new Paint();
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setColor(ContextCompat.getColor(context, R.color.light_bg));


        mTitlePaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        mTitlePaint.setTypeface(FontCache.getTypeface(context, "Rubik-600"));
        mTextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        mTextPaint.setTypeface(FontCache.getTypeface(context, "Rubik-400"));
        mTitlePaint.setTextSize(DisplayUtils.getPxByDimen(R.dimen.common_section_title));
        mTextPaint.setTextSize(DisplayUtils.getPxByDimen(R.dimen.finder_detail_label));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.textColor));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.defaultTextColor));
        textBounds = new Rect();
    }

    public final int dpToPx(float dp) {
        // The cast truncates: 44dp at density 2.625 is 115.5, which gives 115 px.
        return (int) (dp * mContext.getResources().getDisplayMetrics().density);
    }



    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);

        // Views without an adapter position, or a decoration without a data source, get no offset.
        if (dataSource == null || position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        if (dataSource.isSectionHeader(position)) {
            // Only the top is offset, so the header strip sits above the first item of its
            // section.
            outRect.set(0, sectionHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }


    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        final int totalItemCount = dataSource.getItemCount();
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        View child;
        int position;
        // Walks the attached children by index, bounded by the adapter's item count, and stops at
        // the first child whose adapter position falls outside that count.
        for (int i = 0; i < totalItemCount; i++) {
            child = parent.getChildAt(i);
            position = parent.getChildAdapterPosition(child);

            if (position < 0 || position >= totalItemCount) {
                break;
            }

            if (dataSource.isSectionHeader(position)) {
                // A header whose strip would reach above the top padding is not drawn here, so
                // this pass draws only strips that lie fully in the visible area.
                if (child.getTop() - sectionHeight - parent.getPaddingTop() < 0) {
                    continue;
                }
                c.drawRect(left, child.getTop() - sectionHeight, right, child.getTop(), mBackgroundPaint);
                // The section titled "To be Determined" uses the smaller subtitle dimension and
                // every other section uses the title size.
                if ("To be Determined".equals(dataSource.getSectionTitle(position))) {
                    mTitlePaint.setTextSize(DisplayUtils.getPxByDimen(R.dimen.common_section_subtitle));
                } else {
                    mTitlePaint.setTextSize(DisplayUtils.getPxByDimen(R.dimen.common_section_title));
                }
                mTitlePaint.getTextBounds(dataSource.getSectionTitle(position), 0, dataSource.getSectionTitle(position).length(), textBounds);
                // The baseline is the strip's center plus half the text height: with a child top
                // of 300, a sectionHeight of 132 and a text height of 40, it is 300 - 66 + 20 =
                // 254. The title starts 16dp and the subtitle 48dp from the left padding.
                c.drawText(dataSource.getSectionTitle(position), left +
                        dpToPx(16), child.getTop() - sectionHeight / 2 + textBounds.height() / 2, mTitlePaint);

                mTextPaint.getTextBounds(dataSource.getSectionSubtitle(position), 0, dataSource.getSectionSubtitle(position).length(), textBounds);
                c.drawText(dataSource.getSectionSubtitle(position), left +
                        dpToPx(48), child.getTop() - sectionHeight / 2 + textBounds.height() / 2, mTextPaint);
            }
        }
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        if (dataSource == null) {
            return;
        }

        // A layout manager of another type makes this cast throw ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        if (firstVisiblePosition == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(firstVisiblePosition);
        if (holder == null) {
            return;
        }
        View itemView = holder.itemView;
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int top = parent.getPaddingTop();
        float sectionBottom;
        // The sticky header takes its size, title and subtitle from the section of the first
        // visible position.
        if ("To be Determined".equals(dataSource.getSectionTitle(firstVisiblePosition))) {
            mTitlePaint.setTextSize(DisplayUtils.getPxByDimen(R.dimen.common_section_subtitle));
        } else {
            mTitlePaint.setTextSize(DisplayUtils.getPxByDimen(R.dimen.common_section_title));
        }
        // The next item starts a new section: push the sticky header up with the current item
        if (dataSource.isSectionHeader(firstVisiblePosition + 1)) {
            // The strip ends at the current item's bottom edge, capped at sectionHeight: with zero
            // padding, a sectionHeight of 132 and an item bottom of 80, it ends at 80 and the text
            // moves up by 52 as the next header arrives.
            sectionBottom = itemView.getBottom() - parent.getPaddingTop();
            sectionBottom = top + Math.min(sectionHeight, sectionBottom);
            c.drawRect(left, top, right, sectionBottom, mBackgroundPaint);
            mTitlePaint.getTextBounds(dataSource.getSectionTitle(firstVisiblePosition), 0, dataSource.getSectionTitle(firstVisiblePosition).length(), textBounds);
            c.drawText(dataSource.getSectionTitle(firstVisiblePosition), left +
                    dpToPx(16), sectionBottom - sectionHeight / 2f + textBounds.height() / 2f, mTitlePaint);

            mTextPaint.getTextBounds(dataSource.getSectionSubtitle(firstVisiblePosition), 0, dataSource.getSectionSubtitle(firstVisiblePosition).length(), textBounds);
            c.drawText(dataSource.getSectionSubtitle(firstVisiblePosition), left +
                    dpToPx(48), sectionBottom - sectionHeight / 2f + textBounds.height() / 2f, mTextPaint);
        } else {
            // Inside a section, a full-height strip is pinned to the top padding.
            sectionBottom = top + sectionHeight;
            c.drawRect(left, top, right, sectionBottom, mBackgroundPaint);
            mTitlePaint.getTextBounds(dataSource.getSectionTitle(firstVisiblePosition), 0, dataSource.getSectionTitle(firstVisiblePosition).length(), textBounds);
            c.drawText(dataSource.getSectionTitle(firstVisiblePosition), left +
                    dpToPx(16), top + sectionHeight / 2f + textBounds.height() / 2f, mTitlePaint);

            mTextPaint.getTextBounds(dataSource.getSectionSubtitle(firstVisiblePosition), 0, dataSource.getSectionSubtitle(firstVisiblePosition).length(), textBounds);
            c.drawText(dataSource.getSectionSubtitle(firstVisiblePosition), left +
                    dpToPx(48), top + sectionHeight / 2f + textBounds.height() / 2f, mTextPaint);
        }

    }
}
