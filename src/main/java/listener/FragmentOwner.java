/*
 * One callback per banner tap, carrying the position, the tapped item and its view.
 */
package listener;

import android.view.View;

import com.fennono.token.bean.ResearchBean;

/**
 * Told when a banner page of FirstPageBannerAdapter is tapped, with its position and item.
 */
public interface FragmentOwner {
    void onItemClick(int position, ResearchBean item, View view);
}
