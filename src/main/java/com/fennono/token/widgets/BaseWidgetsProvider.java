/*
 * Shared AppWidgetProvider base: subclasses supply a layout, actions, button ids and an optional
 * list service, and this class runs the lifecycle. onEnabled schedules a periodic WidgetWorker
 * under the provider name, and onDisabled cancels it. onReceive lets the framework dispatch first.
 * It then turns locale changes, refresh actions and system updates into one-time worker runs,
 * login taps into a deep link, and all other actions into handleCustomIntent. onUpdate rebuilds
 * each widget's views and click wiring, while the worker and its callbacks supply the data.
 */
package com.fennono.token.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.tencent.mmkv.MMKV;
import com.fennono.token.R;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.widgets.config.AppWidgetSingleCoinSearchActivity;

import java.util.concurrent.TimeUnit;

import com.fennono.lib_base.utils.Logger;

public abstract class BaseWidgetsProvider<T extends BaseWidgetsProvider, S extends RemoteViewsService> extends AppWidgetProvider {

    /**
     * Called from onUpdate for each widget before the tap targets are bound.
     */
    public abstract void onPreUpdate();

    public abstract int getLayoutId();

    public abstract Class getProviderClass();

    /**
     * A null return makes onUpdate skip the adapter intent and bindRemoteViews.
     */
    public Class getServiceClass() {
        return null;
    }

    public abstract String getRefreshAction();

    public abstract String getProviderName();

    public void bindRemoteViews(Context context, RemoteViews views, int appWidgetId, Intent intent) {
    }

    public void handleCustomIntent(Context context, Intent intent) {
    }

    /**
     * Null keeps the login branch of onReceive from ever matching. A zero getLoginButtonId skips
     * the button wiring in onUpdate.
     */
    public String getLoginAction() {
        return null;
    }

    public int getLoginButtonId() {
        return 0;
    }

    /**
     * A nonzero getConfigButtonId makes onUpdate bind this action per widget, and
     * createPendingIntent turns ACTION_APPWIDGET_CONFIGURE into an activity launch.
     */
    public String getConfigAction() {
        return null;
    }

    public int getConfigButtonId() {
        return 0;
    }


