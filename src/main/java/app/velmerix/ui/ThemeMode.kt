/*
 * Lists the theme choices: AUTO follows the system night setting, while LIGHT and DARK force one
 * look.
 */
package app.velmerix.ui

enum class ThemeMode {
	AUTO,
	LIGHT,
	DARK
}
