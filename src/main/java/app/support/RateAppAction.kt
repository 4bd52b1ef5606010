package app.support

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import com.solsazo.tygsmusic.logic.bean.AppConfigInfo
import com.solsazo.tygsmusic.ui.MainActivity
import ui.listeners.AlertDialog

class RateAppAction(activity: MainActivity, private val notice: AppConfigInfo.Notice) : (AlertDialog) -> Unit {
    /**
     * Keeping only a Context gives the Context extension helpers below a receiver inside invoke.
     */
    private val context: Context = activity

    override fun invoke(p1: AlertDialog) {
        with(context) {
            handleMarketClick(notice)
            p1.dismiss()
        }
    }

    private fun Context.handleMarketClick(notice: AppConfigInfo.Notice) {
        if (isMarketInstalled()) {
            try {
                val pkg = notice.`package`
                if (!TextUtils.isEmpty(pkg)) {
                    Uri.parse("market://details?id=$pkg").also {
                        Intent(Intent.ACTION_VIEW, it).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(this)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            openBrowser(
                "https://play.google.com/store/apps/details?id=${notice.`package`}",
            )
        }
    }

    /**
     * 检查是否安装指定市场
     */
    private fun Context.isMarketInstalled(): Boolean {
        var hasInstalled = false
        val pkgName = "com.android.vending"
        hasInstalled = if (!TextUtils.isEmpty(pkgName)) {
            try {
                // The lookup succeeds only when the package manager knows the package;
                // NameNotFoundException means it is absent.
                val info = packageManager.getApplicationInfo(pkgName, PackageManager.GET_UNINSTALLED_PACKAGES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        } else {
            false
        }
        return hasInstalled
    }

    private fun Context.openBrowser(url: String?) {
        if (url != null) {
            val intent = Intent()
            intent.setAction(Intent.ACTION_VIEW)
            val content: Uri = Uri.parse(url)
            intent.setData(content)
            startActivity(intent)
        }
    }
}
