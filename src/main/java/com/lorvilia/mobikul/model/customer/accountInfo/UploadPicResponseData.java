package com.lorvilia.mobikul.model.customer.accountInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

/**
 * Reply of the profile/banner picture upload: the address of the stored image.
 */
public class UploadPicResponseData extends BaseModel {
    /**
     * This is null when the reply omits the address.
     */
    @Expose
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
