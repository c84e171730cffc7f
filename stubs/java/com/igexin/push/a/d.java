// Stand-in for a GeTui SDK internal, only as far as the copied f$28 needs it to compile; inert.
package com.igexin.push.a;

public abstract class d {
    protected Object d_3;

    public abstract void a_() throws Exception;
}
