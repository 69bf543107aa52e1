/*
 * Shows the signed-in user's profile and lets them edit it: avatar, avatar frame, cover, nickname,
 * signature, gender, birthday, referrer and QR code. Every row is rebuilt from the app-wide
 * UserCtrl's userData each time it emits, and edits go back through UserCtrl calls such as
 * putUserInfo, setAvatarFrame and bindInvitedCode. An avatar or cover picked from the gallery is
 * cropped, checked for a QR code and uploaded to OSS, and the returned object key is then saved.
 * Nickname and signature share one InputView, so clickItem must set curInputType before
 * inputFinish reaches editInfoFinish.
 */
package com.callevex.ball.ui.mine

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.utils.scopeNetLife
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.CommonUtil
import com.callevex.ball.common.util.LogUtil
import com.callevex.ball.common.util.OSSService
import com.callevex.ball.common.util.PictureSelectorHelper
import com.callevex.ball.common.util.UploadResult
import com.callevex.ball.common.util.UploadTag
import com.callevex.ball.common.util.UploadTask
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.ctrl.UploadCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityInfoBinding
import com.callevex.ball.databinding.ItemInfoBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.AvatarFrameData
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.widget.InputView
import com.callevex.ball.widget.InvitedInputView
import com.callevex.ball.widget.alert.AvatarAlert
import com.callevex.ball.widget.alert.AvatarData
import com.callevex.ball.widget.alert.AvatarFrameAlert
import com.callevex.ball.widget.alert.BackgroudFrameAlert
import com.callevex.ball.widget.alert.BackgroundData
import com.callevex.ball.widget.alert.BottomPanelAlert
import com.callevex.ball.widget.alert.PanelInfo
import com.callevex.ball.widget.alert.TimePickerAlert
import com.callevex.ball.widget.alert.UploadAlert

class InfoActivity : BaseActivity<ActivityInfoBinding>() {
    companion object {
        fun start() {
            ActivityHelper.startActivity(InfoActivity::class.java)
        }
    }

    /**
     * One profile row. endText fills the right-hand text (null shows blank), and a non-null
     * endIcon turns on and loads the row's image view.
     */
    data class ItemBar(
        val binding: ItemInfoBinding,
        val title: String,
        val endText: String?,
        val endIcon: String?,
    )

    private val avatarAlert by lazy { AvatarAlert(this, ::onFinishAvatar) }

    private val coverAlert by lazy { BackgroudFrameAlert(this, ::onFinishCover) }

    private val uploadAlert: UploadAlert by lazy { UploadAlert(this, "正在上传文件中，请稍后…") }

