/*
 * Maps a PhoneScreen configuration to its child component, and every child shares the one
 * PhoneNumberComponent2 repository. The country-code child's component comes from Koin's global
 * container. It is built with the component context, a CountryPickerHandler wrapping the
 * repository, and the selected code.
 */
package ui.registration

import com.arkivanov.decompose.ComponentContext
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

internal class StageFactory(
    private val repository: PhoneNumberComponent2,
) {
    /**
     * Each call builds a new child. Any configuration other than the three handled throws
     * IllegalStateException, naming the configuration in its message.
     */
    fun create(
        configuration: PhoneScreen,
        context: ComponentContext,
    ): PermissionRequester = when (configuration) {
        is EnterPhoneNumber2 -> EnterPhoneNumber(repository)

        is SelectedCountryCodeConfig -> SelectPhoneCountryCodeChild(
            GlobalContext.get().get<PhoneNumberComponent> {
                parametersOf(
                    context,
                    CountryPickerHandler(repository),
                    configuration.selectedCountryCode.orEmpty()
                )
            }
        )

        is VerifyPhoneNumber2 -> VerifyPhoneNumber(repository)
        else -> error("Unknown phone screen $configuration")
    }
}
