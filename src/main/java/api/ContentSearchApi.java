package api;

import com.fennono.lib_network.base.BaseHttpResponseSecret;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.MarkBean;
import com.fennono.token.bean.QuickMessageBean;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.bean.dto.ListDTO;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Each method mirrors a TokenApi endpoint. listArticles matches listQuickResearchMessagesTags, and
 * the other three share their names. All parameters travel in the query
 * string even though every method is a POST.
 */
public interface ContentSearchApi {
    @POST("/newsList")
    Observable<BaseHttpResponseSecret<ListDTO<QuickMessageBean>>>
    listQuickMessages(@QueryMap Map<String, String> map);

    @POST("/cyptoCurrencies/all/list")
    Observable<BaseHttpResponseSecret<ListDTO<CoinInfoBean>>>
    listAllCryptoCurrencies(@QueryMap Map<String, String> map);

    @POST("/articleList")
    Observable<BaseHttpResponseSecret<ListDTO<ResearchBean>>>
    listArticles(@QueryMap Map<String, String> map);

    @POST("/remark/search")
    Observable<BaseHttpResponseSecret<List<MarkBean>>>
    searchRemarks(@QueryMap Map<String, String> map);
}
