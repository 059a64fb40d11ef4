// Stands in for Compose UI's TextFieldValue under a renamed name: hands on to it.
package textfield

typealias FieldValue = androidx.compose.ui.text.input.TextFieldValue
