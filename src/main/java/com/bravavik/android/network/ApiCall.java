/*
 * Lets ApiService methods declare ApiCall<T> as their return type, wrapping a Retrofit Call.
 * Factory, registered on the Retrofit builder, answers only for ApiCall return types. It asks
 * Retrofit for the next adapter that would handle Call<T> with the same annotations and reports
 * that adapter's response type. Whatever that adapter produces is wrapped in an ApiCall.
 */
package com.bravavik.android.network;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * The SDK's own call type for ApiService: a Retrofit Call whose callers use execute or enqueue.
 */
public class ApiCall<T> {

    private final Call<T> call;

    ApiCall(Call<T> call) {
        this.call = call;
    }

    /**
     * Runs the request on this thread and gives the response body (null for an unsuccessful one).
     */
    public T execute() throws IOException {
        return call.execute().body();
    }

    public void enqueue(Callback<T> callback) {
        // The callback runs wherever the wrapped Call delivers it, which for Retrofit's default
        // adapter is its callback executor.
        call.enqueue(callback);
    }

    /**
     * Wraps the adapter that Retrofit would give Call&lt;T&gt;, so the method's annotations, such as
     * SkipCallbackExecutor, keep their meaning.
     */
    public static class Factory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit this factory does not handle the type, so Retrofit
            // tries the next factory.
            if (getRawType(returnType) != ApiCall.class) {
                return null;
            }
            // For ApiCall<String> the body type is String, and the next adapter is looked up for
            // Call<String>.
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return wrap(retrofit.nextCallAdapter(this, callOf(bodyType), annotations));
        }

        @SuppressWarnings("unchecked")
        private static <R> CallAdapter<R, ApiCall<R>> wrap(CallAdapter<R, ?> next) {
            return new CallAdapter<R, ApiCall<R>>() {
                @Override
                public Type responseType() {
                    return next.responseType();
                }

                @Override
                public ApiCall<R> adapt(Call<R> call) {
                    return new ApiCall<>((Call<R>) next.adapt(call));
                }
            };
        }

        private static ParameterizedType callOf(Type bodyType) {
            // A minimal ParameterizedType meaning Call<bodyType> with no owner type, built only so
            // nextCallAdapter can be asked for the Call form.
            return new ParameterizedType() {
                @Override
                public Type[] getActualTypeArguments() {
                    return new Type[]{bodyType};
                }

                @Override
                public Type getRawType() {
                    return Call.class;
                }

                @Override
                public Type getOwnerType() {
                    return null;
                }
            };
        }
    }
}
