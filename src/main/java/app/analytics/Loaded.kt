/*
 * Analytics event subtype of SendComposables that carries one domain string.
 */
package app.analytics

import app.send.ui.SendComposables

data class Loaded(val domain: String) : SendComposables()
