/*
 * Builds, caches and draws the child layers of a layer group. getSortedChildren turns the layers
 * from getLayers into a list of BaseLayer. On its first call it also sets each child's path,
 * parent and matte, and the list is kept in cachedChildren under lock. prepareChildren,
 * computeBounds and drawChildren all walk that same cached list. Drawing clips to the group's
 * width and height, may route the group's opacity through one offscreen layer, and runs the
 * children at a remapped frame that is restored afterwards.
 */
package app.animation

import anim.AnimationState
import app.util.Rect2
import canvasops.CanvasLayers
import drawing.DrawSurface
import graphics.MatrixOps
import graphics.PaintFactory
import painting.PrepareInput
import painting.PrepareResult
import properties.AnimatedValue
import rects.copyRect
import kotlin.math.absoluteValue

/**
 * Groupe de calques :
 * - Gère parentage et mattes des calques enfants
 * - Dessine les enfants, si besoin via un calque hors écran pour l'opacité
 */
abstract class GroupLayer : BaseLayer() {
    /**
     * Scratch rect reused for every child in computeBounds; it is reset to zero before each child
     * writes into it.
     */
    val bounds = Rect2()
    /**
     * Reused on every draw to hold the group's width by height rect after it is mapped through the
     * parent matrix.
     */
    val clipRect = Rect2()
    /**
     * Carries the group alpha into saveLayer when opacity is applied to the whole offscreen layer.
     */
    val paint = PaintFactory.create().apply { initDefaults() }
    val lock = Any()
    /**
     * Null until the first getSortedChildren call. After that, every call returns this same list,
     * even when a different state is passed.
     */
    var cachedChildren: ArrayList<BaseLayer>? = null

    /**
     * The parent is prepared first and its result is returned. Each child is prepared with the
     * same inputs, and the children's results are discarded.
     */
    final override fun prepareChildren(fps: PrepareInput, state: AnimationState): PrepareResult {
        val result = super.prepareChildren(fps, state)
        getSortedChildren(state).forEach { it.prepareChildren(fps, state) }
        return result
    }

    /**
     * 返回已排序的图层列表，并在第一次调用时设置 parent/matte，之后直接返回缓存。
     * Returns sorted list of layers with parent/matte set up; the result is cached under [lock].
     */
    fun getSortedChildren(state: AnimationState): List<BaseLayer> = synchronized(lock) {
        cachedChildren ?: run {
            // This is a var because matte layers may be filtered out of it below.
            var sorted = getLayers(state)
                .filterIsInstance<BaseLayer>()
                .toList()
            // A child's path becomes "containerPath/name" only when both are non-null; otherwise
            // it is set to null.
            sorted.forEachIndexed { idx, layer ->
                val prefix = containerPath?.let { path -> layer.name?.let { "$path/$it" } }
                sorted[idx].setParentPath(prefix)
            }
            // The group's own parentPaths are appended after each child's existing ones.
            sorted.forEach { layer ->
                layer.parentPaths = layer.parentPaths + parentPaths
            }
            val toRemove = mutableSetOf<BaseLayer>()
            // Children without an id are left out. If two children share an id, the later one wins
            // the lookup.
            val layersById = sorted.filter { it.id != null }.associateBy { it.id }
            // Example: with [A, B], B has matte mode 1 and no matteId, so B.matte becomes A. A is
            // added to toRemove, and the list becomes [B].
            sorted.forEachIndexed { idx, layer ->
                layer.parentId?.let { parentId ->
                    layersById[parentId.toInt()]?.let { layer.parent = it }
                }
                layer.matteMode?.let { mode ->
                    val value = mode.value.toInt()
                    // Only matte modes 1 to 4 pick a matte here. With no matteId, the previous
                    // layer in the list is used, and the first layer gets none.
                    if (value in 1..4) {
                        val matteId = layer.matteId
                        if (matteId != null) {
                            layersById[matteId]?.let { probableMatte ->
                                layer.matte = probableMatte
                                // A layer used as a matte is removed from the drawn list. It is
                                // reached only through the layer that points to it.
                                toRemove.add(probableMatte)
                            }
                        } else if (idx > 0) {
                            val potentialMatte = sorted[idx - 1]
                            layer.matte = potentialMatte
                            toRemove.add(potentialMatte)
                        }
                    }
                }
            }
            if (toRemove.isNotEmpty()) {
                sorted = sorted.filterNot { it in toRemove }
            }
            // Children whose blend mode value is 1 are also dropped from the cached list.
            val result = sorted.filterNotTo(ArrayList()) { it.blendMode?.value?.toInt() == 1 }
            cachedChildren = result
            result
        }
    }

