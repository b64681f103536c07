/*
 * Shows a full-width drop-down list of the given strings under the anchor view and returns the
 * open PopupWindow. Tapping a row reports its index through OnClickListener and closes the popup.
 * After layout, the list is capped at five times 32 dip, and the side views are sized to match it.
 */
package com.teldevia.NanYangLogistics.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teldevia.NanYangLogistics.R

object DialogUtils {
    fun createScreenHomePopWindow(context: Context, tv: View,list:ArrayList<String>, onClickListener: OnClickListener): PopupWindow {
        val view = View.inflate(context,R.layout.layout_home_popupwindow,null)
        val popupWindow= PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        val rv = view.findViewById<RecyclerView>(R.id.rv)
        val leftView = view.findViewById<View>(R.id.v_left)
        val rightView = view.findViewById<View>(R.id.v_right)
        val bottomView = view.findViewById<View>(R.id.v_bar)
        // The left and right views beside the list work as tap-to-close margins.
        leftView.setOnClickListener{popupWindow.dismiss()}
        rightView.setOnClickListener{popupWindow.dismiss()}
        rv.layoutManager = LinearLayoutManager(context)
        val adp = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_home_popup_window, list) {
            override fun convert(helper: BaseViewHolder?, item: String?) {
                helper?.setText(R.id.tv,item)
            }
        }
        // The position is the row's index in list, and the popup closes after the callback
        // returns.
        adp.setOnItemClickListener { adapter, view, position ->
            onClickListener.onClickListener(position)
            popupWindow.dismiss()
        }
        rv.adapter = adp
        // This runs in post so it happens after the RecyclerView has been laid out, since
        // measuredHeight may still be zero before then.
        rv.post{
            var mRestMeasureHeight = rv.measuredHeight
            // For example, if 32 dip is 96 px, the cap is 480 px. A 600 px list is cut to 480 px
            // and the bottom bar is shown. A 300 px list keeps its height, and the bar stays
            // invisible but still takes up its space.
            if(mRestMeasureHeight>DisplayUtil.dip2px(context, 32.0f) * 5){
                mRestMeasureHeight = DisplayUtil.dip2px(context, 32.0f) * 5
                bottomView.visibility = View.VISIBLE
                val layoutParams = rv.layoutParams
                layoutParams.height = mRestMeasureHeight
                rv.layoutParams = layoutParams
            }else{
                bottomView.visibility = View.INVISIBLE
            }
            // The side views take the final list height, capped or not, so they line up with the
            // visible rows.
            val leftParams = leftView.layoutParams
            val rightParams = rightView.layoutParams
            leftParams.height = mRestMeasureHeight
            rightParams.height = mRestMeasureHeight
            leftView.layoutParams = leftParams
            rightView.layoutParams = rightParams
        }
        popupWindow.animationStyle = R.style.popup_window_anim
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        //点击框以外 可消失
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(tv,0,-20, Gravity.TOP)
        popupWindow.update()
        return popupWindow
    }

    interface InitView {
        fun initView(v: View)
    }

    interface OnClickListener {
        fun onClickListener(index:Int)
    }


}
