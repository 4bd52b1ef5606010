/*
 * Bundles an app's icon, name, package and activity name, none nullable.
 */
package com.solsazo.tygsmusic.logic.bean

import android.graphics.drawable.Drawable

data class AppInfo(val icon: Drawable, val appName: String, val packageName: String, val activityName: String)
