/*
 * Opens the news tab and checks the first flash news against the server's first page. The
 * adapter's first bean and the first row's title and content must match it. The row's share icon
 * must start ShareNewsImgActivity with that news' id.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fennono.token.bean.QuickMessageBean;
import com.fennono.token.ui.activity.MainNewActivity;
import com.fennono.token.ui.activity.ShareNewsImgActivity;
import com.fennono.token.ui.fragment.QuickMessageNewFragment;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest extends NewsPage {
    /** The news tab lists the server's flash news, newest first, as plain text; a row's share icon opens the news card. */
    @Test
    public void newsFeed() throws Exception {
        MainNewActivity main = mainTab(R.id.tab_news);
        QuickMessageNewFragment feed = find(main, QuickMessageNewFragment.class);
        // rows waits past the placeholder nulls, so index 0 is a real answer.
        List<?> news = rows(feed.adapter);
        // The first news of the first group in the server's page 1 (size 30, empty date).
        JsonObject first = data("app/news/list", "page", "1", "size", "30", "date", "").getAsJsonArray("list").get(0)
                .getAsJsonObject().getAsJsonArray("newsList").get(0).getAsJsonObject();
        assertEquals(first.get("title").getAsString(), ((QuickMessageBean) news.get(0)).title);
        // row lays the list out first, so the holder for position 0 exists.
        View row = row(feed.recyclerView, 0);
        assertEquals(first.get("title").getAsString(), ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(first.get("content").getAsString(), ((TextView) row.findViewById(R.id.content)).getText().toString());
        click(row.findViewById(R.id.share_view));
        // The share tap must have started an activity.
        Intent share = next();
        assertEquals(ShareNewsImgActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(first.get("id").getAsString(), share.getStringExtra("id"));
    }
}
