/*
 * Checks the read-contacts permission; if it is missing, the permission list is emitted on
 * countryCodes, and otherwise the contact book syncer applies changes.
 */
package app.velmerix.send

import app.permissions.PermissionType

suspend fun checkContactsPermission(
    component: PhoneRegistrationComponent
) {
    val permissionResult = component.permissionChecker.hasPermission(
        PermissionType.READ_CONTACTS
    )
    if (!permissionResult) {
        component.countryCodes.tryEmit(ContactPermissions.permissions)
    } else {
        component.contactBookSyncer.applyChanges()
    }
}
