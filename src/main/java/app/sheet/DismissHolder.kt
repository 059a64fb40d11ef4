/*
 * Wraps a dismiss callback so it can be passed as one object.
 */
package app.sheet

public class DismissHolder(
    public val onDismissRequest: () -> Unit,
)
