package annotations

/** The Doc schema annotation's shape: documentation of a field, pushed onto serial descriptors. */
interface Doc : Annotation {
    val value: String

    fun annotationType(): Class<out Annotation>
}
