// Stand-in for the AgentWeb library: its WebChromeClient adds nothing to the platform one.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
