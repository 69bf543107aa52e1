/*
 * Turns news articles, videos, live recordings and posts into one display record with id, title,
 * cover, times, a blur flag and optional extras. Each source has factories that take the bare
 * source plus an event type, leaving createAt null. Most sources also have a factory that takes a
 * ViewRecord, which supplies eventType and createAt and reaches the source through a nullable
 * target, so every source field can come out null.
 */
package com.callevex.ball.model

data class ViewRecordShow(
    val id: Int?,
    val eventType: String? = null,
    val title: String?,
    val coverImage: String?,
    val createAt: Long?,
    val publishTime: String?,
    val coverBlur: Boolean = false,
    val extData: Map<String, Any?>? = null,
) {

    companion object {

        /**
         * Article fields map straight across; createAt stays null because a bare article carries
         * no viewing time.
         */
        fun initFromNewsArticle(eventType: String, data: ArticleInfo): ViewRecordShow {
            return ViewRecordShow(
                id = data.id,
                eventType = eventType,
                title = data.title,
                coverImage = data.coverImage,
                createAt = null,
                publishTime = data.publishTime,
            )
        }

        /**
         * Reads the article through targetToArticle, so a missing article leaves every field null
         * except eventType and createAt.
         */
        fun initFromNewsArticle(data: ViewRecord): ViewRecordShow {
            return ViewRecordShow(
                id = data.targetToArticle?.id,
                eventType = data.eventType,
                title = data.targetToArticle?.title,
                coverImage = data.targetToArticle?.coverImage,
                createAt = data.createAt,
                publishTime = data.targetToArticle?.publishTime,
            )
        }

        /**
         * Video cards use brief as the title and videoImageUrl as the cover, instead of the
         * article's title and coverImage.
         */
        fun initFromVideoArticle(eventType: String, data: ArticleInfo): ViewRecordShow {
            return ViewRecordShow(
                id = data.id,
                eventType = eventType,
                title = data.brief,
                coverImage = data.videoImageUrl,
                createAt = null,
                publishTime = data.publishTime,
            )
        }

        /**
         * Same video mapping as above, read through targetToArticle, so a missing article gives
         * nulls apart from eventType and createAt.
         */
        fun initFromVideoArticle(data: ViewRecord): ViewRecordShow {
            return ViewRecordShow(
                id = data.targetToArticle?.id,
                eventType = data.eventType,
                title = data.targetToArticle?.brief,
                coverImage = data.targetToArticle?.videoImageUrl,
                createAt = data.createAt,
                publishTime = data.targetToArticle?.publishTime,
            )
        }

        /**
         * The id comes from targetId rather than the live info, so it is set even when
         * targetToRecordLiveInfo is null.
         */
        fun initFromLiveData(data: ViewRecord): ViewRecordShow {
            // liveRecordId falls back to 0 and is stored as text, so a missing record gives "0";
            // roomNo and fromPreview stay nullable.
            val extData = mapOf(
                "roomNo" to data.targetToRecordLiveInfo?.roomNo,
                "liveRecordId" to (data.targetToRecordLiveInfo?.id ?: 0).toString(),
                "fromPreview" to data.targetToRecordLiveInfo?.fromPreview,
            )
            return ViewRecordShow(
                id = data.targetId,
                eventType = data.eventType,
                title = data.targetToRecordLiveInfo?.liveRoomName,
                coverImage = data.targetToRecordLiveInfo?.liveCoverUrl,
                createAt = data.createAt,
                publishTime = data.targetToRecordLiveInfo?.startTime.toString(),
                extData = extData,
            )
        }

        fun initFromPostInfo(eventType: String, info: PostInfo): ViewRecordShow {
            // coverInfo gives the cover image first and a blur flag second; comparing with true
            // turns a null flag into false.
            val pair = info.coverInfo()
            return ViewRecordShow(
                id = info.id,
                eventType = eventType,
                title = info.title,
                coverImage = pair.first,
                createAt = null,
                publishTime = info.publishTime,
                coverBlur = pair.second == true,
            )
        }

        fun initFromPostInfo(info: ViewRecord): ViewRecordShow {
            // With no post, the pair is null, so coverImage is null and coverBlur is false.
            val pair = info.targetToPost?.coverInfo()
            return ViewRecordShow(
                id = info.targetToPost?.id,
                eventType = info.eventType,
                title = info.targetToPost?.title,
                coverImage = pair?.first,
                createAt = info.createAt,
                publishTime = info.targetToPost?.publishTime,
                coverBlur = pair?.second == true,
            )
        }
    }
}
