/*
 * Gathers standalone helpers for preference edits, canvas rectangles, launcher shortcuts, HTTP
 * content-type charsets, Decompose child contexts, async Handlers, reflective ViewModel creation,
 * charset encoding, serializer lookup for a KType and float formatting. Most functions stand
 * alone. The shared state is shortcutListeners, which getShortcutListeners fills on first use and
 * reportShortcutUsed2 reads through it. copyLongBlock and isAllZero both work on blocks of exactly
 * nine longs.
 */
package app.ui

import kotlinx.serialization.modules.SerializersModule as B_2

import androidx.datastore.core.DataStore as j
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit


import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.ViewModel as a0_2

import java.lang.reflect.InvocationTargetException
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.util.Collections
import java.util.Locale

import kotlin.time.measureTimedValue

import kotlinx.coroutines.delay

import app.inject.BuildConstants
import app.inject.BuildType

import androidx.compose.ui.graphics.Canvas as q_2
import androidx.compose.ui.graphics.Paint as f_2
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.geometry.Rect

import kotlin.reflect.KType as m_2
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.findCachedSerializer
import kotlinx.serialization.findParametrizedCachedSerializer
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.internal.kclass
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.serializersForParameters
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.statekeeper.SerializableContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher

@Volatile
@JvmField
var shortcutSaver: p1.b_2? = null

@Volatile
@JvmField
var shortcutListeners: ArrayList<Any?>? = null

suspend fun j<Preferences>.runSuspend(
  method: suspend (MutablePreferences) -> Unit,
): Any? {
  // edit applies method to a mutable copy of the preferences and returns the updated snapshot,
  // which is passed back here untyped.
  return edit(method)
}

fun drawRectFromRect(
  canvas: q_2,
  rect: Rect,
  paint: f_2,
) {
  // Draws the same rectangle as drawRectAsPath but passes the four edges directly, with no Path
  // allocation.
  canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, paint)
}

fun drawRectAsPath(
  canvas: q_2,
  rect: Rect,
  paint: f_2,
) {
  // Builds a new Path on every call, so each draw allocates.
  canvas.drawPath(Path().apply { addRect(rect) }, paint)
}

// Runs the block, then waits for whatever is left of deadlineMs.
suspend fun awaitDeadline(
  deadlineMs: Long,
  block: suspend () -> Any?,
): Any? {
  val timed = measureTimedValue { block() }
  // A negative or zero delay returns at once, so an overrun never adds waiting. Example: with
  // deadlineMs 500 and a block taking 120 ms, the delay is 380 ms; if the block takes 700 ms, the
  // delay is -200 and no wait follows.
  delay(deadlineMs - timed.duration.inWholeMilliseconds)
  return timed.value
}

val isDebugBuild: Boolean
  get() = BuildConstants.buildType == BuildType.DEBUG

fun isPinShortcutSupported(context: Context): Boolean {
  // From API 26 the answer comes only from ShortcutManager; the permission and receiver scan below
  // is used on older devices.
  if (Build.VERSION.SDK_INT >= 26) {
    val shortcutManager = context.getSystemService<ShortcutManager>(ShortcutManager::class.java)
    return shortcutManager!!.isRequestPinShortcutSupported
  }
  // A result of 0 means the permission is granted. Without it the function falls through to false.
  if (context.checkSelfPermission("com.android.launcher.permission.INSTALL_SHORTCUT") == 0) {
    val packageManager = context.packageManager
    val shortcutsReceivers =
      packageManager.queryBroadcastReceivers(
        Intent("com.android.launcher.action.INSTALL_SHORTCUT"),
        0,
      )

    for (info in shortcutsReceivers) {
      val permission = info.activityInfo.permission
      // A receiver qualifies when it declares no permission or requires exactly the
      // install-shortcut permission. The first qualifying receiver returns true, and an empty
      // receiver list gives false.
      if (!TextUtils.isEmpty(permission) &&
        "com.android.launcher.permission.INSTALL_SHORTCUT" != permission
      ) {
        continue
      }

      return true
    }
  }
  return false
}

