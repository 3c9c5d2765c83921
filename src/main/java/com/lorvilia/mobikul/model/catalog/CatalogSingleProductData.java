package com.lorvilia.mobikul.model.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;
import com.lorvilia.mobikul.model.product.AdditionalInformationData;
import com.lorvilia.mobikul.model.product.BundleOption;
import com.lorvilia.mobikul.model.product.ConfigurableData;
import com.lorvilia.mobikul.model.product.GroupedData;
import com.lorvilia.mobikul.model.product.ImageGalleryData;
import com.lorvilia.mobikul.model.product.Links;
import com.lorvilia.mobikul.model.product.PriceFormatData;
import com.lorvilia.mobikul.model.product.ProductCustomOption;
import com.lorvilia.mobikul.model.product.ProductRatingData;
import com.lorvilia.mobikul.model.product.ProductReviewData;
import com.lorvilia.mobikul.model.product.RatingFormData;
import com.lorvilia.mobikul.model.product.Samples;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail model for one product; price getters and the has* checks derive display rules from
 * typeId, priceType, priceView and the raw prices.
 */
public class CatalogSingleProductData extends BaseModel {

    /**
     * Lists initialised to empty stay non-null unless JSON sets them to null; lists initialised to
     * null stay null when the key is absent.
     */
    @Expose
    @SerializedName("additionalInformation")
    private List<AdditionalInformationData> additionalInformation = new ArrayList<>();
    @Expose
    @SerializedName("availability")
    private String availability;
    @Expose
    @SerializedName("bundleOptions")
    private List<BundleOption> bundleOptions = null;
    /**
     * Starts as an empty object, so hasAnyOptions can call getAttributes without a null check when
     * the key is missing.
     */
    @Expose
    @SerializedName("configurableData")
    private ConfigurableData configurableData = new ConfigurableData();
    @Expose
    @SerializedName("customOptions")
    private List<ProductCustomOption> customOptions = null;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("finalPrice")
    private Double finalPrice;
    @Expose
    @SerializedName("formatedFinalPrice")
    private String formatedFinalPrice;
    @Expose
    @SerializedName("formatedMaxPrice")
    private String formatedMaxPrice;
    @Expose
    @SerializedName("formatedMinPrice")
    private String formatedMinPrice;
    @Expose
    @SerializedName("formatedMsrp")
    private String formatedMsrp;
    @Expose
    @SerializedName("formatedPrice")
    private String formatedPrice;
    @Expose
    @SerializedName("formatedSpecialPrice")
    private String formatedSpecialPrice;
    @Expose
    @SerializedName("groupedData")
    private List<GroupedData> groupedData = null;
    @Expose
    @SerializedName("guestCanReview")
    private boolean guestCanReview;
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("imageGallery")
    private List<ImageGalleryData> imageGallery = new ArrayList<>();
    @Expose
    @SerializedName("isAvailable")
    private boolean isAvailable;
    @Expose
    @SerializedName("isInRange")
    private boolean isInRange;
    @Expose
    @SerializedName("isInWishlist")
    private boolean isInWishlist;
    @Expose
    @SerializedName("links")
    private Links links;
    @Expose
    @SerializedName("maxPrice")
    private Double maxPrice;
    @Expose
    @SerializedName("minPrice")
    private Double minPrice;
    @Expose
    @SerializedName("msrp")
    private Double msrp;
    @Expose
    @SerializedName("msrpDisplayActualPriceType")
    private int msrpDisplayActualPriceType;
    @Expose
    @SerializedName("msrpEnabled")
    private int msrpEnabled;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("price")
    private Double price;
    @Expose
    @SerializedName("priceFormat")
    private PriceFormatData priceFormat;
    @Expose
    @SerializedName("priceType")
    private String priceType;
    @Expose
    @SerializedName("priceView")
    private String priceView;
    @Expose
    @SerializedName("productUrl")
    private String productUrl;
    @Expose
    @SerializedName("ratingData")
    private ArrayList<ProductRatingData> ratingData = new ArrayList<>();
    @Expose
    @SerializedName("ratingFormData")
    private ArrayList<RatingFormData> ratingFormData = null;
    @Expose
    @SerializedName("relatedProductList")
    private ArrayList<ProductData> relatedProductListData = new ArrayList<>();
    @Expose
    @SerializedName("reviewList")
    private ArrayList<ProductReviewData> reviewList = null;
    @Expose
    @SerializedName("samples")
    private Samples samples;
    @Expose
    @SerializedName("seller")
    private SellerInfo seller = null;
    @Expose
    @SerializedName("sellerDeliverableRadius")
    private String sellerDeliverableRadius;
    @Expose
    @SerializedName("sellerId")
    private int sellerId;
    @Expose
    @SerializedName("sellerLocation")
    private String sellerLocation;
    @Expose
    @SerializedName("sellerMaxDeliverableTime")
    private String sellerMaxDeliverableTime;
    @Expose
    @SerializedName("sellerProfileImage")
    private String sellerProfileImage;
    @Expose
    @SerializedName("sellerStoreName")
    private String sellerStoreName;
    @Expose
    @SerializedName("shortDescription")
    private String shortDescription;
    @Expose
    @SerializedName("specialPrice")
    private Double specialPrice;
    @Expose
    @SerializedName("tierPrices")
    private List<String> tierPrices = null;
    @Expose
    @SerializedName("typeId")
    private String typeId;
    /**
     * Not annotated, so quantity is client-side only and starts at "1".
     */
    private String qty = "1";
    /**
     * Starts true, so the screen shows as loading until setLoading(false) is called.
     */
    private boolean loading = true;

