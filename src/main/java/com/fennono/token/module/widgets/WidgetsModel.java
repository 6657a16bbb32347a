/*
 * Implements the widget model by passing each parameter map straight to the matching TokenApi
 * endpoint from getApiService and returning its Observable unchanged. No request is subscribed
 * here; the presenter subscribes, so nothing is sent until it does.
 */
package com.fennono.token.module.widgets;

import com.fennono.lib_network.base.BaseHttpResponseSecret;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.WidgetsBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import api.TokenApi;

public class WidgetsModel extends WidgetsContract.Model<TokenApi> {


   @Override
   public Observable<BaseHttpResponseSecret<List<WidgetsBean>>> getWidgetsShowList(Map<String, String> map) {
      return getApiService().queryWidgetList(map);
   }

   @Override
   public Observable<BaseHttpResponseSecret<Object>> delWidgetsItem(Map<String, String> map) {
      return getApiService().deleteWidget(map);
   }

   @Override
   public Observable<BaseHttpResponseSecret<Object>> mobileWidgetsItem(Map<String, String> map) {
      // Moving a widget is sent as an order update.
      return getApiService().updateWidgetOrder(map);
   }

   @Override
   public Observable<BaseHttpResponseSecret<Object>> saveWidget(Map<String, String> map) {
      return getApiService().saveWidget(map);
   }


   @Override
   public Observable<BaseHttpResponseSecret<WidgetsBean>> checkWidget(Map<String, String> map) {
      // Checking a widget fetches one widget through the view endpoint.
      return getApiService().viewWidget(map);
   }

   @Override
   public Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> findSearchHotList(Map<String, String> map) {
      return getApiService().findSearchHotList(map);
   }

   @Override
   public Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> selectUserCurrency(Map<String, String> map) {
      // The plural endpoint returns the user's currency list.
      return getApiService().selectUserCurrencies(map);
   }
}
