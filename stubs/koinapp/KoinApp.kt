// Stands in for Koin's KoinApplication under a renamed package: hands on to org.koin.core.KoinApplication.
package koinapp

typealias KoinApp = org.koin.core.KoinApplication
