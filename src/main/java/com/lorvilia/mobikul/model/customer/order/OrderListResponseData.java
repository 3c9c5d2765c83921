/*
 * Holds one page of the order list with the server's total count. It also keeps a lazyLoading flag
 * that no JSON key feeds; its setter stores the value and then notifies data-binding observers.
 */
package com.lorvilia.mobikul.model.customer.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.List;

public class OrderListResponseData extends BaseModel {

    @SerializedName(value = "orderList")
    @Expose
    private List<OrderList> orderList = null;
    @SerializedName(value = "totalCount")
    @Expose
    private int totalCount;
    private boolean lazyLoading;

    public List<OrderList> getOrderList() {
        return orderList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isLazyLoading() {
        return lazyLoading;
    }

    public void setLazyLoading(boolean lazyLoading) {
        // The field is assigned before the notification, so observers reading isLazyLoading see
        // the new value.
        this.lazyLoading = lazyLoading;
        // generated data binding id of the lazyLoading property
        notifyPropertyChanged(44);
    }
}
