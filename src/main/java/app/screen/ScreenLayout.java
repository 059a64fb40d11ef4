/*
 * Composable lambda that stores eight no-argument callbacks plus changed bits, and on invoke
 * passes them in constructor order to WalletScreenUtils.SecuritySettingsContent. The Composer
 * comes from the first argument. The second argument must be a non-null Integer, but its value is
 * ignored.
 */
package app.screen;

import X.Composer;
import X.ComposerUtils;
import app.proto.WalletScreenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLayout implements Function2 {

    public final Function0 header;
    public final Function0 body;
    public final Function0 footer;
    public final Function0 sidebar;
    public final Function0 toolbar;
    public final Function0 fab;
    public final Function0 drawer;
    public final Function0 banner;
    public final int changedBits;

    public ScreenLayout(Function0 header, Function0 body, Function0 footer,
                        Function0 sidebar, Function0 toolbar, Function0 fab,
                        Function0 drawer, Function0 banner, int changedBits) {
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.sidebar = sidebar;
        this.toolbar = toolbar;
        this.fab = fab;
        this.drawer = drawer;
        this.banner = banner;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The second argument is only checked: a non-Integer fails the cast and null throws from
        // getClass.
        Composer c = (Composer) first;
        ((Integer) second).getClass();
        // OR-ing with 1 sets the lowest bit whatever changedBits holds: 4 becomes 5, while 5 stays
        // 5. The result then goes through ComposerUtils.E.
        int i = changedBits | 1;
        int i2 = ComposerUtils.E(i);
        WalletScreenUtils.SecuritySettingsContent(header, body, footer, sidebar, toolbar, fab, drawer, banner, c, i2);
        return Unit.a;
    }
}
