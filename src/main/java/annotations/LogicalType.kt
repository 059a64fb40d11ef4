package annotations

/** The LogicalType schema annotation's shape: the logical type of a field, read by the serializers. */
interface LogicalType : Annotation {
    val type: LogicalTypeName

    fun annotationType(): Class<out Annotation>
}
