/*
 * Composes one onboarding piece picked by an integer kind, and the companion exposes one fixed
 * instance per kind. invoke takes an untyped scope, and two branches cast it: kind 2 needs
 * PaddingValues and kind 6 needs a ChildEntry whose instance is an OnboardingChild. Other kinds
 * ignore the scope. Kind 6 routes each OnboardingChild subtype to its screen composable with that
 * child's component.
 */
package app.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.account.create.CreateAccountScreen
import app.account.restore.RestoreAccountScreen
import app.auth.ScreenContent
import app.backup.ui.BackupScreen
import app.config.appVariant
import app.finish.FinishScreen
import app.navigation.ChildEntry
import app.resources.icons.lock
import app.resources.icons.refresh
import app.resources.icons.wallet
import app.resources.images.loading
import app.resources.images.startBackground
import app.resources.images.startBackgroundAlternate
import app.resources.Res
import app.resources.strings.developerTitle
import app.resources.strings.lockFeature
import app.resources.strings.refreshFeature
import app.resources.strings.secondaryButton
import app.resources.strings.tertiaryButton
import app.resources.strings.walletFeature
import app.security.SecurityScreen
import app.ui.CallaLinScreen
import app.ui.animation.OnboardingAnimation
import app.ui.screens.DeveloperScreen
import app.ui.screens.Icon
import app.ui.util3.Notification
import app.ui.util3.NotificationsScreen
import app.welcome.WelcomeScreen
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import app.resources.icons.Res as IconsRes
import app.resources.images.Res as ImagesRes

/**
 * kind selects a branch in invoke: 0 to 6 have their own branches, and any other value gets the
 * variant background image.
 */
class OnboardingScreen(val kind: Int) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                ScreenContent(ScreenKind.RestoreAccount)
            }
            1 -> {
                Text(text = stringResource(Res.string.secondaryButton))
            }
            2 -> {
                // The scope must be PaddingValues, or the cast throws ClassCastException. The same
                // top inset is reused below: as bottom padding on the box and as a top spacer
                // inside the column.
                val topPadding = (scope as PaddingValues).calculateTopPadding()
                // BoxWithConstraints supplies maxHeight, the height that is left after the
                // navigation bar and bottom padding.
                BoxWithConstraints(
                    modifier = Modifier
                        .navigationBarsPadding()
                        .padding(bottom = topPadding),
                ) {
                // heightIn comes after verticalScroll, so the content is at least one viewport
                // tall but can grow beyond it and scroll. For example, with maxHeight 700dp and
                // 500dp of fixed content, the two weighted spacers split the spare 200dp, 100dp
                // each.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .heightIn(min = maxHeight),
                ) {
                    Spacer(modifier = Modifier.height(topPadding))
                    Spacer(modifier = Modifier.weight(1f))
                    OnboardingAnimation(Modifier.fillMaxSize())
                    Spacer(modifier = Modifier.height(48.dp))
                    // The heading and the three feature rows are spaced 12dp apart.
                    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        Text(
                            text = stringResource(Res.string.developerTitle),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.headlineMedium,
                        )
                        // Each feature row pairs a drawable from the icon resources with its
                        // localised label.
                        Icon(
                            painterResource(IconsRes.drawable.wallet),
                            stringResource(Res.string.walletFeature),
                        )
                        Icon(
                            painterResource(IconsRes.drawable.lock),
                            stringResource(Res.string.lockFeature),
                        )
                        Icon(
                            painterResource(IconsRes.drawable.refresh),
                            stringResource(Res.string.refreshFeature),
                        )
                    }
                    Spacer(modifier = Modifier.weight(1f).fillMaxSize())
                    // Bottom space as tall as the status bar, to balance the top inset
                    val statusBarHeight = WindowInsets.statusBars.getTop(LocalDensity.current)
                    // getTop returns pixels, so the value is converted to dp with the current
                    // density before it is used as a height.
                    Spacer(modifier = Modifier.height(with(LocalDensity.current) { statusBarHeight.toDp() }))
                }
                }
            }
            3 -> {
                Image(
                    painter = painterResource(ImagesRes.drawable.loading),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                )
            }
            4 -> {
                // ScreenKind.Notification is passed for this prompt, just as kind 0 passes
                // ScreenKind.RestoreAccount.
                Notification(ScreenKind.Notification)
            }
            5 -> {
                Text(
                    text = stringResource(Res.string.tertiaryButton),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            6 -> {
                // The scope must be a ChildEntry, and its instance must be an OnboardingChild, or
                // a cast throws. Each child subtype is drawn by its own screen, which receives
                // that child's component.
                val child = scope as ChildEntry
                when (val instance = child.instance as OnboardingChild) {
                    is OnboardingChild.Welcome -> WelcomeScreen(instance.component)
                    is OnboardingChild.CallaLinStep -> CallaLinScreen(instance.component)
                    is OnboardingChild.CreateAccount -> CreateAccountScreen(instance.component)
                    is OnboardingChild.RestoreAccount -> RestoreAccountScreen(instance.component)
                    is OnboardingChild.Notifications -> NotificationsScreen(instance.component)
                    is OnboardingChild.Developer -> DeveloperScreen(instance.component)
                    is OnboardingChild.Backup -> BackupScreen(instance.component)
                    is OnboardingChild.Security -> SecurityScreen(instance.component)
                    is OnboardingChild.Finish -> FinishScreen(instance.component)
                }
            }
            else -> {
                // The background follows appVariant's ordinal: 0 and 1 have images, and any other
                // ordinal throws NoWhenBranchMatchedException during composition.
                val background = when (appVariant.ordinal) {
                    0 -> ImagesRes.drawable.startBackground
                    1 -> ImagesRes.drawable.startBackgroundAlternate
                    else -> throw NoWhenBranchMatchedException()
                }
                Image(
                    painter = painterResource(background),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }

    companion object {
        @JvmField val restoreAccountScreen = OnboardingScreen(kind = 0)

        @JvmField val secondaryButton = OnboardingScreen(kind = 1)

        @JvmField val contentPage = OnboardingScreen(kind = 2)

        @JvmField val loadingScreen = OnboardingScreen(kind = 3)

        @JvmField val notificationPrompt = OnboardingScreen(kind = 4)

        @JvmField val textButton = OnboardingScreen(kind = 5)

        @JvmField val stateContent = OnboardingScreen(kind = 6)

        @JvmField val errorContent = OnboardingScreen(kind = 7)
    }
}
