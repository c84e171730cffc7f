/*
 * Gathers several sections of one aggregated result into a single object: six sections of type
 * HighItemsEntity, three URL strings, four lists and one BrandGoodsEntity. It holds no logic. Each
 * getter returns exactly the reference its setter stored, so lists and nested entities are shared,
 * not copied, and any section that was never set is null.
 */
package com.evsaza.ymdj_client.entity;

import java.io.Serializable;
import java.util.List;

public class MainAggregateEntity implements Serializable {

    private HighItemsEntity highItems;
    private HighItemsEntity dyLive;
    private HighItemsEntity lowPricePinkageData;
    private HighItemsEntity tbLiveItemData;
    private HighItemsEntity maoChaoData;
    private HighItemsEntity freeShippingData;
    /**
     * Each of the three URL strings sits beside related data: fastBuyList, handSampleDataList and
     * brandData. The class does not link them, so each pair is set and read on its own.
     */
    private String fastBuyUrl;
    private String handSampleDataUrl;
    private String brandDataUrl;

    private List<FastBuyListEntity> fastBuyList;
    /**
     * The hand-sample section reuses ItemDetailEntity as its element type, so each element has the
     * same fields as a single item record.
     */
    private List<ItemDetailEntity> handSampleDataList;
    private List<CategoryListEntity> superClassifies;
    /**
     * topItems is a list of the same HighItemsEntity type that the six single sections use.
     */
    private List<HighItemsEntity> topItems;

    private BrandGoodsEntity brandData;

    public HighItemsEntity getDyLive() {
        return dyLive;
    }

    public void setDyLive(HighItemsEntity dyLive) {
        this.dyLive = dyLive;
    }

    public List<HighItemsEntity> getTopItems() {
        return topItems;
    }

    public void setTopItems(List<HighItemsEntity> topItems) {
        this.topItems = topItems;
    }

    public List<CategoryListEntity> getSuperClassifies() {
        return superClassifies;
    }

    public void setSuperClassifies(List<CategoryListEntity> superClassifies) {
        this.superClassifies = superClassifies;
    }

    public List<ItemDetailEntity> getHandSampleDataList() {
        return handSampleDataList;
    }

    public void setHandSampleDataList(List<ItemDetailEntity> handSampleDataList) {
        this.handSampleDataList = handSampleDataList;
    }

    public List<FastBuyListEntity> getFastBuyList() {
        return fastBuyList;
    }

    public void setFastBuyList(List<FastBuyListEntity> fastBuyList) {
        this.fastBuyList = fastBuyList;
    }

    public HighItemsEntity getHighItems() {
        return highItems;
    }

    public void setHighItems(HighItemsEntity highItems) {
        this.highItems = highItems;
    }

    public HighItemsEntity getLowPricePinkageData() {
        return lowPricePinkageData;
    }

    public void setLowPricePinkageData(HighItemsEntity lowPricePinkageData) {
        this.lowPricePinkageData = lowPricePinkageData;
    }

    public HighItemsEntity getTbLiveItemData() {
        return tbLiveItemData;
    }

    public void setTbLiveItemData(HighItemsEntity tbLiveItemData) {
        this.tbLiveItemData = tbLiveItemData;
    }

    public HighItemsEntity getMaoChaoData() {
        return maoChaoData;
    }

    public void setMaoChaoData(HighItemsEntity maoChaoData) {
        this.maoChaoData = maoChaoData;
    }

    public HighItemsEntity getFreeShippingData() {
        return freeShippingData;
    }

    public void setFreeShippingData(HighItemsEntity freeShippingData) {
        this.freeShippingData = freeShippingData;
    }

    public String getFastBuyUrl() {
        return fastBuyUrl;
    }

    public void setFastBuyUrl(String fastBuyUrl) {
        this.fastBuyUrl = fastBuyUrl;
    }

    public String getHandSampleDataUrl() {
        return handSampleDataUrl;
    }

    public void setHandSampleDataUrl(String handSampleDataUrl) {
        this.handSampleDataUrl = handSampleDataUrl;
    }

    public String getBrandDataUrl() {
        return brandDataUrl;
    }

    public void setBrandDataUrl(String brandDataUrl) {
        this.brandDataUrl = brandDataUrl;
    }

    public BrandGoodsEntity getBrandData() {
        return brandData;
    }

    public void setBrandData(BrandGoodsEntity brandData) {
        this.brandData = brandData;
    }
}
