package com.lorvilia.mobikul.handler;

import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.activity.FullScreenImageActivity;
import com.lorvilia.mobikul.model.product.ImageGalleryData;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the product images full screen, starting at the tapped one.
 */
public class ProductImageHandler {

    /**
     * ImageGalleryData is not Parcelable, so the gallery travels as two parallel lists of URLs:
     * the large images for the pager and the small ones for the thumbnail strip.
     */
    public void openImageGallery(View view, List<ImageGalleryData> imageGallery, String productName, Integer position) {
        // Both lists stay index-aligned: entry i of each comes from the same gallery item, so
        // pager page i matches thumbnail i. An empty gallery sends two empty lists.
        ArrayList<String> largeImages = new ArrayList<>();
        ArrayList<String> smallImages = new ArrayList<>();
        for (ImageGalleryData image : imageGallery) {
            largeImages.add(image.getLargeImage());
            smallImages.add(image.getSmallImage());
        }
        Intent intent = new Intent(view.getContext(), FullScreenImageActivity.class);
        intent.putStringArrayListExtra("largeImages", largeImages);
        intent.putStringArrayListExtra("smallImages", smallImages);
        intent.putExtra("productName", productName);
        // A null position opens the first image.
        intent.putExtra("position", position == null ? 0 : position);
        view.getContext().startActivity(intent);
    }
}
