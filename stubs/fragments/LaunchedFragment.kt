// Stands in for androidx.fragment's FragmentManager.LaunchedFragmentInfo (not served): who asked for a result, with its request code.
package fragments

class LaunchedFragment(val who: String, val requestCode: Int)
