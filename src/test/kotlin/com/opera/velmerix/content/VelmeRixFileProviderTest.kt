package com.opera.velmerix.content

import android.content.pm.PackageManager
import androidx.core.content.FileProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A file under the provider's configured paths gets a content:// URI that another app's resolver can open. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VelmeRixFileProviderTest {
    @Test
    fun sharedFileIsServedThroughTheManifestProvider() {
        val app = RuntimeEnvironment.getApplication()
        val authority = "com.opera.velmerix.fileprovider"
        // GET_META_DATA brings the provider's meta-data, which FileProvider reads for its path
        // configuration; the !! fails the test if no provider is declared for the authority.
        val declared = app.packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA)!!
        // Creating the provider from the declared info attaches it under the authority, so the
        // resolver below can reach it.
        Robolectric.buildContentProvider(VelmeRixFileProvider::class.java).create(declared)
        val file = File(app.cacheDir, "receipt.txt").apply { writeText("paid") }

        // getUriForFile throws IllegalArgumentException if the file lies outside the configured
        // paths, so a cache file passing here shows the cache directory is configured.
        val uri = FileProvider.getUriForFile(app, authority, file)

        assertEquals("content", uri.scheme)
        assertEquals(authority, uri.authority)
        assertEquals("paid", app.contentResolver.openInputStream(uri)!!.bufferedReader().readText())
    }
}
