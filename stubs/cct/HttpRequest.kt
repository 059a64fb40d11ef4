// Stand-in for datatransport-cct's CctTransportBackend.HttpRequest (not served): the url, the batched log body and the api key of one upload; hands on to nothing.
package cct

import logrequest.BackendRequest
import java.net.URL

class HttpRequest(val url: URL, val body: BackendRequest, val apiKey: String?)
