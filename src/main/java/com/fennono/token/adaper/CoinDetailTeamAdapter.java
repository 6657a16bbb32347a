/*
 * Binds team member rows: avatar, name, job and summary text. LinkedIn and Twitter icons are
 * hidden when the matching field is empty. The avatar address is put behind an image-resizing
 * prefix before it is handed to the SimpleDraweeView.
 */
package com.fennono.token.adaper;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.R;
import com.fennono.token.bean.TeamBean;

public class CoinDetailTeamAdapter extends TIQuickAdapter<TeamBean, TIViewHolder> implements LoadMoreModule{

    public CoinDetailTeamAdapter() {
        super(R.layout.list_item_team_info, null);
    }

    @Override
    public final void convert(@NonNull TIViewHolder helper, TeamBean item, int position, @Nullable View view) {
        if (item != null) {
            //头像
            SimpleDraweeView header = helper.getView(R.id.avatar);
            String faceUrl = item.face;
            // An empty face leaves the avatar untouched, so a recycled row can keep the previous
            // member's image.
            if (!TextUtils.isEmpty(faceUrl)) {
                // A face value that already holds the width-resize path is used as is. Any other
                // value is appended to a fixed resize prefix asking for width 100 with cover fit.
                if (!faceUrl.contains("cdn-cgi/image/width"))   { //补全图片处理前缀
                    faceUrl = "https://images.example/cdn-cgi/image/width=100,height=,fit=cover/" + faceUrl;
                }
                Uri faceUri = Uri.parse(faceUrl);
                header.setImageURI(faceUri);
            }
            //用户名称
            helper.setText(R.id.name, item.userName);
            //工作
            helper.setText(R.id.job, item.job);
            //社交媒体
            helper.setGone(R.id.linkedin, TextUtils.isEmpty(item.linkdin));
            // Only visibility is set; this adapter attaches no link or click handling to these
            // icons.
            helper.setGone(R.id.twitter, TextUtils.isEmpty(item.twitter));
            //内容
            helper.setText(R.id.tv_content, item.summaryNoHtml);
        }
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }
}
