package app.drawable

import android.os.Handler
import android.os.Looper

/**
 * Creates a [Handler] bound to the main looper.
 */
object MainHandlerFactory : () -> Handler {

    /**
     * Each call builds a new Handler, and every one of them posts to the main thread.
     */
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
