/*
 * Shows a list of music entries, a fixed first entry followed by the cached tracks, and remembers
 * which one is selected. onCreate builds the list and adapter starting from the index saved in
 * shared data. When the activity is destroyed, it saves the adapter's current selection under the
 * same key and posts it as a RefreshMusic event, so both indices count the fixed first entry.
 */
package com.syvavel.zxzxs.view.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.cache.MusicCache
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.database.ShareData
import com.syvavel.zxzxs.databinding.ActivityChooseMusicBinding
import com.syvavel.zxzxs.event.NotificationFirstLoadedEvent
import com.syvavel.zxzxs.event.RefreshMusic
import com.syvavel.zxzxs.listener.InterClickListener
import com.syvavel.zxzxs.model.Classes
import com.syvavel.zxzxs.model.User
import com.syvavel.zxzxs.view.adapter.ChooseMusicAdapter
import com.syvavel.zxzxs.viewmodel.StudyingChoosePeopleViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChooseMusicActivity: BaseActivity<ActivityChooseMusicBinding>() {
    var adapter: ChooseMusicAdapter? = null

    lateinit var user: User

    var musicList: MutableList<String> = ArrayList()

    lateinit var classes: Classes

    lateinit var vm : StudyingChoosePeopleViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so anything the base class does with it during creation
        // already sees true.
        needEventBus = true
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        dbManager = DbManager.instance
        initView()
    }

    fun initView() {
        // Throws if no user is stored, since the result is force-unwrapped.
        user = DbManager.instance.userInfo()!!
        var index = ShareData.getInt(Config.SHAREDATA.MUSIC_INDEX, 0)
        // This entry takes position 0, so a stored index of 2 selects the second cached track
        // (musicList[2] is MusicCache.musicList[1]).
        musicList.add("无")
        musicList.addAll(MusicCache.musicList)
        adapter = ChooseMusicAdapter(
            musicList, index
        )
        binding.listview.layoutManager = LinearLayoutManager(this)
        binding.listview.adapter = adapter


        binding.back.setOnClickListener(object : InterClickListener() {
            override fun click(component: View?) {
                finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Relies on initView having created the adapter during onCreate; the index is saved and
        // posted even when the selection did not change.
        ShareData.putInt(Config.SHAREDATA.MUSIC_INDEX, adapter!!.selectIndex)
        EventBus.getDefault().post(RefreshMusic(adapter!!.selectIndex))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //设置状态栏白色
        this.setWindowWhiteStatusBarColor()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_choose_music
    }

    /**
     * The subscriber is empty and runs on the posting thread with priority 1.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    fun loaded(event: NotificationFirstLoadedEvent) {
    }
}
