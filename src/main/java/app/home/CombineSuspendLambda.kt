/*
 * Combines two upstream values into one result, with kind choosing the pair and what gets built: a
 * list of promotion and campaign items, a backup of wallets, a ratio of two exchange rates, or the
 * first available file chooser request. Each call of call builds a fresh instance that carries the
 * two inputs in primary and secondary and runs invokeSuspend on it at once. The result is
 * therefore computed synchronously, and no state is shared between calls.
 */
package app.home

import backup.cashlinks.BurnerWallet
import backup.cashlinks.CashLinksBackup
import campaigns.Campaign
import app.coroutines2.Promotion
import app.callalin.CallaLin
import continuations.Resumable
import coroutines.SuspendBlock
import currency.exchange.ExchangeRate
import functions.TriFunction
import app.promo.CampaignItem
import app.promo.PromotionItem
import lists.ListSupport
import util.SharedUtils
import wallets.BackupContext
import app.webview.FileChooserRequest

class CombineSuspendLambda(
    arity: Int,
    completion: Resumable?,
    val kind: Int
) : SuspendBlock(arity, completion), TriFunction {
    var secondary: Any? = null
    var primary: Any? = null

    override fun call(o: Any?, o1: Any?, o2: Any?): Any? = when (kind) {
        0 -> {
            val promotion = o as Promotion?
            val campaigns = o1 as List<*>?
            val next = CombineSuspendLambda(3, o2 as Resumable?, 0)
            next.primary = promotion
            next.secondary = campaigns
            next.invokeSuspend(Unit)
        }

        1 -> {
            val cashLinks = o as List<*>?
            val context = o1 as BackupContext?
            val next = CombineSuspendLambda(3, o2 as Resumable?, 1)
            next.secondary = cashLinks
            next.primary = context
            next.invokeSuspend(Unit)
        }

        2 -> {
            val first = o as ExchangeRate?
            val second = o1 as ExchangeRate?
            val next = CombineSuspendLambda(3, o2 as Resumable?, 2)
            next.primary = first
            next.secondary = second
            next.invokeSuspend(Unit)
        }

        else -> {
            val first = o as FileChooserRequest?
            val second = o1 as FileChooserRequest?
            val next = CombineSuspendLambda(3, o2 as Resumable?, 3)
            next.primary = first
            next.secondary = second
            next.invokeSuspend(Unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? = when(kind) {
        0-> {
            // Checks the passed result for a failure before building anything.
            SharedUtils.throwOnFailure(result)
            val promotion = primary as Promotion?
            val list = secondary as List<Campaign>
            val items = ArrayList<Any>()
            // A present promotion always comes first, followed by one item per campaign in input
            // order.
            if (promotion != null) {
                items.add(PromotionItem(promotion))
            }
            val campaignItems = ArrayList<Any>(list.size)
            for (campaign in list) {
                campaignItems.add(CampaignItem(campaign))
            }
            items.addAll(campaignItems)
            ListSupport.wrap(items)
        }

        1->{
            SharedUtils.throwOnFailure(result)
            val list = secondary as List<CallaLin>
            val context = primary as BackupContext
            val wallets = ArrayList<BurnerWallet>(list.size)
            for (callaLin in list) {
                wallets.add(BurnerWallet(callaLin.key, context.label))
            }
            // Turning the list into a set drops wallets that compare equal, so duplicate entries
            // collapse into one.
            val set = wallets.toSet()
            CashLinksBackup(set)
        }

        2->{
            SharedUtils.throwOnFailure(result)
            val first = primary as ExchangeRate?
            val second = secondary as ExchangeRate?
            if (first == null || second == null) null
            else {
                // A first rate of 2 and a second of 5 give 2.5.
                val ratio = second.rate / first.rate
                ratio
            }
        }
        else->{
            SharedUtils.throwOnFailure(result)
            val first = primary as FileChooserRequest?
            val second = secondary as FileChooserRequest?
            first ?: second
        }
    }
}
