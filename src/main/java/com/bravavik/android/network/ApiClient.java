/*
 * Builds the ApiService proxy with Retrofit on a base URL the caller gives. Return types go
 * through ApiCall.Factory. Converters are tried in the order they were added. The scalars
 * converter takes strings and primitives as plain text. JsonBodyFactory turns JSONObject request
 * bodies into their toString form, sent as UTF-8 JSON.
 */
package com.bravavik.android.network;

import com.bravavik.android.device.ApiService;

import org.json.JSONObject;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Creates the ApiService on the backend whose base URL the caller gives.
 */
public class ApiClient {

    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    public static ApiService create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(new ApiCall.Factory())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(new JsonBodyFactory())
                .build()
                .create(ApiService.class);
    }

    /**
     * Sends a JSONObject body as application/json.
     */
    static class JsonBodyFactory extends Converter.Factory {
        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // The check is on the exact class, so a JSONObject subclass or a JSONArray gets no
            // converter from this factory.
            if (type != JSONObject.class) {
                return null;
            }
            return (Converter<JSONObject, RequestBody>) value -> RequestBody.create(JSON, value.toString());
        }
    }
}
