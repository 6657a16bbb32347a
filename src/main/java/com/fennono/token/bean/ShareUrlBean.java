/*
 * Carries what a share needs: the external share link, an app download link and, in htmlDetail,
 * the shared article's fields as a ShareBean. ShareBean uses snake_case field names, unlike the
 * camelCase used elsewhere in these beans.
 */
package com.fennono.token.bean;

import java.util.List;

import com.fennono.lib_common_ui.base.EventMessage;

public class ShareUrlBean extends EventMessage {

    public String shareUrl;//外链
    /**
     * Starts as a fixed download address, so this field still holds one if nothing assigns it.
     */
    public String appDownLoadUrl = "https://www.appsite.example/download/";
    public ShareBean htmlDetail;

    /**
     * Because it is static, it can be created without an outer ShareUrlBean. Every field is a
     * String or a String list, including id.
     */
    public static class ShareBean {
        public String authorName;
        public String cids;
        public String content_url;
        public String create_admin_id;
        public String face;
        public String html;
        public String create_time;
        public String id;//id标识    快讯type=0， 要闻type=1，资讯type=2  研报type=3
        public String img_url;// 分享文章封面
        public String is_active;
        public String is_online;
        public String is_push;
        public String language;
        public String online_time;
        public String push_time;
        public String summary;//分享文章摘要
        public List<String> tagName;
        public String tag_id;
        public String title;//分享文章标题
        public String link;//外链
        public String update_admin_id;
        public String update_time;
    }
}
