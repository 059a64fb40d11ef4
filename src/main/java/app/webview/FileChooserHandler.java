package app.webview;

import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Handles file chooser operations for WebViews.
 */
public interface FileChooserHandler {
    /**
     * Handles file chooser requests from WebView.
     *
     * @param context Android context.
     * @param fileChooserParams Parameters from WebChromeClient.
     * @param filePathCallback Callback to return selected file URIs.
     */
    void onShowFileChooser(Context context,
                           WebChromeClient.FileChooserParams fileChooserParams,
                           ValueCallback<Uri[]> filePathCallback);

    /**
     * Exposes chooser outcomes as a flow, alongside the filePathCallback passed to
     * onShowFileChooser.
     */
    StateFlow getChooserResults();

    /**
     * Handles selected file URIs.
     *
     * @param uris Array of selected file URIs.
     */
    void onFilesSelected(Uri[] uris);
}
