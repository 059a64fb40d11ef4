package app.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/** The package info of the app that [context] belongs to. */
fun PackageManager.getAppPackageInfo(context: Context): PackageInfo = getPackageInfo(context.packageName, 0)
