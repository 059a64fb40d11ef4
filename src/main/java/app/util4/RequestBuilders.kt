package app.util4

import app.extras.RequestBuilder

/** Sets the call data, given as hex with or without the 0x prefix. */
fun RequestBuilder.withData(data: String) {
    this["data"] = "0x" + data.removePrefix("0x")
}

/** Sets the header only when a value is given. */
fun io.ktor.client.request.HttpRequestBuilder.putOptional(name: String, value: String?) {
    if (value != null) headers.append(name, value)
}
