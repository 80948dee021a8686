/*
 * Base for data-binding fragments that inflate their layout once and run onInit at most once, and
 * only after the binding exists and the fragment is visible to the user. The visibility hint and
 * onCreateView can arrive in either order. Both check bInit, so whichever arrives second triggers
 * onInit.
 */
package com.syvavel.zxzxs.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    /**
     * The binding is kept after first inflation, so later onCreateView calls return the same root.
     */
    var binding: T? = null
    var bInit = false



    abstract fun getLayoutRes(): Int

    abstract fun onViewReady()

    abstract fun onInit()


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A null binding means the view is not created yet; onCreateView will run onInit if the
        // hint is still true.
        if (isVisibleToUser && !bInit && binding != null) {
            bInit = true
            onInit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reusing the cached binding skips onViewReady and onInit, so each runs only for the first
        // inflation.
        if (binding != null) {
            return binding?.root
        }

        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), getLayoutRes(), null, false)
        onViewReady()
        if (!bInit) {
            if (userVisibleHint) {
                bInit = true
                onInit()
            }
        }
        return binding?.root
    }


}
