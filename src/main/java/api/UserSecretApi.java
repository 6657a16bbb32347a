/*
 * Declares a Retrofit service with two GETs, getUser and getSecretKey, whose paths and types match
 * TokenApi's, so a change to either endpoint must be made in both interfaces.
 */
package api;

import com.fennono.lib_network.base.BaseHttpResponse;
import com.fennono.lib_network.base.BaseHttpResponseSecret;
import com.fennono.token.bean.SecretKeyBean;
import com.fennono.token.bean.UserBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface UserSecretApi {

    @GET("/app/user/userinfo/getUser")
    Observable<BaseHttpResponseSecret<UserBean>> getUser(@QueryMap Map<String, String> map);

    @GET("/app/homePage/secretKey")
    Observable<BaseHttpResponse<SecretKeyBean>> getSecretKey(@QueryMap Map<String, String> map);
}
