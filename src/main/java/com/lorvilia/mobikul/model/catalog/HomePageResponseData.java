/*
 * Models the whole home page reply: status fields such as auth key, response code, success and
 * message, the category tree, banner, featured category, product and category image lists, CMS and
 * store lists, and customer, store, theme and search settings. Gson builds it from the JSON keys
 * named in the annotations, while the Parcel constructor and writeToParcel move the same fields as
 * one flat sequence whose order must match on both sides. Nested items are parceled through their
 * own CREATORs. Getters hand back the stored lists themselves, so changes made by callers show up
 * in this object.
 */
package com.lorvilia.mobikul.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Root level of the home page response, converted by GSON.
 */
public class HomePageResponseData implements Parcelable {

    /**
     * Rebuilds a response from a Parcel through the protected constructor; newArray only allocates
     * a null-filled array.
     */
    public static final Creator<HomePageResponseData> CREATOR = new Creator<HomePageResponseData>() {
        @Override
        public HomePageResponseData createFromParcel(Parcel in) {
            return new HomePageResponseData(in);
        }

        @Override
        public HomePageResponseData[] newArray(int size) {
            return new HomePageResponseData[size];
        }
    };
    /**
     * These two lists start empty, unlike the null product and image lists below, but a JSON null
     * or a parceled null list still replaces them with null.
     */
    @Expose
    @SerializedName("bannerImages")
    private List<BannerImage> bannerImages = new ArrayList<BannerImage>();
    @Expose
    @SerializedName("featuredCategories")
    private List<FeaturedCategory> featuredCategories = new ArrayList<FeaturedCategory>();
    /**
     * The product lists are declared as ArrayList to match their getters and setters, and stay
     * null until something sets them.
     */
    @Expose
    @SerializedName("featuredProducts")
    private ArrayList<ProductData> featuredProductDatas = null;
    @Expose
    @SerializedName("newProducts")
    private ArrayList<ProductData> newProducts = null;
    @Expose
    @SerializedName("hotDeals")
    private ArrayList<ProductData> hotDeals = null;
    @Expose
    @SerializedName("categoryImages")
    private List<CategoriesImageData> categoryImages = null;
    @Expose
    @SerializedName("cmsData")
    private List<CMSPageData> cmsData = null;
    @Expose
    @SerializedName("storeData")
    private List<StoreData> storeData = null;

    /**
     * Status fields of the reply; success and responseCode are primitives, so an absent key yields
     * false and 0.
     */
    @Expose
    @SerializedName("authKey")
    private String authKey;

    @Expose
    @SerializedName("responseCode")
    private int responseCode;

    @Expose
    @SerializedName("success")
    private boolean success;

    @Expose
    @SerializedName("message")
    private String message;
    /**
     * The JSON key is categories, but the value is a single DefaultCategoryData node, exposed
     * through getDefaultCategory and setDefaultCategory.
     */
    @Expose
    @SerializedName("categories")
    private DefaultCategoryData categories;
    @Expose
    @SerializedName("customerBannerImage")
    private String customerBannerImage;
    @Expose
    @SerializedName("customerProfileImage")
    private String customerProfileImage;
    @Expose
    @SerializedName("storeId")
    private int storeId;
    @Expose
    @SerializedName("versionCode")
    private int versionCode;
    @Expose
    @SerializedName("cartCount")
    private int cartCount;
    @Expose
    @SerializedName("themeCode")
    private String themeCode;
    @Expose
    @SerializedName("customerName")
    private String customerName;
    @Expose
    @SerializedName("customerEmail")
    private String customerEmail;
    @Expose
    @SerializedName("productId")
    private int productId;
    @Expose
    @SerializedName("productName")
    private String productName;
    @Expose
    @SerializedName("categoryId")
    private int categoryId;
    @Expose
    @SerializedName("categoryName")
    private String categoryName;
    /**
     * Primitive int setting that stays 0 when the reply omits it.
     */
    @Expose
    @SerializedName("minQueryLength")
    private int minQueryLength;
    @Expose
    @SerializedName("isMobileLoginEnable")
    private boolean isMobileLoginEnable;

    /**
     * Reads every field in the same order writeToParcel writes it, across strings, ints,
     * byte-encoded booleans, a nested Parcelable and typed lists; adding or moving one read
     * without the matching write shifts all later fields.
     */
    protected HomePageResponseData(Parcel in) {
        authKey = in.readString();
        responseCode = in.readInt();
        // Booleans travel as one byte, and any non-zero byte reads as true.
        success = in.readByte() != 0;
        message = in.readString();
        // The class loader lets the Parcel find DefaultCategoryData when unpacking; a null written
        // by writeParcelable comes back as null.
        categories = in.readParcelable(DefaultCategoryData.class.getClassLoader());
        // Each typed list is rebuilt by its element CREATOR and comes back null if a null list was
        // written.
        bannerImages = in.createTypedArrayList(BannerImage.CREATOR);
        featuredCategories = in.createTypedArrayList(FeaturedCategory.CREATOR);
        featuredProductDatas = in.createTypedArrayList(ProductData.CREATOR);
        newProducts = in.createTypedArrayList(ProductData.CREATOR);
        hotDeals = in.createTypedArrayList(ProductData.CREATOR);
        categoryImages = in.createTypedArrayList(CategoriesImageData.CREATOR);
        customerBannerImage = in.readString();
        customerProfileImage = in.readString();
        storeId = in.readInt();
        versionCode = in.readInt();
        cartCount = in.readInt();
        themeCode = in.readString();
        customerName = in.readString();
        customerEmail = in.readString();
        // cmsData and storeData come after customerEmail in the stream, not beside the other
        // lists, and writeToParcel keeps the same placement.
        cmsData = in.createTypedArrayList(CMSPageData.CREATOR);
        storeData = in.createTypedArrayList(StoreData.CREATOR);
        productId = in.readInt();
        productName = in.readString();
        categoryId = in.readInt();
        categoryName = in.readString();
        minQueryLength = in.readInt();
        isMobileLoginEnable = in.readByte() != 0;
    }

