/*
 * Builds an input dialog in two layers. Mode 1 takes the extraLarge shape and wraps a mode-0 copy
 * of itself in a Surface. Mode 0 lays out a padded column with the title, an optional subtitle,
 * the caller's content slot, an error line and the dialog buttons. The same valueState is captured
 * by three callbacks built here: a FieldSubmitHandler handed to the content slot, InputActions for
 * confirm, and a ChainedAction for dismiss. Each callback is cached in the composition and rebuilt
 * only when the values it is keyed on change. The column is emitted as a raw layout node, so the
 * node start and end calls must stay paired.
 */
package app.settings3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.actions.ChainedAction
import app.input.InputActions
import app.screens.DialogButtons

/**
 * Input dialog content: mode 0 renders the column with title, field, error and buttons,
 * any other mode wraps that column in a surface.
 */
class SettingsScreenContent(
  val title: String,
  val subtitle: String?,
  val content: ComposableLambda,
  val onAction: Function1<Any?, Unit>,
  val onConfirm: Function0<Unit>,
  val heading: String,
  val body: String,
  val hint: String,
  val onRetry: Function0<Unit>,
  val valueState: MutableState<String?>,
  val mode: Int
) : Function2<Composer, Int, Unit> {
  /**
   * The mode is fixed at construction. Mode 1 creates a mode-0 instance with identical fields, so
   * both branches share one set of inputs.
   */
  override fun invoke(
    composer: Composer,
    changed: Int
  ) {
    when (mode) {
      0 -> {
        // The body is skipped only when the low two bits equal 2 and skipping is allowed: changed
        // 2 skips, while 0, 1 or 3 composes.
        if (changed and 3 == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val modifier = Modifier.padding(24.dp)
          // Children are stacked with 8dp between them and aligned to the start edge, inside 24dp
          // padding.
          val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.Start, composer, 6)
          val keyHash = composer.compoundKeyHash
          val localMap = composer.currentCompositionLocalMap
          val materialized = materializeModifier(composer, modifier)
          val factory = ComposeUiNode.Constructor
          // A new node is created only while inserting; on recomposition the existing node is
          // reused and its properties are updated below.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          val setKeyHash = ComposeUiNode.SetCompositeKeyHash
          // The key hash is written only on insertion or when the remembered hash differs, so an
          // unchanged hash is not re-applied.
          if (composer.inserting || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash)
            composer.apply(keyHash, setKeyHash)
          }
          Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
          val typography = LocalTypography
          val titleStyle = composer.consume(typography).headlineMedium
          Text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534)
          composer.startReplaceGroup(-1527870925)
          val subtitle = subtitle
          // The subtitle sits in its own replace group, so adding or removing it does not shift
          // the slots of the content that follows.
          if (subtitle != null) {
            Text(
              subtitle,
              null,
              0L,
              0L,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              composer.consume(typography).bodyMedium,
              composer,
              0,
              0,
              65534
            )
          }
          composer.endReplaceGroup()
          composer.startReplaceGroup(-1746271574)
          val onAction = onAction
          val onConfirm = onConfirm
          // The submit handler is rebuilt whenever onAction or onConfirm changes.
          val invalidSubmit = composer.changed(onAction) or composer.changed(onConfirm)
          var submitHandler = composer.rememberedValue()
          val valueState = valueState
          if (invalidSubmit || submitHandler === Composer.Empty) {
            submitHandler = FieldSubmitHandler(valueState, onAction, onConfirm)
            composer.updateRememberedValue(submitHandler)
          }
          composer.endReplaceGroup()
          // The content slot receives the submit handler as its argument, and changed is passed as
          // 0.
          content.invoke(submitHandler, composer, 0)
          val error = valueState.value
          composer.startReplaceGroup(-1527864279)
          // Whenever valueState holds text, it is shown beneath the content in bodyMedium,
          // recoloured with the colour scheme's error colour; null hides the line.
          if (error != null) {
            Text(
              error,
              null,
              0L,
              0L,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              composer.consume(typography).bodyMedium.copy(color = composer.consume(LocalColorScheme).error),
              composer,
              0,
              0,
              65534
            )
          }
          composer.endReplaceGroup()
          composer.startReplaceGroup(-1224400529)
          val hint = hint
          // The confirm action is keyed on the same two lambdas plus hint, so a new hint also
          // rebuilds it.
          val invalidConfirm = composer.changed(onAction) or composer.changed(onConfirm) or composer.changed(hint)
          var confirmAction = composer.rememberedValue()
          if (invalidConfirm || confirmAction === Composer.Empty) {
            confirmAction = InputActions(hint, valueState, onAction, onConfirm, 8)
            composer.updateRememberedValue(confirmAction)
          }
          composer.endReplaceGroup()
          composer.startReplaceGroup(-1633490746)
          val onRetry = onRetry
          // The dismiss action is built from onRetry and onConfirm and is rebuilt when either
          // changes.
          val invalidDismiss = composer.changed(onRetry) or composer.changed(onConfirm)
          var dismissAction = composer.rememberedValue()
          if (invalidDismiss || dismissAction === Composer.Empty) {
            dismissAction = ChainedAction(2, onRetry, onConfirm)
            composer.updateRememberedValue(dismissAction)
          }
          composer.endReplaceGroup()
          // The cached actions are cast back to no-argument functions for the buttons, along with
          // the heading and body strings.
          DialogButtons(
            heading,
            body,
            confirmAction as Function0<Unit>,
            dismissAction as Function0<Unit>,
            null,
            composer,
            0,
            16
          )
          // This closes the column node, so everything composed since the reusable node was
          // started becomes its child.
          composer.endNode()
        }
      }

      else -> {
        if (changed and 3 == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val shape = composer.consume(LocalShapes).extraLarge
          // The surface's content is a remembered lambda wrapping a mode-0 copy, which renders the
          // column branch above.
          val surfaceContent = rememberComposableLambda(
            1080427191,
            true,
            SettingsScreenContent(title, subtitle, content, onAction, onConfirm, heading, body, hint, onRetry, valueState, 0),
            composer
          )
          Surface(Modifier, shape, 0L, 0L, 0.0f, 12, surfaceContent, composer, 12779520, 92)
        }
      }
    }
  }
}
