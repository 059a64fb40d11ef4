/*
 * Draws the pay cash content on a padded surface. While showAddCashDialog is true, it also shows
 * an AddCashDialog whose dismiss and add-cash actions go to the view model. Because
 * dialogState.value is read during composition, the dialog appears and disappears on recomposition
 * as that state changes.
 */
package app.velmerix.send

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import common.AddCashDialog
import common.ScreenSurface
import theme.Dimens

class CashDialogContent(
  private val containerColor: Color,
  private val viewModel: CashDialogContentHolder,
  private val dialogState: State<Address2>
) {
  @Composable
  operator fun invoke(contentPadding: PaddingValues) {
    // contentPadding is applied first and the screen padding inside it, so both insets add up.
    ScreenSurface(
      modifier = Modifier.padding(contentPadding).padding(Dimens.screenPadding),
      color = containerColor,
    ) {
      PayCashDialogContent(viewModel = viewModel, dialogState = dialogState)
    }
    if (dialogState.value.showAddCashDialog) {
      AddCashDialog(
        onDismiss = viewModel::dismissAddCashDialog,
        onAddCashClick = viewModel::onAddCashClick,
      )
    }
  }
}
