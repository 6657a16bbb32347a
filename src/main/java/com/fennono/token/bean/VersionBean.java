/*
 * Describes an update check: top-level flags for a forced or needed update, and in Params the
 * release's version, download address and description. forceUpdate appears at both levels.
 */
package com.fennono.token.bean;

import com.fennono.lib_common_ui.base.EventMessage;

public class VersionBean extends EventMessage {

    public String forceUpdate;//是否强制更新 1强制更新 0可选升级
    public String needUpdate;
    public VersionBean.Params params;

    public static class Params {
        public String createTime;
        public String downloadAddress;
        public String equipmentType;
        public String forceUpdate;
        public String isActive;//0无效 1有效
        public String updateDescription;
        public String versionName;
        public String versionNumber;//版本号 3000
    }
}
