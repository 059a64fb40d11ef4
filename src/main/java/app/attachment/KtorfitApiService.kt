/*
 * Implements PromotionApi by building Ktorfit requests by hand. Each method creates type data for
 * its Response return type and passes it, with a request-builder lambda, to the converter helper,
 * which runs the suspending call and converts the reply.
 */
package app.attachment

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.Response
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo

class KtorfitApiService(_ktorfit: Ktorfit) : PromotionApi {

    val ktorfit = _ktorfit
    val converterHelper = KtorfitConverterHelper(_ktorfit)

    override suspend fun fetchCampaign(hash: String): Response<AttachmentJson> {
        // The type data and suspendRequest's one type argument below both name the whole Response wrapper.
        val typeData = TypeData.createTypeData(
            typeInfo = typeInfo<Response<AttachmentJson>>()
        )
        // The helper's result is forced non-null with !!, so a null result throws
        // NullPointerException instead of being returned.
        return converterHelper.suspendRequest<Response<AttachmentJson>>(typeData, {
            method = HttpMethod.Get
            // The path is joined to baseUrl by plain concatenation, so baseUrl needs a trailing
            // slash; hash "abc" gives baseUrl + "attachments/abc".
            url { takeFrom(ktorfit.baseUrl + "attachments/$hash") }
        })!!
    }

    override suspend fun fetchPromotion(
        hash: String,
        address: String,
        attachment: AttachmentJson,
    ): Response<Unit> {
        val typeData = TypeData.createTypeData(
            typeInfo = typeInfo<Response<Unit>>()
        )
        return converterHelper.suspendRequest<Response<Unit>>(typeData, {
            method = HttpMethod.Post
            url { takeFrom(ktorfit.baseUrl + "attachments/$hash/$address") }
            // The JSON content type tells the client's serializer how to encode the AttachmentJson
            // body set on the next line.
            contentType(ContentType.Application.Json)
            setBody(attachment)
        })!!
    }
}
