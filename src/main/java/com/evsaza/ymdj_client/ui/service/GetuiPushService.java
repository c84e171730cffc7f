/*
 * Extends the Getui SDK's PushService without overriding anything, so the SDK's own behavior runs
 * unchanged.
 */
package com.evsaza.ymdj_client.ui.service;

import com.igexin.sdk.PushService;

public class GetuiPushService extends PushService {
}
