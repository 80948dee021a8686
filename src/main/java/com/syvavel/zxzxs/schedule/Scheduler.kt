package com.syvavel.zxzxs.schedule

import android.os.Handler
import android.os.Looper

import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

/**
 * 用于定时任务、延后处理某些任务
 */
object Scheduler {
    /**
     * Tasks posted here run on the main thread, so delay and post callbacks may touch views.
     */
    var handler = Handler(Looper.getMainLooper())
    var timerMap:HashMap<Int, Timer> = hashMapOf()
    var nextLoopId = 0

    fun delay(r: () -> Unit, delay:Long) {
        handler.postDelayed(r, delay)
    }

    fun delay(r: Runnable, delay:Long) {
        handler.postDelayed(r, delay)
    }

    fun post(r: () -> Unit) {
        handler.post(r)
    }

    /**
     * Runs r on a new Timer's own background thread after delay ms, not on the main thread; the
     * thread ends after r.
     */
    fun delayAsync(r: () -> Unit, delay:Long) {
        val timer = Timer()
        timer.schedule(object :TimerTask() {
            override fun run() {
                r.invoke()
                timer.cancel()
            }
        }, delay)
    }

    fun delayAsyncLoop(r: () -> Unit, delay:Long, peroid:Long):Int {
        val timer = Timer()

        timer.schedule(object :TimerTask() {
            override fun run() {
                r.invoke()
            }
        }, delay, peroid)

        // Ids count up from 0 and are never reused, so a cancelled loop's id stays free.
        val key = nextLoopId++

        timerMap[key] = timer

        return key
    }

    /**
     * An id with no timer is ignored, because both calls are null-safe and remove does nothing.
     */
    fun cancelAsyncLoop(id:Int) {
        val timer = timerMap[id]

        timer?.cancel()
        timer?.purge()

        timerMap.remove(id)
    }
}
