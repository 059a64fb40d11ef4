package app.identifiers

/** The Source schema annotation's shape: where a schema's records come from. */
interface Source : Annotation {
    val type: SourceType

    fun annotationType(): Class<out Annotation>
}