    /**
     * Returns true whatever the fields hold, including an empty or null storeData.
     */
    public boolean canDisplayStores() {
        return true;
    }

    public String getAuthKey() {
        return authKey;
    }

    public List<BannerImage> getBannerImages() {
        return bannerImages;
    }

    public int getCartCount() {
        return cartCount;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public List<CategoriesImageData> getCategoryImages() {
        return categoryImages;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<CMSPageData> getCmsData() {
        return cmsData;
    }

    public String getCustomerBannerImage() {
        return customerBannerImage;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerProfileImage() {
        return customerProfileImage;
    }

    public DefaultCategoryData getDefaultCategory() {
        return categories;
    }

    public List<FeaturedCategory> getFeaturedCategories() {
        return featuredCategories;
    }

    public ArrayList<ProductData> getFeaturedProductDatas() {
        return featuredProductDatas;
    }

    public ArrayList<ProductData> getHotDeals() {
        return hotDeals;
    }

    public String getMessage() {
        return message;
    }

    public int getMinQueryLength() {
        return minQueryLength;
    }

    public ArrayList<ProductData> getNewProducts() {
        return newProducts;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Boxes the int field, so it never returns null.
     */
    public Integer getResponseCode() {
        return responseCode;
    }

    public List<StoreData> getStoreData() {
        return storeData;
    }

    public int getStoreId() {
        return storeId;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getThemeCode() {
        return themeCode;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isMobileLoginEnable() {
        return isMobileLoginEnable;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public void setBannerImages(List<BannerImage> bannerImages) {
        this.bannerImages = bannerImages;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryImages(List<CategoriesImageData> categoryImages) {
        this.categoryImages = categoryImages;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCmsData(List<CMSPageData> cmsData) {
        this.cmsData = cmsData;
    }

    public void setCustomerBannerImage(String customerBannerImage) {
        this.customerBannerImage = customerBannerImage;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerProfileImage(String customerProfileImage) {
        this.customerProfileImage = customerProfileImage;
    }

    public void setDefaultCategory(DefaultCategoryData defaultCategoryData) {
        this.categories = defaultCategoryData;
    }

    public void setFeaturedCategories(List<FeaturedCategory> featuredCategories) {
        this.featuredCategories = featuredCategories;
    }

    public void setFeaturedProductDatas(ArrayList<ProductData> featuredProductDatas) {
        this.featuredProductDatas = featuredProductDatas;
    }

    public void setHotDeals(ArrayList<ProductData> hotDeals) {
        this.hotDeals = hotDeals;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMinQueryLength(int minQueryLength) {
        this.minQueryLength = minQueryLength;
    }

    public void setMobileLoginEnable(boolean mobileLoginEnable) {
        isMobileLoginEnable = mobileLoginEnable;
    }

    public void setNewProducts(ArrayList<ProductData> newProducts) {
        this.newProducts = newProducts;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * The Integer is unboxed into the int field, so passing null throws NullPointerException.
     */
    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setStoreData(List<StoreData> storeData) {
        this.storeData = storeData;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setThemeCode(String themeCode) {
        this.themeCode = themeCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(authKey);
        dest.writeInt(responseCode);
        // Writes 1 for true and 0 for false, matching the readByte() != 0 check in the
        // constructor.
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(message);
        // Writes the nested category together with its class name and also accepts a null
        // categories value, which the constructor restores as null.
        dest.writeParcelable(categories, flags);
        // writeTypedList records a null list differently from an empty one, so
        // createTypedArrayList can restore either case.
        dest.writeTypedList(bannerImages);
        dest.writeTypedList(featuredCategories);
        dest.writeTypedList(featuredProductDatas);
        dest.writeTypedList(newProducts);
        dest.writeTypedList(hotDeals);
        dest.writeTypedList(categoryImages);
        dest.writeString(customerBannerImage);
        dest.writeString(customerProfileImage);
        dest.writeInt(storeId);
        dest.writeInt(versionCode);
        dest.writeInt(cartCount);
        dest.writeString(themeCode);
        dest.writeString(customerName);
        dest.writeString(customerEmail);
        dest.writeTypedList(cmsData);
        dest.writeTypedList(storeData);
        dest.writeInt(productId);
        dest.writeString(productName);
        dest.writeInt(categoryId);
        dest.writeString(categoryName);
        dest.writeInt(minQueryLength);
        // Last value in the stream, and the constructor reads isMobileLoginEnable last as well.
        dest.writeByte((byte) (isMobileLoginEnable ? 1 : 0));
    }
}
