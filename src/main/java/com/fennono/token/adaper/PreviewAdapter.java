/*
 * Gives a ViewPager one zoomable image page per URL, loading each one through a Fresco controller.
 * instantiateItem inflates and adds a page, and returns that view as its key. isViewFromObject
 * matches pages by that key, and destroyItem removes the view again. A tap listener receives this
 * adapter and the page position.
 */
package com.fennono.token.adaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import com.fennono.token.R;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;

import common.PreviewTapListener;

import me.relex.photodraweeview.PhotoDraweeView;

import preview.ItemClickListener;
import preview.PreviewControllerListener;

/**
 * 预览图片适配器
 */
public class PreviewAdapter extends PagerAdapter  {

    public Context context;
    /**
     * Raw list whose elements are cast to String when a page is built, so it must hold only
     * strings.
     */
    public List urls;
    public ItemClickListener itemClickListener;

    /**
     * constructor
     * @param urls 加载图片资源的 url 地址列表
     */
    public PreviewAdapter(Context context, List urls) {
        this.context = context;
        this.urls = urls;
    }

    /**
     * Stores the listener in a public field; the adapter does not call it while building pages.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public final int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager treat every page as changed, so after notifyDataSetChanged
        // all pages are destroyed and built again from the current urls.
        return POSITION_NONE;
    }

    @Override
    public final int getCount() {
        return urls == null ? 0 : urls.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Matches by identity, because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_preview, container, false);
        PhotoDraweeView photoDraweeView = view.findViewById(R.id.image_view);
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        // image url
        String url = (String) urls.get(position);
        builder.setUri(url);
        // Passing the view's existing controller lets Fresco reuse it instead of building a fresh
        // controller.
        builder.setOldController(photoDraweeView.getController());
        builder.setControllerListener(new PreviewControllerListener(photoDraweeView));
        photoDraweeView.setController(builder.build());
        photoDraweeView.setOnViewTapListener(new PreviewTapListener(this, position));
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
