// Stands in for the AppsFlyer SDK's preparation call (not served): does nothing, no SDK, no network.
package appinit

fun prepareSdk() = Unit
