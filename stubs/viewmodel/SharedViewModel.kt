// Stands in for the view model type that the inlined Koin fragment helper sharedViewModel was built for: a plain androidx.lifecycle.ViewModel.
package viewmodel

open class SharedViewModel : androidx.lifecycle.ViewModel()
