// Stand-in for the AgentWeb library: custom WebView layout type; the app never supplies one.
package com.just.agentweb;

public interface IWebLayout {
}
