/*
 * Turns a layout tag into a layout resource id, and a layout resource id into a bound
 * ViewDataBinding, so a caller holding only a root view's tag string can reach the binding class
 * for that layout. The path runs from the tag to getLayoutId, which yields an id or 0, and then
 * from that id to getDataBinder, which calls the static bind(view, component) of the matching
 * binding class. Nothing is cached or shared between calls: the only field is a constant, so the
 * methods may be called in any order and on any instance. The array overload and
 * convertBrIdToString hold no mappings and return null for every input.
 */
package android.databinding;

import android.view.View;

import com.lorvilia.mobikul.databinding.ActivityAccountInfoBinding;
import com.lorvilia.mobikul.databinding.FragmentDashboardAddressBinding;
import com.lorvilia.mobikul.databinding.ProductCreateReviewBinding;
import com.lorvilia.mobikul.databinding.ProductDescriptionBinding;
import com.lorvilia.mobikul.databinding.ProductReviewsBinding;
import com.lorvilia.mobikul.databinding.ReviewAddressBinding;
import com.lorvilia.mobikul.databinding.CartItemBinding;
import com.lorvilia.mobikul.databinding.ProductGridItemBinding;
import com.lorvilia.mobikul.databinding.DashboardAddressItemBinding;
import com.lorvilia.mobikul.databinding.ItemHotDealsBinding;
import com.lorvilia.mobikul.databinding.ItemMarketplaceBinding;
import com.lorvilia.mobikul.databinding.ItemNewAddressStreetBinding;
import com.lorvilia.mobikul.databinding.ItemProductCreateReviewRatingBinding;
import com.lorvilia.mobikul.databinding.ItemProductGridViewBinding;
import com.lorvilia.mobikul.databinding.ItemProductReviewBinding;
import com.lorvilia.mobikul.databinding.ActivityCartBinding;
import com.lorvilia.mobikul.databinding.ItemProductSmallImageViewBinding;
import com.lorvilia.mobikul.databinding.ItemReviewBinding;
import com.lorvilia.mobikul.databinding.ItemSearchSuggestionProductBinding;
import com.lorvilia.mobikul.databinding.ItemSearchSuggestionTagsBinding;
import com.lorvilia.mobikul.databinding.ItemSearchTermBinding;
import com.lorvilia.mobikul.databinding.ItemSubcategoryChildBinding;
import com.lorvilia.mobikul.databinding.ItemSubcategoryParentBinding;
import com.lorvilia.mobikul.databinding.ItemTierPriceBinding;
import com.lorvilia.mobikul.databinding.LinkedinLoginBinding;
import com.lorvilia.mobikul.databinding.ActivityNewAddressBinding;
import com.lorvilia.mobikul.databinding.ActivityNewProductBinding;
import com.lorvilia.mobikul.databinding.ActivityNotificationBinding;
import com.lorvilia.mobikul.databinding.ActivityOfflineCartBinding;
import com.lorvilia.mobikul.databinding.OrderDetailBinding;
import com.lorvilia.mobikul.databinding.OtherNotificationBinding;
import com.lorvilia.mobikul.databinding.ActivityProductBinding;
import com.lorvilia.mobikul.databinding.ActivityProductCatalogBinding;
import com.lorvilia.mobikul.databinding.ActivityReviewBinding;
import com.lorvilia.mobikul.databinding.ActivitySearchTermsBinding;
import com.lorvilia.mobikul.databinding.ActivitySignInOrSignUpBinding;
import com.lorvilia.mobikul.databinding.ActivitySplashScreenBinding;
import com.lorvilia.mobikul.databinding.ActivitySubCategoryBinding;

/**
 * Resolves layout tags and resource ids to the generated binding class for each layout. The two
 * methods must list the same layouts: a layout whose tag resolves to an id but that has no
 * matching case in getDataBinder gets a null binding rather than an error.
 */
class DataBinderMapper {
    /**
     * The app's minimum SDK. It is not read anywhere in this class; ViewDataBinding reads it, and
     * at 14 or more keeps each root's binding in a view tag under R.id.dataBinding.
     */
    final static int TARGET_MIN_SDK = 16;

