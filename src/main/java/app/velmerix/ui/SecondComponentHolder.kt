package app.velmerix.ui

import app.auth2.AuthTokenComponent

/**
 * Wraps an AuthTokenComponent so it can be handled as ComponentWrapper2.
 */
class SecondComponentHolder(val component: AuthTokenComponent) : ComponentWrapper2
