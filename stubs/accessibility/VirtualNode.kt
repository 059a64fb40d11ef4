// Stands in for androidx.core's AccessibilityNodeInfoCompat under a renamed name: hands on to it.
package accessibility

typealias VirtualNode = androidx.core.view.accessibility.AccessibilityNodeInfoCompat
