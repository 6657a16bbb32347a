/*
 * Gathers the app's shared network calls behind one lazily created singleton: version checks,
 * favorite toggling, device registration, price polling, host failover, sharing, file download and
 * cached reference lists. Most requests build a TokenApi call with a secret-encoded body and
 * subscribe through RxSchedulerHelper. Their callbacks write results into MMKV, the PriceCache and
 * PriceMapHolder singletons, static AppConfig fields, or EventBus events that screens listen for.
 * Price polling and host switching work together: a failed per-second price request advances a
 * stored host index and rebuilds the base URLs, and once every host has been tried the host list
 * is fetched again. The reference-list loaders skip their request while a stored timestamp is
 * younger than their expiry, unless they are called with the first-init flag.
 */
package com.fennono.token.module.common;

import com.fennono.lib_base.utils.ContextHolder;
import app.text.StringHelper;
import app.callback.ResultCallback;
import app.core.AppConfig;
import app.price.PriceCache;
import app.price.PriceMapHolder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.fennono.lib_base.utils.ActivityUtils;
import com.fennono.lib_base.utils.DateUtils;
import com.fennono.lib_base.utils.DeviceUtil;
import com.fennono.lib_base.utils.MultiLanguageUtil;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_base.utils.ToastUtils;
import com.fennono.lib_network.app.NetWorkHelper;
import com.fennono.lib_network.base.BaseHttpResponseSecret;
import com.fennono.lib_network.rx.RxObserverListener;
import com.fennono.lib_base.utils.MarketUtils;
import com.king.app.updater.AppUpdater;
import app.dialog.tools.CommonDialog;
import app.dialog.tools.DialogParams;
import com.fennono.lib_network.utils.NetUtils;
import com.fennono.lib_network.utils.RequestBodyUtil;
import com.fennono.token.R;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.CoinInfoFollowUserBean;
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.bean.InvestorBean;
import com.fennono.token.bean.ParamsBean;
import com.fennono.token.bean.Price24H;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.bean.VersionBean;
import com.fennono.token.bean.dto.CoinInfoDTO;
import com.fennono.token.bean.dto.DynamicUrlBean;
import com.fennono.token.bean.dto.ExchangeDTO;
import com.fennono.token.bean.dto.InvestorDTO;
import com.fennono.token.bean.dto.ResearchDTO;
import com.fennono.token.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;

import api.TokenApi;

import com.fennono.lib_network.rx.RxSchedulerHelper;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import com.fennono.lib_network.base.ApiError;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.fennono.lib_base.utils.Logger;
import com.fennono.lib_common_ui.base.EventMessage;

/**
 * 一些接口的请求
 */
public class CommonPresenter {
    /**
     * Notified when a download ends, whether it succeeded or failed. Because the presenter is a
     * process-wide singleton, one listener is shared by every download, and setting a new one
     * replaces the old.
     */
    private NetWorkStateListener listener;

    /**
     * Parameter map reused across price polls. Only the "cids" entry is ever written, so each poll
     * overwrites the coin ids left by the previous one instead of building a fresh map.
     */
    private Map<String,String> map;
    /**
     * Completion callback for download; it is called from OkHttp's callback thread, not from the
     * main thread.
     */
    public interface NetWorkStateListener {
        void finished();
    }

    /**
     * 检查设备 更新状态
     */
    public void checkedVersion(Activity activity) {
        // The installed version code and the platform are the only inputs; the response decides
        // needUpdate and forceUpdate from them.
        Map<String, String> params = new HashMap<>();
        params.put("versionNumber", DeviceUtil.getVersionCode(activity));
        params.put("equipmentType", "android");
        Observable<BaseHttpResponseSecret<VersionBean>> findVerSion = RxSchedulerHelper.getInstance().getRetrofit()
                .create(TokenApi.class).checkVersion(RequestBodyUtil.getSecretBody(params));
        // The listener keeps this presenter and the activity so that the dialog and the update
        // path can reach them after the response arrives.
        RxSchedulerHelper.getInstance().subscribe(findVerSion, new VersionCheckListener(this, activity), true, true);
    }

    /**
     * Handles the checkVersion response by showing the update dialog and sending the user's
     * confirmation either to the store or to a direct download.
     */
    static class VersionCheckListener extends RxObserverListener<VersionBean> {
        public final CommonPresenter presenter;
        public final Activity activity;
        @Override
        public void onSuccess(VersionBean versionBean) {
            // A dialog appears only when needUpdate is exactly "1" and params is present; any
            // other value, including null, leaves the user unprompted.
            if (TextUtils.equals(versionBean.needUpdate, "1") && versionBean.params != null) {
                DialogParams params = new DialogParams();
                // The last two arguments are both false when forceUpdate is "1" and true for any
                // other value. The confirm lambda passes the dialog result on to startUpdate.
                params.setup(activity, 6, versionBean.params.updateDescription,
                        310, 376, result -> startUpdate(activity, versionBean, result), null, !TextUtils.equals(versionBean.forceUpdate, "1"), !TextUtils.equals(versionBean.forceUpdate, "1")
                );
                new CommonDialog(params).show();
            }
        }
        //更新版本
        private void startUpdate(Activity activity, VersionBean versionBean, String result) {
            // Builds whose channel is "google" open the Play store listing. Every other channel
            // downloads from versionBean.params.downloadAddress with AppUpdater.
            if (CommonPresenter.checkGoogleChannel(presenter, activity)){
                //跳转谷歌商店
                MarketUtils.openGooglePlay(activity);
            }else{
                new AppUpdater(activity, versionBean.params.downloadAddress).start();
            }
        }

