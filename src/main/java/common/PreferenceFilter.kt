package common

import app.settings.UserPreferences
import app.store.Token

/**
 * Which tokens the pockets list keeps (FundsFlowFactory): one with a balance, or every one while the user's
 * show-empty-pockets preference is on.
 */
class PreferenceFilter(
    private val kind: Int,
    private val hideRemovedTokens: Boolean?,
    private val preferences: UserPreferences,
) : (Any?) -> Boolean {
    override fun invoke(token: Any?): Boolean =
        preferences.showEmptyPockets || (token as Token).money.amount.signum() > 0
}
