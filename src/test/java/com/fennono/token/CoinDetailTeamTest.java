/*
 * For coin 25, the team tab (index 5) must list as many members as the server's team list, and its
 * empty image must be gone. The first row's more_detail link must open the coin web view with that
 * member's summary as its url.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.activity.WebViewCoinActivity;
import com.fennono.token.ui.fragment.CoinDetailTeamFragment;
import org.junit.Test;

public class CoinDetailTeamTest extends CoinDetailBase {
    /** Team members; "more" opens the summary in the description viewer. */
    @Test
    public void team() throws Exception {
        CoinNewDetailActivity a = loaded("25");
        CoinDetailTeamFragment team = tab(a, 5, CoinDetailTeamFragment.class);
        int size = get("currency/temp/list?cid=25").getAsJsonArray("data").size();
        waitFor(() -> team.adapter.getData().size() == size);
        assertEquals(View.GONE, team.empty_img.getVisibility());
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // the first row is used.
        RecyclerView.ViewHolder row = team.recyclerView.findViewHolderForAdapterPosition(0);
        click(row.itemView.findViewById(R.id.more_detail));
        assertEquals(team.adapter.getData().get(0).summary, next(WebViewCoinActivity.class).getStringExtra("url"));
    }
}
