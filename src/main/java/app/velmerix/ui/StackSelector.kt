/*
 * Holds list and screen transforms picked by an integer kind, each used as a one-argument
 * function, and the companion keeps one shared instance for each kind from 0 to 12. Kind 0
 * switches the main child's component to the home tab and returns Unit. Kinds 1 and 2 remove the
 * last entry of a stack, and kinds 3 through 12 return null. Any other kind trims a stack back to
 * its last Main entry.
 */
package app.velmerix.ui

import app.home.HomeTab as HomeScreen

class StackSelector(private val kind: Int) : Function1<Any?, Any?> {
    companion object {
        val navigateHome = StackSelector(0)
        val dropFirstIfMultiple = StackSelector(1)
        val dropFirstIfMultipleAlt = StackSelector(2)
        val nullSlot3 = StackSelector(3)
        val nullSlot4 = StackSelector(4)
        val nullSlot5 = StackSelector(5)
        val nullSlot6 = StackSelector(6)
        @JvmField val nullSlot7 = StackSelector(7)
        val nullSlot8 = StackSelector(8)
        @JvmField val nullSlot9 = StackSelector(9)
        @JvmField val nullSlot10 = StackSelector(10)
        @JvmField val nullSlot11 = StackSelector(11)
        @JvmField val nullSlot12 = StackSelector(12)
    }
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val thisRef = p1 as MainChild
                val navigator = thisRef.component
                navigator.selectTab(HomeScreen.Home)
                Unit
            }
            1 -> {
                // At least one entry always remains: [A, B, C] becomes [A, B], while [A] or an
                // empty list comes back unchanged.
                val oldStack = p1 as List<*>
                if (oldStack.size > 1) {
                    oldStack.dropLast(1)
                } else {
                    oldStack
                }
            }
            2 -> {
                val newStack = p1 as List<*>
                if (newStack.size > 1) {
                    newStack.dropLast(1)
                } else {
                    newStack
                }
            }
            3 -> {
                null
            }
            4 -> {
                null
            }
            5 -> {
                null
            }
            6 -> {
                null
            }
            7 -> {
                null
            }
            8 -> {
                null
            }
            9 -> {
                null
            }
            10 -> {
                null
            }
            11 -> {
                null
            }
            12 -> {
                null
            }
            else -> {
                // Drops everything above the last Main. For [A, Main, B, C] the index is 1, so [A,
                // Main] is kept. With no Main only the first entry is kept, and an empty list
                // stays empty.
                val screens = p1 as List<*>
                val mainScreenIndex = screens.indexOfLast { it is Main }
                val relevantScreens = if (mainScreenIndex != -1) {
                    screens.take(mainScreenIndex + 1)
                } else {
                    emptyList<Any>()
                }
                if (relevantScreens.isEmpty()) screens.take(1) else relevantScreens
            }
        }
    }
}
