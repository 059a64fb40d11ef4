// Stands in for androidx.core's ShortcutInfoCompatSaver (not served): the type of the saved-shortcut holder only.
package p1

abstract class b_2