    /**
     * @return ArrayList of Additional Info
     */
    public List<AdditionalInformationData> getAdditionalInformation() {
        return additionalInformation;
    }

    /**
     * @param additionalInformation ArrayList of Additional Info
     */
    public void setAdditionalInformation(List<AdditionalInformationData> additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    /**
     * @return Return Availability
     */
    public String getAvailability() {
        return availability;
    }

    /**
     * @param availability Availability
     */
    public void setAvailability(String availability) {
        this.availability = availability;
    }

    /**
     * @return Return Bundle Options
     */
    public List<BundleOption> getBundleOptions() {
        return bundleOptions;
    }

    /**
     * @param bundleOptions Bundle Options
     */
    public void setBundleOptions(List<BundleOption> bundleOptions) {
        this.bundleOptions = bundleOptions;
    }

    /**
     * @return Configurable data
     */
    public ConfigurableData getConfigurableData() {
        return configurableData;
    }

    /**
     * @param configurableData Configurable data
     */
    public void setConfigurableData(ConfigurableData configurableData) {
        this.configurableData = configurableData;
    }

    /**
     * @return Custom options
     */
    public List<ProductCustomOption> getCustomOptions() {
        return customOptions;
    }

    /**
     * @param customOptions Custom options
     */
    public void setCustomOptions(List<ProductCustomOption> customOptions) {
        this.customOptions = customOptions;
    }

    /**
     * @return Description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description Description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return Final price
     */
    public Double getFinalPrice() {
        return finalPrice;
    }

    /**
     * @param finalPrice Final price
     */
    public void setFinalPrice(Double finalPrice) {
        this.finalPrice = finalPrice;
    }

    /**
     * @return Formated final price
     */
    public String getFormatedFinalPrice() {
        return formatedFinalPrice;
    }

    /**
     * @param formatedFinalPrice Formated final price
     */
    public void setFormatedFinalPrice(String formatedFinalPrice) {
        this.formatedFinalPrice = formatedFinalPrice;
    }

    /**
     * @return Formated maximum price
     */
    public String getFormatedMaxPrice() {
        return formatedMaxPrice;
    }

    /**
     * @param formatedMaxPrice Formated maximum price
     */
    public void setFormatedMaxPrice(String formatedMaxPrice) {
        this.formatedMaxPrice = formatedMaxPrice;
    }

    /**
     * @return Formated Min price
     */
    public String getFormatedMinPrice() {
        return formatedMinPrice;
    }

    /**
     * @param formatedMinPrice Formated Min price
     */
    public void setFormatedMinPrice(String formatedMinPrice) {
        this.formatedMinPrice = formatedMinPrice;
    }

    /**
     * @return Formated MSRP
     */
    public String getFormatedMsrp() {
        return formatedMsrp;
    }

    /**
     * @param formatedMsrp Formated MSRP
     */
    public void setFormatedMsrp(String formatedMsrp) {
        this.formatedMsrp = formatedMsrp;
    }

    /**
     * @return Formated Price
     */
    public String getFormatedPrice() {
        return formatedPrice;
    }

    /**
     * @param formatedPrice Formated Price
     */
    public void setFormatedPrice(String formatedPrice) {
        this.formatedPrice = formatedPrice;
    }

    /**
     * @return Formated special price
     */
    public String getFormatedSpecialPrice() {
        // For bundles the special-price slot shows the final price when priceType is "1" and an
        // empty string otherwise; other types return formatedSpecialPrice. typeId and the raw
        // priceType must be non-null here.
        return typeId.equals("bundle") ? (priceType.equals("1")) ? formatedFinalPrice : "" : formatedSpecialPrice;
    }

    /**
     * @param formatedSpecialPrice Formated special price
     */
    public void setFormatedSpecialPrice(String formatedSpecialPrice) {
        this.formatedSpecialPrice = formatedSpecialPrice;
    }

    /**
     * @return Grouped Data
     */
    public List<GroupedData> getGroupedData() {
        return groupedData;
    }

    /**
     * @param groupedData Grouped Data
     */
    public void setGroupedData(List<GroupedData> groupedData) {
        this.groupedData = groupedData;
    }

    /**
     * @return Guest can review
     */
    public boolean getGuestCanReview() {
        return guestCanReview;
    }

    /**
     * @param guestCanReview Guest can review
     */
    public void setGuestCanReview(boolean guestCanReview) {
        this.guestCanReview = guestCanReview;
    }

    /**
     * @return Return Id
     */
    public int getId() {
        return id;
    }

    /**
     * @param id Id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @return Return image galleries
     */
    public List<ImageGalleryData> getImageGallery() {
        return imageGallery;
    }

    /**
     * @param imageGallery image galleries
     */
    public void setImageGallery(List<ImageGalleryData> imageGallery) {
        this.imageGallery = imageGallery;
    }

    /**
     * @return isAvailable
     */
    public boolean getIsAvailable() {
        return isAvailable;
    }

    /**
     * @param isAvailable isAvailable
     */
    public void setIsAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    /**
     * @return boolean
     */
    public boolean getIsInRange() {
        return isInRange;
    }

    /**
     * @param isInRange isInRange
     */
    public void setIsInRange(boolean isInRange) {
        this.isInRange = isInRange;
    }

    /**
     * @return boolean true/false
     */
    public boolean getIsInWishlist() {
        return isInWishlist;
    }

    /**
     * @param isInWishlist boolean true/false
     */
    public void setIsInWishlist(boolean isInWishlist) {
        this.isInWishlist = isInWishlist;
    }

    /**
     * @return Links
     */
    public Links getLinks() {
        return links;
    }

    /**
     * @param links Links
     */
    public void setLinks(Links links) {
        this.links = links;
    }

    /**
     * @return Max price
     */
    public Double getMaxPrice() {
        return maxPrice;
    }

    /**
     * @param maxPrice Max price
     */
    public void setMaxPrice(Double maxPrice) {
        this.maxPrice = maxPrice;
    }

    /**
     * @return Min price
     */
    public Double getMinPrice() {
        return minPrice;
    }

    /**
     * @param minPrice Min price
     */
    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    /**
     * @return MSRP
     */
    public Double getMsrp() {
        return msrp;
    }

    /**
     * @param msrp MSRP
     */
    public void setMsrp(Double msrp) {
        this.msrp = msrp;
    }

    /**
     * @return MSRP Display Actual Price Type
     */
    public int getMsrpDisplayActualPriceType() {
        return msrpDisplayActualPriceType;
    }

    /**
     * @param msrpDisplayActualPriceType  MSRP Display Actual Price Type
     */
    public void setMsrpDisplayActualPriceType(int msrpDisplayActualPriceType) {
        this.msrpDisplayActualPriceType = msrpDisplayActualPriceType;
    }

    /**
     * @return MSRP Enabled
     */
    public int getMsrpEnabled() {
        return msrpEnabled;
    }

    /**
     * @param msrpEnabled MSRP Enabled
     */
    public void setMsrpEnabled(int msrpEnabled) {
        this.msrpEnabled = msrpEnabled;
    }

    /**
     * @return Name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return Price
     */
    public Double getPrice() {
        return price;
    }

    /**
     * @param price Price
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     * @return Price format
     */
    public PriceFormatData getPriceFormat() {
        return priceFormat;
    }

    /**
     * @param priceFormat Price format
     */
    public void setPriceFormat(PriceFormatData priceFormat) {
        this.priceFormat = priceFormat;
    }

    /**
     * @return Price type
     */
    public String getPriceType() {
        // Substitutes an empty string for a missing price type, unlike the direct field reads
        // elsewhere in this class.
        return priceType == null ? "" : priceType;
    }

    /**
     * @param priceType Price type
     */
    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    /**
     * @return return Price view
     */
    public String getPriceView() {
        return priceView;
    }

    /**
     * @param priceView return Price view
     */
    public void setPriceView(String priceView) {
        this.priceView = priceView;
    }

    /**
     * @return returns Product Url
     */
    public String getProductUrl() {
        return productUrl;
    }

    /**
     * @param productUrl returns Product Url
     */
    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    /**
     * @return returns Quantity
     */
    public String getQty() {
        // Restores the default of "1" if the quantity was cleared, and also fires the change
        // notification through setQty.
        if (qty == null) {
            setQty("1");
        }
        return qty;
    }

    /**
     * @param str Quantity
     */
    public void setQty(String str) {
        // Values below 1 or non-numeric input are stored as "1", so "0", "-3" or "" all become
        // "1"; digit strings beyond the int range are stored as Integer.MAX_VALUE.
        try {
            if (Integer.parseInt(str) < 1) {
                qty = "1";
            } else if (Integer.parseInt(str) > Integer.MAX_VALUE) {
                qty = String.valueOf(Integer.MAX_VALUE);
            } else {
                qty = str;
            }
        } catch (NumberFormatException e) {
            qty = str != null && str.matches("\\d+") ? String.valueOf(Integer.MAX_VALUE) : "1";
        }
        // Observers of the quantity property are notified even when the value was clamped.
        notifyPropertyChanged(57);
    }

    /**
     * @return returns Rating
     */
    public float getRating() {
        // Returns the mean of all rating values, e.g. ratings 4 and 5 give 4.5. An empty list
        // gives 0.
        double rating = 0;
        for (int i = 0; i < ratingData.size(); i++) {
            rating = rating + ratingData.get(i).getRatingValue();
        }
        return ratingData.isEmpty() ? 0 : (float) (rating / ratingData.size());
    }

    /**
     * @return rating data
     */
    public ArrayList<ProductRatingData> getRatingData() {
        return ratingData;
    }

    /**
     * @param ratingData rating data
     */
    public void setRatingData(ArrayList<ProductRatingData> ratingData) {
        this.ratingData = ratingData;
    }

    /**
     * @return Rating form data
     */
    public ArrayList<RatingFormData> getRatingFormData() {
        return ratingFormData;
    }

    /**
     * @param ratingFormData Rating form data
     */
    public void setRatingFormData(ArrayList<RatingFormData> ratingFormData) {
        this.ratingFormData = ratingFormData;
    }

    /**
     * @return Returns related product list
     */
    public ArrayList<ProductData> getRelatedProductListData() {
        return relatedProductListData;
    }

    /**
     * @param relatedProductListData Returns related product list
     */
    public void setRelatedProductListData(ArrayList<ProductData> relatedProductListData) {
        this.relatedProductListData = relatedProductListData;
    }

    /**
     * @return returns ArrayList of ReviewList
     */
    public ArrayList<ProductReviewData> getReviewList() {
        return reviewList;
    }

    /**
     * @param reviewList returns ArrayList of ReviewList
     */
    public void setReviewList(ArrayList<ProductReviewData> reviewList) {
        this.reviewList = reviewList;
    }

    /**
     * @return Samples
     */
    public Samples getSamples() {
        return samples;
    }

    /**
     * @param samples Samples
     */
    public void setSamples(Samples samples) {
        this.samples = samples;
    }

    /**
     * @return returns Seller Information
     */
    public SellerInfo getSeller() {
        return seller;
    }

    /**
     * @param seller returns Seller Information
     */
    public void setSeller(SellerInfo seller) {
        this.seller = seller;
    }

    /**
     * @return returns Seller delivrable radius
     */
    public String getSellerDeliverableRadius() {
        return sellerDeliverableRadius;
    }

    /**
     * @param sellerDeliverableRadius returns Seller delivrable radius
     */
    public void setSellerDeliverableRadius(String sellerDeliverableRadius) {
        this.sellerDeliverableRadius = sellerDeliverableRadius;
    }

    /**
     * @return returns Seller id
     */
    public int getSellerId() {
        return sellerId;
    }

    /**
     * @param sellerId returns Seller id
     */
    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    /**
     * @return returns Seller location
     */
    public String getSellerLocation() {
        return sellerLocation;
    }

    /**
     * @param sellerLocation returns Seller location
     */
    public void setSellerLocation(String sellerLocation) {
        this.sellerLocation = sellerLocation;
    }

    /**
     * @return returns Seller max deliverable time
     */
    public String getSellerMaxDeliverableTime() {
        return sellerMaxDeliverableTime;
    }

    /**
     * @param sellerMaxDeliverableTime returns Seller max deliverable time
     */
    public void setSellerMaxDeliverableTime(String sellerMaxDeliverableTime) {
        this.sellerMaxDeliverableTime = sellerMaxDeliverableTime;
    }

    /**
     * @return returns Seller profile image
     */
    public String getSellerProfileImage() {
        return sellerProfileImage;
    }

    /**
     * @param sellerProfileImage seller profile image
     */
    public void setSellerProfileImage(String sellerProfileImage) {
        this.sellerProfileImage = sellerProfileImage;
    }

    /**
     * @return returns Seller store name
     */
    public String getSellerStoreName() {
        return sellerStoreName;
    }

    /**
     * @param sellerStoreName returns Seller store name
     */
    public void setSellerStoreName(String sellerStoreName) {
        this.sellerStoreName = sellerStoreName;
    }

    /**
     * @return Short description
     */
    public String getShortDescription() {
        return shortDescription;
    }

    /**
     * @param shortDescription Short description
     */
    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    /**
     * @return Special Price
     */
    public Double getSpecialPrice() {
        return specialPrice;
    }

    /**
     * @param specialPrice Special Price
     */
    public void setSpecialPrice(Double specialPrice) {
        this.specialPrice = specialPrice;
    }

    /**
     * @return Tier Price
     */
    public List<String> getTierPrices() {
        return tierPrices;
    }

    /**
     * @param tierPrices Tier Price
     */
    public void setTierPrices(List<String> tierPrices) {
        this.tierPrices = tierPrices;
    }

    /**
     * @return Type Id
     */
    public String getTypeId() {
        return typeId;
    }

    /**
     * @param typeId Type Id
     */
    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * @return Has any options
     */
    public boolean hasAnyOptions() {
        // True if any option source is present. Bundle options, grouped data, links and samples
        // stay null when the product's data has no such key, and then count as absent.
        return getConfigurableData().getAttributes() != null || (getBundleOptions() != null && getBundleOptions().size() != 0) ||
                (getLinks() != null && getLinks().getLinkData() != null) || (getSamples() != null && getSamples().getLinkSampleData() != null) ||
                (getGroupedData() != null && getGroupedData().size() != 0);
    }

    /**
     * @return Has Min Price
     */
    public boolean hasMinPrice() {
        // Bundles report a minimum price only when priceType is not "1", priceView is "0" and
        // minPrice is present; other types need only a non-null minPrice.
        return typeId.equals("bundle") ? priceType.equals("1") || !priceView.equals("0") || minPrice == null ?
                false : true : minPrice == null ? false : true;
    }

    /**
     * @return Has Price
     */
    public boolean hasPrice() {
        // Bundles always count as priced; other types need a non-null, non-zero price.
        return (typeId.equals("bundle")) ? true : !(price == null || (price != null && price == 0.0d));
    }

    /**
     * @return Has Special Price
     */
    public boolean hasSpecialPrice() {
        // A special price counts only when present, lower than price and isInRange is set. Bundles
        // with priceType "1" need just that; other bundles also need priceView "1". Comparing
        // against a null price unboxes it and throws.
        return typeId.equals("bundle") ? priceType.equals("1") ? (specialPrice == null || !(specialPrice < price) || !isInRange) ? false : true :
                !priceView.equals("1") || specialPrice == null || !(specialPrice < price) || !isInRange ? false : true :
                !(specialPrice == null || !(specialPrice < price) || !isInRange);
    }

    /**
     * @return Loading
     */
    public boolean isLoading() {
        return loading;
    }

    /**
     * @param loading Loading
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        // The numeric id must match the generated id of the loading property for bound views to
        // refresh.
        notifyPropertyChanged(45);
    }
}
