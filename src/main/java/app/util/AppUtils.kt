@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import accessibility.AccessibilityChecks
import funds.FunctionWrapper as DeepLinkHandler
import actions.OpenDownloadAction
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.database.SQLException
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.inputmethod.ExtractedText
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.roundToIntRect
import com.arkivanov.essenty.backhandler.BackHandler
import io.ktor.http.content.NullBody as EmptyBody
import app.webview.BrowserWebViewClient as BrowserClient
import browser.BrowserComponent
import browser.BrowserComponentAction
import browser.BrowserScaffold
import browser.BrowserSingletons
import browser.DialogState
import browser.DownloadInfo
import browser.ErrorMessage
import browser.TextMessage
import callbacks.FallbackCallback
import capture.ScrollTarget
import common.Helpers
import app.velmerix.send.Icon as ContactBadge
import contact.ContactItem
import app.velmerix.send.ContactRow as ContactItemUiState
import contact.ErrorDetailsAction
import contact.PhoneContact
import contact.UnknownContact
import controls.ActionPrompt
import controls.ReloadButton
import conversion.ConversionPredicate
import conversion.ConvertingFlow
import androidx.room.RoomDatabase as Database
import androidx.room.TransactionElement
import database.TransactionRunner
import deeplinks.DeepLinks
import dialogs.DialogHost
import dimens.Spacing
import expressions.Expression
import expressions.UndefinedValue
import flows.FlowTerminals
import gridslots.SlotsCalculation
import grid.GridSlotCache
import handlers.ComponentCallback
import headers.HeaderParsing
import io.ktor.serialization.ContentConvertException as ContentConversionException
import http.HeaderValueComparator
import io.ktor.http.Headers as RequestHeaders
import images.Drawables
import images.loadError
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Serializable
import java.io.StringWriter
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry as LifecycleController
import com.arkivanov.essenty.lifecycle.Lifecycle.State as LifecycleState
import links.UriUrls
import navigation.ActivityLauncher
import options.RequestOptions
import androidx.sqlite.db.SupportSQLiteQuery as SqlQuery
import requests.RequestSource
import resources.Strings
import resources.downloadFinished
import resources.errorDetails
import resources.loadErrorMessage
import resources.loadErrorTitle
import resources.openDownload
import resources.openDownloadWith
import resources.unknownContactTitle
import results.PendingRequest
import root.RootComponent
import root.RootContentSingletons
import selection.SelectionLayoutState
import snackbar.SnackbarAction
import snackbar.SnackbarMessage
import sources.ListFlow
import androidx.sqlite.SQLiteConnection as SqlConnection
import state.StateUtils
import tasks.TransactionRunnable
import textselection.AdjustedAnchorLookup
import textselection.AnchorInfo
import textselection.BoundaryFunction
import textselection.CrossStatus
import textselection.CurrentLineLookup
import textselection.SelectableInfo
import textselection.SelectionRange
import theme.LocalAppColors
import androidx.compose.material3.LocalContentColor as LocalAppContentColor
import transactions.ConnectionBlock
import transactions.ContextBlock
import transactions.TransactionBlock
import transactions.TransactionWithContext
import transitions.BackEffect
import transitions.stackAnimation
import io.ktor.util.reflect.TypeInfo as TypeDescriptor
import androidx.compose.material3.LocalTextStyle as LocalAppTextStyle
import ui.StatusColor
import webcompose.rememberWebNavigator
import webkit.JsBridge
import webkit.WebNavigator
import webkit.WebViewState
import webview.WebViewPane
import work.RequestQueue
import items.ItemSlots
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

object AppUtils {
    /**
     * Stops the lifecycle and then destroys it if it is in the CREATED state.
     */
    fun LifecycleController.destroyLifecycle() {
        // Stopping pauses first, so a RESUMED lifecycle passes through pause and stop before it
        // reaches CREATED. A lifecycle still INITIALIZED is never destroyed.
        stopLifecycle()

        if (state == LifecycleState.CREATED) {
            onDestroy()
        }
    }

    /**
     * Drops all FTS triggers related to synchronization.
     *
     * @param connection The database connection
     */
    fun dropFtsSyncTriggers(connection: SqlConnection) {
        // The trigger names are collected first so that the query statement is closed by use
        // before any DROP TRIGGER changes the schema.
        val triggers = buildList {
            connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
                while (statement.step()) {
                    add(statement.getText(0))
                }
            }
        }

