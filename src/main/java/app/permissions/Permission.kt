package app.permissions

import android.Manifest

/** A runtime permission the app checks, with its manifest name. */
enum class Permission(val manifestName: String) {
    CAMERA(Manifest.permission.CAMERA),
    READ_CONTACTS(Manifest.permission.READ_CONTACTS),
    POST_NOTIFICATIONS(Manifest.permission.POST_NOTIFICATIONS),
}
