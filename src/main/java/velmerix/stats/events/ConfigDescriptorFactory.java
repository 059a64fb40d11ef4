/*
 * Returns an object chosen by a fixed index, as a kotlin Function0 that ViewImpressionEvent wraps
 * in a PUBLICATION-mode lazy with index 6. The constructor stores the index once, and invoke()
 * switches on it at every call, so a given instance always takes the same branch. Indices 0 to 15
 * build objects from serializers or enum values for events, platform, theme, permission, client
 * and balance data. Indices 20 to 27 pair onboarding config names with their objects, and 16 to 19
 * and 28 return layout objects or Unit.
 */
package velmerix.stats.events;

import java.lang.annotation.Annotation;

import app.onboarding.BackupFound2;
import app.onboarding.CloudStorageFull2;
import app.onboarding.CloudStorageNoAccount2;
import app.onboarding.DigitalDollars2;
import app.onboarding.NotificationPermission2;
import app.onboarding.Phrase2;
import app.onboarding.SecureWallet2;
import app.onboarding.SignIn2;
import app.layout.ScreenLayout;
import app.layout.ScreenLayoutDefaults;
import app.layout.ScreenLayoutLocals;
import app.stats.schema.ActiveTheme;
import app.stats.schema.ClientInfoSerializer;
import app.stats.schema.CoinBalanceSerializer;
import app.stats.schema.Platform;
import app.stats.schema.PermissionType;
import app.stats.schema.WalletCreationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigDescriptorFactory implements Function0 {
    /**
     * Set once by the creator. Any value outside 0 to 28, such as 29 or -1, falls to the default
     * branch.
     */
    public final int index;

    public ConfigDescriptorFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Branches that use new or createSimpleEnumSerializer build a fresh object per call, while
        // companion and INSTANCE branches hand back existing objects. A PUBLICATION lazy may run
        // invoke more than once under contention but keeps only one stored result.
        switch (this.index) {
            case 0:
                // Cases 0 to 5 and 8 each pass a serializer's INSTANCE to gd.d_2 with the same
                // second argument 0, differing only in the serializer chosen.
                return new gd.d_2(LocalModeMainScreenToggledEventSerializer.INSTANCE, 0);
            case 1:
                return new gd.d_2(RecipientSelectedEventSerializer.INSTANCE, 0);
            case 2:
                return new gd.d_2(QrCodeScannedEventSerializer.INSTANCE, 0);
            case 3:
                return new gd.d_2(StealthModeToggledEventSerializer.INSTANCE, 0);
            case 4:
                return new gd.d_2(ShowEmptyPocketsToggledEventSerializer.INSTANCE, 0);
            case 5:
                return new gd.d_2(ViewImpressionEventSerializer.INSTANCE, 0);
            case 6:
                return UiView.Companion.serializer();
            case 7:
                // The names array is as long as Platform.values(). Only slot 1 is filled, with
                // "iOS", and every other slot stays null.
                String[] values = new String[Platform.values().length];
                values[1] = "iOS";
                return gd.d0_2.e(
                        "com.opera.velmerix.model.stats.schema.userdata.AppPlatform",
                        Platform.values(),
                        values,
                        new Annotation[][]{null, null},
                        null
                );
            case 8:
                return new gd.d_2(ClientInfoSerializer.INSTANCE, 0);
            case 9:
                // Case 9 passes the same gd.r0_2.a object as both first and second argument,
                // whereas case 14 pairs it with CoinBalanceSerializer.INSTANCE. Both use 1 as the
                // third argument.
                gd.r0_2 serializer = gd.r0_2.a;
                return new gd.G_2(serializer, serializer, 1);
            case 10:
                return Platform.Companion.serializer();
            case 11:
                return ActiveTheme.Companion.serializer();
            case 12:
                // Cases 12 and 13 use short serial names rather than qualified ones, with names
                // and annotation arrays of all nulls, sized three and two.
                return gd.d0_2.e("SystemPermissionName", PermissionType.values(), new String[]{null, null, null},
                        new Annotation[][]{null, null, null}, null);
            case 13:
                return gd.d0_2.e("Theme", ActiveTheme.values(), new String[]{null, null},
                        new Annotation[][]{null, null}, null);
            case 14:
                gd.r0_2 serializer2 = gd.r0_2.a;
                return new gd.G_2(
                        serializer2,
                        CoinBalanceSerializer.INSTANCE,
                        1
                );
            case 15:
                // createSimpleEnumSerializer takes its serial name from the string and its
                // constants, in order, from WalletCreationState.values().
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(
                        "com.opera.velmerix.model.stats.schema.userdata.WalletUserData.CreatedType",
                        WalletCreationState.values()
                );
            case 16:
                // Reading this static field makes sure ScreenLayoutLocals is initialized before
                // ScreenLayout.INSTANCE is returned.
                X.V0_2 local = ScreenLayoutLocals.localScreenLayout;
                return ScreenLayout.INSTANCE;
            case 17:
                return ScreenLayoutDefaults.INSTANCE;
            case 18:
                // Cases 18, 19 and 28 return Unit.INSTANCE.
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                // Cases 20 to 27 each pair a qualified onboarding config name with the matching
                // object's INSTANCE and an empty annotation array.
                return new gd.A_2("com.opera.velmerix.ui.onboarding.OnboardingComponent.Config.BackupFound",
                        BackupFound2.INSTANCE, new Annotation[0]);
            case 21:
                return new gd.A_2("com.opera.velmerix.ui.onboarding.OnboardingComponent.Config.CloudStorageFull",
                        CloudStorageFull2.INSTANCE, new Annotation[0]);
            case 22:
                return new gd.A_2("com.opera.velmerix.ui.onboarding.OnboardingComponent.Config.CloudStorageNoAccount",
                        CloudStorageNoAccount2.INSTANCE, new Annotation[0]);
            case 23:
                return new gd.A_2("com.opera.velmerix.ui.onboarding.OnboardingComponent.Config.DigitalDollars",
                        DigitalDollars2.INSTANCE, new Annotation[0]);
            case 24:
                return new gd.A_2("com.opera.velmerix.ui.onboarding.OnboardingComponent.Config.NotificationPermission",
                        NotificationPermission2.INSTANCE, new Annotation[0]);
            case 25:
                return new gd.A_2("com.opera.velmerix.ui.onboarding.OnboardingComponent.Config.Phrase",
                        Phrase2.INSTANCE, new Annotation[0]);
            case 26:
                return new gd.A_2("com.opera.velmerix.ui.onboarding.OnboardingComponent.Config.SecureWallet",
                        SecureWallet2.INSTANCE, new Annotation[0]);
            case 27:
                return new gd.A_2("com.opera.velmerix.ui.onboarding.OnboardingComponent.Config.SignIn",
                        SignIn2.INSTANCE, new Annotation[0]);
            case 28:
                return Unit.INSTANCE;
            default:
                // Reached for any index not listed, such as 29. The result is X.b_2.w applied to
                // Boolean.FALSE.
                return X.b_2.w(Boolean.FALSE);
        }
    }
}
