package app.resources

import app.resources.strings.StringResourceSupplier7
import org.jetbrains.compose.resources.StringResource

/** The "register_pns_device_success" string (the PNS link scan's outcome): StringResourceSupplier7 index 23. */
val Res.string.pnsResultMessage: StringResource
    get() = StringResourceSupplier7(23).invoke()
