package app.ui2

/** The slots the scaffold subcomposes, one key each. */
enum class ScaffoldSlot {
    TopBar,
    MainContent,
    Snackbar,
    BottomBar,
}
