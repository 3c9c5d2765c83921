/*
 * Holds one page of catalog listing results as parsed by Gson: the product list, banner image,
 * total count, sorting and layered data, and criteria strings. Two flags, lazyLoading and
 * showBanner, and a requestType value are kept alongside. The two flag setters call
 * notifyPropertyChanged inherited from BaseModel so that listeners see the change, while
 * setRequestType raises no notification.
 */
package com.lorvilia.mobikul.model.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class CatalogProductData extends BaseModel {

    /**
     * Filled from either the "productCollection" or the "productList" key. It stays null when the
     * JSON has neither, so callers of getCatalogProductCollection must allow for null.
     */
    @SerializedName(value = "productCollection", alternate = {"productList"})
    @Expose
    private ArrayList<ProductData> mProductDatas = null;

    @SerializedName("bannerImage")
    @Expose
    private String bannerImage;

    @SerializedName("totalCount")
    @Expose
    private int totalCount;

    @SerializedName("sortingData")
    @Expose
    private List<SortingData> sortingData = null;

    @SerializedName("layeredData")
    @Expose
    private List<LayeredData> layeredData = null;

    /**
     * Accepts both the "criteriaData" key and the "critariaData" spelling.
     */
    @SerializedName(value = "criteriaData", alternate = {"critariaData"})
    @Expose
    private List<String> criteriaData = null;

    /**
     * These two carry no Gson annotations and are set through their setters, each of which also
     * raises a change notification.
     */
    private boolean lazyLoading;
    private boolean showBanner;

    private int requestType = 0;

    /**
     * @return Banner Image
     */
    public String getBannerImage() {
        return bannerImage;
    }

    /**
     * @param bannerImage Banner Image
     */
    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    /**
     * @return Collection of ProductData
     */
    public ArrayList<ProductData> getCatalogProductCollection() {
        return mProductDatas;
    }

    /**
     * @return List of Criteria
     */
    public List<String> getCriteriaData() {
        return criteriaData;
    }

    /**
     * @param criteriaData List of Criteria
     */
    public void setCriteriaData(List<String> criteriaData) {
        this.criteriaData = criteriaData;
    }

    /**
     * @return layered data
     */
    public List<LayeredData> getLayeredData() {
        return layeredData;
    }

    /**
     * @return lazy loading status
     */
    public boolean isLazyLoading() {
        return lazyLoading;
    }

    /**
     * @param lazyLoading lazy loading status
     */
    public void setLazyLoading(boolean lazyLoading) {
        this.lazyLoading = lazyLoading;
        // Raised after the field is written, so a listener that reads isLazyLoading at once sees
        // the new value.
        notifyPropertyChanged(44);
    }

    /**
     * @return request type
     */
    public int getRequestType() {
        return requestType;
    }

    /**
     * @param requestType request type
     */
    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    /**
     * @return sorting
     */
    public List<SortingData> getSortingData() {
        return sortingData;
    }

    /**
     * @return total count
     */
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * @return show banner
     */
    public boolean isShowBanner() {
        return showBanner;
    }

    /**
     * @param showBanner show banner
     */
    public void setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
        // Same order as in setLazyLoading, with its own fixed id.
        notifyPropertyChanged(90);
    }
}