fun reportShortcutUsed2(
  context: Context,
  shortcutId: String,
) {
  // Usage is reported to ShortcutManager only from API 25. The listener step below runs on every
  // API level.
  if (Build.VERSION.SDK_INT >= 25) {
    val shortcutManager = context.getSystemService<ShortcutManager>(ShortcutManager::class.java)
    shortcutManager!!.reportShortcutUsed(shortcutId)
  }

  val iterator = getShortcutListeners(context).iterator()
  if (!iterator.hasNext()) {
    return
  }

  // Registered listeners are stored as null entries.
  if (iterator.next() == null) {
    Collections.singletonList(shortcutId)
    throw NullPointerException()
  }

  throw ClassCastException()
}

fun getShortcutListeners(context: Context): List<Any?> {
  // The lookup runs only while the cache is empty; later calls return the stored list even if the
  // installed listeners change.
  if (shortcutListeners == null) {
    val list = ArrayList<Any?>()

    val packageManager = context.packageManager
    val intent = Intent("androidx.core.content.pm.SHORTCUT_LISTENER")
    // Limiting the intent to this app's package restricts the query to listeners declared by this
    // app.
    intent.setPackage(context.packageName)
    val receivers =
      packageManager.queryIntentActivities(
        intent,
        PackageManager.GET_META_DATA,
      )

    for (info in receivers) {
      // An activity with no activityInfo, no metadata or no listener class name is skipped rather
      // than failing the lookup.
      val infoActivity = info.activityInfo ?: continue
      val metaData = infoActivity.metaData ?: continue
      val className =
        metaData.getString(
          "androidx.core.content.pm.shortcut_listener_impl",
        ) ?: continue

      try {
        val listener =
          Class.forName(className, false, object {}.javaClass.classLoader)
            .getMethod("getInstance", Context::class.java)
            .invoke(null, context)
        // Only a null instance passes the listener cast.
        if (listener != null) {
          throw ClassCastException()
        }

        list.add(null)
      } catch (e: Exception) {
        // A listener that cannot be created is skipped.
      }
    }

    // The second null check keeps the first list that was stored if another call filled the cache
    // during this lookup.
    if (shortcutListeners == null) {
      shortcutListeners = list
    }
  }

  return shortcutListeners!!
}

fun withCharsetIfText(
  contentType: io.ktor.http.ContentType,
  charset: Charset,
): io.ktor.http.ContentType {
  // The primary type is compared after lowercasing in Locale.ROOT, so "TEXT/plain" also gets a
  // charset. Example: text/html with UTF-8 gains a charset=UTF-8 parameter, while application/json
  // is returned unchanged.
  val type = contentType.contentType.lowercase(Locale.ROOT)
  if (type != "text") {
    return contentType
  } else {
    return contentType.withParameter("charset", charset.charsetName())
  }
}

fun Charset.charsetName(): String {
  val name = this.name()
  return name
}

fun io.ktor.http.ContentType.getCharsetParam(): Charset? {
  val charsetName = this.parameter("charset")

  if (charsetName != null) {
    try {
      // Unknown or malformed names raise IllegalArgumentException subclasses, so both give null,
      // as a missing parameter does.
      return Charset.forName(charsetName)
    } catch (e: IllegalArgumentException) {
      return null
    }
  }

  return null
}

fun requireValidWindow(
  size: Int,
  step: Int,
) {
  require(size > 0 && step > 0) {
    // The message depends on whether the two values are equal. Example: size 0 and step 0 gives
    // "size 0 must be greater than zero.", while size 3 and step 0 names both.
    if (size != step) {
      "Both size $size and step $step must be greater than zero."
    } else {
      "size $size must be greater than zero."
    }
  }
}

fun ComponentContext.createSavedStateSupport(key: String): ComponentContext {
  val lifecycle = lifecycle
  val stateKeeper = stateKeeper
  // The key is checked before anything is consumed or registered, so a duplicate key fails before
  // the parent's saved state under it is taken.
  if (stateKeeper.isRegistered(key)) {
    throw IllegalStateException("The key \"$key\" is already in use.")
  }
  val containerCompanion = SerializableContainer.Companion
  // The saved state is consumed before the child dispatcher is built, so the child starts from
  // whatever was saved under this key, or from null on first creation.
  val savedState = stateKeeper.consume(key, containerCompanion.serializer())
  val childStateKeeper = StateKeeperDispatcher(savedState)
  // The child's save function is registered under the same key, so its state is written back under
  // that key when the parent saves.
  stateKeeper.register(
    key,
    containerCompanion.serializer(),
    childStateKeeper::save,
  )
  val instanceKeeper = instanceKeeper
  // An existing entry under the key is reused and a new one is stored only when none exists. The
  // cast below assumes the entry has that type.
  var entry = instanceKeeper.get(key)
  if (entry == null) {
    entry = u3.a_2()
    instanceKeeper.put(key, entry)
  }
  val childInstanceKeeper = entry as u3.a_2
  val backHandler = Qa.a_2.r(backHandler, 2)
  return DefaultComponentContext(lifecycle, childStateKeeper, childInstanceKeeper.a, backHandler)
}

