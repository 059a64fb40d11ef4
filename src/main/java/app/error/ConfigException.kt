package app.error

/** A failed HTTP response: its status code and reason phrase. */
class ConfigException(val code: Int, val description: String) : Exception("$code $description")
