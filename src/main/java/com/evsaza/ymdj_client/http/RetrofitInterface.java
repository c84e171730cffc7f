/*
 * Result callback pair: onNext gets a delivered value, onError a code and message.
 */
package com.evsaza.ymdj_client.http;

public interface RetrofitInterface<T> {
    void onError(int code, String msg);

    void onNext(T result);
}
