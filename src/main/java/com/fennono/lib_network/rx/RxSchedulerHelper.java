/*
 * Lazily created singleton that owns one OkHttpClient and two Retrofit instances, one for the api
 * host and one for the point host. Each getter compares its cached url with NetWorkHelper's
 * current value and rebuilds when it has changed, reusing the same client. subscribeSilently runs
 * the request on the IO thread, delivers on the main thread and hands results to RxSubscriber. The
 * caller keeps that subscriber's Disposable to cancel the request.
 */
package com.fennono.lib_network.rx;

import android.text.TextUtils;

import com.fennono.lib_network.app.NetWorkHelper;
import com.fennono.lib_network.base.BaseHttpResponseSecret;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Describe: 网络请求入口：Retrofit 实例 + 线程切换 + 结果回调
 */
public class RxSchedulerHelper {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile RxSchedulerHelper instance;

    private OkHttpClient client;
    private Retrofit     retrofit;
    private Retrofit     plainRetrofit;
    private String       baseUrl;
    private String       pointUrl;

    public static RxSchedulerHelper getInstance() {
        if (instance == null) {
            synchronized (RxSchedulerHelper.class) {
                if (instance == null) {
                    instance = new RxSchedulerHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Requests on the IO thread and calls the listener back on the main thread. The two flags are
     * passed by every caller (false, false only by the watchlist widget), but none shows what they
     * switch, so they change nothing here.
     */
    public <T> Disposable subscribe(Observable<BaseHttpResponseSecret<T>> observable, RxObserverListener<T> listener, boolean flag1, boolean flag2) {
        return subscribeSilently(observable, listener);
    }

    public <T> Disposable subscribeSilently(Observable<BaseHttpResponseSecret<T>> observable, RxObserverListener<T> listener) {
        // The returned Disposable is the RxSubscriber itself, so disposing it stops the listener
        // callbacks.
        return observable.compose(RxSchedulers.<BaseHttpResponseSecret<T>>io_main()).subscribeWith(new RxSubscriber<T>(this, listener));
    }

    /**
     * Built again whenever NetWorkHelper.init switched the api host.
     */
    public synchronized Retrofit getRetrofit() {
        // TextUtils.equals treats two nulls as equal; Retrofit rejects a null base url and one
        // whose path does not end in "/".
        if (retrofit == null || !TextUtils.equals(baseUrl, NetWorkHelper.getBaseUrl())) {
            baseUrl = NetWorkHelper.getBaseUrl();
            retrofit = create(baseUrl);
        }
        return retrofit;
    }

    /**
     * The trace host (NetWorkHelper's point url), which takes the hardware and buried-point uploads.
     */
    public synchronized Retrofit getPlainRetrofit() {
        if (plainRetrofit == null || !TextUtils.equals(pointUrl, NetWorkHelper.getBasePointUrl())) {
            pointUrl = NetWorkHelper.getBasePointUrl();
            plainRetrofit = create(pointUrl);
        }
        return plainRetrofit;
    }

    private Retrofit create(String baseUrl) {
        // The client is built on the first create and then reused for either host.
        if (client == null) {
            // Every request carries the session id (under NetWorkHelper's session key), app id,
            // device id and language.
            client = new OkHttpClient.Builder().addInterceptor(chain -> {
                // header replaces any same-named header. The values are read on every request, so
                // a new session id applies without rebuilding anything. OkHttp rejects null header
                // values.
                Request request = chain.request().newBuilder()
                        .header(NetWorkHelper.getSetSessionIdKey(), NetWorkHelper.getSessionId())
                        .header("APP_ID", NetWorkHelper.getAppId())
                        .header("DEVICE_ID", NetWorkHelper.getDeviceId())
                        .header("LANGUAGE", NetWorkHelper.getLanguage())
                        .build();
                return chain.proceed(request);
            }).build();
        }
        // Gson turns response bodies into the response classes, and the RxJava2 adapter lets
        // service methods return Observable.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
