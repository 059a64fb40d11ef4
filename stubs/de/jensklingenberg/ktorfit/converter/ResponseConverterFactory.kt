// Stand-in for Ktorfit's ResponseConverterFactory (ktorfit-converters-response, not served): wraps the Ktor response in Response<T>, reading the body as T when the status is 2xx; hands on to Ktorfit's Converter.Factory.
package de.jensklingenberg.ktorfit.converter

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.Response
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

class ResponseConverterFactory : Converter.Factory {
    override fun suspendResponseConverter(typeData: TypeData, ktorfit: Ktorfit): Converter.SuspendResponseConverter<HttpResponse, *>? {
        if (typeData.typeInfo.type != Response::class) return null
        return object : Converter.SuspendResponseConverter<HttpResponse, Response<Any?>> {
            override suspend fun convert(result: KtorfitResult): Response<Any?> = when (result) {
                is KtorfitResult.Failure -> throw result.throwable
                is KtorfitResult.Success -> {
                    val response = result.response
                    val body: Any? = if (response.status.isSuccess()) response.call.body(typeData.typeArgs.first().typeInfo) else null
                    Response(response, body)
                }
            }
        }
    }
}
