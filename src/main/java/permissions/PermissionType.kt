package permissions

/** The runtime permissions that the web views ask for: location, microphone, camera and the media the file chooser reads. */
enum class PermissionType {
    ACCESS_COARSE_LOCATION,
    CAMERA,
    RECORD_AUDIO,
    READ_MEDIA_IMAGES,
    READ_MEDIA_AUDIO,
    READ_MEDIA_VIDEO,
    READ_EXTERNAL_STORAGE,
}