        for (trigger in triggers) {
            // Only triggers with this prefix are dropped. All other triggers are left in place.
            if (trigger.startsWith("room_fts_content_sync_")) {
                CommonUtils.execSql(connection, "DROP TRIGGER IF EXISTS $trigger")
            }
        }
    }

    /**
     * Checks if a table has its foreign key constraints satisfied.
     *
     * @param db The database connection
     * @param tableName The table name to check for foreign key violations
     * @throws SQLException If there are foreign key violations
     */
    fun checkForeignKeys(db: SqlConnection, tableName: String) {
        db.prepare("PRAGMA foreign_key_check(`$tableName`)").use { statement ->
            if (statement.step()) {
                val errorMsg = Helpers.foreignKeyViolationMessage(statement)
                throw SQLException(errorMsg)
            }
        }
    }

    /**
     * Returns the coroutine context to run database work in.
     *
     * @param inTransaction Whether the transaction context should be used
     * @return A CoroutineContext for the database work
     */
    suspend fun Database.transactionContext(inTransaction: Boolean): kotlin.coroutines.CoroutineContext {
        if (inCompatibilityMode()) {
            // Inside a running transaction, the work is placed on that transaction's dispatcher so
            // it stays on the same connection thread.
            val dispatcher = coroutineContext[TransactionElement.Key]?.transactionDispatcher
            if (dispatcher != null) {
                return getCoroutineScope().coroutineContext.plus(dispatcher)
            }
            if (inTransaction) {
                return this.getTransactionContext()
            }
            return getCoroutineScope().coroutineContext
        }
        // Outside compatibility mode, inTransaction is ignored.
        return getCoroutineScope().coroutineContext
    }

    /**
     * Creates a temporary file for font data.
     *
     * @param context The context to use for accessing the cache directory
     * @return File object for the temporary file or null if it couldn't be created
     */
    fun createFontTempFile(context: Context): File? {
        val cacheDir = context.cacheDir ?: return null
        // The process and thread ids in the prefix keep concurrent callers from picking the same
        // names. For example, pid 1234 and tid 5678 give the names .font1234-5678-0 through
        // .font1234-5678-99.
        val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"

        // Try up to 100 times to create the temp file
        for (i in 0..99) {
            val file = File(cacheDir, prefix + i)
            try {
                // createNewFile returns false when the name already exists, so the loop moves on
                // to the next index.
                if (file.createNewFile()) {
                    return file
                }
            } catch (e: IOException) {
                // Continue to next attempt
            }
        }

        // Null is reached after all 100 names exist or fail with IOException.
        return null
    }

    /**
     * Applies the theme's primary color to the span style ranges of an annotated string.
     *
     * @param text The text to style
     * @return A new AnnotatedString with the color applied
     */
    @Composable
    fun applyTextColor(text: AnnotatedString): AnnotatedString {
        val color = MaterialTheme.colorScheme.primary
        val builder = AnnotatedString.Builder(text)
        // Only ranges that already carry a span style get the primary color. Unstyled text keeps
        // its existing color.
        for (range in text.spanStyles) {
            builder.addStyle(SpanStyle(color = color), range.start, range.end)
        }
        return builder.toAnnotatedString()
    }

    /**
     * Creates a request from the given source; options default to none.
     */
    fun createWithDefaults(
        source: RequestSource,
        data: Any,
        options: RequestOptions? = null,
    ): PendingRequest {
        return source.create(data, options, null)
    }

    /**
     * Check if Intent is a Deep Link
     */
    fun isViewDeepLink(intent: Intent): Boolean {
        // An intent with no action is treated the same as a VIEW intent.
        if (intent.action == null || intent.action == "android.intent.action.VIEW") {
            val data = intent.data
            if (data != null) {
                val url = UriUrls.toUrl(data)
                if (url != null && DeepLinks.isDeepLink(url)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Launch Deep Link Chooser
     */
    fun launchDeepLinkChooser(
        opener: ActivityLauncher,
        deepLink: String
    ) {
        val intent = Intent("android.intent.action.VIEW", Uri.parse(deepLink))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        opener.launch(Intent.createChooser(intent, ""))
    }

    /**
     * Subtracts [other] from this value after both are unwrapped.
     *
     * Numbers are subtracted as numbers, lists element-wise up to the shorter length,
     * and character sequences are parsed as doubles.
     *
     * @return NaN when a number meets an undefined value, otherwise the difference.
     * @throws IllegalStateException If the subtraction operation is not supported between the given types.
     */
    infix fun Any.subtractValues(other: Any): Serializable {

        val a = CommonUtils.unwrapValue(this)
        val bb = CommonUtils.unwrapValue(other)

        // A number paired with an undefined value, in either order, gives Float.NaN rather than a
        // Double NaN.
        if (a is Number && bb is UndefinedValue || a is UndefinedValue && bb is Number) {
            return Float.NaN
        }

        // Two Longs keep Long arithmetic. For example, 5L and 2L give 3L.
        if (a is Long && bb is Long) {
            return a - bb
        }
        if (a is Double && bb is Double) {
            return a - bb
        }
        // Mixed number types fall back to Double. For example, 5L and 2.5 give 2.5.
        if (a is Number && bb is Number) {
            return a.toDouble() - bb.toDouble()
        }
        if (a is List<*> && bb is List<*>) {
            // Lists are paired up to the shorter length, so [5, 4, 3] minus [1, 1] gives [4.0,
            // 3.0]. A non-number element throws ClassCastException.
            val size = minOf(a.size, bb.size)
            val result = ArrayList<Double>(size)
            for (i in 0 until size) {
                result.add((a[i] as Number).toDouble() - (bb[i] as Number).toDouble())
            }
            return result
        }
        // If either side is a character sequence, both sides are parsed as doubles. For example,
        // "3" minus 1L gives 2.0. Unparsable text throws NumberFormatException.
        if (a is CharSequence || bb is CharSequence) {
            return a.toString().toDouble() - bb.toString().toDouble()
        }
        error("Cant subtract $bb from $a")
    }

    /**
     * Opens a URI and memory-maps its contents.
     *
     * @param context The context to use for resolving the URI.
     * @param uri The URI of the file to map.
     * @return A read-only MappedByteBuffer containing the file's content, or null if an I/O error occurs.
     */
    fun mapFileToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
        try {
            // A null descriptor from the resolver makes the result null. FileNotFoundException is
            // an IOException, so a missing file also returns null.
            return context.contentResolver.openFileDescriptor(uri, "r", null)?.use { parcelFileDescriptor ->
                FileInputStream(parcelFileDescriptor.fileDescriptor).use { fileInputStream ->
                    val channel = fileInputStream.channel
                    // A mapping stays valid after its channel is closed, so the buffer outlives
                    // the stream and descriptor closed by use.
                    channel.map(
                        FileChannel.MapMode.READ_ONLY,
                        0,
                        channel.size()
                    )
                }
            }
        } catch (e: IOException) {
            return null
        }
    }

    /**
     * Multiplies the alpha of a color by a factor below 1; other factors and NaN leave it unchanged.
     */
    fun multiplyAlpha(factor: Float, color: Color): Color {
        // A NaN factor or one of at least 1 returns the color unchanged. For example, alpha 0.8
        // with factor 0.5 gives 0.4.
        if (factor.isNaN() || factor >= 1f) return color
        return color.copy(alpha = color.alpha * factor)
    }

    /**
     * Replaces the data of a deep link intent with its normalized URL when they differ.
     */
    fun Intent.normalizeIntentData() {
        if (!isViewDeepLink(this)) {
            return
        }

        val data = data ?: return
        val url = UriUrls.toUrl(data) ?: return
        val normalizedUrl = DeepLinks.normalize(url)

        // The data is replaced only when normalization changes the URL.
        if (normalizedUrl != url) {
            setData(Uri.parse(normalizedUrl.url))
        }
    }

    fun cancelRequestsNow(queue: RequestQueue) {
        queue.cancelNow()
    }

    fun cancelRequests(queue: RequestQueue) {
        queue.cancel()
    }

    /**
     * Pauses the lifecycle if it is in the RESUMED state.
     */
    fun LifecycleController.pauseLifecycle() {
        if (state == LifecycleState.RESUMED) {
            onPause()
        }
    }

    /**
     * Runs the block in a database transaction.
     *
     * In compatibility mode the block runs on the transaction dispatcher of the current
     * transaction, or on a thread acquired from the internal transaction executor.
     *
     * @param transactionBlock The block of code to execute in the transaction
     * @return The result of the transaction
     */
    suspend fun Database.executeTransaction(
        transactionBlock: Function1<*, *>,
    ): Any? {
        if (inCompatibilityMode()) {
            val block = TransactionBlock(null, transactionBlock, this)
            val runner = TransactionRunner(block, null)

            // A nested call reuses the dispatcher of the enclosing transaction instead of
            // acquiring a new thread.
            val dispatcher = coroutineContext[TransactionElement.Key]?.transactionDispatcher
            if (dispatcher != null) {
                return withContext(dispatcher, runner)
            }
            // The caller's context is captured before suspending so that the runnable can restore
            // it on the executor thread.
            val context = coroutineContext
            return suspendCancellableCoroutine { continuation ->
                try {
                    transactionExecutor.execute(
                        TransactionRunnable(context, continuation, this, runner, 1, false)
                    )
                } catch (e: RejectedExecutionException) {
                    // If the executor rejects the task, the coroutine is cancelled with an
                    // IllegalStateException that wraps the rejection, instead of the rejection
                    // being thrown.
                    continuation.cancel(
                        IllegalStateException(
                            "Unable to acquire a thread to perform the database transaction.",
                            e
                        )
                    )
                }
            }
        }
        return withContext(getCoroutineScope().coroutineContext, TransactionWithContext(null, transactionBlock, this))
    }

    /**
     * Runs the block on a database connection, directly when already inside a transaction
     * in compatibility mode, otherwise in the database's coroutine context.
     *
     * @param isReadOnly Whether the connection is used for reading only
     * @param inTransaction Whether to use the transaction context
     * @param transactionBlock The block of code to execute
     * @return The result of the block
     */
    suspend fun Database.executeTransactionWithResult(
        transactionBlock: Function1<*, *>,
        isReadOnly: Boolean,
        inTransaction: Boolean,
    ): Any? {
        // A direct connection is used only when all three hold: compatibility mode, an open
        // database, and an active transaction. Otherwise the block is dispatched through
        // transactionContext.
        if (this.inCompatibilityMode() && this.isOpen && this.inTransaction()) {
            return useConnection(isReadOnly, ConnectionBlock(null, transactionBlock, this, inTransaction, isReadOnly))
        }
        val context = transactionContext(inTransaction)
        return withContext(context, ContextBlock(null, transactionBlock, this, isReadOnly, inTransaction))
    }

    /**
     * Adds packed integer coordinates to packed float coordinates.
     *
     * @return The packed float sum of both components.
     */
    infix fun Long.addVectors(other: Long): Long {
        // The high 32 bits of this value are read as float bits, but the high 32 bits of other are
        // added as a plain Int. For example, x bits of 1.5f plus an Int of 2 give 3.5f.
        val floatA = java.lang.Float.intBitsToFloat((this shr 32).toInt()) + (other shr 32).toInt()
        // The low halves are masked before the conversion so that only those 32 bits count. The
        // same float-plus-Int rule applies as for the high half.
        val floatB = java.lang.Float.intBitsToFloat((this and 0xffff_ffffL).toInt()) + (other and 0xffff_ffffL).toInt()

        // Convert floats back to long using bits
        val newPair = (
                (
                        java.lang.Float.floatToRawIntBits(floatA).toLong() shl 32
                        ) or (
                        java.lang.Float.floatToRawIntBits(floatB).toLong() and 0xffff_ffffL
                        )
                )

        return newPair
    }

    /**
     * Rounds packed float coordinates to packed integer coordinates.
     */
    fun roundOffset(value: Long): Long {
        // Math.round on a Float returns an Int, so values past the Int range saturate at
        // Int.MIN_VALUE or Int.MAX_VALUE.
        val x = Math.round(java.lang.Float.intBitsToFloat((value shr 32).toInt()))
        val y = Math.round(java.lang.Float.intBitsToFloat((value and 0xffff_ffffL).toInt()))
        // y is masked to 32 bits before the OR. Without the mask, a negative y would sign-extend
        // and overwrite x. For example, (2.6f, -1.4f) rounds to x = 3 and y = -1, which packs to
        // 0x00000003_FFFFFFFF.
        return (y.toLong() and 0xffff_ffffL) or (x.toLong() shl 32)
    }

    /**
     * Queries the database with the provided query and returns a cursor for the results.
     *
     * @param db The database to query
     * @param sqLiteQuery The query to execute
     * @return A Cursor containing the query results
     */
    fun queryDatabase(db: Database, sqLiteQuery: SqlQuery): Cursor {
        // Both checks run before the query, so a call from the main thread or from a suspending
        // transaction fails before any database is opened.
        db.assertNotMainThread()
        db.assertNotSuspendingTransaction()
        return db.openHelper.writableDatabase.query(sqLiteQuery)
    }

    /**
     * Reads all text from an InputStreamReader.
     *
     * @return The complete text content of the stream
     */
    fun InputStreamReader.readText(): String {
        val writer = StringWriter()
        val buffer = CharArray(DEFAULT_BUFFER_SIZE)
        var len = read(buffer)
        // read returns -1 at end of stream. A zero-length read writes nothing and the loop reads
        // again.
        while(len >= 0) {
            writer.write(buffer, 0, len)
            len = read(buffer)
        }
        return writer.toString()
    }

    /**
     * Creates an empty multi-value map.
     */
    fun newScopeMap(): MutableScatterMap<Any, Any> = MutableScatterMap()

    /**
     * Adds a value for a key to a multi-value map; a second value turns the entry into a set.
     */
    fun MutableScatterMap<Any, Any>.addValue(key: Any, value: Any) {
        compute(key) { _, current ->
            when {
                current == null -> value
                // Once an entry is a set it stays a set. Further values are added to it in place,
                // and compute stores the same set back.
                current is MutableScatterSet<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    (current as MutableScatterSet<Any>).add(value)
                    current
                }
                // Values are compared by identity here. An equal but distinct instance still turns
                // the entry into a set, while the same instance leaves the entry unchanged.
                current !== value -> {
                    val set = MutableScatterSet<Any>()
                    set.add(current)
                    set.add(value)
                    set
                }
                else -> current
            }
        }
    }

    /**
     * Removes a specific value for a key from a multi-value map.
     *
     * @param key The key to remove the value for
     * @param value The specific value to remove
     * @return True if the value was removed, false otherwise
     */
    fun MutableScatterMap<Any, Any>.removeValue(key: Any, value: Any) : Boolean {
        val set: Any = this[key] ?: return false
        if (set is MutableScatterSet<*>) {
            @Suppress("UNCHECKED_CAST")
            val values = set as MutableScatterSet<Any>
            val removed = values.remove(value)
            // An entry is dropped when its set becomes empty, so the map never holds an empty set.
            // A set left with one value is not collapsed back to a single value.
            if (removed && values.isEmpty()) {
                remove(key)
            }
            return removed
        }
        // The single-value case uses equality, unlike addValue and removeValueEntries, which use
        // identity.
        if (set == value) {
            remove(key)
            return true
        }
        return false
    }

    /**
     * Removes a value from every entry of a multi-value map, dropping entries that become empty.
     *
     * @param value The value to remove from the map
     */
    fun MutableScatterMap<Any, Any>.removeValueEntries(value: Any) {
        // Returning true from this lambda removes the whole entry. A set entry is changed in place
        // first and is removed only if that leaves it empty.
        removeIf { _, entry ->
            if (entry is MutableScatterSet<*>) {
                @Suppress("UNCHECKED_CAST")
                val values = entry as MutableScatterSet<Any>
                values.remove(value)
                values.isEmpty()
            } else {
                // A single-value entry is removed only when it is the same instance as value.
                entry === value
            }
        }
    }

    fun createExpression(expression: String): Expression {
        return Expression(expression)
    }

    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            // Only IOException is swallowed. Other exceptions from close still propagate.
            try {
                closeable.close()
            } catch (e: IOException) {
                // Ignored
            }
        }
    }

    /**
     * Copies a raw resource into the file.
     */
    fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean {
        var stream: InputStream? = null
        try {
            stream = resources.openRawResource(id)
            return copyToFile(file, stream)
        } finally {
            // A Resources.NotFoundException from openRawResource is not caught. closeQuietly
            // accepts the still-null stream.
            closeQuietly(stream)
        }
    }

    /**
     * Copies the stream into the file, allowing disk writes on the current thread.
     *
     * @return True on success, false if an I/O error occurred
     */
    fun copyToFile(file: File, stream: InputStream): Boolean {
        // The previous thread policy is restored in finally, even when the copy fails.
        val policy = StrictMode.allowThreadDiskWrites()
        var output: FileOutputStream? = null
        try {
            // Passing false truncates any existing file instead of appending to it.
            output = FileOutputStream(file, false)
            val buffer = ByteArray(1024)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            return true
        } catch (e: IOException) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
            return false
        } finally {
            closeQuietly(output)
            StrictMode.setThreadPolicy(policy)
        }
    }

    /**
     * Creates the lifecycle if it is still INITIALIZED.
     */
    fun LifecycleController.createLifecycle() {
        if (state == LifecycleState.INITIALIZED) {
            onCreate()
        }
    }

    /**
     * Creates the lifecycle if needed and starts it if it is in the CREATED state.
     */
    fun LifecycleController.startLifecycle() {
        // Each step first runs the step below it. This lets one call walk an INITIALIZED lifecycle
        // all the way up.
        createLifecycle()
        if (state == LifecycleState.CREATED) {
            onStart()
        }
    }

    /**
     * Starts the lifecycle if needed and resumes it if it is in the STARTED state.
     */
    fun LifecycleController.resumeLifecycle() {
        startLifecycle()
        if (state == LifecycleState.STARTED) {
            onResume()
        }
    }

    /**
     * Pauses the lifecycle if needed and stops it if it is in the STARTED state.
     */
    fun LifecycleController.stopLifecycle() {
        // Pausing happens first so that a RESUMED lifecycle is in STARTED by the time the stop
        // check runs.
        pauseLifecycle()
        if (state == LifecycleState.STARTED) {
            onStop()
        }
    }

    /**
     * Converts a body with the first converter that yields a value.
     *
     * @return The converted value, the body itself if it is not closed, or the empty body
     * when the target type is nullable.
     */
    suspend fun deserialize(
        converters: ArrayList<*>,
        body: io.ktor.utils.io.p_2,
        typeInfo: TypeDescriptor,
        charset: Charset,
    ): Any? {
        val result = FlowTerminals.firstMatching(
            ConvertingFlow(ListFlow(converters), charset, typeInfo, body, 0),
            ConversionPredicate(body, null),
        )
        // A null result means no converter produced a value.
        if (result == null) {
            if (!body.isClosedForRead) {
                return body
            }
            val kotlinType = typeInfo.kotlinType
            if (kotlinType == null || !kotlinType.isMarkedNullable) {
                // The exception is thrown when the type info has no kotlinType or when its d()
                // check is false.
                throw ContentConversionException("No suitable converter found for $typeInfo", null)
            }
            return EmptyBody
        }
        return result
    }
}

