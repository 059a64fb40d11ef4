// Stands in for Koin's ParametersHolder under its short compiled name; hands on to org.koin.core.parameter.ParametersHolder.
package de

typealias a_2 = org.koin.core.parameter.ParametersHolder
