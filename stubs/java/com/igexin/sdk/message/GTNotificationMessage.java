// Stand-in for the GeTui push SDK: notification message (the app only logs it as JSON).
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTNotificationMessage implements Serializable {
}
