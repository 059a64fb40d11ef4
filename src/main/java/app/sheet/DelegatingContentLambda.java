/*
 * Holds up to five captured values and a kind code, and when invoked with a Composer renders one
 * of eight composable branches chosen by kind, passing the values in a kind-specific order. Four
 * typed constructors fix kind at 5, 4, 3 or 7. The general constructor accepts any kind and stores
 * its arguments under the matching field names. invoke casts each field to the type its branch's
 * composable expects, so a field holding the wrong type for its kind fails with ClassCastException
 * at render time. Every branch returns Unit.
 */
package app.sheet;

import kotlinx.collections.immutable.ImmutableList;
import app.ui2.DefaultText;
import search.UiHelpers;
import app.util4.AppUtilsKt;
import pockets.PocketScreens;
import app.send.ui.SendComposables;
import app.currency.LocalCurrency;
import app.concurrent.ScreenHelpers;
import velmerix.stats.events.ComposeUtils;
import buttons.ButtonHelpers;
import balance.BalanceState;

import currency.FormattedAmount;
import funds.ActionHandler;
import money.CustomCurrency;
import tasks.DeleteContinuation;
import columns.ColumnIndexHelper;
import material.SmallAmountSignificant;
import foundation.ButtonStyle;
import lambdas.ComposableFunction;
import modifiers.Modifier2;
import modifiers.ItemSlot;

import runtime.Composer;
import runtime.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingContentLambda implements Function2 {

    /**
     * What each field holds depends on kind rather than on its name; the branch in invoke for that
     * kind decides the type, for example name is a Function1 in kinds 2 and 4 and an ItemSlot in
     * kind 1.
     */
    public final Object callback;
    public final int kind;
    public final Object modifier;
    public final Object name;
    public final Object owner;
    public final Object params;

    /**
     * Kind 5 constructor; the trailing int is not stored.
     */
    public DelegatingContentLambda(
            ImmutableList owner,
            ImmutableList params,
            String name,
            Function1 callback,
            Modifier2 modifier,
            int i) {
        // Kind 5: owner and params are the two ImmutableList, name is the string, and callback
        // is the selection handler.
        kind = 5;
        this.owner = owner;
        this.params = params;
        this.name = name;
        this.callback = callback;
        this.modifier = modifier;
    }

    /**
     * General form: kind comes from the caller and the other arguments are stored without any type
     * check, so the caller must supply exactly the types that branch's casts expect. The int
     * before kind is not stored.
     */
    public DelegatingContentLambda(
            Object owner, Object modifier, Object params, Object callback, Object name, int i, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.modifier = modifier;
        this.params = params;
        this.callback = callback;
        this.name = name;
    }

    /**
     * Kind 4: the three LocalCurrency values reach SelectionRow in the order owner, params,
     * callback, followed by name as the selection handler and then the modifier.
     */
    public DelegatingContentLambda(
            LocalCurrency owner,
            LocalCurrency params,
            LocalCurrency callback,
            Function1 name,
            Modifier2 modifier,
            int i) {
        kind = 4;
        this.owner = owner;
        this.params = params;
        this.callback = callback;
        this.name = name;
        this.modifier = modifier;
    }

    /**
     * Kind 3: stored so that AppUtilsKt.ActionButton receives name, owner, modifier, params and
     * callback in that order.
     */
    public DelegatingContentLambda(
            String name,
            Function0 owner,
            ItemSlot modifier,
            String params,
            Function0 callback,
            int i) {
        kind = 3;
        this.name = name;
        this.owner = owner;
        this.modifier = modifier;
        this.params = params;
        this.callback = callback;
    }

    /**
     * Kind 7: no case label matches 7, so invoke takes the default branch, which renders
     * SearchTextField with name, owner, params, modifier and callback.
     */
    public DelegatingContentLambda(
            String name,
            Function1 owner,
            String params,
            Modifier2 modifier,
            DefaultText callback,
            int i) {
        kind = 7;
        this.name = name;
        this.owner = owner;
        this.params = params;
        this.modifier = modifier;
        this.callback = callback;
    }

    /**
     * obj must be the Composer and obj2 a boxed Integer. The Integer is only null-checked through
     * getClass and its value is never read. Each branch instead derives its flags from its own
     * fixed constant through updateChangedFlags.
     */
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int kind = this.kind;
        switch (kind) {
            // Kind 0 is reachable only through the general constructor; owner, modifier, params,
            // callback and name go to ColumnIndexHelper.render in that order.
            case 0: {
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerUtils.updateChangedFlags(9);
                DeleteContinuation y = (DeleteContinuation) this.callback;
                String name = (String) this.name;
                ColumnIndexHelper.render((QuotaContinuation) this.owner,
                        (Modifier2) this.modifier, (InvalidationTracker) this.params, y, name, composer, flags);
                return Unit.INSTANCE;
            }
            // Kind 1: both owner and modifier must be ImmutableList, because PocketList takes them
            // as its first two arguments.
            case 1: {
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerUtils.updateChangedFlags(1);
                ActionHandler handler = (ActionHandler) this.params;
                CustomCurrency currency = (CustomCurrency) this.callback;
                ItemSlot slot = (ItemSlot) this.name;
                PocketScreens.PocketList((ImmutableList) this.owner,
                        (ImmutableList) this.modifier, handler, currency, slot, composer, flags);
                return Unit.INSTANCE;
            }
            // Kind 2: modifier carries the BalanceState here, and params and name both carry
            // Function1 callbacks.
            case 2: {
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerUtils.updateChangedFlags(1);
                Function0 callback = (Function0) this.callback;
                Function1 name = (Function1) this.name;
                ScreenHelpers.BalanceSection((FormattedAmount) this.owner,
                        (BalanceState) this.modifier, (Function1) this.params, callback, name, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerUtils.updateChangedFlags(1);
                String text = (String) this.params;
                Function0 continuation = (Function0) this.callback;
                AppUtilsKt.ActionButton((String) this.name, (Function0) this.owner,
                        (ItemSlot) this.modifier, text, continuation, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerUtils.updateChangedFlags(1);
                Function1 onSelect = (Function1) this.name;
                Modifier2 j0Modifier = (Modifier2) this.modifier;
                ComposeUtils.SelectionRow((LocalCurrency) this.owner,
                        (LocalCurrency) this.params, (LocalCurrency) this.callback, onSelect, j0Modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerUtils.updateChangedFlags(1);
                Function1 onSelect = (Function1) this.callback;
                Modifier2 j0Modifier = (Modifier2) this.modifier;
                SendComposables.RecentAndAllContacts((ImmutableList) this.owner,
                        (ImmutableList) this.params, (String) this.name, onSelect, j0Modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // Kind 6: name carries the ComposableFunction content slot and callback carries the
            // ButtonStyle.
            case 6: {
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerUtils.updateChangedFlags(24577);
                ComposableFunction content = (ComposableFunction) this.name;
                ButtonHelpers.ActionButton((Function0) this.owner, (ItemSlot) this.modifier, (SmallAmountSignificant) this.params,
                        (ButtonStyle) this.callback, content, composer, flags);
                return Unit.INSTANCE;
            }
            // Reached for any kind outside 0 to 6, which includes the 7 set by the search-field
            // constructor.
            default: {
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerUtils.updateChangedFlags(3073);
                Modifier2 j0Modifier = (Modifier2) this.modifier;
                DefaultText defaultText = (DefaultText) this.callback;
                UiHelpers.SearchTextField((String) this.name, (Function1) this.owner, (String) this.params, j0Modifier, defaultText,
                        composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
