package com.lorvilia.mobikul.activity;


// SKELETON: replaced by the real screen
public class OrderPlacedActivity extends BaseActivity {
}
