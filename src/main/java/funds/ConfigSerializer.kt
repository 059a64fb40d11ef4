/*
 * Builds the polymorphic serializer for FundsComponent.Config by hand, so that every screen
 * configuration on the child stack can be encoded and decoded. Configurations without state are
 * Kotlin objects, so each gets an ObjectSerializer that writes no fields and always returns the
 * same singleton instance. Configurations with data use their generated serializer(). A single
 * SealedClassSerializer then joins both kinds under the parent class. Each call builds a new
 * serializer, so none is cached.
 */
package funds

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

object ConfigSerializer {

    fun serializer(): KSerializer<FundsComponent.Config> {
        // Each serial name string is the type discriminator written into encoded output. Renaming
        // one means data encoded before the change no longer decodes to this object.
        val virtualBankOnboarding = ObjectSerializer(
            "com.opera.velmerix.ui.funds.FundsComponent.Config.Add.VirtualBankOnboarding",
            FundsComponent.Config.Add.VirtualBankOnboarding,
            arrayOf<Annotation>(),
        )
        val walletAddress = ObjectSerializer(
            "com.opera.velmerix.ui.funds.FundsComponent.Config.WalletAddress",
            FundsComponent.Config.WalletAddress,
            arrayOf<Annotation>(),
        )
        val walletOrExchangeTerms = ObjectSerializer(
            "com.opera.velmerix.ui.funds.FundsComponent.Config.WalletOrExchangeTerms",
            FundsComponent.Config.WalletOrExchangeTerms,
            arrayOf<Annotation>(),
        )
        val withdrawFailed = ObjectSerializer(
            "com.opera.velmerix.ui.funds.FundsComponent.Config.Withdraw.Failed",
            FundsComponent.Config.Withdraw.Failed,
            arrayOf<Annotation>(),
        )
        val withdrawNotAvailable = ObjectSerializer(
            "com.opera.velmerix.ui.funds.FundsComponent.Config.Withdraw.NotAvailable",
            FundsComponent.Config.Withdraw.NotAvailable,
            arrayOf<Annotation>(),
        )
        val withdrawPocketSelection = ObjectSerializer(
            "com.opera.velmerix.ui.funds.FundsComponent.Config.Withdraw.PocketSelection",
            FundsComponent.Config.Withdraw.PocketSelection,
            arrayOf<Annotation>(),
        )
        val withdrawSubmitted = ObjectSerializer(
            "com.opera.velmerix.ui.funds.FundsComponent.Config.Withdraw.Submitted",
            FundsComponent.Config.Withdraw.Submitted,
            arrayOf<Annotation>(),
        )
        val chooseExchange = ObjectSerializer(
            "com.opera.velmerix.ui.funds.FundsComponent.Config.WithdrawToExchange.ChooseExchange",
            FundsComponent.Config.WithdrawToExchange.ChooseExchange,
            arrayOf<Annotation>(),
        )
        // The subclass array and the serializer array are matched by position. Both list 22
        // entries in the same order, so entry i of one pairs with entry i of the other. When
        // adding or removing a Config subtype, edit both arrays at the same index, or a class will
        // be encoded with another class's serializer.
        return SealedClassSerializer(
            "com.opera.velmerix.ui.funds.FundsComponent.Config",
            FundsComponent.Config::class,
            arrayOf(
                AddFundsConfig::class, AddOptionsConfig::class,
                PaymentMethodConfig::class, ExchangeConfig::class,
                TransferConfig::class, FundsComponent.Config.Add.VirtualBankOnboarding::class,
                OnboardingConfig::class, FundsComponent.Config.WalletAddress::class,
                FundsComponent.Config.WalletOrExchangeTerms::class, WithdrawAmountConfig::class,
                WithdrawConfirmationConfig::class, FundsComponent.Config.Withdraw.Failed::class,
                FundsComponent.Config.Withdraw.NotAvailable::class, WithdrawOptionsConfig::class,
                WithdrawMethodConfig::class, FundsComponent.Config.Withdraw.PocketSelection::class,
                FundsComponent.Config.Withdraw.Submitted::class, WithdrawTransferConfig::class,
                FundsComponent.Config.WithdrawToExchange.ChooseExchange::class, ExchangeAmountConfig::class,
                ExchangeConfirmationConfig::class, ExchangeSubmittedConfig::class,
            ),
            arrayOf(
                AddFundsConfig.serializer(), AddOptionsConfig.serializer(),
                PaymentMethodConfig.serializer(), ExchangeConfig.serializer(),
                TransferConfig.serializer(), virtualBankOnboarding,
                OnboardingConfig.serializer(), walletAddress,
                walletOrExchangeTerms, WithdrawAmountConfig.serializer(),
                WithdrawConfirmationConfig.serializer(), withdrawFailed,
                withdrawNotAvailable, WithdrawOptionsConfig.serializer(),
                WithdrawMethodConfig.serializer(), withdrawPocketSelection,
                withdrawSubmitted, WithdrawTransferConfig.serializer(),
                chooseExchange, ExchangeAmountConfig.serializer(),
                ExchangeConfirmationConfig.serializer(), ExchangeSubmittedConfig.serializer(),
            ),
            arrayOf<Annotation>(),
        )
    }
}
