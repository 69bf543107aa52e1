package com.callevex.ball.ui.live

import com.callevex.ball.model.LiveExtraUserInfo
import com.google.gson.reflect.TypeToken

/**
 * Keeps the full List<LiveExtraUserInfo> type for Gson despite generic erasure.
 */
class ExtraUserInfoListTypeA : TypeToken<List<LiveExtraUserInfo>>()
