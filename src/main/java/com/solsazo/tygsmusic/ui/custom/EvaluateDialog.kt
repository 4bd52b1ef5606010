/*
 * Shows a rate-the-app dialog made of three panels in one binding: a start panel (homeTab), a
 * star-rating panel (searchTab) and a text feedback panel (mineTab). initViews wires the controls
 * and opens on the start panel. sl1 moves to the rating panel through toggleFeedback, and each
 * star change runs toggleRating to redraw the emoji, the texts and the rate button. The rate and
 * send buttons hand off to RatingDialogClickListener, built with this dialog and 1 or 2. onStart
 * then fits the window to a centered box 300dp wide.
 */
package com.solsazo.tygsmusic.ui.custom

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.base.BaseDialogFragment
import app.common.UiUtils
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.MainTabsBinding
import ui.listeners.RatingDialogClickListener

@AndroidEntryPoint
class EvaluateDialog : Hilt_EvaluateDialog<MainTabsBinding>() {

    companion object {
        // Read (and ignored) by the rating dialog's click listeners.
        const val DEFAULT_FLAG = 0
    }

    @JvmField var submitted = false

    override fun getLayoutId(): Int
        = R.layout.dialog_evaluate

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        mBinding.homeTab.tvTitle.text = String.format(getString(R.string.rate_choose_title), getString(R.string.app_name))
        mBinding.searchTab.ratingBar.setOnRatingChangeListener { ratingCount: Float ->
            toggleRating(ratingCount)
        }

        // Both calls put the rating panel in its zero-star state now, so it is ready whenever sl1
        // shows it.
        toggleFeedback(true)
        toggleRating(0f)
        // These lines must follow toggleFeedback(true), which hid the start panel; they undo that,
        // so the dialog opens on the start panel alone.
        mBinding.homeTab.llContent.visibility = View.VISIBLE
        mBinding.searchTab.rootLayout.visibility = View.GONE
        mBinding.mineTab.sendArea.visibility = View.GONE

