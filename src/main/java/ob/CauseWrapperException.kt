/*
 * Exception that reports a connection failure while carrying an optional IOException cause.
 */
package ob

import java.io.IOException
import java.net.ConnectException

class CauseWrapperException(message: String, override val cause: IOException?) : ConnectException(message) {}
