// Stands in for Ktor's HttpMethod (compiled name x_2, a = value); its seven constants hand on to io.ktor.http.HttpMethod's.
package Bb

import io.ktor.http.HttpMethod

class x_2(@JvmField val a: String) {
    companion object {
        @JvmField val b = x_2(HttpMethod.Get.value)
        @JvmField val c = x_2(HttpMethod.Post.value)
        @JvmField val d = x_2(HttpMethod.Put.value)
        @JvmField val e = x_2(HttpMethod.Patch.value)
        @JvmField val f = x_2(HttpMethod.Delete.value)
        @JvmField val g = x_2(HttpMethod.Head.value)
        @JvmField val h = x_2(HttpMethod.Options.value)
    }
}
