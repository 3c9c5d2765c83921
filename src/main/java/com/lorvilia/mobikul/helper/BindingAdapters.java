/*
 * Each method is a data-binding adapter that forwards its attribute values to ViewBindingAdapters,
 * so layouts using these attribute names share one implementation. Adapters that declare several
 * attributes apply only when a view sets all of them, since requireAll defaults to true.
 */
package com.lorvilia.mobikul.helper;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TextInputLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding adapters of the home, address and download rows; they do what the ViewBindingAdapters
 * of the same names do.
 */
public class BindingAdapters {

    @BindingAdapter({"loadImageUrl", "loadImagePlaceholder"})
    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        ViewBindingAdapters.loadImage(view, url, placeholder);
    }

    @BindingAdapter("iconDrawable")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        ViewBindingAdapters.setImageDrawable(view, drawable);
    }

    @BindingAdapter("statusBackground")
    public static void setOrderStatusBackground(TextView view, String state) {
        ViewBindingAdapters.setOrderStatusBackground(view, state);
    }

    /**
     * The error reaches the layout only while displayInputError is true. With false, for example
     * error "Required", null is passed instead, which clears any shown error.
     */
    @BindingAdapter({"inputError", "displayInputError"})
    public static void setInputError(TextInputLayout layout, String error, boolean displayError) {
        ViewBindingAdapters.setError(layout, displayError ? error : null, false);
    }
}