/**
 * Scaffold for a web view with a snackbar host for the given message.
 */
@Composable
internal fun WebViewContent(
    title: String,
    webViewState: WebViewState,
    onClose: () -> Unit,
    webViewClient: BrowserClient,
    backEnabled: Boolean,
    backHandler: BackHandler,
    modifier: Modifier,
    webViewNavigator: WebNavigator,
    webViewJsBridge: JsBridge,
    navigationBarContent: @Composable () -> Unit,
    errorContent: @Composable () -> Unit,
    message: SnackbarMessage?,
    onDownload: (Any?) -> Unit,
    onBack: (Any?) -> Unit,
) {
    val snackbarHostState = StateUtils.rememberMessageSnackbarHostState(message)
    // The back action is remembered per navigator, so the same lambda is passed on each
    // recomposition.
    val navigateBack = remember(webViewNavigator) { webViewNavigator::navigateBack }
    BrowserScaffold(
        title,
        onClose,
        backHandler,
        webViewNavigator::canGoBack,
        navigateBack,
        { SnackbarHost(snackbarHostState) },
        navigationBarContent,
        modifier.fillMaxSize(),
        {
            WebViewPane(
                webViewState,
                webViewNavigator,
                onDownload,
                onBack,
                webViewClient,
                webViewJsBridge,
                backEnabled,
                errorContent,
            )
        },
    )
}

