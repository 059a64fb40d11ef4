package device

/** What the stats report says about the device: its OS version. */
data class DeviceInfo(val osVersion: String)
