/*
 * Implements ItemPlansBinding for the item_plans layout. The layout includes a
 * price_duration_layout whose binding is held as planPricing and observed as local field 0.
 * setProduct and setIsIndividualPlan set dirty bits 0x2 and 0x4, invalidateAll sets 0x8, and a
 * change signalled by the included binding sets 0x1. executeBindings takes and clears these bits.
 * It recomputes the product-dependent values under mask 0xa and the plan-type values under mask
 * 0xc, pushes them into the views and into planPricing, and finally runs the included binding's
 * own pass.
 */
package com.cytaria.app.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytaria.app.activities.R;

public class ItemPlansBindingImpl extends ItemPlansBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots are allocated. The view at slot 0 contains one include,
        // price_duration_layout, whose binding is stored at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"price_duration_layout"},
            new int[] {4},
            new int[] {R.layout.price_duration_layout});
        // Views with no binding expression are located by id instead: ic_dp goes to slot 5,
        // plansDescription to slot 6 and choosePlan to slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_dp, 5);
        sViewsWithIds.put(R.id.plansDescription, 6);
        sViewsWithIds.put(R.id.choosePlan, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPlansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots filled by mapBindings are read back by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves index 0 for the included planPricing binding, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.cytaria.app.activities.databinding.PriceDurationLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers planPricing as a child binding, so it is tied to this parent binding.
        setContainedBinding(this.planPricing);
        this.rightAngle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, set together with 0xa and 0xc masks below. The
                // child binding is invalidated too, so the whole item is redrawn.
                mDirtyFlags = 0x8L;
        }
        planPricing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has unapplied changes.
        if (planPricing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 selects the product and id 7 the plan type; any other id returns false, and a
        // value of the wrong type fails its cast.
        if (13 == variableId) {
            setProduct((com.cytaria.app.features.dawaaiplus.data.Product) variable);
        }
        else if (7 == variableId) {
            setIsIndividualPlan((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.cytaria.app.features.dawaaiplus.data.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // 0x2 is the product bit, tested through the 0xa mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setIsIndividualPlan(@Nullable java.lang.Boolean IsIndividualPlan) {
        this.mIsIndividualPlan = IsIndividualPlan;
        synchronized(this) {
            // 0x4 is the plan-type bit, tested through the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        planPricing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is planPricing, registered in the constructor; any other local
                // field id returns false.
                return onChangePlanPricing((com.cytaria.app.activities.databinding.PriceDurationLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlanPricing(com.cytaria.app.activities.databinding.PriceDurationLayoutBinding PlanPricing, int fieldId) {
        // Only field id 0 marks this binding dirty with bit 0x1 and returns true; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so setters called during this pass
            // set new bits for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String productTitle = null;
        // A null product leaves the price at 0.0 and the title and duration null. String.valueOf
        // on a double always gives decimal text, for example 499.0 becomes "499.0".
        double productPrice = 0.0;
        java.lang.String productDescriptionPriceDuration = null;
        android.graphics.drawable.Drawable rightAngleAndroidDrawableIcRhtAngleGreenRightAngleAndroidDrawableIcRightAngleTriangleBlue = null;
        java.lang.String stringValueOfProductPrice = null;
        java.lang.Boolean isIndividualPlan = mIsIndividualPlan;
        android.graphics.drawable.Drawable mboundView0AndroidDrawableFamilyPlanCardMboundView0AndroidDrawableIndividualPlanBackground = null;
        boolean isIndividualPlanBoolean = false;
        com.cytaria.app.features.dawaaiplus.data.Product product = mProduct;
        boolean androidDatabindingViewDataBindingSafeUnboxIsIndividualPlan = false;
        com.cytaria.app.features.dawaaiplus.data.Description productDescription = null;

        // 0xa is the product bit plus invalidate-all.
        if ((dirtyFlags & 0xaL) != 0) {


                if (product != null) {
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.title
                    productTitle = product.getTitle();
                    // read product.description
                    productDescription = product.getDescription();
                }


                // read String.valueOf(product.price)
                stringValueOfProductPrice = java.lang.String.valueOf(productPrice);


                // A product with no description passes a null duration to planPricing.
                if (productDescription != null) {
                    // read product.description.priceDuration
                    productDescriptionPriceDuration = productDescription.getPriceDuration();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // safeUnbox turns a null isIndividualPlan into false, so an unset plan type gets
                // the same visuals as a non-individual plan.
                androidDatabindingViewDataBindingSafeUnboxIsIndividualPlan = androidx.databinding.ViewDataBinding.safeUnbox(isIndividualPlan);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxIsIndividualPlan) {
                        // The bits 0x10 through 0x80 are recorded only in the local copy to note
                        // which branch was taken; mDirtyFlags is not changed.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                    // read !isIndividualPlan
                    isIndividualPlanBoolean = !androidDatabindingViewDataBindingSafeUnboxIsIndividualPlan;
            }

                // true gives individual_plan_background, and false or null gives family_plan_card.
                mboundView0AndroidDrawableFamilyPlanCardMboundView0AndroidDrawableIndividualPlanBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), androidDatabindingViewDataBindingSafeUnboxIsIndividualPlan ? R.drawable.individual_plan_background : R.drawable.family_plan_card);

                // true gives ic_right_angle_triangle_blue, and false or null gives
                // ic_rght_angle_green.
                rightAngleAndroidDrawableIcRhtAngleGreenRightAngleAndroidDrawableIcRightAngleTriangleBlue = androidx.appcompat.content.res.AppCompatResources.getDrawable(rightAngle.getContext(), androidDatabindingViewDataBindingSafeUnboxIsIndividualPlan ? R.drawable.ic_right_angle_triangle_blue : R.drawable.ic_rght_angle_green);
        }
        // Title and pricing are written only when the product or invalidate bit was set, so a
        // plan-type change alone leaves them untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productTitle);
            // These set variables on the included binding; its views change only when its own
            // bindings are executed below.
            this.planPricing.setDuration(productDescriptionPriceDuration);
            this.planPricing.setPrice(stringValueOfProductPrice);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The description's visibility helper receives the negated flag, true when the plan is
            // not individual, alongside the background and corner-image updates.
            com.cytaria.app.utils.BindingsKt.toggleVisibility(this.description, isIndividualPlanBoolean);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableFamilyPlanCardMboundView0AndroidDrawableIndividualPlanBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightAngle, rightAngleAndroidDrawableIcRhtAngleGreenRightAngleAndroidDrawableIcRightAngleTriangleBlue);
        }
        // Runs last, so the included layout applies the duration and price set just above. It runs
        // on every pass, including one triggered only by bit 0x1 from the child.
        executeBindingsOn(planPricing);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
