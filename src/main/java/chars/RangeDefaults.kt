/*
 * Declares an empty internal singleton object with no members.
 */
package chars

internal object RangeDefaults
