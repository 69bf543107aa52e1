package com.callevex.ball.ui.live

import com.callevex.ball.model.LiveExtraUserInfo
import typetoken.c_2

/**
 * The subclass pins List<LiveExtraUserInfo> in its generic supertype, so it stays readable at
 * runtime.
 */
class ExtraUserInfoListTypeA : c_2<List<LiveExtraUserInfo>>()
