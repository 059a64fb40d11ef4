// Stands in for androidx.credentials' CredentialProvider (not served): only whether the provider is available.
package androidx.credentials

interface CredentialProvider {
    fun isAvailableOnDevice(): Boolean
}
