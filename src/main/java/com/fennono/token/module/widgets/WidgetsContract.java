/*
 * Declares the widget feature's contract between screens, presenter and model: four view
 * interfaces receive results, an abstract model defines the network requests and an abstract
 * presenter defines what screens may ask for. Each model request takes a string parameter map and
 * returns an RxJava Observable of a BaseHttpResponseSecret wrapping its payload. The presenter is
 * typed against plain IBaseView, so one presenter can serve the list, create, coin search and
 * exchange search screens, and it must pick the matching callback interface at runtime.
 */
package com.fennono.token.module.widgets;

import com.fennono.lib_common_ui.base.BaseModel;
import com.fennono.lib_common_ui.base.BasePresenter;
import com.fennono.lib_common_ui.base.IBaseView;
import com.fennono.lib_network.base.BaseHttpResponseSecret;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.bean.WidgetsBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface WidgetsContract {

   /**
    * Callbacks for the widget list screen; delete and move report success only, with no payload.
    */
   public interface WidgetsShowListPageView extends IBaseView {
      //获取小部件列表
      void getWidgetsShowList(List<WidgetsBean> widgetsBeans);

      //删除小部件
      void delWidgetsItem(Object o);

      //移动小部件
      void mobileWidgetsItem(Object o);

      //保存小部件
      void saveWidgetView();
   }

   /**
    * Callbacks for the screen that shows one widget and saves it.
    */
   public interface WidgetsCreateView extends IBaseView {
      void checkWidgetView(WidgetsBean widgetsBean);

      void saveWidgetView();
   }


   /**
    * Receives coin lists from a local keyword search, a hot list request and a user currency
    * request.
    */
   public interface WidgetsSearchCoinView extends IBaseView {
      void findAllSearchListView(List<CoinInfoBean> list);

      void findSearchHotListView(List<CoinInfoBean> list);

      void selectUserCurrencyView(List<CoinInfoBean> list);
   }


   /**
    * Receives the exchanges kept by a local keyword search.
    */
   public interface WidgetsSearchExchangeView extends IBaseView {
      void findAllSearchExchangeListView(List<ExchangeBean> list);
   }


   /**
    * Request methods take a map of string parameters and return an Observable of the server
    * response wrapped in BaseHttpResponseSecret.
    */
   abstract class Model<API> extends BaseModel<API> {
      public abstract Observable<BaseHttpResponseSecret<List<WidgetsBean>>> getWidgetsShowList(Map<String, String> map);

      public abstract Observable<BaseHttpResponseSecret<Object>> delWidgetsItem(Map<String, String> map);

      public abstract Observable<BaseHttpResponseSecret<Object>> mobileWidgetsItem(Map<String, String> map);

      public abstract Observable<BaseHttpResponseSecret<Object>> saveWidget(Map<String, String> map);

      public abstract Observable<BaseHttpResponseSecret<WidgetsBean>> checkWidget(Map<String, String> map);

      public abstract Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> findSearchHotList(Map<String, String> map);

      public abstract Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> selectUserCurrency(Map<String, String> map);
   }

   /**
    * The view type is the base IBaseView, so the presenter must check which of the view interfaces
    * above the bound view implements before calling back.
    */
   abstract class Presenter extends BasePresenter<IBaseView, WidgetsContract.Model> {
      //小组件 展示列表
      public abstract void getWidgetsShowList(Map<String, String> map);

      //小组件 删除
      public abstract void delWidgetsItem(Map<String, String> map);

      //小组件 移动
      public abstract void mobileWidgetsItem(Map<String, String> map);

      //小组件 保存
      public abstract void saveWidget(Map<String, String> map);

      /**
       * Loads a single widget and hands it to WidgetsCreateView.
       */
      public abstract void checkWidget(Map<String, String> map);

      //小组件 币种搜索
      public abstract void searchKeyWord(String word, List<CoinInfoBean> list, List<CoinInfoBean> outList);

      //小组件 交易所搜索
      public abstract void searchKeyWordExchange(String word, List<ExchangeBean> list, List<ExchangeBean> outList);

      //小组件 默认币种搜索
      public abstract void findSearchHotList(Map<String, String> map);

      /**
       * Loads the user's currency list for the coin search view.
       */
      public abstract void selectUserCurrency(Map<String, String> map);
   }


}
