// Stands in for Compose foundation's HandleState (internal): which text handles show.
package textinput

enum class HandleMode { None, Selection, Cursor }
