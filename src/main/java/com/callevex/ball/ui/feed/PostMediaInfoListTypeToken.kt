package com.callevex.ball.ui.feed

import com.callevex.ball.model.PostMediaInfo
import typetoken.TypeHolder

/**
 * PostMediaInfo列表类型Token
 */
class PostMediaInfoListTypeToken : TypeHolder<List<PostMediaInfo>>()
