package com.dravoza.portal.network;

import com.dravoza.portal.utils.Utility;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shared Retrofit instance. Every request carries the stored session in the "X-Session" header,
 * read when the request is made, since the session is stored after the instance is built.
 */
public class RetrofitInstance {

    private static Retrofit retrofit;

    public static synchronized Retrofit getRetrofitInstance() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("X-Session", Utility.getSession())
                            .build()))
                    .build();
            retrofit = new Retrofit.Builder()
                    // The setting "portal.api.root" points the app at another store, e.g. the local stand-in (must end with "/").
                    .baseUrl(System.getProperty("portal.api.root", NetworkService.API_ROOT))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
