package app.shape

/** State of one cell of a square matrix; every cell starts as Background. */
enum class CellState {
    Background,
}
