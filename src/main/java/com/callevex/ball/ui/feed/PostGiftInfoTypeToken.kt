package com.callevex.ball.ui.feed

import com.callevex.ball.model.PostGiftInfo
import typetoken.TypeHolder

/**
 * PostGiftInfo类型Token
 */
class PostGiftInfoTypeToken : TypeHolder<PostGiftInfo>()
