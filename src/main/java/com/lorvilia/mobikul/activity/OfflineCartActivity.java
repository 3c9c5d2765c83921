package com.lorvilia.mobikul.activity;


// SKELETON: replaced by the real screen
public class OfflineCartActivity extends BaseActivity {
    public void removeItem(int id) {}
}
