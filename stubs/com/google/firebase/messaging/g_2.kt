// Stands in for a compiled callback class under the messaging package, used as the HTTP client's fallback logger: hands each message on to standard output as Ktor's simple logger does.
package com.google.firebase.messaging

class g_2(val kind: Int) {
    fun d(message: String) {
        println("HttpClient: $message")
    }
}
