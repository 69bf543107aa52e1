package com.callevex.ball.model

/**
 * Only logisticsCompany, trackingNo and deliveryTime may be null; every other field must be
 * supplied when an order is built.
 */
class ShopOrderInfo(
    val id: Long,                      //订单id
    val userId: Long,                  //用户id
    val productName: String,           //商品名称
    val headerImageUrl: String,        //头部图片URL
    val productIcon: String,           //商品图标
    val productType: Int,              //商品类型
    val orderPrice: Double,            //订单价格
    val itemType: Int,                 //物品类型
    val logisticsCompany: String?,      //物流公司
    val usageInstructions: String,     //使用说明
    val orderPriceYuan: Double,        //订单价格（元）
    val orderState: Int,               //订单状态
    val trackingState: Int,            //物流状态
    val payTime: String,               //支付时间
    val businessNo: String,            //商家订单号
    val refundInstructions: String,    //退款说明
    val addressDetail: String,         //地址详情
    val consignee: String,             //收货人信息
    val trackingNo: String?,            //物流单号
    val remarkH5: String,               //订单备注信息
    val deliveryTime: String?             //发货时间
)
