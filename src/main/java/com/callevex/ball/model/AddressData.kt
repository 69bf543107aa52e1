/*
 * Holds one address record with receiver contact details, region parts, optional coordinates and
 * integer flags, and can flatten part of it into a key-value map.
 */
package com.callevex.ball.model

class AddressData(
    val id: Long,
    val userId: String,
    val receiverName: String,
    val receiverPhone: String,
    val province: String,
    val city: String,
    val district: String,
    val street: String,
    val detailAddress: String,
    val postalCode: String?,
    var defaultType: Int?,
    val addressTag: String?,
    val latitude: Double?,
    val longitude: Double?,
    val deleted: Int?
) {
    /**
     * The map holds only id, receiver, region, street, detail and defaultType, which may be null;
     * userId, postal code, tag, coordinates and deleted are left out.
     */
    fun toMap(): Map<String, Any> {
        return mapOf(
            "id" to id,
            "receiverName" to receiverName,
            "receiverPhone" to receiverPhone,
            "province" to province,
            "city" to city,
            "district" to district,
            "street" to street,
            "detailAddress" to detailAddress,
            "defaultType" to defaultType
        ) as Map<String, Any>
    }
}