/**
 * Shows the web view of a browser component together with its download and message snackbars,
 * dialogs and prompts.
 */
@Composable
internal fun WebViewMessageHost(
    component: BrowserComponent,
    title: String,
    webViewState: WebViewState,
    onClose: () -> Unit,
    deepLinkHandler: DeepLinkHandler,
    backHandler: BackHandler,
    modifier: Modifier,
    webViewNavigator: WebNavigator = rememberWebNavigator(),
    webViewClient: BrowserClient,
    navigationBarContent: @Composable () -> Unit = BrowserSingletons.navigationBar,
    errorContent: @Composable () -> Unit,
    onDownload: (Any?) -> Unit,
    onBack: (Any?) -> Unit = remember { FallbackCallback(21) },
    onErrorDetailsClick: (ErrorMessage) -> Unit,
) {
    val promptState = StateUtils.subscribeAsState(component.prompts)
    val dialogState = StateUtils.subscribeAsState(component.dialogs)
    val message = StateUtils.subscribeAsState(component.messages).value
    val download: DownloadInfo? = StateUtils.subscribeAsState(component.downloads).value

    // A finished download takes priority over any text or error message in the snackbar.
    val snackbarMessage: SnackbarMessage? = if (download != null) {
        val onShown = remember(component) { component::onDownloadShown }
        val context = LocalContext.current
        val text = stringResource(Strings.downloadFinished, download.fileName)
        val actionLabel = stringResource(Strings.openDownload)
        val chooserTitle = stringResource(Strings.openDownloadWith)
        val uri = download.uri
        // The open action is remembered against uri, context and chooser title, so it is rebuilt
        // whenever any of them changes.
        val onOpen = remember(uri, context, chooserTitle) {
            OpenDownloadAction(context, chooserTitle, uri, 22)
        }
        SnackbarMessage(text, SnackbarAction(actionLabel, onOpen), onShown)
    } else if (message is TextMessage) {
        val text = message.text.get()
        val onShown = remember(component) { component::onMessageShown }
        SnackbarMessage(text, null, onShown)
    } else if (message is ErrorMessage) {
        val text = message.error.text.get()
        val actionLabel = stringResource(Strings.errorDetails)
        val onDetails = remember(onErrorDetailsClick, message) {
            ErrorDetailsAction(16, onErrorDetailsClick, message)
        }
        val action = SnackbarAction(actionLabel, onDetails)
        val onShown = remember(component) { component::onMessageShown }
        SnackbarMessage(text, action, onShown)
    } else {
        null
    }

    val dialog = (dialogState.value as DialogState?)?.dialog
    // The dialog callback is keyed on both the state and the component, so a new component gets a
    // new callback.
    val onDialogResult = remember(dialogState, component) { ComponentCallback(4, dialogState, component) }
    DialogHost(dialog, onDialogResult)

    val prompt = promptState.value
    val onPromptConfirm = remember(component) { BrowserComponentAction(component, 0) }
    val onPromptDismiss = remember(component) { BrowserComponentAction(component, 1) }
    ActionPrompt(prompt, onPromptConfirm, onPromptDismiss)

    BackEffect(component.backCallback)

    val isLoading = component.webState.isLoading.collectAsState().value
    val onDownloadRequest = remember(component, onDownload) { ComponentCallback(5, component, onDownload) }

    WebViewContent(
        title = title,
        webViewState = webViewState,
        onClose = onClose,
        webViewClient = webViewClient,
        backEnabled = isLoading,
        backHandler = backHandler,
        modifier = modifier,
        webViewNavigator = webViewNavigator,
        webViewJsBridge = component.jsBridge,
        navigationBarContent = navigationBarContent,
        errorContent = errorContent,
        message = snackbarMessage,
        onDownload = onDownloadRequest,
        onBack = onBack,
    )
}

