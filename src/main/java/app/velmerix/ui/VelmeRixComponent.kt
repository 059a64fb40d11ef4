/*
 * Delegates ComponentContext to the given context, holds the data sources and event reporter,
 * tracks lifecycle start and stop in a flag, and exposes a cold flow of every token.
 */
package app.velmerix.ui

import app.account.sync.AccountProvider
import app.analytics.EventReporter
import app.analytics.InAppReview
import app.appdata.AppDataRepository
import currency.exchange.ExchangeRateDao
import kotlinx.coroutines.flow.emitAll
import app.store.TokenDao
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.doOnStart
import com.arkivanov.essenty.lifecycle.doOnStop
import kotlin.time.Duration.Companion.seconds

class VelmeRixComponent(
    componentContext: ComponentContext,
    val tokenDao: TokenDao,
    val exchangeRateDao: ExchangeRateDao,
    val accountProvider: AccountProvider,
    val appDataRepository: AppDataRepository,
    val eventReporter: EventReporter,
) : ComponentContext by componentContext {
    /**
     * True between lifecycle start and stop; it is set only by the callbacks registered in init.
     */
    var pending = false

    /** Point in time 20 seconds after this component was created. */
    val deadline =
        System.currentTimeMillis() +
            20.seconds.inWholeMilliseconds

    init {
        lifecycle.doOnStart { pending = true }
        lifecycle.doOnStop { pending = false }
    }

    /** Reports that the Play review flow ran to its end (an InAppReview event). */
    fun reportInAppReviewFlowCompleted() {
        eventReporter.report(InAppReview("completed"))
    }

    /**
     * Cold flow: each collector gets a fresh tokenDao.observeAll() subscription, whose values are
     * re-emitted unchanged.
     */
    val cacheScope =
        kotlinx.coroutines.flow.flow {
            emitAll(tokenDao.observeAll())
        }
}
