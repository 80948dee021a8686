/*
 * Binds statics_fragment through BaseFragment and adds no setup of its own.
 */
package com.syvavel.zxzxs.view.fragment

import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.databinding.StaticsFragmentBinding

class StaticsFragment : BaseFragment<StaticsFragmentBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.statics_fragment
    }

    override fun onInit() {
    }

    override fun onViewReady() {
    }

}