fun copyLongBlock(
  src: LongArray,
  dst: LongArray,
  dstOffset: Int,
) {
  // Copies exactly nine words, src[0..8] into dst[dstOffset..dstOffset+8]. src needs at least 9
  // elements and dst at least dstOffset + 9, otherwise an index exception is thrown.
  dst[dstOffset] = src[0]
  dst[dstOffset + 1] = src[1]
  dst[dstOffset + 2] = src[2]
  dst[dstOffset + 3] = src[3]
  dst[dstOffset + 4] = src[4]
  dst[dstOffset + 5] = src[5]
  dst[dstOffset + 6] = src[6]
  dst[dstOffset + 7] = src[7]
  dst[dstOffset + 8] = src[8]
}

fun isAllZero(words: LongArray): Boolean {
  // Only the first nine words are checked, so any words beyond index 8 are ignored.
  for (index in 0 until 9) {
    if (words[index] != 0L) {
      return false
    }
  }
  return true
}

@Suppress("DEPRECATION")
fun createCompat(looper: Looper): Handler {
  // From API 28 Handler.createAsync is used. Below that, the Handler(Looper, Callback, boolean) constructor
  // is reached by reflection with true as the async flag.
  return if (Build.VERSION.SDK_INT >= 28) {
    Handler.createAsync(looper)
  } else {
    try {
      val constructor =
        Handler::class.java.getDeclaredConstructor(
          Looper::class.java,
          Handler.Callback::class.java,
          Boolean::class.javaPrimitiveType,
        )
      constructor.newInstance(looper, null, true)
    } catch (e: IllegalAccessException) {
      Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
      // When the reflective call fails, the fallback is a plain Handler(looper), which does not
      // have the async flag set.
      Handler(looper)
    } catch (e: InstantiationException) {
      Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
      Handler(looper)
    } catch (e: NoSuchMethodException) {
      Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
      Handler(looper)
    } catch (e: InvocationTargetException) {
      val cause = e.cause

      // A runtime exception or error thrown by the constructor is rethrown unchanged; any other
      // cause is wrapped in a RuntimeException.
      when {
        cause is RuntimeException -> {
          throw cause
        }

        cause is Error -> {
          throw cause
        }

        else -> {
          throw RuntimeException(cause)
        }
      }
    }
  }
}

fun java.lang.Class<*>.createViewModel(): a0_2 {
  try {
    // The class must have a no-argument constructor. All three reflective failures are reported
    // with the same message, while a ClassCastException from the cast below is not caught.
    val constructor = getDeclaredConstructor()
    val newInstance = constructor.newInstance()
    return newInstance as a0_2
  } catch (e: NoSuchMethodException) {
    throw RuntimeException("Cannot create an instance of $this", e)
  } catch (e: InstantiationException) {
    throw RuntimeException("Cannot create an instance of $this", e)
  } catch (e: IllegalAccessException) {
    throw RuntimeException("Cannot create an instance of $this", e)
  }
}