    /**
     * Takes no arguments and sets nothing, because the class keeps no instance state; any two
     * instances answer every lookup identically.
     */
    public DataBinderMapper() {
    }

    // Maps a binding tag such as "layout/<name>_0" to its layout resource id, 0 if unknown
    int getLayoutId(String tag) {
        // 0 is the result for any tag not listed below. Android never assigns 0 as a resource id,
        // so a caller can compare against 0 to tell a known layout from an unknown one. Passing
        // that 0 on to getDataBinder yields null.
        int layoutId = 0;
        // A switch on a String calls hashCode on it, so a null tag would throw
        // NullPointerException at the switch; this early return turns null into the same 0 as an
        // unknown tag.
        if(tag == null)
            return layoutId;
        // Matching is exact and case sensitive. Only the "_0" suffix is listed for each layout, so
        // "layout/item_cart_1" or a tag missing the "layout/" prefix returns 0. A new layout needs
        // a case here and a case in getDataBinder.
        switch(tag) {
            // Worked trace: getLayoutId("layout/activity_account_info_0") sets layoutId to
            // R.layout.activity_account_info and leaves the switch at the break.
            // getDataBinder(component, view, that id) then returns
            // ActivityAccountInfoBinding.bind(view, component). Without the break, Java would fall
            // through and overwrite layoutId with the next case's id, and so on down to the last
            // case.
            case "layout/activity_account_info_0": layoutId = com.fridayparts.android.R.layout.activity_account_info; break;
            case "layout/activity_advance_search_0": layoutId = com.fridayparts.android.R.layout.activity_advance_search; break;
            case "layout/activity_cart_0": layoutId = com.fridayparts.android.R.layout.activity_cart; break;
            case "layout/activity_checkout_0": layoutId = com.fridayparts.android.R.layout.activity_checkout; break;
            case "layout/activity_cmspage_details_0": layoutId = com.fridayparts.android.R.layout.activity_cmspage_details; break;
            case "layout/activity_create_account_0": layoutId = com.fridayparts.android.R.layout.activity_create_account; break;
            case "layout/activity_customer_dashboard_0": layoutId = com.fridayparts.android.R.layout.activity_customer_dashboard; break;
            case "layout/activity_full_screen_image_scroll_0": layoutId = com.fridayparts.android.R.layout.activity_full_screen_image_scroll; break;
            // A tag without the trailing index, such as "layout/activity_home", equals none of
            // these labels and so gets 0, even though activity_home itself is listed here.
            case "layout/activity_home_0": layoutId = com.fridayparts.android.R.layout.activity_home; break;
            case "layout/activity_linkedin_login_0": layoutId = com.fridayparts.android.R.layout.activity_linkedin_login; break;
            case "layout/activity_login_0": layoutId = com.fridayparts.android.R.layout.activity_login; break;
            case "layout/activity_my_downloadable_products_0": layoutId = com.fridayparts.android.R.layout.activity_my_downloadable_products; break;
            case "layout/activity_new_address_0": layoutId = com.fridayparts.android.R.layout.activity_new_address; break;
            case "layout/activity_new_product_0": layoutId = com.fridayparts.android.R.layout.activity_new_product; break;
            case "layout/activity_notification_0": layoutId = com.fridayparts.android.R.layout.activity_notification; break;
            case "layout/activity_offline_cart_0": layoutId = com.fridayparts.android.R.layout.activity_offline_cart; break;
            case "layout/activity_order_detail_0": layoutId = com.fridayparts.android.R.layout.activity_order_detail; break;
            case "layout/activity_order_placed_0": layoutId = com.fridayparts.android.R.layout.activity_order_placed; break;
            case "layout/activity_other_notification_0": layoutId = com.fridayparts.android.R.layout.activity_other_notification; break;
            case "layout/activity_product_0": layoutId = com.fridayparts.android.R.layout.activity_product; break;
            case "layout/activity_product_catalog_0": layoutId = com.fridayparts.android.R.layout.activity_product_catalog; break;
            case "layout/activity_review_0": layoutId = com.fridayparts.android.R.layout.activity_review; break;
            case "layout/activity_search_terms_0": layoutId = com.fridayparts.android.R.layout.activity_search_terms; break;
            case "layout/activity_sign_in_or_sign_up_0": layoutId = com.fridayparts.android.R.layout.activity_sign_in_or_sign_up; break;
            case "layout/activity_splash_screen_0": layoutId = com.fridayparts.android.R.layout.activity_splash_screen; break;
            case "layout/activity_sub_category_0": layoutId = com.fridayparts.android.R.layout.activity_sub_category; break;
            case "layout/activity_wishlist_0": layoutId = com.fridayparts.android.R.layout.activity_wishlist; break;
            // Tags are matched on the layout file name, not on the binding class name. This
            // entry's binding class is CartProceedToCheckoutBinding, so searching these labels for
            // that class name finds nothing.
            case "layout/bottom_sheet_cart_proceed_to_checkout_0": layoutId = com.fridayparts.android.R.layout.bottom_sheet_cart_proceed_to_checkout; break;
            case "layout/bundle_option_drop_down_layout_0": layoutId = com.fridayparts.android.R.layout.bundle_option_drop_down_layout; break;
            case "layout/bundle_option_radio_layout_0": layoutId = com.fridayparts.android.R.layout.bundle_option_radio_layout; break;
            case "layout/custom_nav_end_header_loggedin_0": layoutId = com.fridayparts.android.R.layout.custom_nav_end_header_loggedin; break;
            case "layout/custom_nav_end_header_loggedout_0": layoutId = com.fridayparts.android.R.layout.custom_nav_end_header_loggedout; break;
            case "layout/dialog_fragment_filter_by_0": layoutId = com.fridayparts.android.R.layout.dialog_fragment_filter_by; break;
            case "layout/dialog_fragment_forgot_password_0": layoutId = com.fridayparts.android.R.layout.dialog_fragment_forgot_password; break;
            case "layout/dialog_fragment_sort_by_0": layoutId = com.fridayparts.android.R.layout.dialog_fragment_sort_by; break;
            case "layout/each_cart_item_message_layout_0": layoutId = com.fridayparts.android.R.layout.each_cart_item_message_layout; break;
            // Every tag in this switch begins with "layout/" and ends with "_0". Only the middle
            // part varies, and it is exactly the layout file name used in the R.layout constant on
            // the same line.
            case "layout/fingerprint_login_layout_0": layoutId = com.fridayparts.android.R.layout.fingerprint_login_layout; break;
            case "layout/fragment_billing_shipping_0": layoutId = com.fridayparts.android.R.layout.fragment_billing_shipping; break;
            case "layout/fragment_dashboard_address_0": layoutId = com.fridayparts.android.R.layout.fragment_dashboard_address; break;
            case "layout/fragment_empty_0": layoutId = com.fridayparts.android.R.layout.fragment_empty; break;
            case "layout/fragment_order_address_0": layoutId = com.fridayparts.android.R.layout.fragment_order_address; break;
            case "layout/fragment_order_review_0": layoutId = com.fridayparts.android.R.layout.fragment_order_review; break;
            case "layout/fragment_payment_method_0": layoutId = com.fridayparts.android.R.layout.fragment_payment_method; break;
            case "layout/fragment_product_additional_information_0": layoutId = com.fridayparts.android.R.layout.fragment_product_additional_information; break;
            case "layout/fragment_product_create_review_0": layoutId = com.fridayparts.android.R.layout.fragment_product_create_review; break;
            case "layout/fragment_product_description_0": layoutId = com.fridayparts.android.R.layout.fragment_product_description; break;
            case "layout/fragment_product_reviews_0": layoutId = com.fridayparts.android.R.layout.fragment_product_reviews; break;
            case "layout/fragment_review_address_0": layoutId = com.fridayparts.android.R.layout.fragment_review_address; break;
            case "layout/fragment_shipping_method_0": layoutId = com.fridayparts.android.R.layout.fragment_shipping_method; break;
            // Duplicate case labels are a compile error, so each tag string can appear only once
            // in this switch, while two different tags may still map to the same id.
            case "layout/item_cart_0": layoutId = com.fridayparts.android.R.layout.item_cart; break;
            case "layout/item_catalog_product_grid_0": layoutId = com.fridayparts.android.R.layout.item_catalog_product_grid; break;
            case "layout/item_catalog_product_list_0": layoutId = com.fridayparts.android.R.layout.item_catalog_product_list; break;
            case "layout/item_catalog_selected_filter_0": layoutId = com.fridayparts.android.R.layout.item_catalog_selected_filter; break;
            case "layout/item_checkout_shipping_method_0": layoutId = com.fridayparts.android.R.layout.item_checkout_shipping_method; break;
            case "layout/item_cms_page_link_0": layoutId = com.fridayparts.android.R.layout.item_cms_page_link; break;
            case "layout/item_criteria_data_0": layoutId = com.fridayparts.android.R.layout.item_criteria_data; break;
            case "layout/item_dashboard_address_0": layoutId = com.fridayparts.android.R.layout.item_dashboard_address; break;
            case "layout/item_drawer_end_0": layoutId = com.fridayparts.android.R.layout.item_drawer_end; break;
            case "layout/item_drawer_end_header_0": layoutId = com.fridayparts.android.R.layout.item_drawer_end_header; break;
            case "layout/item_drawer_start_category_0": layoutId = com.fridayparts.android.R.layout.item_drawer_start_category; break;
            case "layout/item_drawer_start_search_0": layoutId = com.fridayparts.android.R.layout.item_drawer_start_search; break;
            case "layout/item_drawer_start_store_0": layoutId = com.fridayparts.android.R.layout.item_drawer_start_store; break;
            case "layout/item_drawer_start_store_view_0": layoutId = com.fridayparts.android.R.layout.item_drawer_start_store_view; break;
            case "layout/item_drawer_start_subcategory_0": layoutId = com.fridayparts.android.R.layout.item_drawer_start_subcategory; break;
            case "layout/item_featured_category_0": layoutId = com.fridayparts.android.R.layout.item_featured_category; break;
            case "layout/item_hot_deals_0": layoutId = com.fridayparts.android.R.layout.item_hot_deals; break;
            case "layout/item_marketplace_0": layoutId = com.fridayparts.android.R.layout.item_marketplace; break;
            case "layout/item_my_downloads_0": layoutId = com.fridayparts.android.R.layout.item_my_downloads; break;
            case "layout/item_new_address_street_0": layoutId = com.fridayparts.android.R.layout.item_new_address_street; break;
            case "layout/item_notification_list_0": layoutId = com.fridayparts.android.R.layout.item_notification_list; break;
            case "layout/item_offline_cart_0": layoutId = com.fridayparts.android.R.layout.item_offline_cart; break;
            // item_order and item_order_product_info are separate labels. Matching compares the
            // whole string, so a tag never matches a label that is merely its prefix.
            case "layout/item_order_0": layoutId = com.fridayparts.android.R.layout.item_order; break;
            case "layout/item_order_product_info_0": layoutId = com.fridayparts.android.R.layout.item_order_product_info; break;
            case "layout/item_order_review_product_0": layoutId = com.fridayparts.android.R.layout.item_order_review_product; break;
            case "layout/item_product_additional_info_0": layoutId = com.fridayparts.android.R.layout.item_product_additional_info; break;
            case "layout/item_product_create_review_rating_0": layoutId = com.fridayparts.android.R.layout.item_product_create_review_rating; break;
            case "layout/item_product_grid_view_0": layoutId = com.fridayparts.android.R.layout.item_product_grid_view; break;
            case "layout/item_product_review_0": layoutId = com.fridayparts.android.R.layout.item_product_review; break;
            case "layout/item_product_small_image_view_0": layoutId = com.fridayparts.android.R.layout.item_product_small_image_view; break;
            case "layout/item_review_0": layoutId = com.fridayparts.android.R.layout.item_review; break;
            case "layout/item_review_rating_0": layoutId = com.fridayparts.android.R.layout.item_review_rating; break;
            case "layout/item_search_suggestion_product_0": layoutId = com.fridayparts.android.R.layout.item_search_suggestion_product; break;
            case "layout/item_search_suggestion_tags_0": layoutId = com.fridayparts.android.R.layout.item_search_suggestion_tags; break;
            case "layout/item_search_term_0": layoutId = com.fridayparts.android.R.layout.item_search_term; break;
            case "layout/item_subcategory_child_0": layoutId = com.fridayparts.android.R.layout.item_subcategory_child; break;
            case "layout/item_subcategory_parent_0": layoutId = com.fridayparts.android.R.layout.item_subcategory_parent; break;
            case "layout/item_tier_price_0": layoutId = com.fridayparts.android.R.layout.item_tier_price; break;
            case "layout/item_view_pager_home_banner_0": layoutId = com.fridayparts.android.R.layout.item_view_pager_home_banner; break;
            case "layout/item_view_pager_product_banner_0": layoutId = com.fridayparts.android.R.layout.item_view_pager_product_banner; break;
            case "layout/item_wishlist_0": layoutId = com.fridayparts.android.R.layout.item_wishlist; break;
            // The labels run in alphabetical order of layout name. That order has no effect on
            // matching, because a String switch dispatches by hash and then equals. Keeping the
            // list sorted makes a missing counterpart in getDataBinder easier to spot.
            case "layout/material_search_view_0": layoutId = com.fridayparts.android.R.layout.material_search_view; break;
        }
        // Reached both after a matched case's break and when nothing matched; in the second case
        // layoutId still holds its initial 0.
        return layoutId;
    }

