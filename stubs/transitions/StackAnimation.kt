// Stands in for Decompose's extensions-compose stackAnimation() (not served): the default stack animation, which shows the active child without a transition.
package transitions

class StackAnimation

fun stackAnimation(): StackAnimation = StackAnimation()
