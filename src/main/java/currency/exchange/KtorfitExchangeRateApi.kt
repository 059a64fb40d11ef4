/*
 * Implements ExchangeRateApi over Ktorfit by hand: fetchRates builds a GET request under the
 * Ktorfit base URL, describes the expected Response<RatesJson> type, and lets the converter helper
 * send the call and turn the reply into that type.
 */
package currency.exchange

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.Response
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo

class KtorfitExchangeRateApi(_ktorfit: Ktorfit) : ExchangeRateApi {
    val ktorfit: Ktorfit = _ktorfit
    private val converterHelper: KtorfitConverterHelper = KtorfitConverterHelper(_ktorfit)

    override suspend fun fetchRates(): Response<RatesJson> {
        // A GET of the latest USD-based rates under the Ktorfit base URL.
        val requestBuilder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.Get
            url { takeFrom(ktorfit.baseUrl + "v1/latest/currencies?base=USD") }
        }
        // This type information tells the helper which converter should produce the
        // Response<RatesJson>.
        val data: TypeData = TypeData.createTypeData(typeInfo = typeInfo<Response<RatesJson>>())
        // The !! throws NullPointerException if the helper returns null.
        return this.converterHelper.suspendRequest<Response<RatesJson>>(data, requestBuilder)!!
    }
}
