/*
 * Base RecyclerView holder that keeps a data-binding object; subclasses fill its views from one
 * item and its position.
 */
package com.syvavel.zxzxs.view.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecycleViewHolder<T, V : ViewDataBinding>(var binding: V) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bindData(data: T, position: Int)

}
