/*
 * Holds callback objects passed to other APIs. One finishes authorization when an activity result
 * returns, and two fill a lazy list. SignInAccountsLambda decodes the returned intent with the
 * authorization client. It sends the outcome through the same reportSignInError and
 * handleSignInResult path that authorize uses. SectionedListContent lays out up to three parts: an
 * optional first section, a divider with a header, and a keyed entry list. RowListContent emits
 * one keyed row per item.
 */
package signin

import C.LazyListScope
import Q4.AuthorizationClient
import X.MutableState
import app.account.sync.BackupAccount
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import auth.handleSignInResult
import auth.reportSignInError
import auth.toPendingResult
import kotlin.Lazy
import display.DisplaySettings
import f.ActivityResult
import f.h_2
import f0.d_2
import j0.Modifier
import keys.IndexedKey
import lists.SectionItemsContent
import lists.SelectableRowContent
import app.backup.RecoverableError
import rows.RowContentType
import rows.RowItemContent
import sections.SectionHeaderContent
import sections.SectionKeySelector
import sections.SectionSingletons
import selectors.RowKeySelector
import types.IndexedContentType

internal class SignInAccountsLambda(
    private val authorizationClient: Lazy<AuthorizationClient>,
    private val _backupAccount: MutableState<BackupAccount?>,
    private val _recoverableError: MutableState<RecoverableError?>,
    private val onActionRequired: (h_2) -> Unit,
    private val onError: (Throwable) -> Unit,
) : (ActivityResult) -> Unit {
  override fun invoke(activityResult: ActivityResult) {
    // runCatching covers both decoding the intent and converting it. A throw from either is
    // reported as a sign-in error instead of escaping the callback.
    val result = runCatching {
      val authResult = authorizationClient.value.getAuthorizationResultFromIntent(activityResult.data)
      toPendingResult(authResult)
    }
    result.onFailure { exception -> reportSignInError(_backupAccount, onError, exception) }
    // A successful decode may still hold a Failed or action-required result, and
    // handleSignInResult sorts these out.
    result.onSuccess { pendingResult ->
      handleSignInResult(_backupAccount, _recoverableError, onActionRequired, onError, pendingResult)
    }
  }
}

internal class SectionedListContent(
    private val recentItems: Ac.b_2<*>,
    private val otherItems: Ac.b_2<*>,
    private val entries: ArrayList<*>,
    private val onItemClick: (Any?) -> Unit,
    private val selectedKey: String,
) : (LazyListScope) -> Unit {
  /**
   * Each part is added only when its source is non-empty, so two empty collections produce an
   * empty list.
   */
  override fun invoke(scope: LazyListScope) {
    // Horizontal padding shared by every section
    val modifier = Modifier.padding(horizontal = 24.dp)
    // The first section comes before everything else and is skipped when recentItems is empty.
    if (recentItems.isNotEmpty()) {
      scope.item(content = d_2(1287156375, SectionItemsContent(recentItems, modifier, onItemClick), true))
    }
    // The separator and header 0 appear only when both sections have items. When recentItems is
    // empty and otherItems is not, the list starts directly with header 1.
    if (recentItems.isNotEmpty() && otherItems.isNotEmpty()) {
      scope.item(content = SectionSingletons.separator)
      scope.item(content = d_2(-1923434711, SectionHeaderContent(modifier, 0), true))
    }
    // The row count and the row data come from entries. otherItems only decides whether this part
    // appears at all.
    if (otherItems.isNotEmpty()) {
      scope.item(content = d_2(-1453256417, SectionHeaderContent(modifier, 1), true))
      val keySelector = SectionKeySelector(1)
      // Keys come from SectionKeySelector through IndexedKey over entries. Each row also gets
      // selectedKey and the click callback.
      scope.items(
          entries.size,
          IndexedKey(10, keySelector, entries),
          IndexedContentType(4, entries),
          d_2(-632812321, SelectableRowContent(entries, selectedKey, onItemClick, 2), true),
      )
    }
  }
}

internal class RowListContent(
    private val items: Ac.e<*>,
    private val itemCallback: (Any?) -> Unit,
    private val secondaryCallback: (Any?) -> Unit,
    private val tertiaryCallback: (Any?) -> Unit,
    private val displaySettings: DisplaySettings,
) : (LazyListScope) -> Unit {
  /**
   * Emits items.size rows in a single items call. Each row's key and content type are derived from
   * items by index.
   */
  override fun invoke(scope: LazyListScope) {
    // The selector is created on every invocation, so keys are recomputed each time the list
    // content is rebuilt.
    val keySelector = RowKeySelector(20)
    scope.items(
        items.size,
        IndexedKey(12, keySelector, items),
        RowContentType(items, 0),
        d_2(-1091073711, RowItemContent(items, itemCallback, secondaryCallback, tertiaryCallback, displaySettings, items), true),
    )
  }
}
