package com.lorvilia.mobikul.activity;


// SKELETON: replaced by the real screen
public class WishlistActivty extends BaseActivity {
    public void removeWishlistItem(int id) {}
}
