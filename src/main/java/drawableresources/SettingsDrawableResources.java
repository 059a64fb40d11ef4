/*
 * Kotlin Function0 whose invoke returns one of several unrelated values, chosen by an index fixed
 * at construction. Most indices give Compose DrawableResources, 8 and 9 give service-provider
 * lists, 10 and 11 give Boolean state holders, and 12 gives Unit. Because the return types differ,
 * each caller must know what its index yields and cast accordingly. The drawables come from three
 * module resource folders, and every call builds its result again, so no field holds a result
 * between invocations.
 */
package drawableresources;

import app.compose.util.ComposeUtils;
import network.NetworkServiceProvider;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import state.ComposerUtils;

import providers.DefaultServiceProvider;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import iteration.IteratorSources;
import iteration.ServiceLoaders;

/**
 * The raw Function0 type leaves invoke returning Object, which is what lets one switch hand back
 * drawables, lists, state holders and Unit.
 */
public final class SettingsDrawableResources implements Function0 {
    /**
     * Set once by the constructor with no range check, so values below 0 or above 28 reach the
     * default branch.
     */
    public final int index;

    public SettingsDrawableResources(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Read only by case 12; fetching the singleton before the switch has no effect on the
        // other branches.
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // Cases 0 to 7 read from the base resources folder, 13 and 14 from the callalin
                // folder, and 15 onward from the settings folder.
                return new DrawableResource("drawable:fg_tx_receipt_received", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/fg_tx_receipt_received.xml", -1L, -1L)));
            // Cases 1 to 7 follow the same pattern as case 0: the key drawable:name and the file
            // name.xml share the same name, all inside the base folder.
            case 1:
                return new DrawableResource("drawable:gateio", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/gateio.xml", -1L, -1L)));
            case 2:
                return new DrawableResource("drawable:ic_arrow_collapsed", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_arrow_collapsed.xml", -1L, -1L)));
            case 3:
                return new DrawableResource("drawable:ic_arrow_forward", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_arrow_forward.xml", -1L, -1L)));
            case 4:
                return new DrawableResource("drawable:ic_cash_link", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_cash_link.xml", -1L, -1L)));
            case 5:
                return new DrawableResource("drawable:ic_check", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_check.xml", -1L, -1L)));
            case 6:
                return new DrawableResource("drawable:ic_chevron_right", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_chevron_right.xml", -1L, -1L)));
            case 7:
                return new DrawableResource("drawable:ic_close", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_close.xml", -1L, -1L)));
            case 8: {
                // Service providers are listed directly instead of being discovered at runtime
                Iterator iterator;
                // Any Throwable raised while creating the provider or its iterator is rethrown as
                // ServiceConfigurationError, keeping the original message and cause. That is the
                // error type ServiceLoader itself reports, so callers deal with one failure type.
                try {
                    iterator = Arrays.asList(new NetworkServiceProvider[]{new NetworkServiceProvider()}).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                // The one-element iterator passes through IteratorSources.fromIterator, then
                // ServiceLoaders.toList, then ComposeUtils.toUnmodifiableList, in that order, and
                // the result of the last call is returned.
                return ComposeUtils.toUnmodifiableList(ServiceLoaders.toList(IteratorSources.fromIterator(iterator)));
            }
            // Same steps as case 8 but with a DefaultServiceProvider. A new provider instance is
            // constructed on every invocation, so repeated calls never reuse one.
            case 9: {
                Iterator iterator2;
                try {
                    iterator2 = Arrays.asList(new DefaultServiceProvider[]{new DefaultServiceProvider()}).iterator();
                } catch (Throwable th2) {
                    throw new ServiceConfigurationError(th2.getMessage(), th2);
                }
                return ComposeUtils.toUnmodifiableList(ServiceLoaders.toList(IteratorSources.fromIterator(iterator2)));
            }
            // Calls ComposerUtils.stateOf with Boolean.FALSE anew on every invocation rather than
            // keeping a result in a field.
            case 10:
                return ComposerUtils.stateOf(Boolean.FALSE);
            // Same call as index 10, so either index gives the same kind of result.
            case 11:
                return ComposerUtils.stateOf(Boolean.FALSE);
            case 12:
                // Returns the Unit singleton fetched before the switch, for callers that only need
                // a no-result value.
                return unit;
            case 13:
                // Index 13 as an example: the key is drawable:fg_cash_link, and the path uses the
                // callalin resources folder instead of the base one.
                return new DrawableResource("drawable:fg_cash_link", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.callalin.generated.resources/drawable/fg_cash_link.xml", -1L, -1L)));
            case 14:
                return new DrawableResource("drawable:ic_cash_link_claimed", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.callalin.generated.resources/drawable/ic_cash_link_claimed.xml", -1L, -1L)));
            case 15:
                // From here to the default branch, every path uses the settings resources folder.
                return new DrawableResource("drawable:add_homescreen_shortcut", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.settings.generated.resources/drawable/add_homescreen_shortcut.xml", -1L, -1L)));
            case 16:
                return new DrawableResource("drawable:ic_check_circle_fill", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.settings.generated.resources/drawable/ic_check_circle_fill.xml", -1L, -1L)));
            case 17:
                // Uses the same key, drawable:ic_chevron_right, as index 6 but points at a
                // different file in the settings folder, so the two indices are not
                // interchangeable even though their keys match.
                return new DrawableResource("drawable:ic_chevron_right", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.settings.generated.resources/drawable/ic_chevron_right.xml", -1L, -1L)));
            case 18:
                return new DrawableResource("drawable:invite_friend", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.settings.generated.resources/drawable/invite_friend.xml", -1L, -1L)));
            case 19:
                return new DrawableResource("drawable:local_currency", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.settings.generated.resources/drawable/local_currency.xml", -1L, -1L)));
            case 20:
                return new DrawableResource("drawable:manual", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.settings.generated.resources/drawable/manual.xml", -1L, -1L)));
            case 21:
                return new DrawableResource("drawable:pen", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.settings.generated.resources/drawable/pen.xml", -1L, -1L)));
            case 22:
                return new DrawableResource("drawable:question_mark", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.settings.generated.resources/drawable/question_mark.xml", -1L, -1L)));
            case 23:
                return new DrawableResource("drawable:send_feedback", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.settings.generated.resources/drawable/send_feedback.xml", -1L, -1L)));
            case 24:
                return new DrawableResource("drawable:sign_out", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.settings.generated.resources/drawable/sign_out.xml", -1L, -1L)));
            case 25:
                return new DrawableResource("drawable:visibility_off", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.settings.generated.resources/drawable/visibility_off.xml", -1L, -1L)));
            case 26:
                return new DrawableResource("drawable:apple_icon", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.settings.generated.resources/drawable/apple_icon.xml", -1L, -1L)));
            case 27:
                return new DrawableResource("drawable:empty_pocket", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.settings.generated.resources/drawable/empty_pocket.xml", -1L, -1L)));
            case 28:
                return new DrawableResource("drawable:google_icon", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.settings.generated.resources/drawable/google_icon.xml", -1L, -1L)));
            // Serves index 29 and every value outside 0 to 28, so an unexpected index returns
            // ic_arrow_expanded rather than failing.
            default:
                return new DrawableResource("drawable:ic_arrow_expanded", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.settings.generated.resources/drawable/ic_arrow_expanded.xml", -1L, -1L)));
        }
    }
}
