// Stands in for Compose resources' packaged-file reader under its short name (a: the reader, b: read a composeResources file by path); hands on to the class path, as its JVM reader does.
package Od

class A_2 {
    fun b(path: String): ByteArray =
        (A_2::class.java.classLoader.getResourceAsStream(path) ?: throw IllegalStateException("Missing resource $path"))
            .use { it.readBytes() }

    companion object {
        @JvmField
        val a = A_2()
    }
}
