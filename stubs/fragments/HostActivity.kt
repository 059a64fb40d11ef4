// Stands in for androidx.fragment's FragmentActivity (not served): an Activity.
package fragments

open class HostActivity : android.app.Activity()