fun encodeToBytes(
  encoder: CharsetEncoder,
  input: CharSequence,
  start: Int,
  end: Int,
): ByteArray {
  if (input is String) {
    // Strings skip the encoder and use only its charset. When the whole string is requested, the
    // substring copy is also skipped.
    if (start == 0 && end == input.length) {
      return input.toByteArray(encoder.charset())
    }
    return input.substring(start, end).toByteArray(encoder.charset())
  }
  // The wrapped view covers chars from start up to end, with end excluded.
  val buffer = encoder.encode(CharBuffer.wrap(input, start, end))
  var bytes: ByteArray? = null
  // The backing array is reused only when it holds exactly the encoded bytes.
  if (buffer.hasArray() && buffer.arrayOffset() == 0) {
    val array = buffer.array()
    if (array.size == buffer.remaining()) {
      bytes = array
    }
  }
  if (bytes == null) {
    val copy = ByteArray(buffer.remaining())
    buffer.get(copy)
    return copy
  }
  return bytes
}

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
fun serializerForType(
  module: B_2,
  type: m_2,
  failOnMissingTypeArgSerializer: Boolean,
): kotlinx.serialization.KSerializer<Any?>? {
  val rootClass = type.kclass()
  val isNullable = type.isMarkedNullable
  // A star projection has a null type and makes the whole lookup fail with
  // IllegalArgumentException.
  val typeArguments =
    type.arguments.map { projection ->
      projection.type
        ?: throw IllegalArgumentException(
          "Star projections in type arguments are not allowed, but had " + projection.type,
        )
    }
  // The first pass tries a cached serializer. failed results and hasInterfaceContextualSerializers count as misses,
  // and only a miss leads to the full lookup below.
  val cached: kotlinx.serialization.KSerializer<Any?>?
  if (typeArguments.isEmpty()) {
    // Without type arguments, the cache is skipped only when rootClass is an interface and getContextual
    // returns a serializer.
    if (!rootClass.isInterface() || module.getContextual(rootClass, emptyList()) == null) {
      cached = findCachedSerializer(rootClass, isNullable)
    } else {
      cached = null
    }
  } else if (!module.hasInterfaceContextualSerializers) {
    val result =
      findParametrizedCachedSerializer(rootClass, typeArguments, isNullable)
    cached = result.getOrNull()
  } else {
    cached = null
  }
  if (cached != null) {
    return cached
  }
  val serializer: kotlinx.serialization.KSerializer<*>?
  if (typeArguments.isEmpty()) {
    // Lookup order is serializerOrNull, then getContextual, then PolymorphicSerializer for an interface. The first
    // non-null result wins.
    serializer = rootClass.serializerOrNull()
      ?: module.getContextual(rootClass, emptyList())
      ?: if (rootClass.isInterface()) PolymorphicSerializer(rootClass) else null
  } else {
    // If serializersForParameters cannot resolve the type-argument serializers, the whole lookup returns null.
    val serializers = module.serializersForParameters(typeArguments, failOnMissingTypeArgSerializer) ?: return null
    serializer = rootClass.parametrizedSerializerOrNull(serializers) { typeArguments[0].classifier }
      ?: module.getContextual(rootClass, serializers)
      ?: if (rootClass.isInterface()) PolymorphicSerializer(rootClass) else null
  }
  if (serializer != null) {
    // On this path nullable types are wrapped with nullable. The cached path instead chooses between
    // a nullable and a non-null cache by isNullable.
    if (isNullable) {
      return (serializer as kotlinx.serialization.KSerializer<Any>).nullable as kotlinx.serialization.KSerializer<Any?>
    }
    return serializer as kotlinx.serialization.KSerializer<Any?>
  }
  return null
}

// Rounds half up to one decimal place.
fun formatOneDecimal(value: Float): String {
  if (value.isNaN()) {
    return "NaN"
  }
  if (value.isInfinite()) {
    if (value < 0.0f) {
      return "-Infinity"
    }
    return "Infinity"
  }
  val decimals = Math.max(1, 0)
  val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
  val scaled = value * factor
  val whole = Math.floor(scaled.toDouble()).toInt()
  // Worked example: 1.25 gives scaled 12.5 and whole 12; the difference is 0.5, so 13 / 10 yields
  // "1.3". For -1.25, floor gives -13 and the difference is 0.5, so -12 / 10 yields "-1.2", which
  // rounds the half toward positive infinity.
  val rounded = (if (scaled - whole >= 0.5f) whole + 1 else whole) / factor
  if (decimals > 0) {
    return rounded.toString()
  }
  return rounded.toInt().toString()
}

fun valuePair(
  first: Int,
  second: Int,
): h3.g_2 {
  // The two arguments go through the same two steps, first before second, and are passed to h3.g_2
  // in that order.
  p0.b_2.d(first)
  val firstValue = h3.a_2(first)
  p0.b_2.d(second)
  val secondValue = h3.a_2(second)
  return h3.g_2(firstValue, secondValue)
}
