package app.resources

import app.resources.strings.StringResourceProvider
import app.resources.strings.StringResourceProvider8
import org.jetbrains.compose.resources.StringResource

/** The "privacy_statement" string (the About screen's privacy page title): StringResourceProvider8 index 21. */
val Res.string.privacyPolicy: StringResource
    get() = StringResourceProvider8(21).invoke()

/** The "terms_of_service" string (the About screen's terms page title): StringResourceProvider index 7. */
val Res.string.termsOfService: StringResource
    get() = StringResourceProvider(7).invoke()
