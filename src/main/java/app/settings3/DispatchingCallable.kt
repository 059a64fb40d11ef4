/*
 * Gathers many small no-argument actions into one Function0, where kind picks the branch and
 * payload supplies that branch's input. Branches wrap values in Compose state, update auth and
 * backup screen state, decode an SVG into a bitmap, list class-path roots and build database
 * helpers. Each call runs one branch, casts payload to that branch's type and returns a value or
 * Unit.
 */
package app.settings3

import android.database.sqlite.SQLiteOpenHelper
import android.graphics.RectF
import androidx.compose.runtime.mutableStateOf
import app.auth2.AuthTokenComponent
import app.auth2.AuthTokenScreenState
import app.auth2.FetchChallengeCoroutine
import app.auth2.ProgressState
import app.auth2.ReadyState
import app.content.DefaultContentBuilder
import app.css.CssRuleParser
import app.db.OpenHelper
import app.db.SQLiteHelperConfig
import app.db.ref.DatabaseRef
import app.events.ReportedEvent
import app.messaging.MessagingProvider
import app.nav.BackStack
import app.resources.strings.StringRes
import app.resources.strings.backupError
import app.settings2.Setting
import app.shared.SvgDocument
import app.auth.TypeHolder
import app.signals.StartSignal
import app.signals.sink.SignalSink
import app.strings.TranslatableException
import app.text.UiTexts
import app.velmerix.ui.ScreenAction
import app.util.EntryPredicate
import app.util.math.Rounding
import app.work.ValueProvider
import backup.BackupComponent
import backup.BackupFailed
import files.classpath.ClasspathFileSystem
import files.classpath.ZipArchives
import files.paths.FilePaths
import http.response.cache.CachedResponseBody
import http.response.cache.ResponseBodyWriter
import http.response.cache.SavedResponseHolder
import image.decode.DecodeResult
import image.decoder.SvgAwareDecoderFactory
import image.decoder.SvgBitmapRenderer
import image.decoder.SvgExtras
import image.decoder.SvgImageDecoder
import image.math.DecodeSizing
import image.parse.SvgParsing
import image.request.DecodeExtras
import image.size.ScaleMode
import image.size.TargetSize
import image.svg.CssScanner
import image.svg.SvgBox
import image.svg.SvgLengths
import image.svg.SvgRoot
import image.util.BitmapImage
import image.util.ImageUtils
import kotlin.collections.CollectionsKt
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import platform.AppContainer
import platform.messaging.PushMessaging
import java.io.File
import java.net.URI
import java.util.Collections
import java.util.concurrent.Callable

/**
 * kind must match the payload's runtime type for its branch, since a mismatched or null payload
 * fails at the cast. Any kind outside 0 to 22 falls to the BackStack branch.
 */
