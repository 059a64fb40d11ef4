/*
 * Routes several unrelated factory and callback roles through one class and picks behaviour from
 * the integer kind given to the constructor. apply reads, from an SQLite database, the transport
 * contexts that have at least one event. parse builds either a NativeLibraryInfo or a ReportFile
 * from a JSON object, and create hands out a component chosen by kind. One instance serves every
 * interface, so a caller must build it with the kind that matches the method it will call;
 * unmatched kinds fall to the else branch of parse and create.
 */
package app.serialization

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.JsonReader
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import components.ActionState
import components.ComponentFactory
import components.QuotaContinuation
import container.SessionKeys
import crashreport.NativeLibraryInfo
import crashreport.ReportFile
import deferred.DeferredHandler
import deferred.DeferredProvider
import errors.ArgumentException
import executors.CashLinkViewModel
import jsonparse.JsonObjectParser
import persistence.DatabaseFunction
import app.inject.BuildConstants
import priority.PriorityMapping
import results.TaskPayload
import stylebuilder.StyleBuilder
import styling.StyleValueProvider
import textutil.ComposeInserter
import transport.TransportContext
import java.util.concurrent.ScheduledExecutorService

/**
 * kind is fixed at construction and is read only by parse and create; apply, handle, provide and
 * then behave the same for every kind.
 */
class DispatchingHandler(@JvmField val kind: Int) : ComponentFactory, SuccessContinuation<Any?, Any?>, DatabaseFunction, DeferredHandler, StyleValueProvider, JsonObjectParser {

    override fun handle(provider: DeferredProvider) {
    }
    /**
     * o must be an open SQLiteDatabase, or the cast throws ClassCastException. The join with
     * events plus DISTINCT returns each transport context once, however many events point at it,
     * and contexts with no events are left out.
     */
    override fun apply(o: Any?): Any? {
        val database = o as SQLiteDatabase
        // The column indexes read below follow the SELECT order: 1 is backend_name, 2 is priority
        // and 3 is extras; column 0 (_id) is not copied into the builder.
        val cursor: Cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", arrayOf())
        val list = mutableListOf<Any>()
        try {
            while (cursor.moveToNext()) {
                val builder = TransportContext.builder()
                builder.setBackendName(cursor.getString(1))
                // The stored integer is turned back into a priority value through
                // PriorityMapping.fromValue.
                builder.priority = PriorityMapping.fromValue(cursor.getInt(2))
                val string = cursor.getString(3)
                // extras are stored as Base64 text and decoded with flag 0 (Base64.DEFAULT); a
                // NULL column leaves extras null rather than an empty array.
                builder.extras = if (string == null) null else Base64.decode(string, 0)
                list.add(builder.build())
            }
        } finally {
            // Closing in finally releases the cursor even when a column read or build() throws
            // part way through the loop.
            cursor.close()
        }
        return list
    }

    /**
     * Both branches read one JSON object and skip unknown keys. Required fields are checked only
     * after endObject, so every missing name is reported in a single IllegalStateException.
     */
    override fun parse(reader: JsonReader): Any? {
        return when (kind) {
            28 -> {
                var arch: String? = null
                var libraryName: String? = null
                var buildId: String? = null
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "libraryName" -> libraryName = reader.nextString() ?: throw NullPointerException("Null libraryName")
                        "arch" -> arch = reader.nextString() ?: throw NullPointerException("Null arch")
                        "buildId" -> buildId = reader.nextString() ?: throw NullPointerException("Null buildId")
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // Each missing key is appended with a leading space. For example, with arch and
                // buildId present but libraryName absent, the message becomes "Missing required
                // properties: libraryName".
                var missingFields = ""
                if (arch == null) missingFields = " arch"
                if (libraryName == null) missingFields += " libraryName"
                if (buildId == null) missingFields = ComposeInserter.concat(missingFields, " buildId")
                if (missingFields.isNotEmpty()) throw IllegalStateException("Missing required properties:$missingFields")
                // The !! assertions cannot fail here, because the check above throws whenever any
                // of the three fields is null.
                NativeLibraryInfo(arch!!, libraryName!!, buildId!!)
            }
            else -> {
                var filename: String? = null
                var contents: ByteArray? = null
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    if (name == "filename") {
                        filename = reader.nextString() ?: throw NullPointerException("Null filename")
                    } else if (name == "contents") {
                        // contents arrives as Base64 text decoded with flag 2 (Base64.NO_WRAP),
                        // giving the raw file bytes.
                        contents = Base64.decode(reader.nextString(), 2) ?: throw NullPointerException("Null contents")
                    } else {
                        reader.skipValue()
                    }
                }
                reader.endObject()
                var missingFields2 = ""
                if (filename == null) missingFields2 = " filename"
                if (contents == null) missingFields2 += " contents"
                if (missingFields2.isNotEmpty()) throw IllegalStateException("Missing required properties:$missingFields2")
                ReportFile(filename!!, contents!!)
            }
        }
    }

    /**
     * Returns the component for this kind from the container. Kind 0 builds a
     * LibraryVersionSummary, kinds 8 to 14 delegate to registrar helpers, and kinds 21 to 23 each
     * fetch a value and cast it to ScheduledExecutorService.
     */
    override fun create(container: SessionKeys): Any? {
        return when (kind) {
            0 -> {
                // Requests from the container the set of LibraryVersion components.
                val versions = container.setOf(QuotaContinuation.unqualified(LibraryVersion::class.java))
                // Shared registrar, created once with double-checked locking.
                var registrar = TypeTaggedHolder.instance
                // The unlocked read is the fast path. The second read inside the lock stops two
                // threads that both saw null from each creating a holder, and the @Volatile
                // instance field makes the published object fully visible.
                if (registrar == null) {
                    synchronized(TypeTaggedHolder::class.java) {
                        registrar = TypeTaggedHolder.instance
                        if (registrar == null) {
                            // Kind 0 has no case in TypeTaggedHolder(Int), so the shared holder
                            // starts with an empty HashSet as its value.
                            registrar = TypeTaggedHolder(0)
                            TypeTaggedHolder.instance = registrar
                        }
                    }
                }
                LibraryVersionSummary(versions, registrar)
            }
            8 -> FirebaseSessionsRegistrar.e(container)
            9 -> FirebaseSessionsRegistrar.f(container)
            10 -> FirebaseSessionsRegistrar.a(container)
            11 -> FirebaseSessionsRegistrar.b(container)
            12 -> FirebaseSessionsRegistrar.d(container)
            13 -> FirebaseSessionsRegistrar.c(container)
            14 -> AbtRegistrar.a(container)
            // If the fetched value is not a ScheduledExecutorService, the cast throws
            // ClassCastException.
            21 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
            22 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
            23 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
            else -> {
                val lazy: ActionState = ExecutorsRegistrar.a
                // Any kind not listed above, such as 1 or 15, returns CashLinkViewModel.INSTANCE.
                CashLinkViewModel.INSTANCE
            }
        }
    }

    /**
     * o must be a Float or the cast throws, but the result does not depend on it. Platform ordinal
     * 0 gives -5.0f, ordinal 1 gives -10.0f, and any other ordinal throws ArgumentException(0).
     */
    override fun provide(scope: StyleBuilder, o: Any?): Any? {
        o as Float
        return when (BuildConstants.platform.ordinal) {
            0 -> -5.0f
            1 -> -10.0f
            else -> throw ArgumentException(0)
        }
    }

    /**
     * o must be a TaskPayload; the returned task is already complete with a null result.
     */
    override fun then(o: Any?): Task<Any?> {
        val payload = o as TaskPayload
        return Tasks.forResult(null)
    }
}
