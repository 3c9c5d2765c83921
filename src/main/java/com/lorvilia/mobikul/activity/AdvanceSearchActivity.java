package com.lorvilia.mobikul.activity;

import com.lorvilia.mobikul.databinding.AdvanceSearchBinding;
import com.lorvilia.mobikul.model.search.AdvanceSearchFormData;

// SKELETON: replaced by the real screen
public class AdvanceSearchActivity extends BaseActivity {
    public AdvanceSearchBinding binding;
    public AdvanceSearchFormData advanceSearchData;
}
