/*
 * Wraps a composable lambda and, when invoked, draws it inside a wrapper chosen by the integer
 * kind. Kind 5 builds Material3 color, shape and typography objects from the Mint composition
 * locals, opens a MaterialTheme with them, then re-invokes as kind 4. Kind 4 provides a
 * MintIndication as LocalIndication and re-invokes as kind 3, which calls the lambda directly, so
 * a kind-5 call nests theme, indication and content in that order. The other kinds render the
 * lambda without those layers.
 */
package app.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.indication.MintIndication
import app.theme.TypographyDefaults.TypographyHolder as LocalMintTypography
import app.ui.ContentContainer

// kind selects which wrapper is drawn around content
class MintLambda(
    val content: ComposableLambda,
    val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // Kind 3, kind 0 and any unlisted value all call the lambda the same way, with the current
        // composer and zero changed flags.
        when (kind) {
            5 -> {
                // This read needs a MintColorScheme provider above it and throws otherwise.
                val extraColors = MintColorTokens.LocalMintColors.current
                // The arguments are positional and all of type Color, so their order must match
                // the ColorScheme constructor exactly: a swap compiles and silently gives a role
                // the wrong color. The disabled pair and the extra hues are not copied and stay
                // reachable only through LocalMintColors.
                val extraColorScheme = ColorScheme(
                    extraColors.primary,
                    extraColors.onPrimary,
                    extraColors.primaryContainer,
                    extraColors.onPrimaryContainer,
                    extraColors.inversePrimary,
                    extraColors.secondary,
                    extraColors.onSecondary,
                    extraColors.secondaryContainer,
                    extraColors.onSecondaryContainer,
                    extraColors.tertiary,
                    extraColors.onTertiary,
                    extraColors.tertiaryContainer,
                    extraColors.onTertiaryContainer,
                    extraColors.background,
                    extraColors.onBackground,
                    extraColors.surface,
                    extraColors.onSurface,
                    extraColors.surfaceVariant,
                    extraColors.onSurfaceVariant,
                    extraColors.surfaceTint,
                    extraColors.inverseSurface,
                    extraColors.inverseOnSurface,
                    extraColors.error,
                    extraColors.onError,
                    extraColors.errorContainer,
                    extraColors.onErrorContainer,
                    extraColors.outline,
                    extraColors.outlineVariant,
                    extraColors.scrim,
                    extraColors.surfaceBright,
                    extraColors.surfaceContainer,
                    extraColors.surfaceContainerHigh,
                    extraColors.surfaceContainerHighest,
                    extraColors.surfaceContainerLow,
                    extraColors.surfaceContainerLowest,
                    extraColors.surfaceDim
                )
                val extraTextStyle = LocalMintTypography.current
                // Copies fifteen styles into Typography by position, in its parameter order. Any
                // further styles the current value holds are not passed on.
                val customTextStyle = Typography(
                    extraTextStyle.displayLarge,
                    extraTextStyle.displayMedium,
                    extraTextStyle.displaySmall,
                    extraTextStyle.headlineLarge,
                    extraTextStyle.headlineMedium,
                    extraTextStyle.headlineSmall,
                    extraTextStyle.titleLarge,
                    extraTextStyle.titleMedium,
                    extraTextStyle.titleSmall,
                    extraTextStyle.bodyLarge,
                    extraTextStyle.bodyMedium,
                    extraTextStyle.bodySmall,
                    extraTextStyle.labelLarge,
                    extraTextStyle.labelMedium,
                    extraTextStyle.labelSmall
                )
                val extraShapes = LocalMintShapes.current
                // The five shapes fill the extraSmall through extraLarge slots in order.
                val customShapes = Shapes(
                    extraShapes.extraSmall,
                    extraShapes.small,
                    extraShapes.medium,
                    extraShapes.large,
                    extraShapes.extraLarge
                )
                // The arguments follow MaterialTheme's order of color scheme, shapes, typography,
                // so Material components inside read the Mint values.
                MaterialTheme(extraColorScheme, customShapes, customTextStyle) {
                    MintLambda(content, 4)()
                }
            }

            // Passes the LocalContentColor key itself, not its current value, together with
            // Color.Unspecified.
            4 -> CompositionLocalProvider(
                LocalIndication provides MintIndication(Color.Unspecified, LocalContentColor)
            ) {
                MintLambda(content, 3)()
            }
            // Hands the lambda to ContentContainer with a null second argument, and no theme or
            // indication is set up on this path.
            1 -> ContentContainer(content, null)
            0 -> content(currentComposer, 0)
            // The box is square: the aspect ratio is resolved from height constraints first, the
            // 12dp padding sits inside that square, and the content is centered.
            2 -> Box(
                modifier = Modifier.aspectRatio(1f, true).padding(12.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Unlike the other branches, this call passes the Box scope as the lambda's first
                // argument, before the composer and the changed-flags value.
                content(this, currentComposer, 6)
            }
            3 -> content(currentComposer, 0)
            else -> content(currentComposer, 0)
        }
    }
}
