/*
 * Opens the review screen, passing the product id under the "reviewId" extra.
 */
package com.lorvilia.mobikul.handler;

import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.activity.ReviewActivity;

public class ReviewNavigator {

    public void openReview(View view, int productId) {
        Intent intent = new Intent(view.getContext(), ReviewActivity.class);
        intent.putExtra("reviewId", productId);
        view.getContext().startActivity(intent);
    }

}
