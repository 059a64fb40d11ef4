/*
 * Wraps a single modifier so that one of nineteen composables, each taking only a modifier, can be
 * invoked later with a Composer. invoke uses kind to choose the target. Every branch passes config
 * and a constant, either 7 or 1 depending on the target, through updateChangedFlags. Only kind and
 * the modifier are stored.
 */
package funds;

import app.util4.AppUtilsKt;
import banner.BannerComposables;
import columns.ColumnIndexHelper;
import compose.ComposeUtils;
import header.HeaderComposables;
import app.resources.model.UiComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerUtils;
import app.ui.screens.ScreenComponents;
import app.send.ui.SendComposables;
import app.settings3.ProfileComposablesKt;
import slot.UiHelpers;
import ui.Modifier2;
import util.NoticeComposables;
import app.util.ParcelAndComposeHelpers;
import app.util.PaymentUiKt;

public final class ScreenEventLambda implements Function2 {
    public final int kind;
    /**
     * The only argument handed to whichever target is chosen, passed unchanged.
     */
    public final Modifier2 config;

    /**
     * The middle int is discarded; only the modifier and the last int, which becomes kind, are
     * kept.
     */
    public ScreenEventLambda(Modifier2 modifier2, int i, int i2) {
        this.kind = i2;
        this.config = modifier2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Kinds 0 to 17 each map to one fixed composable, for example kind 3 to
        // SendComposables.BalanceText and kind 10 to HeaderComposables.HeaderBar.
        switch (i) {
            case 0:
                // The footer, search results, balance text, advisory footer, intro, animation,
                // header bar and CallaLin header targets receive 7; the remaining targets receive
                // 1.
                OfferScreens.FooterBar(this.config, composer, ComposerUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                ScreenComponents.headerBar(this.config, composer, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ScreenComponents.searchResultsContent(this.config, composer, ComposerUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 3:
                SendComposables.BalanceText(this.config, composer, ComposerUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 4:
                PaymentUiKt.AdvisoryFooter(this.config, composer, ComposerUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 5:
                BannerComposables.bannerSection(this.config, composer, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                UiHelpers.DrawIcon(this.config, composer, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                UiComponentsKt.IntroStepsList(this.config, composer, ComposerUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 8:
                UiComponentsKt.IntroLoadingAnimation(this.config, composer, ComposerUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 9:
                AppUtilsKt.StableCoinAnimation(this.config, composer, ComposerUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 10:
                HeaderComposables.HeaderBar(this.config, composer, ComposerUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 11:
                UiComponentsKt.CallaLinHeader(this.config, composer, ComposerUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 12:
                ParcelAndComposeHelpers.showSectionHeader(this.config, composer, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                ColumnIndexHelper.columnHeader(this.config, composer, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                ProfileComposablesKt.SectionLabel(this.config, composer, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                ScreenComponents.footerNote(this.config, composer, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                ComposeUtils.ContentBox(this.config, composer, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                NoticeComposables.noticeCard(this.config, composer, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kind 18, and any value outside 0 to 17, falls through to noticeBanner, so an
            // out-of-range kind draws the banner instead of failing.
            default:
                NoticeComposables.noticeBanner(this.config, composer, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
