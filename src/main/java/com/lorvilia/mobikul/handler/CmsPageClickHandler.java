package com.lorvilia.mobikul.handler;

import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.activity.CmsPageActivity;

/**
 * Opens a CMS page from the start drawer's links; the page screen loads it by id.
 */
public class CmsPageClickHandler {

    public void openCmsPage(View view, String id) {
        Intent intent = new Intent(view.getContext(), CmsPageActivity.class);
        // The key must match the one CmsPageActivity reads the id from.
        intent.putExtra("cmsPageId", id);
        view.getContext().startActivity(intent);
    }
}
