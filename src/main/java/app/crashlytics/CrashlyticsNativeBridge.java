/*
 * Forwards native crash-session queries to a bridge instance held in an AtomicReference. The
 * constructor registers a ThreadCallback with the DeferredProvider, and delegate starts out null.
 * While it is null, forSession returns the shared NOOP logger and hasSession and isAvailable
 * return false. deferOpenSession never reads delegate. It logs at verbose level, then hands a
 * DownloadContinuation carrying the session id, timestamp and callback to the provider's
 * whenAvailable.
 */
package app.crashlytics;

import callbacks.ThreadCallback;

import tasks.DownloadContinuation;

import deferred.DeferredProvider;

import session.OpenSessionCallback;

import format.ComposeInserter;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNativeBridge {
    public static final ProcessLogger NOOP;
    /**
     * Each query reads this once into a local, so a concurrent set cannot swap the instance
     * partway through a call.
     */
    public final AtomicReference delegate;
    public final DeferredProvider publisher;
    static {
        NOOP = ProcessLogger.INSTANCE;
    }

    public CrashlyticsNativeBridge(DeferredProvider deferredProvider) {
        super();
        AtomicReference atomicReference = new AtomicReference(null);
        this.delegate = atomicReference;
        this.publisher = deferredProvider;
        ThreadCallback threadCallback = new ThreadCallback(this, 14);
        deferredProvider.whenAvailable(threadCallback);
    }

    public final ProcessLogger forSession(String sessionId) {
        CrashlyticsNativeBridge current = (CrashlyticsNativeBridge)this.delegate.get();
        if (current == null) {
            return NOOP;
        }
        return current.forSession(sessionId);
    }

    public final boolean hasSession(String sessionId) {
        CrashlyticsNativeBridge current = (CrashlyticsNativeBridge)this.delegate.get();
        return current != null && current.hasSession(sessionId);
    }

    public final boolean isAvailable() {
        CrashlyticsNativeBridge current = (CrashlyticsNativeBridge)this.delegate.get();
        return current != null && current.isAvailable();
    }

    public final void deferOpenSession(String sessionId, long timestamp, OpenSessionCallback openSessionCallback) {
        boolean loggable;
        String message;
        message = ComposeInserter.formatMessage("Deferring native open session: ", sessionId);
        // Level 2 is Log.VERBOSE, so the message is written only when the FirebaseCrashlytics tag
        // allows verbose output.
        loggable = Log.isLoggable("FirebaseCrashlytics", 2);
        if (loggable) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        DownloadContinuation downloadContinuation = new DownloadContinuation(sessionId, timestamp, openSessionCallback);
        this.publisher.whenAvailable(downloadContinuation);
    }
}
