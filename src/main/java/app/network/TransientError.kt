package app.network

import java.io.IOException

/** A failure of the connection itself (no network, host not found, timeout), worth trying again later. */
val Throwable.isTransientError: Boolean
    get() = this is IOException
