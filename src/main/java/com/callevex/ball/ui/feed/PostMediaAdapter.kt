/*
 * Shows a post's media items, where one placeholder entry (url equal to KEY_ADD) draws as an add
 * button and every other entry loads its url as an image with an optional delete icon. Clicks on
 * the add, media and delete views are registered as child clicks for the host to handle.
 * availableList strips the placeholder back out of the data.
 */
package com.callevex.ball.ui.feed

import android.view.View
import com.callevex.ball.R
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemPostMediaBinding
import com.callevex.ball.model.PostMediaInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class PostMediaAdapter : BaseVbAdapter<PostMediaInfo, ItemPostMediaBinding>(ItemPostMediaBinding::inflate) {

    init {
        addChildClickViewIds(R.id.ivAdd, R.id.ivMedia, R.id.ivDel)
    }

    companion object {
        const val KEY_ADD = "add"
    }

    private var supportEdit = true

    // Placeholder entry that is rendered as the "add" button
    private val addItem = PostMediaInfo(0, KEY_ADD, null, null)


    /**
     * Builds a new list on every read, copying data in order and skipping any entry that isAdd
     * matches, so callers see only real media.
     */
    val availableList: List<PostMediaInfo> get() = arrayListOf<PostMediaInfo>().also { list ->
        data.forEach {
            if (!isAdd(it)) {
                list.add(it)
            }
        }
    }

    /**
     * Each read returns a new mutable list holding the one shared placeholder instance, suitable
     * as starting data for the adapter.
     */
    val normalList: List<PostMediaInfo> get() = mutableListOf(addItem)

    fun setSupportEdit(supportEdit: Boolean) {
        this.supportEdit = supportEdit
    }

    /**
     * Matches by url alone, so any entry whose url is "add" counts as the placeholder, whatever
     * its other fields hold.
     */
    fun isAdd(item: PostMediaInfo): Boolean = item.url == KEY_ADD

    override fun convert(holder: VBViewHolder<ItemPostMediaBinding>, item: PostMediaInfo) {
        holder.binding.apply {
            if (isAdd(item)) {
                ivAdd.visibility = View.VISIBLE
                mediaContainer.visibility = View.GONE
            } else {
                ivAdd.visibility = View.GONE
                mediaContainer.visibility = View.VISIBLE
                ivMedia.loadImage(item.url)
                // supportEdit is read only at bind time, so calling setSupportEdit changes rows
                // bound afterwards, not rows already on screen.
                ivDel.visibility = if (supportEdit) View.VISIBLE else View.GONE
            }
        }
    }
}
