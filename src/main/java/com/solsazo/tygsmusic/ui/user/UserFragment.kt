/*
 * Shows the user centre. The header appears when logged in and the login footer when logged out.
 * Taps either start a login or ask MainActivity to switch to another fragment. TitleBehavior is a
 * CoordinatorLayout behaviour that sets a title view's height, and the size of two avatar views
 * inside it, from the vertical position of a NestedScrollView. As the scroll content moves up, the
 * title view and avatars shrink to their minimums.
 */
package com.solsazo.tygsmusic.ui.user

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.MainActivity
import com.solsazo.tygsmusic.ui.singer.SingerSubscribeFragment
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.UserCenterBinding
import javax.inject.Inject
import user.UserManager
import app.common.UiUtils
import com.solsazo.tygsmusic.ui.karaoke.KaraokeSaveFragment
import com.solsazo.tygsmusic.ui.setting.SettingFragment

@AndroidEntryPoint
class UserFragment : Hilt_UserFragment<UserCenterBinding>() {

    @Inject
    lateinit var userManager: UserManager

    override fun getAdUnitId(): String {
        return "ca-app-pub-0000000000000000/0000000000"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Logged out, the header's login row and the subscribed-singers row both start the login.
        mBinding.footerBinding.labelText.setOnClickListener {
            userManager.login(requireActivity())
        }

        // The subscribed-singers page needs a login, so a logged-out user is sent to login instead
        // of to that page.
        mBinding.secondItem.setOnClickListener {
            if (!userManager.isLoggedIn()) userManager.login(requireActivity())
            else (activity as? MainActivity)?.switchFragment(SingerSubscribeFragment())
        }

        mBinding.firstItem.setOnClickListener {
            (activity as? MainActivity)?.switchFragment(KaraokeSaveFragment())
        }

        mBinding.avatar.setOnClickListener {
            (activity as? MainActivity)?.switchFragment(SettingFragment())
        }
    }

    /**
     * Exactly one of header and footer is visible. The user is bound only when logged in.
     */
    override fun initData() {
        if (userManager.isLoggedIn()) {
            mBinding.setUser(userManager.user)
            mBinding.footerBinding.root.visibility = View.GONE
            mBinding.headerBinding.root.visibility = View.VISIBLE
        } else {
            mBinding.footerBinding.root.visibility = View.VISIBLE
            mBinding.headerBinding.root.visibility = View.GONE
        }
    }
    
    class TitleBehavior : CoordinatorLayout.Behavior<View> {

        constructor() : super()

        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
        
        /**
         * Any NestedScrollView sibling counts as a dependency, so onDependentViewChanged runs
         * every time it moves.
         */
        override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
            return dependency is NestedScrollView
        }

        override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
            val dependencyY = dependency.y.toInt()
            val headTop = UiUtils.dpToPxInt(56)
            val head = child.layoutParams
            // The child's height tracks the scroll view's y but never drops below 56dp.
            if (dependencyY >= headTop) {
                head.height = dependencyY
                child.layoutParams = head
            } else {
                head.height = headTop
                child.layoutParams = head
            }

            val avatarSize = UiUtils.dpToPxInt(48)
            val avatarMinSize = UiUtils.dpToPxInt(36)
            val avatarRefSize = UiUtils.dpToPxInt(104)

            // The !! throws if the child lacks either avatar view, so the layout using this
            // behaviour must contain both ids.
            var ivAvatar = child.findViewById<View>(R.id.iv_user_avatar)!!
            var layoutParams = ivAvatar.layoutParams
            var unLoginHead = child.findViewById<View>(R.id.iv_un_login_head)!!
            var unLoginHeadLayoutParams = unLoginHead.layoutParams

            if (dependencyY >= headTop) {
                // Scale the avatar between its minimum and full size as the content moves down
                val size = avatarMinSize + ((dependencyY - headTop).toFloat() / (avatarRefSize - headTop) * (avatarSize - avatarMinSize)).toInt()
                layoutParams.height = size
                layoutParams.width = size

                unLoginHeadLayoutParams.height = size
                unLoginHeadLayoutParams.width = size

                ivAvatar.layoutParams = layoutParams
                unLoginHead.layoutParams = unLoginHeadLayoutParams
            } else {
                layoutParams.height = avatarMinSize
                layoutParams.width = avatarMinSize

                unLoginHeadLayoutParams.height = avatarMinSize
                unLoginHeadLayoutParams.width = avatarMinSize

                ivAvatar.layoutParams = layoutParams
                unLoginHead.layoutParams = unLoginHeadLayoutParams
            }

            // Returning true tells CoordinatorLayout that the child's layout was changed.
            return true
        }
    }
}
