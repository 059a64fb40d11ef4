/*
 * Looks up a country code, syncs campaigns for that code and an amount, then returns a flow of
 * campaign cards read from the local database. The coroutine is a label-driven state machine:
 * label 1 means the country-code lookup is pending and label 2 means the sync is pending, with
 * amount and countryCode kept in fields so they survive each suspension. Each invoke builds its
 * own instance through create, so separate calls keep separate state.
 */
package app.home

import account.QueryMapper
import androidx.room.coroutines.createFlow
import app.coroutines2.ActionUrl
import app.coroutines2.Campaign
import app.coroutines2.CampaignRepositoryImpl
import app.home.RepositoryDependencies as CampaignFeed
import campaigns.CampaignWindow
import app.locale2.CountryCodes
import kotlinx.coroutines.flow.map
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class CampaignLoader(
    val feed: CampaignFeed,
    completion: kotlin.coroutines.Continuation<Any?>?
) : gc.i_2(2, completion), Function2<Any?, Any?, Any?> {
    var countryCode: String? = null
    var label: Int = 0
    var amount: Float = 0f

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        // The copy keeps the feed and stores the float argument as amount; label starts at 0, so
        // the new instance begins at the lookup.
        val loader = CampaignLoader(feed, completion as kotlin.coroutines.Continuation<Any?>)
        loader.amount = (value as Number).toFloat()
        return loader
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val floatValue = (p1 as Number).toFloat()
        val completion = p2 as kotlin.coroutines.Continuation<Any?>
        return (create(floatValue, completion) as CampaignLoader).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o1: Result<Any?>): Any? {
        // getOrThrow rethrows a failure from the resumed step before any label is checked.
        var result = o1.getOrThrow()
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = this.label
        val feed = this.feed
        val repository = feed.campaignRepository
        val code: String
        // Label 2 means the sync finished; only the saved country code is needed to build the
        // query.
        if (state == 2) {
            code = this.countryCode as String
            wc.x_2.Q(result)
        } else {
            val currentAmount: Float
            if (state == 1) {
                currentAmount = this.amount
                wc.x_2.Q(result)
            } else if (state == 0) {
                wc.x_2.Q(result)
                currentAmount = this.amount
                val useCase = feed.getCountryCodesUseCase
                // amount and label are stored before starting the lookup, so a resume at label 1
                // reads the same amount.
                this.amount = currentAmount
                this.label = 1
                result = suspend { useCase() }.startCoroutineUninterceptedOrReturn(this)
                // When the lookup suspends, COROUTINE_SUSPENDED is returned and the rest runs on
                // resume; otherwise its value falls through at once.
                if (result === suspended) {
                    return suspended
                }
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Reached both straight after an immediate lookup and on resume at label 1; the
            // resolved code is saved before the sync so label 2 can reuse it.
            code = (result as CountryCodes).resolve()
            this.countryCode = code
            this.label = 2
            if (suspend { (repository as CampaignRepositoryImpl).syncCampaigns(code, currentAmount) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        val repositoryImpl = repository as CampaignRepositoryImpl
        // Both bounds are offsets back from the current time; at 1,000,000 ms with offsets 600,000
        // and 0 the window runs from 400,000 to 1,000,000.
        val startTimeMs = System.currentTimeMillis() - CampaignWindow.startOffsetMs
        val endTimeMs = System.currentTimeMillis() - CampaignWindow.endOffsetMs
        val database = repositoryImpl.database
        // Re-query whenever the campaigns table changes
        val tables = arrayOf("campaigns")
        // QueryMapper receives the code, both bounds and the database; the flow is built with
        // false and the campaigns table.
        val mapper = QueryMapper(code, startTimeMs, endTimeMs, database)
        val queryFlow = createFlow(database, false, tables, mapper)
        // Each stored row becomes a campaign card; an empty action title or icon counts as none.
        return queryFlow.map { entries ->
            entries.map {
                Campaign(it.id, it.title, it.description, it.buttonLabel,
                    ActionUrl(it.actionUrl.url, it.actionUrl.title?.takeIf { it.isNotEmpty() }, it.actionUrl.icon?.takeIf { it.isNotEmpty() }),
                    it.imageUrl, it.surfaceColor, it.dismissedAt)
            }
        }
    }
}
