package app.resources.strings

import org.jetbrains.compose.resources.StringResource

/** The strings the cash-link confirm step shows on a failure (app/belvatra/CallaLinConfirmComponent, ConfirmLoader). */
object AppStringsAlt

/** "failed_to_create_link" (StringResourceLoader2 index 19): making the burner wallet and its transfer failed. */
val AppStringsAlt.callaLinCreateFailed: StringResource
    get() = StringResourceLoader2(19).invoke()

/** "failed_to_create_link" (StringResourceLoader2 index 19): storing the link or sending its funds failed. */
val AppStringsAlt.callaLinPrepareFailed: StringResource
    get() = StringResourceLoader2(19).invoke()

/** "something_went_wrong" (StringResourceSupplier index 16). */
val AppStringsAlt.genericError: StringResource
    get() = StringResourceSupplier(16).invoke()
