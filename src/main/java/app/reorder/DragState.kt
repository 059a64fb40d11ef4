package app.reorder

import currency.Token2
import androidx.compose.animation.core.AnimationSpec

/**
 * Only key is fixed; every drop property is mutable and replaced whole by the setter classes. A
 * null targetKey means there is no current drop target.
 */
class DragState(
  val key: Token2,
  newDropTarget: Token2?,
  dropTargets: List<DropArea>,
  dropStrategy: DropStrategy,
  dropAnimationSpec: AnimationSpec<*>,
  sizeDropAnimationSpec: AnimationSpec<*>,
  dropOffset: Long,
  dropSize: Long,
  content: Function2<*, *, *>
) {

  /** Key of the current drop target, if any */
  var targetKey: Token2? = newDropTarget

  /** List of drop area specifications, representing current drop targets */
  var dropTargets: List<DropArea> = dropTargets

  /** Drop strategy of the drop item. */
  var dropStrategy: DropStrategy = dropStrategy

  /** Animation specification, which is used to animate drop item offset. */
  var dropAnimationSpec: AnimationSpec<*> = dropAnimationSpec

  /** Animation specification, which is used to animate drop item size. */
  var dropSizeAnimationSpec: AnimationSpec<*> = sizeDropAnimationSpec

  /** Offset of the drop item. */
  var dropOffset: Long = dropOffset

  /** Size of the drop item. */
  var dropSize: Long = dropSize

  /** Content of the drop item */
  var dropContent: Function2<*, *, *> = content
}
