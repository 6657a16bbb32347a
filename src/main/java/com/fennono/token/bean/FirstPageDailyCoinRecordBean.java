/*
 * Plain data holder with an id, a url, a website url and an isWatch flag, all as strings.
 */
package com.fennono.token.bean;

import com.fennono.lib_common_ui.base.EventMessage;

public class FirstPageDailyCoinRecordBean extends EventMessage {

    public String id;
    public String url;
    public String websiteUrl;
    public String isWatch;


}
