package com.lorvilia.mobikul.helper;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Binding adapters of the catalog and review screens.
 */
public class BindingUtil {

    @BindingAdapter({"srcUrl", "srcPlaceholder"})
    public static void bindSrcDrawable(ImageView view, String url, Drawable placeholder) {
        ViewBindingAdapters.loadImage(view, url, placeholder);
    }

    /**
     * The space under the criteria list, so a short list clears the buttons below it.
     */
    @BindingAdapter("criteriaBottomSpace")
    public static void setCatalogCriteriaLayoutParams(RecyclerView view, float bottomSpace) {
        ViewBindingAdapters.setBottomMargin(view, bottomSpace);
    }

    /**
     * The banner is half as high as the screen is wide; until the image arrives its area shows
     * the theme colour, when one is given.
     */
    @BindingAdapter("bannerThemeColor")
    public static void setBannerImageHeightBasedOnDevice(ImageView view, int themeColor) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            // The width is the whole display's, not the parent's: a 1080-pixel-wide screen gives a
            // 540-pixel banner.
            params.height = UiHelper.getScreenWidth() / 2;
            view.setLayoutParams(params);
        }
        // Zero means no theme colour, so the background from the layout stays.
        if (themeColor != 0) {
            view.setBackgroundColor(themeColor);
        }
    }
}
