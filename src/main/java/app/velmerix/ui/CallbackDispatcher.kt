/*
 * Turns one callback value into a root-component action chosen by kind: open a dapp in a web3
 * stack, open a legal page, open a URL, or show the share screen for a referral id. Each branch
 * casts value to the type it expects, so a value of the wrong type throws ClassCastException.
 */
package app.velmerix.ui

import app.prilevo.Args2 as CallaLinShareArgs
import app.lifecycle.componentScope
import app.discover.DappInfo
import app.navigation.StackTransformers
import app.onboarding.LegalLinkInformation
import kotlinx.coroutines.launch
import web3.Web3ComponentArgs

// Callbacks of the root component; kind selects which one runs.
class CallbackDispatcher(val component: DefaultRootComponent, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { val x = component; val dappInfo = value as DappInfo; x.navigationSource.navigate(Web3StackTransformer(Web3(Web3ComponentArgs(dappInfo.url, dappInfo.supportUrl, dappInfo.name, dappInfo.iconUrl, false)), 1), NavigateCompletion(10)) }
            1 -> { val x = component; val legalLink = value as LegalLinkInformation; x.openWebPage(legalLink.url, legalLink.title, false) }
            // openUrl runs in a coroutine launched on componentScope(x), so invoke returns before
            // it finishes.
            2 -> { val x = component; val url = value as String; componentScope(x).launch { x.openUrl(url) } }
            else -> { val x = component; val referralId = value as Long; x.emitNavigation(x.navigationSource, StackTransformers(20)); x.navigationSource.navigate(ShareCallaLinStackTransformer(ShareCallaLin(CallaLinShareArgs(referralId, true)), 4), PushCompletion(6)) }
        }
    }
}
