package com.callevex.ball.ui.feed

import com.callevex.ball.model.PostGiftInfo
import com.google.gson.reflect.TypeToken

/**
 * PostGiftInfo类型Token
 */
class PostGiftInfoTypeToken : TypeToken<PostGiftInfo>()
