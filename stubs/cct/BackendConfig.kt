// Stand-in for datatransport-cct's CctTransportBackend settings (not served): its read timeout and data encoder; hands on to nothing.
package cct

import jsonencoder.DataEncoder

class BackendConfig(val readTimeout: Int, val dataEncoder: DataEncoder)
