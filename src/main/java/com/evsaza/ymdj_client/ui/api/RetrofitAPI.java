/*
 * Builds Retrofit service proxies and runs their observables. Each createOutHead call builds a new
 * Retrofit for the given base URL but reuses one shared OkHttpClient, so all services share its
 * connection pool and timeouts.
 */
package com.evsaza.ymdj_client.ui.api;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 入口。OutHead: 不加公共请求头，请求头由各接口的 @HeaderMap 传入。
 */
public class RetrofitAPI {

    /**
     * Connect timeout is 15 s; read and write timeouts are 30 s each, applied to every request
     * made through any service.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Retrofit rejects a base URL that does not end in "/". Gson converts bodies, and the RxJava2
     * adapter lets service methods return Observable.
     */
    public static <S> S createOutHead(String baseUrl, Class<S> serviceClass) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }

    // 子线程请求，主线程回调（回调里会操作界面）
    public static <T> void toSubscribe(Observable<T> observable, Observer<T> observer) {
        // Without observeOn, the observer callbacks would run on the io thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
