/*
 * Payment method record: an id, a display name, and light and dark image URLs in full and small
 * sizes.
 */
package funds

data class PaymentMethod2(
    val id: String,
    val imageUrlLight: String,
    val imageUrlDark: String,
    val smallImageUrlLight: String,
    val smallImageUrlDark: String,
    val displayName: String
) {
    override fun toString() =
        "PaymentMethod(id=$id, imageUrlLight=$imageUrlLight, imageUrlDark=$imageUrlDark, " +
            "smallImageUrlLight=$smallImageUrlLight, smallImageUrlDark=$smallImageUrlDark, displayName=$displayName)"
}