class DispatchingCallable(
    val payload: Any?,
    val kind: Int,
) : Function0<Any?> { override fun invoke(): Any? {
    when (kind) {
        // Kinds 0 and 1 both give a fresh MutableState<String>, either from the raw string or from
        // the setting's effective value passed through toString.
        0 -> { return mutableStateOf(payload as String) }
        1 -> { return mutableStateOf((payload as Setting).effectiveValue().toString()) }
        2 -> {
            val auth = payload as AuthTokenComponent
            val state = auth.state
            // Progress is shown first and any earlier challenge job is cancelled, so challengeJob
            // only ever refers to the newest fetch.
            state.value = AuthTokenScreenState(ProgressState, null)
            auth.challengeJob?.cancel(null)
            val c = auth.challenge
            // A cached challenge is reused while now is before expiresAt. With expiresAt 10000,
            // now 9999 gives ReadyState at once, while now 10000 launches FetchChallengeCoroutine
            // in the component's scope.
            if (c != null && System.currentTimeMillis() < c.expiresAt) {
                state.value = AuthTokenScreenState(ReadyState, null)
            } else {
                auth.challengeJob = ReportedEvent.componentScope(auth).launch(
                    block = FetchChallengeCoroutine(auth, null))
            }
            return Unit
        }
        3 -> {
            val decoder = payload as SvgImageDecoder
            // use closes the source once parsing ends, and a document without a root element is
            // rejected with IllegalArgumentException.
            val parsed = decoder.source.openSource().use { SvgParsing.parse(it) }
            val rootElement = (parsed.document as SvgDocument).root as SvgRoot?
                ?: throw IllegalArgumentException("SVG document is empty")
            val viewBox = rootElement.viewBox
            // The view box is turned into edge coordinates, so width is right minus left: a box
            // from (10, 20) to (110, 70) gives 100 by 50.
            val b = if (viewBox == null) null else RectF(viewBox.minX, viewBox.minY, viewBox.maxX(), viewBox.maxY())
            val vbValues = if (b != null) floatArrayOf(b.left, b.top, b.right, b.bottom) else null
            val svg = parsed.document as SvgDocument
            val svgW: Float
            val svgH: Float
            if (vbValues != null) {
                svgW = vbValues[2] - vbValues[0]
                svgH = vbValues[3] - vbValues[1]
            } else {
                if (svg.root as SvgRoot? == null) {
                    throw IllegalArgumentException("SVG document is empty")
                }
                svgW = svg.documentSize().width
                if (svg.root as SvgRoot? == null) {
                    throw IllegalArgumentException("SVG document is empty")
                }
                svgH = svg.documentSize().height
            }
            // A non-positive measured size falls back to 512 on that axis, so the sizing step
            // always gets a positive source size.
            val svgW2 = if (svgW > 0f) Rounding.roundToInt(svgW) else 512
            val svgH2 = if (svgH > 0f) Rounding.roundToInt(svgH) else 512
            val options = decoder.options
            val size = options.size
            val maxSize = ImageUtils.extra(options, DecodeExtras.maxBitmapSize) as TargetSize
            val scale = options.scale
            // The destination size comes packed as (width << 32) | height
            val dstSize = DecodeSizing.computeDstSize(svgW2, svgH2, size, scale, maxSize)
            // The high 32 bits carry width and the low 32 bits carry height, so 0x000000C800000064
            // unpacks to 200 by 100.
            var bitmapW = (dstSize shr 32).toInt()
            var bitmapH = (dstSize and 0xffffffffL).toInt()
            // When both sizes are positive, one multiplier keeps the aspect ratio. For a 100 by 50
            // SVG and a 200 by 200 target, FIT takes min(2, 4) and gives 200 by 100, while FILL
            // takes max(2, 4) and gives 400 by 200.
            if (svgW > 0f && svgH > 0f) {
                val widthRatio = bitmapW / svgW
                val heightRatio = bitmapH / svgH
                val multiplier = when (scale) {
                    ScaleMode.FILL -> Math.max(widthRatio, heightRatio)
                    ScaleMode.FIT -> Math.min(widthRatio, heightRatio)
                }
                bitmapW = (multiplier * svgW).toInt()
                bitmapH = (multiplier * svgH).toInt()
                // A document without a view box gets one spanning (0, 0, width, height), so with
                // the 100% sizes set below its content scales to the viewport instead of keeping
                // its declared size.
                if (vbValues == null) {
                    val bounds = floatArrayOf(0f, 0f, svgW, svgH)
                    val left = bounds[0]
                    val top = bounds[1]
                    val boxW = bounds[2] - left
                    val boxH = bounds[3] - top
                    val target = svg.root as SvgRoot?
                        ?: throw IllegalArgumentException("SVG document is empty")
                    target.viewBox = SvgBox(left, top, boxW, boxH)
                }
            }
            val widthTarget = svg.root as SvgRoot?
                ?: throw IllegalArgumentException("SVG document is empty")
            widthTarget.width = SvgLengths.parse("100%")
            val heightTarget = svg.root as SvgRoot?
                ?: throw IllegalArgumentException("SVG document is empty")
            heightTarget.height = SvgLengths.parse("100%")
            // CSS passed in the decode options is parsed into rules and replaces
            // parsed.renderOptions before rendering. Without it, whatever renderOptions already
            // holds is used.
            val css = ImageUtils.extra(options, SvgExtras.css) as String?
            if (css != null) {
                val cssOptions = TypeHolder(6)
                val ruleParser = CssRuleParser(2)
                val scanner = CssScanner(css)
                scanner.skipWhitespace()
                cssOptions.value = ruleParser.parseRules(scanner)
                parsed.renderOptions = cssOptions
            }
            val renderOptions = parsed.renderOptions as TypeHolder?
            val bitmap = ImageUtils.createBitmap(SvgBitmapRenderer(svg, renderOptions, bitmapW, bitmapH))
            return DecodeResult(BitmapImage(bitmap), true)
        }
        4 -> {
            // Kind 4 always reports the same fixed backup error text as BackupFailed, whatever the
            // cause.
            val error = TranslatableException(UiTexts.fromResource(StringRes.backupError, emptyList()))
            val comp = payload as BackupComponent
            comp.mutableState.value = BackupFailed(error)
            return Unit
        }
        5 -> { return kotlin.jvm.internal.N_2.g(payload as Array<Any?>) }
        6 -> { return kotlin.collections.y_2.c(payload as SvgAwareDecoderFactory) }
        7 -> { return (payload as DefaultContentBuilder).build() }
        // Kinds 8, 9 and 10 delegate to a Runnable, a Callable or a ValueProvider. The Runnable
        // gives Unit, the others return what they produce, and any exception they throw
        // propagates.
        8 -> {
            (payload as Runnable).run()
            return Unit
        }
        9 -> {
            return (payload as Callable<*>).call()
        }
        10 -> { return (payload as ValueProvider).provide() }
        11 -> {
            (payload as Gc.o0_2).h0()
            return Unit
        }
        12 -> { return (payload as CachedResponseBody).load() }
        // SQLite treats ":memory:" as a database held only in memory, with no file behind it.
        13 -> { return (payload as TypeHolder).openDatabase(":memory:") }
        14 -> {
            (payload as ScreenAction).invoke()
            return Unit
        }
        15 -> {
            val response = payload as SavedResponseHolder
            return io.ktor.utils.io.O_2.d(
                GlobalScope, Gc.T_2.b, ResponseBodyWriter(response.body, response, null), 2)
        }
        16 -> {
            val fileSystem = payload as ClasspathFileSystem
            val classLoader = fileSystem.classLoader
            // For the empty resource name, class-path directories appear as file URLs. Each one
            // becomes a pair of the system file system and its path, and URLs with other protocols
            // are dropped.
            val list1 = Collections.list(classLoader.getResources(""))
                .mapNotNull { path ->
                    if (path.protocol == "file") {
                        fileSystem.systemFileSystem to FilePaths.of(File(path.toURI()))
                    } else {
                        null
                    }
                }

            // Jars are found through their manifests. For
            // jar:file:/libs/a.jar!/META-INF/MANIFEST.MF, the substring from 4 up to the index of
            // ! is file:/libs/a.jar, which is opened as a zip and paired with ROOT.
            val list2 = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
                .mapNotNull { path ->
                    val s = path.toString()
                    val idx = if (s.startsWith("jar:file:")) s.indexOf("!") else -1
                    if (idx != -1) {
                        // Drop the "jar:" prefix to get the archive's own file URI
                        val zip = ZipArchives.open(
                            FilePaths.of(File(URI.create(s.substring(4, idx)))),
                            fileSystem.systemFileSystem,
                            EntryPredicate(8))
                        zip to ClasspathFileSystem.ROOT
                    } else {
                        null
                    }
                }

            return list1 + list2
        }
        17 -> {
            val holder = payload as MessagingProvider
            val app = (holder.appLazy as Lazy<*>).value as AppContainer
            // The container lookup holds the PushMessaging class monitor, so concurrent callers of
            // this branch resolve the instance one at a time.
            return synchronized(PushMessaging::class.java) {
                app.get(PushMessaging::class.java) as PushMessaging
            }
        }
        // Kinds 18 and 20 build messages by string concatenation, so a null payload prints as
        // null. Kind 19 returns payload unchanged.
        18 -> { return "No parser for remote message: " + payload }
        19 -> { return payload }
        20 -> { return "Event reported: " + payload }
        21 -> {
            val signal = StartSignal
            (payload as SignalSink).emit(signal)
            return Unit
        }
        22 -> {
            val b = payload as SQLiteHelperConfig
            val name = b.name
            // The no-backup directory is used only when a name is given and useNoBackupDirectory
            // is set, and then the file gets an absolute path under noBackupFilesDir. Otherwise
            // name is passed through unchanged.
            val db: SQLiteOpenHelper = if (name != null && b.useNoBackupDirectory) {
                val dbfile = File(b.context.noBackupFilesDir, name).absolutePath
                OpenHelper(b.context, dbfile, DatabaseRef(21), b.callback, b.allowDataLossOnRecovery)
            } else {
                OpenHelper(b.context, name, DatabaseRef(21), b.callback, b.allowDataLossOnRecovery)
            }
            db.setWriteAheadLoggingEnabled(b.writeAheadLoggingEnabled)
            return db
        }

        else -> {
            val stack = payload as BackStack
            return BackStack(CollectionsKt.H(stack.entries))
        }

    }
}}
