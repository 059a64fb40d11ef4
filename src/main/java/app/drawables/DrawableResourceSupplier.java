/*
 * Maps a fixed integer index to a resource or object each time invoke() runs, so one class can
 * back many Function0 suppliers that differ only in the index given at construction. Indices 0 to
 * 3 build contact-avatar drawables from the design-system resource folder. Indices 4 to 25 build
 * icon drawables from the web3 resource folder. Indices 26 and 27 return other objects, and 28
 * plus every other value build an arrow vector image. ContactAvatarResources and IconRegistry pass
 * these indices to LazyFactory.create, so the index chosen there decides which branch runs.
 */
package app.drawables;

import app.icons2.AppIcons;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import com.appsflyer.AppsFlyerLib;

import kotlin.jvm.functions.Function0;

public final class DrawableResourceSupplier implements Function0 {
    /**
     * Fixed at construction, and every call to invoke switches on it, so one supplier always
     * yields the same kind of result. Values outside 0 to 28 are not rejected and fall to the
     * default branch.
     */
    public final int index;

    public DrawableResourceSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Shared by the two arrow branches and left unassigned on every other path.
        w0.VectorBuilder builder;
        switch (this.index) {
            case 0:
                // Each drawable case builds a DrawableResource whose key has the form
                // drawable:name, plus one ResourceItem that points at the file path, takes an
                // empty set as its first argument and -1 for both long values. Adding an icon
                // means adding a case here and a field that passes its new index.
                return new DrawableResource("drawable:contact_avatar_green", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.designsystem.generated.resources/drawable/contact_avatar_green.xml", -1L, -1L)));
            case 1:
                return new DrawableResource("drawable:contact_avatar_orange", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.designsystem.generated.resources/drawable/contact_avatar_orange.xml", -1L, -1L)));
            case 2:
                return new DrawableResource("drawable:contact_avatar_purple", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.designsystem.generated.resources/drawable/contact_avatar_purple.xml", -1L, -1L)));
            case 3:
                return new DrawableResource("drawable:contact_avatar_red", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.designsystem.generated.resources/drawable/contact_avatar_red.xml", -1L, -1L)));
            // From this case onward the path switches to the web3 resource folder, and cases 4 to
            // 25 all use it. The keys do not follow the order of the field names in IconRegistry:
            // for example, index 15 is ic_mint and 16 is ic_delegate.
            case 4:
                return new DrawableResource("drawable:ic_advanced_network", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.web3.generated.resources/drawable/ic_advanced_network.xml", -1L, -1L)));
            case 5:
                return new DrawableResource("drawable:ic_vote", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.web3.generated.resources/drawable/ic_vote.xml", -1L, -1L)));
            case 6:
                return new DrawableResource("drawable:ic_approve", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.web3.generated.resources/drawable/ic_approve.xml", -1L, -1L)));
            case 7:
                return new DrawableResource("drawable:ic_withdraw", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.web3.generated.resources/drawable/ic_withdraw.xml", -1L, -1L)));
            case 8:
                // This is the only entry backed by an SVG file rather than XML. Its key uses an
                // underscore where the file name has a hyphen, so here the key and the file name
                // cannot be derived from each other.
                return new DrawableResource("drawable:minipay_logo", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.web3.generated.resources/drawable/minipay-logo.svg", -1L, -1L)));
            case 9:
                return new DrawableResource("drawable:ic_arrow_down", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.web3.generated.resources/drawable/ic_arrow_down.xml", -1L, -1L)));
            case 10:
                return new DrawableResource("drawable:ic_arrow_up_right", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.web3.generated.resources/drawable/ic_arrow_up_right.xml", -1L, -1L)));
            case 11:
                return new DrawableResource("drawable:ic_bid", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.web3.generated.resources/drawable/ic_bid.xml", -1L, -1L)));
            case 12:
                return new DrawableResource("drawable:ic_borrow", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.web3.generated.resources/drawable/ic_borrow.xml", -1L, -1L)));
            case 13:
                return new DrawableResource("drawable:ic_claim", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.web3.generated.resources/drawable/ic_claim.xml", -1L, -1L)));
            case 14:
                return new DrawableResource("drawable:ic_connect", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.web3.generated.resources/drawable/ic_connect.xml", -1L, -1L)));
            case 15:
                return new DrawableResource("drawable:ic_mint", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.web3.generated.resources/drawable/ic_mint.xml", -1L, -1L)));
            case 16:
                return new DrawableResource("drawable:ic_delegate", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.web3.generated.resources/drawable/ic_delegate.xml", -1L, -1L)));
            case 17:
                return new DrawableResource("drawable:ic_deposit", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.web3.generated.resources/drawable/ic_deposit.xml", -1L, -1L)));
            case 18:
                return new DrawableResource("drawable:ic_padlock", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.web3.generated.resources/drawable/ic_padlock.xml", -1L, -1L)));
            case 19:
                return new DrawableResource("drawable:ic_plane", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.web3.generated.resources/drawable/ic_plane.xml", -1L, -1L)));
            case 20:
                return new DrawableResource("drawable:ic_register", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.web3.generated.resources/drawable/ic_register.xml", -1L, -1L)));
            case 21:
                return new DrawableResource("drawable:ic_revoke", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.web3.generated.resources/drawable/ic_revoke.xml", -1L, -1L)));
            case 22:
                return new DrawableResource("drawable:ic_shopping_cart", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.web3.generated.resources/drawable/ic_shopping_cart.xml", -1L, -1L)));
            case 23:
                return new DrawableResource("drawable:ic_stake", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.web3.generated.resources/drawable/ic_stake.xml", -1L, -1L)));
            case 24:
                return new DrawableResource("drawable:ic_swap_from", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.web3.generated.resources/drawable/ic_swap_from.xml", -1L, -1L)));
            case 25:
                return new DrawableResource("drawable:ic_swap_to", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.web3.generated.resources/drawable/ic_swap_to.xml", -1L, -1L)));
            case 26:
                // Indices 26 and 27 return objects that are not drawables, so a caller must know
                // the index to cast the result correctly.
                return new instances.DefaultInstance();
            case 27:
                // Returns the library's shared instance rather than building a new one.
                return AppsFlyerLib.getInstance();
            case 28:
                // Case 28 and the default build the same ArrowBack vector and differ only in the
                // eighth constructor argument, false here and true below. For example, index 28
                // gets false, while 29 or -1 get true.
                builder = new w0.VectorBuilder("ArrowBack", 24, 24, 24.0f, 24.0f, 0L, 0, false, 96);
                // buildArrowPath fills the builder, so it has to run before build().
                AppIcons.buildArrowPath(builder);
                return builder.build();
            // Catches every index not listed above, including negative ones, so an unexpected
            // index quietly yields the arrow with the true flag instead of failing.
            default:
                builder = new w0.VectorBuilder("ArrowBack", 24, 24, 24.0f, 24.0f, 0L, 0, true, 96);
                AppIcons.buildArrowPath(builder);
                return builder.build();
        }
    }
}
