package app.velmerix.ui

import app.home.HomeComponent

/**
 * Wraps the pay component.
 */
class PayComponentWrapper(
    val component: HomeComponent,
) : StackChild
