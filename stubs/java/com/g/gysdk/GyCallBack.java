// Stand-in for the GY one-key login SDK: only what the app calls.
package com.g.gysdk;

public interface GyCallBack {
    void onSuccess(GYResponse response);

    void onFailed(GYResponse response);
}
