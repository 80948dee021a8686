/*
 * Builds a modal loading dialog from the progress_dialog layout. It starts an animation on the
 * layout's progress bar and consumes every key event. Callers get instances from the two
 * createDialog factories, which differ only in window size: one covers the full screen, the other
 * is a small centered box. Neither factory shows the dialog; the caller decides when to call show
 * and dismiss.
 */
package com.syvavel.zxzxs.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.TextView
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.utils.SystemUtils

class ProgressDialog : Dialog {
    /**
     * Only the one-argument constructor sets ctx. Both factories use the themed constructor, so
     * ctx stays null on their instances.
     */
    var ctx: Context? = null

    constructor(context: Context) : super(context) {
        this.ctx = context
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {

    }


    /**
     * Works only after a layout containing id_tv_loadingmsg is set, as createDialog does.
     * Otherwise the view is not found and this throws.
     */
    fun setText(text: String) {
        val tv = findViewById<TextView>(R.id.id_tv_loadingmsg)
        // Visibility is forced on every call, so the message appears even if the layout starts it
        // hidden.
        tv.visibility = View.VISIBLE
        tv.text = text
    }

    companion object {

        fun createDialog(context: Context): ProgressDialog {
            val mProgressDialog = ProgressDialog(context,
                    R.style.progress_dialog_style)
            // The content view must be set before the findViewById calls, or the progress bar
            // lookup returns null and startAnimation throws.
            mProgressDialog.setContentView(R.layout.progress_dialog)
            // Taps outside the window are ignored, and Back is swallowed by the key listener
            // below.
            mProgressDialog.setCanceledOnTouchOutside(false)
            val imageView = mProgressDialog.findViewById<ProgressBar>(R.id.progress_bar)
            val hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, R.anim.progress_anim)
            imageView.startAnimation(hyperspaceJumpAnimation)

            // Consume every key event so the dialog can't be closed with Back
            mProgressDialog.setOnKeyListener { dialog, keyCode, event -> true }
            val window = mProgressDialog.window
            // The attributes are edited and then assigned back to the window, which makes the
            // window apply the new gravity and size.
            val lp = window!!.attributes
            lp.gravity = Gravity.CENTER
            // Width and height match the screen, so a 1080 by 1920 px screen gives a 1080 by 1920
            // px window. Multiplying by 1.0 leaves the width unchanged.
            lp.width = (SystemUtils.getScreenWidth(context) * 1.0f).toInt()
            lp.height = (SystemUtils.getScreenHeight(context)).toInt()
            window.attributes = lp
            return mProgressDialog
        }

        fun createDialog(context: Context,text:String): ProgressDialog {
            val mProgressDialog = ProgressDialog(context,
                    R.style.progress_dialog_style)
            mProgressDialog.setContentView(R.layout.progress_dialog)
            mProgressDialog.setCanceledOnTouchOutside(false)
            val imageView = mProgressDialog.findViewById<ProgressBar>(R.id.progress_bar)
            val hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, R.anim.progress_anim)
            imageView.startAnimation(hyperspaceJumpAnimation)

            mProgressDialog.setOnKeyListener { dialog, keyCode, event -> true }
            val window = mProgressDialog.window
            val lp = window!!.attributes
            lp.gravity = Gravity.CENTER
            // The box is 40% of the screen width, and its height is 80% of that width: a 1080 px
            // wide screen gives 432 by 345 px, truncated.
            lp.width = (SystemUtils.getScreenWidth(context) * 0.4f).toInt()
            lp.height = (lp.width*0.8).toInt()
            window.attributes = lp
            return mProgressDialog
        }
    }
}
