package com.solsazo.tygsmusic.ui.setting

import activities.ActivityStack
import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import androidx.activity.m_2
import com.gyf.immersionbar.ImmersionBar
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.MainActivity
import com.solsazo.tygsmusic.ui.base.BaseFragment
import app.common.UiUtils
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.MenuBaseBinding
import dialog.ConfirmDialog
import javax.inject.Inject
import settings.SettingClickListener
import settings.SettingItemClickListener
import user.UserManager

/**
 * 设置首页
 */
@AndroidEntryPoint
class SettingFragment : BaseFragment<MenuBaseBinding>() {

    override fun getLayoutId() = R.layout.fragment_setting

    @Inject
    lateinit var userManager: UserManager

    override fun initData() {

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBar(this@SettingFragment, binding.includedTitle.toolbar)
        // Two listener classes each take their own number, so the same number can mean different
        // actions in SettingClickListener and SettingItemClickListener.
        binding.includedTitle.backButton.setOnClickListener(SettingClickListener(this@SettingFragment, 0))
        binding.includedTitle.titleText.text = getString(R.string.setting)

        /**
         * App version
         */
        binding.textThird.text = "v2.2.2"

        binding.layoutFifth.setOnClickListener(SettingItemClickListener(this@SettingFragment, 0))
        binding.layoutSixth.setOnClickListener(SettingClickListener(this@SettingFragment, 1))
        binding.layoutSeventh.setOnClickListener(SettingItemClickListener(this@SettingFragment, 1))
        binding.layoutFirst.setOnClickListener(SettingClickListener(this@SettingFragment, 2))
        binding.layoutThird.setOnClickListener(SettingItemClickListener(this@SettingFragment, 2))
        binding.layoutFourth.setOnClickListener(SettingClickListener(this@SettingFragment, 3))
        binding.layoutSecond.setOnClickListener(SettingItemClickListener(this@SettingFragment, 3))

        // This control is shown only to logged-in users; onResume sets its visibility.
        binding.textSecond.setOnClickListener(SettingClickListener(this@SettingFragment, 4))
    }

    override fun onResume() {
        super.onResume()
        // Sizes and login state are refreshed on every resume, so changes made on other screens
        // show up when the user returns here.
        updateCacheSize()
        if (userManager.isLoggedIn) {
            binding.textSecond.visibility = View.VISIBLE
        } else {
            binding.textSecond.visibility = View.GONE
        }
    }

    fun updateCacheSize() {
        val cacheSize = m_2.d1(requireContext().cacheDir)
        // The external cache directory can be null when shared storage is missing, so d1 has to
        // accept null here.
        val externalCacheSize = m_2.d1(requireContext().externalCacheDir)
        // Both sizes are added together before formatting, so the shown value covers internal and
        // external cache.
        binding.textFirst.text = Formatter.formatFileSize(requireContext(), cacheSize + externalCacheSize)
    }

    /**
     * Clears every stored credential before rebuilding the UI, so the restarted main screen comes
     * up logged out.
     */
    class LogoutConfirmAction(private val fragment: SettingFragment) : (ConfirmDialog) -> Unit {
        override fun invoke(dialog: ConfirmDialog) {
            dialog.dismiss()
            val userManager = fragment.userManager
            userManager.token = ""
            userManager.userInfo = ""
            userManager.tokenCache = ""
            // Open activities are cleared before MainActivity starts, so back navigation cannot
            // return to screens opened while logged in.
            ActivityStack.clear()
            Intent(fragment.requireContext(), MainActivity::class.java).apply {
                // NEW_TASK is added because the start goes through the fragment's context right
                // after the stack has been cleared.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                fragment.startActivity(this)
            }
        }
    }

    object DismissDialogAction : (ConfirmDialog) -> Unit {
        override fun invoke(dialog: ConfirmDialog) {
            dialog.dismiss()
        }
    }

    class ClearCacheAction(private val fragment: SettingFragment) : () -> Unit {
        override fun invoke() {
            // Runs after the cache is cleared, so the size is read again before the toast confirms
            // it.
            fragment.updateCacheSize()
            UiUtils.showToast(fragment.getString(R.string.toast_cache_clean))
        }
    }
}
