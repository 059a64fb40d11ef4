package drawableresources;

import app.resources.model.ComposeResourceItem;
import app.resources.model.ResourceFileEntry;

import kotlin.collections.K_2;
import kotlin.collections.W_2;
import kotlin.jvm.functions.Function0;

/**
 * Builds one drawable resource item, chosen by the index fixed at construction. Each call to
 * invoke() creates a new item; nothing is cached here.
 */
public final class BaseDrawableResources implements Function0 {
    public final int index;

    public BaseDrawableResources(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Callers pass the plain int index, so renumbering the cases changes which drawable an
        // existing caller receives.
        switch (index) {
            case 0:
                // Each key is "drawable:" plus the file's base name. Every case points into the
                // same generated drawable folder, so keep the key and the file name in step when
                // renaming.
                return new ComposeResourceItem("drawable:ic_exclamation_bold", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_exclamation_bold.xml", -1L, -1L)));
            case 1:
                return new ComposeResourceItem("drawable:htx", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/htx.xml", -1L, -1L)));
            case 2:
                return new ComposeResourceItem("drawable:ic_globe", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_globe.xml", -1L, -1L)));
            case 3:
                return new ComposeResourceItem("drawable:ic_info_outline", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_info_outline.xml", -1L, -1L)));
            case 4:
                return new ComposeResourceItem("drawable:binance", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/binance.xml", -1L, -1L)));
            case 5:
                return new ComposeResourceItem("drawable:ic_information", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_information.xml", -1L, -1L)));
            case 6:
                return new ComposeResourceItem("drawable:ic_paper_plane", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_paper_plane.xml", -1L, -1L)));
            case 7:
                return new ComposeResourceItem("drawable:ic_paper_plane_40", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_paper_plane_40.xml", -1L, -1L)));
            case 8:
                return new ComposeResourceItem("drawable:ic_qr_code", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_qr_code.xml", -1L, -1L)));
            case 9:
                return new ComposeResourceItem("drawable:ic_refresh", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_refresh.xml", -1L, -1L)));
            case 10:
                return new ComposeResourceItem("drawable:ic_search", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_search.xml", -1L, -1L)));
            case 11:
                return new ComposeResourceItem("drawable:ic_share", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_share.xml", -1L, -1L)));
            case 12:
                return new ComposeResourceItem("drawable:ic_account", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_account.xml", -1L, -1L)));
            case 13:
                return new ComposeResourceItem("drawable:ic_whatsapp", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_whatsapp.xml", -1L, -1L)));
            case 14:
                return new ComposeResourceItem("drawable:info_filled", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/info_filled.xml", -1L, -1L)));
            case 15:
                return new ComposeResourceItem("drawable:pdaxph", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/pdaxph.xml", -1L, -1L)));
            case 16:
                return new ComposeResourceItem("drawable:bitfinex", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/bitfinex.xml", -1L, -1L)));
            case 17:
                return new ComposeResourceItem("drawable:phemex", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/phemex.xml", -1L, -1L)));
            case 18:
                return new ComposeResourceItem("drawable:planet", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/planet.xml", -1L, -1L)));
            case 19:
                return new ComposeResourceItem("drawable:profile_avatar_placeholder", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/profile_avatar_placeholder.xml", -1L, -1L)));
            case 20:
                return new ComposeResourceItem("drawable:search_no_results_found", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/search_no_results_found.xml", -1L, -1L)));
            case 21:
                return new ComposeResourceItem("drawable:settings", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/settings.xml", -1L, -1L)));
            case 22:
                return new ComposeResourceItem("drawable:token_cusd", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/token_cusd.xml", -1L, -1L)));
            case 23:
                return new ComposeResourceItem("drawable:ic_arrow_back", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/ic_arrow_back.xml", -1L, -1L)));
            case 24:
                return new ComposeResourceItem("drawable:token_usdc", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/token_usdc.xml", -1L, -1L)));
            case 25:
                return new ComposeResourceItem("drawable:token_usdt", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/token_usdt.xml", -1L, -1L)));
            case 26:
                return new ComposeResourceItem("drawable:bybit", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/bybit.xml", -1L, -1L)));
            case 27:
                return new ComposeResourceItem("drawable:celo", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/celo.xml", -1L, -1L)));
            case 28:
                return new ComposeResourceItem("drawable:details_bg_blob", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/details_bg_blob.xml", -1L, -1L)));
            // Any index outside 0 to 28, including negatives, falls through to dollar_flying. A
            // new drawable needs its own case above this one; otherwise its index silently returns
            // dollar_flying.
            default:
                return new ComposeResourceItem("drawable:dollar_flying", W_2.b(new ResourceFileEntry(K_2.a, "composeResources/com.opera.velmerix.ui.base.generated.resources/drawable/dollar_flying.xml", -1L, -1L)));
        }
    }
}
