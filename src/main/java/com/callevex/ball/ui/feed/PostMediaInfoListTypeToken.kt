package com.callevex.ball.ui.feed

import com.callevex.ball.model.PostMediaInfo
import com.google.gson.reflect.TypeToken

/**
 * PostMediaInfo列表类型Token
 */
class PostMediaInfoListTypeToken : TypeToken<List<PostMediaInfo>>()
