package app.velmerix.ui

/** How long ToastPresenter shows a toast (Android's LENGTH_SHORT or LENGTH_LONG). */
enum class ToastDuration { Short, Long }
