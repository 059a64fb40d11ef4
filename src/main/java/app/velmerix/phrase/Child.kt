/*
 * Each child bundles one phrase-flow screen's callbacks; Reveal also carries the component that
 * loads its words.
 */
package app.velmerix.phrase

/** The children shown by the phrase flow. */
sealed interface Child {

    data class Confirmation(
        val onBack: () -> Unit,
        val onConfirm: () -> Unit,
    ) : Child

    data class Introduction(
        val onBack: () -> Unit,
        val onNext: () -> Unit,
    ) : Child

    data class Reveal(
        val component: MnemonicComponent,
        val onBack: () -> Unit,
        val onClose: () -> Unit,
    ) : Child
}
