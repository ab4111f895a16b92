// Stand-in for the ExtendedWebViewer extension (com.ghostfox.moliata.ExtendedWebViewer), which is not
// served: page and download events of a WebViewer, and downloads through the platform's DownloadManager.
package com.ghostfox.moliata;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.WebViewer;

import java.util.HashSet;
import java.util.Set;

public class ExtendedWebViewer extends AndroidNonvisibleComponent {
    private final Set<Long> downloads = new HashSet<>();
    private BroadcastReceiver downloadReceiver;

    public ExtendedWebViewer(ComponentContainer container) {
        super(container);
    }

    /** Attaches to the viewer's web view, whose SSL rule stays in force. */
    public void WebViewer(WebViewer viewer) {
        WebView webView = (WebView) viewer.getView();
        webView.setWebViewClient(viewer.new ViewerClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                EventDispatcher.dispatchEvent(ExtendedWebViewer.this, "OnLoadingStarted", url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                EventDispatcher.dispatchEvent(ExtendedWebViewer.this, "OnLoadingFinished", url);
            }
        });
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
                EventDispatcher.dispatchEvent(this, "OnDownloadNeeded", url, mimeType, userAgent, contentDisposition,
                        contentLength));
    }

    /** Downloads url into the public Downloads folder; an empty file name is guessed from the URL. */
    public void DownloadFile(String fileName, String url, String mimeType, String userAgent,
            String contentDisposition) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName.isEmpty()
                        ? URLUtil.guessFileName(url, contentDisposition.isEmpty() ? null : contentDisposition,
                                mimeType.isEmpty() ? null : mimeType)
                        : fileName);
        if (!mimeType.isEmpty()) {
            request.setMimeType(mimeType);
        }
        if (!userAgent.isEmpty()) {
            request.addRequestHeader("User-Agent", userAgent);
        }
        if (downloadReceiver == null) {
            downloadReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (downloads.remove(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1))) {
                        EventDispatcher.dispatchEvent(ExtendedWebViewer.this, "OnDownloadFinished");
                    }
                }
            };
            form.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                    Context.RECEIVER_EXPORTED);
        }
        downloads.add(((DownloadManager) form.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request));
    }
}
