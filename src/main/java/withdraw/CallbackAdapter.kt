/*
 * Turns many one-argument callbacks into one function-reference class. Each instance holds a
 * receiver and an index, and invoke casts both the receiver and the argument to the types that
 * index expects. It then either calls a component method or runs the behaviour inline. The inline
 * branches edit text-field values, handle hardware key input, move view focus, register listeners,
 * update component state flows or report carousel events. The index must match the receiver and
 * argument supplied at construction; if it does not, the cast throws a ClassCastException.
 */
package withdraw

import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.requestInteropFocus
import androidx.compose.ui.focus.toAndroidFocusDirection
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import app.analytics.CarouselItemEvent
import app.analytics.EventsSubmitter
import app.analytics.UserDataSubmitter
import app.data.Exchange
import app.home.HomeComponent
import app.home.HomeTab
import app.home.MainComponent
import app.promo.AddCashPromotion
import app.promo.PromotionItem
import app.ui.screen.AddressStatus
import app.ui.screen.ExchangeSelector
import app.ui.screen.SwapComponent
import app.ui.util3.LayoutResult
import cash.history.HistoryItem
import common.KeyCommandAction
import currency.Token
import events.EventArgs
import funds.OfferUi
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import ramp.RampComponent
import ramp.RampTimer
import ramp.presenter.RampPresenter
import ramp.state.Lifecycle
import timing.Durations

