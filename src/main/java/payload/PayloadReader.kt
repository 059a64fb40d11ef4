package payload

import model.PayloadHolder

/** Reads the value a [PayloadHolder] carries. */
interface PayloadReader {
    fun getPayload(holder: PayloadHolder): Any?
}
