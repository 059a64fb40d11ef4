/*
 * Acts as a Wire GrpcClient whose unary calls run over a shared Ktor HttpClient. newCall builds a
 * KtorGrpcCall carrying this client's scope, HTTP client, base path and logger. createService
 * builds a typed service client from serviceRegistry and passes it this instance, so that client's
 * calls come back through newCall. Logging is active only in debug builds.
 */
package app.rpc

import app.inject.BuildConstants
import app.inject.BuildType
import app.logging.BaseLogger
import com.opera.ls.rpc.campaign.v1.CampaignServiceClient
import com.opera.ls.rpc.campaign.v1.GrpcCampaignServiceClient
import com.opera.ls.rpc.cash_in_ramp.v1.GrpcRampCashInServiceClient
import com.opera.ls.rpc.cash_in_ramp.v1.RampCashInServiceClient
import com.opera.ls.rpc.history.v1.GrpcHistoryServiceClient
import com.opera.ls.rpc.history.v1.HistoryServiceClient
import com.opera.ls.rpc.method_decoder.v1.GrpcMethodDecoderServiceClient
import com.opera.ls.rpc.method_decoder.v1.MethodDecoderServiceClient
import com.opera.ls.rpc.registration.v1.GrpcRegistrationServiceClient
import com.opera.ls.rpc.registration.v1.RegistrationServiceClient
import com.opera.ls.rpc.swap.v1.GrpcSwapServiceClient
import com.opera.ls.rpc.swap.v1.SwapServiceClient
import com.opera.ls.rpc.withdraw.v1.GrpcWithdrawServiceClient
import com.opera.ls.rpc.withdraw.v1.WithdrawServiceClient
import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcClientStreamingCall
import com.squareup.wire.GrpcServerStreamingCall
import com.squareup.wire.GrpcMethod
import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service
import io.ktor.client.HttpClient
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

class KtorGrpcClient(
    private val scope: CoroutineScope,
    private val httpClient: HttpClient,
    private val basePath: String
) : GrpcClient() {

    /**
     * A null logger here makes every KtorGrpcCall skip logging through its safe calls.
     */
    private val logger = when{
        BuildConstants.buildType == BuildType.DEBUG -> BaseLogger.DEFAULT.withTag("KtorGrpcClient")
        else -> null
    }

    /**
     * The keys are service interface classes, and the values are factories. Lookup needs the exact
     * KClass, so a subclass or an implementation class finds no entry.
     */
    private val serviceRegistry = mapOf<KClass<*>, () -> Service>(
        HistoryServiceClient::class to { GrpcHistoryServiceClient(this) },
        MethodDecoderServiceClient::class to { GrpcMethodDecoderServiceClient(this) },
        RampCashInServiceClient::class to { GrpcRampCashInServiceClient(this) },
        WithdrawServiceClient::class to { GrpcWithdrawServiceClient(this) },
        CampaignServiceClient::class to { GrpcCampaignServiceClient(this) },
        SwapServiceClient::class to { GrpcSwapServiceClient(this) },
        RegistrationServiceClient::class to { GrpcRegistrationServiceClient(this) }
    )

    /**
     * An unregistered class makes requireNotNull throw IllegalArgumentException; the trailing ()
     * runs the factory, so each call returns a new service instance.
     */
    fun createService(service: KClass<*>): Service = requireNotNull(serviceRegistry[service]) {
        buildString {
            append("Unsupported gRPC service: ").append(service)
            append(". Have you added it to com.opera.velmerix.model.grpc.GrpcServiceCreatorImpl?")
        }
    }()

    /**
     * Every call gets a fresh KtorGrpcCall with empty request metadata and no execution state.
     */
    override fun <S : Any, R : Any> newCall(method: GrpcMethod<S, R>): GrpcCall<S, R> =
        KtorGrpcCall(scope, httpClient, basePath, method, logger)

    override fun <S : Any, R : Any> newStreamingCall(method: GrpcMethod<S, R>): GrpcStreamingCall<S, R> =
        TODO("Not yet implemented")

    override fun <S : Any, R : Any> newClientStreamingCall(method: GrpcMethod<S, R>): GrpcClientStreamingCall<S, R> =
        TODO("Not yet implemented")

    override fun <S : Any, R : Any> newServerStreamingCall(method: GrpcMethod<S, R>): GrpcServerStreamingCall<S, R> =
        TODO("Not yet implemented")

}
