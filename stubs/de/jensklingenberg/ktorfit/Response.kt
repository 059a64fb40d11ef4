// Stands in for Ktorfit's Response (ktorfit-converters-response, not served): the status of the Ktor HttpResponse and the body read from it.
package de.jensklingenberg.ktorfit

import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

class Response<T>(val raw: HttpResponse, private val body: T?) {
    val code: Int get() = raw.status.value

    val message: String get() = raw.status.description

    val isSuccessful: Boolean get() = raw.status.isSuccess()

    fun body(): T? = body
}
