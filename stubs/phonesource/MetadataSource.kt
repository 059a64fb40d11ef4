// Stands in for libphonenumber's MetadataSourceImpl under a renamed name: hands on to it.
package phonesource

typealias MetadataSource = com.google.i18n.phonenumbers.metadata.source.MetadataSourceImpl