        mBinding.homeTab.sl1.setOnClickListener {
            toggleFeedback(true)
        }
        mBinding.homeTab.sl2.setOnClickListener { dialog?.cancel() }
        // Five stars open the store page; one to four switch to the feedback panel; none does nothing.
        mBinding.searchTab.rateLayout.setOnClickListener(RatingDialogClickListener(this, 1))
        mBinding.mineTab.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The send button and its label turn selected while the text is non-empty. A null
            // editable compares unequal to 0, so it counts as selected too.
            override fun afterTextChanged(editable: Editable?) {
                mBinding.mineTab.sendButton.isSelected = editable?.length != 0
                mBinding.mineTab.sendText.isSelected = editable?.length != 0
            }
        })
        mBinding.mineTab.laterButton.setOnClickListener { dialog?.cancel() }
        // Sends the rating and the text once, while the button is selected (the text is not empty).
        mBinding.mineTab.sendButton.setOnClickListener(RatingDialogClickListener(this, 2))
    }

    override fun initData() {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)

        // 设置 点击外部隐藏 为false
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    /**
     * Runs after super.onStart, which shows the dialog. The params are written back through
     * window.attributes so the new size takes effect, and every step is skipped if there is no
     * dialog or window.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        val params = dialog?.window?.attributes
        params?.width = UiUtils.dpToPxInt(300)
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
    }

    /**
     * true shows the rating panel and false the feedback panel; the start panel is hidden in both
     * cases, so nothing here returns to it.
     */
    fun toggleFeedback(rate: Boolean) {
        if (rate) {
            mBinding.searchTab.rootLayout.visibility = View.VISIBLE
            mBinding.mineTab.sendArea.visibility = View.GONE
            mBinding.homeTab.llContent.visibility = View.GONE
        } else {
            mBinding.searchTab.rootLayout.visibility = View.GONE
            mBinding.mineTab.sendArea.visibility = View.VISIBLE
            mBinding.homeTab.llContent.visibility = View.GONE
        }
    }

    /**
     * Only whole star counts from 0 to 5 match a branch; a value such as 2.5 leaves the views as
     * they were. The emoji number is the rating plus two (0 gives rate_emoji_2, 5 gives
     * rate_emoji_7). Ratings 1 to 3 share title_2 and content_2, while 4 and 5 share title_4 and
     * content_4.
     */
    fun toggleRating(rating: Float) {
        // Zero stars is the only case that hides the title and unselects the rate button; every
        // other branch selects it.
        if (rating == 0f) {
            mBinding.searchTab.emojiView.setImageResource(R.drawable.rate_emoji_2)
            mBinding.searchTab.titleText.visibility = View.GONE
            mBinding.searchTab.titleText.text = ""
            mBinding.searchTab.contentText.text = getString(R.string.rate_star_content_1)

            mBinding.searchTab.rateLayout.isSelected = false
            mBinding.searchTab.rateText.isSelected = false
            mBinding.searchTab.rateText.text = getString(R.string.rate).uppercase()
        } else if (rating == 1f) {
            mBinding.searchTab.emojiView.setImageResource(R.drawable.rate_emoji_3)
            mBinding.searchTab.titleText.visibility = View.VISIBLE
            mBinding.searchTab.titleText.text = getString(R.string.rate_star_title_2)
            mBinding.searchTab.contentText.text = getString(R.string.rate_star_content_2)

            mBinding.searchTab.rateLayout.isSelected = true
            mBinding.searchTab.rateText.isSelected = true
            mBinding.searchTab.rateText.text = getString(R.string.rate).uppercase()
        } else if (rating == 2f) {
            mBinding.searchTab.emojiView.setImageResource(R.drawable.rate_emoji_4)
            mBinding.searchTab.titleText.visibility = View.VISIBLE
            mBinding.searchTab.titleText.text = getString(R.string.rate_star_title_2)
            mBinding.searchTab.contentText.text = getString(R.string.rate_star_content_2)

            mBinding.searchTab.rateLayout.isSelected = true
            mBinding.searchTab.rateText.isSelected = true
            mBinding.searchTab.rateText.text = getString(R.string.rate).uppercase()
        } else if (rating == 3f) {
            mBinding.searchTab.emojiView.setImageResource(R.drawable.rate_emoji_5)
            mBinding.searchTab.titleText.visibility = View.VISIBLE
            mBinding.searchTab.titleText.text = getString(R.string.rate_star_title_2)
            mBinding.searchTab.contentText.text = getString(R.string.rate_star_content_2)

            mBinding.searchTab.rateLayout.isSelected = true
            mBinding.searchTab.rateText.isSelected = true
            mBinding.searchTab.rateText.text = getString(R.string.rate).uppercase()
        } else if (rating == 4f) {
            mBinding.searchTab.emojiView.setImageResource(R.drawable.rate_emoji_6)
            mBinding.searchTab.titleText.visibility = View.VISIBLE
            mBinding.searchTab.titleText.text = getString(R.string.rate_star_title_4)
            mBinding.searchTab.contentText.text = getString(R.string.rate_star_content_4)

            mBinding.searchTab.rateLayout.isSelected = true
            mBinding.searchTab.rateText.isSelected = true
            mBinding.searchTab.rateText.text = getString(R.string.rate).uppercase()
        } else if (rating == 5f) {
            mBinding.searchTab.emojiView.setImageResource(R.drawable.rate_emoji_7)
            mBinding.searchTab.titleText.visibility = View.VISIBLE
            mBinding.searchTab.titleText.text = getString(R.string.rate_star_title_4)
            mBinding.searchTab.contentText.text = getString(R.string.rate_star_content_4)

            mBinding.searchTab.rateLayout.isSelected = true
            mBinding.searchTab.rateText.isSelected = true
            mBinding.searchTab.rateText.text = getString(R.string.rate_google)
        }
    }
}
