// Stand-in for a GeTui SDK internal, only as far as the copied f$28 needs it to compile; inert.
package com.igexin.push.core.e;

public class f {
    public static void a() {
    }

    public static void access$10700(Object o) {
    }
}
