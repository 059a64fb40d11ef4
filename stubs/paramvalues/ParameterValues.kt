// Stands in for Ktor's Parameters under a renamed name: hands on to it.
package paramvalues

typealias ParameterValues = io.ktor.http.Parameters
