/*
 * Shows an expandable two-level category list with the bignerdranch ExpandableRecyclerAdapter.
 * Parent rows are SubCategory items from the constructor list, and child rows are SubCategory
 * objects that the library passes in. A parent with no children opens the catalog activity when
 * clicked. A parent with children passes clicks to its view holder, which lets the library expand
 * or collapse it and then swaps the arrow icon. Children get a click handler for their position,
 * and the bound rows play alternating slide-in animations.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.ItemSubcategoryChildBinding;
import com.lorvilia.mobikul.databinding.ItemSubcategoryParentBinding;
import com.lorvilia.mobikul.handler.SubCategoryClickHandler;
import com.lorvilia.mobikul.helper.MobikulApplication;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.catalog.SubCategory;

import java.util.List;

public class SubCategoryAdapter extends com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter {

    /**
     * The context is static, so it is shared by every instance, and the most recently constructed
     * adapter's context wins. The static nested parent holder reads it to look up the store code.
     */
    private static Context context;
    /**
     * The same list is passed to the superclass, and bindParent indexes it by parentPosition.
     */
    private List<SubCategory> categories;
    // Alternates the slide-in direction between consecutively bound items
    private boolean slideFromLeft = true;


    public SubCategoryAdapter(Context context, List<SubCategory> subCategories) {
        super(subCategories);
        this.categories = subCategories;
        // The static field is assigned instead of this.context, because the field is static.
        SubCategoryAdapter.context = context;
    }

    @Override
    public SubCategoryParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType) {
        return createParent(parentViewGroup, viewType);
    }

    @Override
    public void onBindChildViewHolder(final com.bignerdranch.expandablerecyclerview.ChildViewHolder childViewHolder, int parentPosition, final int childPosition,
                                    Object childListItem) {
        // The casts rely on onCreateChildViewHolder returning SubCategoryChildViewHolder and on
        // child items being SubCategory objects.
        bindChild((SubCategoryChildViewHolder) childViewHolder, parentPosition, childPosition, (SubCategory) childListItem);
    }

    @Override
    public void onBindParentViewHolder(final com.bignerdranch.expandablerecyclerview.ParentViewHolder parentViewHolder, final int parentPosition,
                         com.bignerdranch.expandablerecyclerview.model.Parent parentListItem) {
        bindParent((SubCategoryParentViewHolder) parentViewHolder, parentPosition, (SubCategory) parentListItem);
    }

    public void bindChild(SubCategoryChildViewHolder subCategoryChildViewHolder, int parentPosition,
                          final int childPosition, SubCategory subCategory) {
        subCategoryChildViewHolder.binding.setSubCategory(subCategory);
        // The handler gets only childPosition, which is the index within its parent, and not the
        // parent's position.
        subCategoryChildViewHolder.binding.setHandler(new SubCategoryClickHandler(context, childPosition));
        subCategoryChildViewHolder.binding.executePendingBindings();
        // The slideFromLeft flag is shared by parent and child binds, so the directions alternate
        // across both kinds of row in bind order.
        if (slideFromLeft) {
            slideFromLeft = false;
            UiHelper.animateView(subCategoryChildViewHolder.itemView, childPosition, android.R.anim.slide_in_left, context);
        } else {
            slideFromLeft = true;
            UiHelper.animateView(subCategoryChildViewHolder.itemView, childPosition, R.anim.slide_in_right, context);
        }
    }

    public void bindParent(SubCategoryParentViewHolder subCategoryParentViewHolder, int parentPosition,
                           SubCategory subCategory) {
        // The row's item is taken from categories at parentPosition.
        final SubCategory subCategory1 = categories.get(parentPosition);
        subCategoryParentViewHolder.binding.setSubCategory(subCategory1);
        // Only leaf parents, which have no children, get the catalog click and the slide-in
        // animation. Parents with children get neither.
        if (subCategory1.getChildren().size() == 0) {
            subCategoryParentViewHolder.binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ((MobikulApplication) context.getApplicationContext())
                            .getCatalogActivityClass()); //Intent to category activity
                    // The catalog screen receives the category through the "categoryId" and
                    // "categoryName" extras.
                    intent.putExtra("categoryId", subCategory1.getCategoryId());
                    intent.putExtra("categoryName", subCategory1.getName());
                    context.startActivity(intent);
                }
            });
            subCategoryParentViewHolder.binding.executePendingBindings();
            if (slideFromLeft) {
                slideFromLeft = false;
                UiHelper.animateView(subCategoryParentViewHolder.itemView, parentPosition, android.R.anim.slide_in_left, context);
            } else {
                slideFromLeft = true;
                UiHelper.animateView(subCategoryParentViewHolder.itemView, parentPosition, R.anim.slide_in_right, context);
            }
        } else {
            // The holder is the click listener, so the library's expand and collapse handling runs
            // in its onClick.
            subCategoryParentViewHolder.binding.root.setOnClickListener(subCategoryParentViewHolder);
        }
    }

    @Override
    public SubCategoryChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {
        return createChild(childViewGroup, viewType);
    }

    public SubCategoryParentViewHolder createParent(ViewGroup parent, int viewType) {
        return new SubCategoryParentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_subcategory_parent, parent, false));
    }

    public SubCategoryChildViewHolder createChild(ViewGroup parent, int viewType) {
        return new SubCategoryChildViewHolder(LayoutInflater.from(context).inflate(R.layout.item_subcategory_child, parent, false));
    }

    static class SubCategoryParentViewHolder extends com.bignerdranch.expandablerecyclerview.ParentViewHolder {

        private ItemSubcategoryParentBinding binding;

        public SubCategoryParentViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void onClick(final View v) {
            // The library's own click handling runs first, and then isExpanded() is read to choose
            // the arrow.
            super.onClick(v);
            if (isExpanded()) {
                // The store code "ar" puts the arrow in the left slot and any other code puts it
                // in the right slot. In both cases the down arrow is used when the row is expanded
                // and the side arrow when it is not.
                if (PreferenceHelper.getStoreCode(context).equals("ar")) {
                    binding.name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vector_down_arrow_wrapper, 0, 0, 0);
                } else {
                    binding.name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_vector_down_arrow_wrapper, 0);
                }
            } else {
                if (PreferenceHelper.getStoreCode(context).equals("ar")) {
                    binding.name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vector_side_arrow_wrapper, 0, 0, 0);
                } else {
                    binding.name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_vector_side_arrow_wrapper, 0);
                }
            }
        }
    }

    /**
     * A child holder only carries its binding, and its clicks are handled by the
     * SubCategoryClickHandler set in bindChild.
     */
    static class SubCategoryChildViewHolder extends com.bignerdranch.expandablerecyclerview.ChildViewHolder {
        private ItemSubcategoryChildBinding binding;

        public SubCategoryChildViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
