// Stand-in for the JD Kepler SDK: only what the app calls.
package com.kepler.jd;

public class Listener {

    public interface IOaidCallBck {
        String getOaid();
    }

    public interface AsyncInitListener {
        void onSuccess();

        void onFailure(String message);
    }
}