/**
 * Determines a charset from an HTTP request's "Accept-Charset" header.
 *
 * The header values are sorted and the first supported charset is returned;
 * "*" selects UTF-8. If no supported charset is found, it defaults to UTF-8.
 *
 * @param request The headers of the request.
 * @return The determined Charset, defaulting to UTF-8 if no preference is specified.
 */
fun charsetFromAcceptHeader(request: RequestHeaders): Charset {
    val defaultCharset = Charsets.UTF_8
    val values = HeaderParsing.parseHeaderValue(request.get("Accept-Charset"))
        .sortedWith(HeaderValueComparator())

    for (headerEntry in values) {
        // "*" picks UTF-8 only when it ranks before every supported named charset. Unsupported
        // names are skipped.
        if (headerEntry.value == "*") {
            return defaultCharset
        }
        if (Charset.isSupported(headerEntry.value)) {
            return Charset.forName(headerEntry.value)
        }
    }
    return defaultCharset
}

/**
 * A button using the secondary colors and a large shape by default.
 *
 * @param onClick The action to perform when the button is clicked.
 * @param modifier The modifier to apply to the button.
 * @param enabled Whether the button is enabled or not.
 * @param shape The shape of the button.
 * @param colors The colors of the button.
 * @param elevation The elevation of the button.
 * @param border The border of the button.
 * @param contentPadding The padding around the content.
 * @param interactionSource The interaction source of the button.
 * @param content The content of the button.
 */
