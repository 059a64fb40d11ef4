/*
 * Registers a plugin handler as an interceptor on one of a client's pipelines. The integer given
 * at construction picks the pipeline and phase. The companion holds one preset for each value from
 * 0 to 4.
 */
package app.net

import app.modules.PhaseHandlerBlock
import core.PluginConfig
import functions.ComposableFunction3
import pipeline.PhaseKey
import request.RequestPhases
import response.ReceivePhases
import response.SendPhases

// phase selects the client pipeline and pipeline phase the handler is registered on.
class PhaseInstaller(val phase: Int) : qb.a_2<PluginConfig> {
    /**
     * Every branch casts the handler to ComposableFunction3, so a handler of another type throws
     * ClassCastException before anything is registered.
     */
    override fun a(client: jb.c_2, handler: PluginConfig) {
        when (phase) {
            0 -> {
                client.i.addInterceptor(RequestPhases.phase, PhaseHandlerBlock(handler as ComposableFunction3, null, 6))
            }
            1 -> {
                client.f.addInterceptor(SendPhases.phase, PhaseHandlerBlock(handler as ComposableFunction3, null, 3))
            }
            2 -> {
                // Unlike branch 3, the handler goes on a newly created AfterState key ordered
                // after ReceivePhases.state, not on that phase itself. Each call inserts the key
                // again.
                val key = PhaseKey("AfterState", 0)
                client.q.insertAfter(ReceivePhases.state, key)
                client.q.addInterceptor(key, PhaseHandlerBlock(handler as ComposableFunction3, null, 4))
            }
            3 -> {
                client.q.addInterceptor(ReceivePhases.state, PhaseHandlerBlock(handler as ComposableFunction3, null, 5))
            }
            else -> {
                client.i.addInterceptor(RequestPhases.phase, PhaseHandlerBlock(handler as ComposableFunction3, null, 6))
            }
        }
    }

    companion object {
        val clientPhase = PhaseInstaller(0)
        val sendPhase = PhaseInstaller(1)
        val receivePhase = PhaseInstaller(2)
        val afterStatePhase = PhaseInstaller(3)
        /**
         * Phase 4 falls to the else branch, so this installs exactly like clientPhase.
         */
        val responsePhase = PhaseInstaller(4)
    }
}
