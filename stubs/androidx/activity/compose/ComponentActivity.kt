// Stands in for androidx.activity.compose.setContent (not served): hosts the content in a Compose Desktop ImageComposeScene (ComposeHost) sized like a phone screen, inside the activity.
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import org.jetbrains.skia.EncodedImageFormat
import kotlinx.coroutines.android.asCoroutineDispatcher
import java.io.File
import java.util.WeakHashMap

/** Sets the activity's Compose content: composed, laid out and drawn by the activity's [ComposeHost]. */
fun Activity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    val host = ComposeHost.of(this)
    host.setContent(content)
    if (window?.decorView?.findViewById<FrameLayout>(android.R.id.content)?.childCount == 0) {
        setContentView(FrameLayout(this))
    }
}

/** The host of the composition around the current content (null outside one). */
val LocalComposeHost = staticCompositionLocalOf<ComposeHost?> { null }

/**
 * The screen of an activity: a Compose Desktop scene of [widthDp] x [heightDp] at [density], in which
 * the real Compose runtime composes, recomposes, runs effects, takes pointer input and draws. A driver
 * reads the text on screen, taps by text, types into the focused field, presses back and renders PNGs.
 */
class ComposeHost(
    val activity: Activity,
    val widthDp: Int = 360,
    val heightDp: Int = 780,
    val density: Float = 2f,
) {
    class BackCallback(val onBack: () -> Unit) {
        var enabled = true
    }

    val backCallbacks = ArrayList<BackCallback>()
    private var timeNanos = 0L

    /** The composition and its effects run on the main thread, as on a device, also when a flow emits on another. */
    val scene = ImageComposeScene(
        (widthDp * density).toInt(), (heightDp * density).toInt(), Density(density),
        Handler(Looper.getMainLooper()).asCoroutineDispatcher().immediate,
    ) {}

    fun setContent(content: @Composable () -> Unit) {
        scene.setContent {
            CompositionLocalProvider(LocalContext provides activity, LocalComposeHost provides this) { content() }
        }
        idle()
    }

    /** Lets time pass frame by frame (16 ms each), so recomposition, effects and animations run. */
    fun advance(millis: Long = 16) {
        var left = millis
        do {
            timeNanos += 16_000_000L
            scene.render(timeNanos).close()
            left -= 16
        } while (left > 0)
    }

    /** Renders frames until nothing is left to recompose (at most a few seconds of frames). */
    fun idle() {
        var frames = 0
        do {
            advance(16)
            frames++
        } while (scene.hasInvalidations() && frames < 300)
    }

    /** The PNG of the screen as it is now. */
    fun png(): ByteArray {
        return scene.render(timeNanos).use { it.encodeToData(EncodedImageFormat.PNG)!!.bytes }
    }

    fun writePng(file: File): File {
        file.parentFile?.mkdirs()
        file.writeBytes(png())
        return file
    }

    private fun nodes(): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            out.add(n)
            n.children.forEach { walk(it) }
        }
        // The top layer (a dialog or sheet over the screen) first, as a finger meets it first.
        scene.semanticsOwners.reversed().forEach { walk(it.rootSemanticsNode) }
        return out
    }

    private fun textOf(n: SemanticsNode): String? {
        val parts = ArrayList<String>()
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { parts.add(it.text) }
        n.config.getOrNull(SemanticsProperties.EditableText)?.let { parts.add(it.text) }
        n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { parts.add(it) }
        return if (parts.isEmpty()) null else parts.joinToString(" ")
    }

    /** The texts on screen (texts, field contents and content descriptions), top to bottom. */
    fun texts(): List<String> = nodes().mapNotNull { n -> textOf(n)?.let { n.boundsInRoot.top to it } }
        .sortedBy { it.first }.map { it.second }

    /** Taps the centre of the first node whose text (a button's, a row's, a field's text or label) is [text], else contains it. */
    fun tap(text: String) {
        val all = nodes()
        val node = all.firstOrNull { textOf(it) == text } ?: all.firstOrNull { textOf(it)?.contains(text) == true }
            ?: throw AssertionError("no \"$text\" on screen: ${texts()}")
        val c = node.boundsInRoot.center
        tapAt(c)
    }

    fun tapAt(position: Offset) {
        scene.sendPointerEvent(PointerEventType.Press, position, type = PointerType.Touch)
        advance(16)
        scene.sendPointerEvent(PointerEventType.Release, position, type = PointerType.Touch)
        idle()
    }

    /** Types [text] into the focused text field. */
    fun type(text: String) {
        val field = nodes().firstOrNull {
            it.config.getOrNull(SemanticsProperties.Focused) == true && it.config.contains(SemanticsActions.SetText)
        } ?: throw AssertionError("no focused text field")
        val insert = field.config.getOrNull(SemanticsActions.InsertTextAtCursor)
        if (insert != null) {
            insert.action?.invoke(AnnotatedString(text))
        } else {
            val old = field.config.getOrNull(SemanticsProperties.EditableText)?.text ?: ""
            field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(old + text))
        }
        idle()
    }

    /** Back, as the device's back button: the activity's back, which reaches the innermost enabled BackHandler first. */
    fun back() {
        activity.onBackPressed()
        idle()
    }

    fun close() {
        scene.close()
        hosts.remove(activity)
    }

    companion object {
        private val hosts = WeakHashMap<Activity, ComposeHost>()

        /** The host of [activity], made on first use. */
        @JvmStatic
        fun of(activity: Activity): ComposeHost = hosts.getOrPut(activity) { ComposeHost(activity) }

        @JvmStatic
        fun find(activity: Activity): ComposeHost? = hosts[activity]
    }
}
