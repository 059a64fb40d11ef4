package app.concurrent

import app.error.ConfigException
import de.jensklingenberg.ktorfit.Response

/** The error thrown for an unsuccessful response: its status code and reason phrase. */
fun Response<*>.toHttpError(): ConfigException = ConfigException(code, message)