@Composable
fun clickableSurface(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    shape: Shape = MaterialTheme.shapes.large,
    colors: ButtonColors = ButtonDefaults.secondaryButtonColors(),
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.buttonContentPadding(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit,
) {
    Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content)
}

/**
 * Creates the UI state of a contact item.
 */
@Composable
internal fun ContactItem.createFieldState(): ContactItemUiState {
    return when (this) {
        is PhoneContact -> {
            val titleText = AppUtils.applyTextColor(this.title)
            val subtitleText = AppUtils.applyTextColor(this.subtitle)
            val phoneNumber = this.phoneNumber
            // The initial is null when the title is empty.
            val initial = this.title.firstOrNull()
            // An empty note is treated the same as no note.
            val fieldNote = this.note?.takeIf { it.isNotEmpty() }
            val status = StatusColor.fromPhoneNumber(phoneNumber)

            ContactItemUiState(this, titleText, subtitleText, ContactBadge(status, initial, fieldNote))
        }

        is UnknownContact -> {
            val titleText = AnnotatedString(stringResource(Strings.unknownContactTitle, this.label))
            ContactItemUiState(this, titleText, AnnotatedString(""), ContactBadge(StatusColor.Green, null, null))
        }
    }
}

/**
 * Full-screen error view with an illustration, a title, a message and a reload button.
 *
 * @param isEnabled Passed to the reload button.
 * @param onReload The callback to be called when the reload button is clicked.
 * @param modifier The modifier to apply to this layout node.
 */
@Composable
fun errorView(
    isEnabled: Boolean,
    onReload: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background, RectangleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val painter: Painter = painterResource(Drawables.loadError)
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier,
                contentScale = ContentScale.FillHeight,
                colorFilter = ColorFilter.tint(LocalAppColors.current.errorIcon, BlendMode.SrcIn),
            )
            Spacer(Modifier.height(40.dp))
            Column(
                verticalArrangement = Arrangement.spacedBy(Spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(Strings.loadErrorTitle),
                    style = MaterialTheme.typography.titleLarge,
                )
                Text(
                    text = stringResource(Strings.loadErrorMessage),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            ReloadButton(isEnabled, MaterialTheme.shapes.medium, onReload, null, false)
        }
    }
}

/**
 * Shows the child stack of the root component.
 *
 * @param component The root component.
 * @param modifier Not used; the content always uses the plain Modifier.
 */
@Composable
fun componentContent(
    component: RootComponent,
    modifier: Modifier.Companion = Modifier,
) {
    Helpers.ChildStack(
        component.childStack,
        Modifier,
        stackAnimation(),
        RootContentSingletons.childContent,
    )
}

@Composable
fun provideTextStyle(
    color: Color,
    textStyle: TextStyle,
    content: @Composable () -> Unit,
) {
    // Merging keeps fields of the current style that textStyle leaves unspecified.
    val mergedStyle = LocalAppTextStyle.current.merge(textStyle)
    CompositionLocalProvider(
        LocalAppContentColor provides color,
        LocalAppTextStyle provides mergedStyle,
        content = content,
    )
}

/**
 * A clickable list item with a title, a subtitle and an icon slot.
 *
 * @param title The title of the item.
 * @param icon The icon content.
 * @param modifier The modifier.
 * @param enabled Whether the item is clickable.
 * @param subtitle The subtitle of the item.
 * @param onClick Called when the item is clicked.
 */
@Composable
fun buttonWithTitle(
    title: String,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    subtitle: String?,
    onClick: () -> Unit,
) {
    Helpers.SettingsItem(
        title,
        modifier.clickable(enabled = enabled, onClick = onClick),
        subtitle,
        icon,
        ItemSlots.titleOnly,
    )
}

/**
 * A clickable list item with a title, an optional subtitle and an optional icon.
 *
 * @param title The title of the item.
 * @param modifier The modifier.
 * @param enabled Whether the item is clickable.
 * @param subtitle The subtitle of the item.
 * @param icon The icon to be displayed. Optional.
 * @param onClick Called when the item is clicked.
 */
