package ui

/** The color of a contact's avatar. */
enum class StatusColor {
    Green;

    companion object {
        /** The avatar color of a phone number, the same for the same number. */
        fun fromPhoneNumber(phoneNumber: String): StatusColor = entries[Math.floorMod(phoneNumber.hashCode(), entries.size)]
    }
}
