package com.syvavel.zxzxs.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.databinding.ShopPeopleItemBinding
import com.syvavel.zxzxs.model.UserGoods
import java.lang.ref.WeakReference

/**
 * 商城：人物皮肤。点击一项即选中它，并回调给页面。
 */
class ShopPeopleAdapter(var data: ArrayList<UserGoods>, var onChoose: (UserGoods) -> Unit) :
    RecyclerView.Adapter<ShopPeopleViewHolder>() {

    var selectIndex = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopPeopleViewHolder {
        val binding = DataBindingUtil.inflate<ShopPeopleItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.shop_people_item,
            parent,
            false
        )
        return ShopPeopleViewHolder(binding, WeakReference(this))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ShopPeopleViewHolder, position: Int) {
        holder.binding.data = data[position]
        holder.bindData(data[position], position)
        holder.binding.executePendingBindings()
    }
}

class ShopPeopleViewHolder(binding: ShopPeopleItemBinding, var adapter: WeakReference<ShopPeopleAdapter>) :
    BaseRecycleViewHolder<UserGoods, ShopPeopleItemBinding>(binding) {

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
