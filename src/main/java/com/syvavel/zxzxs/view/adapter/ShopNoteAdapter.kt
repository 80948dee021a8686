package com.syvavel.zxzxs.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.databinding.ShopNoteItemBinding
import com.syvavel.zxzxs.model.UserGoods
import java.lang.ref.WeakReference

/**
 * 商城：小记皮肤。点击一项即选中它，并回调给页面。
 */
class ShopNoteAdapter(var data: ArrayList<UserGoods>, var onChoose: (UserGoods) -> Unit) :
    RecyclerView.Adapter<ShopNoteViewHolder>() {

    var selectIndex = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopNoteViewHolder {
        val binding = DataBindingUtil.inflate<ShopNoteItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.shop_note_item,
            parent,
            false
        )
        return ShopNoteViewHolder(binding, WeakReference(this))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ShopNoteViewHolder, position: Int) {
        holder.binding.data = data[position]
        holder.bindData(data[position], position)
        holder.binding.executePendingBindings()
    }
}

class ShopNoteViewHolder(binding: ShopNoteItemBinding, var adapter: WeakReference<ShopNoteAdapter>) :
    BaseRecycleViewHolder<UserGoods, ShopNoteItemBinding>(binding) {

    override fun bindData(data: UserGoods, position: Int) {
        binding.headImg.setImageResource(data.drawableId)
        binding.itemName.text = data.name
        binding.price.text = "${data.price}"
        // Owned goods show the open lock.
        binding.lockBtn.setImageResource(if (data.remain > 0) R.drawable.people_unlock else R.drawable.people_lock)
        binding.itemBg.visibility = if (adapter.get()?.selectIndex == position) View.VISIBLE else View.INVISIBLE
        binding.root.setOnClickListener {
            adapter.get()?.let {
                it.selectIndex = position
                it.notifyDataSetChanged()
                it.onChoose(data)
            }
        }
    }
}
