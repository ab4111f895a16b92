// Stand-in for App Inventor's component runtime: a web view filling the space the other components leave.
package com.google.appinventor.components.runtime;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer extends AndroidViewComponent {
    private final WebView webView;
    private String homeUrl = "";
    private boolean ignoreSslErrors;

    public WebViewer(ComponentContainer container) {
        super(container);
        webView = new WebView(form);
        // JavaScript stays off, the WebView default, unlike App Inventor's WebViewer, which turns
        // it on.
        webView.setWebViewClient(new ViewerClient());
        attach(webView);
        Width(-2);
        Height(-2);
    }

    /** Opens pages in the viewer; pages with SSL errors only when IgnoreSslErrors is true. */
    public class ViewerClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (ignoreSslErrors) {
                handler.proceed();
            } else {
                handler.cancel();
            }
        }
    }

    public void HomeUrl(String url) {
        homeUrl = url;
        webView.loadUrl(url);
    }

    public void IgnoreSslErrors(boolean ignore) {
        ignoreSslErrors = ignore;
    }

    /** The page shown; "" before any. */
    public String CurrentUrl() {
        String url = webView.getUrl();
        return url == null ? "" : url;
    }

    public void GoToUrl(String url) {
        webView.loadUrl(url);
    }

    public void GoBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    public void GoForward() {
        if (webView.canGoForward()) {
            webView.goForward();
        }
    }

    public void GoHome() {
        webView.loadUrl(homeUrl);
    }
}
