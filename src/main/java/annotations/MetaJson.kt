package annotations

/** The MetaJson schema annotation's shape: a key/value pair of schema metadata. */
interface MetaJson : Annotation {
    val key: String
    val value: String

    fun annotationType(): Class<out Annotation>
}
