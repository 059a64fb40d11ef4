package app.queue

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor

/** Sends each request (with [hosts], each request to one of them) to the local stand-in at [authority] instead of the backend's host, as a hosts entry would. */
fun localHost(authority: String, vararg hosts: String) = Interceptor { chain ->
    val local = "http://$authority/".toHttpUrl()
    if (hosts.isNotEmpty() && chain.request().url.host !in hosts) return@Interceptor chain.proceed(chain.request())
    chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().scheme("http").host(local.host).port(local.port).build()).build())
}