    /**
     * Built from App.instance's ViewModelStore, so this UserCtrl outlives the activity and its
     * userData is shared with any other screen using that store; uploadVM below is scoped to this
     * activity only.
     */
    private val userCtrl: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }

    private val uploadVM: UploadCtrl by viewModels()

    private val ossService: OSSService by lazy { OSSService(this) }

    //edit info type
    var curInputType = ""

    override fun inflater(inflater: LayoutInflater): ActivityInfoBinding {
        return ActivityInfoBinding.inflate(inflater)
    }

    override fun initView(binding: ActivityInfoBinding) {
        setImmersionStatusBar(binding.statusBar)
        binding.titleBar.setTitle("个人信息")
        // Runs on every userData emission, so the rows, referrer state and avatar re-render after
        // refreshUserInfo. initInvitedLayout runs after initTabView here, so its tap listener on
        // the referrer row is the last one set.
        userCtrl.userData.observe(this) {
            initTabView()
            initInvitedLayout()
            updateAvatar()
        }
        avatarAlert.initData()
        binding.inputView.init(createInputListener())
        binding.invitedInputView.init(createInvitedInputListener())
    }

    private fun initTabView() = with(mBinding) {
        // The gender example maps 1 to modelList[0] and 2 to modelList[1]; 0, 3 or null falls back
        // to the placeholder text. modelList is declared further down but is set during
        // construction, before initView can call this.
        val items = listOf(
            ItemBar(nicknameBar, "用户昵称", userCtrl.userName, null),
            ItemBar(frameBar, "头像框", "", userCtrl.userData.value?.avatarFrame),
            ItemBar(coverBar, "封面", "", userCtrl.userData.value?.cover),
            ItemBar(introBar, "个性签名", userCtrl.userData.value?.profile ?: "暂无 ", null),
            ItemBar(
                sexBar,
                "性别",
                userCtrl.userData.value?.gender?.let { if (it == 1 || it == 2) modelList[it - 1].title else null }
                    ?: "暂无",
                null
            ),
            ItemBar(birthBar, "生日", userCtrl.userData.value?.birthday ?: "暂无", null),
            ItemBar(
                recommendBar,
                "我的推荐人",
                userCtrl.userData.value?.invitedNickname ?: "去绑定",
                null
            ),
            ItemBar(qrcodeBar, "我的二维码", null, null),
        )
        // The frame row shows its image only when avatarFrame is non-null. The cover row below
        // always shows one at 22dp height, with the default cover image when cover is null.
        items.forEach { item ->
            item.binding.textTitle.text = item.title
            item.binding.iconView.isVisible = item.endIcon != null
            if (item.endIcon != null) {
                item.binding.iconView.loadImage(item.endIcon)
            }
            item.binding.iconEnd.setImageResource(R.mipmap.icon_expand)
            item.binding.textDesc.text = item.endText ?: ""
            if (item.binding == recommendBar) {
                initInvitedLayout()
            }
            if (item.binding == coverBar) {
                coverBar.iconView.updateHeight(22.dp())
                coverBar.iconView.isVisible = true
                coverBar.iconView.loadImage(item.endIcon, R.mipmap.img_user_cover_nor)
            }
            // clickItem has no branch for recommendBar, so referrer taps are handled only by the
            // listener from initInvitedLayout.
            item.binding.baseLayout.setOnClickListener {
                clickItem(item)
            }
        }
        avatarLayout.setOnTapListener {
            onClickAvatar()
        }
        updateAvatar()
    }

    /**
     * isEmpty is captured when the listener is built. Once a referrer nickname exists, taps do
     * nothing, so binding can happen only once from here until userData changes.
     */
    private fun initInvitedLayout() = with(mBinding) {
        val invitedNickname = userCtrl.userData.value?.invitedNickname
        val isEmpty = invitedNickname.isNullOrEmpty()
        recommendBar.textDesc.text = if (isEmpty) "去绑定" else invitedNickname
        recommendBar.textDesc.setTextColor(resToColor(if (isEmpty) R.color.redColor else R.color.grayColor6))
        recommendBar.baseLayout.setOnTapListener {
            if (!isEmpty) return@setOnTapListener
            invitedInputView.show()
        }
    }

    /**
     * Nickname allows 16 characters and signature 50. curInputType is read later by editInfoFinish
     * to choose the field.
     */
    private fun clickItem(item: ItemBar): Unit = with(mBinding) {
        when (item.binding) {
            nicknameBar -> {
                inputView.show()
                inputView.setInputText(userCtrl.userData.value?.nickname ?: "")
                inputView.setMaxLength(16)
                curInputType = "nickname"
            }

            introBar -> {
                inputView.show()
                inputView.setInputText(userCtrl.userData.value?.profile ?: "")
                inputView.setMaxLength(50)
                curInputType = "intro"
            }

            coverBar -> onClickCover()
            frameBar -> onClickFrame()
            sexBar -> onClickSex()
            birthBar -> onClickBirth()
            qrcodeBar -> onClickQrcode()
            else -> {}
        }
    }

    private fun onClickAvatar() {
        avatarAlert.showPopupWindow()
    }

    /**
     * The birthday can only be set while it is null or blank; after that, taps on the row are
     * ignored.
     */
    private fun onClickBirth() {
        if (userCtrl.userData.value?.birthday.isNullOrBlank()) {
            timeAlert.showPopupWindow()
        }
    }

    private fun onClickCover() {
        coverAlert.showPopupWindow()
    }

    /**
     * A null list only shows a toast. Otherwise a default entry built from the current avatar and
     * frame is put at index 0, and every entry gets the current avatar, or "" when it is null.
     */
    private fun onClickFrame() {

        userCtrl.getAvatarFrameList {
            onStart {
                showLoading()
            }
            onNext {
                dismissLoading()
                it?.let {
                    val data = it.toMutableList()

                    data.add(
                        0,
                        AvatarFrameData.createDefault(
                            userCtrl.userData.value?.avatar,
                            userCtrl.userData.value?.avatarFrame
                        )
                    )
                    data.forEach {
                        it.userAvatar = userCtrl.userData.value?.avatar ?: ""
                    }
                    showAvatarFrameAlert(data)
                } ?: let {
                    toast("头像列表为空")
                }
            }
            onError {
                dismissLoading()
            }
        }
    }

    private fun onClickSex() {
        modelAlert.showPopupWindow()
    }

    /**
     * Does nothing when AppStorage.getData returns null.
     */
    private fun onClickQrcode() {
        AppStorage.getData(this)?.let {
            ShareQRActivity.startUser(it)
        }
    }

    private val timeAlert by lazy {
        TimePickerAlert(this) {
            confirmBirth(it.time)
        }
    }

    /**
     * The picked time goes through formatTime and is sent as the single "birthday" field. The row
     * refreshes only when userData changes.
     */
    private fun confirmBirth(time: Long) {
        val data = mapOf<String, Any>("birthday" to time.formatTime())
        userCtrl.putUserInfo(data, lifecycle) {
            onNext {
                toast("更新成功")
            }
            onError {
                toast("更新失败")
            }
        }
    }

    /**
     * Order matters: index 0 is gender 1 and index 1 is gender 2, which the gender lookup in
     * initTabView depends on.
     */
    private val modelList = listOf(
        PanelInfo("male", "男"),
        PanelInfo("female", "女"),
    )

    private val modelAlert by lazy {
        BottomPanelAlert(
            this,
            modelList,
            null,
            ::onModelAction
        )
    }

    /**
     * position is not used. Unknown tags return early, and choosing the gender already stored
     * sends no request.
     */
    fun onModelAction(result: PanelInfo, position: Int) {
        val model = when (result.tag) {
            "male" -> 1
            "female" -> 2
            else -> return
        }
        if (userCtrl.userData.value?.gender == model)
            return
        userCtrl.putUserInfo(mapOf<String, Any>("gender" to model), lifecycle) {
            onNext {
                ToastUtils.showShort("更新成功")
            }
            onError {
                LogUtil.e("InfoActivity", "======$it")
                ToastUtils.showShort("更新失败")
            }
        }
    }

    /**
     * Steps run in order. A QR-code hit stops with a toast. Otherwise ossAvatarConfig shows the
     * upload alert, and its config initialises the OSS client inside a coroutine tied to this
     * activity. The finally block dismisses the alert even if initClient or uploadFile throws.
     * Success passes name and objectKey to action, and failure toasts the exception message.
     */
    private fun uploadImg(name: String, tag: UploadTag, path: String, action: (String, String) -> Unit) {
        CommonUtil.checkQrCodeFromImagePath(path) {
            if (it){
                toast("禁止上传二维码")
                return@checkQrCodeFromImagePath
            }
            uploadVM.ossAvatarConfig {
                onStart {
                    uploadAlert.showPopupWindow()
                }
                onNext {
                    this@InfoActivity.scopeNetLife {
                        val uploadResult = try {
                            val task = UploadTask(path, tag, AppStorage.getUserId(this@InfoActivity))
                            ossService.initClient(it)
                            ossService.uploadFile(task)
                        } finally {
                            uploadAlert.dismiss()
                        }
                        when (uploadResult) {
                            is UploadResult.Success -> {
                                action(name, uploadResult.objectKey)
                            }

                            is UploadResult.Failure -> {
                                toast(uploadResult.exception.localizedMessage)
                            }
                        }
                    }
                }
                onError {
                    uploadAlert.dismiss()
                    toast("上传失败")
                }
            }
        }
    }

    /**
     * A non-null AvatarData is a preset and its src is saved directly. Null opens the gallery with
     * a 1:1 crop, uploads the first non-blank path, saves the object key under "avatar" and
     * dismisses the avatar alert.
     */
    fun onFinishAvatar(data: AvatarData?) {
        data?.run {
            requestData("avatar", src)
        } ?: let {
            PictureSelectorHelper.openGalleryWithCrop(this, 1, 1) {
                it.firstOrNull()?.availablePath?.let { path ->
                    if (path.isNotBlank()) {
                        uploadImg("avatar", UploadTag.TAG_AVATAR, path) { key, value ->
                            requestData(key, value)
                            avatarAlert.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as onFinishAvatar but for "cover", with a 375:269 crop ratio and the cover alert
     * dismissed after upload.
     */
    fun onFinishCover(data: BackgroundData?) {
        data?.run {
            requestData("cover", src)
        } ?: let {
            PictureSelectorHelper.openGalleryWithCrop(this, 375, 269) {
                it.firstOrNull()?.availablePath?.let { path ->
                    if (path.isNotBlank()) {
                        uploadImg("cover", UploadTag.TAG_COVER, path) { key, value ->
                            requestData(key, value)
                            coverAlert.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * inputFinish resets the view before saving, so the typed text is passed along as content.
     * showOrHide deliberately does nothing.
     */
    private fun createInputListener() = object : InputView.Companion.InputListener {
        override fun showOrHide(show: Boolean) {

        }

        override fun inputFinish(content: String) {
            mBinding.inputView.reset()
            editInfoFinish(content)
        }

        override fun inputChange(content: String) {
            super.inputChange(content)
        }
    }

    /**
     * The parameter holds either a nickname or a signature. If curInputType is neither value, an
     * empty map is still sent to putUserInfo.
     */
    private fun editInfoFinish(nickname: String) {
        val data = mutableMapOf<String, Any>()
        if (curInputType == "nickname") {
            data["nickname"] = nickname
        } else if (curInputType == "intro") {
            data["profile"] = nickname
        }


        userCtrl.putUserInfo(data, lifecycle) {
            onNext {
                ToastUtils.showShort("更新成功")
            }
            onError {
                ToastUtils.showShort("更新失败")
            }
        }
    }

    /**
     * On success, refreshUserInfo makes the observer redraw the referrer row with the new
     * nickname, and the input view is cleared. On error only the loading state is cleared.
     */
    private fun createInvitedInputListener() = object : InvitedInputView.Companion.InvitedInputListener {
        override fun invitedBind(content: String) {
            userCtrl.bindInvitedCode(content) {
                onStart {
                    loading(true)
                }
                onNext {
                    loading(false)
                    toast("绑定成功")
                    userCtrl.refreshUserInfo()
                    mBinding.invitedInputView.reset()
                }
                onError {
                    loading(false)
                }
            }
        }
    }

    /**
     * A new AvatarFrameAlert is built for each call; the local name hides the avatarAlert field.
     * An in-use frame only toasts, an owned frame is applied, and any other frame is ignored.
     */
    private fun showAvatarFrameAlert(list: List<AvatarFrameData>) {
        val avatarAlert = AvatarFrameAlert(this, list) {
            when {
                it.using -> {
                    toast("当前头像框正在使用")
                }

                it.owned -> {
                    updateAvatarFrame(it.id)
                }

                else -> null
            }
        }
        avatarAlert.showPopupWindow()
    }

    /**
     * Sends a one-field update such as avatar or cover, with a loading indicator around it. It
     * does not call refreshUserInfo itself.
     */
    private fun requestData(name: String, value: String) {
        userCtrl.putUserInfo(mapOf(name to value), lifecycle) {
            onStart {
                showLoading()
            }
            onNext {
                dismissLoading()
                toast("更新成功")
            }
            onError {
                dismissLoading()
                toast("更新失败")
            }
        }
    }

    private fun updateAvatar() = with(mBinding) {
        avatarIcon.loadAvatar(userCtrl.userData.value?.avatar)
    }

    /**
     * After success refreshUserInfo is called, so the frame row re-renders through the userData
     * observer.
     */
    private fun updateAvatarFrame(id: Long) {
        userCtrl.setAvatarFrame(id) {
            onStart {
                showLoading()
            }
            onNext {
                dismissLoading()
                toast("设置成功")
                userCtrl.refreshUserInfo()
            }
            onError {
                dismissLoading()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EMManager.getInstance().needLoadUserAndGroupCache()
    }
}
