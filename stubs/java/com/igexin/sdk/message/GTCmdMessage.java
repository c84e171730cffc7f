// Stand-in for the GeTui push SDK: command result (the app only logs it as JSON).
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTCmdMessage implements Serializable {
}
