/*
 * Avatar holding an optional url and letter plus a color derived from the phone number, which
 * itself is not stored.
 */
package app.details

import ui.StatusColor as AvatarColor

class InitialsAvatar internal constructor(phoneNumber: String, val url: String?, val letter: Char?) : Avatar {

    val color: AvatarColor = AvatarColor.fromPhoneNumber(phoneNumber)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitialsAvatar) return false
        // Two avatars built from different phone numbers are equal when their numbers map to the
        // same color.
        return color == other.color && letter == other.letter && url == other.url
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + (letter?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Avatar(color=$color, letter=$letter, url=$url)"
}
