package com.callevex.ball.widget.alert

class PanelInfo constructor(
    val tag: String,
    val title: String?,
    var isRed: Boolean = false,
) {
    /**
     * isRed is left out, so panels that differ only in that flag are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is PanelInfo) {
            return false
        }
        return this.tag == other.tag && this.title == other.title
    }

    // Only the fields compared in equals take part, so isRed may change while the item is held in a hash collection
    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }
}
