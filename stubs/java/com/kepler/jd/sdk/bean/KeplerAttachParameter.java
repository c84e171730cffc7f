// Stand-in for the JD Kepler SDK: type only.
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
