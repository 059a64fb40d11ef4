// Stands in for Koin's KoinApplicationAlreadyStartedException under a renamed package: hands on to it.
package koinerror

typealias AlreadyStartedException = org.koin.core.error.KoinApplicationAlreadyStartedException
