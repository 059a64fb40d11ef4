/*
 * Applies the chosen theme mode to the system bars of the hosting activity. ApplyTheme finds the
 * activity by unwrapping the composable's context. It then reruns applyDarkMode whenever the
 * activity, the mode or the value from Qa.b_2.N() changes. applyDarkMode enables edge-to-edge with
 * bar styles whose dark detection defers to isDarkTheme.
 */
package app.velmerix.ui

import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext

val lightColor = Color(q0.s_2.f.toULong()).toArgb()

val darkColor = Color(3875536895L).toArgb()

val accentColor = Color(2149260059L).toArgb()

@Composable
fun ApplyTheme(themeMode: ThemeMode = ThemeMode.AUTO) {
	if (J0.M0_2.a.current) return
	val context = LocalContext.current
	val activity = remember(context) {
		// Walks the ContextWrapper chain through baseContext until a ComponentActivity appears.
		// The sequence ends at the first context that is not a wrapper, and an exhausted chain
		// throws.
		generateSequence(context) { (it as? ContextWrapper)?.baseContext }
		    .filterIsInstance<ComponentActivity>()
		    .firstOrNull()
		    ?: error("No activity instance found.")
	}
	// This value is only a key for the effect below, so a change in it reapplies the bar styles
	// even though applyDarkMode never reads it.
	val isDarkMode = Qa.b_2.N()
	LaunchedEffect(activity, themeMode, isDarkMode) {
		activity.applyDarkMode(themeMode)
	}
}

fun isDarkTheme(themeMode: ThemeMode, resources: Resources): Boolean {
	return when (themeMode) {
		// AUTO follows the system: when the uiMode night bits equal UI_MODE_NIGHT_YES the bars get
		// dark styling, and any other value gives light styling.
		ThemeMode.AUTO -> (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
		ThemeMode.LIGHT -> false
		ThemeMode.DARK -> true
	}
}

fun ComponentActivity.applyDarkMode(themeMode: ThemeMode) {
	enableEdgeToEdge(
	    statusBarStyle = SystemBarStyle.auto(
	        lightColor,
	        lightColor,
	        detectDarkMode = { resources -> isDarkTheme(themeMode, resources) }
	    ),
	    navigationBarStyle = SystemBarStyle.auto(
	        darkColor,
	        accentColor,
	        detectDarkMode = { resources -> isDarkTheme(themeMode, resources) }
	    )
	)
}