// Bound function reference whose target call is selected by index.
class CallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val index: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Dispatches on index. Any index outside 0 to 28 falls into the RampTimer branch, so an
     * unknown index still casts the receiver as RampTimer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (index) {
        // Indexes 0 and 2 make the same onEvent call; index 1 forwards a String to onTextInput.
        0 -> (receiver as AnalyticsSink).onEvent(p1 as EventArgs)
        1 -> (receiver as AnalyticsSink).onTextInput(p1 as String)
        2 -> (receiver as AnalyticsSink).onEvent(p1 as EventArgs)
        3 -> (receiver as WithdrawComponent).onTokenSelected(p1 as Token)
        // Inserts a typed character into the offramp amount at the current selection, replacing
        // any selected range. Example: text "12" with caret at 1 and char '5' gives "152" with
        // caret at 2; selection 0..2 gives "5" with caret at 1.
        4 -> {
            val char = p1 as Char
            val component = receiver as OfframpComponent
            val state = component.state
            val text = state.value.amountState.amount.text
            val selection = state.value.amountState.amount.selection
            val start = selection.start
            val end = selection.end
            val newText = if (selection.collapsed) {
                StringBuilder(text).insert(start, char).toString()
            } else {
                text.replaceRange(start, end, char.toString()).toString()
            }
            // The caret is placed one past the selection start, which is right for both the insert
            // path and the replace path.
            val cursor = start + 1
            component.updateAmount(
                TextFieldValue(text = newText, selection = TextRange(cursor, cursor)),
                showThousandSeparator = false,
            )
            Unit
        }
        5 -> (receiver as OfframpComponent).onOfferSelected(p1 as OfferUi)
        // Indexes 6 to 10 compare the bound receiver with the argument by equals and return that
        // Boolean.
        6 -> receiver == p1
        7 -> receiver == p1
        8 -> receiver == p1
        9 -> receiver == p1
        10 -> receiver == p1
        // Handles a hardware key event for a text field and returns whether it was consumed. A
        // printable key-down is committed as text; otherwise a key-down goes through the key
        // mapping as a command.
        11 -> {
            val keyEvent = p1 as ComposeKeyEvent
            val nativeEvent = keyEvent.nativeKeyEvent
            val keyInput = receiver as TextFieldKeyInput
            var typedCommand: CommitTextCommand? = null
            // Only key-down events whose Unicode char is not an ISO control character can yield
            // typed text.
            if (nativeEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(nativeEvent.unicodeChar)) {
                val combiner = keyInput.keyCombiner
                val unicodeChar = nativeEvent.unicodeChar
                // A dead key is remembered and combined with the next typed character
                val codePoint: Int? = if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                    // The accent flag is masked off so that only the accent code point is stored;
                    // this keystroke produces no code point itself.
                    combiner.deadKeyCode = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                    null
                } else {
                    val deadKeyCode = combiner.deadKeyCode
                    if (deadKeyCode != null) {
                        combiner.deadKeyCode = null
                        // getDeadChar returns 0 when the accent and the base character cannot
                        // combine; the plain character is then typed and the accent is dropped.
                        // The stored dead key is cleared either way.
                        KeyCharacterMap.getDeadChar(deadKeyCode, unicodeChar).takeIf { it != 0 } ?: unicodeChar
                    } else {
                        unicodeChar
                    }
                }
                // After a dead key, codePoint is null, so typedCommand stays null and the event
                // continues to the command mapping below.
                if (codePoint != null) {
                    // appendCodePoint also handles characters outside the Basic Multilingual
                    // Plane. New cursor position 1 places the caret after the committed text.
                    typedCommand = CommitTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                }
            }
            val selectionState = keyInput.preparedSelectionState
            val editable = keyInput.editable
            var handled = false
            // A typed character counts as handled only when the field is editable; in a read-only
            // field the event is reported unhandled.
            if (typedCommand != null) {
                if (editable) {
                    keyInput.apply(listOf(typedCommand))
                    // Typing resets the cached horizontal caret position, so later vertical moves
                    // start from the new caret.
                    selectionState.cachedX = null
                    handled = true
                }
            } else if (keyEvent.type == KeyEventType.KeyDown) {
                val command = keyInput.keyMapping.map(keyEvent)
                // Commands that edit text are skipped for non-editable fields, while commands that
                // do not edit text still run.
                if (command != null && (!command.editsText || editable)) {
                    // consumed starts true and is handed to the action; whatever it holds
                    // afterwards becomes the return value.
                    val consumed = Ref.BooleanRef()
                    consumed.element = true
                    val action = KeyCommandAction(command, keyInput, consumed, 7)
                    val layoutResult = keyInput.state.layoutResult
                    val value = keyInput.value
                    val offsetMapping = keyInput.offsetMapping
                    val preparedSelection = TextFieldPreparedSelection(value, offsetMapping, layoutResult, selectionState)
                    val annotatedString = preparedSelection.annotatedString
                    action.invoke(preparedSelection)
                    // A new value is sent only when the prepared selection or text differs from
                    // the current value.
                    if (preparedSelection.selection != value.selection || annotatedString != value.annotatedString) {
                        keyInput.onValueChange.invoke(value.copy(annotatedString, preparedSelection.selection))
                    }
                    // After any mapped command the next edit is forced into a fresh undo snapshot;
                    // this is skipped when there is no undo manager.
                    keyInput.undoManager?.forceNextSnapshot = true
                    handled = consumed.element
                }
            }
            handled
        }
        // Registers an end-of-apply-changes listener only once; a listener already in the list is
        // not added again.
        12 -> {
            val listener = p1 as () -> Unit
            val listeners = (receiver as AndroidComposeView).endApplyChangesListeners
            if (listeners.indexOf(listener) < 0) {
                listeners.add(listener)
            }
            Unit
        }
        // Looks for the next Android view in the given direction and asks it to take focus. Enter
        // and Exit are not handled and return false.
        13 -> {
            val focusDirection = p1 as FocusDirection
            val view = receiver as AndroidComposeView
            var moved = false
            if (focusDirection != FocusDirection.Enter && focusDirection != FocusDirection.Exit) {
                // A direction with no Android equivalent throws instead of being ignored.
                val androidDirection = toAndroidFocusDirection(focusDirection)
                    ?: throw IllegalStateException("Invalid focus direction")
                val rect = view.focusedRect()?.toAndroidRect()
                val finder = FocusFinder.getInstance()
                // Without a focused rect the search starts from the view that currently has focus.
                // Otherwise it starts from the rect, which is also passed on to the target view.
                val next = if (rect == null) {
                    finder.findNextFocus(view, view.findFocus(), androidDirection)
                } else {
                    finder.findNextFocusFromRect(view, rect, androidDirection)
                }
                if (next != null) {
                    moved = next.requestInteropFocus(androidDirection, rect)
                }
            }
            moved
        }
        // Selects the exchange and preselects a token only when exactly one of its tokens is
        // available. Example: with tokens A, B, C and only B available, B is chosen; with A and B
        // both available, null is passed.
        14 -> {
            val exchange = p1 as Exchange
            val selector = receiver as ExchangeSelector
            val selected = exchange.tokens.filterTo(ArrayList()) { it in selector.availableTokens }
                .let { if (it.size == 1) it else null }
            selector.selectExchange(selected?.first(), exchange)
            Unit
        }
        // Stores the address and sets status Invalid before validate runs, so validation sees the
        // new text and the edited flag.
        15 -> {
            val address = p1 as String
            val component = receiver as SwapComponent
            component.state.update { it.copy(address = address, status = AddressStatus.Invalid) }
            component.addressEdited = true
            component.validate()
            Unit
        }
        // Same sequence as the address branch, applied to the amount and its edited flag.
        16 -> {
            val amount = p1 as String
            val component = receiver as SwapComponent
            component.state.update { it.copy(amount = amount, status = AddressStatus.Invalid) }
            component.amountEdited = true
            component.validate()
            Unit
        }
        17 -> {
            val layoutResult = p1 as LayoutResult
            val component = receiver as MainComponent
            component.state.update { it.copy(layoutResult = layoutResult) }
            Unit
        }
        18 -> {
            // Tracks the visible carousel item. When the index changes, the previously visible
            // item is reported at its old index before the index moves; then the current item is
            // always reported. An empty carousel reports nothing.
            val item = p1 as PromotionItem
            val main = receiver as MainComponent
            val promotions = main.uiState.value.carouselItems.takeIf { it.isNotEmpty() }
            if (promotions != null) {
                // If the item is absent, newIndex is -1 and is stored and reported as is; on the
                // next change, getOrNull(-1) finds no old item to report.
                val newIndex = promotions.indexOfFirst { it.item == item.item }
                val current = main.visibleItemIndex
                val reporter = main.eventReporter
                if (current != newIndex) {
                    val old = promotions.getOrNull(current)
                    if (old != null) {
                        // AddCashPromotion items are reported under the fixed name add_cash; all
                        // others use their item's analyticsName.
                        val name = if (old is AddCashPromotion) "add_cash" else old.item.analyticsName()
                        reporter.report(CarouselItemEvent(name, main.visibleItemIndex, null, 44))
                    }
                    main.visibleItemIndex = newIndex
                }
                val name = if (item !is AddCashPromotion) item.item.analyticsName() else "add_cash"
                reporter.report(CarouselItemEvent(name, newIndex, null, 56))
            }
            Unit
        }
        19 -> (receiver as MainComponent).openHistoryItem(p1 as HistoryItem)
        20 -> (receiver as MainComponent).openToken(p1 as Token)
        21 -> (receiver as MainComponent).sendToken(p1 as Token)
        22 -> (receiver as MainComponent).receiveToken(p1 as Token)
        23 -> {
            // Reports the tap with the item's position in the current list (-1 if absent), then
            // opens the item through the navigator.
            val item = p1 as PromotionItem
            val main = receiver as MainComponent
            val itemName = if (item !is AddCashPromotion) item.item.analyticsName() else "add_cash"
            val index = main.uiState.value.carouselItems.indexOfFirst { it.item == item.item }
            main.eventReporter.report(CarouselItemEvent(itemName, index, null, 52))
            main.navigator.openItem(item.item)
            Unit
        }
        24 -> {
            val tab = p1 as HomeTab
            val component = receiver as HomeComponent
            component.state.update { it.copy(tab = tab) }
            Unit
        }
        // Indexes 25 and 26 pass the argument as the continuation, so they call suspend functions
        // directly and may return the suspension marker instead of a result.
        25 -> (receiver as EventsSubmitter).submitEvents(p1 as Continuation<Unit>)
        26 -> (receiver as UserDataSubmitter).submitUserData(p1 as Continuation<Unit>)
        27 -> (receiver as RampComponent).evaluate(p1 as Lifecycle)
        28 -> {
            val state = p1 as Lifecycle
            // Divides the value from Durations.toMillis by 1000 as a Float; for example, 1500
            // becomes 1.5f.
            Durations.toMillis(state.duration()) / 1000.0f
        }
        else -> (receiver as RampTimer).evaluate(p1 as Lifecycle)
    }
}
