/*
 * Shows a list of SimpleItem rows in a RecyclerView, each with a title and an icon glyph drawn
 * from an icon font asset, and passes taps to a callback. setSource must be called before rows are
 * created, because the context it stores is used to inflate rows, load strings and load the font.
 */
package com.yf.tools.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.yf.tools.R
import com.yf.tools.bean.SimpleItem

class SimpleAdapter :RecyclerView.Adapter<SimpleAdapter.ViewHolder>(){
    //声明内容
    private var source : ArrayList<SimpleItem> = ArrayList()
    //  上下文
    private var context:Context? = null
    //图标
    private var iconfont: Typeface? = null
    //回调
    private var onClickListener: OnClickListener? = null

    //点击事件回调
    interface OnClickListener {
        fun onClick(simpleItem: SimpleItem)
    }
    fun setOnclickListener(onClickListener: OnClickListener){
        this.onClickListener = onClickListener
    }
    /**
     * Keeps the given list itself rather than a copy, so later changes to it appear on the next
     * bind.
     */
    fun setSource(context: Context?,source :ArrayList<SimpleItem>){
        this.context = context
        this.source = source
    }
    //创建ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_simlpe
                        , parent, false)
        return ViewHolder(itemView)
    }

    //返回size
    override fun getItemCount(): Int {
        return  source.size
    }

   //实际绑定
    override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int) {
        val simpleItem :SimpleItem = source.get(position)
        holder.mtitle?.setText(simpleItem.title)

        // The font is loaded once, on the first bind, and reused for every later row.
        if (iconfont == null) {
            iconfont = Typeface.createFromAsset(context?.getAssets(), "iconfont.ttf")
        }
        holder.icon?.setTypeface(iconfont)
        // img holds a string resource id whose text is the glyph drawn in the icon font.
        holder.icon?.setText(context?.getString(simpleItem.img))
        // The listener is read at click time, so one set after binding still receives taps.
        holder.itemView.setOnClickListener {
            onClickListener?.onClick(simpleItem)
        }
    }

    /**
     * 创建ViewHolder
     */
    inner class ViewHolder( itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            var mtitle: TextView? = itemView.findViewById<TextView>(R.id.tvTitle)
            var icon: TextView? = itemView.findViewById<TextView>(R.id.icon)
    }
}
