/*
 * A screen component whose offers state starts as Loading. On creation it launches two jobs in
 * component scopes: one writes an interested-account update into the feature interest store, and
 * the other collects that store's interests through a SafeFlow driving ObserveOffersCoroutine. run
 * forwards to the injected handler.
 */
package app.cashback

import app.cache.FeatureInterestStore
import app.send.ui.SendComposables
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

internal class AddCashComponent2(componentContext: ComponentContext, internal val featureInterestRepository: FeatureInterestStore, private val handler: Runnable2) : ComponentContext by componentContext, Runnable2 {
	private val offersFlow = MutableStateFlow<LoadResult>(Loading)
	internal val offersState: StateFlow<LoadResult> = offersFlow.asStateFlow()

	init {
		val instance = SendComposables.componentScope(this)
		instance.launch { ObserveInterestsCoroutine(this@AddCashComponent2)() }
		val instance2 = SendComposables.componentScope(this)
		SafeFlow(featureInterestRepository.interests, ObserveOffersCoroutine(this, null), 12).launchIn(instance2)
	}

	override fun run() {
		handler.run()
	}
}
