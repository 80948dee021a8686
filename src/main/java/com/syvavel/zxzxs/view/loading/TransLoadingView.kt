/*
 * Wraps the single child declared in XML as the content view and lays loading, error and empty
 * panels over it. Panels are registered in a SparseArray keyed by layout resource id. Each show
 * method makes its own panel visible and hides every other registered panel. The content view is
 * never hidden: it is faded through its alpha, with an optional slide-in for content and empty.
 * onFinishInflate must run before showLoading or showContent, since it captures the content child
 * and registers the first loading panel. Taps on the error panel's retry button go to the listener
 * given to setOnRetryClickListener.
 */
package com.syvavel.zxzxs.view.loading

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import com.airbnb.lottie.LottieAnimationView
import com.privetra.microtalk.utils.LogUtils
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.utils.SystemUtils

class TransLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Registered panels keyed by layout id. Every show method walks this map to hide the panels it
     * is not showing. The content view is not stored here, so those loops never touch it.
     */
    private val views : SparseArray<View> = SparseArray()
    /**
     * The key showLoading uses to find its panel; setTranslateLoading switches it between the two
     * loading layouts.
     */
    private var loadingLayoutId : Int = R.layout.loading_translate_load
    private var errorLayoutId : Int = R.layout.loading_error
    private var emptyLayoutId : Int = R.layout.loading_empty

    private var loadingView : View? = null
    private var errorView : View? = null
    private var emptyView : View? = null
    private var contentView : View? = null
    private val mInflater : LayoutInflater = LayoutInflater.from(getContext())
    private var mOnRetryClickListener : View.OnClickListener? = null
    private var mContext : Context? = null

    init {
        mContext = context
        loadingView = mInflater.inflate(loadingLayoutId, null)
        errorView = mInflater.inflate(errorLayoutId, null)
        emptyView = mInflater.inflate(emptyLayoutId, null)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only child 0 is treated as content; any later children are ignored by the show methods.
        if (childCount < 1) throw RuntimeException("content view can not be null")
        contentView = getChildAt(0)

        if (loadingView!!.visibility != View.GONE)
            loadingView!!.visibility = View.GONE
        // Added after the content, so in the FrameLayout's drawing order it sits above the
        // content.
        addView(loadingView)
        views.put(loadingLayoutId, loadingView)
    }

    fun setTranslateLoading(isTranslate : Boolean) {
        loadingLayoutId = if (isTranslate) R.layout.loading_translate_load else R.layout.loading_load
        loadingView = mInflater.inflate(loadingLayoutId, null)
        // Attached hidden above the content, as onFinishInflate does with the first one.
        loadingView!!.visibility = View.GONE
        addView(loadingView)
        // Registering under the new id is what makes showLoading use this panel. SparseArray.put
        // replaces the entry if that id is already a key.
        views.put(loadingLayoutId, loadingView)
    }

    fun showError(anim: Boolean) {
        // The first call finds no entry and inflates and registers the panel; later calls reuse
        // it.
        errorView = views.get(errorLayoutId)
        if (errorView == null) {
            errorView = mInflater.inflate(errorLayoutId, null)
            addView(errorView)
            views.put(errorLayoutId, errorView)
            val errorRetry: View = errorView!!.findViewById(R.id.error_retry)
            // The listener field is read at click time, so a listener set after the first
            // showError still receives taps.
            errorRetry.setOnClickListener {
                if (mOnRetryClickListener != null) {
                    mOnRetryClickListener!!.onClick(errorRetry)
                }
            }
        }
        // The content keeps its place in the layout and only becomes transparent; showContent
        // brings alpha back to 1.
        contentView!!.alpha = 0f
        if (errorView!!.visibility != View.VISIBLE) errorView!!.visibility = View.VISIBLE
        // If, for example, the loading panel was visible, it is set to GONE here while the error
        // panel stays visible.
        for (i in 0 until views.size()) {
            val key = views.keyAt(i)
            if (key == errorLayoutId) continue
            val view = views.valueAt(i)
            if (view == null || view.visibility == View.GONE) continue
            view.visibility = View.GONE
        }
    }

    fun showEmpty(anim: Boolean) {
        emptyView = views.get(emptyLayoutId)
        if (emptyView == null) {
            emptyView = mInflater.inflate(emptyLayoutId, null)
            addView(emptyView)
            views.put(emptyLayoutId, emptyView)
        }
        if (emptyView!!.visibility != View.VISIBLE) {
            emptyView!!.visibility = View.VISIBLE
        }
        for (i in 0 until views.size()) {
            val key = views.keyAt(i)
            if (key == emptyLayoutId) continue
            val view = views.valueAt(i)
            if (view == null || view.visibility == View.GONE) continue
            view.visibility = View.GONE
        }
        if (anim) {
            contentView!!.alpha = 0f
            // Start offset for the slide, taken from SystemUtils.getScaleSize for 20.
            val offset = SystemUtils.getScaleSize(mContext!!, 20)
            emptyView!!.alpha = 0f
            emptyView!!.translationY = offset.toFloat()
            // slide the empty view up into place while fading it in
            val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            valueAnimator.interpolator = DecelerateInterpolator()
            valueAnimator.duration = 600
            valueAnimator.addUpdateListener {
                val fraction = it.animatedValue as Float
                emptyView?.let {
                    // Fraction runs from 0 to 1. With an offset of 40 and a fraction of 0.5,
                    // translationY is 20 and alpha is 0.5, ending at 0 and 1.
                    emptyView?.translationY = offset.times(1 - fraction).toFloat()
                    emptyView?.alpha = fraction
                }
            }
            valueAnimator.start()
        }
    }

    fun showLoading() {
        LogUtils.d("MainTopicListFragment => showLoading ")
        loadingView = views.get(loadingLayoutId)
        // The loading layout must contain R.id.loadview. The Lottie animation is set up again and
        // restarted on every call.
        val lottieAnim: LottieAnimationView = loadingView!!.findViewById(R.id.loadview)

        lottieAnim.let {
            it.setImageAssetsFolder("lottie/")
            it.setAnimation("lottie/loading.json")
            it.loop(true)
            it.playAnimation()
        }

        if (loadingView!!.visibility != View.VISIBLE) {
            loadingView!!.visibility = View.VISIBLE
        }
        for (i in 0 until views.size()) {
            val key = views.keyAt(i)
            if (key == loadingLayoutId) continue
            val view = views.valueAt(i)
            if (view == null || view.visibility == View.GONE) continue
            view.visibility = View.GONE
        }
    }

    fun showContent(anim: Boolean) {
        LogUtils.d("MainTopicListFragment => showContent ")
        // With no key check, every registered panel is hidden, the loading panel included.
        for (i in 0 until views.size()) {
            val view = views.valueAt(i)
            if (view == null || view.visibility == View.GONE) continue
            view.visibility = View.GONE
        }
        if (anim) {
            val offset = SystemUtils.getScaleSize(mContext!!, 20)

            // slide the content up into place while fading it in
            contentView!!.let {
                it.alpha = 0f
                it.translationY = offset.toFloat()
                val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
                valueAnimator.interpolator = DecelerateInterpolator()
                valueAnimator.duration = 600
                valueAnimator.addUpdateListener {
                    val fraction = it.animatedValue as Float
                    contentView?.let {
                        contentView?.translationY = offset.times(1 - fraction).toFloat()
                        contentView?.alpha = fraction
                    }
                }
                valueAnimator.start()
            }
        } else {
            // showError and an animated showEmpty leave the content at alpha 0.
            contentView!!.alpha = 1f
        }
    }

    fun setOnRetryClickListener(onRetryClickListener: View.OnClickListener?) {
        mOnRetryClickListener = onRetryClickListener
    }
}
