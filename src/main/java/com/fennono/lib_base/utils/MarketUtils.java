/*
 * Sends the user to an app-store listing. goToAppMarket maps the device brand to one store package
 * and asks the PackageManager which activities handle a market details URI for a fixed package id.
 * It launches the activity that belongs to that store; otherwise, or on any exception, it calls
 * goToYingYongBaoWeb to open a fixed web page. openGooglePlay builds the URI from the context's
 * own package name and targets one store app instead.
 */
package com.fennono.lib_base.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

public class MarketUtils {
    /**
     * Store package names are compared with the packages of resolved activities, so each must stay
     * lowercase because the match lowercases only the resolved side.
     */
    private static final String MARKET_PKG_NAME_MI = "com.xiaomi.market";
    private static final String MARKET_PKG_NAME_HUAWEI = "com.huawei.appmarket";
    private static final String MARKET_PKG_NAME_MEIZU = "com.meizu.mstore";
    private static final String MARKET_PKG_NAME_OPPO = "com.oppo.market";
    private static final String MARKET_PKG_NAME_VIVO = "com.bbk.appstore";
    private static final String MARKET_PKG_NAME_YINGYONGBAO = "com.tencent.android.qqdownloader";
    private static final String WEB_YINGYONGBAO_MARKET_URL = "http://zhushou.360.cn/detail/index/soft_id/839306?recrefer=com.fennono.coin";
    /**
     * The package id placed in the details URI by goToAppMarket, separate from the caller's own
     * package name.
     */
    private static final String packageName = "com.fennono.coin";

    public static void goToAppMarket(Context cxt) {
        try {
            String brand = DeviceUtil.getPhoneBrand();
            // Uppercasing makes the brand match case-insensitive, so a mixed-case brand hits the
            // same branch as its all-caps form; any brand that is not listed falls through to the
            // last branch.
            String brandUP = brand.toUpperCase();
            String mPkg = "";

            if("HUAWEI".equals(brandUP) || "HONOR".equals(brandUP)) {
                mPkg = MARKET_PKG_NAME_HUAWEI;
            } else if("OPPO".equals(brandUP)) {
                mPkg = MARKET_PKG_NAME_OPPO;
            } else if("VIVO".equals(brandUP)) {
                mPkg = MARKET_PKG_NAME_VIVO;
            } else if("XIAOMI".equals(brandUP) || "REDMI".equals(brandUP)) {
                mPkg = MARKET_PKG_NAME_MI;
            } else if("MEIZU".equals(brandUP)) {
                mPkg = MARKET_PKG_NAME_MEIZU;
            } else {
                mPkg = MARKET_PKG_NAME_YINGYONGBAO;
            }

            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Lists only activities that claim the market details URI; an empty list goes straight
            // to the web fallback.
            List<ResolveInfo> infos = cxt.getPackageManager().queryIntentActivities(intent, 0);
            if (infos.size() > 0) {
                for (int i = 0; i < infos.size(); i++) {
                    ResolveInfo temo = infos.get(i);
                    final String pkgName = temo.activityInfo.packageName;
                    // The first resolved activity whose package equals the chosen store wins and
                    // is started by explicit component, so no chooser appears.
                    if (pkgName.toLowerCase().equals(mPkg)) {
                        Intent i1 = new Intent(Intent.ACTION_VIEW, uri);
                        i1.setComponent(new ComponentName(pkgName,
                                temo.activityInfo.name));
                        cxt.startActivity(i1);
                        return;
                    }
                }
            }
             goToYingYongBaoWeb(cxt);
        } catch (Exception ex) {
            ex.printStackTrace();
            goToYingYongBaoWeb(cxt);
        }
    }


    public static void goToYingYongBaoWeb(Context cxt) {
        try {
            Uri uri = Uri.parse(WEB_YINGYONGBAO_MARKET_URL);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            cxt.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void openGooglePlay(Context cxt) {
        String pkgName = cxt.getPackageName();
        try {
            if (cxt.getPackageName() != null) {
                Uri uri = Uri.parse("market://details?id=" + cxt.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.android.vending");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                cxt.startActivity(intent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + cxt.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            cxt.startActivity(intent);
        }

    }
}
