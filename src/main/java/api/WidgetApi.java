package api;

import com.fennono.lib_network.base.BaseHttpResponseSecret;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.WidgetsBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Repeats TokenApi's queryWidgetList, selectUserCurrencies and saveWidget with the same paths and
 * types, so a change there applies here too.
 */
public interface WidgetApi {

    /*
     * ===========插件编辑===========
     */

    @GET("/widget/queryWidgetList")
    Observable<BaseHttpResponseSecret<List<WidgetsBean>>> queryWidgetList(@QueryMap Map<String, String> map);

    @POST("/app/user/choose/selectUserCurrency")
    Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> selectUserCurrencies(@QueryMap Map<String, String> map);

    @POST("/widget/saveWidget")
    Observable<BaseHttpResponseSecret<Object>> saveWidget(@QueryMap Map<String, String> map);
}
