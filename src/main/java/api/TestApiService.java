/*
 * Retrofit service that returns an RxJava Observable of a wrapped TestItemModel list; each map
 * entry becomes one query parameter.
 */
package api;

import com.fennono.lib_network.base.BaseHttpResponseSecret;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import model.TestItemModel;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Service of the demo list screens (TestRepository): the widget list, paged by page and size.
 */
public interface TestApiService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL.
     */
    @GET("/widget/queryWidgetList")
    Observable<BaseHttpResponseSecret<List<TestItemModel>>> getWidgets(@QueryMap Map<String, String> map);
}
