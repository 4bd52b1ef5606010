/*
 * Diagnoses connectivity and reports each failed stage as a Firebase event whose name ends with
 * the from suffix. It first checks whether mobile data is enabled and, if not, whether Wi-Fi is
 * switched on. It then tests actual reachability with a DNS lookup and, if that fails, a single
 * ping run through a shell. The call blocks the calling thread during the lookup and the ping.
 */
package app.common

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.UnknownHostException

object NetStatusProbe {

    fun trackNetStatus(from: String) {
        var netEnabled = false
        try {
            val telePhonyManager = com.solsazo.tygsmusic.MusicApp.app
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            netEnabled = if (telePhonyManager != null) {
                // API 26+ reads isDataEnabled directly, while older versions call getDataEnabled
                // through reflection. Any exception leaves netEnabled false, so the Wi-Fi check
                // runs.
                if (Build.VERSION.SDK_INT >= 26) {
                    telePhonyManager.isDataEnabled
                } else {
                    val m =
                        telePhonyManager.javaClass.getDeclaredMethod("getDataEnabled")
                    if (m != null) {
                        m.invoke(telePhonyManager) as Boolean
                    } else false
                }
            } else false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!netEnabled) {
            // The suffix is appended without a separator, so from = "Home" logs net_no_enableHome.
            FirebaseAnalytics.getInstance(com.solsazo.tygsmusic.MusicApp.app)
                .logEvent("net_no_enable$from", null)
            netEnabled = false
            val wifiManager =
                com.solsazo.tygsmusic.MusicApp.app.getSystemService(Context.WIFI_SERVICE) as WifiManager?
            if (wifiManager != null && wifiManager.isWifiEnabled) {
                netEnabled = true
            }

            if (!netEnabled) {
                FirebaseAnalytics.getInstance(com.solsazo.tygsmusic.MusicApp.app)
                    .logEvent("wifi_no_enable$from", null)
            }
        }

        var isWork = false

        var ip: String? = ""
        ip = if (TextUtils.isEmpty(ip)) {
            "www.baidu.com"
        } else {
            ip
        }

        try {
            // A successful resolution counts as a working network. An UnknownHostException leaves
            // isWork false, so the ping runs next.
            val address = InetAddress.getByName(ip)
            if (null != address) {
                isWork = true
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        }

        if (!isWork) {
            // ping -c 1 sends a single echo request.
            val cmd = String.format(
                "ping -c 1 %s",
                if (TextUtils.isEmpty(null)) "223.5.5.5" else null
            )
            var exitValue = -1
            var lineSeparator: String? = null
            var process: Process? = null
            var os: DataOutputStream? = null
            var inputReader: BufferedReader? = null
            var errorReader: BufferedReader? = null
            try {
                lineSeparator = System.lineSeparator()
                // The command is written to the shell's stdin, followed by exit, so the shell ends
                // after one ping and waitFor returns its exit status.
                process = Runtime.getRuntime().exec("sh", null, null)
                os = DataOutputStream(process.outputStream)
                os.write(cmd.toByteArray())
                os.writeBytes(lineSeparator)
                os.flush()
                os.writeBytes("exit" + lineSeparator)
                os.flush()
                exitValue = process.waitFor()
                inputReader = BufferedReader(
                    InputStreamReader(process.inputStream, "UTF-8")
                )
                errorReader = BufferedReader(
                    InputStreamReader(process.errorStream, "UTF-8")
                )
                // Reads stdout to its end and then stderr, discarding every line; only exitValue
                // is used.
                while (true) {
                    val temp1 = inputReader.readLine()
                    if (temp1 == null) {
                        while (true) {
                            val temp = errorReader.readLine()
                            if (temp == null) {
                                break
                            }
                        }
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Each stream is closed in its own try, so one failure does not skip the rest, and
                // the process is destroyed last.
                try {
                    os?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    inputReader?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    errorReader?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                process?.destroy()
            }
            // Exit code 0 means ping got a reply; -1 remains if exec or waitFor threw.
            if (exitValue == 0) {
                isWork = true
            }
        }

        // Reported only when both the DNS lookup and the ping failed.
        if (!isWork) {
            FirebaseAnalytics.getInstance(com.solsazo.tygsmusic.MusicApp.app)
                .logEvent("net_no_available$from", null)
        }
    }



}
