/*
 * Binds one ring-tone row. It shows the name and marks the row when its position equals the
 * adapter's selectIndex. On a tap it stops any current playback, plays the tone for that row,
 * stores the position as the new selection and redraws the list.
 */
package com.syvavel.zxzxs.view.adapter

import com.privetra.microtalk.utils.LogUtils
import com.syvavel.zxzxs.cache.MusicCache
import com.syvavel.zxzxs.databinding.ChooseMusicItemBinding
import com.syvavel.zxzxs.utils.MediaUtils
import java.lang.ref.WeakReference

open class ChooseMusicViewHolder : BaseRecycleViewHolder<String, ChooseMusicItemBinding> {

    // adapter的弱引用
    var adapter: WeakReference<ChooseMusicAdapter>

    constructor(binding: ChooseMusicItemBinding,
                adapter: WeakReference<ChooseMusicAdapter>) : super(binding) {
        this.adapter = adapter
    }

    override fun bindData(data: String, position: Int) {
        LogUtils.d("ManagerTargetViewHolder => position $position,binding = $binding")
        binding?.let {
            val root = it.root
            it.title.text = data
            val musicAdapter = adapter.get()
            if (musicAdapter != null && position == musicAdapter.selectIndex) {
                it.delete.isSelected = true
            } else {
                it.delete.isSelected = false
            }

            root.setOnClickListener {
                MediaUtils.stop()
                // 播放这个声音
                if (position > 0) {
                    // Row 0 plays nothing; row n plays MUSIC_RAW_RES[n - 1], so row 3 plays entry
                    // 2.
                    MediaUtils.playMusic(root.context, MusicCache.MUSIC_RAW_RES[position - 1])
                }

                // Redrawing all rows clears the mark on the row that was selected before.
                adapter.get()?.selectIndex = position
                adapter.get()?.notifyDataSetChanged()
            }
        }

    }

}
