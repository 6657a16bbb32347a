/*
 * Drives the widget screens: each network method wraps the caller's map with
 * RequestBodyUtil.getSecretBody, calls the matching model request, subscribes through
 * RxSchedulerHelper and registers the subscription with rxManager. Results go to whichever view
 * interface mView implements; views that don't implement it get no result callback. Every request
 * callback calls the base onComplete and then dismisses the view's dialog. Two search methods
 * filter lists already in memory, send no request, and report to the search views.
 */
package com.fennono.token.module.widgets;

import android.text.TextUtils;

import com.fennono.lib_common_ui.base.IBaseView;
import com.fennono.lib_network.rx.RxObserverListener;
import com.fennono.lib_network.utils.RequestBodyUtil;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.bean.WidgetsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.fennono.lib_network.rx.RxSchedulerHelper;

public class WidgetsPresenter extends WidgetsContract.Presenter {


   @Override
   public void getWidgetsShowList(Map<String, String> map) {

      // The list goes to the list page view only; other bound views get no result, though the
      // dialog is still dismissed on completion.
      rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.getWidgetsShowList(RequestBodyUtil.getSecretBody(map)),
            new RxObserverListener<List<WidgetsBean>>() {
               @Override
               public void onSuccess(List<WidgetsBean> list) {

                  if (mView instanceof WidgetsContract.WidgetsShowListPageView) {
                     ((WidgetsContract.WidgetsShowListPageView) mView).getWidgetsShowList(list);
                  }

               }

               @Override
               public void onComplete() {
                  super.onComplete();
                  // The null check keeps completion from failing if no view is bound when the
                  // request finishes.
                  if (mView != null) {
                     ((IBaseView) mView).dismissDialog();
                  }
               }
            }, true, true));

   }


   @Override
   public void delWidgetsItem(Map<String, String> map) {
      rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.delWidgetsItem(RequestBodyUtil.getSecretBody(map)),
            new RxObserverListener<Object>() {
               @Override
               public void onSuccess(Object body) {
                  // The server body is dropped and null is passed, so the view learns only that
                  // the delete succeeded and must update its own list.
                  if (mView instanceof WidgetsContract.WidgetsShowListPageView) {
                     ((WidgetsContract.WidgetsShowListPageView) mView).delWidgetsItem(null);
                  }
               }

               @Override
               public void onComplete() {
                  super.onComplete();
                  if (mView != null) {
                     ((IBaseView) mView).dismissDialog();
                  }
               }
            }, true, true));
   }

   @Override
   public void mobileWidgetsItem(Map<String, String> map) {
      rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.mobileWidgetsItem(RequestBodyUtil.getSecretBody(map)),
            new RxObserverListener<Object>() {
               @Override
               public void onSuccess(Object body) {
                  // As with delete, null is passed and the view must apply the new order itself.
                  if (mView instanceof WidgetsContract.WidgetsShowListPageView) {
                     ((WidgetsContract.WidgetsShowListPageView) mView).mobileWidgetsItem(null);
                  }
               }

               @Override
               public void onComplete() {
                  super.onComplete();
                  if (mView != null) {
                     ((IBaseView) mView).dismissDialog();
                  }
               }
            }, true, true));
   }

   @Override
   public void saveWidget(Map<String, String> map) {
      // The loading dialog is shown before subscribing and closed in onComplete.
      mView.showLoadingDialog();
      rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.saveWidget(RequestBodyUtil.getSecretBody(map)),
            new RxObserverListener<Object>() {
               @Override
               public void onSuccess(Object body) {
                  // Both the list page and the create screen can save, so the callback goes to
                  // whichever of the two is bound.
                  if (mView instanceof WidgetsContract.WidgetsShowListPageView) {
                     ((WidgetsContract.WidgetsShowListPageView) mView).saveWidgetView();
                  } else if (mView instanceof WidgetsContract.WidgetsCreateView) {
                     ((WidgetsContract.WidgetsCreateView) mView).saveWidgetView();
                  }
               }

               @Override
               public void onComplete() {
                  super.onComplete();
                  if (mView != null) {
                     ((IBaseView) mView).dismissDialog();
                  }
               }
            }, true, true));
   }

   @Override
   public void checkWidget(Map<String, String> map) {
      // Shows the loading dialog before the request; onComplete dismisses it.
      mView.showLoadingDialog();
      rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.checkWidget(RequestBodyUtil.getSecretBody(map)),
            new RxObserverListener<WidgetsBean>() {
               @Override
               public void onSuccess(WidgetsBean body) {
                  // Only the create view receives the loaded widget.
                  if (mView instanceof WidgetsContract.WidgetsCreateView) {
                     ((WidgetsContract.WidgetsCreateView) mView).checkWidgetView(body);
                  }
               }

               @Override
               public void onComplete() {
                  super.onComplete();
                  if (mView != null) {
                     ((IBaseView) mView).dismissDialog();
                  }
               }

            }, true, true));
   }

   @Override
   public void searchKeyWord(String keyword, List<CoinInfoBean> list, List<CoinInfoBean> outList) {
      // A null list returns without calling the view, so it keeps whatever it showed before.
      if (list == null) {
         return;
      }
      int size = list.size();
      List<CoinInfoBean> contain = new ArrayList<>();
      List<CoinInfoBean> temp = new ArrayList<>();
      for (int i = 0; i < size; i++) {
         CoinInfoBean bean = list.get(i);
         // Beans missing an abbreviation or a name are skipped entirely, even if the other field
         // would match.
         if (bean == null || TextUtils.isEmpty(bean.abbreviate) || TextUtils.isEmpty(bean.name)) {
            continue;
         }
         // The else-if chain puts each bean in one group only: exact abbreviation first, then
         // exact name, then a case-insensitive substring of either field. For keyword "btc",
         // abbreviation "BTC" goes to temp, name "btc" goes to contain, and abbreviation "WBTC"
         // goes to outList as a partial match.
         if (!TextUtils.isEmpty(bean.abbreviate) && (TextUtils.equals(bean.abbreviate.toLowerCase(), keyword.toLowerCase()))) {
            temp.add(bean);
         } else if (!TextUtils.isEmpty(bean.name) && (TextUtils.equals(bean.name.toLowerCase(), keyword.toLowerCase()))) {
            contain.add(bean);
         } else if ((!TextUtils.isEmpty(bean.abbreviate) && bean.abbreviate.toLowerCase().contains(keyword.toLowerCase()))
               || (!TextUtils.isEmpty(bean.name) && bean.name.toLowerCase().contains(keyword.toLowerCase()))) {
            outList.add(bean);
         }
      }
      // exact abbreviation matches first, then exact name matches, then partial matches
      outList.addAll(0, contain);
      outList.addAll(0, temp);
      // The caller's outList object itself is passed to the view.
      if (mView instanceof WidgetsContract.WidgetsSearchCoinView) {
         ((WidgetsContract.WidgetsSearchCoinView) mView).findAllSearchListView(outList);
      }

   }


   @Override
   public void searchKeyWordExchange(String keyword, List<ExchangeBean> list, List<ExchangeBean> outList) {
      // On a null or empty source, the view still gets outList as the caller passed it, so the
      // search screen always receives a result.
      if (list == null || list.size() <= 0) {
         if (mView instanceof WidgetsContract.WidgetsSearchExchangeView) {
            ((WidgetsContract.WidgetsSearchExchangeView) mView).findAllSearchExchangeListView(outList);
         }
         return;
      }
      int size = list.size();
      for (int i = 0; i < size; i++) {
         ExchangeBean bean = list.get(i);
         if (bean == null || TextUtils.isEmpty(bean.exchangeName)) {
            continue;
         }

         // Matching is a case-insensitive substring test, so "bin" keeps "Binance". Matches are
         // appended to whatever outList already holds.
         if (bean.exchangeName.toLowerCase().contains(keyword.toLowerCase())) {
            outList.add(bean);
         }
      }
      if (mView instanceof WidgetsContract.WidgetsSearchExchangeView) {
         ((WidgetsContract.WidgetsSearchExchangeView) mView).findAllSearchExchangeListView(outList);
      }
   }

   @Override
   public void findSearchHotList(Map<String, String> map) {
      rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.findSearchHotList(RequestBodyUtil.getSecretBody(map)),
            new RxObserverListener<List<CoinInfoBean>>() {
               @Override
               public void onSuccess(List<CoinInfoBean> list) {
                  // Hot coins go only to the coin search view.
                  if (mView instanceof WidgetsContract.WidgetsSearchCoinView) {
                     ((WidgetsContract.WidgetsSearchCoinView) mView).findSearchHotListView(list);
                  }
               }

               @Override
               public void onComplete() {
                  super.onComplete();
                  if (mView != null) {
                     ((IBaseView) mView).dismissDialog();
                  }
               }
            }, true, true));
   }

   @Override
   public void selectUserCurrency(Map<String, String> map) {
      rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.selectUserCurrency(RequestBodyUtil.getSecretBody(map)),
            new RxObserverListener<List<CoinInfoBean>>() {
               @Override
               public void onSuccess(List<CoinInfoBean> list) {
                  // The user's currencies go to their own coin search callback, kept apart from
                  // the hot list.
                  if (mView instanceof WidgetsContract.WidgetsSearchCoinView) {
                     ((WidgetsContract.WidgetsSearchCoinView) mView).selectUserCurrencyView(list);
                  }
               }

               @Override
               public void onComplete() {
                  super.onComplete();
                  if (mView != null) {
                     ((IBaseView) mView).dismissDialog();
                  }
               }
            }, true, true));
   }
}
