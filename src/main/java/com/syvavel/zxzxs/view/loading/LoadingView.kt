/*
 * Wraps one content child declared in XML and switches between it and loading, error and empty
 * overlay layouts. Overlays are children registered in a SparseArray keyed by layout id. Each show
 * method makes its overlay visible and sets every other registered overlay to GONE. The content
 * view is hidden and revealed through its alpha, never its visibility. onFinishInflate registers
 * the loading overlay and the others are registered on first use, so showLoading needs
 * onFinishInflate to have run.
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

/**
 * 加载状态视图（加载中 / 错误 / 空 / 内容）
 */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {
    private var mContext: Context? = context
    /**
     * Holds only overlays; the content view is never put here, so the hide loops leave its
     * visibility alone.
     */
    private val views = SparseArray<View>()
    private var contentView: View? = null
    private val mInflater: LayoutInflater
    private var loadingView: View? = null
    private var errorView: View? = null
    private var emptyView: View? = null
    private var emptyLayoutId = R.layout.loading_empty
    private var errorLayoutId = R.layout.loading_error
    private var loadingLayoutId = R.layout.loading_load
    /**
     * The listener is read at click time, so it may be set before or after the error overlay
     * exists.
     */
    private var mOnRetryClickListener: View.OnClickListener? = null

    init {
        this.mInflater = LayoutInflater.from(getContext())
        // This loading view is the instance that onFinishInflate adds and registers.
        loadingView = mInflater.inflate(loadingLayoutId, null)
        errorView = mInflater.inflate(errorLayoutId, null)
        emptyView = mInflater.inflate(emptyLayoutId, null)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout must declare at least one child; child 0 becomes the content view.
        if (childCount < 1) {
            throw RuntimeException("content view can not be null")
        }
        contentView = getChildAt(0)
        if (loadingView !!.visibility != View.GONE) {
            loadingView !!.visibility = View.GONE
        }
        // It is added after the content, so the FrameLayout draws it on top.
        addView(loadingView)
        views.put(loadingLayoutId, loadingView)
    }

    /**
     * 显示错误页面
     */
    fun showError(anim: Boolean) {
        // A registry miss means the overlay is not a child yet. The first call inflates it, adds
        // it, registers it and wires retry, and later calls reuse it.
        errorView = views.get(errorLayoutId)

        if (errorView == null) {
            errorView = mInflater.inflate(errorLayoutId, null)
            addView(errorView)
            views.put(errorLayoutId, errorView)
            val errorRetry = errorView !!.findViewById<View>(R.id.error_retry)
            errorRetry.setOnClickListener {
                if (mOnRetryClickListener != null) {
                    mOnRetryClickListener !!.onClick(errorRetry)
                }
            }
        }

        // Only alpha is cleared here, so the content stays VISIBLE and keeps its layout space
        // under the overlay.
        contentView !!.alpha = 0f

        if (errorView !!.visibility != View.VISIBLE) {
            errorView !!.visibility = View.VISIBLE
        }
        // Every registered overlay except the error one is set to GONE, including loading.
        for (i in 0 until views.size()) {
            if (views.keyAt(i) != errorLayoutId) {
                val view = views.valueAt(i)
                view?.let {
                    if (it.visibility != View.GONE) {
                        it.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * 显示空视图
     */
    fun showEmpty(anim: Boolean) {
        // Same lazy creation as the error overlay, keyed by emptyLayoutId.
        emptyView = views.get(emptyLayoutId)
        if (emptyView == null) {
            emptyView = mInflater.inflate(emptyLayoutId, null)
            addView(emptyView)
            views.put(emptyLayoutId, emptyView)
        }
        if (emptyView !!.visibility != View.VISIBLE) {
            emptyView !!.visibility = View.VISIBLE
        }
        for (i in 0 until views.size()) {
            if (views.keyAt(i) != emptyLayoutId) {
                val view = views.valueAt(i)
                view?.let {
                    if (it.visibility != View.GONE) {
                        it.visibility = View.GONE
                    }
                }
            }

        }
        // Starts the empty overlay transparent and offset down by the getScaleSize result for 20.
        // If that result were 40 px, at an animated value of 0.5 the view sits 20 px low at half
        // opacity. It ends at offset 0 and opacity 1 after 600 ms, decelerating.
        if (anim) {
            // Only the animated path sets content alpha to 0 here.
            contentView !!.alpha = 0f
            val heightPixels = SystemUtils.getScaleSize(mContext!!, 20)
            emptyView !!.alpha = 0f
            emptyView !!.translationY = heightPixels.toFloat()
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.interpolator = DecelerateInterpolator()
            animator.duration = 600
            animator.addUpdateListener { animation ->
                val fraction = animation.animatedValue as Float
                // The null check runs on every frame.
                if (emptyView != null) {
                    emptyView !!.translationY = (1 - fraction) * heightPixels
                    emptyView !!.alpha = fraction
                }
            }
            animator.start()
        }
    }

    /**
     * 显示加载页面
     */
    fun showLoading() {
        LogUtils.d("MainTopicListFragment => showLoading ")
        // This depends on the entry put by onFinishInflate; without it loadingView is null and the
        // !! throws.
        loadingView = views.get(loadingLayoutId)
        val loadview = loadingView!!.findViewById<LottieAnimationView>(R.id.loadview)
        //动画图片存放在 assets/lottie/ 目录
        loadview.setImageAssetsFolder("lottie/")
        loadview.setAnimation("lottie/loading.json")
        loadview.loop(true)
        loadview.setScale(0.6f)
        loadview.playAnimation()
        if (loadingView!!.visibility != View.VISIBLE) {
            loadingView!!.visibility = View.VISIBLE
        }
        for (i in 0 until views.size()) {
            if (views.keyAt(i) != loadingLayoutId) {
                val view = views.valueAt(i)
                view?.let {
                    if (it.visibility != View.GONE) {
                        it.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * 显示内容页面
     */
    fun showContent(anim: Boolean) {
        LogUtils.d("MainTopicListFragment => showContent ")
        // All registered overlays are set to GONE, whichever one was showing.
        for (i in 0 until views.size()) {
            val view = views.valueAt(i)
            view?.let {
                if (it.visibility != View.GONE) {
                    it.visibility = View.GONE
                }
            }

        }
        // If the content is already visible, it returns early, so the entry animation does not
        // replay. showError and an animated showEmpty hide it by alpha, not visibility.
        if (contentView !!.alpha == 1f) {
            return
        }
        // Uses the same slide-and-fade as showEmpty, applied to the content view: it starts at
        // alpha 0 and the scaled offset and ends at alpha 1 and offset 0.
        if (anim) {
            val heightPixels = SystemUtils.getScaleSize(mContext!!, 20)
            contentView !!.alpha = 0f
            contentView !!.translationY = heightPixels.toFloat()
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.interpolator = DecelerateInterpolator()
            animator.duration = 600
            animator.addUpdateListener { animation ->
                val fraction = animation.animatedValue as Float
                if (contentView != null) {
                    contentView !!.translationY = (1 - fraction) * heightPixels
                    contentView !!.alpha = fraction
                }
            }
            animator.start()
        } else {
            // Without animation the content simply becomes fully opaque at once.
            contentView !!.alpha = 1f
        }
    }

    /**
     * 设置重试点击事件监听器。
     */
    fun setOnRetryClickListener(onRetryClickListener: View.OnClickListener?) {
        // Passing null makes the retry button do nothing when clicked.
        this.mOnRetryClickListener = onRetryClickListener
    }
}
