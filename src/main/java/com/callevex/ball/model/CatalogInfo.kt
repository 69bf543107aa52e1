/*
 * Catalog entry whose fields are all nullable, made Parcelable by @Parcelize so it can travel in
 * Android Bundles.
 */
package com.callevex.ball.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CatalogInfo(
    val code: Int?, //栏目编码
    val name: String?, //栏目名称
    val bannerType: Int?,
    val categoryType: Int?,
    val leagueId: String? //对应的id
) : Parcelable
