/*
 * Suspend lambdas that total a map of tokens in US dollars, using a second map that is passed to
 * every conversion. g builds a new instance, stores both maps on it and runs invokeSuspend at
 * once. Mode 0 converts each token's money and adds the amounts into a BigInteger, then returns
 * the total as a Float. Mode 1 returns null for an empty map and otherwise gathers every token's
 * money into a list and hands it to sumMoney.
 */
package app.home;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import currencies.CurrencyCompanion;
import currency.Currency2;
import currency.Money2;
import currency.Money2;

import app.math.BigIntegers;
import app.resources.model.UiComponentsKt;
import app.store.Token2;
import app.util.ParcelAndComposeHelpers;

import kotlin.Unit;

public final class CurrencyTotalCoroutine extends gc.SuspendLambda implements pc.c_2 {
    /**
     * Values are read as Token2, and only their money field is used.
     */
    public Map amounts;
    /**
     * Not read directly here; it is only forwarded to convertMoney or sumMoney.
     */
    public Map rates;
    public final int mode;

    /**
     * The int is passed to the superclass and mode is always set to 0, the Float-total path.
     */
    public CurrencyTotalCoroutine(int mode, kotlin.coroutines.Continuation continuation) {
        super(mode, continuation);
        this.mode = 0;
    }

    /**
     * Arity 3 matches g's two maps plus the continuation, and mode 1 selects the sumMoney path.
     */
    public CurrencyTotalCoroutine(kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.mode = 1;
        CurrencyCompanion companion = Currency2.companion;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        Map map = (Map) obj;
        Map map2 = (Map) obj2;
        kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) obj3;
        switch (mode) {
            case 0:
                // Builds a fresh instance for every call, so running totals never share fields
                // between calls.
                CurrencyTotalCoroutine currencyTotalCoroutine = new CurrencyTotalCoroutine(3, continuation2);
                currencyTotalCoroutine.amounts = (Map) map;
                currencyTotalCoroutine.rates = (Map) map2;
                return currencyTotalCoroutine.invokeSuspend(Unit.INSTANCE);
            default:
                CurrencyCompanion companion = Currency2.companion;
                CurrencyTotalCoroutine currencyTotalCoroutine2 = new CurrencyTotalCoroutine(continuation2);
                currencyTotalCoroutine2.amounts = (Map) map;
                currencyTotalCoroutine2.rates = (Map) map2;
                return currencyTotalCoroutine2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        fc.CoroutineSingletons coroutineSingletons = fc.CoroutineSingletons.COROUTINE_SUSPENDED;
        wc.x_2.Q(obj);
        Map map = amounts;
        Map map2 = rates;
        switch (mode) {
            case 0:
                // total of all token amounts converted to USD, as a float
                currency.Currency2 currency2 = currency.Currency2.USD;
                BigInteger bigInteger = BigIntegers.ZERO;
                // A token is skipped when its conversion, its amount or the sum is null, so
                // nothing convertible yields a total of zero. For example, converted amounts 150
                // and 250 give 400.
                for (Token2 token2 : (Iterable<Token2>) map.values()) {
                    Money2 convertMoney = UiComponentsKt.convertMoney(token2.money, currency2, map2);
                    if (convertMoney != null) {
                        BigInteger amount = convertMoney.getAmount();
                        if (amount != null) {
                            BigInteger sum = ParcelAndComposeHelpers.addBig(amount, bigInteger);
                            if (sum != null) {
                                bigInteger = sum;
                            }
                        }
                    }
                }
                // The total is wrapped as USD money and its decimal value is narrowed to a float.
                return Float.valueOf(Money2.Companion.of(bigInteger, currency2).getDecimal().floatValue());
            default:
                // An empty map gives null here, while mode 0 would give zero.
                if (map.isEmpty()) {
                    return null;
                }
                // Sized to the map so that adding every entry needs no growth.
                ArrayList arrayList = new ArrayList(map.size());
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    arrayList.add(((Token2) entry.getValue()).money);
                }
                return UiComponentsKt.sumMoney(arrayList, Currency2.USD, map2);
        }
    }
}
