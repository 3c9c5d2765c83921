/*
 * Empty response type for adding a catalog product to the wishlist; it adds nothing of its own to
 * BaseModel.
 */
package com.lorvilia.mobikul.model.customer.wishlist;

import com.lorvilia.mobikul.model.BaseModel;

@SuppressWarnings("RedundantNoArgConstructor")
public class CatalogProductAddToWishlistResponse extends BaseModel {
    public CatalogProductAddToWishlistResponse() {
    }
}
