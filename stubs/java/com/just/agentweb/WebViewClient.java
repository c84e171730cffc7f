// Stand-in for the AgentWeb library: its WebViewClient adds nothing to the platform one.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
