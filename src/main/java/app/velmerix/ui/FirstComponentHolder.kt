package app.velmerix.ui

import app.activity.ActivityComponent

/**
 * Wraps an ActivityComponent so it can be handled as ComponentWrapper2.
 */
class FirstComponentHolder(val component: ActivityComponent) : ComponentWrapper2
