/*
 * Builds one shared Retrofit instance over one OkHttpClient on first use, and returns the same
 * pair to every later caller. The client keeps a 5 MiB disk cache in the app's cache directory. It
 * runs each request through its application interceptors in the order they were added: in
 * debuggable builds Chuck and body logging come first, then the connectivity check, the
 * Cache-Control rewrite and the api-version header. Because logging runs before the last two,
 * logged requests don't show those headers. DateDeserializer turns a GMT timestamp string into a
 * Date, or null when the text doesn't match.
 */
package com.zalvelin.app_api_and_models.rest;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.readystatesoftware.chuck.ChuckInterceptor;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static String PRODUCTION_URL = "https://api.clinic-service.example/";

    public static String DEVELOPMENT_URL = "http://192.168.0.110:1337";

    public static String STAGING_URL = "http://staging.clinic-service.example/";
    /**
     * Sent as the api-version header on each request; it is read inside the interceptor for every
     * call, so a change takes effect even after the client is built.
     */
    public static String API_VERSION="15500";

    /**
     * Base URL for Retrofit. It is read only when getClient first builds the instance, so a later
     * change has no effect on the cached client. The system property "api.base.url" points it
     * at another server (the stand-in backend of stubs/backend); without it PRODUCTION_URL is used.
     */
    public static String getURL() {
        return System.getProperty("api.base.url", PRODUCTION_URL);
    }

    /**
     * Both are created once and then reused. The Context passed on the very first call is the one
     * captured by the cache, the interceptors and the online check; contexts passed later are
     * ignored.
     */
    private static Retrofit retrofit = null;
    private static OkHttpClient client = null;
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes, the most the cache may hold on disk.
     */
    private static final long cacheSize = 5 * 1024 * 1024; // 5 MiB

    private static OkHttpClient getOkHttpClient(Context context) {
        if (client == null) {
            Cache myCache = new Cache(context.getCacheDir(), cacheSize);
            boolean debuggable = isDebuggable(context);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            if (debuggable) {
                builder.addNetworkInterceptor(new StethoInterceptor());
            }
            // Five-minute write and connect limits; the read timeout stays at OkHttp's default.
            builder.writeTimeout(5, TimeUnit.MINUTES)
                    .connectTimeout(5, TimeUnit.MINUTES)
                    .retryOnConnectionFailure(true);
            if (debuggable) {
                builder.addInterceptor(ApiClient.getInterceptor(context))
                        .addInterceptor(ApiClient.getLoggingInterceptor());
            }
            client = builder
                    .addInterceptor(new ConnectivityInterceptor(context))
                    .cache(myCache)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        if (NetworkUtil.isOnline(context)) {
                            request = request.newBuilder()
                                    .header("Cache-Control", "public, max-age=5")
                                    .build();
                        }
                        return chain.proceed(request);
                    })
                    .addInterceptor(new Interceptor() {
                        @Override
                        public okhttp3.Response intercept(Chain chain) throws IOException {
                            Request request = chain.request().newBuilder()
                                    .addHeader("api-version", API_VERSION).build();
                            return chain.proceed(request);

                        }
                    })
                    .build();
        }
        return client;
    }

    private static boolean isDebuggable(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // A null ApplicationInfo counts as not debuggable.
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private static ChuckInterceptor getInterceptor(Context context) {
        ChuckInterceptor interceptor = new ChuckInterceptor(context);
        interceptor.showNotification(true);
        return interceptor;
    }

    private static HttpLoggingInterceptor getLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    public static Retrofit getClient(Context context) {
        if (retrofit == null) {
            // The base URL is read only here, once. The RxJava2 adapter lets service methods
            // return Rx types.
            retrofit = new Retrofit.Builder()
                    .baseUrl(getURL())
                    .client(getOkHttpClient(context))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }


    static class DateDeserializer implements JsonDeserializer<Date> {
        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            String date = json.getAsString();
            // A formatter is made per call because SimpleDateFormat isn't thread-safe. The pattern
            // needs exactly three millisecond digits and a literal Z, read as GMT.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                return formatter.parse(date);
            } catch (ParseException exp) {
                // A mismatch is logged and yields null instead of throwing, so code using the
                // resulting Date must handle null.
                Log.e("Failed to parse Date:", "kjsd");
                return null;
            }
        }
    }


}
