/*
 * A ViewPager adapter that shows one page per ArticleInfo in dataList and reuses page views.
 * destroyItem detaches a page and adds it to mViewPool. instantiateItem takes the oldest pooled
 * view, or inflates a new one when the pool is empty. It then rebinds the thumbnail, TikTokView
 * and lock overlay to the article at that position and attaches the view. The page view itself is
 * the key returned to the pager, which is why isViewFromObject compares the view with that object
 * directly.
 */
package com.callevex.ball.ui.live

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.callevex.ball.R
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.widget.TikTokView
import com.callevex.ball.widget.video.TiktokSeekbar

internal class VideoPlayerAdapter(
    private val dataList:MutableList<ArticleInfo>,
    private val eventListener: TikTokView.Companion.TikTokEventListener
) : PagerAdapter() {
    /**
     * position is a var because a pooled holder is rebound to a different page each time its view
     * is reused.
     */
    inner class ViewHolder(var position: Int, itemView: View) {
        val videoContainer: FrameLayout = itemView.findViewById<FrameLayout>(R.id.videoContainer)

        val ivThumb: ImageView = itemView.findViewById<ImageView>(R.id.ivThumb)

        val tiktokView: TikTokView = itemView.findViewById<TikTokView>(R.id.tiktokView)

        val lockLayout: FrameLayout = itemView.findViewById<FrameLayout>(R.id.lockLayout)

        val seekBar: TiktokSeekbar = itemView.findViewById<TiktokSeekbar>(R.id.seekBar)

        init {
            // Pooled views all come from this inflation path, so their tag always holds a
            // ViewHolder that instantiateItem can cast back.
            itemView.tag = this
        }

    }

    /**
     * A first-in, first-out pool of detached page views: each destroyItem adds one and each reuse
     * removes one.
     */
    private val mViewPool : MutableList<View>  = arrayListOf()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as View
        // The view is removed from the container before pooling so that it has no parent when
        // instantiateItem adds it again.
        container.removeView(view)
        mViewPool.add(view)
    }

    override fun getCount(): Int {
        // dataList is mutable, so the pager only sees changes to it after notifyDataSetChanged is
        // called.
        return dataList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Reuse a recycled page view when one is available
        val convertView: View?
        if (mViewPool.isNotEmpty()) {
            convertView = mViewPool.firstOrNull()
            // The pool is non-empty here, so firstOrNull returned an element, and removeAt(0)
            // removes that same view.
            mViewPool.removeAt(0)
        } else {
            convertView = null
        }
        val holder: ViewHolder
        val view: View
        if (convertView == null) {
            view = LayoutInflater.from(container.context)
                .inflate(R.layout.item_video_player, container, false)
            holder = ViewHolder(
                position,
                view
            )
        } else {
            view = convertView
            // A reused view keeps the previous page's image and data until the binding steps below
            // overwrite them.
            holder = convertView.getTag() as ViewHolder
        }
        val articleInfo = dataList[position]
        holder.ivThumb.loadImage(articleInfo.videoImageUrl)
        holder.tiktokView.initData(articleInfo, position, eventListener)
        // Taps on the lock overlay are consumed without any action
        holder.lockLayout.setOnTapListener {  }
        // Refreshed because a reused holder still carries the position of the page it last showed.
        holder.position = position
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
