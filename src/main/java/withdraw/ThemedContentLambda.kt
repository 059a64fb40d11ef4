/*
 * Composable body that draws one of two titled withdraw screens: case 0 uses the amount title, and
 * any other case uses the offers title. Each screen is wired to onAction and to content built from
 * label and onDismiss.
 */
package withdraw

import androidx.compose.runtime.Composer
import app.resources.Res
import generated.withdrawAmountTitle
import generated.withdrawOffersTitle
import navigation.ScreenActionsLambda
import funds.ScreenComposable
import funds.ScreenContentLambda2

class ThemedContentLambda(val caseIndex: Int, val label: String, val onAction: Function0<Unit>, val onDismiss: Function0<Unit>) :
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int): Unit {
        val dismiss = onDismiss
        val text = label
        when (caseIndex) {
            0 -> {
                // The group is skipped only when the low two bits of changed equal 2 and the
                // composer allows skipping. Otherwise it is drawn.
                if ((changed and 3) != 2 || !composer.skipping) {
                    Qa.N_2.n(
                        null,
                        0L,
                        false,
                        Cb.i_2.M(Res.string.withdrawAmountTitle, composer, 0),
                        onAction,
                        f0.e.e(178193644, composer, ScreenComposable(4, text, dismiss)),
                        null,
                        composer,
                        196608,
                        71
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    // Here onAction feeds the content slot rather than a top-level parameter, and
                    // label and onDismiss feed the actions slot.
                    Cb.i_2.e(
                        Cb.i_2.M(Res.string.withdrawOffersTitle, composer, 0),
                        null,
                        null,
                        false,
                        f0.e.e(-310975430, composer, ScreenContentLambda2(13, onAction)),
                        f0.e.e(-1703908839, composer, ScreenActionsLambda(text, dismiss, 2)),
                        composer,
                        221184,
                        14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
