package browser

/** Answers the shown prompt: kind 0 confirms it, any other kind dismisses it. */
class BrowserComponentAction(private val component: BrowserComponent, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) component.onPromptConfirmed() else component.onPromptDismissed()
    }
}
