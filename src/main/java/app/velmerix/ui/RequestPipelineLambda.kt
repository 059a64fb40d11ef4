/*
 * Each call casts pipeline, data and owner to the types its kind expects, and every path returns
 * Unit. Kind 0 uses the settings store's lastInput as shared state, so imports depend on what
 * earlier calls stored. Kind 1 reads only the account and fetch flag and drives the root
 * component's navigation. The remaining kind tags only ws and wss requests and then passes the
 * context on.
 */
package app.velmerix.ui

import app.account.Account
import com.arkivanov.decompose.router.stack.replaceAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// kind 0 stores accepted import input, kind 1 routes on the account state,
// any other kind prepares a WebSocket request.
internal class RequestPipelineLambda(
    private val kind: Int,
    private val flag: Boolean,
    private val owner: Any?
) {
    suspend operator fun invoke(pipeline: Any?, data: Any?): Any {
        when (kind) {
            0 -> {
                val enabled = pipeline as Boolean
                val input = data as String
                val resolver = owner as ImportResolver
                // Input is skipped when the pipeline is disabled, the text is blank, or it equals
                // the stored lastInput, so the same text is not imported again after a success.
                if (!enabled) return Unit
                if (input.isBlank()) return Unit
                if (input == resolver.settingsStore.settings.first().lastInput) return Unit
                resolver.repository.importFrom(input)
                    .onSuccess {
                        // lastInput changes only on success, so a failed import of the same text
                        // is tried again on the next call.
                        resolver.settingsStore.dataStore.updateData { current -> current.copy(lastInput = input) }
                    }
                    .onFailure { resolver.errorReporter.report(it) }
            }
            1 -> {
                val account = pipeline as Account?
                val isFetch = data as Boolean
                (owner as DefaultRootComponent).apply {
                    // Fetch without an account resets. Fetch with an account replaces the stack
                    // with Lock. Without fetch, an account leads to Home or Onboarding, and no
                    // account leads to deep-link handling followed by restore or Welcome.
                    if (isFetch && account == null) {
                        reset()
                    } else if (isFetch) {
                        navigation.replaceAll(Lock)
                    } else if (account != null) {
                        // A non-null bypassOnboarding opens Home only while the entry read from
                        // the stack is Splash. A null one replaces the stack with Onboarding.
                        if (account.bypassOnboarding != null) {
                            if (O3.h0_2.I(stack).a is Splash) {
                                openHome()
                            }
                        } else {
                            navigation.replaceAll(Onboarding)
                        }
                    } else {
                        val handler = deepLinkHandler
                        val url = handler.pendingLink?.url
                        if (url != null) {
                            // The pending link runs in the handler's own scope, so this call does
                            // not wait for it before the navigation fallback below.
                            handler.scope.launch { handler.onLink(url) }
                        }

                        // Welcome becomes the only entry when restoreNavigation returns false.
                        if (!restoreNavigation(this)) {
                            navigation.replaceAll(Welcome)
                        }
                    }
                }
            }
            else -> {
                val context = pipeline as Nb.f_2
                val request = context.a as xb.c_2
                val protocol = request.a.d()
                // Non-websocket schemes are logged and returned from before the request map is
                // touched or the context is passed on.
                if (protocol.a != "ws" && protocol.a != "wss") {
                    val logger = wb.i_2.b
                    if (Od.y_2.E(logger)) {
                        logger.e("Skipping WebSocket plugin for non-websocket request: " + request.a)
                    }
                    return Unit
                }
                val logger = wb.i_2.b
                if (Od.y_2.E(logger)) {
                    logger.e("Sending WebSocket request " + request.a)
                }
                @Suppress("UNCHECKED_CAST")
                val capabilities = request.f.a(mb.g_2.a) { mutableMapOf<Any, Any>() } as MutableMap<Any, Any>
                capabilities[wb.d_2.a] = Unit
                // Extension handling runs only when flag is set. Installer results are collected
                // into extensions, which is stored on request.f before the header step.
                if (flag) {
                    val installers = (owner as wb.h_2).b.b
                    val extensions = ArrayList<Any?>(installers.size)
                    for (installer in installers) {
                        if ((installer as Function0<*>).invoke() != null) {
                            throw ClassCastException()
                        }
                        extensions.add(null)
                    }
                    request.f.f(wb.i_2.a, extensions)
                    val headers = ArrayList<Any?>()
                    val iterator = extensions.iterator()
                    if (iterator.hasNext()) {
                        throw f1.a_2.i(iterator)
                    }
                    if (headers.isNotEmpty()) {
                        a4.n_2.E(request, "Sec-WebSocket-Extensions", headers.joinToString(","))
                    }
                }
                context.e(wb.e())
            }
        }
        return Unit
    }
}
