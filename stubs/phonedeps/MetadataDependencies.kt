// Stands in for libphonenumber's DefaultMetadataDependenciesProvider under a renamed name: hands on to it.
package phonedeps

import com.google.i18n.phonenumbers.metadata.DefaultMetadataDependenciesProvider

class MetadataDependencies private constructor(private val provider: DefaultMetadataDependenciesProvider) {
    val loader get() = provider.metadataLoader
    val sourceFactory get() = provider.phoneNumberMetadataFileNameProvider
    val parser get() = provider.metadataParser

    companion object {
        @JvmField
        val INSTANCE = MetadataDependencies(DefaultMetadataDependenciesProvider.getInstance())
    }
}
