/*
 * Gathers device and page facts as plain strings and map entries. The screen helper fills a
 * caller's property map, the random helper builds hex identifiers, and the memory and disk helpers
 * both format byte counts through availableOfTotal so every size reads the same way.
 */
package com.solnevik.yftracker.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import java.security.SecureRandom
import java.util.Locale

object YfUtils {
    /**
     * Binary gigabyte, 2^30 bytes, held as a Double so dividing a Long byte count keeps its
     * fraction.
     */
    private const val GB = 1024.0 * 1024.0 * 1024.0

    /**
     * Puts #screen_name (the activity's class name) and #page_title (its title, when it has one).
     */
    fun getScreenNameAndTitleFromActivity(properties: MutableMap<String, Any?>, activity: Activity?) {
        if (activity == null) return
        properties["#screen_name"] = activity.javaClass.name
        // title is nullable; with no title #page_title is left absent rather than set to null, and
        // #screen_name is the fully qualified class name.
        activity.title?.let { properties["#page_title"] = it.toString() }
    }

    /**
     * A random value of the given number of hex digits.
     */
    fun getRandomHEXValue(digits: Int): String {
        val random = SecureRandom()
        val hex = StringBuilder()
        // Radix 16 gives lowercase 0-9 and a-f, one SecureRandom draw per digit; a digits value of
        // 0 or less returns an empty string.
        repeat(digits) { hex.append(Character.forDigit(random.nextInt(16), 16)) }
        return hex.toString()
    }

    /**
     * A null from the settings provider comes back as the empty string.
     */
    fun getAndroidID(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun checkHasPermission(context: Context, permission: String): Boolean =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    fun osName(): String = "Android"

    fun osVersion(): String = Build.VERSION.RELEASE

    fun getSystemLanguage(): String = Locale.getDefault().language

    /**
     * Available and total memory in GB, as "available/total".
     */
    fun getRAM(context: Context): String {
        val memoryInfo = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
        return availableOfTotal(memoryInfo.availMem, memoryInfo.totalMem)
    }

    /**
     * Available and total space in GB of the app's storage, or of external storage, as
     * "available/total".
     */
    fun getDisk(context: Context, isExternal: Boolean): String {
        // With isExternal the external storage root is measured, otherwise the app's private files
        // directory; StatFs reports the whole volume holding that path.
        val dir = if (isExternal) Environment.getExternalStorageDirectory() else context.filesDir
        val stat = StatFs(dir.path)
        return availableOfTotal(stat.availableBytes, stat.totalBytes)
    }

    /**
     * Locale.US keeps a dot as the decimal mark on every device: 1_610_612_736 available of
     * 4_294_967_296 total gives 1.50/4.00.
     */
    private fun availableOfTotal(available: Long, total: Long): String =
        String.format(Locale.US, "%.2f/%.2f", available / GB, total / GB)
}
