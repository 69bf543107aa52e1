/*
 * Describes one feedback category, which nests subcategories through children to form a tree;
 * label starts as null and is set after construction.
 */
package com.callevex.ball.model

class FeedbackTypeInfo(
    val id: String,
    val type: String,
    val parentId: String?,
    val categoryLevel: Int?,
    val categoryName: String?,
    val categoryDesc: String?,     //描述
    val children: List<FeedbackTypeInfo>?

) {
    var label: String? = null
}
