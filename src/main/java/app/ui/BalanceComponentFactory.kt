package app.ui

import org.koin.core.scope.Scope

/** The Koin scope that builds the Home tab's balance child. */
class BalanceComponentFactory(val scope: Scope)
