package com.lorvilia.mobikul.helper;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TextInputLayout;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.Locale;

/**
 * The binding adapters the generated bindings call (statically) for their custom attributes.
 */
public class ViewBindingAdapters {

    // Status colours: done, in progress, stopped, anything else.
    private static final int COLOR_STATUS_DONE = Color.rgb(56, 142, 60);
    private static final int COLOR_STATUS_WAITING = Color.rgb(245, 124, 0);
    private static final int COLOR_STATUS_STOPPED = Color.rgb(211, 47, 47);
    private static final int COLOR_STATUS_OTHER = Color.rgb(117, 117, 117);
    private static final int LETTER_IMAGE_SIZE = 96;

    /**
     * Leaves room under the scroll view's content, e.g. for a button over its bottom edge.
     */
    @BindingAdapter("bottomSpacing")
    public static void setBottomSpacing(View view, float spacing) {
        // The float from the layout is truncated to whole pixels (15.8 becomes 15); the left, top
        // and right paddings are kept as they are.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), (int) spacing);
        // Without this a ViewGroup clips its children at the padding, so content could not scroll
        // into the gap. Only ViewGroups have this setting.
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).setClipToPadding(false);
        }
    }

    @BindingAdapter("bottomMargin")
    public static void setBottomMargin(View view, float margin) {
        // Only margin-capable layout params can take a margin; with any other kind this adapter
        // does nothing.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.bottomMargin = (int) margin;
            // Setting the params back makes the view lay itself out again with the new margin.
            view.setLayoutParams(params);
        }
    }

    @BindingAdapter("viewHeight")
    public static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Params are null before the view has been added to a parent, and the height is then
        // dropped.
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /**
     * An order or download state as a coloured label: green when done or available, orange while
     * waiting, red when cancelled, closed or expired, grey otherwise.
     */
    @BindingAdapter("orderStatusBackground")
    public static void setOrderStatusBackground(TextView view, String state) {
        // The ENGLISH locale keeps lowercasing the same on every device; a Turkish locale, for
        // example, would turn "I" into a dotless "ı". A null state becomes "" and so ends up grey.
        String value = state == null ? "" : state.toLowerCase(Locale.ENGLISH);
        int color;
        // These are substring checks and the first matching group wins. For example, "canceled" is
        // red, but a state that contains both "complete" and "cancel" is green.
        if (value.contains("complete") || value.contains("available")) {
            color = COLOR_STATUS_DONE;
        } else if (value.contains("pending") || value.contains("processing") || value.contains("new") || value.contains("hold")) {
            color = COLOR_STATUS_WAITING;
        } else if (value.contains("cancel") || value.contains("closed") || value.contains("expired")) {
            color = COLOR_STATUS_STOPPED;
        } else {
            color = COLOR_STATUS_OTHER;
        }
        view.setBackgroundColor(color);
        view.setTextColor(Color.WHITE);
    }

    @SuppressWarnings("deprecation")
    @BindingAdapter("htmlText")
    public static void setHtmlText(TextView view, String html) {
        // A null text shows as empty. Html.fromHtml(String) is deprecated on newer APIs, hence the
        // suppression.
        view.setText(html == null ? "" : Html.fromHtml(html));
    }

    @BindingAdapter("htmlContent")
    public static void loadHtmlContent(WebView view, String html) {
        // A null html loads an empty page, so the previous content is replaced rather than kept.
        view.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "UTF-8", null);
    }

    @BindingAdapter("imageDrawable")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /**
     * Loads the image from its URL with Picasso; the placeholder shows while it loads and when it
     * fails. No URL shows the placeholder alone.
     */
    @BindingAdapter({"imageUrl", "placeholder"})
    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        // No Picasso request is made here. A null placeholder clears the image.
        if (url == null || url.isEmpty()) {
            view.setImageDrawable(placeholder);
            return;
        }
        RequestCreator request = Picasso.with(view.getContext()).load(url);
        // Both are set only when there is a drawable, because Picasso's error() rejects null.
        if (placeholder != null) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(view);
    }

    /**
     * Shows the error under the field; a blank error text means none. With requestFocus the field
     * takes the focus when it shows an error.
     */
    @BindingAdapter({"error", "requestFocus"})
    public static void setError(TextInputLayout layout, String error, boolean requestFocus) {
        // Text of only whitespace counts as no error, and null clears the shown message.
        boolean show = error != null && !error.trim().isEmpty();
        layout.setError(show ? error : null);
        // Focus moves only when an error is actually shown, so clearing an error never takes the
        // focus.
        if (show && requestFocus) {
            layout.requestFocus();
        }
    }

    /**
     * "bold", "italic" or "bold_italic"; anything else is normal.
     */
    @BindingAdapter("textStyle")
    public static void setTextStyle(TextView view, String style) {
        // A null style or an unknown one stays NORMAL; calling equals on the literal makes null
        // safe.
        int typefaceStyle = Typeface.NORMAL;
        if ("bold".equals(style)) {
            typefaceStyle = Typeface.BOLD;
        } else if ("italic".equals(style)) {
            typefaceStyle = Typeface.ITALIC;
        } else if ("bold_italic".equals(style)) {
            typefaceStyle = Typeface.BOLD_ITALIC;
        }
        // Only the style changes and the current family is kept. NORMAL also drops any bold or
        // italic set earlier.
        view.setTypeface(Typeface.create(view.getTypeface(), typefaceStyle));
    }

    @BindingAdapter("boldText")
    public static void setBoldText(TextView view, boolean bold) {
        // Passing false resets to NORMAL, which also removes italic.
        view.setTypeface(Typeface.create(view.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    /**
     * A round image with the first letter of the name, its colour taken from the name.
     */
    @BindingAdapter("letterImage")
    public static void setLetterImage(ImageView view, String name) {
        // The text is trimmed so leading spaces never become the letter. A null or blank name
        // shows "?".
        String letter = (name == null || name.trim().isEmpty()) ? "?" : name.trim().substring(0, 1).toUpperCase(Locale.getDefault());
        // % keeps the sign of a negative hash, hence abs. For example, a hash of -725 gives -5 and
        // so a hue of 5. The same name always gets the same colour, and null gets hue 0.
        float[] hsv = {Math.abs((name == null ? 0 : name.hashCode()) % 360), 0.5f, 0.75f};
        // The bitmap is a fixed 96×96 pixels that the ImageView scales, and a new one is made on
        // every bind.
        Bitmap bitmap = Bitmap.createBitmap(LETTER_IMAGE_SIZE, LETTER_IMAGE_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.HSVToColor(hsv));
        // A radius of half the size fills the square; the corners stay transparent.
        canvas.drawCircle(LETTER_IMAGE_SIZE / 2f, LETTER_IMAGE_SIZE / 2f, LETTER_IMAGE_SIZE / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(LETTER_IMAGE_SIZE / 2f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Ascent is negative and descent positive, so this centres the glyph vertically. For
        // example, ascent -44 and descent 12 give 48 + 16 = 64.
        float baseline = LETTER_IMAGE_SIZE / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(letter, LETTER_IMAGE_SIZE / 2f, baseline, paint);
        view.setImageBitmap(bitmap);
    }

    @BindingAdapter("imageResource")
    public static void setImageFromResource(ImageView view, int resourceId) {
        // An id of 0 means no image, and the view is cleared.
        if (resourceId != 0) {
            view.setImageResource(resourceId);
        } else {
            view.setImageDrawable(null);
        }
    }
}
