// Stand-in for datatransport-cct's BatchedLogRequest (not served): the log requests of one upload.
package logrequest

data class BackendRequest(val logRequests: List<Any>)
