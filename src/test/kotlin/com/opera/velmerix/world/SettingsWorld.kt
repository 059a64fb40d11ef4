package com.opera.velmerix.world

import app.velmerix.ui.SettingsConfig
import app.velmerix.ui.SplashRoute
import com.arkivanov.decompose.router.stack.push
import com.opera.velmerix.AppRun

/** -Dsettings: the start command opens the settings hub after the launch ([showSettings]). */
fun openSettings(app: AppRun) {
    if (System.getProperty("settings") != null) showSettings(app)
}

/**
 * Once the root has left Splash, the settings hub is opened on it as Home's settings button opens it (Home does not
 * draw yet, so no tap reaches it).
 */
fun showSettings(app: AppRun) {
    repeat(250) { if (app.root.navController.value.active.configuration == SplashRoute.INSTANCE) { Thread.sleep(20); app.wait(20) } }
    app.root.navigationSource.push(SettingsConfig())
    app.settle()
}
