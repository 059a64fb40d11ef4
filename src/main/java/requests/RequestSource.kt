package requests

import options.RequestOptions
import results.PendingRequest

/** Makes a request for some data. */
interface RequestSource {
    fun create(data: Any, options: RequestOptions?, tag: Any?): PendingRequest
}
