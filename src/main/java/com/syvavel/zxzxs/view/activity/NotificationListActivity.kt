/*
 * Shows notifications in a RecyclerView and asks the view model for one page at a time, first from
 * onCreate and again whenever a downward scroll reaches the bottom. isLoading and noMore gate
 * loadMore so that only one request runs at a time and none is sent after a NO_MORE reply. The
 * EventBus done event clears isLoading, sets noMore from the status and redraws the list, while
 * the first-loaded event switches the empty view. The adapter is given vm.notifications, and
 * notifyDataSetChanged redraws it after each page.
 */
package com.syvavel.zxzxs.view.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.databinding.ActivityNotificationListBinding
import com.syvavel.zxzxs.event.NotificationFirstLoadedEvent
import com.syvavel.zxzxs.event.NotificationListPullDoneEvent
import com.syvavel.zxzxs.listener.InterClickListener
import com.syvavel.zxzxs.view.adapter.NofiticationListAdapter
import com.syvavel.zxzxs.viewmodel.NotificationListViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息列表：分页拉取，滑到底部时加载下一页
 */
class NotificationListActivity : BaseActivity<ActivityNotificationListBinding>() {

    lateinit var vm: NotificationListViewModel
    lateinit var adapter: NofiticationListAdapter

    // A page request is in flight
    var isLoading = false
    // The last request brought nothing new
    var noMore = false

    override fun getLayoutResId(): Int {
        return R.layout.activity_notification_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        needEventBus = true
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this, NotificationListViewModel.ViewModelFactory(application))
            .get(NotificationListViewModel::class.java)

        binding.back.setOnClickListener(object : InterClickListener() {
            override fun click(component: View?) {
                finish()
            }
        })

        adapter = NofiticationListAdapter(vm.notifications)
        binding.listview.layoutManager = LinearLayoutManager(this)
        binding.listview.adapter = adapter
        binding.listview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) is false once
                // the last row is fully shown; onScrolled can fire many times there, which the
                // guard in loadMore absorbs.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadMore()
                }
            }
        })
        // Requests the first page, since the scroll listener does not fire before the user
        // scrolls.
        loadMore()
    }

    fun loadMore() {
        // Skips while a request is running or after NO_MORE, so the repeated bottom scrolls send
        // no duplicate requests.
        if (isLoading || noMore) return
        isLoading = true
        vm.getMessageList()
    }

    /**
     * The view model posts the events before it adds the page, so they are taken on the next
     * main-loop turn, once the list holds the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED, priority = 1)
    fun firstLoaded(event: NotificationFirstLoadedEvent) {
        // The empty view is shown only when the first page leaves the list empty.
        binding.contentLayout.showNoContent(vm.notifications.isEmpty())
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED, priority = 1)
    fun pullDone(event: NotificationListPullDoneEvent) {
        isLoading = false
        // Once NO_MORE arrives, loadMore sends no more requests, so noMore stays true for the rest
        // of this activity.
        noMore = event.status == Config.RESP.NO_MORE
        adapter.notifyDataSetChanged()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setWindowWhiteStatusBarColor()
    }
}
