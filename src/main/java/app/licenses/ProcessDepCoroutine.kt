/*
 * Joins the given licenses' texts and stores the result against dep.
 */
package app.licenses

internal suspend fun processDepCoroutine(component: LicenseComponent, item: List<License>, dep: Dep) {
    component.putLicenseText(dep, component.joinLicenseTexts(item))
}
