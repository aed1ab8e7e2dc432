/*
 * Binds the market-store product listing layout to a view model and a product adapter through
 * dirty bit flags. Setting a variable, or a change in one of three observed LiveData values, sets
 * a flag and requests a rebind. executeBindings then reads the flags once and re-runs only the
 * steps whose mask they hit. Those steps toggle the progress bar, attach the adapter, and push
 * paging data into the product list. mDirtyFlags is shared between callers and the binding pass,
 * so every read and write of it takes a lock on this.
 */
package com.cytaria.app.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.paging.PagingData;

import com.cytaria.app.activities.R;
import com.cytaria.app.activities.expressDelivery.adapter.PartnerShopProductAdapter;
import com.cytaria.app.activities.expressDelivery.data.Products;
import com.cytaria.app.activities.expressDelivery.viewmodel.PartnershopViewModel;

import kotlinx.coroutines.CoroutineScope;

public class FragmentMarketStoreProductListingBindingImpl extends FragmentMarketStoreProductListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 to 2 are
        // absent: the root, the product list and the progress bar carry binding expressions and
        // are found by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl, 3);
        sViewsWithIds.put(R.id.badge_layout1, 4);
        sViewsWithIds.put(R.id.relative_layout, 5);
        sViewsWithIds.put(R.id.cart_btn_home, 6);
        sViewsWithIds.put(R.id.cart_count, 7);
        sViewsWithIds.put(R.id.ivBackButton, 8);
        sViewsWithIds.put(R.id.tvMarketStoreName, 9);
        sViewsWithIds.put(R.id.notificationIcon, 10);
        sViewsWithIds.put(R.id.userIcon, 11);
        sViewsWithIds.put(R.id.rlSearch, 12);
        sViewsWithIds.put(R.id.searchIcon, 13);
        sViewsWithIds.put(R.id.tvSearchHint, 14);
        sViewsWithIds.put(R.id.cvCarousel, 15);
        sViewsWithIds.put(R.id.carouselExpressDelivery, 16);
        sViewsWithIds.put(R.id.rlShopByCategory, 17);
        sViewsWithIds.put(R.id.tvShopByCategory, 18);
        sViewsWithIds.put(R.id.tvViewAll, 19);
        sViewsWithIds.put(R.id.rvExpressCategory, 20);
        sViewsWithIds.put(R.id.frameLayoutExpressDeliveryCategories, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 22 is the array size, one more than the highest slot index, 21.
     */
    public FragmentMarketStoreProductListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMarketStoreProductListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots that onFieldChange handles (0 to 2). The casts must
        // follow the base constructor's parameter order; for example, bindings[2] becomes
        // progressBar and bindings[1] becomes rvExpressProducts.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[4]
            , (com.synnapps.carouselview.CarouselView) bindings[16]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate the bound views now that they are mapped.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.rvExpressProducts.setTag(null);
        setRootTag(root);
        // Queues the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which every mask in executeBindings includes (0x37, 0x34, 0x28
                // and 0x33), so the next pass redoes all steps. Plain assignment replaces any
                // pending flags rather than adding to them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any flag is set. The field starts at all ones and the constructor brings
        // it down to 0x20, so it is pending until the first pass clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 14 and 17 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a wrong object type for a known id fails at the cast.
        boolean variableSet = true;
        if (14 == variableId) {
            setProductAdapter((com.cytaria.app.activities.expressDelivery.adapter.PartnerShopProductAdapter) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.cytaria.app.activities.expressDelivery.viewmodel.PartnershopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x8 only meets mask 0x28, so a new adapter rebinds the list's adapter without
     * re-reading the view model.
     */
    public void setProductAdapter(@Nullable PartnerShopProductAdapter ProductAdapter) {
        this.mProductAdapter = ProductAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Flag 0x10 meets masks 0x37, 0x33 and 0x34 but not 0x28. A new view model therefore re-reads
     * all three LiveData and rebinds the progress bar and products, but leaves the adapter as it
     * is.
     */
    public void setViewModel(@Nullable PartnershopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings.
        // Returning true tells the base class the change needs a rebind, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPagedProducts((LiveData<PagingData<Products>>) object, fieldId);
            case 1 :
                return onChangeViewModelScope((LiveData<CoroutineScope>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPagedProducts(LiveData<PagingData<Products>> ViewModelPagedProducts, int fieldId) {
        // Only fieldId 0, the LiveData value as a whole, sets the flag; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScope(LiveData<CoroutineScope> ViewModelScope, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressState(LiveData<Boolean> ViewModelProgressState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh flags for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cytaria.app.activities.expressDelivery.adapter.PartnerShopProductAdapter productAdapter = mProductAdapter;
        com.cytaria.app.activities.expressDelivery.viewmodel.PartnershopViewModel viewModel = mViewModel;
        androidx.paging.PagingData<com.cytaria.app.activities.expressDelivery.data.Products> viewModelPagedProductsGetValue = null;
        kotlinx.coroutines.CoroutineScope viewModelScopeGetValue = null;
        LiveData<PagingData<Products>> viewModelPagedProducts = null;
        com.cytaria.app.activities.expressDelivery.PagingStateListener viewModelPagingState = null;
        LiveData<CoroutineScope> viewModelScope = null;
        LiveData<Boolean> viewModelProgressState = null;
        boolean viewModelProgressStateSafeUnbox = false;
        java.lang.Boolean viewModelProgressStateGetValue = null;

        // 0x37 covers flags 0, 1, 2, 4 and 5. When only the adapter changed (0x8), the view model
        // is not read at all.
        if ((dirtyFlags & 0x37L) != 0) {

            // 0x33 means pagedProducts, scope, a new view model, or a full rebind. pagingState is
            // read here but never registered, so a change to it alone causes no rebind.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pagedProducts
                        viewModelPagedProducts = viewModel.getPagedProducts();
                        // read viewModel.scope
                        viewModelScope = viewModel.getScope();
                        // read viewModel.pagingState
                        viewModelPagingState = viewModel.getPagingState();
                    }
                    // Registration points slots 0 and 1 at the current LiveData, or drops them
                    // when null, so data from a replaced view model no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelPagedProducts);
                    updateLiveDataRegistration(1, viewModelScope);


                    if (viewModelPagedProducts != null) {
                        // read viewModel.pagedProducts.getValue()
                        viewModelPagedProductsGetValue = viewModelPagedProducts.getValue();
                    }
                    if (viewModelScope != null) {
                        // read viewModel.scope.getValue()
                        viewModelScopeGetValue = viewModelScope.getValue();
                    }
            }
            // 0x34 means progressState, a new view model, or a full rebind.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressState
                        viewModelProgressState = viewModel.getProgressState();
                    }
                    updateLiveDataRegistration(2, viewModelProgressState);


                    if (viewModelProgressState != null) {
                        // read viewModel.progressState.getValue()
                        viewModelProgressStateGetValue = viewModelProgressState.getValue();
                    }


                    // unbox viewModel.progressState.getValue(), null as false
                    viewModelProgressStateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressStateGetValue);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // With a null view model or a null LiveData value, the unboxed flag is false, so
            // toggleVisibility receives false.
            com.cytaria.app.utils.BindingsKt.toggleVisibility(this.progressBar, viewModelProgressStateSafeUnbox);
        }
        // 0x28 fires only for a new adapter or a full rebind.
        if ((dirtyFlags & 0x28L) != 0) {

            com.cytaria.app.utils.BindingsKt.bindAdapter(this.rvExpressProducts, productAdapter);
        }
        // In one pass the adapter is attached before the products are pushed. Any of the three
        // arguments can be null when the view model or its LiveData values are null.
        if ((dirtyFlags & 0x33L) != 0) {

            com.cytaria.app.activities.expressDelivery.bindingadapters.BindingAdaptersKt.bindProducts(this.rvExpressProducts, viewModelPagedProductsGetValue, viewModelPagingState, viewModelScopeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pagedProducts
        flag 1 (0x2L): viewModel.scope
        flag 2 (0x4L): viewModel.progressState
        flag 3 (0x8L): productAdapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
