// Stand-in for the AgentWeb library: only what the app calls.
package com.just.agentweb;

public class DefaultWebClient {

    /**
     * 打开其他应用页面的方式
     */
    public enum OpenOtherPageWays {
        DISALLOW
    }
}
