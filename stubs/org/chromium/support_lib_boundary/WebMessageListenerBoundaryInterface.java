// Plain stand-in for an AndroidX internal named only by dead library code.
package org.chromium.support_lib_boundary;

public interface WebMessageListenerBoundaryInterface {
    String[] getSupportedFeatures();
    void onPostMessage(android.webkit.WebView view, java.lang.reflect.InvocationHandler message, android.net.Uri sourceOrigin, boolean isMainFrame, java.lang.reflect.InvocationHandler replyProxy);
}
