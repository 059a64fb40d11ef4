/*
 * Holds an amount and a link as plain strings; equality compares both.
 */
package app.prilevo

data class CallaLinUi(val amount: String, val link: String)
