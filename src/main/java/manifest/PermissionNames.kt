package manifest

import permissions.PermissionType

/** The permission's manifest name: "android.permission.<NAME>" when qualified, else the bare name. */
fun PermissionType.name(qualified: Boolean): String =
    if (qualified) "android.permission.$name" else name
