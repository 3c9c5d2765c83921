/*
 * Describes, as a Retrofit service interface, the HTTP requests the app sends to its store backend
 * for catalog, cart, checkout, customer account, wishlist, review, notification and search data.
 * Retrofit builds the implementation at runtime, and most methods POST a form-encoded body to a
 * relative path under mobikulhttp/, resolved against the base URL of the Retrofit instance that
 * creates this interface. Those methods carry authKey, apiKey and apiPassword as request headers,
 * with every other argument sent as a form field or multipart part. Results come back as Call
 * objects that callers execute or enqueue, except search suggestions, which return an RxJava
 * Observable. Three methods send none of the three headers and go to whatever URL the caller
 * passes.
 */
package com.lorvilia.mobikul.connection;

import com.lorvilia.mobikul.model.BaseModel;
import com.lorvilia.mobikul.model.CMSPageDataResponse;
import com.lorvilia.mobikul.model.MapResponse;
import com.lorvilia.mobikul.model.cart.CartDetailsResponse;
import com.lorvilia.mobikul.model.catalog.CatalogProductData;
import com.lorvilia.mobikul.model.catalog.CatalogSingleProductData;
import com.lorvilia.mobikul.model.catalog.HomePageResponseData;
import com.lorvilia.mobikul.model.checkout.BillingShippingInfoData;
import com.lorvilia.mobikul.model.checkout.OrderReviewRequestData;
import com.lorvilia.mobikul.model.checkout.SaveOrderResponse;
import com.lorvilia.mobikul.model.checkout.ShippingMethodInfoData;
import com.lorvilia.mobikul.model.customer.accountInfo.AccountInfoResponseData;
import com.lorvilia.mobikul.model.customer.accountInfo.SaveAccountInfoResponseData;
import com.lorvilia.mobikul.model.customer.accountInfo.UploadPicResponseData;
import com.lorvilia.mobikul.model.customer.address.AddressBookResponseData;
import com.lorvilia.mobikul.model.customer.address.AddressFormResponseData;
import com.lorvilia.mobikul.model.customer.downloadable.DownloadProductResponse;
import com.lorvilia.mobikul.model.customer.downloadable.DownloadableProductListData;
import com.lorvilia.mobikul.model.customer.order.OrderDetailResponseData;
import com.lorvilia.mobikul.model.customer.order.OrderListResponseData;
import com.lorvilia.mobikul.model.customer.order.ReorderResponseData;
import com.lorvilia.mobikul.model.customer.review.ReviewDetailsResponseData;
import com.lorvilia.mobikul.model.customer.review.ReviewListResponseData;
import com.lorvilia.mobikul.model.customer.signin.LinkedinAccessToken;
import com.lorvilia.mobikul.model.customer.signin.LinkedinUserData;
import com.lorvilia.mobikul.model.customer.signin.SignInForgotPasswordResponse;
import com.lorvilia.mobikul.model.customer.signin.SignInResponseData;
import com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData;
import com.lorvilia.mobikul.model.customer.signup.SignUpResponseData;
import com.lorvilia.mobikul.model.customer.wishlist.AddToCartFromWishListResponse;
import com.lorvilia.mobikul.model.customer.wishlist.CatalogProductAddToWishlistResponse;
import com.lorvilia.mobikul.model.customer.wishlist.WishListResponseData;
import com.lorvilia.mobikul.model.extra.SearchSuggestionResponse;
import com.lorvilia.mobikul.model.firebase.RefreshToken;
import com.lorvilia.mobikul.model.notification.NotificationResponseData;
import com.lorvilia.mobikul.model.notification.OtherNotificationResponseData;
import com.lorvilia.mobikul.model.product.ProductAddToCartResponse;
import com.lorvilia.mobikul.model.search.AdvanceSearchFormData;
import com.lorvilia.mobikul.model.search.SearchTermsResponseData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface ApiInterface {

    /**
     * Sends qty for productId against the cart named by quoteId and customerId. params is a
     * JSONObject, so its keys and values reach the server as one encoded JSON string. Like every
     * Call here, the returned object can be executed or enqueued only once, and a retry needs
     * clone().
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/addtoCart")
    Call<ProductAddToCartResponse> addToCart(@Header("authKey") String authKey,
                                             @Header("apiKey")String apiKey,
                                             @Header("apiPassword")String apiPassword,
                                             @Field("storeId")int storeId,
                                             @Field("productId") int productId,
                                             @Field("qty")  int qty,
                                             @Field("params") JSONObject params,
                                             @Field("quoteId") int quoteId,
                                             @Field("customerId") int customerId);


    /**
     * Sends both productId and itemId along with qty as separate int fields, so the caller
     * supplies each one. customerId comes before storeId in this parameter list, unlike addToCart.
     * Form bodies are keyed by name, so this order only changes the encoded text.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/wishlisttoCart")
    Call<AddToCartFromWishListResponse> addToCartFromWishlist(@Header("authKey") String authKey,
                                                              @Header("apiKey")String apiKey,
                                                              @Header("apiPassword")String apiPassword,
                                                              @Field("customerId") int customerId,
                                                              @Field("storeId")int storeId,
                                                              @Field("productId") int productId,
                                                              @Field("itemId") int itemId,
                                                              @Field("qty")  int qty);

    /**
     * Here params is a plain String rather than the JSONObject used by addToCart. Both end up as
     * text in the form body, but this one is sent exactly as the caller builds it, and a null
     * params is dropped.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/catalog/addtoWishlist")
    Call<CatalogProductAddToWishlistResponse> addToWishlist(@Header("authKey") String authKey,
                                                          @Header("apiKey")String apiKey,
                                                          @Header("apiPassword")String apiPassword,
                                                          @Field("storeId") int storeId,
                                                          @Field("productId") int productId,
                                                          @Field("customerId") int customerId,
                                                          @Field("params")  String params);

    /**
     * One path handles both applying and removing a coupon. The int removeCoupon is always sent
     * and is the only field that tells the two actions apart. A null couponCode is left out of the
     * body, and the reply is parsed into the shared BaseModel type.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/applyCoupon")
    Call<BaseModel> applyOrCancelCoupon(@Header("authKey") String authKey,
                                        @Header("apiKey")String apiKey,
                                        @Header("apiPassword")String apiPassword,
                                        @Field("storeId") int storeId,
                                        @Field("quoteId") int quoteId,
                                        @Field("customerId") int customerId,
                                        @Field("couponCode")  String couponCode,
                                        @Field("removeCoupon") int removeCoupon);

    /**
     * Identifies the order by the incrementId string rather than an int id. status is an int and
     * is always sent, while confirm is a String that is omitted when null.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/changeOrderStatus")
    Call<BaseModel> changeOrderStatusOnServer(@Header("authKey") String authKey,
                                         @Header("apiKey")String apiKey,
                                         @Header("apiPassword")String apiPassword,
                                         @Field("storeId") int storeId,
                                         @Field("customerId") int customerId,
                                         @Field("incrementId") String incrementId,
                                         @Field("status") int status,
                                         @Field("confirm") String confirm);

    /**
     * Besides the three headers, only addressId is sent; no customerId or storeId field goes with
     * it.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/deleteAddress")
    Call<BaseModel> deleteAddress(@Header("authKey") String authKey,
                                @Header("apiKey") String apiKey,
                                @Header("apiPassword") String apiPassword,
                                @Field("addressId") int addressId);

    /**
     * The download is selected by the hash string, which is omitted from the body if null.
     * customerId is always sent, even as 0.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/downloadProduct")
    Call<DownloadProductResponse> downloadProduct(@Header("authKey") String authKey,
                                                @Header("apiKey") String apiKey,
                                                @Header("apiPassword") String apiPassword,
                                                @Field("customerId") int customerId,
                                                @Field("hash") String hash);

    /**
     * Clears the cart named by quoteId and customerId in the given store. It sends the same three
     * ids as saveOrder but no itemId, unlike removeCartItem.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/emptyCart")
    Call<BaseModel> emptyCart(@Header("authKey") String authKey,
                                        @Header("apiKey") String apiKey,
                                        @Header("apiPassword") String apiPassword,
                                        @Field("storeId") int storeId,
                                        @Field("quoteId") int quoteId,
                                        @Field("customerId") int customerId);

    /**
     * Needs only an email plus store and website ids, so it takes no customer id. A null email
     * would leave the body with just the two ints.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/forgotpassword")
    Call<SignInForgotPasswordResponse> forgotSignInPassword(@Header("authKey") String authKey,
                                                            @Header("apiKey")String apiKey,
                                                            @Header("apiPassword")String apiPassword,
                                                            @Field("storeId")int storeId,
                                                            @Field("email")String email,
                                                            @Field("websiteId")int websiteId);

    /**
     * Loads the profile that saveAccountInfo later posts back through its own path. Only storeId
     * and customerId are sent.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/accountinfoData")
    Call<AccountInfoResponseData> getAccountInfo(@Header("authKey") String authKey,
                                               @Header("apiKey") String apiKey,
                                               @Header("apiPassword") String apiPassword,
                                               @Field("storeId") int storeId,
                                               @Field("customerId") int customerId);

    /**
     * Lists addresses for one customer and store. The address ids used by getAddressFormData,
     * saveAddress and deleteAddress are plain ints that this interface does not tie to this list.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/addressBookData")
    Call<AddressBookResponseData> getAddressBookData(@Header("authKey") String authKey,
                                                       @Header("apiKey") String apiKey,
                                                       @Header("apiPassword") String apiPassword,
                                                       @Field("customerId") int customerId,
                                                       @Field("storeId") int storeId);

    /**
     * addressId is a primitive int, so it is always sent and cannot be left out. A caller must
     * choose some value for it even when no existing address is meant.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/addressformData")
    Call<AddressFormResponseData> getAddressFormData(@Header("authKey") String authKey,
                                                         @Header("apiKey") String apiKey,
                                                         @Header("apiPassword") String apiPassword,
                                                         @Field("customerId") int customerId,
                                                         @Field("storeId") int storeId,
                                                     @Field("addressId") int addressId);

    /**
     * Takes only the store id, so the form is fetched per store with no customer context.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/catalog/advancedSearchFormData")
    Call<AdvanceSearchFormData> getAdvanceSearchFormData(@Header("authKey") String authKey,
                                                         @Header("apiKey") String apiKey,
                                                         @Header("apiPassword") String apiPassword,
                                                         @Field("storeId") int storeId);

    /**
     * queryString goes as JSONObject text and sortData as JSONArray text. width and pageNumber are
     * ints, so asking for page 2 sends pageNumber=2 alongside the same query. Unlike
     * getCatalogSearchResult, no customerId or filterData is sent.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/catalog/advancedSearchResult")
    Call<CatalogProductData> getAdvanceSearchResult(@Header("authKey") String authKey,
                                                    @Header("apiKey") String apiKey,
                                                    @Header("apiPassword") String apiPassword,
                                                    @Field("storeId")int storeId,
                                                    @Field("queryString")JSONObject queryString,
                                                    @Field("sortData")JSONArray sortData,
                                                    @Field("width")int width,
                                                    @Field("pageNumber")int pageNumber);

    /**
     * Starts the run of checkout calls keyed by storeId, quoteId and customerId.
     * getShippingMethodInfoData, getOrderReviewData and saveOrder take the same three ids.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/billingShippingInfo")
    Call<BillingShippingInfoData> getBillingShippingInfoData(@Header("authKey") String authKey,
                                                             @Header("apiKey") String apiKey,
                                                             @Header("apiPassword") String apiPassword,
                                                             @Field("storeId") int storeId,
                                                             @Field("quoteId") int quoteId,
                                                             @Field("customerId") int customerId);

    /**
     * Looks up a content page by its int id alone; no store or customer id is sent.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/extra/cmsData")
    Call<CMSPageDataResponse> getCMSPageData(@Header("authKey") String authKey,
                                              @Header("apiKey") String apiKey,
                                              @Header("apiPassword") String apiPassword,
                                              @Field("id") int id);

    /**
     * Sends width with the cart ids, as the product-bearing calls here do. All four fields are
     * ints and are always present in the body.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/cartDetails")
    Call<CartDetailsResponse> getCartDetails(@Header("authKey") String authKey,
                                             @Header("apiKey") String apiKey,
                                             @Header("apiPassword") String apiPassword,
                                             @Field("storeId") int storeId,
                                             @Field("width") int width,
                                             @Field("quoteId") int quoteId,
                                             @Field("customerId") int customerId);

    /**
     * The broadest list call here, carrying the category, paging, sort and filter arrays, the
     * boxed mFactor and quoteId. Because mFactor is a Float object, null drops it from the body
     * while 2.5f is sent as 2.5. sortData and filterData also vanish when null; otherwise they go
     * as JSON array text, an empty array as [].
     */
    @FormUrlEncoded
    @POST("mobikulhttp/catalog/categoryProductList")
    Call<CatalogProductData> getCatalogProductData(@Header("authKey") String authKey,
                                                   @Header("apiKey") String apiKey,
                                                   @Header("apiPassword") String apiPassword,
                                                   @Field("categoryId") int categoryId,
                                                   @Field("storeId") int storeId,
                                                   @Field("width") int width,
                                                   @Field("pageNumber") int pageNumber,
                                                   @Field("customerId") int customerId,
                                                   @Field("sortData") JSONArray sortData,
                                                   @Field("filterData") JSONArray filterData,
                                                   @Field("mFactor") Float mFactor,
                                                   @Field("quoteId") int quoteId);

    /**
     * searchQuery is form-encoded by Retrofit, so spaces and symbols are escaped before sending.
     * Unlike getCatalogProductData, no mFactor or quoteId field is sent.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/catalog/searchResult")
    Call<CatalogProductData> getCatalogSearchResult(@Header("authKey") String authKey,
                                                    @Header("apiKey") String apiKey,
                                                    @Header("apiPassword") String apiPassword,
                                                    @Field("searchQuery") String searchQuery,
                                                    @Field("storeId") int storeId,
                                                    @Field("width") int width,
                                                    @Field("pageNumber") int pageNumber,
                                                    @Field("sortData")JSONArray sortData,
                                                    @Field("filterData")JSONArray filterData,
                                                    @Field("customerId") int customerId);

    /**
     * Fetches one product by productId together with width, quoteId and customerId. The reply uses
     * its own response type, not the list type CatalogProductData.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/catalog/productPageData")
    Call<CatalogSingleProductData> getCatalogSingleProductData(@Header("authKey") String authKey,
                                                               @Header("apiKey") String apiKey,
                                                               @Header("apiPassword") String apiPassword,
                                                               @Field("storeId") int storeId,
                                                               @Field("productId") int productId,
                                                               @Field("width") int width,
                                                               @Field("quoteId") int quoteId,
                                                               @Field("customerId") int customerId);

    /**
     * Fetches the sign-up form by store id only; getSignUpData submits the values afterwards.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/createAccountFormData")
    Call<CreateAccountFormData> getCreateAccountFormData(@Header("authKey") String authKey,
                                                         @Header("apiKey") String apiKey,
                                                         @Header("apiPassword") String apiPassword,
                                                         @Field("storeId") int storeId);

    /**
     * Sends the same field set as getCatalogProductData, except that a String notificationId takes
     * the place of the int categoryId. A null notificationId is omitted from the body.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/extra/customcollection")
    Call<CatalogProductData> getCustomCollectionData(@Header("authKey") String authKey,
                                                          @Header("apiKey") String apiKey,
                                                          @Header("apiPassword") String apiPassword,
                                                          @Field("notificationId") String notificationId,
                                                          @Field("storeId") int storeId,
                                                          @Field("width") int width,
                                                          @Field("pageNumber") int pageNumber,
                                                          @Field("customerId") int customerId,
                                                          @Field("sortData")JSONArray sortData,
                                                          @Field("filterData")JSONArray filterData,
                                                          @Field("mFactor") Float mFactor,
                                                          @Field("quoteId") int quoteId);

    /**
     * A GET to the absolute URL the caller passes, which replaces the base URL. None of the three
     * headers are added, and no query or body parameters are declared, so this interface adds
     * nothing beyond that URL.
     */
    @GET
    Call<LinkedinUserData> getLinkedinUserData(@Url String url);

    /**
     * A paged list with sort and filter arrays but no categoryId or mFactor.
     * getHotDealsProductData and getNewProductData share this exact parameter list and differ only
     * in path.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/catalog/featuredProductList")
    Call<CatalogProductData> getFeaturedProductData(@Header("authKey") String authKey,
                                                    @Header("apiKey") String apiKey,
                                                    @Header("apiPassword") String apiPassword,
                                                    @Field("storeId") int storeId,
                                                    @Field("width")int width,
                                                    @Field("pageNumber") int pageNumber,
                                                    @Field("customerId") int customerId,
                                                    @Field("quoteId") int quoteId,
                                                    @Field("sortData")JSONArray sortData,
                                                    @Field("filterData")JSONArray filterData);

    /**
     * Like getLinkedinUserData, this uses the caller's full URL unchanged and sends no credential
     * headers. The reply is parsed into MapResponse by the converter configured on the Retrofit
     * instance.
     */
    @GET
    Call<MapResponse> getGoogleMapResponse(@Url String url);

    @Headers("Cache-Control:public ,max-age=50000")
    @FormUrlEncoded
    @POST("mobikulhttp/catalog/homePageData")
    Call<HomePageResponseData> getHomePageData(@Header("authKey") String authKey,
                                               @Header("apiKey") String apiKey,
                                               @Header("apiPassword") String apiPassword,
                                               @Field("storeId") int storeId,
                                               @Field("quoteId") int quoteId,
                                               @Field("customerId") int customerId,
                                               @Field("width") int width,
                                               @Field("websiteId") int websiteId,
                                               @Field("mFactor") Float multiplicationFactor,
                                               @Field("isFromUrl") int isFromUrl,
                                               @Field("url") String url);

    /**
     * Takes the same parameters in the same order as getFeaturedProductData, so one caller can
     * switch between the two by method alone.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/catalog/hotDealList")
    Call<CatalogProductData> getHotDealsProductData(@Header("authKey") String authKey,
                                                    @Header("apiKey") String apiKey,
                                                    @Header("apiPassword") String apiPassword,
                                                    @Field("storeId") int storeId,
                                                    @Field("width")int width,
                                                    @Field("pageNumber") int pageNumber,
                                                    @Field("customerId") int customerId,
                                                    @Field("quoteId") int quoteId,
                                                    @Field("sortData")JSONArray sortData,
                                                    @Field("filterData")JSONArray filterData);

    /**
     * Paged by pageNumber for one customer, with no storeId field sent.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/myDownloadsList")
    Call<DownloadableProductListData> getMyDownloadsList(@Header("authKey") String authKey,
                                                                     @Header("apiKey") String apiKey,
                                                                     @Header("apiPassword") String apiPassword,
                                                                     @Field("customerId") int customerId,
                                                                     @Field("pageNumber") int pageNumber);

    /**
     * Same parameters as the featured and hot-deal lists, declared with several fields per line.
     * The customerId-then-quoteId order matches those two methods.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/catalog/newProductList")
    Call<CatalogProductData> getNewProductData(@Header("authKey") String authKey,
                                               @Header("apiKey") String apiKey,
                                               @Header("apiPassword") String apiPassword,
                                               @Field("storeId") int storeId,
                                               @Field("width")int width, @Field("pageNumber") int pageNumber,
                                               @Field("customerId") int customerId, @Field("quoteId") int quoteId,
                                               @Field("sortData")JSONArray sortData,
                                               @Field("filterData")JSONArray filterData);

    /**
     * Here mFactor is a primitive float, so unlike the Float fields elsewhere it is always sent.
     * Passing 0 sends mFactor=0.0.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/extra/notificationList")
    Call<NotificationResponseData> getNotificationsList(@Header("authKey") String authKey,
                                                          @Header("apiKey") String apiKey,
                                                          @Header("apiPassword") String apiPassword,
                                                          @Field("storeId") int storeId,
                                                          @Field("width") int width,
                                                          @Field("mFactor") float multiFactor);

    /**
     * Selects the order by the incrementId string and storeId only; no customerId field is sent.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/orderDetails")
    Call<OrderDetailResponseData> getOrderDetailsData(@Header("authKey") String authKey,
                                                       @Header("apiKey") String apiKey,
                                                       @Header("apiPassword") String apiPassword,
                                                       @Field("incrementId") String incrementId,
                                                       @Field("storeId") int storeId);

    /**
     * Paged order history. pageNumber is passed through unchanged, so callers step it themselves,
     * for example 1, 2, 3 for successive pages.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/orderList")
    Call<OrderListResponseData> getOrderListData(@Header("authKey") String authKey,
                                                 @Header("apiKey") String apiKey,
                                                 @Header("apiPassword") String apiPassword,
                                                 @Field("storeId") int storeId,
                                                 @Field("customerId") int customerId,
                                                 @Field("pageNumber") int pageNumber);

    /**
     * Carries the chosen shippingMethod and payment method plus five card fields: cc_cid,
     * cc_exp_month, cc_exp_year, cc_number and cc_type. Each is a String, so any left null is
     * omitted from the form body. A call can therefore send only method and shippingMethod.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/orderreviewInfo")
    Call<OrderReviewRequestData> getOrderReviewData(@Header("authKey") String authKey,
                                                    @Header("apiKey") String apiKey,
                                                    @Header("apiPassword") String apiPassword,
                                                    @Field("storeId") int storeId,
                                                    @Field("quoteId") int quoteId,
                                                    @Field("customerId") int customerId,
                                                    @Field("shippingMethod") String shippingMethod,
                                                    @Field("cc_cid") String ccCid,
                                                    @Field("cc_exp_month") String ccExpMonth,
                                                    @Field("cc_exp_year") String ccExpYear,
                                                    @Field("cc_number") String ccNumber,
                                                    @Field("cc_type") String ccType,
                                                    @Field("method") String method);

    /**
     * Takes only the notificationId string, with no store or customer id.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/extra/otherNotificationData")
    Call<OtherNotificationResponseData> getOtherNotificationData(@Header("authKey") String authKey,
                                                                  @Header("apiKey") String apiKey,
                                                                  @Header("apiPassword") String apiPassword,
                                                                  @Field("notificationId") String notificationId);

    /**
     * Fetches one review by reviewId, with storeId and width; no customerId is sent.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/reviewDetails")
    Call<ReviewDetailsResponseData> getReviewDetails(@Header("authKey") String authKey,
                                                     @Header("apiKey") String apiKey,
                                                     @Header("apiPassword") String apiPassword,
                                                     @Field("storeId") int storeId,
                                                     @Field("width") int width,
                                                     @Field("reviewId") int reviewId);

    /**
     * customerId and pageNumber come before storeId and width in this list, which only affects the
     * order of the encoded body.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/reviewList")
    Call<ReviewListResponseData> getReviewListData(@Header("authKey") String authKey,
                                                   @Header("apiKey") String apiKey,
                                                   @Header("apiPassword") String apiPassword,
                                                   @Field("customerId") int customerId,
                                                   @Field("pageNumber") int pageNumber,
                                                   @Field("storeId") int storeId,
                                                   @Field("width") int width);


    /**
     * Returns an RxJava Observable instead of a Call, so the Retrofit instance needs an RxJava 2
     * call adapter factory or this method cannot be used. The request runs only when the
     * Observable is subscribed, and each subscription sends a fresh request. Disposing the
     * subscription cancels the in-flight call, so a request for an outdated query can be dropped.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/extra/searchSuggestion")
    Observable<SearchSuggestionResponse> getSearchSuggestions(@Header("authKey") String authKey,
                                                     @Header("apiKey") String apiKey,
                                                     @Header("apiPassword") String apiPassword,
                                                     @Field("searchQuery") String searchQuery,
                                                     @Field("customerId") int customerId);


    /**
     * A store-wide term list keyed only by storeId.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/extra/searchTermList")
    Call<SearchTermsResponseData> getSearchTermsList(@Header("authKey") String authKey,
                                                     @Header("apiKey") String apiKey,
                                                     @Header("apiPassword") String apiPassword,
                                                     @Field("storeId") int storeId);

    /**
     * billingData and shippingData are JSONObjects sent as JSON text, and checkoutMethod is a
     * String. Any of these left null is dropped from the body, while the three int ids are always
     * sent.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/shippingBillingMethodInfo")
    Call<ShippingMethodInfoData> getShippingMethodInfoData(@Header("authKey") String authKey,
                                                           @Header("apiKey") String apiKey,
                                                           @Header("apiPassword") String apiPassword,
                                                           @Field("storeId") int storeId,
                                                           @Field("quoteId") int quoteId,
                                                           @Field("customerId") int customerId,
                                                           @Field("checkoutMethod") String checkoutMethod,
                                                           @Field("billingData") JSONObject billingData,
                                                           @Field("shippingData") JSONObject shippingData);

    @POST
    Call<LinkedinAccessToken> getLinkedinAccessTokenReq(@Url String url);

    /**
     * Sends username and password as form fields in the body, together with the cart quoteId, the
     * store and website ids, width, the boxed mFactor and a token string. A null token or mobile
     * is omitted.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/logIn")
    Call<SignInResponseData> getSignInData(@Header("authKey") String authKey,
                                           @Header("apiKey") String apiKey,
                                           @Header("apiPassword") String apiPassword,
                                           @Field("username") String username,
                                           @Field("password") String password,
                                           @Field("width") int width,
                                           @Field("quoteId") int quoteId,
                                           @Field("storeId") int storeId,
                                           @Field("websiteId") int websiteId,
                                           @Field("mFactor") Float multiplicationFactor,
                                           @Field("token") String token,
                                           @Field("mobile") String mobile);

    /**
     * Takes 22 parameters in a fixed positional order, many of them Strings, so swapping two
     * arguments still compiles and sends the wrong values. gender and isSocial are ints and always
     * sent, while any null String, such as middleName or suffix, is left out of the body.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/createAccount")
    Call<SignUpResponseData> getSignUpData(@Header("authKey") String authKey,
                                           @Header("apiKey") String apiKey,
                                           @Header("apiPassword") String apiPassword,
                                           @Field("token") String token,
                                           @Field("storeId") int storeId,
                                           @Field("websiteId") int websiteId,
                                           @Field("quoteId") int quoteId,
                                           @Field("prefix") String prefix,
                                           @Field("firstName") String firstName,
                                           @Field("middleName") String middleName,
                                           @Field("lastName") String lastName,
                                           @Field("suffix") String suffix,
                                           @Field("dob") String dob,
                                           @Field("taxvat") String taxVat,
                                           @Field("gender") int gender,
                                           @Field("email") String email,
                                           @Field("password") String password,
                                           @Field("pictureURL") String pictureUrl,
                                           @Field("isSocial") int isSocial,
                                           @Field("mobile") String mobile,
                                           @Field("storeUrl") String storeUrl,
                                           @Field("storeName") String storeName);


    /**
     * Paged wishlist for one customer in one store, with width sent alongside.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/wishList")
    Call<WishListResponseData> getWishListData(@Header("authKey") String authKey,
                                               @Header("apiKey") String apiKey,
                                               @Header("apiPassword") String apiPassword,
                                               @Field("storeId") int storeId,
                                               @Field("customerId") int customerId,
                                               @Field("width") int width,
                                               @Field("pageNumber") int pageNumber);


    /**
     * Sends the token string with customerId; uploadTokenData posts the same two fields to a
     * different path.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/extra/logOut")
    Call<BaseModel> logout(@Header("authKey") String authKey,
                           @Header("apiKey") String apiKey,
                           @Header("apiPassword") String apiPassword,
                           @Field("token") String token,
                           @Field("customerId") int customerId);


    /**
     * Moves one cart item by itemId. Unlike removeCartItem, no quoteId is sent, only storeId and
     * customerId.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/wishlistfromCart")
    Call<BaseModel> moveToWishlist(@Header("authKey") String authKey,
                                             @Header("apiKey")String apiKey,
                                             @Header("apiPassword")String apiPassword,
                                             @Field("storeId")int storeId,
                                             @Field("customerId") int customerId,
                                             @Field("itemId") int itemId);


    /**
     * Removes the item named by itemId from the cart identified by quoteId and customerId.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/removeCartItem")
    Call<BaseModel> removeCartItem(@Header("authKey") String authKey,
                                             @Header("apiKey") String apiKey,
                                             @Header("apiPassword") String apiPassword,
                                             @Field("storeId") int storeId,
                                             @Field("quoteId") int quoteId,
                                             @Field("customerId") int customerId,
                                             @Field("itemId")  int itemId);

    /**
     * Sends itemId with customerId and storeId; no productId field is included, unlike
     * addToCartFromWishlist.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/removefromWishlist")
    Call<BaseModel> removeItemFromWishlist(@Header("authKey") String authKey,
                                           @Header("apiKey")String apiKey,
                                           @Header("apiPassword")String apiPassword,
                                           @Field("customerId")int customerId,
                                           @Field("storeId")int storeId,
                                           @Field("itemId")int itemId);

    /**
     * Requests a reorder of the order named by the incrementId string, with customerId and
     * storeId. The reply is parsed into its own response type.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/reOrder")
    Call<ReorderResponseData> reorder(@Header("authKey") String authKey,
                                           @Header("apiKey")String apiKey,
                                           @Header("apiPassword")String apiPassword,
                                           @Field("customerId")int customerId,
                                           @Field("incrementId") String incrementId,
                                           @Field("storeId") int storeId);

    /**
     * doChangePassword is an int flag that is always sent. currentPassword, newPassword and
     * confirmPassword are dropped when null, so a call can pass null for all three. suffix comes
     * after taxvat here, not before dob as in getSignUpData, so arguments cannot be copied across
     * positionally.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/saveAccountInfo")
    Call<SaveAccountInfoResponseData> saveAccountInfo(@Header("authKey") String authKey,
                                                      @Header("apiKey") String apiKey,
                                                      @Header("apiPassword") String apiPassword,
                                                      @Field("customerId") int customerId,
                                                      @Field("prefix") String prefix,
                                                      @Field("firstName") String firstName,
                                                      @Field("middleName") String middleName,
                                                      @Field("lastName") String lastName,
                                                      @Field("email") String email,
                                                      @Field("dob") String dob,
                                                      @Field("taxvat") String taxVat,
                                                      @Field("suffix") String suffix,
                                                      @Field("gender") int gender,
                                                      @Field("doChangePassword") int doChangePassword,
                                                      @Field("currentPassword") String currentPassword,
                                                      @Field("newPassword") String newPassword,
                                                      @Field("confirmPassword") String confirmPassword,
                                                      @Field("mobile") String mobile);

    // The part name also carries the file name into the multipart Content-Disposition header.
    @Multipart
    @POST
    Call<UploadPicResponseData> uploadCustomerImagePic(@Url String url,
                                                    @Header("authKey") String authKey,
                                                    @Header("apiKey") String apiKey,
                                                    @Header("apiPassword") String apiPassword,
                                                    @Part("file\"; filename=\"customerImage.png\" ") RequestBody file,
                                                    @Part("width") RequestBody width,
                                                    @Part("mFactor") RequestBody multiplicationFactor);

    /**
     * Registers the token for customerId. Both fields are sent even when customerId is 0, because
     * it is a primitive int.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/extra/registerDevice")
    Call<RefreshToken> uploadTokenData(@Header("authKey") String authKey,
                                      @Header("apiKey") String apiKey,
                                      @Header("apiPassword") String apiPassword,
                                      @Field("token") String token,
                                      @Field("customerId") int customerId);

    /**
     * addressData is one JSONObject sent as JSON text. addressId is an int and is always sent,
     * whatever value the caller chooses.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/saveAddress")
    Call<BaseModel> saveAddress(@Header("authKey") String authKey,
                                @Header("apiKey") String apiKey,
                                @Header("apiPassword") String apiPassword,
                                @Field("storeId") int storeId,
                                @Field("customerId") int customerId,
                                @Field("addressId") int addressId,
                                @Field("addressData") JSONObject addressData);


    /**
     * Sends only the store, quote and customer ids. The shipping and payment values passed to
     * getOrderReviewData are not repeated here.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/saveOrder")
    Call<SaveOrderResponse> saveOrder(@Header("authKey") String authKey,
                                 @Header("apiKey") String apiKey,
                                 @Header("apiPassword") String apiPassword,
                                 @Field("storeId") int storeId,
                                 @Field("quoteId") int quoteId,
                                 @Field("customerId") int customerId);

    /**
     * ratings goes as a single JSONObject's text, so all rating values share one form field.
     * title, detail and nickname are omitted when null.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/saveReview")
    Call<BaseModel> saveReview(@Header("authKey") String authKey,
                               @Header("apiKey") String apiKey,
                               @Header("apiPassword") String apiPassword,
                               @Field("customerId") int customerId,
                               @Field("storeId") int storeId,
                               @Field("productId") int productId,
                               @Field("title") String title,
                               @Field("detail") String detail,
                               @Field("nickname") String nickname,
                               @Field("ratings") JSONObject rating);

    /**
     * itemIds and itemQtys are two separate JSONArrays, each sent as its own JSON text. Nothing
     * here links them, so only matching positions pair an id with a quantity, for example [11,12]
     * with [1,3] sets item 11 to 1 and item 12 to 3.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/updateCart")
    Call<BaseModel> updateCart(@Header("authKey") String authKey,
                               @Header("apiKey") String apiKey,
                               @Header("apiPassword") String apiPassword,
                               @Field("storeId") int storeId,
                               @Field("quoteId") int quoteId,
                               @Field("customerId") int customerId,
                               @Field("itemIds") JSONArray itemIds,
                               @Field("itemQtys") JSONArray itemQtys);

    /**
     * Sends every item change in the single JSONArray field itemData, with customerId; no storeId
     * is sent.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/updateWishlist")
    Call<BaseModel> updateWishlist(@Header("authKey") String authKey,
                                   @Header("apiKey") String apiKey,
                                   @Header("apiPassword") String apiPassword,
                                   @Field("customerId") int customerId,
                                   @Field("itemData") JSONArray itemData);

}