    /**
     * Every PendingIntent uses request code 0, so separate ones depend on the intent's action,
     * data and class differing.
     */
    public static PendingIntent createPendingIntent(Context context, Class providerClass, String action, int appWidgetId) {
        // Configure taps always open the coin search activity, whatever providerClass is.
        // Appending the id, as in "android.appwidget.action.APPWIDGET_CONFIGURE42", keeps each
        // widget's PendingIntent separate.
        if (TextUtils.equals(action, AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)) {
            final Intent configIntent = new Intent(context, AppWidgetSingleCoinSearchActivity.class);
            configIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            configIntent.setAction(action + appWidgetId);
            // Android S and later require an explicit mutability flag, and FLAG_MUTABLE also lets
            // list templates take fill-in intents. Older versions use FLAG_UPDATE_CURRENT, which
            // replaces the stored extras on each rebuild.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getActivity(context, 0, configIntent, PendingIntent.FLAG_MUTABLE) : PendingIntent.getActivity(context, 0, configIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            final Intent intent = new Intent();
            intent.setClass(context, providerClass);
            intent.setAction(action);
            // With a real id, the intent's own URI, including the extra, becomes its data, so each
            // widget gets its own PendingIntent. With -1, a provider and action share one.
            if (appWidgetId != -1) {
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
            }
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE) : PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    public static void launchDeepLink(Context context, String params) {
        try {
            String deepLink = "scheme://fennono.token/app?" + params;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * The default input carries only the provider name, which WidgetWorker.doWork uses to choose
     * the request.
     */
    public Data buildInputData(Context context, Intent intent) {
        Data.Builder builder = new Data.Builder();
        builder.putString("name", getProviderName());
        return builder.build();
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        Logger.log("AppWidget->onAppWidgetOptionsChanged");
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        Logger.log("AppWidget->onDeleted");
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public final void onDisabled(Context context) {
        Logger.log("AppWidget->onDisabled");
        super.onDisabled(context);
        // Cancels the periodic work that onEnabled queued under the same unique name.
        WorkManager.getInstance(context).cancelUniqueWork(getProviderName());
    }

    @Override
    public final void onEnabled(Context context) {
        Logger.log("AppWidget->onEnabled");
        super.onEnabled(context);
        // The periodic run waits for charging, and 15 minutes is WorkManager's minimum period.
        // KEEP leaves an already queued chain untouched.
        Constraints constraints = new Constraints.Builder().setRequiresCharging(true).build();
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(WidgetWorker.class, 15, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .setInputData(buildInputData(context, null))
                .build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(getProviderName(), ExistingPeriodicWorkPolicy.KEEP, workRequest);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger.log("AppWidget->onReceive");
        // Framework dispatch runs first, so ACTION_APPWIDGET_UPDATE has already reached onUpdate
        // before the branch below also queues a worker run for it.
        super.onReceive(context, intent);
        if (intent.getAction().equals(Intent.ACTION_LOCALE_CHANGED)) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            int[] appIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, getProviderClass()));
            // Single-coin instances are re-rendered by the single-coin renderer from the bean
            // stored for their id, for example "APP_WIDGET_SINGLE_COIN_BEAN42". Other providers
            // are re-rendered through onUpdate with their own layout.
            if (getProviderClass() == AppWidgetSingleCoinProvider.class) {
                for (int appWidgetId : appIds)
                    AppWidgetSingleCoinProvider.updateSingleCoinWidget(context, appWidgetManager, appWidgetId, MMKV.defaultMMKV().decodeParcelable("APP_WIDGET_SINGLE_COIN_BEAN" + appWidgetId, CoinInfoBean.class));
            } else {
                onUpdate(context, appWidgetManager, appIds);
            }
            // This is not unique work, so repeated broadcasts can queue several runs. For the
            // watchlist and single-coin widgets, the worker's two-second timestamps drop runs that
            // follow too closely.
            OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(WidgetWorker.class)
                    .addTag(getProviderName())
                    .setInputData(buildInputData(context, intent))
                    .build();
            WorkManager.getInstance(context).enqueue(oneTimeWorkRequest);
        } else if (TextUtils.equals(intent.getAction(), getRefreshAction()) || TextUtils.equals(intent.getAction(), AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
            OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(WidgetWorker.class)
                    .addTag(getProviderName())
                    .setInputData(buildInputData(context, intent))
                    .build();
            WorkManager.getInstance(context).enqueue(oneTimeWorkRequest);
        } else if (!TextUtils.isEmpty(getLoginAction()) && TextUtils.equals(intent.getAction(), getLoginAction())) {
            launchDeepLink(context, "name=login");
        } else {
            // Every other action reaches the subclass, including system broadcasts super already
            // handled, and subclasses ignore actions they do not match.
            handleCustomIntent(context, intent);
        }
    }

    @Override
    public final void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
        Logger.log("AppWidget->onRestored");
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Logger.log("AppWidget->onUpdate");
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            // updateAppWidget replaces the whole view tree, so each widget's click wiring is
            // rebuilt here from fresh RemoteViews.
            final RemoteViews views = new RemoteViews(context.getPackageName(), getLayoutId());
            if (getServiceClass() != null) {
                final Intent intent = new Intent(context, getServiceClass());
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                // Using the intent's own URI as data makes intents for different widget ids
                // distinct, so the system keeps a separate list adapter per widget.
                intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
                bindRemoteViews(context, views, appWidgetId, intent);
            }
            onPreUpdate();
            onPreUpdate();
            // Refresh uses -1, so every widget of the provider shares one PendingIntent and the
            // broadcast carries no widget id.
            views.setOnClickPendingIntent(R.id.id_click_refresh, createPendingIntent(context, getProviderClass(), getRefreshAction(), -1));
            if (getLoginButtonId() != 0)
                views.setOnClickPendingIntent(getLoginButtonId(), createPendingIntent(context, getProviderClass(), getLoginAction(), -1));
            if (getConfigButtonId() != 0)
                views.setOnClickPendingIntent(getConfigButtonId(), createPendingIntent(context, getProviderClass(), getConfigAction(), appWidgetId));
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

}