@Composable
fun textButtonWithIcon(
    title: String,
    modifier: Modifier.Companion = Modifier,
    enabled: Boolean = true,
    subtitle: String? = null,
    icon: Painter? = null,
    onClick: () -> Unit,
) {
    Helpers.SettingsIconItem(
        title,
        icon,
        modifier.clickable(enabled = enabled, onClick = onClick),
        subtitle,
        ItemSlots.withIcon,
    )
}

/**
 * A vertical grid with the given columns and default state, padding and scrolling behavior.
 */
@Composable
fun VerticalGrid(
    columns: GridCells,
    modifier: Modifier,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    content: LazyGridScope.() -> Unit,
) {
    // The slot cache is rebuilt only when the columns or the horizontal arrangement change.
    val slots = remember(columns, horizontalArrangement) {
        GridSlotCache(SlotsCalculation(2, columns, horizontalArrangement))
    }
    Helpers.LazyGridLayout(
        modifier,
        state,
        slots,
        contentPadding,
        flingBehavior,
        userScrollEnabled,
        overscrollEffect,
        verticalArrangement,
        horizontalArrangement,
        content,
    )
}

/**
 * Builds the start and end anchors of a selection.
 *
 * @param selectionLayout The layout of the selection.
 * @param boundary The boundary function used to adjust the anchors.
 * @return The selection with both anchors and whether it is crossed.
 */
fun buildSelectionHandles(
    selectionLayout: SelectionLayoutState,
    boundary: BoundaryFunction,
): SelectionRange {
    // The crossed status is computed once and shared by both handles so that they agree.
    val isCrossed = selectionLayout.crossStatus() == CrossStatus.CROSSED
    val info = selectionLayout.currentInfo as SelectableInfo

    return SelectionRange(
        getOffsetForHandle(info, isCrossed, true, boundary),
        getOffsetForHandle(info, isCrossed, false, boundary),
        isCrossed,
    )
}

/**
 * Distributes an available space into segments of roughly equal size, accounting for gutters (gaps) between them.
 *
 * @param totalSize The total available space.
 * @param numSegments The number of segments to divide the space into.
 * @param gutterSize The size of the gutter between segments.
 * @return An ArrayList of integers representing the size of each segment, with any remainder distributed one by one to the initial segments. The total size of all segments plus gutters should equal totalSize.
 */
fun distributeSizes(
    totalSize: Int,
    numSegments: Int,
    gutterSize: Int,
): ArrayList<Int> {
    // For example, 101 split into 3 segments with a gutter of 5 leaves 91 after 10 of gutters.
    // That gives a base of 30, a remainder of 1, and the sizes [31, 30, 30].
    val totalGutters = gutterSize * (numSegments - 1)
    val availableSize = totalSize - totalGutters

    // numSegments must be positive. Zero throws ArithmeticException.
    val baseSize = availableSize / numSegments
    val remainder = availableSize % numSegments

    val result = ArrayList<Int>(numSegments)

    for (i in 0 until numSegments) {
        val extra = if (i < remainder) 1 else 0
        result.add(baseSize + extra)
    }

    return result
}

/**
 * Converts a [TextFieldValue] to an [ExtractedText] for Android's input method framework.
 *
 * @return The corresponding [ExtractedText] object.
 */
fun TextFieldValue.toExtractedText(): ExtractedText {
    val extractedText = ExtractedText()
    val text = annotatedString.text
    extractedText.text = text
    extractedText.startOffset = 0
    extractedText.partialEndOffset = text.length
    // A partialStartOffset of -1 marks the extracted text as the full text rather than a partial
    // change.
    extractedText.partialStartOffset = -1
    // min and max order a reversed selection, so selectionStart is never past selectionEnd.
    extractedText.selectionStart = selection.min
    extractedText.selectionEnd = selection.max
    // Text without line breaks is reported as single line
    extractedText.flags = if (!annotatedString.text.contains('\n')) {
        ExtractedText.FLAG_SINGLE_LINE
    } else {
        0
    }

    return extractedText
}

/**
 * Converts a value to a plain representation.
 *
 * - Maps become the list of their values.
 * - [Offset] values become a list of x and y.
 * - [Color] values become a list of red, green, blue and alpha.
 * - Arrays become lists.
 * - Other values are returned unchanged.
 */
@JvmName("deepConvert")
fun deepConvert(value: Any?): Any? {
    // Conversion goes one level deep only. Nested values inside lists, maps or arrays are not
    // converted.
    return when (value) {
        is Map<*, *> -> value.values.toList()

        is Offset -> listOf(
            value.x,
            value.y,
        )

        is Color -> listOf(
            value.red,
            value.green,
            value.blue,
            value.alpha,
        )

        is Array<*> -> value.toList()
        else -> value
    }
}

/**
 * Adjusts the anchor of the moving handle, keeping the previous anchor when the handle
 * stays on the same line and has not moved past a word boundary.
 *
 * @param info The current selectable info.
 * @param previous The previous anchor of the handle.
 * @return The adjusted anchor.
 */
