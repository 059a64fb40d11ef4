// Stands in for Dagger's Provider under a renamed name: hands on to javax.inject.Provider.
package inject

interface ValueSupplier : javax.inject.Provider<Any>
