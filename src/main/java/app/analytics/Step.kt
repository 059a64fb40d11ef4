/*
 * Onboarding step event whose result defaults to SUCCESS when the caller omits it.
 */
package app.analytics

import app.send.ui.SendComposables as AnalyticsEvent
import velmerix.stats.events.OnboardingStep
import velmerix.stats.events.OnboardingStepResult as StepResult

data class Step(val name: OnboardingStep, val result: StepResult = StepResult.SUCCESS) : AnalyticsEvent()
