package app.identifiers

/** Schema documentation of a field ([value]); [variant] numbers the schema it belongs to, as in DocImpl. */
@Retention(AnnotationRetention.RUNTIME)
annotation class ActionUrl(val value: String, val variant: Int)
