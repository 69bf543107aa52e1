/*
 * Bottom sheet that lists group members for mentioning; initGroupInfo fills it and a search box
 * filters it as the user types. initGroupInfo builds membersList from a ChatGroupInfo, adds an
 * extra entry when the current user is an admin, and sorts the list by roleType. setListData
 * passes the current list to genericLetterListView, using nickName as each item's text. Searching
 * filters membersList without changing it, and clearSearch restores the full list. Tapping a row
 * sends that member to membersSelected, hides the keyboard and closes the sheet.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.hideSoftInput
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.loadColorHex
import com.callevex.ball.databinding.ItemGroupMemberListBinding
import com.callevex.ball.databinding.LayoutMentionGroupMemberBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ChatGroupInfo
import com.callevex.ball.model.GroupMemberData
import com.callevex.ball.widget.AvatarSpec
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

class MentionGroupMemberAlert(ctx: Context, private val membersSelected: (it: GroupMemberData) -> Unit) : BasePopupWindow(ctx) {
    private val binding = LayoutMentionGroupMemberBinding.inflate(ctx.getInflate())
    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
        setOutSideDismiss(true)
        setBackPressEnable(true)
        // Height is 90% of the screen height, so a 2000 px screen gives 1800 px.
        setHeight((ScreenUtils.getScreenHeight() * 0.9).toInt())
    }

    /**
     * Holds the full list from the last initGroupInfo; every search filters from it, so clearing
     * the query brings the full list back.
     */
    private var membersList: List<GroupMemberData> = mutableListOf()
    private fun setListData(list: List<GroupMemberData>) {
        binding.genericLetterListView.setData(list, {
            (it as? GroupMemberData)?.nickName.orEmpty()
        }, {
            // This returns true for the all-entry, owners and admins; an item that is not
            // GroupMemberData gets an empty name and false.
            it is GroupMemberData && (it.isAll || it.isOwner || it.isAdmin)
        }, "")
    }

    private fun updateSearch(s: String?) {
        if (s.isNullOrEmpty()) {
            setListData(membersList)
        } else {
            // The query is trimmed and lowercased, then matched as a substring, so " Ab" matches
            // "cAbc". A query of only spaces becomes empty and matches every member.
            val text = s.trim().lowercase()
            setListData(membersList.filter { it.nickName.lowercase().contains(text) })
        }
    }

    fun clearSearch() {
        binding.etSearch.setText("")
        binding.etSearch.clearFocus()
        setListData(membersList)
    }

    fun initGroupInfo(info: ChatGroupInfo?){
        val curUserId = AppStorage.getUserId(App.instance)
        // A null info gives an empty list, which clears the sheet.
        val members = if(info == null) emptyList() else mutableListOf<GroupMemberData>().apply {
            if(info.isAdmin(curUserId))
                // This entry is added only for admins; roleType 999 sorts it above owners (2),
                // admins (1) and others (0).
                add(GroupMemberData("", "全部", "", 999))
            info.membersList?.forEach {
                val role = if(info.isOwner(it.userId)) 2 else if(info.isAdmin(it.userId)) 1 else 0
                add(GroupMemberData(it.userId, it.displayName(), it.avatarUrl() ?: "", role))
            }
        }.sortedByDescending { it.roleType }

        membersList = members
        setListData(members)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM.apply { duration(300) })
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM.apply { duration(300) })
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // The list is filtered again on every text change.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSearch(s?.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit

        })
        // Tapping anywhere on the search bar focuses the field and asks for the keyboard.
        binding.searchLayout.setOnClickListener {
            binding.etSearch.requestFocus()
            val inputMethodManager: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)
        }
        // last is true for the final row, and it hides that row's divider.
        binding.genericLetterListView.setAdapter<ItemGroupMemberListBinding>(ItemGroupMemberListBinding::inflate) { binding, back, idx, last ->
            back as GroupMemberData
            binding.run {
                name.text = back.nickName
                avatar.loadSpec(AvatarSpec(contentView.context).apply {
                    // The all-entry shows a bundled icon, and other rows show the member's avatar
                    // URL.
                    avatar = if(back.isAll) R.mipmap.icon_at_all else back.avatarUrl
                })
                levelTagLayout.visibility = if(back.isAdmin) View.VISIBLE else View.GONE
                // Owners get a red role label and admins a blue one; other rows leave btnAdd
                // unchanged.
                if(back.isOwner){
                    btnAdd.text = "群主"
                    btnAdd.setTextColor(ColorUtils.getColor(R.color.redColor))
                    btnBg.loadColorHex("#FFF1F3")
                } else if(back.isAdmin){
                    btnAdd.text = "管理员"
                    btnAdd.setTextColor(Color.parseColor("#358DED"))
                    btnBg.loadColorHex("#E6F2FF")
                }
                moreBtn.visibility = View.GONE
                btmLine.visibility = if (last) View.GONE else View.VISIBLE

                // Sends the member to the caller, hides the keyboard through the outer binding
                // (binding here is the row's), then closes the sheet.
                root.setOnTapListener {
                    membersSelected(back)
                    this@MentionGroupMemberAlert.binding.etSearch.hideSoftInput()
                    dismiss()
                }
            }
        }
    }
}
