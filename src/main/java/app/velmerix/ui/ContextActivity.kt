package app.velmerix.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity this context belongs to, found along its ContextWrapper chain; throws if there is none. */
internal fun Context.resolveActivity(): Activity =
    generateSequence(this) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()
        ?: error("No activity instance found.")
