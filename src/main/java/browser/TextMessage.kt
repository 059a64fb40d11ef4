package browser

import java.util.function.Supplier

/** A message of the page to show in the snackbar. */
class TextMessage(val text: Supplier<String>)
