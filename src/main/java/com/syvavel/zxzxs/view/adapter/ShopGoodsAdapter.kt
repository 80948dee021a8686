/*
 * RecyclerView adapter for shop goods, shared by two subclasses that only choose the item layout.
 * Each row binds the item through data binding and also sets its image, name, price, lock icon and
 * highlight by view id. selectIndex, kept on the adapter, marks the one highlighted row; a tap
 * sets it, redraws every row and passes the goods to onChoose. Holders reach the adapter through a
 * WeakReference, so once the adapter is collected a tap does nothing.
 */
package com.syvavel.zxzxs.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.syvavel.zxzxs.BR
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.model.UserGoods
import java.lang.ref.WeakReference

/**
 * 商城：小记皮肤。点击一项即选中它，并回调给页面。
 */
class ShopNoteAdapter(data: ArrayList<UserGoods>, onChoose: (UserGoods) -> Unit) :
    ShopGoodsAdapter(R.layout.shop_note_item, data, onChoose)

/**
 * 商城：人物皮肤。点击一项即选中它，并回调给页面。
 */
class ShopPeopleAdapter(data: ArrayList<UserGoods>, onChoose: (UserGoods) -> Unit) :
    ShopGoodsAdapter(R.layout.shop_people_item, data, onChoose)

/**
 * The shop's goods over an item layout with head_img, item_name, price, lock_btn and item_bg.
 */
open class ShopGoodsAdapter(val layoutId: Int, var data: ArrayList<UserGoods>, var onChoose: (UserGoods) -> Unit) :
    RecyclerView.Adapter<ShopGoodsViewHolder>() {

    /**
     * -1 means no row is selected; it holds a position, so after the data changes it highlights
     * whatever item now sits there.
     */
    var selectIndex = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopGoodsViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutId,
            parent,
            false
        )
        return ShopGoodsViewHolder(binding, WeakReference(this))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ShopGoodsViewHolder, position: Int) {
        // executePendingBindings applies the binding at once, so a recycled row does not show its
        // old item for a frame.
        holder.binding.setVariable(BR.data, data[position])
        holder.bindData(data[position], position)
        holder.binding.executePendingBindings()
    }
}

class ShopGoodsViewHolder(binding: ViewDataBinding, var adapter: WeakReference<ShopGoodsAdapter>) :
    BaseRecycleViewHolder<UserGoods, ViewDataBinding>(binding) {

    override fun bindData(data: UserGoods, position: Int) {
        val root = binding.root
        root.findViewById<ImageView>(R.id.head_img).setImageResource(data.drawableId)
        root.findViewById<TextView>(R.id.item_name).text = data.name
        root.findViewById<TextView>(R.id.price).text = "${data.price}"
        // Owned goods show the open lock.
        root.findViewById<ImageView>(R.id.lock_btn).setImageResource(if (data.remain > 0) R.drawable.people_unlock else R.drawable.people_lock)
        // Only the row whose position equals selectIndex shows item_bg; INVISIBLE keeps its space
        // in the layout.
        root.findViewById<View>(R.id.item_bg).visibility = if (adapter.get()?.selectIndex == position) View.VISIBLE else View.INVISIBLE
        // The listener captures this bind's position and is replaced at each bind;
        // notifyDataSetChanged rebinds all rows, which clears the old highlight.
        root.setOnClickListener {
            adapter.get()?.let {
                it.selectIndex = position
                it.notifyDataSetChanged()
                it.onChoose(data)
            }
        }
    }
}
