/*
 * Android DownloadListener bound to a WebViewComponent: each download the WebView reports becomes
 * a DownloadRequestJob that holds the host and the four request strings, and that job goes to
 * Gc.H_2.z along with the host's component scope.
 */
package app.webview;

import android.webkit.DownloadListener;
import app.lifecycle.ComponentScopeKt;

/**
 * Download listener that starts downloads.
 */
public final class DownloadStartListener implements DownloadListener {
    public final WebViewComponent host;

    public DownloadStartListener(WebViewComponent host) {
        this.host = host;
    }

    /**
     * WebView calls this when content should be downloaded instead of displayed.
     */
    @Override
    public final void onDownloadStart(String url, String userAgent,
                               String contentDisposition, String mimeType,
                               long contentLength) {
        // Launch the download job as a coroutine in the host's scope
        DownloadRequestJob job = new DownloadRequestJob(
            host, url, userAgent, contentDisposition, mimeType
        );

        Gc.H_2.z(
            ComponentScopeKt.componentScope(host),
            null,
            null,
            job,
            3
        );
    }
}
