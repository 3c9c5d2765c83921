/*
 * Wraps the result of saving an order: a numeric order id, an increment id string, a reorder flag
 * and nested PaypalData. Gson maps these from JSON. Parceling writes orderId, incrementId, the
 * flag as a byte and then the PaypalData, an order that differs from the field declarations and
 * that the constructor must repeat.
 */
package com.lorvilia.mobikul.model.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

public class SaveOrderResponse extends BaseModel implements Parcelable {

    /**
     * May be null. writeParcelable records a null marker and readParcelable then returns null, so
     * reads stay aligned.
     */
    @Expose
    @SerializedName("paypalData")
    private PaypalData paypalData;

    @Expose
    @SerializedName("orderId")
    private int orderId;

    @Expose
    @SerializedName("incrementId")
    private String incrementId;

    @Expose
    @SerializedName("canReorder")
    private boolean canReorder;

    /**
     * Reads the flag as a byte, so any non-zero value yields true.
     */
    protected SaveOrderResponse(Parcel in) {
        orderId = in.readInt();
        incrementId = in.readString();
        canReorder = in.readByte() != 0;
        paypalData = in.readParcelable(PaypalData.class.getClassLoader());
    }

    public static final Creator<SaveOrderResponse> CREATOR = new Creator<SaveOrderResponse>() {
        @Override
        public SaveOrderResponse createFromParcel(Parcel in) {
            return new SaveOrderResponse(in);
        }

        @Override
        public SaveOrderResponse[] newArray(int size) {
            return new SaveOrderResponse[size];
        }
    };

    public String getIncrementId() {
        return incrementId;
    }

    public int getOrderId() {
        return orderId;
    }

    public boolean isCanReorder() {
        return canReorder;
    }

    public void setCanReorder(boolean canReorder) {
        this.canReorder = canReorder;
    }

    public PaypalData getPaypalData() {
        return paypalData;
    }

    public void setIncrementId(String incrementId) {
        this.incrementId = incrementId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPaypalData(PaypalData paypalData) {
        this.paypalData = paypalData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderId);
        dest.writeString(incrementId);
        dest.writeByte((byte) (canReorder ? 1 : 0));
        dest.writeParcelable(paypalData, flags);
    }

}
