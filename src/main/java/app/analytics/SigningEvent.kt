package app.analytics

import app.send.ui.SendComposables

/** A dapp message signed after the user's approval; [isTypedMessage] for EIP-712 typed data. */
data class SigningEvent(val isTypedMessage: Boolean) : SendComposables()
