/*
 * A single Function0 class in which $id selects what invoke builds, so many lazy initializers can
 * reuse it. Ids 0 to 12 each return a new ObjectSerializer that ties a fixed serial name to one
 * settings singleton; the config classes pass their own id (AboutConfig 0 up to
 * PnsLinkScannerConfig 10) to LazyKt.lazy. Ids 13 to 17 return serial descriptors for JSON element
 * kinds. Id 19 returns a new instance of another class. Ids 18, 20 to 28 and the default each
 * return a DrawableResource. Ids are positional, so renumbering a case quietly changes what every
 * caller passing that number receives.
 */
package app.settings3;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlinx.serialization.internal.ObjectSerializer;

public final class ConfigDescriptorSupplier implements Function0 {
    /**
     * $id is fixed at construction, so a given supplier returns the same kind of value on every
     * invoke. A lazy wrapper calls it only until a value is published.
     */
    public final int $id;

    public ConfigDescriptorSupplier(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke() {
        // No id is rejected here. Any id above 28 or below 0 falls through to the default and
        // yields the ic_error_fill drawable, so a mistyped id fails quietly.
        switch (this.$id) {
            case 0:
                // ObjectSerializer keeps the singleton it is given, so decoding this serial name
                // returns AboutConfig.INSTANCE itself. The empty array means no class annotations
                // are attached.
                return new ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.About", AboutConfig.INSTANCE, new Annotation[0]);
            case 1:
                return new ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.ChangePhoneNumber", ChangePhoneNumberConfig.INSTANCE, new Annotation[0]);
            case 2:
                return new ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.CloudStorageFull", CloudStorageFullConfig.INSTANCE, new Annotation[0]);
            case 3:
                return new ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.CloudStorageNoAccount", CloudStorageNoAccountConfig.INSTANCE, new Annotation[0]);
            case 4:
                return new ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.DeleteAccount", DeleteAccountConfig.INSTANCE, new Annotation[0]);
            case 5:
                return new ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.DeveloperSettings", DeveloperSettingsConfig.INSTANCE, new Annotation[0]);
            case 6:
                return new ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.Invite", InviteConfig.INSTANCE, new Annotation[0]);
            case 7:
                return new ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.Licenses", LicensesConfig.INSTANCE, new Annotation[0]);
            case 8:
                return new ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.LocalCurrency", LocalCurrencyConfig.INSTANCE, new Annotation[0]);
            case 9:
                return new ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.Phrase", PhraseConfig.INSTANCE, new Annotation[0]);
            case 10:
                return new ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.PnsLinkScanner", PnsLinkScannerConfig.INSTANCE, new Annotation[0]);
            case 11:
                // Cases 11 and 12 follow the same pattern for the SettingsSchema and
                // UtmSettingsSchema singletons.
                return new ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.Settings", SettingsSchema.INSTANCE, new Annotation[0]);
            case 12:
                return new ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.UtmSettings", UtmSettingsSchema.INSTANCE, new Annotation[0]);
            case 13:
                // Cases 13, 14, 16 and 17 reuse the descriptors of the library's own JSON element
                // serializers instead of building new ones.
                return kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 14:
                return kotlinx.serialization.json.JsonNullSerializer.INSTANCE.getDescriptor();
            case 15:
                // Case 15 builds a new primitive descriptor of STRING kind under the JsonLiteral
                // name, so JSON literals are described with the STRING kind.
                return kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
            case 16:
                return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();
            case 17:
                return kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor();
            case 18:
                // Each drawable is keyed as drawable: followed by the file's base name, for
                // example drawable:secure_wallet for secure_wallet.xml. Each has one ResourceItem
                // with an empty qualifier set, so that single file serves every configuration.
                return new DrawableResource("drawable:secure_wallet", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.auth.generated.resources/drawable/secure_wallet.xml", -1L, -1L)));
            case 19:
                return new Jb.j();
            case 20:
                // Cases 20 to 28 and the default read from one shared resource directory, while
                // case 18 reads from a different one. A new drawable case needs a path under the
                // correct directory.
                return new DrawableResource("drawable:backspace", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/backspace.xml", -1L, -1L)));
            case 21:
                return new DrawableResource("drawable:ic_close_bold", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_close_bold.xml", -1L, -1L)));
            case 22:
                return new DrawableResource("drawable:bg_receipt", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/bg_receipt.xml", -1L, -1L)));
            case 23:
                return new DrawableResource("drawable:ic_coin", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_coin.xml", -1L, -1L)));
            case 24:
                return new DrawableResource("drawable:ic_connection_error", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_connection_error.xml", -1L, -1L)));
            case 25:
                return new DrawableResource("drawable:ic_copy", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_copy.xml", -1L, -1L)));
            case 26:
                return new DrawableResource("drawable:ic_dollar", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_dollar.xml", -1L, -1L)));
            case 27:
                return new DrawableResource("drawable:ic_error", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_error.xml", -1L, -1L)));
            case 28:
                return new DrawableResource("drawable:ic_error_20", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_error_20.xml", -1L, -1L)));
            default:
                // The default is reached by 29 and by every id not listed above, so adding a case
                // for a higher id takes that id away from this drawable.
                return new DrawableResource("drawable:ic_error_fill", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_error_fill.xml", -1L, -1L)));
        }
    }
}