        public VersionCheckListener(CommonPresenter presenter, Activity activity) {
            this.presenter = presenter;
            this.activity = activity;
        }
    }

    /**
     * 收藏操作
     */
    public void collectCurrency(Map<String, String> params) {
        // A null map makes this a no-op: no event is posted and no request is sent.
        if (null == params) {
            return;
        }
        final String cid = params.get("cid");
        final String isCollected = params.get("type");
        // The update is optimistic. The local caches and the listening lists get the new state
        // before the request is sent, so the UI changes at once.
        notifyCollectAction(cid, isCollected);

        Observable<BaseHttpResponseSecret<Object>> findHomeData = RxSchedulerHelper.getInstance().getRetrofit()
                .create(TokenApi.class).collectCurrency(RequestBodyUtil.getSecretBody(params));

        RxSchedulerHelper.getInstance().subscribe(findHomeData, new RxObserverListener<Object>() {
            @Override
            public void onSuccess(Object UserInfoBean) {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On a transport error the change is rolled back by posting the opposite state. A
                // request with "1" reverts to "0", and any other value reverts to "1".
                notifyCollectAction(cid, "1".equals(isCollected) ? "0" : "1");
            }

            @Override
            public void onBusinessError(ApiError error) {
                super.onBusinessError(error);
                // A business error, meaning the server answered with a failure result, rolls back
                // the same way as a transport error.
                notifyCollectAction(cid, "1".equals(isCollected) ? "0" : "1");
            }
        }, true, true);

    }


    /**
     * 设置配置参数
     */
    public void saveUserSetting() {
        // The device id reaches the network layer on every call, even when registration below is
        // skipped.
        NetWorkHelper.setDeviceId(DeviceUtil.getDeviceId());
        // Registration runs once per install. APP_FIRST_INIT is written only after the server
        // accepts the request, so a failed attempt is retried on the next call.
        if(!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("APP_FIRST_INIT", ""))){
            return;
        }
        String deviceId=DeviceUtil.getDeviceId();
        Logger.log("deviceId->"+deviceId);
        // With no device id, no request is sent and the flag stays unset, so a later call can
        // still register.
        if(TextUtils.isEmpty(deviceId)) return;
        Map<String,String> params=new HashMap<>();
        params.put("isPush", "1");
        params.put("equipmentNum", deviceId);
        params.put("equipmentType", "android");
        // The same device id fills equipmentNum, deviceId and aliDeviceId.
        params.put("deviceId", deviceId);
        params.put("aliDeviceId", deviceId);
        params.put("ipAddress", NetUtils.getLocalHostIp());
        params.put("location", "0");
        Observable<BaseHttpResponseSecret<Object>> findHomeData = RxSchedulerHelper.getInstance().getRetrofit()
                .create(TokenApi.class).saveHomePageUser(RequestBodyUtil.getSecretBody(params));

