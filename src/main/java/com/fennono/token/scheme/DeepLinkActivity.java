/*
 * Entry screen for the app's URL scheme. onCreate reads the launch Uri, and processUri checks its
 * scheme and host, opens MainNewActivity, parses the query string into a map and posts it as a
 * sticky MapEventMessage before closing itself. The post is sticky so the main screen can pick up
 * the parameters once it subscribes, even though it starts after the event is sent.
 */
package com.fennono.token.scheme;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.fennono.lib_base.utils.ExceptionUtils;
import com.fennono.token.ui.activity.MainNewActivity;

import org.greenrobot.eventbus.EventBus;

import com.fennono.lib_common_ui.base.MapEventMessage;

import java.util.HashMap;

/**
 * 注册的Scheme,用来跳转本App界面
 */
public class DeepLinkActivity extends FragmentActivity {

    /**
     * Launch entry point. A launch without a data Uri does nothing here, and exceptions are handed
     * to ExceptionUtils.print instead of crashing the activity.
     */
    public final void init() {
        try {
            //获取Scheme请求的Uri
            Uri uri = getIntent().getData();
            if (uri != null) {
                processUri(uri);
            }
        } catch (Exception e) {
            ExceptionUtils.print(e);
        }
    }

    public final void processUri(Uri uri) {
        // Exceptions are printed and do not stop the finish() below. A Uri whose scheme or host
        // differs also goes straight to finish().
        try {
            //判断该请求是否是Scheme,Host是否匹配
            if (uri.getScheme().equals("scheme")
                    && "fennono.token".equals(uri.getHost())) {
                //跳转页面
                startActivity(new Intent(this, MainNewActivity.class));
                //获取Scheme请求中的参数参数
                String queryStr = uri.getQuery();
                //把参数封装成单个的键值对
                HashMap<String, String> queryMap = null;
                try {
                    if (queryStr != null && !queryStr.equals("")) {
                        queryMap = new HashMap<>();
                        // Splits pairs on & and each pair on =, keeping the text up to any second
                        // =. For example a=1&b=2 gives {a=1, b=2}, and a repeated key keeps its
                        // last value.
                        String[] params = queryStr.split("&");
                        for (int i = 0; i < params.length; i++) {
                            String[] p = params[i].split("=");
                            queryMap.put(p[0], p[1]);
                        }
                    }
                } catch (Exception e) {
                    // A pair with nothing after = (such as a=) has no p[1] and throws, so the
                    // whole map is dropped. Subscribers then get a null map, just as with an empty
                    // query.
                    queryMap = null;
                    ExceptionUtils.print(e);
                }
                //把参数以粘性事件发送出去
                MapEventMessage param = new MapEventMessage();
                param.msgType = "EVENT_ON_OPEN_WIDGET";
                param.map = queryMap;
                EventBus.getDefault().postSticky(param);
            }
        } catch (Exception e) {
            ExceptionUtils.print(e);
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
}
