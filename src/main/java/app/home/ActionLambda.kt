/*
 * A no-argument callback that shows one toast string through the given ToastPresenter. The string
 * depends on kind: 0 shows scorritura_evento_avoid_bouncing, and 1, 2 or any other value show
 * DialogRateOurAppTitle1.
 */
package app.home

import app.resources.strings.Strings
import app.velmerix.ui.ToastPresenter

internal class ActionLambda(private val target: ToastPresenter, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> target.showResource(Strings.scorritura_evento_avoid_bouncing)
            1 -> target.showResource(Strings.DialogRateOurAppTitle1)
            2 -> target.showResource(Strings.DialogRateOurAppTitle1)
            else -> target.showResource(Strings.DialogRateOurAppTitle1)
        }
    }
}
