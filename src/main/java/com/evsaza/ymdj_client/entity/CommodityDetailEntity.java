package com.evsaza.ymdj_client.entity;

/**
 * 商品详情（itemDetail 接口，页面未读取任何字段）
 */
public class CommodityDetailEntity {
}
