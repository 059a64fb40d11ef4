package app.velmerix.ui

import app.auth2.AuthTokenComponent

/**
 * Wraps an AuthTokenComponent so it can be held as a root stack child.
 */
internal class SecondComponentHolder(val component: AuthTokenComponent) : StackChild
