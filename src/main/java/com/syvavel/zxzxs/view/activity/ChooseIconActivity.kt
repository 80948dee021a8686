/*
 * Shows the default target icons in rows of four. Tapping one posts a SetIconEvent carrying a new
 * Target with that icon's index and name, then closes the screen. needEventBus is set before
 * super.onCreate, which reads the flag and inflates binding before initView uses it.
 */
package com.syvavel.zxzxs.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.privetra.microtalk.utils.LogUtils
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.cache.TargetCache
import com.syvavel.zxzxs.databinding.ChooseIconActivityBinding
import com.syvavel.zxzxs.event.SetIconEvent
import com.syvavel.zxzxs.model.Classes
import com.syvavel.zxzxs.model.Target
import com.syvavel.zxzxs.utils.SystemUtils
import com.syvavel.zxzxs.viewmodel.EditTargetViewModel

import org.greenrobot.eventbus.EventBus

class ChooseIconActivity : BaseActivity<ChooseIconActivityBinding>() {

    lateinit var vm: EditTargetViewModel

    lateinit var classes: Classes

    override fun onCreate(savedInstanceState: Bundle?) {
        needEventBus = true

        super.onCreate(savedInstanceState)

        initView()
    }

    fun initView() {
        binding.back.setOnClickListener {
            finish()
        }

        // Holds the current row; the loop starts a new row at every fourth item.
        var containerLayout:LinearLayout? = null

        // res and names are read at the same index, and the loop length comes from names, so res
        // needs at least as many entries as names.
        val res:List<Int> = TargetCache.defaultTargetRes
        val names:List<String> = TargetCache.defaultTargetName

        val len:Int = names.size

        for (i in 0 until len) {
            // For example, 10 icons give rows of 4, 4 and 2.
            if (i % 4 == 0) {
                containerLayout = LinearLayout(this)
                binding.systemContainer.addView(containerLayout)
            }

            val view = LayoutInflater.from(this).inflate(R.layout.target_item, null)

            val iconView:ImageView = view.findViewById(R.id.icon)
            val nameView:TextView = view.findViewById(R.id.name)

            // Width 0 with weight 1 shares each row equally among its items, so in a last row of 2
            // items each takes half the width.
            val itemContainerParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            itemContainerParams.weight = 1f
            itemContainerParams.topMargin = SystemUtils.getScaleSize(this, 10)
            itemContainerParams.bottomMargin = SystemUtils.getScaleSize(this, 10)

            // The name is still set below but stays hidden, so only the icon shows.
            nameView.visibility = View.GONE

            view.setOnClickListener {
                val target = Target()
                // i belongs to this iteration, so each item posts its own index.
                target.icon_index = i
                target.title = names[i]

                LogUtils.d("target icon_index =  " + target.icon_index)

                EventBus.getDefault().post(SetIconEvent(target))

                finish()
            }

            iconView.setImageResource(res[i])

            nameView.setText(names[i])

            containerLayout?.addView(view, itemContainerParams)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Always applies the white-text style, after the base class has applied its choice, so
        // this style is the one that remains.
        setWindowWhiteStatusBarColor()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.choose_icon_activity
    }
}
