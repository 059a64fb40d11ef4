// Stands in for androidx.lifecycle's internal ViewModelProviderImpl: hands on to androidx.lifecycle.ViewModelProvider.
package providers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: CreationExtras,
) {
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T =
        ViewModelProvider.create(store, factory, extras).get(key, modelClass)
}
