// Stands in for androidx.fragment's FragmentActivity (not served): a ComponentActivity (Z1.x_2).
package fragments

open class HostActivity : Z1.x_2()
