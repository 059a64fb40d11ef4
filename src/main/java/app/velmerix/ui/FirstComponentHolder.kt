package app.velmerix.ui

import app.activity.ActivityComponent

/**
 * Wraps an ActivityComponent so it can be handled as a root stack child.
 */
class FirstComponentHolder(val component: ActivityComponent) : StackChild
