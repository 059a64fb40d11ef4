// Stands in for Compose UI's PointerInputChangeEventProducer.PointerInputData (internal): a pressed pointer's last uptime and screen position.
package pointer

class PointerSnapshot(val uptime: Long, val positionOnScreen: Long, val down: Boolean)
