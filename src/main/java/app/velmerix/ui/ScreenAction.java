/*
 * Runs one navigation or UI action on a DefaultRootComponent, chosen by the tag fixed at
 * construction. Most tags push, trim or replace configurations on owner.navigationSource. Several
 * first move owner.slotNavigationSource with a StackSelector slot value and only then push a funds
 * screen, so the slot change comes before the new stack entry. Each branch returns Unit except tag
 * 10, which returns a Boolean. Any tag outside 0 to 18 falls through to the default branch.
 */
package app.velmerix.ui;

import app.analytics.ViewImpression;
import app.velmerix.send.RecipientSelection;
import app.settings3.ChangePhoneNumberConfig;
import app.settings3.DeveloperSettingsConfig;
import app.settings3.InviteConfig;
import velmerix.stats.events.UiView;
import funds.AddTokensRequest;
import funds.DepositFromExchange;
import funds.VirtualBankOnboarding;
import funds.WithdrawToExchange;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.settings3.StackTransform;
import navigation.NavigationTransform;
import com.arkivanov.decompose.router.slot.SlotNavigator;
import com.arkivanov.decompose.router.stack.StackNavigator;

/** Navigation and UI actions of the root component, selected by tag. */
public final class ScreenAction implements Function0 {
  @Override
  public final Object invoke() {
    switch (tag) {
      case 0: {
        // restartRequested is set before the stack is replaced, so it is already true while the
        // replacement runs.
        owner.restartRequested = true;
        owner.replaceStack(owner.navigationSource, new StackTransform(22));
        return Unit.INSTANCE;
      }
      case 1: {
        ((StackNavigator) owner.navigationSource).navigate(new StackFilterFunction(new SettingsConfig(ChangePhoneNumberConfig.INSTANCE), 2), new StackChangeHandler(11));
        return Unit.INSTANCE;
      }
      case 2: {
        ((StackNavigator) owner.navigationSource).navigate(new ScreenStackFilter(new SendConfig(RecipientSelection.INSTANCE), 1), new StackChangeHandler(12));
        return Unit.INSTANCE;
      }
      case 3: {
        ((StackNavigator) owner.navigationSource).navigate(new NavigationTransform(ActivityList.INSTANCE, 24), new StackChangeHandler(13));
        return Unit.INSTANCE;
      }
      case 4: {
        // The impression is recorded before either navigation call. The slot then moves with
        // nullSlot9, and only after that is the withdraw-to-exchange funds screen pushed.
        owner.eventReporter.track(new ViewImpression(UiView.WITHDRAW_TO_EXCHANGE_SELECT_EXCHANGE));
        ((SlotNavigator) owner.slotNavigationSource).navigate(StackSelector.nullSlot9, new StackValidator(16));
        ((StackNavigator) owner.navigationSource).navigate(new StackElementRemover(new FundsConfig(WithdrawToExchange.INSTANCE), 6), new StackValidator(17));
        return Unit.INSTANCE;
      }
      case 5: {
        // Tags 5 and 12 both only call owner.loadSession.
        owner.loadSession();
        return Unit.INSTANCE;
      }
      case 6: {
        ((StackNavigator) owner.navigationSource).navigate(new StackFilterFunction(new SettingsConfig(DeveloperSettingsConfig.INSTANCE), 4), new StackChangeHandler(20));
        return Unit.INSTANCE;
      }
      case 7: {
        ((StackNavigator) owner.navigationSource).navigate(new StackElementRemover(new FundsConfig(new AddTokensRequest(((Boolean) ((kotlinx.coroutines.flow.StateFlow) owner.getAddCashV3Enabled()).getValue()).booleanValue())), 2), new StackChangeHandler(19));
        return Unit.INSTANCE;
      }
      case 8: {
        ((SlotNavigator) owner.slotNavigationSource).navigate(StackSelector.nullSlot10, new StackValidator(18));
        ((StackNavigator) owner.navigationSource).navigate(new StackElementRemover(new FundsConfig(new AddTokensRequest(((Boolean) ((kotlinx.coroutines.flow.StateFlow) owner.getAddCashV3Enabled()).getValue()).booleanValue())), 7), new StackValidator(19));
        return Unit.INSTANCE;
      }
      case 9: {
        ((SlotNavigator) owner.slotNavigationSource).navigate(StackSelector.nullSlot11, new StackValidator(20));
        ((StackNavigator) owner.navigationSource).navigate(new StackElementRemover(new FundsConfig(DepositFromExchange.INSTANCE), 8), new StackValidator(21));
        return Unit.INSTANCE;
      }
      case 10: {
        NavigationSessionController timeoutHolder = owner.navSessionController;
        // Reads the expiration time first and then clears it, so a later call sees null and
        // returns true.
        Long deadline = timeoutHolder.getExpirationTime();
        timeoutHolder.setExpirationTime(null);
        // Returns false only when a deadline was set and has passed. With deadline 1000, a current
        // time of 1500 gives false, while 900 gives true. A time exactly equal to the deadline
        // also gives true, because the test is strict.
        return !(deadline != null && System.currentTimeMillis() > deadline);
      }
      case 11: {
        ((SlotNavigator) owner.slotNavigationSource).navigate(StackSelector.nullSlot12, new StackValidator(22));
        ((StackNavigator) owner.navigationSource).navigate(new StackElementRemover(new FundsConfig(VirtualBankOnboarding.INSTANCE), 9), new StackValidator(23));
        return Unit.INSTANCE;
      }
      case 12: {
        owner.loadSession();
        return Unit.INSTANCE;
      }
      case 13: {
        owner.replaceStack(owner.navigationSource, new StackTransform(21));
        return Unit.INSTANCE;
      }
      case 14: {
        ((StackNavigator) owner.navigationSource).navigate(new StackFilterFunction(new SettingsConfig(InviteConfig.INSTANCE), 3), new StackChangeHandler(14));
        return Unit.INSTANCE;
      }
      case 15: {
        ((StackNavigator) owner.navigationSource).navigate(new StackTrimmer(SuggestCombinePocketsRoute.INSTANCE, 0), new StackChangeHandler(15));
        return Unit.INSTANCE;
      }
      case 16: {
        ((StackNavigator) owner.navigationSource).navigate(new StackElementRemover(new FundsConfig(new AddTokensRequest(((Boolean) ((kotlinx.coroutines.flow.StateFlow) owner.getAddCashV3Enabled()).getValue()).booleanValue())), 0), new StackChangeHandler(16));
        return Unit.INSTANCE;
      }
      case 17: {
        ((SlotNavigator) owner.slotNavigationSource).navigate(StackSelector.nullSlot7, new StackValidator(13));
        // Moves the slot with nullSlot7 first, then asks the owner to open an external page,
        // passing a title and false as the third argument.
        owner.openExternalUrl("https://reserve.mento.org/", "Mento", false);
        return Unit.INSTANCE;
      }
      case 18: {
        ((StackNavigator) owner.navigationSource).navigate(new StackTrimmer(SuggestCombinePocketsRoute.INSTANCE, 1), new StackChangeHandler(17));
        return Unit.INSTANCE;
      }
      default: {
        ((StackNavigator) owner.navigationSource).navigate(new StackElementRemover(new FundsConfig(new AddTokensRequest(((Boolean) ((kotlinx.coroutines.flow.StateFlow) owner.getAddCashV3Enabled()).getValue()).booleanValue())), 1), new StackChangeHandler(18));
        return Unit.INSTANCE;
      }
    }
  }

  public final int tag;

  public final DefaultRootComponent owner;

  public ScreenAction(final DefaultRootComponent owner, final int tag) {
    this.tag = tag;
    this.owner = owner;
  }
}
