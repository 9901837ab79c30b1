/*
 * Declares Retrofit endpoints for device and app reporting; each returns an ApiCall of the raw
 * response string. Most endpoints take a path segment and a JSON body. Every method carries
 * @SkipCallbackExecutor, so Retrofit hands results to callbacks on the thread that completes the
 * call rather than posting them through its callback executor.
 */
package com.bravavik.android.device;

import com.bravavik.android.network.ApiCall;

import org.json.JSONObject;

import retrofit2.SkipCallbackExecutor;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService {

    /**
     * The appId fills the {app} segment, so each app posts to its own action path.
     */
    @POST("{app}/action/register")
    @SkipCallbackExecutor
    ApiCall<String> register(@Path("app") String appId, @Body JSONObject body);

    @POST("{app}/action/start_app")
    @SkipCallbackExecutor
    ApiCall<String> startApp(@Path("app") String appId, @Body JSONObject body);

    @POST("{app}/action/stay")
    @SkipCallbackExecutor
    ApiCall<String> reportStay(@Path("app") String appId, @Body JSONObject body);

    /**
     * This endpoint sends udi and wareId as request headers and has no body.
     */
    @GET("api/get_channel_no")
    @Deprecated
    @SkipCallbackExecutor
    ApiCall<String> getChannelNo(@Header("udi") String udi, @Header("wareId") String wareId);

    @POST("{path}/save_device")
    @SkipCallbackExecutor
    ApiCall<String> saveDevice(@Path("path") String dvcId, @Body JSONObject json);

    @POST("{path}/regist_device_v3")
    @SkipCallbackExecutor
    ApiCall<String> registerDeviceV3(@Path("path") String dvcId, @Body JSONObject json);

    /**
     * With encoded left at false, Retrofit percent-encodes reserved characters in apiDvc, so a
     * slash becomes %2F instead of a new path segment.
     */
    @POST("{path}/backhaul/info/v2")
    @SkipCallbackExecutor
    ApiCall<String> getBackhaulInfo(@Path(value = "path") String apiDvc, @Body JSONObject json);

    /**
     * With encoded = true the action string is inserted as is, so slashes in it form several path
     * segments and the whole relative URL comes from the caller.
     */
    @POST("{path}")
    @SkipCallbackExecutor
    ApiCall<String> postPath(@Path(encoded = true, value = "path") String action, @Body JSONObject params);

    /**
     * Same annotations and signature as postPath, so both build the same request for the same
     * arguments.
     */
    @POST("{path}")
    @SkipCallbackExecutor
    ApiCall<String> postEncodedPath(@Path(encoded = true, value = "path") String action, @Body JSONObject params);

    /**
     * Posts to save_device_v3 under the caller's domain segment.
     */
    @POST("{path}/save_device_v3")
    @SkipCallbackExecutor
    ApiCall<String> postSaveDeviceV3WithTab(@Path(value = "path") String domain, @Body JSONObject body);

    @Deprecated
    @POST("common/get_channel_no")
    @SkipCallbackExecutor
    ApiCall<String> postChannelNo(@Body JSONObject body);
}
