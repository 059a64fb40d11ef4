/*
 * An unchecked exception carrying the screen it concerns along with its message.
 */
package app.fragment

import fragments.Screen as t_2

internal class FragmentException(
    val fragment: t_2,
    message: String?
) : RuntimeException(message)
