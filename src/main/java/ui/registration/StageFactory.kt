package ui.registration

import com.arkivanov.decompose.ComponentContext
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class StageFactory(
    private val repository: PhoneNumberComponent,
) {
    /**
     * Every child shares the same repository instance.
     */
    fun create(
        configuration: PhoneAuthStageConfig,
        context: ComponentContext,
    ): PhoneAuthStageComponent = when (configuration) {
        is EnterPhoneNumber -> EnterPhoneNumberChild(repository)

        is SelectedCountryCodeConfig -> SelectPhoneCountryCodeChild(repository)

        is VerifyPhoneNumber -> VerifyPhoneNumberChild(
            GlobalContext.get().get<SimpleComponent> {
                // Koin matches these parameters by position, so context must come first and
                // repository second.
                parametersOf(
                    context,
                    repository
                )
            }
        )
    }
}
