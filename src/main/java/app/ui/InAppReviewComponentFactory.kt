package app.ui

import org.koin.core.scope.Scope

/** The Koin scope that builds the Home tab's in-app review child. */
class InAppReviewComponentFactory(val scope: Scope)