fun SelectionLayoutState.adjustSelection(
    info: SelectableInfo,
    previous: AnchorInfo,
): AnchorInfo {
    val isStartHandle = this.isStartHandle
    val endOffset = info.rawEndHandleOffset
    val startOffset = info.rawStartHandleOffset
    val handleOffset = if (isStartHandle) startOffset else endOffset
    // Both lookups are lazy, so the line and the adjusted anchor are computed only on the paths
    // that read them.
    val currentLine = lazy(LazyThreadSafetyMode.NONE, CurrentLineLookup(info, handleOffset))
    val otherOffset = if (isStartHandle) endOffset else startOffset
    val adjustedAnchor = lazy(
        LazyThreadSafetyMode.NONE,
        AdjustedAnchorLookup(info, handleOffset, otherOffset, this, currentLine),
    )
    // An anchor whose selectableId is not 1 is always recomputed through the adjusted lookup.
    if (1L != previous.selectableId) {
        return adjustedAnchor.value
    }
    val previousRawOffset = info.rawPreviousHandleOffset
    // If the handle has not moved, the previous anchor is returned unchanged.
    if (handleOffset == previousRawOffset) {
        return previous
    }
    val textLayoutResult = info.textLayoutResult as TextLayoutResult
    val previousLine = textLayoutResult.multiParagraph.getLineForOffset(previousRawOffset)
    // A move onto another line always recomputes the anchor.
    if (currentLine.value != previousLine) {
        return adjustedAnchor.value
    }
    val previousOffset = previous.offset
    val wordBoundary = textLayoutResult.getWordBoundary(previousOffset)
    val crossStatus = if (startOffset < endOffset) {
        CrossStatus.NOT_CROSSED
    } else if (startOffset > endOffset) {
        CrossStatus.CROSSED
    } else {
        CrossStatus.COLLAPSED
    }
    // The xor flips the direction for crossed selections. An uncrossed start handle shrinks the
    // selection when it moves right, and a crossed one shrinks it when it moves left.
    val isShrinking = if (isStartHandle xor (crossStatus == CrossStatus.CROSSED)) {
        handleOffset < previousRawOffset
    } else {
        handleOffset > previousRawOffset
    }
    if (previousRawOffset == -1 || handleOffset != previousRawOffset && isShrinking) {
        // While shrinking, a previous anchor that sat inside a word gives the exact offset. One
        // that sat on a word boundary goes through the adjusted lookup.
        if (previousOffset != wordBoundary.start && previousOffset != wordBoundary.end) {
            return info.anchorForOffset(handleOffset)
        }
        return adjustedAnchor.value
    }
    // A growing move uses the exact raw offset.
    return info.anchorForOffset(handleOffset)
}

fun updateSelectionOffset(
    anchor: AnchorInfo,
    info: SelectableInfo,
    offset: Int,
): AnchorInfo {
    val direction = (info.textLayoutResult as TextLayoutResult).getBidiRunDirection(offset)
    // The selectableId is kept, and the direction is read again at the new offset.
    return AnchorInfo(direction, offset, anchor.selectableId)
}

fun getOffsetForHandle(
    info: SelectableInfo,
    isCrossed: Boolean,
    isStart: Boolean,
    boundary: BoundaryFunction,
): AnchorInfo {
    val range = boundary.getBoundary(
        info,
        if (isStart) info.rawStartHandleOffset else info.rawEndHandleOffset,
    )
    // An uncrossed start takes range.start and an uncrossed end takes range.end. Crossing swaps
    // which side each handle takes.
    val offset = if (isCrossed xor isStart) range.start else range.end
    return info.anchorForOffset(offset)
}

@Composable
fun ButtonDefaults.secondaryButtonColors(): ButtonColors {
    val colorScheme = MaterialTheme.colorScheme
    return buttonColors(colorScheme.secondary, colorScheme.onSecondary)
}

@Composable
fun ButtonDefaults.buttonContentPadding(): PaddingValues {
    return PaddingValues(24.dp, 18.dp, 24.dp, 18.dp)
}

/**
 * Collects the visible nodes below [root] that can be scrolled vertically, each with its depth.
 */
fun content(
    root: SemanticsNode,
    depth: Int,
    collector: (ScrollTarget) -> Unit,
) {
    val nodes = mutableVectorOf<SemanticsNode>()
    var children = root.getChildren(includeReplacedSemantics = false, includeFakeNodes = false)
    while (true) {
        // The vector works as a stack. New children go on the end and are popped from the end, so
        // the last child is visited first.
        nodes.addAll(nodes.size, children)
        while (true) {
            if (nodes.size == 0) {
                return
            }
            val node = nodes.removeAt(nodes.size - 1)
            // Hidden and disabled nodes are skipped together with their whole subtree.
            if (AccessibilityChecks.isHidden(node)) {
                continue
            }
            val config = node.unmergedConfig
            if (config.contains(SemanticsProperties.Disabled)) {
                continue
            }
            val coordinates = node.findCoordinatorToGetBounds()
                ?: error("Expected semantics node to have a coordinator.")
            val bounds = coordinates.boundsInWindow().roundToIntRect()
            // Nodes with an empty or inverted area are skipped along with their children.
            if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                val scrollByOffset = config.getOrNull(SemanticsActions.ScrollByOffset)
                val scrollRange = config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
                // Only nodes that have a scroll-by-offset action and a positive vertical range
                // count as scroll targets.
                if (scrollByOffset != null && scrollRange != null && scrollRange.maxValue() > 0f) {
                    val childDepth = depth + 1
                    collector(ScrollTarget(node, childDepth, bounds, coordinates))
                    // A target's subtree is walked by recursion one level deeper rather than being
                    // pushed onto this stack.
                    content(node, childDepth, collector)
                    continue
                }
                // A visible node that is not a target has its children pushed next. The break
                // hands them to the outer loop.
                children = node.getChildren(includeReplacedSemantics = false, includeFakeNodes = false)
                break
            }
        }
    }
}

/**
 * Maps a zero-based ordinal to its value in 1..3, defaulting to 1.
 */
fun mapIndex(i: Int): Int {
    val values = intArrayOf(1, 2, 3)
    for (value in values) {
        // The mapping is 0 to 1, 1 to 2 and 2 to 3. Any other input, such as -1 or 5, gives 1.
        if (value - 1 == i) {
            return value
        }
    }
    return 1
}
