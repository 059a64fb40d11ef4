package com.opera.velmerix.content

import androidx.core.content.FileProvider

/**
 * Provides Uris for files to be shared to the other apps.
 */
public class VelmeRixFileProvider : FileProvider()
