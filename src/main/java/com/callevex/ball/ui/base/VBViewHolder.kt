/*
 * Row holder that keeps the item's ViewBinding beside its root view.
 */
package com.callevex.ball.ui.base

import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import androidx.viewbinding.ViewBinding

class VBViewHolder<VB:ViewBinding>(val binding: VB, view: View) : BaseViewHolder(view)
