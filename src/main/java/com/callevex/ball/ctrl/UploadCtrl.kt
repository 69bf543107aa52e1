/*
 * Requests OSS upload configurations for avatars and files from UserApi, each call running inside
 * BaseCtrl's request so results reach the caller's LifecycleCallbacks block.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi
import com.callevex.ball.model.OssConfig

class UploadCtrl : BaseCtrl() {

    // 获取头像上传权限
    fun ossAvatarConfig(
        showLoading: Boolean = true,
        block: LifecycleCallbacks<OssConfig>.() -> Unit,
    ) =
        request(showLoading, null, {
            // A null data field makes !! throw a NullPointerException inside the request lambda.
            UserApi.getInstance().getOssAvatarConfig().data!!
        }, block)

    // 依次获取文件与头像的 OSS 配置
    fun ossBatchConfig(block: LifecycleCallbacks<Pair<OssConfig, OssConfig>>.() -> Unit) =
        request({
            val firstRequest = UserApi.getInstance().getOssFileConfig().data!!
            val secondRequest = UserApi.getInstance().getOssAvatarConfig().data!!
            // The pair holds the file config first and the avatar config second.
            return@request firstRequest to secondRequest
        }, block)

    // 获取文件上传权限
    fun ossFileConfig(
        showLoading: Boolean = true,
        block: LifecycleCallbacks<OssConfig>.() -> Unit,
    ) =
        request(showLoading, null, {
            UserApi.getInstance().getOssFileConfig().data!!
        }, block)

}
