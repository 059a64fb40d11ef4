/*
 * Maps an integer kind to a value that is computed again on every invoke call, with nothing
 * cached. The values include message strings, serializers, Unit placeholders, an HTTP client, a
 * logger, the main thread's id and the default app instance. Kinds 0 to 28 have their own cases.
 * Any other kind, negative ones included, yields a drawable resource item. The secondary
 * constructor fixes kind at 27.
 */
package restore

import android.content.Context
import android.util.Log
import appcore.CoreApp
import appcore.CoreAppOptions
import blocks.DeleteBlock
import app.di.DynamicLinkCacheData
import content.ContentModel
import di.DependencyContext
import app.net.TaggedHandler
import injection.Injector
import app.licenses.LicenseSerializer
import app.webview.DeepLinkBinding
import logging.UnknownLogger
import money.CustomCurrency
import okhttp3.OkHttpClient
import phrase.ConfirmationConfig
import phrase.IntroductionConfig
import phrase.RevealConfig
import platform.PlatformLookup
import app.resources.model.ComposeResourceItem
import app.resources.model.ResourceFileEntry
import runtime.AndroidRuntime
import serial.EnumSerializers
import serial.NamedSerializer
import serial.SealedSerializer
import serial.SerializerWrapper
import serial.StringSerializer
import serial.ValueSerializer
import state.StateHolder

/**
 * Supplies the value selected by [kind].
 */
class ConstantSupplier(val kind: Int) : () -> Any? {
    /**
     * The binding is not stored, so an instance built this way always resolves the default app.
     */
    constructor(binding: DeepLinkBinding) : this(27)

    override fun invoke(): Any? {
    return when (kind) {
    0 -> "marker"
    1 -> SerializerWrapper(StringSerializer, 0)
    2 -> SerializerWrapper(LicenseSerializer, 0)
    3 -> OkHttpClient.Builder().build()
    4 -> java.lang.Boolean.TRUE
    5 -> Unit
    6 -> NamedSerializer("com.opera.velmerix.ui.settings.phrase.PhraseComponent.Config.Confirmation", ConfirmationConfig, arrayOf())
    7 -> NamedSerializer("com.opera.velmerix.ui.settings.phrase.PhraseComponent.Config.Introduction", IntroductionConfig, arrayOf())
    8 -> NamedSerializer("com.opera.velmerix.ui.settings.phrase.PhraseComponent.Config.Reveal", RevealConfig, arrayOf())
    9 -> SealedSerializer(StringSerializer, ValueSerializer, 1)
    10 -> "Failed to update exchange rates."
    // Kinds 11 and 12 build equal serializers over all CustomCurrency values.
    11 -> EnumSerializers.create("com.opera.velmerix.model.money.Currency.Token", CustomCurrency.values())
    12 -> EnumSerializers.create("com.opera.velmerix.model.money.Currency.Token", CustomCurrency.values())
    13 -> Unit
    14 -> Unit
    15 -> Unit
    16 -> StateHolder()
    17 -> SerializerWrapper(StringSerializer, 0)
    18 -> SerializerWrapper(StringSerializer, 0)
    19 -> SealedSerializer(StringSerializer, StringSerializer, 1)
    20 -> DynamicLinkCacheData(LinkedHashMap())
    21 -> {
        val logHandler = com.google.firebase.messaging.g_2(25)
        val logClass: Class<*>
        // If android.util.Log cannot be loaded, the handler is wrapped bare in UnknownLogger.
        // TaggedHandler is used only when the class loads and the current platform is an
        // AndroidRuntime.
        try {
            logClass = Class.forName("android.util.Log")
        } catch (e: ClassNotFoundException) {
            return UnknownLogger(logHandler)
        }
        if (PlatformLookup.current().platform() !is AndroidRuntime) {
            UnknownLogger(logHandler)
        } else {
            UnknownLogger(TaggedHandler(logClass, logHandler))
        }
    }
    22 -> "Failed to handle received notification"
    23 -> Unit
    24 -> DeleteBlock
    25 -> "Failed to process capture files"
    26 -> {
        try {
            // Any exception while reading the main looper's thread id makes this case return null
            // instead of throwing.
            android.os.Looper.getMainLooper().getThread().getId()
        } catch (e2: Exception) {
            null as Any?
        }
    }
    27 -> {
        // The Context comes from the root scope of the current dependency container. The casts
        // throw if the container is not an Injector or the result is not a Context.
        val context = (DependencyContext.current().container as Injector).rootScope.resolve<Any>(null, null, Context::class) as Context
        requireNotNull(
            synchronized(CoreApp.lock) {
                if (CoreApp.instances.containsKey("[DEFAULT]")) {
                    CoreApp.defaultInstance()
                } else {
                    val options: CoreAppOptions? = CoreAppOptions.fromResources(context)
                    // With no options a warning is logged and null is returned, which
                    // requireNotNull turns into an IllegalArgumentException.
                    if (options == null) {
                        Log.w("FirebaseApp", "Default FirebaseApp failed to initialize because no default options were found. This usually means that com.google.gms:google-services was not applied to your gradle project.")
                        null
                    } else {
                        CoreApp.initialize(options, context, "[DEFAULT]")
                    }
                }
            }
        )
    }
    28 -> ContentModel()
    else -> ComposeResourceItem("drawable:contact_avatar_blue", kotlin.collections.W_2.b(ResourceFileEntry(kotlin.collections.K_2.a, "composeResources/com.opera.velmerix.ui.designsystem.generated.resources/drawable/contact_avatar_blue.xml", -1L, -1L)))
    }
    }
}
