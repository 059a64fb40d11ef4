// Stands in for Compose resources' ResourceReader (read a packaged file by its composeResources path); hands on to the class path, as its JVM reader does.
package resources

interface ResourceReader {
    suspend fun read(path: String): ByteArray

    companion object {
        val instance: ResourceReader = object : ResourceReader {
            override suspend fun read(path: String): ByteArray =
                (ResourceReader::class.java.classLoader.getResourceAsStream(path) ?: throw IllegalStateException("Missing resource $path"))
                    .use { it.readBytes() }
        }
    }
}
