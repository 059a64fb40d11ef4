package annotations;

/** Logical types a schema field can carry. */
public enum LogicalTypeName { TIMESTAMP_MILLIS }
