// Stands in for androidx.fragment's Fragment (not served): its host activity and parent as view-model owners, its view; hands on to androidx.lifecycle's ViewModelStore.
package fragments

import android.content.Intent
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.f0_2
import androidx.lifecycle.j

open class Screen : j, f0_2 {
    var host: Host? = null
    var parentScreen: Screen? = null
    var view: android.view.View? = null
    override val viewModelStore = ViewModelStore()

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    class Host(val activity: Screen)
}
