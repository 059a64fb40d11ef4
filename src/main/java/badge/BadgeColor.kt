package badge

/** Surface colour of a campaign card, stored in the database by name. */
enum class BadgeColor {
    BLUE,
    GREEN,
    GREY,
    ORANGE,
    PURPLE,
    RED,
}
