package app.velmerix.send

/**
 * A row of the recipient list (a matched contact or the send-to-number button): a stable key
 * and the text the row is labelled with.
 */
interface Component {
    val id: String
    val label: CharSequence
}
