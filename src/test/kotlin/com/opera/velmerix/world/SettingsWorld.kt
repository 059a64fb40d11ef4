package com.opera.velmerix.world

import com.opera.velmerix.AppRun

/** Opens the settings hub as a user with an account does: past What's new, Home's Settings. */
fun showSettings(app: AppRun) {
    app.waitFor("Got it").tap("Got it").waitFor("Settings").tap("Settings")
}
