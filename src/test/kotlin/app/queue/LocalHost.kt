package app.queue

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor

/** Sends each request to the local stand-in at [authority] instead of the backend's host, as a hosts entry would. */
fun localHost(authority: String) = Interceptor { chain ->
    val local = "http://$authority/".toHttpUrl()
    chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().scheme("http").host(local.host).port(local.port).build()).build())
}
