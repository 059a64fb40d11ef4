// Stands in for androidx.fragment's DialogFragment (not served): whether it shows as a dialog (true by default), and its dialog.
package fragments

open class DialogHost : Screen() {
    var showsDialog: Boolean = true
    var dialog: android.app.Dialog? = null
}
