/*
 * Coroutine body that asks the host's DownloadManager about one download, by id, and returns the
 * local file URI it reports, or null.
 */
package app.webview;

import android.app.DownloadManager;
import android.database.Cursor;
import android.net.Uri;
import app.proto.WalletScreenUtils;
import app.util.ResourceUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Unlike the other actions here, its result is a Uri or null instead of Unit.
 */
public final class QueryDownloadUriAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebViewComponent host;
    public final long downloadId;

    public QueryDownloadUriAction(WebViewComponent host, long downloadId, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.downloadId = downloadId;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new QueryDownloadUriAction(this.host, this.downloadId, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((QueryDownloadUriAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        WalletScreenUtils.throwIfFailed(result);
        // If the host has no DownloadManager, the query is skipped.
        DownloadManager downloadManager = this.host.downloadManager;
        if (downloadManager != null) {
            // Filtering by id gives at most one row; for example, id 42 matches only download 42.
            Cursor query = downloadManager.query(new DownloadManager.Query().setFilterById(this.downloadId));
            if (query != null) {
                String str = null;
                try {
                    if (query.moveToFirst()) {
                        // local_uri is DownloadManager.COLUMN_LOCAL_URI; a missing column (-1) or
                        // a null value leaves str null.
                        int columnIndex = query.getColumnIndex("local_uri");
                        if (columnIndex != -1) {
                            str = query.getString(columnIndex);
                        }
                    }
                } catch (Throwable th) {
                    // If an exception is thrown, closeFinally closes the cursor with the original
                    // error, and that error is then rethrown.
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        ResourceUtils.closeFinally(query, th);
                        throw th2;
                    }
                }
                // On the normal path the cursor is closed before parsing, so the returned Uri does
                // not depend on it.
                query.close();
                if (str != null) {
                    return Uri.parse(str);
                }
            }
        }
        // Reached when the manager, cursor, row, column or value is missing.
        return null;
    }
}
