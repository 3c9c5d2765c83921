/*
 * Drives a two-level expandable list of categories and their subcategories in the start drawer.
 * The expandable recycler base class calls the four overridden hooks, and each hook forwards to a
 * create or bind method for the matching holder type. Parent rows bind a CategoriesData, load its
 * thumbnail from a separate image list matched by category id, and either open the catalog screen
 * or toggle expansion. Child rows bind a SubCategory with a click handler. The constructor stores
 * its context in a static field, which the static nested parent holder reads when it is clicked.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.HomeActivity;
import com.lorvilia.mobikul.databinding.DrawerStartCategoryItemBinding;
import com.lorvilia.mobikul.databinding.DrawerStartSubcategoryItemBinding;
import com.lorvilia.mobikul.handler.SubCategoryClickHandler;
import com.lorvilia.mobikul.helper.MobikulApplication;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.catalog.CategoriesData;
import com.lorvilia.mobikul.model.catalog.CategoriesImageData;
import com.lorvilia.mobikul.model.catalog.SubCategory;

import java.util.List;

public class CategoryAdapter extends com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter {
    /**
     * Static so that the static nested CategoryViewHolder can read it in onClick. Each constructor
     * call overwrites it for every instance of the adapter.
     */
    private static Context context = null;
    private List<CategoriesData> categories;
    /**
     * Thumbnails are kept apart from the categories and looked up by id in findThumbnail, which
     * iterates this list on every parent bind.
     */
    private List<CategoriesImageData> categoryImages;
    /**
     * Flips on each parent bind, so consecutive bindCategory calls alternate between sliding in
     * from the left and from the right. The state belongs to the adapter and not to a position, so
     * the direction a row gets depends on the order of binds.
     */
    private boolean slideFromLeft = true;

    public CategoryAdapter(Context context, List<CategoriesData> categories, List<CategoriesImageData> categoryImages) {
        // The base class receives the category list as its parent list; each CategoriesData is
        // later handed back as a Parent in onBindParentViewHolder.
        super(categories);
        CategoryAdapter.context = context;
        this.categories = categories;
        this.categoryImages = categoryImages;

    }

    @Override
    public com.bignerdranch.expandablerecyclerview.ParentViewHolder onCreateParentViewHolder(ViewGroup parent, int viewType) {
        return createCategoryViewHolder(parent, viewType);
    }

    @Override
    public com.bignerdranch.expandablerecyclerview.ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return createSubCategoryViewHolder(parent, viewType);
    }

    @Override
    public void onBindParentViewHolder(com.bignerdranch.expandablerecyclerview.ParentViewHolder holder, int position, com.bignerdranch.expandablerecyclerview.model.Parent item) {
        // These casts hold because onCreateParentViewHolder always returns a CategoryViewHolder
        // and the parent list contains only CategoriesData.
        bindCategory((CategoryViewHolder) holder, position, (CategoriesData) item);
    }

    @Override
    public void onBindChildViewHolder(com.bignerdranch.expandablerecyclerview.ChildViewHolder holder, int parentAdapterPosition, int childAdapterPosition, Object item) {
        bindSubCategory((SubCategoryViewHolder) holder, parentAdapterPosition, childAdapterPosition, (SubCategory) item);
    }

    /**
     * Inflates with the static adapter context rather than the parent's context. The holder
     * constructor attaches the data binding, and viewType is not used.
     */
    public CategoryViewHolder createCategoryViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_drawer_start_category, parent, false);
        return new CategoryViewHolder(view);
    }

    public SubCategoryViewHolder createSubCategoryViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_drawer_start_subcategory, parent, false);
        return new SubCategoryViewHolder(view);
    }

    public void bindCategory(CategoryViewHolder holder, int position, CategoriesData item) {
        final CategoriesData category = item;
        holder.binding.setCategory(category);
        // Categories without children open the catalog directly
        if (category.getChildren().size() == 0) {
            // This listener replaces the holder's own expand toggle, so a row with no children
            // never expands.
            holder.binding.mRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The catalog activity class comes from the application object, so the
                    // context's application must be a MobikulApplication. The id and name travel
                    // as the extras "categoryId" and "categoryName".
                    Intent intent = new Intent(context, ((MobikulApplication) context.getApplicationContext()).getCatalogActivityClass());
                    intent.putExtra("categoryId", category.getCategoryId());
                    intent.putExtra("categoryName", category.getName());
                    context.startActivity(intent);
                    ((HomeActivity) v.getContext()).binding.drawerLayout.closeDrawers();
                }
            });

        } else {
            // Rows with children pass clicks to the holder, whose onClick expands or collapses the
            // row and swaps the arrow. The listener is set again on every bind so that a recycled
            // holder does not keep a leaf row's catalog listener.
            holder.binding.mRoot.setOnClickListener(holder);
        }
        // Flushes the category binding at once, so the row shows its data before the image load
        // and the animation start.
        holder.binding.executePendingBindings();
        try {
            // The shimmer and the image load run only when a non-empty thumbnail exists for this
            // id. For example, a category whose id has no entry in categoryImages makes
            // findThumbnail return null, and both are skipped.
            if (findThumbnail(category.getCategoryId()) != null && findThumbnail(category.getCategoryId()).length() > 0) {
                holder.binding.mShimmer.startShimmerAnimation();
                // Picasso shows the placeholder while loading. The shimmer is stopped only in
                // onSuccess.
                com.squareup.picasso.Picasso.with(context)
                        .load(findThumbnail(category.getCategoryId()))
                        .placeholder(R.drawable.place_holder)
                        .into(holder.binding.mImage, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                holder.binding.mShimmer.stopShimmerAnimation();
                            }

                            @Override
                            public void onError() {

                            }
                        });
            }
        } catch (Exception e) {
            // Any exception from the lookup or the image request is printed, and the row is still
            // animated below.
            e.printStackTrace();
        }
        // Alternate the slide-in direction between consecutive items
        if (slideFromLeft) {
            slideFromLeft = false;
            // For example, the first parent bound slides in from the left, the second from the
            // right, and the third from the left again.
            UiHelper.animateItem(holder.itemView, position, android.R.anim.slide_in_left, context);
        } else {
            slideFromLeft = true;
            UiHelper.animateItem(holder.itemView, position, R.anim.slide_in_right, context);
        }

    }

    /**
     * Scans categoryImages in order and returns the thumbnail of the first entry whose id matches,
     * or null when no entry matches. When ids repeat, the earliest entry wins.
     */
    private String findThumbnail(int id) {
        for (CategoriesImageData imageData : categoryImages) {
            if (imageData.getId() == id)
                return imageData.getThumbnail();
        }
        return null;
    }

    public void bindSubCategory(SubCategoryViewHolder holder, int parentAdapterPosition, int childAdapterPosition, SubCategory category) {
        holder.binding.setCategory(category);
        // A new handler is built on every bind, carrying the child's position within its parent.
        holder.binding.setHandler(new SubCategoryClickHandler(context, childAdapterPosition));
        holder.binding.executePendingBindings();
    }

    // Child ViewHolder
    static class SubCategoryViewHolder extends com.bignerdranch.expandablerecyclerview.ChildViewHolder {
        private final DrawerStartSubcategoryItemBinding binding;

        private SubCategoryViewHolder(View itemView) {
            super(itemView);
            // Ties the generated binding to the inflated view. The cast assumes the subcategory
            // layout.
            binding = (DrawerStartSubcategoryItemBinding) android.databinding.DataBindingUtil.bind(itemView);
        }
    }


    // Parent ViewHolder
    static class CategoryViewHolder extends com.bignerdranch.expandablerecyclerview.ParentViewHolder {
        private DrawerStartCategoryItemBinding binding;

        private CategoryViewHolder(View itemView) {
            super(itemView);
            binding = (DrawerStartCategoryItemBinding) android.databinding.DataBindingUtil.bind(itemView);
        }

        @Override
        public void onClick(View v) {
            // super toggles the expansion first, so isExpanded() below already reflects the new
            // state. An expanded row gets the down arrow and a collapsed row gets the side arrow.
            super.onClick(v);
            // Arrow goes on the left for "ar", on the right otherwise
            if (isExpanded()) {
                // Reads the store code through the static adapter context, since this static
                // holder has no context of its own.
                if (PreferenceHelper.getStoreCode(context).equals("ar")) {
                    binding.mName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vector_down_arrow_wrapper, 0, 0, 0);

                } else {
                    binding.mName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_vector_down_arrow_wrapper, 0);

                }
            } else {
                if (PreferenceHelper.getStoreCode(context).equals("ar")) {
                    binding.mName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vector_side_arrow_wrapper, 0, 0, 0);
                } else {
                    binding.mName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_vector_side_arrow_wrapper, 0);

                }
            }
        }
    }
}
