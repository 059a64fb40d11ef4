/*
 * A Function0 that, when invoked, asks resolver for an RpcService with the given qualifier; every
 * index makes the same call.
 */
package app.rpc

import ee.b_2
import ge.a_2
import kotlin.jvm.functions.Function0

public class ServiceLazyInitializer(
    private val resolver: a_2,
    private val qualifier: b_2,
    private val index: Int,
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (index) {
            0 -> resolver.a(qualifier, null, RpcService::class)
            else -> resolver.a(qualifier, null, RpcService::class)
        }
    }
}
