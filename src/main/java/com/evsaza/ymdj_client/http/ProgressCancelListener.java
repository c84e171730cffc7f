/*
 * Callback invoked when the user cancels a cancelable progress dialog.
 */
package com.evsaza.ymdj_client.http;

public interface ProgressCancelListener {
    void onCancelProgress();
}
