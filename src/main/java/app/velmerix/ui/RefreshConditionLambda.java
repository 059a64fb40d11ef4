/*
 * Decides whether a refresh condition holds. It checks, in order, the owner's pending flag and
 * deadline, the age of the app settings and of the account, and whether the total balance in USD
 * reaches a minimum. f copies its five inputs into a fresh instance, which evaluates them without
 * suspending and returns a Boolean. The first failing check returns false.
 */
package app.velmerix.ui;

import app.account.sync.Account2;
import app.appdata.AppData;
import currency.Currency2;
import currency.Money2;
import exchange.MoneyConverter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import wallet.TokenBalance;

/** Checks whether the timing and total USD balance conditions are all met. */
public final class RefreshConditionLambda extends gc.i_2
    implements pc.f_2 {
  @Override
  public final Object f(final Object p1, final Object p2, final Object p3, final Object p4,
      final Object p5, final Object p6) {
    kotlin.coroutines.Continuation completion = ((kotlin.coroutines.Continuation) p6);
    RefreshConditionLambda lambda = new RefreshConditionLambda(owner, completion);
    lambda.balances = ((Map) p1);
    lambda.quotes = ((Map) p2);
    lambda.account = (Account2) p3;
    lambda.settings = (AppData) p4;
    lambda.now = ((Number) p5).longValue();
    return lambda.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    wc.x_2.Q($result);
    Map balances = this.balances;
    Map quotes = this.quotes;
    Account2 account = this.account;
    AppData settings = this.settings;
    long now = this.now;
    // Checks run cheapest first and stop at the first failure, so the balance sum runs only after
    // every timing rule has passed.
    if (owner.pending) {
      return Boolean.FALSE;
    }
    if (now < owner.deadline) {
      return Boolean.FALSE;
    }
    // Elapsed time is now minus settings.updatedAt, in milliseconds. For example, now 10000 and
    // updatedAt 4000 give 6000 ms, and a negative comparison with Thresholds.minUpdateAge rejects
    // it.
    if (yc.b_2.c(app.ui2.G_2.b0(now - settings.updatedAt,
          kotlin.time.DurationUnit.MILLISECONDS), Thresholds.minUpdateAge) < 0) {
      return Boolean.FALSE;
    }
    // This null check has to come before the account age test, which reads account.createdAt.
    if (account == null) {
      return Boolean.FALSE;
    }
    if (yc.b_2.c(app.ui2.G_2.b0(now - account.createdAt,
          kotlin.time.DurationUnit.MILLISECONDS), Thresholds.minAccountAge) < 0) {
      return Boolean.FALSE;
    }
    // Only the amount of each TokenBalance value is collected; the map keys are ignored, and an
    // empty map gives an empty list.
    ArrayList amounts = new ArrayList(balances.size());
    Iterator iterator = balances.entrySet().iterator();
    while (iterator.hasNext()) {
      amounts.add(((TokenBalance) ((Map.Entry) iterator.next()).getValue()).amount);
    }
    Money2 total = MoneyConverter.sumMoney(((List) amounts),
        Currency2.USD,quotes);
    // A null USD sum counts as not met rather than as zero.
    if (total == null) {
      return Boolean.FALSE;
    }
    // A total exactly equal to Thresholds.minBalance passes, because the test is >= 0.
    return total.compareTo(Thresholds.minBalance) >= 0;
  }

  public Map balances;

  public Map quotes;

  public Account2 account;

  public AppData settings;

  public long now;

  public final VelmeRixComponent owner;

  public RefreshConditionLambda(final VelmeRixComponent owner, final kotlin.coroutines.Continuation completion) {
    super(6,completion);
    this.owner = owner;
  }
}
