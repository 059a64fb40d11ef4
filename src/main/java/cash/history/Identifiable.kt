package cash.history

/** An item of the activity list, told apart from the others by its [id]. */
abstract class Identifiable {
    abstract val id: String
}
