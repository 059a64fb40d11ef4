package app.resources

import app.resources.strings.StringResourceLoader2
import app.resources.strings.StringResourceLoader3
import org.jetbrains.compose.resources.StringResource

/** The "shortcut_is_added" string: built by StringResourceLoader3 (index 27). */
val Res.string.shortcut_added: StringResource
    get() = StringResourceLoader3(27).invoke() as StringResource

/** The "failed_to_add_a_shortcut" string: built by StringResourceLoader2 (index 17). */
val Res.string.shortcut_not_added: StringResource
    get() = StringResourceLoader2(17).invoke()
