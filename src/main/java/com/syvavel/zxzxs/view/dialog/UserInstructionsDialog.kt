/*
 * Builds a centered, non-cancelable DialogPlus from the yhxz_dialog layout and wires four views in
 * the constructor. Two of them open UserProtocolActivity and PrivacyActivity. The other two close
 * the dialog: one then runs the caller's callback, and the other finishes the host Activity.
 * Callers only construct the dialog and call show.
 */
package com.syvavel.zxzxs.view.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.view.activity.PrivacyActivity
import com.syvavel.zxzxs.view.activity.UserProtocolActivity
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.OnDismissListener
import com.orhanobut.dialogplus.OnItemClickListener
import com.orhanobut.dialogplus.ViewHolder

class UserInstructionsDialog(
    var context: Context,
    callback: () -> Unit
) {
    lateinit var root: View
    var yhxy: View
    var yszc: View
    var agree: View
    var refuse: View
    var dialogPlus: DialogPlus

    /**
     * The views are looked up on the same inflated view that becomes the DialogPlus content
     * holder, so their listeners act on what is shown.
     */
    init {
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.yhxz_dialog, null)
        yszc = dialogView.findViewById(R.id.yszc)
        yhxy = dialogView.findViewById(R.id.yhxy)
        agree = dialogView.findViewById(R.id.agree)
        refuse = dialogView.findViewById(R.id.refuse)
        // With setCancelable(false), the dialog closes only through explicit dismiss calls, such
        // as those in the agree and refuse handlers.
        dialogPlus = DialogPlus.newDialog(this.context)
            .setContentHolder(ViewHolder(dialogView))
            .setOverlayBackgroundResource(R.color.dialog_bg_color)
            .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBackgroundColorResId(R.color.translate_color)
            .setCancelable(false)
            .setOnDismissListener(object : OnDismissListener {
                override fun onDismiss(dialog: DialogPlus?) {
                }
            })
            .setGravity(Gravity.CENTER)
            .setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    dialog: DialogPlus?,
                    item: Any?,
                    view: View?,
                    position: Int
                ) {
                }
            })
            .create()
        yhxy.setOnClickListener {
            this.context.startActivity(Intent(this.context, UserProtocolActivity::class.java))
        }
        yszc.setOnClickListener {
            this.context.startActivity(Intent(this.context, PrivacyActivity::class.java))
        }
        // The dialog is dismissed before the callback runs, so the caller's next step is not
        // covered by the dialog.
        agree.setOnClickListener {
            dialogPlus.dismiss()
            callback()
        }
        // The cast requires the constructor's context to be an Activity; any other Context makes
        // this handler throw ClassCastException.
        refuse.setOnClickListener {
            dialogPlus.dismiss()
            (this.context as Activity).finish()
        }
    }

    fun show() {
        dialogPlus.show()
    }
}
