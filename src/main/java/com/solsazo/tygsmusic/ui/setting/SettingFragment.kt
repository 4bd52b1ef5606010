/*
 * Runs the settings screen. initView wires the title bar and each row to numbered click listeners.
 * Each onResume refreshes the cache-size text, which sums the byte length of every file under the
 * internal and external cache directories, and shows tv2 only for a logged-in user. Of the three
 * nested function objects, two take a ConfirmDialog as their argument and dismiss it, and one of
 * these also logs out and relaunches MainActivity. The third re-measures the cache and shows a
 * toast.
 */
package com.solsazo.tygsmusic.ui.setting

import app.support.ActivityStack
import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import java.io.File
import com.gyf.immersionbar.ImmersionBar
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.MainActivity
import com.solsazo.tygsmusic.ui.base.BaseFragment
import app.common.UiUtils
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.MenuBaseBinding
import ui.listeners.AlertDialog as ConfirmDialog
import javax.inject.Inject
import app.settings.SettingsClickListener as SettingClickListener
import app.settings.SettingsLinkListener as SettingItemClickListener
import user.UserManager

/**
 * 设置首页
 */
@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<MenuBaseBinding>() {

    companion object {
        // Read by the settings click listeners; carries no meaning of its own.
        const val initialValue = 0
    }

    override fun getLayoutId() = R.layout.fragment_setting

    @Inject
    lateinit var userManager: UserManager

    override fun initData() {

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBar(this@SettingFragment, binding.includedTitle.layout)
        // Each row gets one of two listener types plus an index, and the numbers 0 to 3 appear on
        // both types. When moving or changing a row, keep its type and number together.
        binding.includedTitle.button.setOnClickListener(SettingClickListener(this@SettingFragment, 0))
        binding.includedTitle.textView.text = getString(R.string.setting)

        /**
         * App version
         */
        binding.tv3.text = "v2.2.2"

        binding.llAddToPlaylist.setOnClickListener(SettingItemClickListener(this@SettingFragment, 0))
        binding.llStartRadio.setOnClickListener(SettingClickListener(this@SettingFragment, 1))
        binding.llViewMv.setOnClickListener(SettingItemClickListener(this@SettingFragment, 1))
        binding.ll1.setOnClickListener(SettingClickListener(this@SettingFragment, 2))
        binding.ll3.setOnClickListener(SettingItemClickListener(this@SettingFragment, 2))
        binding.ll4.setOnClickListener(SettingClickListener(this@SettingFragment, 3))
        binding.ll2.setOnClickListener(SettingItemClickListener(this@SettingFragment, 3))

        binding.tv2.setOnClickListener(SettingClickListener(this@SettingFragment, 4))
    }

    override fun onResume() {
        super.onResume()
        // Both the cache text and tv2's visibility are recomputed on every resume, so changes made
        // on other screens show when the user comes back.
        updateCacheSize()
        if (userManager.isLoggedIn()) {
            binding.tv2.visibility = View.VISIBLE
        } else {
            binding.tv2.visibility = View.GONE
        }
    }

    /**
     * Goes back from the settings screen (title bar back button).
     */
    fun onBackClick() {
        navigateUp()
    }

    /**
     * Total size in bytes of the files under [dir]; a missing directory counts as 0.
     */
    private fun dirSize(dir: File?): Long {
        // walkTopDown recurses into subfolders and the isFile filter drops directory entries.
        // Files of 1,000 and 2,500 bytes in nested folders therefore give 3,500.
        return dir?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
    }

    fun updateCacheSize() {
        // requireContext throws IllegalStateException when the fragment is detached, so this must
        // run only while attached, including when ClearCacheAction calls it.
        val cacheSize = dirSize(requireContext().cacheDir)
        // The external cache directory can be null when shared storage is missing, so dirSize has to
        // accept null here.
        val externalCacheSize = dirSize(requireContext().externalCacheDir)
        binding.tv1.text = Formatter.formatFileSize(requireContext(), cacheSize + externalCacheSize)
    }

    class LogoutConfirmAction(private val fragment: SettingFragment) : (Any?) -> Unit {
        override fun invoke(p: Any?) {
            // The cast throws ClassCastException if the callback receives anything other than a
            // ConfirmDialog.
            val dialog = p as ConfirmDialog
            dialog.dismiss()
            val userManager = fragment.userManager
            // The three stored values are blanked before every activity is finished and
            // MainActivity is started, so the new task begins with the cleared values.
            userManager.token = ""
            userManager.userInfo = ""
            userManager.tokenCache = ""
            ActivityStack.finishAll()
            Intent(fragment.requireContext(), MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                fragment.startActivity(this)
            }
        }
    }

    object DismissDialogAction : (Any?) -> Unit {
        override fun invoke(p: Any?) {
            val dialog = p as ConfirmDialog
            dialog.dismiss()
        }
    }

    class ClearCacheAction(private val fragment: SettingFragment) : () -> Unit {
        override fun invoke() {
            // Re-measures both cache directories and writes the new total to tv1 before the toast
            // appears.
            fragment.updateCacheSize()
            UiUtils.showToast(fragment.getString(R.string.toast_cache_clean))
        }
    }
}
