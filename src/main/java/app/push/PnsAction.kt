package app.push

// The push-service calls; START, STOP and the record calls go to the secondary endpoint.
enum class PnsAction {
    START,
    SET_DEVICE_ATTRIBUTES,
    STOP,
    RECORD_DEVICE,
    RECORD_ATTRIBUTED_PURCHASE,
    RECORD_IMPRESSION,
}
