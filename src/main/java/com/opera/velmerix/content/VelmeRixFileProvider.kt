package com.opera.velmerix.content

import content.BaseFileProvider

/**
 * Provides Uris for files to be shared to the other apps.
 */
public class VelmeRixFileProvider : BaseFileProvider()
