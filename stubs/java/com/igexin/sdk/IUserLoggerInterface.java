// Stand-in for the GeTui push SDK: only what the app calls.
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String s);
}
