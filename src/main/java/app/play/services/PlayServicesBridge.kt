/*
 * Implements several unrelated callback interfaces on one object. It provides a clock, converts
 * Backup values to and from JSON identifiers, picks between local and remote versions of a named
 * module, and supplies a task continuation that always succeeds. The record and flush hooks do
 * nothing.
 */
package app.play.services

import android.content.Context
import android.os.SystemClock
import app.backup.Backup
import app.backup.IdCodec
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import events.Listener
import json.parseAccountJson
import modules.VersionPolicy
import modules.VersionSelection
import modules.VersionSource
import sync.SyncProtocol
import time.ElapsedClock
import java.io.Serializable

class PlayServicesBridge : ElapsedClock, IdCodec<Any>, SuccessContinuation<Void, Boolean>,
        SyncProtocol<Backup>, VersionPolicy, Listener<Backup> {
    override fun now(): Long {
        // Elapsed realtime is monotonic and keeps counting during deep sleep.
        return SystemClock.elapsedRealtime()
    }

    override fun decodeId(string: String): Any {
        Backup.isIosPlatform
        return string.parseAccountJson()
    }

    override fun encodeId(value: Any): String {
        return (value as Backup).toJson()
    }

    override fun record(i: Int, serializable: Serializable?) {
    }

    override fun selectVersion(context: Context, name: String, options: VersionSource): VersionSelection {
        val callback = VersionSelection()
        val f = options.localVersion(context, name)
        callback.localVersion = f
        // The remote lookup receives true only when there is no local version, that is, when the
        // local version is 0.
        if (f != 0) {
            callback.remoteVersion = options.remoteVersion(context, name, false)
        } else {
            callback.remoteVersion = options.remoteVersion(context, name, true)
        }
        // Ties go to local. For example, local 0 and remote 0 gives 0; local 5 and remote 5 gives
        // -1; local 3 and remote 5 gives 1.
        callback.selection = if (callback.localVersion == 0 && callback.remoteVersion == 0) {
            0
        } else if (callback.localVersion >= callback.remoteVersion) {
            -1
        } else {
            1
        }
        return callback
    }

    override fun flush() {
    }

    override fun then(`object`: Void?): Task<Boolean> {
        // Ignores the prior result and completes at once with true.
        return Tasks.forResult(true)
    }
}
