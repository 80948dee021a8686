/*
 * Stateless Android helpers grouped in one object: screen metrics and scaling from a 750 px design
 * width, package and manifest lookups, system intents and services, and bitmap loading and JPEG
 * compression. Each call reads what it needs from the Context it is given, and nothing is cached
 * between calls. getScaleSize builds on getScreenWidth, and getMarket builds on getMetaData.
 */
package com.syvavel.zxzxs.utils

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Vibrator
import java.io.ByteArrayOutputStream

object SystemUtils {

    // Sizes in the code are given for a 750 px wide design.
    private const val DESIGN_WIDTH = 750f

    fun getScaleSize(context: Context, size: Int): Int {
        // Multiplies before dividing by the float width, then truncates: 40 on a 1080 px wide
        // screen gives 40 * 1080 / 750 = 57.6, so 57.
        return (size * getScreenWidth(context) / DESIGN_WIDTH).toInt()
    }

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    fun getDensity(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    /**
     * 渠道名，取自 manifest 的 meta-data UMENG_CHANNEL
     */
    fun getMarket(context: Context): String? {
        return getMetaData(context, "UMENG_CHANNEL")
    }

    /**
     * Application meta-data from the manifest; "" when the key is absent.
     */
    fun getMetaData(context: Context, key: String): String {
        // GET_META_DATA is needed, or metaData is left null.
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // metaData is null when the manifest declares none, and get() returns the raw value, so an
        // integer 5 comes back as "5".
        return info.metaData?.get(key)?.toString() ?: ""
    }

    fun getAppName(context: Context?): String {
        if (context == null) return ""
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    fun getVersionName(context: Context): String {
        // versionName may be null, which maps to "".
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    fun getPackageName(context: Context): String? {
        return context.packageName
    }

    /**
     * 打开应用市场的详情页；没有应用市场时提示
     */
    fun goToMarket(context: Context, packageName: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        // NEW_TASK lets the intent start from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showToast(context, "未找到应用市场")
        }
    }

    /**
     * 复制到剪切板
     */
    fun copy(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no active network, which gives false.
        return manager.activeNetworkInfo?.isConnected ?: false
    }

    /**
     * 大陆手机号：1 开头，第二位 3-9，共 11 位
     */
    fun isMobileNO(phone: String): Boolean {
        // matches needs the whole string to fit, so an 11-digit string starting 13 passes, while
        // one starting 12 or one with 10 digits fails.
        return phone.matches(Regex("^1[3-9]\\d{9}$"))
    }

    fun vibrate(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(500)
    }

    /**
     * 系统分享：文字后接链接
     */
    fun share(context: Context, text: String, url: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, "$text $url")
        // text is also the chooser's title; NEW_TASK below lets this start from a Context that is
        // not an Activity.
        val chooser = Intent.createChooser(intent, text)
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    fun getBitmapFromAssets(context: Context, name: String): Bitmap {
        // use closes the asset stream once decoding ends.
        return context.assets.open(name).use { BitmapFactory.decodeStream(it) }
    }

    /**
     * JPEG bytes of at most maxKb KB (WeChat thumbnails must stay under 32 KB); the quality
     * drops in steps of 10 down to 10.
     */
    fun bitmap2Bytes(bitmap: Bitmap, maxKb: Int): ByteArray {
        val out = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        // With maxKb 32 the limit is 32768 bytes, and the quality tries 100, 90 and so on down to
        // 10, stopping at the first fit; at 10 the loop ends even if the result is still over the
        // limit.
        while (out.size() > maxKb * 1024 && quality > 10) {
            // reset empties the buffer, so each try is measured on its own.
            out.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        return out.toByteArray()
    }
}
