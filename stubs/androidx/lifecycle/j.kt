// Stands in for androidx.lifecycle's HasDefaultViewModelProviderFactory in compiled form (e = factory, f = creation extras): hands on to the real interface.
package androidx.lifecycle

interface j : HasDefaultViewModelProviderFactory {
    fun e(): ViewModelProvider.Factory = defaultViewModelProviderFactory
    fun f(): androidx.lifecycle.viewmodel.CreationExtras = defaultViewModelCreationExtras
}
