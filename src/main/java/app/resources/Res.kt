package app.resources

/**
 * The app's Compose resources by kind. Each resource is an extension property on the kind's object
 * (for example `val Res.string.primaryText: StringResource`), declared beside the table that
 * builds it.
 */
object Res {
    object string

    object drawable

    object plurals
}