    final override fun computeBounds(
        drawScope: DrawSurface,
        parentMatrix: FloatArray,
        forceTransform: Boolean,
        state: AnimationState,
        out: Rect2
    ) {
        super.computeBounds(drawScope, parentMatrix, forceTransform, state, out)
        // Children are visited last to first. Each one computes its bounds into the zeroed scratch
        // rect, which is then passed with out to copyRect.
        getSortedChildren(state).asReversed().forEach { child ->
            bounds.set(0f, 0f, 0f, 0f)
            child.computeBounds(drawScope, matrix, true, state, bounds)
            copyRect(out, bounds)
        }
    }

    abstract val mask: AnimatedValue?
    abstract val width: Float
    abstract val height: Float
    abstract fun getLayers(state: AnimationState): List<*>

    override fun drawChildren(
        drawScope: DrawSurface,
        parentMatrix: FloatArray,
        parentAlpha: Float,
        state: AnimationState,
    )
    {val children = getSortedChildren(state)
        val width = this.width
        val height = this.height
        val rect = clipRect.apply { set(0f, 0f, width, height) }
        MatrixOps.applyMatrix(parentMatrix, rect)
        // An offscreen layer is used only when the option is on, there is at least one child, and
        // the alpha is below 0.99. The children then draw at full alpha, and the group alpha is
        // applied once when the layer is composited.
        val preservePass = (state.applyOpacityToLayers.value as Boolean) && children.isNotEmpty() && parentAlpha < 0.99f
        val nativeCanvas = drawScope.context().canvas()

        if (preservePass) {
            paint.setAlpha(parentAlpha)
            CanvasLayers.saveLayer(nativeCanvas, rect, paint)
        } else {
            // A plain save keeps the later restore balanced in both branches.
            nativeCanvas.save()
        }
        val adjustedAlpha = if (preservePass) 1f else parentAlpha
        // With a mask value, the offset is value × frameRate − startFrame; for example, 2 × 30 −
        // 10 = 50. Without one, it is state.frame minus boundsOffset, then fallbackOffset, then 0.
        val offset = mask?.let { m ->
            val info = state.animation.info
            (m.evaluate(state) as Number).toFloat() * info.frameRate - info.startFrame
        } ?: (state.frame - (boundsOffset ?: fallbackOffset ?: 0f))
        // The offset is divided by scale unless a mask is present, scale is at or below
        // Float.MIN_VALUE in magnitude, or the name matches that string. For example, frame 100
        // with offset 20 and scale 2 gives 40.
        val actualOffset = if (mask != null || scale.absoluteValue <= Float.MIN_VALUE || name == "__compottie_container") offset else offset / scale
        val t = state.frame
        // The children see the remapped frame. The finally block puts the original frame back even
        // if a child throws.
        try {
            state.frame = actualOffset
            // Drawing from the last child to the first puts the first child on top.
            for (idx in (children.size - 1) downTo 0) {
                children[idx].apply {
                    if (state.clipToCompositionBounds.value as Boolean && !rect.isEmpty()) nativeCanvas.clipRect(
                        rect.left,
                        rect.top,
                        rect.right,
                        rect.bottom,
                        1
                    )
                    drawLayer(drawScope, parentMatrix, adjustedAlpha, state)
                }
            }
        } finally {
            state.frame = t
        }
        nativeCanvas.restore()
    }
}
