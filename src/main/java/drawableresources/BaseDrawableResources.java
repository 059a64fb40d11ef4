/*
 * Kotlin Function0 that builds and returns one Compose DrawableResource on each invoke call,
 * chosen by an integer fixed at construction. The index picks one of thirty vector drawables from
 * the base module's generated resources folder. Indices 0 to 28 each name a distinct file, and
 * every other value falls to the default entry. Nothing is cached, so each call allocates a new
 * resource object and its single ResourceItem. Callers that want a particular icon must pass the
 * matching index, which ties them to the case order below.
 */
package drawableresources;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.jvm.functions.Function0;

/**
 * Implements the raw Function0 type, so invoke is typed as returning Object and callers must cast
 * the result to DrawableResource themselves.
 */
public final class BaseDrawableResources implements Function0 {
    /**
     * Selector read by invoke. It is public and final, so it cannot change after construction, and
     * any int is accepted, including negatives.
     */
    public final int index;

    /**
     * Does no range check. A bad value only shows when invoke runs, and even then it quietly
     * yields the default drawable instead of failing.
     */
    public BaseDrawableResources(int i) {
        // The class does not override equals, so two instances built with the same index are still
        // unequal objects even though they produce matching resources.
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Each case pairs a key of the form drawable:name with the path composeResources/<module
        // resources>/drawable/name.xml, where name is the same in both; keep the two in step when
        // adding or renaming an entry. The ResourceItem gets an empty qualifier set inside a
        // one-element set, and every entry passes the same two -1L trailing arguments.
        switch (index) {
            case 0:
                // Index 0 as an example: new BaseDrawableResources(0).invoke() returns a resource
                // keyed drawable:ic_exclamation_bold whose only item points at
                // ic_exclamation_bold.xml.
                return new DrawableResource("drawable:ic_exclamation_bold", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_exclamation_bold.xml", -1L, -1L)));
            case 1:
                return new DrawableResource("drawable:htx", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/htx.xml", -1L, -1L)));
            case 2:
                return new DrawableResource("drawable:ic_globe", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_globe.xml", -1L, -1L)));
            case 3:
                return new DrawableResource("drawable:ic_info_outline", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_info_outline.xml", -1L, -1L)));
            case 4:
                return new DrawableResource("drawable:binance", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/binance.xml", -1L, -1L)));
            case 5:
                return new DrawableResource("drawable:ic_information", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_information.xml", -1L, -1L)));
            case 6:
                return new DrawableResource("drawable:ic_paper_plane", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_paper_plane.xml", -1L, -1L)));
            case 7:
                return new DrawableResource("drawable:ic_paper_plane_40", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_paper_plane_40.xml", -1L, -1L)));
            case 8:
                return new DrawableResource("drawable:ic_qr_code", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_qr_code.xml", -1L, -1L)));
            case 9:
                return new DrawableResource("drawable:ic_refresh", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_refresh.xml", -1L, -1L)));
            case 10:
                return new DrawableResource("drawable:ic_search", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_search.xml", -1L, -1L)));
            case 11:
                return new DrawableResource("drawable:ic_share", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_share.xml", -1L, -1L)));
            case 12:
                return new DrawableResource("drawable:ic_account", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_account.xml", -1L, -1L)));
            case 13:
                return new DrawableResource("drawable:ic_whatsapp", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_whatsapp.xml", -1L, -1L)));
            case 14:
                // Not every key carries the ic_ prefix. The key is just the file name without
                // .xml, so lookups must use the exact name as written here.
                return new DrawableResource("drawable:info_filled", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/info_filled.xml", -1L, -1L)));
            case 15:
                return new DrawableResource("drawable:pdaxph", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/pdaxph.xml", -1L, -1L)));
            case 16:
                return new DrawableResource("drawable:bitfinex", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/bitfinex.xml", -1L, -1L)));
            case 17:
                return new DrawableResource("drawable:phemex", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/phemex.xml", -1L, -1L)));
            case 18:
                return new DrawableResource("drawable:planet", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/planet.xml", -1L, -1L)));
            case 19:
                return new DrawableResource("drawable:profile_avatar_placeholder", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/profile_avatar_placeholder.xml", -1L, -1L)));
            case 20:
                return new DrawableResource("drawable:search_no_results_found", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/search_no_results_found.xml", -1L, -1L)));
            case 21:
                return new DrawableResource("drawable:settings", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/settings.xml", -1L, -1L)));
            case 22:
                return new DrawableResource("drawable:token_cusd", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/token_cusd.xml", -1L, -1L)));
            case 23:
                return new DrawableResource("drawable:ic_arrow_back", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_arrow_back.xml", -1L, -1L)));
            case 24:
                return new DrawableResource("drawable:token_usdc", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/token_usdc.xml", -1L, -1L)));
            case 25:
                return new DrawableResource("drawable:token_usdt", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/token_usdt.xml", -1L, -1L)));
            case 26:
                return new DrawableResource("drawable:bybit", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/bybit.xml", -1L, -1L)));
            case 27:
                return new DrawableResource("drawable:celo", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/celo.xml", -1L, -1L)));
            case 28:
                return new DrawableResource("drawable:details_bg_blob", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/details_bg_blob.xml", -1L, -1L)));
            // The default branch serves index 29 and also every value outside 0 to 28, so a
            // mistyped index such as -1 or 42 still returns this drawable instead of throwing. A
            // new entry added as case 29 would leave this one reachable only through otherwise
            // unused indices.
            default:
                return new DrawableResource("drawable:dollar_flying", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/dollar_flying.xml", -1L, -1L)));
        }
    }
}
