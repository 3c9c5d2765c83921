/*
 * Holds the shipping-method groups and payment methods offered for checkout, plus a locally chosen
 * shipping method code. Only shippingMethods goes through the Parcel. After unparceling,
 * paymentMethods is null and selectedShippingMethodCode is the empty string from its initializer.
 * toString builds a text dump by reflecting over the fields declared on the runtime class.
 */
package com.lorvilia.mobikul.model.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.lang.reflect.Field;
import java.util.List;

@SuppressWarnings("unused")
public class ShippingMethodInfoData extends BaseModel implements Parcelable {

    @Expose
    @SerializedName("shippingMethods")
    private List<ShippingMethod> shippingMethods = null;

    @Expose
    @SerializedName("paymentMethods")
    private List<PaymentMethod> paymentMethods = null;

    private String selectedShippingMethodCode = "";

    protected ShippingMethodInfoData(Parcel in) {
        shippingMethods = in.createTypedArrayList(ShippingMethod.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(shippingMethods);
    }

    public static final Creator<ShippingMethodInfoData> CREATOR = new Creator<ShippingMethodInfoData>() {
        @Override
        public ShippingMethodInfoData createFromParcel(Parcel in) {
            return new ShippingMethodInfoData(in);
        }

        @Override
        public ShippingMethodInfoData[] newArray(int size) {
            return new ShippingMethodInfoData[size];
        }
    };

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    /**
     * A null stored through the setter is reported as "", so callers comparing codes never receive
     * null.
     */
    public String getSelectedShippingMethodCode() {
        return selectedShippingMethodCode == null ? "" : selectedShippingMethodCode;
    }

    public List<ShippingMethod> getShippingMethods() {
        return shippingMethods;
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public void setSelectedShippingMethodCode(String selectedShippingMethodCode) {
        this.selectedShippingMethodCode = selectedShippingMethodCode;
    }

    public void setShippingMethods(List<ShippingMethod> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        // Uses the platform line separator so each field appears on its own line.
        String newLine = System.getProperty("line.separator");

        result.append(this.getClass().getName());
        result.append(" Object {");
        result.append(newLine);

        //determine fields declared in this class only (no fields of superclass)
        Field[] fields = this.getClass().getDeclaredFields();

        //print field names paired with their values
        for (Field field : fields) {
            // Each entry is indented two spaces. getDeclaredFields gives no guaranteed order,
            // includes the static CREATOR, and on a subclass lists only that subclass's own
            // fields.
            result.append("  ");
            try {
                result.append(field.getName());
                result.append(": ");
                //requires access to private field:
                result.append(field.get(this));
            } catch (IllegalAccessException ex) {
                // An access failure prints the stack trace but still ends the entry with a
                // newline. One unreadable field leaves "name: " without a value, and the dump
                // continues.
                ex.printStackTrace();
            }
            result.append(newLine);
        }
        result.append("}");

        return result.toString();
    }

}
