/*
 * One Function0 class covers many unrelated initializers. The int passed to the constructor picks
 * the branch that invoke runs. Branches return a message string, theme objects, a Wire
 * string-to-string map adapter, new empty lists, and named or enum serializers for funds screen
 * states, exchanges, currency tokens and mobile auth types. SizeTokens, for example, passes 2 to
 * get its shared sizes object. Each invoke runs the chosen branch again, so branches that
 * construct objects give a new instance on every call, and any caching is up to the caller.
 */
package app.ramping;

import app.data.Exchange;
import app.theme.MintColorTokens;
import app.theme.SizeTokens;
import app.theme.TypographyDefaults;
import currency.Token2;
import funds.ChooseExchangeSerializer;
import funds.DepositFromExchange;
import funds.FailedState;
import funds.NotAvailableState;
import funds.PocketSelectionState;
import funds.SubmittedState;
import funds.VirtualBankOnboarding;
import funds.VirtualBankOnboardingLegacy;
import funds.WalletAddress;
import funds.WalletOrExchangeTerms;
import funds.WithdrawToExchange;

import serialization.EnumSerializers;
import serialization.NamedSerializer;
import serialization.SerializerWrapper;

import mobileauth.MobileAuthVerificationType;
import mobileauth.MobileAuthVerificationMethodSerializer;

import com.squareup.wire.ProtoAdapter;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared initializer; the selector picks which value is produced.
public final class RampingLazyInit implements Function0 {
    /**
     * Fixed at construction, so a given instance always runs the same branch.
     */
    public final int selector;

    public RampingLazyInit(int selector) {
        this.selector = selector;
    }

    /**
     * Any selector outside 0 to 28, including a negative one, takes the default branch. That
     * branch builds the same wrapped Token2 serializer as cases 19, 27 and 28.
     */
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // The only branch that returns plain text rather than an object used by other
                // code.
                return "Couldn't read ramping from the database";
            case 1:
                // The getter is called on every invoke, not once per instance.
                return MintColorTokens.INSTANCE.getLightColorScheme();
            case 2:
                return SizeTokens.sizes;
            case 3:
                return TypographyDefaults.Typography;
            case 4:
                // Wire adapter for a map whose keys and values are both encoded as strings.
                return ProtoAdapter.Companion.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
            case 5:
                // Cases 5 and 6 each return a new empty list on every call, so two callers never
                // share one list.
                return new ArrayList();
            case 6:
                return new ArrayList();
            case 7:
                // Cases 7 to 14, 20, 21 and 23 each pair a serial name with a singleton object and
                // an empty annotation array. Here the Config.Add name is paired with
                // VirtualBankOnboardingLegacy, while case 21 pairs the Mode name with
                // VirtualBankOnboarding.
                return new NamedSerializer("com.opera.velmerix.ui.funds.FundsComponent.Config.Add.VirtualBankOnboarding", VirtualBankOnboardingLegacy.INSTANCE, new Annotation[0]);
            case 8:
                return new NamedSerializer("com.opera.velmerix.ui.funds.FundsComponent.Config.WalletAddress", WalletAddress.INSTANCE, new Annotation[0]);
            case 9:
                return new NamedSerializer("com.opera.velmerix.ui.funds.FundsComponent.Config.WalletOrExchangeTerms", WalletOrExchangeTerms.INSTANCE, new Annotation[0]);
            case 10:
                return new NamedSerializer("com.opera.velmerix.ui.funds.FundsComponent.Config.Withdraw.Failed", FailedState.INSTANCE, new Annotation[0]);
            case 11:
                return new NamedSerializer("com.opera.velmerix.ui.funds.FundsComponent.Config.Withdraw.NotAvailable", NotAvailableState.INSTANCE, new Annotation[0]);
            case 12:
                return new NamedSerializer("com.opera.velmerix.ui.funds.FundsComponent.Config.Withdraw.PocketSelection", PocketSelectionState.INSTANCE, new Annotation[0]);
            case 13:
                return new NamedSerializer("com.opera.velmerix.ui.funds.FundsComponent.Config.Withdraw.Submitted", SubmittedState.INSTANCE, new Annotation[0]);
            case 14:
                return new NamedSerializer("com.opera.velmerix.ui.funds.FundsComponent.Config.WithdrawToExchange.ChooseExchange", ChooseExchangeSerializer.INSTANCE, new Annotation[0]);
            case 15:
                // Cases 15, 16 and 18 all return Exchange.Companion.serializer(), so changing one
                // of them does not change the others.
                return Exchange.Companion.serializer();
            case 16:
                return Exchange.Companion.serializer();
            case 17:
                // Cases 17 and 22 give the Token2 enum serializer unwrapped. Cases 19, 27, 28 and
                // the default give it wrapped.
                return EnumSerializers.forEnum("com.opera.velmerix.model.money.Currency.Token", Token2.values());
            case 18:
                return Exchange.Companion.serializer();
            case 19:
                // Wraps the Token2 enum serializer with a second argument of 0, the same
                // construction used by cases 27 and 28 and the default.
                return new SerializerWrapper(EnumSerializers.forEnum("com.opera.velmerix.model.money.Currency.Token", Token2.values()), 0);
            case 20:
                return new NamedSerializer("com.opera.velmerix.ui.funds.FundsComponent.Mode.DepositFromExchange", DepositFromExchange.INSTANCE, new Annotation[0]);
            case 21:
                return new NamedSerializer("com.opera.velmerix.ui.funds.FundsComponent.Mode.VirtualBankOnboarding", VirtualBankOnboarding.INSTANCE, new Annotation[0]);
            case 22:
                return EnumSerializers.forEnum("com.opera.velmerix.model.money.Currency.Token", Token2.values());
            case 23:
                return new NamedSerializer("com.opera.velmerix.ui.funds.FundsComponent.Mode.WithdrawToExchange", WithdrawToExchange.INSTANCE, new Annotation[0]);
            case 24:
                // Returns Unit, for callers that need the initializer only for its side of being
                // run.
                return Unit.INSTANCE;
            case 25:
                // Wraps the mobile auth method serializer with the same second argument of 0 used
                // for the Token2 wrappers.
                return new SerializerWrapper(MobileAuthVerificationMethodSerializer.INSTANCE, 0);
            case 26:
                // The serial name must match the one the serialized data uses, or decoding by name
                // fails.
                return EnumSerializers.forEnum("com.opera.velmerix.model.mobileauth.MobileAuthVerificationMethod.Type", MobileAuthVerificationType.values());
            case 27:
                return new SerializerWrapper(EnumSerializers.forEnum("com.opera.velmerix.model.money.Currency.Token", Token2.values()), 0);
            case 28:
                return new SerializerWrapper(EnumSerializers.forEnum("com.opera.velmerix.model.money.Currency.Token", Token2.values()), 0);
            default:
                return new SerializerWrapper(EnumSerializers.forEnum("com.opera.velmerix.model.money.Currency.Token", Token2.values()), 0);
        }
    }
}
