/*
 * Carries one catalog product as Gson maps it from JSON, plus a list position set by callers, and
 * passes it between Android components as a Parcelable; it is also marked Serializable. Plain
 * getters return raw fields. getFormatedSpecialPrice, getHasOptions, hasMinPrice, hasPrice and
 * hasSpecialPrice derive display decisions from typeId: for "bundle" products they first check
 * priceType and priceView, and for other types they use the price fields directly. The Parcel
 * constructor and writeToParcel must handle the same fields in the same order.
 */
package com.lorvilia.mobikul.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class  ProductData implements Parcelable, Serializable {

    @SerializedName("entityId")
    @Expose
    private int entityId;
    @SerializedName("hasTierPrice")
    @Expose
    private boolean hasTierPrice;
    @SerializedName("shortDescription")
    @Expose
    private String shortDescription;
    @SerializedName("isAvailable")
    @Expose
    private boolean isAvailable;
    @SerializedName("rating")
    @Expose
    private float rating;
    @SerializedName("formatedPrice")
    @Expose
    private String formatedPrice;
    @SerializedName("formatedFinalPrice")
    @Expose
    private String formatedFinalPrice;
    @SerializedName("finalPrice")
    @Expose
    private float finalPrice;
    @SerializedName("formatedSpecialPrice")
    @Expose
    private String formatedSpecialPrice;
    /**
     * Kept as text and parsed with Double.parseDouble in hasSpecialPrice, so any non-null value
     * must be a number string or that method throws NumberFormatException.
     */
    @SerializedName("specialPrice")
    @Expose
    private String specialPrice;
    @SerializedName("price")
    @Expose
    private float price;
    @SerializedName("typeId")
    @Expose
    private String typeId;
    /**
     * Stored as an int flag; getHasOptions reports 1 for grouped products whatever this holds.
     */
    @SerializedName("hasOptions")
    @Expose
    private int hasOptions;
    @SerializedName("requiredOptions")
    @Expose
    private int requiredOptions;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("isInRange")
    @Expose
    private boolean isInRange;
    @SerializedName("thumbNail")
    @Expose
    private String thumbNail;
    @SerializedName("groupedPrice")
    @Expose
    private String groupedPrice;
    @SerializedName("priceView")
    @Expose
    private String priceView;
    @SerializedName("formatedMinPrice")
    @Expose
    private String formatedMinPrice;
    @SerializedName("minPrice")
    @Expose
    private String minPrice;
    @SerializedName("formatedMaxPrice")
    @Expose
    private String formatedMaxPrice;
    @SerializedName("maxPrice")
    @Expose
    private String maxPrice;
    /**
     * Typed as Object, so Gson fills it with whatever structure the JSON holds; it is neither
     * written to nor read from the parcel.
     */
    @SerializedName("linksPurchasedSeparately")
    @Expose
    private Object linksPurchasedSeparately;
    /**
     * Has no Gson annotations, unlike the other fields, and is set through setProductPosition; it
     * still travels through the parcel.
     */
    private int productPosition;
    @SerializedName("isInWishlist")
    @Expose
    private boolean isInWishlist;
    /**
     * Starts as an empty string, but a value read back from a parcel or passed to setPriceType can
     * be null; getPriceType maps null to "".
     */
    @SerializedName("priceType")
    @Expose
    private String priceType = "";

    /**
     * Each boolean comes back from a single byte, nonzero meaning true, matching the 1 or 0 bytes
     * that writeToParcel writes.
     */
    protected ProductData(Parcel in) {
        entityId = in.readInt();
        hasTierPrice = in.readByte() != 0;
        shortDescription = in.readString();
        isAvailable = in.readByte() != 0;
        rating = in.readFloat();
        formatedPrice = in.readString();
        formatedFinalPrice = in.readString();
        finalPrice = in.readFloat();
        formatedSpecialPrice = in.readString();
        specialPrice = in.readString();
        price = in.readFloat();
        typeId = in.readString();
        hasOptions = in.readInt();
        requiredOptions = in.readInt();
        name = in.readString();
        isInRange = in.readByte() != 0;
        thumbNail = in.readString();
        groupedPrice = in.readString();
        priceView = in.readString();
        formatedMinPrice = in.readString();
        minPrice = in.readString();
        formatedMaxPrice = in.readString();
        maxPrice = in.readString();
        productPosition = in.readInt();
        isInWishlist = in.readByte() != 0;
        priceType = in.readString();
    }

    public static final Creator<ProductData> CREATOR = new Creator<ProductData>() {
        @Override
        public ProductData createFromParcel(Parcel in) {
            return new ProductData(in);
        }

        @Override
        public ProductData[] newArray(int size) {
            return new ProductData[size];
        }
    };

    public int getEntityId() {
        return entityId;
    }

    public float getFinalPrice() {
        return finalPrice;
    }

    public String getFormatedFinalPrice() {
        return formatedFinalPrice;
    }

    public String getFormatedMaxPrice() {
        return formatedMaxPrice;
    }

    public String getFormatedMinPrice() {
        return formatedMinPrice;
    }

    public String getFormatedPrice() {
        return formatedPrice;
    }

    public String getFormatedSpecialPrice() {
        // Needs typeId to be non-null, and for bundles also priceType and priceView. For a bundle,
        // the result is the formatted final price when priceType is "1" or priceView is "1", and
        // "" otherwise; other types return formatedSpecialPrice unchanged. Example: a bundle with
        // priceType "0" and priceView "0" gives "".
        if (typeId.equals("bundle")) {
            if (priceType.equals("1")) {
                return formatedFinalPrice;
            } else {
                if (priceView.equals("1"))
                    return formatedFinalPrice;
                else
                    return "";
            }
        } else {
            return formatedSpecialPrice;
        }
    }

    public String getGroupedPrice() {
        return groupedPrice;
    }

    public int getHasOptions() {
        // Grouped products always report 1, with the type compared ignoring case; every other type
        // reports the stored flag.
        if (typeId.equalsIgnoreCase("grouped")) {
            return 1;
        } else {
            return hasOptions;
        }
    }

    public boolean getHasTierPrice() {
        return hasTierPrice;
    }

    public boolean getIsAvailable() {
        return isAvailable;
    }

    public boolean getIsInRange() {
        return isInRange;
    }

    public Object getLinksPurchasedSeparately() {
        return linksPurchasedSeparately;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    public String getPriceType() {
        // Turns a null priceType into "", so callers of this getter always get a string.
        if (priceType == null) {
            return "";
        } else {
            return priceType;
        }
    }

    public String getPriceView() {
        return priceView;
    }

    public int getProductPosition() {
        return productPosition;
    }

    public float getRating() {
        return rating;
    }

    public int getRequiredOptions() {
        return requiredOptions;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getSpecialPrice() {
        return specialPrice;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public String getTypeId() {
        return typeId;
    }

    public boolean hasGroupedPrice() {
        // Only null counts as missing; an empty string still reports true.
        return groupedPrice != null;
    }

    public boolean hasMinPrice() {
        // A bundle has a minimum price only when priceType and priceView are both "0" and minPrice
        // is set; for other types a non-null minPrice is enough. Example: a bundle with priceType
        // "1" gives false even if minPrice is "5.00".
        if (typeId.equals("bundle")) {
            return priceType.equals("0") && priceView.equals("0") && minPrice != null;
        } else {
            return minPrice != null;
        }


    }

    public boolean hasPrice() {
        // Bundles show a price only when priceType is "1" or priceView is "1"; in every case the
        // price counts only if finalPrice is not exactly 0. Example: a simple product with
        // finalPrice 0.0 gives false.
        if (typeId.equals("bundle")) {
            if (priceType.equals("1")) {
                return finalPrice != 0;
            } else {
                if (priceView.equals("1"))
                    return finalPrice != 0;
                else
                    return false;
            }
        } else {
            return finalPrice != 0;
        }
    }

    public boolean hasSpecialPrice() {
        // Uses the same bundle gate as hasPrice, then needs a non-null specialPrice that parses
        // below price, and isInRange true. Example: specialPrice "8.50", price 10.0 and isInRange
        // true give true; specialPrice "10" gives false because the comparison is strict. The null
        // check comes first, so parseDouble never sees null.
        if (typeId.equals("bundle")) {
            if (priceType.equals("1")) {
                return specialPrice != null && (Double.parseDouble(specialPrice) < price) && isInRange;
            } else {
                if (priceView.equals("1"))
                    return specialPrice != null && (Double.parseDouble(specialPrice) < price) && isInRange;
                else
                    return false;
            }
        } else {
            return specialPrice != null && (Double.parseDouble(specialPrice) < price) && isInRange;
        }
    }

    public boolean isInWishlist() {
        return isInWishlist;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public void setFinalPrice(float finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setFormatedFinalPrice(String formatedFinalPrice) {
        this.formatedFinalPrice = formatedFinalPrice;
    }

    public void setFormatedMaxPrice(String formatedMaxPrice) {
        this.formatedMaxPrice = formatedMaxPrice;
    }

    public void setFormatedMinPrice(String formatedMinPrice) {
        this.formatedMinPrice = formatedMinPrice;
    }

    public void setFormatedPrice(String formatedPrice) {
        this.formatedPrice = formatedPrice;
    }

    public void setFormatedSpecialPrice(String formatedSpecialPrice) {
        this.formatedSpecialPrice = formatedSpecialPrice;
    }

    public void setGroupedPrice(String groupedPrice) {
        this.groupedPrice = groupedPrice;
    }

    public void setHasOptions(int hasOptions) {
        this.hasOptions = hasOptions;
    }

    public void setHasTierPrice(boolean hasTierPrice) {
        this.hasTierPrice = hasTierPrice;
    }

    public void setInWishlist(boolean inWishlist) {
        isInWishlist = inWishlist;
    }

    public void setIsAvailable(boolean available) {
        isAvailable = available;
    }

    public void setIsInRange(boolean inRange) {
        isInRange = inRange;
    }

    public void setLinksPurchasedSeparately(Object linksPurchasedSeparately) {
        this.linksPurchasedSeparately = linksPurchasedSeparately;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setPriceView(String priceView) {
        this.priceView = priceView;
    }

    public void setProductPosition(int productPosition) {
        this.productPosition = productPosition;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setRequiredOptions(int requiredOptions) {
        this.requiredOptions = requiredOptions;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setSpecialPrice(String specialPrice) {
        this.specialPrice = specialPrice;
    }

    public void setThumbNail(String thumbNail) {
        this.thumbNail = thumbNail;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in exactly the order the Parcel constructor reads them; booleans go out as
        // one byte each, and linksPurchasedSeparately is left out.
        dest.writeInt(entityId);
        dest.writeByte((byte) (hasTierPrice ? 1 : 0));
        dest.writeString(shortDescription);
        dest.writeByte((byte) (isAvailable ? 1 : 0));
        dest.writeFloat(rating);
        dest.writeString(formatedPrice);
        dest.writeString(formatedFinalPrice);
        dest.writeFloat(finalPrice);
        dest.writeString(formatedSpecialPrice);
        dest.writeString(specialPrice);
        dest.writeFloat(price);
        dest.writeString(typeId);
        dest.writeInt(hasOptions);
        dest.writeInt(requiredOptions);
        dest.writeString(name);
        dest.writeByte((byte) (isInRange ? 1 : 0));
        dest.writeString(thumbNail);
        dest.writeString(groupedPrice);
        dest.writeString(priceView);
        dest.writeString(formatedMinPrice);
        dest.writeString(minPrice);
        dest.writeString(formatedMaxPrice);
        dest.writeString(maxPrice);
        dest.writeInt(productPosition);
        dest.writeByte((byte) (isInWishlist ? 1 : 0));
        dest.writeString(priceType);
    }
}
