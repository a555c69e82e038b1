package cn.com.mobile.networklib.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit instances for the backend. Answers of type String are passed through as the raw
 * body, everything else is parsed by Gson; calls return RxJava2 Observables.
 * The token variants send the stored token, raw (no "Bearer " prefix), in the Authorization
 * header; it is read when each request is made, so a token stored after login is used at once.
 */
public class RetrofitUtil {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final Converter.Factory STRING_CONVERTER = new Converter.Factory() {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
        }
    };

    private static RetrofitUtil retrofitUtil;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    public static synchronized RetrofitUtil getRetrofitUtil() {
        if (retrofitUtil == null) {
            retrofitUtil = new RetrofitUtil();
        }
        return retrofitUtil;
    }

    /** Requests made before sign-in: no token. */
    public Retrofit getRetrofit(String baseUrl) {
        return build(baseUrl, client);
    }

    /** Sends the access token stored under "isToken". */
    public Retrofit getRetrofitToken(String baseUrl) {
        return withToken(baseUrl, "isToken");
    }

    /** Same access-token client; kept as its own entry point for the start-up task report. */
    public Retrofit getRetrofitTokenTwo(String baseUrl) {
        return getRetrofitToken(baseUrl);
    }

    /** Sends the refresh token stored under "isRefreshToken" (for api/token/refresh). */
    public Retrofit getRrefreshToken(String baseUrl) {
        return withToken(baseUrl, "isRefreshToken");
    }

    /** The map as a JSON body. */
    public RequestBody getTypeToBody(Map map) {
        return RequestBody.create(JSON, GsonUtils.getGson().toJson(map));
    }

    private Retrofit withToken(String baseUrl, String key) {
        OkHttpClient tokenClient = client.newBuilder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", (String) SharedPreferencesUtils.getParam(AppLib.getInstance(), key, ""))
                        .build()))
                .build();
        return build(baseUrl, tokenClient);
    }

    private Retrofit build(String baseUrl, OkHttpClient httpClient) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(STRING_CONVERTER)
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
