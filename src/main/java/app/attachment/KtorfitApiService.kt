package app.attachment

import Ia.ApiBodyRequestBuilder
import S7.ApiRequestBuilder
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.Response
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.util.reflect.typeInfo

class KtorfitApiService(_ktorfit: Ktorfit) : PromotionApi {

    val ktorfit = _ktorfit
    val converterHelper = KtorfitConverterHelper(_ktorfit)

    override suspend fun fetchCampaign(id: String): Response<CustomCurrency> {
        val requestBuilder = ApiRequestBuilder(4, this, id)
        // The type data describes the whole Response wrapper, while the second type argument below
        // names the body type inside it.
        val typeData = TypeData.createTypeData(
            typeInfo = typeInfo<Response<CustomCurrency>>()
        )
        // The helper's result is asserted non-null; a null result throws NullPointerException here
        // instead of being returned.
        return converterHelper.suspendRequest<Response<CustomCurrency>, CustomCurrency>(typeData, requestBuilder)!!
    }

    override suspend fun fetchPromotion(
        id: String,
        title: String,
        amount: CustomCurrency,
    ): Response<Unit> {
        val requestBuilder = ApiBodyRequestBuilder(amount, this, id, title, 4)
        val typeData = TypeData.createTypeData(
            typeInfo = typeInfo<Response<Unit>>()
        )
        return converterHelper.suspendRequest<Response<Unit>, Unit>(typeData, requestBuilder)!!
    }
}
