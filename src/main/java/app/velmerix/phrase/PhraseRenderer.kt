/*
 * Renders phrase-flow content for a composer, with kind choosing the job: kind 0 draws the active
 * child's screen, and the other kinds each draw one line of text inside a button. Kinds 1 to 3
 * skip rendering when the composer reports nothing changed, and every path that does not throw
 * returns Unit.
 */
package app.velmerix.phrase

import A.ButtonScope
import Cb.StringResources
import R8.CommonUi
import R8.ComposeFailures
import R8.Screen
import T.TextRenderer
import X.Composer
import Y5.IntroductionScreen
import Z3.RevealScreen
import Z8.AppConfig
import Z8.DeveloperStrings
import Z8.UiStrings
import app.velmerix.ui.ScreenTracker
import restore.CreatedState
import pc.ComposableFunction3

class PhraseRenderer(val kind: Int) : ComposableFunction3 {

    /**
     * One shared instance per kind; any kind other than 0, 1 or 2 falls into the last branch.
     */
    companion object {
        @JvmField val configContent = PhraseRenderer(0)
        @JvmField val labelContent = PhraseRenderer(1)
        @JvmField val errorContent = PhraseRenderer(2)
        @JvmField val imageContent = PhraseRenderer(3)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val createdState = p1 as CreatedState
                val composer = p2 as Composer
                // Introduction and Reveal record a screen view before rendering; Confirmation
                // renders without tracking.
                when (val child = createdState.instance as Child) {
                    is Child.Introduction -> {
                        // Each branch wraps its screen in its own replace group, closed by
                        // end(false), so switching children replaces the previous group's content.
                        composer.startReplaceGroup(-1091718705)
                        ScreenTracker.track(Screen.SETTINGS_RECOVERY_PHRASE_ONBOARDING, composer, 6)
                        IntroductionScreen.render(child.onBack, child.onNext, null, composer, 0)
                        composer.end(false)
                    }
                    is Child.Confirmation -> {
                        composer.startReplaceGroup(-1091470519)
                        CommonUi.confirmationScreen(child.onBack, child.onConfirm, null, composer, 0)
                        composer.end(false)
                    }
                    is Child.Reveal -> {
                        composer.startReplaceGroup(-1091311396)
                        ScreenTracker.track(Screen.SETTINGS_RECOVERY_PHRASE_LIST, composer, 6)
                        RevealScreen.render(child.component, child.onBack, child.onClose, null, composer, 0)
                        composer.end(false)
                    }
                    else -> throw ComposeFailures.unmatchedBranch(-589408288, composer, false)
                }
            }
            1 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when bits 0x11 of changed equal 16 and the composer is skipping:
                // changed 16 masks to 16 and may skip, while 17 masks to 17 and always renders.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The title is read from AppConfig.title when this runs and resolved to text
                    // through the string resources.
                    TextRenderer.render(
                        StringResources.stringResource(AppConfig.title.value, composer, 0),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                    )
                }
            }
            2 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same skip rule as kind 1, showing the error string.
                    TextRenderer.render(
                        StringResources.stringResource(UiStrings.errorText, composer, 0),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                    )
                }
            }
            else -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same skip rule, showing the weak-device developer string.
                    TextRenderer.render(
                        StringResources.stringResource(DeveloperStrings.weakDevice, composer, 0),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                    )
                }
            }
        }
        return Unit
    }
}
