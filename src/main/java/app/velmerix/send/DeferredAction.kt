/*
 * Zero-argument action where kind, 0 to 19 plus a catch-all, selects one of many unrelated jobs.
 * Each job casts payload and extra to the types it needs, so pairing a kind with the wrong objects
 * fails with ClassCastException. Side-effect branches return Unit. The others return a built
 * value: a descriptor, a name map, a ScopeResolver, a combined list or a nullable result. The only
 * state that outlives a call lives in objects reached through payload and extra, such as the
 * holder kind 11 rewrites.
 */
package app.velmerix.send

import ge.a
import android.content.Context
import android.content.Intent
import android.net.Uri

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlin.Unit
import kotlin.collections.CollectionsKt
import kotlin.coroutines.CoroutineContext

import D9.ResourceLoader
import Eb.EventReporter
import events.EventArgs
import R9.StartIntentResult
import app.callalin.CallaLin
import app.network2.ContextProvider
import app.velmerix.phrase.SendStepOwner
import web3.PendingRequestRegistry
import web3.ScopeResolver
import app.wallet.signing.MethodValidator
import app.wallet.signing.ReaderHolder
import app.wallet.signing.RemoteRequestHandler
import app.wallet.signing.WriterHolder

class DeferredAction(
    val kind: Int,
    val payload: Any?,
    val extra: Any?,
) : Function0<Any?> {

    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Kinds 0 and 12 both call Cb.i_2.I with the payload as n3.d_2. The second
                // argument is a SendComponentWrapper around the RouterContext here, and the
                // SendStepOwner's state in kind 12.
                val wrapper = SendComponentWrapper(this.extra as RouterContext)
                Cb.i_2.I(this.payload as n3.d_2, wrapper)
            }

            1 -> {
                val strArr = emptyArray<ed.g_2>()
                val block = cd.e(this.extra as cd.f_2, 0)
                // Kinds 1 and 4 share one call shape: the payload string, a constant from ed, an
                // empty array and a block built from extra. Only the constant and the block
                // differ.
                i5.h_2.F(
                    this.payload as String,
                    ed.c_2.e,
                    strArr,
                    block
                )
            }

            // The payload runs before extra, so swapping them changes the order of the two side
            // effects.
            2 -> {
                (this.payload as Function0<*>).invoke()
                (this.extra as Function0<*>).invoke()
                Unit
            }

            3 -> {
                val descriptor = this.payload as gd.A_2
                // An existing gd.z_2 in descriptor.c is returned as is. Otherwise a new one is
                // built, named by extra and sized to the number of enum constants, and each
                // constant's name is added through k(name, false) in declaration order.
                var serialDescriptor: gd.f0_2? = descriptor.c as gd.z_2?
                if (serialDescriptor == null) {
                    val enumValues = descriptor.b as Array<Enum<*>>
                    val serialDescriptor2 =
                        gd.z_2(this.extra as String, enumValues.size)
                    for (value in enumValues) {
                        serialDescriptor2.k(value.name, false)
                    }
                    serialDescriptor = serialDescriptor2
                }
                serialDescriptor
            }

            4 -> {
                val strArr2 = emptyArray<ed.g_2>()
                val block = f8.f_2(this.extra as gd.A_2, 2)
                i5.h_2.F(
                    this.payload as String,
                    ed.l_2.g,
                    strArr2,
                    block
                )
            }

            5 -> {
                val message = g5.a_2.R(Z8.i_2.D.value as Od.K_2)
                val listener = com.google.firebase.messaging.g_2(this.extra as Function0<*>, 9)
                (this.payload as h9.a_2).a(message, listener)
                Unit
            }

            6 -> {
                // Maps each alternative name to the index of the element that declares it, in the
                // order the names are found.
                val namesMap: MutableMap<String, Int> = LinkedHashMap()
                val json = this.extra as hd.d_2
                val serialDescriptor3 = this.payload as ed.g_2
                id.v_2.s(serialDescriptor3, json)
                val count = serialDescriptor3.d()
                for (i2 in 0 until count) {
                    val annotations = serialDescriptor3.h(i2) as Iterable<*>
                    val arrayList = ArrayList<Any?>()
                    // Only hd.w_2 annotations are kept, and an element without one adds no names.
                    for (annotation in annotations) {
                        if (annotation is hd.w_2) {
                            arrayList.add(annotation)
                        }
                    }
                    val jsonNames = CollectionsKt.Y(arrayList) as hd.w_2?
                    val names = jsonNames?.names
                    if (names != null) {
                        for (str in names) {
                            val str3: String =
                                if (serialDescriptor3.c() == ed.k_2.d) "enum value" else "property"
                            // Any name already seen throws, even when the same element lists it
                            // twice. For example, if element 0 names "a" and "b" and element 1
                            // names "b", processing fails on element 1. The message then cites
                            // elements 1 and 0 and says "enum value" or "property" depending on
                            // the descriptor's kind.
                            if (namesMap.containsKey(str)) {
                                throw cd.k_2(
                                    "The suggested name '" + str + "' for " + str3 + " " + serialDescriptor3.e(i2) +
                                        " is already one of the names for " + str3 + " " +
                                        serialDescriptor3.e((kotlin.collections.S_2.e(namesMap, str) as Number).toInt()) +
                                        " in " + serialDescriptor3
                                )
                            }
                            namesMap[str] = i2
                        }
                    }
                }
                // An empty map is replaced by the result of kotlin.collections.S_2.d() instead of
                // returning the empty LinkedHashMap.
                if (namesMap.isEmpty()) kotlin.collections.S_2.d() else namesMap
            }

            7 -> {
                val screenModel = this.payload as app.prilevo.D_2
                // Nothing happens when the flow's current value is null or its link is null, and
                // Unit is returned in both cases.
                val b2 = (screenModel.G.a as kotlinx.coroutines.flow.StateFlow<*>).value as CallaLin?
                if (b2 != null) {
                    val str4 = b2.link
                    if (str4 != null) {
                        val launcher = this.extra as R9.a_2
                        val intent = Intent()
                        intent.setAction("android.intent.action.VIEW")
                        // The link goes in as the text query parameter, so the Uri builder encodes
                        // it. setPackage then limits the intent to one app package.
                        intent.setData(
                            Uri.parse("https://wa.me").buildUpon().appendPath("")
                                .appendQueryParameter("text", str4).build()
                        )
                        intent.setPackage("com.whatsapp")
                        // The screen model receives an EventArgs carrying the Z8.L_2.d message
                        // only when launcher.b returns a StartIntentResult. Any other result is
                        // ignored.
                        if (launcher.b(intent) is StartIntentResult) {
                            screenModel.b(
                                EventArgs(
                                    p3.c_2.m0(
                                        Z8.L_2.d.value as Od.K_2,
                                        kotlin.collections.I_2.a
                                    ),
                                    null
                                )
                            )
                        }
                        return Unit
                    }
                }
                Unit
            }

            8 -> {
                val text = (this.extra as la.q_2).b
                val annotatedString = T0.g_2(text)
                (this.payload as J0.i_2).a(annotatedString)
                Unit
            }

            9 -> {
                val provider = ContextProvider(this.extra as EventReporter, null)
                // Returns field a of the library call's result. The call receives Gc.g0_2.a, the
                // payload's coroutine context and a ContextProvider built from the reporter and
                // null.
                io.ktor.utils.io.O_2.d(Gc.g0_2.a, this.payload as CoroutineContext, provider, 2).a
            }

            10 -> {
                (this.payload as b9.h_2).d(this.extra as String)
                Unit
            }

            11 -> {
                // Runs the action at most once per second
                val lastRun = this.payload as kotlin.jvm.internal.H_2
                // The action runs only when yc.b_2.i reports false for the stored lastRun.a. After
                // it runs, lastRun.a is replaced by the current reading combined with a one-second
                // interval, expressed in nanoseconds.
                if (!yc.b_2.i(yc.g_2.a(lastRun.a))) {
                    (this.extra as Function0<*>).invoke()
                    val now = yc.f_2.a()
                    val interval = app.ui2.G_2.a0(1, kotlin.time.DurationUnit.SECONDS)
                    lastRun.a = wc.x_2.K(
                        now,
                        interval,
                        kotlin.time.DurationUnit.NANOSECONDS
                    )
                }
                Unit
            }

            12 -> {
                val state = (this.extra as SendStepOwner).state
                Cb.i_2.I(
                    this.payload as n3.d_2,
                    state
                )
            }

            13 -> {
                val value = Z8.A_2.c0.value as Od.K_2
                (this.payload as app.velmerix.ui.X2_2).a(value)
                (this.extra as ResourceLoader).invoke()
                Unit
            }

            14 -> {
                // The Context comes from the payload's lookup by class. A null options.g throws
                // IllegalArgumentException before G5.i_2.h is called.
                val resolve = (this.payload as ge.a_2).a(null, null, Context::class) as Context
                val options = this.extra as G5.l_2
                val appName = options.g ?: throw IllegalArgumentException("Required value was null.")
                G5.i_2.h(options, resolve, appName)
            }

            15 -> {
                val textFieldValue = this.payload as Y0.x_2
                val mutableState = this.extra as X.W_2<Any?>
                val selection = (mutableState.value as Y0.x_2).b
                // When T0.W_2.a finds the new and stored selections equal, the state is written
                // only if c also differs. Any selection difference writes unconditionally, so an
                // identical value leaves the state untouched.
                if (T0.W_2.a(textFieldValue.b, selection)) {
                    val c2 = (mutableState.value as Y0.x_2).c
                    if (textFieldValue.c != c2) {
                        mutableState.value = textFieldValue
                    }
                } else {
                    mutableState.value = textFieldValue
                }
                Unit
            }

            16 -> {
                val event = (this.extra as app.webview.I_2).a
                (this.payload as (Any?) -> Any?).invoke(event)
                Unit
            }

            17 -> {
                val resolver = this.extra as ScopeResolver
                // The payload list is combined first with the resolver's validators and then with
                // its reader, and that result is returned.
                CollectionsKt.U(
                    CollectionsKt.U(
                        this.payload as ArrayList<*>,
                        resolver.validators
                    ), resolver.reader
                )
            }

            18 -> {
                val registry = this.extra as PendingRequestRegistry
                val home = (this.payload as web3.H_2).a
                // Three dependencies are looked up by class through home.a, while MethodValidator
                // goes through home.b. The registry from extra is passed last.
                ScopeResolver(
                    home.a(null, null, RemoteRequestHandler::class) as RemoteRequestHandler,
                    home.b(MethodValidator::class),
                    home.a(null, null, ReaderHolder::class) as ReaderHolder,
                    home.a(null, null, WriterHolder::class) as WriterHolder,
                    registry
                )
            }

            19 -> {
                val id = (this.extra as va.h_2).a()
                (this.payload as (Any?, Any?) -> Any?).invoke(id, false)
                Unit
            }

            else -> {
                val entry = this.extra as N2.i_2
                val key = entry.b as x3.m_2
                // Returns null whenever the payload's lookup for the key returns null, and entry.c
                // is not read in that case.
                val invoke4 = (this.payload as (Any?) -> Any?).invoke(key) as G3.i_2?

                var t2: x3.q_2? = null
                if (invoke4 != null) {
                    val items = entry.c as ArrayList<*>
                    val list = ArrayList<G3.i_2>(kotlin.collections.A_2.r(items, 10))
                    for (item in items) {
                        val element = item as x3.c_2
                        // Each element is mapped by subtype: x3.a_2 gives element.d.c(), and
                        // x3.b_2 gives element.b. Any other subtype throws
                        // NoWhenBranchMatchedException, so a new subtype needs a branch here.
                        list.add(
                            when (element) {
                                is x3.a_2 -> element.d.c()
                                is x3.b_2 -> element.b
                                else -> throw NoWhenBranchMatchedException()
                            }
                        )
                    }
                    t2 = x3.q_2(invoke4, list)
                }
                t2
            }
        }
    }
}