        RxSchedulerHelper.getInstance().subscribe(findHomeData, new RxObserverListener<Object>() {
            @Override
            public void onSuccess(Object userInfoBean) {
                MMKV.defaultMMKV().encode("APP_FIRST_INIT","1");
            }

        }, true, true);
    }
    /**
     * Takes a full file path despite the parameter name. The directory part is everything up to
     * and including the last "/", so "/a/b/c.png" gives "/a/b/".
     */
    private void checkLocalFilePath(String destFileDir){
        File dir = new File(destFileDir.substring(0,destFileDir.lastIndexOf("/")+1));
        File file = new File(destFileDir);
        if (!dir.exists()) {
            //判断文件目录是否存在
            dir.mkdirs();
        }

        // Creates an empty target file ahead of the write. A failure is only logged; the later
        // FileOutputStream then raises its own error, which writeFile catches.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * Downloads asynchronously to destFileDir, which is a full file path, using a new OkHttpClient
     * for each call. The body is written on OkHttp's background thread.
     */
    public void download(final String url, final String destFileDir) {
        OkHttpClient getClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = getClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // A network failure still signals finished, so a waiting screen can close its
                // progress indicator.
                if(null != listener){
                    listener.finished();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //检查路径
                checkLocalFilePath(destFileDir);
                //文件保存地址
                File file = new File(destFileDir);
                //二进制流写入文件中
                writeFile(file,response,destFileDir);
            }
        });
    }

    /**
     * Copies the response body into the file. saved becomes true only after the whole stream has
     * been copied without an IOException.
     */
    private void writeFile(File file, Response response, String destFileDir) {
        InputStream is = response.body().byteStream();

        FileOutputStream fos = null;
        boolean saved = false;
        try {
            fos = new FileOutputStream(file);
            // Each read moves at most 10 * 1024 = 10240 bytes; write uses len so that a short
            // final read writes only the bytes actually read.
            byte[] buffer = new byte[10 * 1024];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            saved = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The cleanup always runs. The listener is told in every path, while the success toast
            // is shown only when saved is true.
            try {
                if (is != null)
                    is.close();
                if (fos != null)
                    fos.close();
                if(null != listener){
                    listener.finished();
                }
                if (saved)
                ActivityUtils.get().getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showCenterToast("保存成功"+destFileDir);
                    }
                });

            } catch (IOException e) {
                e.printStackTrace();
                // This is reached only when a close throws. In that case the finished call above
                // was skipped, so the listener is still notified exactly once.
                if(null != listener){
                    listener.finished();
                }
            }
        }
    }
    /**
     * Replaces any earlier listener; passing null stops download notifications.
     */
    public void setNetWorkStateListener(NetWorkStateListener listener){
        this.listener = listener;
    }

    /**
     * Lazily created shared instance. The constructor is private, so getInstance is the only way
     * to obtain one.
     */
    private static CommonPresenter mInstance;
    private CommonPresenter () {
    }
    /**
     * Double-checked locking. The lock is taken only while no instance exists, and the second
     * check stops two threads that both saw null from each creating a presenter.
     */
    public static CommonPresenter getInstance() {
        if(mInstance == null) {
            synchronized (CommonPresenter.class) {
                if (mInstance == null) {
                    mInstance = new CommonPresenter();
                }
            }
        }
        return mInstance;
    }




    /**
     * Reads the channel name from the app's metadata; only the exact string "google" counts as the
     * store channel.
     */
    private boolean isGoogleChannel(Activity activity){
        String channel = DeviceUtil.getChannelName(activity, "UMENG_CHANNEL");
        if (channel.equals("google")) {
            return true;
        }
        return false;
    }

    // 供版本更新回调判断渠道
    public static boolean checkGoogleChannel(CommonPresenter presenter, Activity activity) {
        return presenter.isGoogleChannel(activity);
    }

    /**
     * 更新收藏的动作
     */
    private void notifyCollectAction(String cid, String isCollected) {
        // If either the coin id or the state is empty, nothing is posted or cached.
        if (!TextUtils.isEmpty(cid) && !TextUtils.isEmpty(isCollected)) {
            // Lists that show favorites refresh on this event, which carries the coin id and the
            // raw state string.
            EventBus.getDefault().post(new ParamsBean("REFRESH_TAB_LIST_COLLECT_AFTER_EDIT", cid, isCollected));
            // Only "1" counts as collected; any other state string becomes not collected.
            CoinDetailBean changeBean = new CoinDetailBean(cid, "1".equals(isCollected));
            // 存起来
            CoinInfoFollowUserBean fallbackBean = PriceMapHolder.getInstance().getFirstMap().get(cid);
            if (null == fallbackBean) {
                CoinInfoFollowUserBean coinInfoFollowUserBean = new CoinInfoFollowUserBean(changeBean);
                PriceMapHolder.getInstance().getFirstMap().put(cid, coinInfoFollowUserBean);
            } else {
                fallbackBean.updateCoinDetailBean(changeBean);
            }
            // The second map holds per-user relation data and is kept up to date only while a user
            // is logged in.
            if (TICoinApplication.loggedIn) {
                CoinInfoFollowUserBean.UserRelationDataBean userRelationBean = PriceMapHolder.getInstance().getSecondMap().get(cid);
                if (null == userRelationBean) {

                    CoinInfoFollowUserBean.UserRelationDataBean userRelationDataBean=new  CoinInfoFollowUserBean.UserRelationDataBean(changeBean);
                    PriceMapHolder.getInstance().getSecondMap().put(cid, userRelationDataBean);
                } else {
                    userRelationBean.updateCoinDetailBean(changeBean);
                }
            }

        }
    }


    /**
     * 获取最新价格列表
     */
    public void find24HPriceList() {
        // Creates the shared parameter map on first use; later polls reuse it.
        if (null == map) {
            map = new HashMap<>();
        }
        // Coin ids are joined with commas, so a set holding "a" and "b" sends "a,b", in the set's
        // iteration order.
        map.put("cids", StringUtils.join(",", PriceCache.getInstance().getMinuteCoinSet()));
        Observable<BaseHttpResponseSecret<List<Price24H>>> findHomeData = RxSchedulerHelper.getInstance().getRetrofit()
                .create(TokenApi.class).getPriceMinute(RequestBodyUtil.getSecretBody(map));

        // Subscribed silently, and no error handler is overridden, so a failed minute poll does
        // not switch hosts, unlike findSecondPriceList.
        RxSchedulerHelper.getInstance().subscribeSilently(findHomeData, new RxObserverListener<List<Price24H>>() {

            @Override
            public void onSuccess(List<Price24H> allCoinBeanList) {
                // 60 makes format24HToApplicationMap post the minute refresh event.
                format24HToApplicationMap(allCoinBeanList, 60);
            }
        });
    }


    /**
     * 获取秒级价格列表，失败时切换域名
     */
    public void findSecondPriceList() {
        if (null == map) {
            map = new HashMap<>();
        }
        // Uses the same shared map as find24HPriceList, so the cids written here overwrite the
        // minute set and the reverse.
        map.put("cids", String.join(",", PriceCache.getInstance().getSecondCoinSet()));
        Observable<BaseHttpResponseSecret<List<Price24H>>> findHomeData = RxSchedulerHelper.getInstance().getRetrofit()
                .create(TokenApi.class).getPriceSecond(RequestBodyUtil.getSecretBody(map));

        RxSchedulerHelper.getInstance().subscribeSilently(findHomeData, new RxObserverListener<List<Price24H>>() {

            @Override
            public void onSuccess(List<Price24H> allCoinBeanList) {
                // 5 makes format24HToApplicationMap post the seconds refresh event.
                format24HToApplicationMap(allCoinBeanList, 5);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The host list is the stored HOST_NAME when present, otherwise the built-in
                // AppConfig.domain; both are comma-separated.
                String hostName = MMKV.defaultMMKV().decodeString("HOST_NAME");
                String domainStr = "";
                if (!TextUtils.isEmpty(hostName)) {
                    domainStr = hostName;
                } else {
                    domainStr = AppConfig.domain;
                }
                String[] domainList = domainStr.split(",");
                // The stored index reads as 0 when absent. For example, with "h1,h2,h3" at index
                // 0, next is 1, which is below 3, so index 1 is stored and the URLs switch to h2.
                // At index 2, next is 3, which is not below 3, so the host list is fetched
                // instead.
                int currentDomainIndex = MMKV.defaultMMKV().decodeInt("HOST_NAME_INDEX");
                int next = currentDomainIndex + 1;
                if (next < domainList.length) {
                    MMKV.defaultMMKV().encode("HOST_NAME_INDEX", next);
                    //刷新
                    refreshBaseUrlState(domainStr, next);
                } else {
                    // Every host has been tried. Fetching the host list resets the index to 0, and
                    // its success callback clears TICoinApplication.enabled.
                    getHomeAbroadHost(new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String sucObj) {
                            TICoinApplication.enabled = false;

                        }

                        @Override
                        public void onFail(int code, String message) {
                        }
                    });
                }
            }
        });
    }
    /**
     * Uses the index last stored by failover or by the host-list fetch.
     */
    public void refreshBaseUrlState(String hostStr) {
        refreshBaseUrlState(hostStr, MMKV.defaultMMKV().decodeInt("HOST_NAME_INDEX"));
    }

    public void refreshBaseUrlState(String hostStr, int currentDomainIndex) {
        // Base URLs change only when AppConfig.environment is 3; in any other environment this
        // returns at once and the configured hosts stay.
        if(AppConfig.environment != 3){
            return;
        }
        // A stored HTML page in place of a host list is replaced by the built-in domain.
        if (hostStr.contains("<html>")) {
            hostStr = AppConfig.domain;
        }
        // The index must be below the number of comma-separated hosts. Callers pass 0, or an index
        // already checked against the length of the same list.
        String domain = hostStr.split(",")[currentDomainIndex];
        AppConfig.domain = domain;

        // The API and trace base URLs are both derived from the chosen domain. The network layer
        // is then initialised again, so later requests go to the new host.
        AppConfig.apiBaseUrl = AppConfig.hostUrl("back", domain);
        AppConfig.traceBaseUrl = AppConfig.hostUrl("trace", domain);
        NetWorkHelper.init(TICoinApplication.instance, AppConfig.apiBaseUrl, AppConfig.traceBaseUrl, true);
    }


    /**
     * Replaces the whole tickerMap with a map keyed by cid, where a repeated cid keeps the last
     * entry. Coins missing from this response disappear from the cache until the next poll.
     */
    public void format24HToApplicationMap(List<Price24H> allCoinBeanList, int time) {
        HashMap<String, Price24H> allCoinList = new HashMap<>();

        for (Price24H onceBean : allCoinBeanList) {
            allCoinList.put(onceBean.cid, onceBean);
        }
        PriceCache.getInstance().tickerMap = allCoinList;
        // Only 5 and 60 post an event; any other value updates the cache without notifying anyone.
        if (time == 5) {
            EventBus.getDefault().post(new EventMessage("SECONDS_PRICE_REFRESH"));
        }
        if (time == 60) {
            EventBus.getDefault().post(new EventMessage("MINUTE_PRICE_REFRESH"));
        }
    }

    /**
     * Shares the text through the target app when it is installed; otherwise it opens the fallback
     * web address package_h5.
     */
    public void shareSystemText(Activity activity, String content, String packageName, String className, String package_h5) {
        if (DeviceUtil.isAppInstalled(packageName)) {
            AppUtils.shareText(activity, content, packageName, className);
        } else {
            AppUtils.openUrl(activity, 999, package_h5);
        }
    }

    /**
     * 分享图片
     */
    public void shareSystemImage(Activity activity, Bitmap bitmapSave, String packageName, String className, String packageName_h5) {
        // Sharing needs the target app installed; otherwise the fallback web address is opened, as
        // in shareSystemText.
        if (DeviceUtil.isAppInstalled(packageName)) {
            Uri imageUri;
            String path;
            try {
                // From Android P on, the bitmap is saved with AppUtils.saveImageToGallery; older
                // versions use MediaStore.insertImage. An empty result from either gets one more
                // try with insertImage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    path = AppUtils.saveImageToGallery(activity.getContentResolver(), bitmapSave);
                } else {
                    path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmapSave, "", "");
                }
                if(TextUtils.isEmpty(path)){
                    path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmapSave, "", "");
                }
            } catch (Exception e) {
                // Any exception while saving shows the share-error toast and aborts the share.
                ToastUtils.showCenterToast(activity.getResources().getString(R.string
                        .SHARE_ERROR));
                return;
            }
            // Both save attempts returned nothing, so there is no image to attach.
            if(TextUtils.isEmpty(path)){
                ToastUtils.showCenterToast(activity.getResources().getString(R.string
                        .SHARE_ERROR));
                return;
            }
            // The string returned by the save step is parsed as the Uri put into EXTRA_STREAM.
            imageUri = Uri.parse(path);


            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            if (!TextUtils.isEmpty(packageName))
                shareIntent.setPackage(packageName);
            // setClassName also uses packageName, so className targets a component only when a
            // package is given too.
            if (!TextUtils.isEmpty(className))
                shareIntent.setClassName(packageName, className);
            // 设置分享内容的类型
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.setType("image/*");
            // 创建分享列表
            shareIntent = Intent.createChooser(shareIntent, "");
            activity.startActivity(shareIntent);
        } else {
            AppUtils.openUrl(activity, 999, packageName_h5);
        }
    }

    /**
     * 获取动态的配置
     */
    public void getDynamicUrl() {
        // This request carries no parameters; the body is built from null.
        Observable<BaseHttpResponseSecret<DynamicUrlBean>> getNewVersionInfo = RxSchedulerHelper.getInstance().getRetrofit()
                .create(TokenApi.class).getDynamicUrl(RequestBodyUtil.getSecretBody(null));
        RxSchedulerHelper.getInstance().subscribe(getNewVersionInfo, new RxObserverListener<DynamicUrlBean>() {
            @Override
            public void onSuccess(DynamicUrlBean info) {
                int environment=AppConfig.environment;
                //官网
                if(!TextUtils.isEmpty(info.officialWebsite)){
                    AppConfig.websiteUrl = info.officialWebsite;
                }
                //推特
                if(!TextUtils.isEmpty(info.twitter)){
                    AppConfig.twitterUrl = info.twitter;
                }
                //discord
                if(!TextUtils.isEmpty(info.discord)){
                    AppConfig.discordUrl = info.discord;
                }
                //telegramUrl
                if(!TextUtils.isEmpty(info.telegramUrl)){
                    AppConfig.telegramUrl = info.telegramUrl;
                }
                //更新地址
                if(!TextUtils.isEmpty(info.appDownloadUrl)){
                    AppConfig.downloadUrl=info.appDownloadUrl;
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, true, true);
    }
    /**
     * Hardware details are uploaded once per app version. The call is skipped when the stored
     * APP_NEW_VERSION_INIT equals the current version code, and that value is written only after a
     * successful upload.
     */
    public void saveHardWare(Context context){
        if (TextUtils.equals(MMKV.defaultMMKV().decodeString("APP_NEW_VERSION_INIT", ""),DeviceUtil.getVersionCode(context))) {
            return;
        }
        HashMap<String, String> stringStringHashMap = StringHelper.createParamMap("deviceModel", "android");
        stringStringHashMap.put("downloadStore", DeviceUtil.getChannelName(context, "UMENG_CHANNEL"));
        stringStringHashMap.put("firm", DeviceUtil.getPhoneBrand());
        stringStringHashMap.put("phoneModel", DeviceUtil.getPhoneModel());
        stringStringHashMap.put("deviceVersion", DeviceUtil.getBuildVersion());
        stringStringHashMap.put("appVersion", DeviceUtil.getVersionCode(context));
        stringStringHashMap.put("systemVersion", DeviceUtil.getBuildVersion());
        stringStringHashMap.put("deviceLanguage", MultiLanguageUtil.getAppLanguageString(context));
        // The IP fields are always sent as empty strings.
        stringStringHashMap.put("deviceIp", "");
        stringStringHashMap.put("ipLocation", "");
        // Unlike most calls here, this one uses the plain Retrofit instance.
        Observable<BaseHttpResponseSecret<Object>> getSourceData = RxSchedulerHelper.getInstance().getPlainRetrofit().create(TokenApi.class).uploadHardWareData(RequestBodyUtil.getSecretBody(stringStringHashMap));
        RxSchedulerHelper.getInstance().subscribeSilently(getSourceData, new RxObserverListener<Object>() {
            @Override
            public void onSuccess(Object t) {
                MMKV.defaultMMKV().encode("APP_NEW_VERSION_INIT", DeviceUtil.getVersionCode(context));
            }
        });
    }
    //检查地址
    public void getHomeAbroadHost(ResultCallback callback) {
        // Fetches the comma-separated host list from AppConfig.hostListUrl, stores it as HOST_NAME
        // with index 0, and rebuilds the base URLs from its first host.
        OkHttpClient getClient = new OkHttpClient();
        int environment = AppConfig.environment;
        final Request request = new Request.Builder().url(AppConfig.hostListUrl).build();
        Call call = getClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // On network failure the built-in domain is stored and used in place of a fetched
                // list.
                String defaultDomain = AppConfig.domain;
                MMKV.defaultMMKV().encode("HOST_NAME_INDEX", 0);
                String[] divDomainList = defaultDomain.split(",");
                // split returns an empty array only for a string made of commas; in that case
                // nothing is stored or reported, although the index has already been reset.
                if (divDomainList.length == 0) return;
                MMKV.defaultMMKV().encode("HOST_NAME", defaultDomain);
                refreshBaseUrlState(defaultDomain, 0);
                // The callback first gets the first built-in host through onSuccess, then an
                // onFail with code 0.
                if (null != callback) {
                    callback.onSuccess(divDomainList[0]);
                }
                if (null != callback) {
                    callback.onFail(0, "error");
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String domain;
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    domain = response.body().string();
                    // Any "<" means the body is markup rather than a host list. That case, and any
                    // status other than 200, fall back to the built-in domain.
                    if (domain.contains("<")) {
                        domain = AppConfig.domain;
                    }
                } else {
                    domain = AppConfig.domain;
                }
                // The index goes back to 0 so the next failover starts from the first host of the
                // new list.
                MMKV.defaultMMKV().encode("HOST_NAME_INDEX", 0);
                String[] domainList = domain.split(",");
                if (domainList.length == 0) return;
                MMKV.defaultMMKV().encode("HOST_NAME", domain);
                refreshBaseUrlState(domain, 0);
                if (null != callback) {
                    callback.onSuccess(domainList[0]);
                }
            }
        });
    }


    /**
     * MMKV key for the time the exchange list was last saved; ALL_EXCHANGE_LIST holds the list
     * itself.
     */
    private static final String APP_ALL_EXCHANGE_LIST_CACHE = "APP_ALL_EXCHANGE_LIST_CACHE";
    private static final String ALL_EXCHANGE_LIST = "ALL_EXCHANGE_LIST";

    /**
     * 获取所有的交易所数据
     */
    public void getAllExchangeList(boolean firstInit) {

        // The freshness check is skipped on first init, so the list is always requested then.
        if (!firstInit) {
            String currentTime = DateUtils.timeStamp();
            String listTime = MMKV.defaultMMKV().decodeString(APP_ALL_EXCHANGE_LIST_CACHE, "0");
            // The limit is 24 * 60 * 60 = 86400, one day when timestamps are in seconds. The
            // default "0" makes a never-saved list always look stale.
            if (!TextUtils.isEmpty(listTime) && Long.parseLong(currentTime) - Long.parseLong(listTime) < 24 * 60L * 60) {
                return;
            }
        }
        Observable<BaseHttpResponseSecret<List<ExchangeBean>>> getAllExchanges = RxSchedulerHelper.getInstance().getRetrofit()
                .create(TokenApi.class).getAllExchanges(RequestBodyUtil.getSecretBody());
        RxSchedulerHelper.getInstance().subscribe(getAllExchanges, new RxObserverListener<List<ExchangeBean>>() {
            @Override
            public void onSuccess(List<ExchangeBean> list) {
                ExchangeDTO exchangeDTO = new ExchangeDTO();
                exchangeDTO.beans =list;
                // The timestamp is written only if the list was encoded, so a failed save leaves
                // it stale and the next call fetches again.
                if(MMKV.defaultMMKV().encode(ALL_EXCHANGE_LIST, exchangeDTO)){
                    MMKV.defaultMMKV().encode(APP_ALL_EXCHANGE_LIST_CACHE,DateUtils.timeStamp());
                }
            }
        }, true, true);
    }


    private static final String APP_ALL_INVESTOR_LIST_CACHE = "APP_ALL_INVESTOR_LIST_CACHE";
    private static final String ALL_INVESTOR_LIST = "ALL_INVESTOR_LIST";


    /**
     * 获取所有的投资人 数据
     */

    public void getAllInvestorList(boolean isFirst) {
        if (!isFirst) {
            String currentTime = DateUtils.timeStamp();
            // The investor cache and its timestamp are keyed by the app language, so switching
            // language causes a fresh fetch.
            String listTime = MMKV.defaultMMKV().decodeString(APP_ALL_INVESTOR_LIST_CACHE + MultiLanguageUtil.getAppLanguageString(ContextHolder.appContext), "0");
            if (!TextUtils.isEmpty(listTime) && Long.parseLong(currentTime) - Long.parseLong(listTime) < 24 * 60L * 60) {
                return;
            }
        }

        Observable<BaseHttpResponseSecret<List<InvestorBean>>> getAllExchanges = RxSchedulerHelper.getInstance().getRetrofit()
                .create(TokenApi.class).getAllInvestors(RequestBodyUtil.getSecretBody());
        RxSchedulerHelper.getInstance().subscribe(getAllExchanges, new RxObserverListener<List<InvestorBean>>() {
            @Override
            public void onSuccess(List<InvestorBean> list) {
                InvestorDTO result = new InvestorDTO();
                result.beans =list;
                if(MMKV.defaultMMKV().encode(ALL_INVESTOR_LIST + MultiLanguageUtil.getAppLanguageString(ContextHolder.appContext), result)){
                    MMKV.defaultMMKV().encode(APP_ALL_INVESTOR_LIST_CACHE + MultiLanguageUtil.getAppLanguageString(ContextHolder.appContext),DateUtils.timeStamp());
                }


            }
        }, true, true);
    }


    /**
     * MMKV key for the time the full coin list was last saved; the list itself goes under
     * "ALL_COIN_LIST".
     */
    private static final String APP_ALL_COIN_CACHE = "APP_ALL_COIN_CACHE_NEW";

    /**
     * 所有币列表
     */
    public void findAllCoinList(boolean firstInit) {
        if (!firstInit) {
            String currentTime = DateUtils.timeStamp();
            String lastSearchDate = MMKV.defaultMMKV().decodeString(APP_ALL_COIN_CACHE, "0");
            // The limit is 1 * 60 * 60 = 3600, one hour in the same units as the timestamps.
            if (!TextUtils.isEmpty(lastSearchDate) && Long.parseLong(currentTime) - Long.parseLong(lastSearchDate) < 1 * 60 * 60) {
                return;
            }
        }
        Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> findHomeData = RxSchedulerHelper.getInstance().getRetrofit()
                .create(TokenApi.class).findAllSearchList(RequestBodyUtil.getSecretBody());

        RxSchedulerHelper.getInstance().subscribe(findHomeData, new RxObserverListener<List<CoinInfoBean>>() {
            @Override
            public void onSuccess(List<CoinInfoBean> result) {
                CoinInfoDTO coinInfoDTO = new CoinInfoDTO();
                coinInfoDTO.beans =result;
                if(MMKV.defaultMMKV().encode("ALL_COIN_LIST", coinInfoDTO)){
                    MMKV.defaultMMKV().encode(APP_ALL_COIN_CACHE,DateUtils.timeStamp());
                }

            }
        }, true, true);
    }

    /**
     * The research list, its save time, the newest item's onlineTime and the first item's web
     * address are kept under separate keys; all but the last get the language appended.
     */
    private static final String APP_ALL_RESEARCH_LIST_CACHE = "APP_ALL_RESEARCH_LIST_CACHE_NEW";
    private static final String ALL_RESEARCH_LIST = "ALL_RESEARCH_LIST";
    private static final String APP_ALL_RESEARCH_LIST_CACHE_TIME = "APP_ALL_RESEARCH_LIST_CACHE_TIME";
    private static final String ALL_RESEARCH_FIRST_H5 = "ALL_RESEARCH_FIRST_H5";
    //获取调研列表
    public void findAllSearchList(boolean firstInit){
        if (!firstInit) {
            String currentTime = DateUtils.timeStamp();
            String lastSearchDate = MMKV.defaultMMKV().decodeString(APP_ALL_RESEARCH_LIST_CACHE + MultiLanguageUtil.getAppLanguageString(ContextHolder.appContext), "0");
            if (!TextUtils.isEmpty(lastSearchDate) && Long.parseLong(currentTime) - Long.parseLong(lastSearchDate) < 1 * 60 * 60) {
                return;
            }
        }
        // Fetches incrementally. The onlineTime of the newest item from the last fetch is sent so
        // the server can limit the reply; on the first fetch it is empty and left out.
        String time=MMKV.defaultMMKV().decodeString(APP_ALL_RESEARCH_LIST_CACHE_TIME  + MultiLanguageUtil.getAppLanguageString(ContextHolder.appContext), "");
        Map<String,String> params=new HashMap<>();
        if(!TextUtils.isEmpty(time)){
            params.put("onlineTime", time);
        }
        Observable<BaseHttpResponseSecret<List<ResearchBean>>> findHomeData = RxSchedulerHelper.getInstance().getRetrofit()
                .create(TokenApi.class).listAllResearch(RequestBodyUtil.getSecretBody(params));

        RxSchedulerHelper.getInstance().subscribe(findHomeData, new RxObserverListener<List<ResearchBean>>() {
            @Override
            public void onSuccess(List<ResearchBean> result) {
                String key=ALL_RESEARCH_LIST+MultiLanguageUtil.getAppLanguageString(ContextHolder.appContext);
                ResearchDTO  researchDTO = MMKV.defaultMMKV().decodeParcelable(key, ResearchDTO.class);

                if(researchDTO!=null&&researchDTO.beans!=null){
                    // New items go in front. Deduplicating by id into a LinkedHashMap keeps the
                    // first one and keeps the order, so fresh copies win. For example, cached
                    // [A1,B1] plus new [B2,C2] gives [B2,C2,A1,B1], then [B2,C2,A1].
                    researchDTO.beans.addAll(0,result);
                    researchDTO.beans=new ArrayList<>(researchDTO.beans.stream().collect(Collectors.toMap(v -> v.id, Function.identity(), (v1, v2) -> v1, LinkedHashMap::new)).values());
                }else{
                    researchDTO = new ResearchDTO();
                    researchDTO.beans =result;
                }
                if(MMKV.defaultMMKV().encode(key, researchDTO)){
                  MMKV.defaultMMKV().encode(APP_ALL_RESEARCH_LIST_CACHE + MultiLanguageUtil.getAppLanguageString(ContextHolder.appContext),DateUtils.timeStamp());
                }
                // This runs only when more than one item arrived. The first item's onlineTime
                // becomes the next request's lower bound, and its web address is stored for the
                // first research page.
                if(result!=null&&result.size()>1){
                    MMKV.defaultMMKV().encode(APP_ALL_RESEARCH_LIST_CACHE_TIME + MultiLanguageUtil.getAppLanguageString(ContextHolder.appContext), result.get(0).onlineTime);
                    String websiteUrl= result.get(0).websiteUrl;
                    // Adds device=android to the stored address.
                    websiteUrl= StringUtils.appendUrlParams(websiteUrl,"device=android");
                    MMKV.defaultMMKV().encode(ALL_RESEARCH_FIRST_H5, websiteUrl);
                }
            }
        }, true, true);
    }

    /**
     * 获取网络文件的输入流
     */
    public void getInputStreamFromUrl(String url, ResultCallback callback) {
        // Passes the open body stream to the callback for any HTTP status. The response is not
        // closed here, so the caller reads the stream and closes it.
        OkHttpClient getClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = getClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // Any network failure reaches the caller as onFail with code 0.
                callback.onFail(0, "error");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.onSuccess(response.body().byteStream());
            }
        });
    }

    /**
     * 上报推送与语言设置
     */
    public void pushAndLanguage(Map<String, String> params) {
        // A null map becomes an empty one, so the request is still sent.
        Map<String, String> requestParams = params == null ? new HashMap<>() : params;
        Observable<BaseHttpResponseSecret<Object>> pushData = RxSchedulerHelper.getInstance().getRetrofit()
                .create(TokenApi.class).pushAndLanguage(RequestBodyUtil.getSecretBody(requestParams));
        RxSchedulerHelper.getInstance().subscribe(pushData, new RxObserverListener<Object>() {
            @Override
            public void onSuccess(Object o) {
            }
        }, true, true);
    }

    /**
     * 用币列表更新收藏缓存
     */
    public void updateCoinUserCacheMap(List<CoinInfoBean> list) {
        // Merges a coin list into the shared favorite caches. Each key comes from
        // StringUtils.getCoinId(id, cid), and entries are created when missing or updated in place
        // when present.
        Map<String, CoinInfoFollowUserBean> firstMap = PriceMapHolder.getInstance().getFirstMap();
        PriceMapHolder.getInstance().getSecondMap();
        for (CoinInfoBean bean : list) {
            // A coin not yet in the first map gets new entries, the second map only while logged
            // in, and skips the update path below.
            if (firstMap.get(StringUtils.getCoinId(bean.id, bean.cid)) == null) {
                String coinId = StringUtils.getCoinId(bean.id, bean.cid);
                PriceMapHolder.getInstance().getFirstMap().put(coinId, new CoinInfoFollowUserBean(bean));
                if (TICoinApplication.loggedIn) {
                    PriceMapHolder.getInstance().getSecondMap().put(coinId, new CoinInfoFollowUserBean.UserRelationDataBean(bean));
                }
                continue;
            }
            // Existing coins keep their cached objects, which are refreshed from the new bean so
            // other holders see current data.
            String coinId = StringUtils.getCoinId(bean.id, bean.cid);
            CoinInfoFollowUserBean followUserBean = PriceMapHolder.getInstance().getFirstMap().get(coinId);
            if (null == followUserBean) {
                CoinInfoFollowUserBean coinInfoFollowUserBean = new CoinInfoFollowUserBean(bean);
                PriceMapHolder.getInstance().getFirstMap().put(coinId, coinInfoFollowUserBean);
            } else {
                followUserBean.updateCoinDetailBean(bean);
            }
            // While logged in, a missing relation entry is created from the bean and an existing
            // one is updated.
            if (TICoinApplication.loggedIn) {
                CoinInfoFollowUserBean.UserRelationDataBean userRelationBean = PriceMapHolder.getInstance().getSecondMap().get(coinId);
                if (null == userRelationBean) {
                    CoinInfoFollowUserBean.UserRelationDataBean userRelationDataBean = new CoinInfoFollowUserBean.UserRelationDataBean(bean);
                    PriceMapHolder.getInstance().getSecondMap().put(coinId, userRelationDataBean);
                    continue;
                }
                userRelationBean.updateCoinDetailBean(bean);
            }
        }
    }

    /**
     * 上传埋点数据
     */
    public void uploadBuriedPoint() {
        // Tracking data is uploaded only when AppConfig.environment is 3; in other environments
        // the collected points stay in memory.
        if (AppConfig.environment != 3) {
            return;
        }
        Gson gson = new Gson();
        String json;
        try {
            // Serializing under the presenter's lock keeps two uploads from serializing the shared
            // point data at the same time; only the serialization is guarded.
            synchronized (this) {
                json = gson.toJson(TICoinApplication.getBuriedPointData());
            }
        } catch (Exception e) {
            // If serialization fails, the collected points are discarded instead of being kept for
            // a retry.
            TICoinApplication.getBuriedPointData().appBuriedPointList.clear();
            return;
        }
        Observable<BaseHttpResponseSecret<Object>> uploadData = RxSchedulerHelper.getInstance().getPlainRetrofit()
                .create(TokenApi.class).uploadBuriedPoint(RequestBodyUtil.getSecretJson(json));
        RxSchedulerHelper.getInstance().subscribeSilently(uploadData, new RxObserverListener<Object>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The point list is cleared after an error as well as after success, so each batch
                // is sent at most once.
                TICoinApplication.getBuriedPointData().appBuriedPointList.clear();
            }

            @Override
            public void onSuccess(Object o) {
                TICoinApplication.getBuriedPointData().appBuriedPointList.clear();
            }
        });
    }


}