    /**
     * Public entry that turns a layout id into its binding. view is handed as-is to the chosen
     * bind method and component is forwarded unchanged; this method inspects neither. An id
     * outside the listed layouts, including 0 from getLayoutId, returns null rather than throwing,
     * so callers must check the result.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Every listed case returns straight from the switch, so this variable is never assigned.
        // It exists only to supply the null returned for unlisted ids.
        ViewDataBinding binding = null;
        // Case labels on an int switch must be compile-time constants. That holds here because
        // R.layout fields in an application module are static final. In a library module they are
        // not final, and there this switch would not compile.
        switch(layoutId) {
            case com.fridayparts.android.R.layout.activity_account_info:
                return ActivityAccountInfoBinding.bind(view, component);
            case com.fridayparts.android.R.layout.activity_advance_search:
                // The binding class name does not follow the layout name here:
                // activity_advance_search binds through AdvanceSearchBinding. Renaming either side
                // means updating this line by hand.
                return com.lorvilia.mobikul.databinding.AdvanceSearchBinding.bind(view, component);
            case com.fridayparts.android.R.layout.activity_cart:
                return ActivityCartBinding.bind(view, component);
            case com.fridayparts.android.R.layout.activity_checkout:
                // activity_checkout maps to CheckoutActivityBinding, with the words reversed
                // relative to the layout name. The fully qualified name makes an import
                // unnecessary and resolves to the same class an import would.
                return com.lorvilia.mobikul.databinding.CheckoutActivityBinding.bind(view, component);
            case com.fridayparts.android.R.layout.activity_cmspage_details:
                return com.lorvilia.mobikul.databinding.CmsPageDetailsBinding.bind(view, component);
            case com.fridayparts.android.R.layout.activity_create_account:
                return com.lorvilia.mobikul.databinding.CreateAccountBinding.bind(view, component);
            case com.fridayparts.android.R.layout.activity_customer_dashboard:
                return com.lorvilia.mobikul.databinding.CustomerDashboardBinding.bind(view, component);
            case com.fridayparts.android.R.layout.activity_full_screen_image_scroll:
                return com.lorvilia.mobikul.databinding.FullScreenImageScrollBinding.bind(view, component);
            case com.fridayparts.android.R.layout.activity_home:
                // activity_home binds through HomeBinding, without the activity prefix; a lookup
                // by the name ActivityHomeBinding would find no class.
                return com.lorvilia.mobikul.databinding.HomeBinding.bind(view, component);
            case com.fridayparts.android.R.layout.activity_linkedin_login:
                return LinkedinLoginBinding.bind(view, component);
            case com.fridayparts.android.R.layout.activity_login:
                // The login layout resolves to SignInBinding rather than a class named after
                // activity_login. A second sign-in layout, activity_sign_in_or_sign_up, has its
                // own class further down, so the two must not be swapped.
                return com.lorvilia.mobikul.databinding.SignInBinding.bind(view, component);
            case com.fridayparts.android.R.layout.activity_my_downloadable_products:
                return com.lorvilia.mobikul.databinding.DownloadableProductsBinding.bind(view, component);
            case com.fridayparts.android.R.layout.activity_new_address:
                // Imported and fully qualified binding names are mixed throughout this switch.
                // Both forms name the same package, so moving a class from one style to the other
                // changes nothing at run time.
                return ActivityNewAddressBinding.bind(view, component);
            case com.fridayparts.android.R.layout.activity_new_product:
                return ActivityNewProductBinding.bind(view, component);
            case com.fridayparts.android.R.layout.activity_notification:
                return ActivityNotificationBinding.bind(view, component);
            case com.fridayparts.android.R.layout.activity_offline_cart:
                return ActivityOfflineCartBinding.bind(view, component);
            case com.fridayparts.android.R.layout.activity_order_detail:
                // activity_order_detail maps to OrderDetailBinding without the activity prefix,
                // and activity_order_placed below does the same with OrderPlacedBinding. Other
                // activity layouts keep the prefix, so each pairing is fixed per layout and cannot
                // be inferred from its neighbours.
                return OrderDetailBinding.bind(view, component);
            case com.fridayparts.android.R.layout.activity_order_placed:
                return com.lorvilia.mobikul.databinding.OrderPlacedBinding.bind(view, component);
            case com.fridayparts.android.R.layout.activity_other_notification:
                return OtherNotificationBinding.bind(view, component);
            case com.fridayparts.android.R.layout.activity_product:
                return ActivityProductBinding.bind(view, component);
            case com.fridayparts.android.R.layout.activity_product_catalog:
                return ActivityProductCatalogBinding.bind(view, component);
            case com.fridayparts.android.R.layout.activity_review:
                return ActivityReviewBinding.bind(view, component);
            case com.fridayparts.android.R.layout.activity_search_terms:
                return ActivitySearchTermsBinding.bind(view, component);
            case com.fridayparts.android.R.layout.activity_sign_in_or_sign_up:
                return ActivitySignInOrSignUpBinding.bind(view, component);
            case com.fridayparts.android.R.layout.activity_splash_screen:
                return ActivitySplashScreenBinding.bind(view, component);
            case com.fridayparts.android.R.layout.activity_sub_category:
                return ActivitySubCategoryBinding.bind(view, component);
            case com.fridayparts.android.R.layout.activity_wishlist:
                // activity_wishlist keeps the ActivityWishlistBinding form, while item_wishlist
                // below becomes WishlistItemBinding, so the two wishlist layouts follow different
                // naming patterns.
                return com.lorvilia.mobikul.databinding.ActivityWishlistBinding.bind(view, component);
            case com.fridayparts.android.R.layout.bottom_sheet_cart_proceed_to_checkout:
                // A bottom sheet layout is bound the same way as an activity layout. The mapper
                // needs only the root view and the id, not the kind of container that inflated it.
                return com.lorvilia.mobikul.databinding.CartProceedToCheckoutBinding.bind(view, component);
            case com.fridayparts.android.R.layout.bundle_option_drop_down_layout:
                return com.lorvilia.mobikul.databinding.BundleOptionDropDownLayoutBinding.bind(view, component);
            case com.fridayparts.android.R.layout.bundle_option_radio_layout:
                return com.lorvilia.mobikul.databinding.BundleOptionRadioLayoutBinding.bind(view, component);
            case com.fridayparts.android.R.layout.custom_nav_end_header_loggedin:
                // The logged-in and logged-out header layouts have separate ids and separate
                // binding classes. A view inflated from one but passed with the other's id would
                // be bound with the other's class.
                return com.lorvilia.mobikul.databinding.CustomNavEndHeaderLoggedinBinding.bind(view, component);
            case com.fridayparts.android.R.layout.custom_nav_end_header_loggedout:
                return com.lorvilia.mobikul.databinding.CustomNavEndHeaderLoggedoutBinding.bind(view, component);
            case com.fridayparts.android.R.layout.dialog_fragment_filter_by:
                return com.lorvilia.mobikul.databinding.DialogFragmentFilterByBinding.bind(view, component);
            case com.fridayparts.android.R.layout.dialog_fragment_forgot_password:
                return com.lorvilia.mobikul.databinding.DialogFragmentForgotPasswordBinding.bind(view, component);
            case com.fridayparts.android.R.layout.dialog_fragment_sort_by:
                return com.lorvilia.mobikul.databinding.DialogFragmentSortByBinding.bind(view, component);
            case com.fridayparts.android.R.layout.each_cart_item_message_layout:
                return com.lorvilia.mobikul.databinding.EachCartItemMessageLayoutBinding.bind(view, component);
            case com.fridayparts.android.R.layout.fingerprint_login_layout:
                // Layout names that already end in _layout keep that word in the binding class,
                // giving FingerprintLoginLayoutBinding. The bundle option and cart message layouts
                // above follow the same pattern.
                return com.lorvilia.mobikul.databinding.FingerprintLoginLayoutBinding.bind(view, component);
            case com.fridayparts.android.R.layout.fragment_billing_shipping:
                return com.lorvilia.mobikul.databinding.FragmentBillingShippingBinding.bind(view, component);
            case com.fridayparts.android.R.layout.fragment_dashboard_address:
                return FragmentDashboardAddressBinding.bind(view, component);
            case com.fridayparts.android.R.layout.fragment_empty:
                return com.lorvilia.mobikul.databinding.FragmentEmptyBinding.bind(view, component);
            case com.fridayparts.android.R.layout.fragment_order_address:
                return com.lorvilia.mobikul.databinding.FragmentOrderAddressBinding.bind(view, component);
            case com.fridayparts.android.R.layout.fragment_order_review:
                return com.lorvilia.mobikul.databinding.FragmentOrderReviewBinding.bind(view, component);
            case com.fridayparts.android.R.layout.fragment_payment_method:
                return com.lorvilia.mobikul.databinding.FragmentPaymentMethodBinding.bind(view, component);
            case com.fridayparts.android.R.layout.fragment_product_additional_information:
                return com.lorvilia.mobikul.databinding.FragmentProductAdditionalInformationBinding.bind(view, component);
            case com.fridayparts.android.R.layout.fragment_product_create_review:
                // fragment_product_create_review and the two product fragments after it drop the
                // fragment prefix in their binding names. fragment_product_additional_information,
                // just above, keeps it.
                return ProductCreateReviewBinding.bind(view, component);
            case com.fridayparts.android.R.layout.fragment_product_description:
                return ProductDescriptionBinding.bind(view, component);
            case com.fridayparts.android.R.layout.fragment_product_reviews:
                return ProductReviewsBinding.bind(view, component);
            case com.fridayparts.android.R.layout.fragment_review_address:
                return ReviewAddressBinding.bind(view, component);
            case com.fridayparts.android.R.layout.fragment_shipping_method:
                // fragment_shipping_method binds through ShippingMethodBinding, and
                // item_checkout_shipping_method binds through ShippingMethodItemBinding. The
                // similar names belong to different layouts and are not interchangeable.
                return com.lorvilia.mobikul.databinding.ShippingMethodBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_cart:
                // Trace for a list row: a tag of "layout/item_cart_0" gives R.layout.item_cart
                // from getLayoutId. That id arrives here and returns CartItemBinding.bind(view,
                // component) for the row's root view.
                return CartItemBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_catalog_product_grid:
                // item_catalog_product_grid resolves to ProductGridItemBinding.
                // item_product_grid_view, further down, has its own ItemProductGridViewBinding;
                // both are grids, but they are separate layouts with separate ids.
                return ProductGridItemBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_catalog_product_list:
                return com.lorvilia.mobikul.databinding.CatalogProductListItemBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_catalog_selected_filter:
                // item_catalog_selected_filter drops the catalog word and reorders to
                // SelectedFilterItemBinding. The drawer rows below follow the same reordering,
                // with the Item word moved to the end of the class name.
                return com.lorvilia.mobikul.databinding.SelectedFilterItemBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_checkout_shipping_method:
                return com.lorvilia.mobikul.databinding.ShippingMethodItemBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_cms_page_link:
                return com.lorvilia.mobikul.databinding.CmsPageLinkItemBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_criteria_data:
                return com.lorvilia.mobikul.databinding.CriteriaDataItemBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_dashboard_address:
                // item_dashboard_address binds through DashboardAddressItemBinding, whereas
                // fragment_dashboard_address above binds through FragmentDashboardAddressBinding;
                // the fragment and its rows are distinct layouts.
                return DashboardAddressItemBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_drawer_end:
                return com.lorvilia.mobikul.databinding.DrawerEndItemBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_drawer_end_header:
                return com.lorvilia.mobikul.databinding.DrawerEndHeaderItemBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_drawer_start_category:
                return com.lorvilia.mobikul.databinding.DrawerStartCategoryItemBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_drawer_start_search:
                return com.lorvilia.mobikul.databinding.DrawerStartSearchItemBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_drawer_start_store:
                return com.lorvilia.mobikul.databinding.DrawerStartStoreItemBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_drawer_start_store_view:
                return com.lorvilia.mobikul.databinding.DrawerStartStoreViewItemBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_drawer_start_subcategory:
                return com.lorvilia.mobikul.databinding.DrawerStartSubcategoryItemBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_featured_category:
                return com.lorvilia.mobikul.databinding.ItemFeaturedCategoryBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_hot_deals:
                return ItemHotDealsBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_marketplace:
                return ItemMarketplaceBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_my_downloads:
                return com.lorvilia.mobikul.databinding.ItemMyDownloadsBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_new_address_street:
                return ItemNewAddressStreetBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_notification_list:
                return com.lorvilia.mobikul.databinding.ItemNotificationListBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_offline_cart:
                return com.lorvilia.mobikul.databinding.ItemOfflineCartBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_order:
                return com.lorvilia.mobikul.databinding.ItemOrderBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_order_product_info:
                return com.lorvilia.mobikul.databinding.ItemOrderProductInfoBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_order_review_product:
                return com.lorvilia.mobikul.databinding.ItemOrderReviewProductBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_product_additional_info:
                return com.lorvilia.mobikul.databinding.ItemProductAdditionalInfoBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_product_create_review_rating:
                return ItemProductCreateReviewRatingBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_product_grid_view:
                return ItemProductGridViewBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_product_review:
                return ItemProductReviewBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_product_small_image_view:
                return ItemProductSmallImageViewBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_review:
                return ItemReviewBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_review_rating:
                return com.lorvilia.mobikul.databinding.ItemReviewRatingBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_search_suggestion_product:
                return ItemSearchSuggestionProductBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_search_suggestion_tags:
                return ItemSearchSuggestionTagsBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_search_term:
                return ItemSearchTermBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_subcategory_child:
                return ItemSubcategoryChildBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_subcategory_parent:
                return ItemSubcategoryParentBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_tier_price:
                // item_tier_price keeps the Item prefix in ItemTierPriceBinding. Among the item_
                // layouts both the prefix form and the suffix form occur, and only the case line
                // shows which one a given layout uses.
                return ItemTierPriceBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_view_pager_home_banner:
                return com.lorvilia.mobikul.databinding.ItemViewPagerHomeBannerBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_view_pager_product_banner:
                // item_view_pager_product_banner maps to ProductBannerBinding, while the home
                // banner just above keeps its full ItemViewPagerHomeBannerBinding name.
                return com.lorvilia.mobikul.databinding.ProductBannerBinding.bind(view, component);
            case com.fridayparts.android.R.layout.item_wishlist:
                return com.lorvilia.mobikul.databinding.WishlistItemBinding.bind(view, component);
            case com.fridayparts.android.R.layout.material_search_view:
                // Last listed id, matching the last tag in getLayoutId. Both switches list the
                // same layouts in the same alphabetical order, which keeps a side-by-side check of
                // the two lists straightforward.
                return com.lorvilia.mobikul.databinding.MaterialSearchViewBinding.bind(view, component);
        }
        // Only ids with no case above reach here, so the returned value is null. A caller passing
        // an id from another layout, or 0, gets null back and no exception.
        return binding;
    }

    // No layout is bound from several root views, so there is never a binding here
    ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No case is listed for multi-root layouts, so binding stays null whatever views, layoutId
        // or component hold.
        ViewDataBinding binding = null;

        // Returns null for every input, including a null or empty array.
        return binding;
    }

    // The bindings pass literal property ids to notifyPropertyChanged; no BR name table is kept
    String convertBrIdToString(int id) {
        // Returns null for every id. A caller turning a property id into a name for display or
        // logging gets null instead of a name and must not dereference it.
        return null;
    }
}
