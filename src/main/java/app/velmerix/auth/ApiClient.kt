package app.velmerix.auth

import funds.SwitchLambda
import app.velmerix.support.IndexedLambda
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.Response
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.util.reflect.typeInfo

/**
 * The request-building lambdas read ktorfit.baseUrl from this instance, so the property must stay
 * accessible to them.
 */
class ApiClient(_ktorfit: Ktorfit) : AuthApi {
    val ktorfit: Ktorfit = _ktorfit

    val converterHelper: KtorfitConverterHelper = KtorfitConverterHelper(_ktorfit)

    override suspend fun fetchChallenge(): Response<ChallengeJson> {
        // The number selects which case of the shared lambda builds this request. It must match
        // that lambda's dispatch.
        val requestBuilder = IndexedLambda(this, 17)
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<Response<ChallengeJson>>())
        // A null result from suspendRequest becomes a NullPointerException here.
        return converterHelper.suspendRequest<Response<ChallengeJson>>(typeData, requestBuilder)!!
    }

    override suspend fun exchangeSignature(id: String, body: SignatureJson): Response<TokenJson> {
        // The body, this client and the id are captured for the request builder. 12 selects its
        // case.
        val requestBuilder = SwitchLambda(body, this, id, 12)
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<Response<TokenJson>>())
        return converterHelper.suspendRequest<Response<TokenJson>>(typeData, requestBuilder)!!
    }
}
