/*
 * Adapts service methods that return AndroidObservable<X>. get() asks the converter for
 * ApiResponse<X>, and adapt() wraps each call in a cold Observable that executes it once per
 * subscription. unwrap() then turns the reply into the data value or into an exception sent
 * through onError.
 */
package com.jalvivan.lib_net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvivan.lib_net.observer.AndroidObservable;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets service methods return AndroidObservable&lt;X&gt;: the body is read as ApiResponse&lt;X&gt;
 * and its data emitted; a code other than 200 becomes an ApiException.
 */
public class AndroidCallAdapterFactory extends CallAdapter.Factory {
    private static final Gson GSON = new Gson();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try its other factories; this also happens for a raw
        // AndroidObservable without a type argument.
        if (getRawType(returnType) != AndroidObservable.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        // The upper bound turns AndroidObservable<? extends Foo> into Foo.
        Type dataType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Type envelope = TypeToken.getParameterized(ApiResponse.class, dataType).getType();
        return new CallAdapter<ApiResponse<Object>, AndroidObservable<Object>>() {
            @Override
            public Type responseType() {
                return envelope;
            }

            @Override
            public AndroidObservable<Object> adapt(Call<ApiResponse<Object>> call) {
                return new AndroidObservable<>(Observable.create(emitter -> {
                    // A Call can execute only once, so each subscription clones it; cancelling it
                    // on dispose stops a request in flight.
                    Call<ApiResponse<Object>> c = call.clone();
                    emitter.setCancellable(c::cancel);
                    try {
                        emitter.onNext(unwrap(c.execute(), dataType));
                        emitter.onComplete();
                    } catch (Throwable e) {
                        // tryOnError drops the error if the subscriber has already disposed,
                        // instead of reporting it as undeliverable.
                        emitter.tryOnError(e);
                    }
                }));
            }
        };
    }

    private static Object unwrap(Response<ApiResponse<Object>> response, Type dataType) throws Exception {
        ApiResponse<?> body = response.body();
        // Non-2xx replies leave body null; parsing the error body keeps the server's envelope, so
        // a 401 reply with {code:401,msg} becomes ApiException(401, msg).
        if (body == null && response.errorBody() != null) {
            try {
                body = GSON.fromJson(response.errorBody().charStream(), ApiResponse.class);
            } catch (RuntimeException ignored) {
                body = null;
            }
        }
        // With neither a body nor a parsable error body, the HTTP status surfaces as
        // HttpException.
        if (body == null) {
            throw new HttpException(response);
        }
        if (body.code != 200) {
            throw new ApiException(body.code, body.msg);
        }
        if (body.data != null) {
            return body.data;
        }
        // RxJava cannot emit null: an empty value of the expected type stands for "no data".
        if (dataType == Object.class || dataType == String.class) {
            return "";
        }
        // List types get an empty list parsed from "[]"; other types are parsed from "{}", which
        // gives an instance with default fields.
        return GSON.fromJson(List.class.isAssignableFrom(getRawType(dataType)) ? "[]" : "{}", dataType);
    }
}
