// Stand-in for the GY one-key login SDK: only what the app implements.
package com.g.gysdk.cta;

import android.app.Activity;

public interface AuthPageListener {
    void onAuthActivityCreate(Activity activity);

    void onLoginButtonClick();

    void onAuthWebActivityCreate(Activity activity);

    void onPrivacyCheckBoxClick(boolean checked);

    void onPrivacyClick(String name, String url);
}
