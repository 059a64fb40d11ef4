package strings

import app.resources.strings.StringResourceFactory2
import app.resources.strings.StringResourceLoader
import org.jetbrains.compose.resources.StringResource

/** The What's new screen's feature titles (whats_new_title_1..3). */
object FeatureTitleStrings {
    val firstFeatureTitle: Lazy<StringResource> = lazy { StringResourceLoader(27).invoke() as StringResource }

    // StringResourceLoader gives whats_new_title_2 in its else branch.
    val secondFeatureTitle: Lazy<StringResource> = lazy { StringResourceLoader(29).invoke() as StringResource }
    val thirdFeatureTitle: Lazy<StringResource> = lazy { StringResourceFactory2(11).invoke() }
}
