// Stands in for the compiled data-class hashCode step (an outlined helper): (hash + Boolean.hashCode(value)) * multiplier, handing on to java.lang.Boolean.hashCode.
package hashing

object ComposeInserter {
    @JvmStatic
    fun combineHash(hash: Int, multiplier: Int, value: Boolean): Int = (hash + java.lang.Boolean.hashCode(value)) * multiplier
}
