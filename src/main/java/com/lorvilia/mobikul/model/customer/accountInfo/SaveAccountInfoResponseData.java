package com.lorvilia.mobikul.model.customer.accountInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

/**
 * Reply of the account info save; it carries the customer's name as saved.
 */
public class SaveAccountInfoResponseData extends BaseModel {
    /**
     * This is null when the reply omits it, since Gson leaves missing fields unset.
     */
    @Expose
    @SerializedName("customerName")
    private String customerName;

    public String getCustomerName() {
        return customerName;
    }
}
