// Stand-in for datatransport-cct's CctTransportBackend.HttpResponse (not served): status code, redirect url and the wait the server asks for; hands on to nothing.
package cct

import java.net.URL

data class BackendResponse(val code: Int, val redirectUrl: URL?, val nextRequestWaitMillis: Long)
