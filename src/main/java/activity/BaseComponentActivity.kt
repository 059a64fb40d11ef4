/*
 * Base activity that routes key input: key and shortcut events first go to
 * ScreenComponents.handleUnhandledKeyEvent with the window's decor view, and dispatch stops if
 * that returns true. Otherwise key events go through dispatchKeyEventCompat and shortcuts go to
 * the platform default. Saving state calls savedStateController.g() before the platform writes the
 * bundle.
 */
package activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import keyevent.KeyEventHost
import app.ui.screens.ScreenComponents

/**
 * Base activity that holds a lifecycle registry and routes key events through the decor view.
 */
abstract class BaseComponentActivity : Activity(), androidx.lifecycle.t_2, KeyEventHost {
    val savedStateController = androidx.lifecycle.v_2(this)

    /**
     * Gives dispatchKeyEventCompat, which receives this activity as its KeyEventHost, a way to
     * reach Activity's own dispatch without re-entering the overridden dispatchKeyEvent.
     */
    final override fun superDispatchKeyEvent(event: KeyEvent): Boolean {
        return super.dispatchKeyEvent(event)
    }

    final override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val decor = window.decorView
        if (ScreenComponents.handleUnhandledKeyEvent(decor, event)) {
            return true
        }
        return ScreenComponents.dispatchKeyEventCompat(this, decor, this, event)
    }

    final override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        val decor = window.decorView
        if (ScreenComponents.handleUnhandledKeyEvent(decor, event)) {
            return true
        }
        return super.dispatchKeyShortcutEvent(event)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // read only for its side effects
        androidx.lifecycle.O_2.b
        androidx.lifecycle.M_2.b(this)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // g() runs before the platform call writes outState.
        savedStateController.g()
        super.onSaveInstanceState(outState)
    }

    open fun appContext(): Context {
        return applicationContext
    }
}
