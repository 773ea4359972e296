/*
 * Declares the ad service endpoints as a Retrofit interface. Each method sends one form-encoded
 * POST to its fixed path, with every entry of the given map becoming a form field, and wraps the
 * parsed body in an ApiResponse typed to the bean it expects. The trailing Continuation parameter
 * makes each method a Kotlin suspend call, so callers invoke it from a coroutine. The Object
 * return carries either the result or the suspension marker.
 */
package app.ad.api;

import com.ralterix.android.ad.network.ApiResponse;
import com.ralterix.android.ad.repository.model.AdConfigBean;
import com.ralterix.android.ad.repository.model.AdLoopPlayBean;
import com.ralterix.android.ad.repository.model.BlackBean;
import com.ralterix.android.ad.repository.model.FeedBean;
import com.ralterix.android.ad.repository.model.InsertBean;
import com.ralterix.android.ad.repository.model.ReportBehaviorBean;
import com.ralterix.android.ad.repository.model.SplashBean;
import com.ralterix.android.ad.repository.model.VideoBean;

import kotlin.coroutines.Continuation;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdApi {
    @FormUrlEncoded
    @POST("/app/ad/getShuquAdPlayConfig")
    Object getAdLoopPlayConfig(@FieldMap HashMap<String, String> map, Continuation<? super ApiResponse<AdLoopPlayBean>> continuation);

    /**
     * Unlike the other calls, this map holds Object values, so callers need not turn them into
     * strings first; Retrofit converts each value to text for the form.
     */
    @FormUrlEncoded
    @POST("/ad/oaidOrSerialIdBlackV6")
    Object oaidOrSerialIdBlackV6(@FieldMap HashMap<String, Object> map, Continuation<? super ApiResponse<BlackBean>> continuation);

    /**
     * Calls typed with a wildcard ApiResponse give callers no typed payload, so only the
     * ApiResponse wrapper itself is useful to them.
     */
    @FormUrlEncoded
    @POST("/v3/report/reportLoadData")
    Object reportLoadData(@FieldMap HashMap<String, String> map, Continuation<? super ApiResponse<? extends Object>> continuation);

    @FormUrlEncoded
    @POST("/v3/report/launch")
    Object reportLaunch(@FieldMap HashMap<String, String> map, Continuation<? super ApiResponse<ReportBehaviorBean>> continuation);

    @FormUrlEncoded
    @POST("/v3/report/reportCpm")
    Object reportCpm(@FieldMap HashMap<String, String> map, Continuation<? super ApiResponse<? extends Object>> continuation);

    @FormUrlEncoded
    @POST("/v3/report/behavior")
    Object reportBehavior(@FieldMap HashMap<String, String> map, Continuation<? super ApiResponse<? extends Object>> continuation);

    @FormUrlEncoded
    @POST("/app/ad/randomAdSplash")
    Object randomAdSplash(@FieldMap HashMap<String, String> map, Continuation<? super ApiResponse<SplashBean>> continuation);

    @FormUrlEncoded
    @POST("/app/ad/randomAdInsert")
    Object randomAdInsert(@FieldMap HashMap<String, String> map, Continuation<? super ApiResponse<InsertBean>> continuation);

    @FormUrlEncoded
    @POST("/app/ad/randomAdFeed")
    Object randomAdFeed(@FieldMap HashMap<String, String> map, Continuation<? super ApiResponse<FeedBean>> continuation);

    @FormUrlEncoded
    @POST("/app/ad/randomAdVideo")
    Object randomAdVideo(@FieldMap HashMap<String, String> map, Continuation<? super ApiResponse<VideoBean>> continuation);

    @FormUrlEncoded
    @POST("/ad/getAdSwitchV6")
    Object getAdSwitch(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<AdConfigBean>> continuation);

    /**
     * Posts to the same path as getAdSwitch and returns the same bean type, so the two calls are
     * interchangeable at the network level.
     */
    @FormUrlEncoded
    @POST("/ad/getAdSwitchV6")
    Object getAdSwitchConfig(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<AdConfigBean>> continuation);

    @FormUrlEncoded
    @POST("/ad/saveDeviceInfo")
    Object saveDeviceInfo(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<? extends Object>> continuation);
}
