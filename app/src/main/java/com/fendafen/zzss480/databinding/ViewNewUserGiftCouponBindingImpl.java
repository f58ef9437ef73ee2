/*
 * Concrete binding for the gift coupon layout: it locates every view once, wires in the eight
 * nested coupon bindings and keeps them in step with itself. Construction runs mapBindings over
 * the root to fill a 31-slot array whose layout comes from sIncludes and sViewsWithIds, then hands
 * those slots to the parent constructor. Invalidation, the pending check, the lifecycle owner and
 * binding execution are each passed on to couponView1 through couponView8. mDirtyFlags is guarded
 * by this object's monitor. It records which nested binding reported a change in bits 0 to 7, plus
 * a whole-layout bit 0x100; no value is written to this layout's own views.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewNewUserGiftCouponBindingImpl extends ViewNewUserGiftCouponBinding  {

    /**
     * For each parent slot, describes the include: the included layout's name, the slot that
     * receives its binding, and its layout id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for the views that need a reference but host no include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 31 slots are used as follows: 0 is the root, 1 to 8 are the card containers hosting
        // includes, 9 to 16 are the nested bindings, and 17 to 30 are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Example: the view in slot 1 hosts the child layout, whose binding lands in slot 9; the
        // constructor passes slot 1 as cardCouponFirst and slot 9 as couponView1.
        sIncludes.setIncludes(1, 
            new String[] {"view_new_user_gift_coupon_child"},
            new int[] {9},
            new int[] { R.layout.view_new_user_gift_coupon_child});
        sIncludes.setIncludes(2, 
            new String[] {"view_new_user_gift_coupon_child"},
            new int[] {10},
            new int[] { R.layout.view_new_user_gift_coupon_child});
        // Slots 3 to 6 host the child_2 layout, so their bindings in slots 11 to 14 are cast to
        // the child_2 binding type; slots 1, 2, 7 and 8 host the child layout.
        sIncludes.setIncludes(3, 
            new String[] {"view_new_user_gift_coupon_child_2"},
            new int[] {11},
            new int[] { R.layout.view_new_user_gift_coupon_child_2});
        sIncludes.setIncludes(4, 
            new String[] {"view_new_user_gift_coupon_child_2"},
            new int[] {12},
            new int[] { R.layout.view_new_user_gift_coupon_child_2});
        sIncludes.setIncludes(5, 
            new String[] {"view_new_user_gift_coupon_child_2"},
            new int[] {13},
            new int[] { R.layout.view_new_user_gift_coupon_child_2});
        sIncludes.setIncludes(6, 
            new String[] {"view_new_user_gift_coupon_child_2"},
            new int[] {14},
            new int[] { R.layout.view_new_user_gift_coupon_child_2});
        sIncludes.setIncludes(7, 
            new String[] {"view_new_user_gift_coupon_child"},
            new int[] {15},
            new int[] { R.layout.view_new_user_gift_coupon_child});
        sIncludes.setIncludes(8, 
            new String[] {"view_new_user_gift_coupon_child"},
            new int[] {16},
            new int[] { R.layout.view_new_user_gift_coupon_child});
        // These ids take slots 17 to 30, right after the nested binding slots. Any slot added here
        // must stay below the count of 31 used by IncludedLayouts and mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slCouponRed, 17);
        sViewsWithIds.put(R.id.rlLeft, 18);
        sViewsWithIds.put(R.id.tvPrice, 19);
        sViewsWithIds.put(R.id.line, 20);
        sViewsWithIds.put(R.id.rlLRight, 21);
        sViewsWithIds.put(R.id.tvCouponName, 22);
        sViewsWithIds.put(R.id.btnUse, 23);
        sViewsWithIds.put(R.id.tvOrderProgress, 24);
        sViewsWithIds.put(R.id.ivStatus, 25);
        sViewsWithIds.put(R.id.midLine, 26);
        sViewsWithIds.put(R.id.llCouponMid, 27);
        sViewsWithIds.put(R.id.llCoupon4Area, 28);
        sViewsWithIds.put(R.id.llCouponLine, 29);
        sViewsWithIds.put(R.id.llCouponBottom, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point: mapBindings walks the root once and returns the filled slot array, which
     * the private constructor unpacks. bindingComponent may be null.
     */
    public ViewNewUserGiftCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed upward is the local field count, one per nested binding, matching the eight
     * cases in onFieldChange. Each cast reads the slot assigned to that view, for example btnUse
     * from slot 23 and tvPrice from slot 19.
     */
    private ViewNewUserGiftCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.fendafen.zzss480.widget.button.RoundButton) bindings[23]
            , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[5]
            , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[1]
            , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[4]
            , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[7]
            , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[8]
            , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[2]
            , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[6]
            , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[3]
            , (com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChildBinding) bindings[9]
            , (com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChildBinding) bindings[10]
            , (com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChild2Binding) bindings[11]
            , (com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChild2Binding) bindings[12]
            , (com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChild2Binding) bindings[13]
            , (com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChild2Binding) bindings[14]
            , (com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChildBinding) bindings[15]
            , (com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChildBinding) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.view.View) bindings[26]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[24]
            , (com.fendafen.zzss480.widget.textview.PriceTextView) bindings[19]
            );
        // The eight card containers and the root carried tags only so mapBindings could find them;
        // those tags are cleared once the slots are filled.
        this.cardCouponFifth.setTag(null);
        this.cardCouponFirst.setTag(null);
        this.cardCouponFourth.setTag(null);
        this.cardCouponFreeFirst.setTag(null);
        this.cardCouponFreeSecond.setTag(null);
        this.cardCouponSecond.setTag(null);
        this.cardCouponSixth.setTag(null);
        this.cardCouponThird.setTag(null);
        // Registers this binding as the container of each nested binding, so a rebind a child
        // requests is routed through this binding.
        setContainedBinding(this.couponView1);
        setContainedBinding(this.couponView2);
        setContainedBinding(this.couponView3);
        setContainedBinding(this.couponView4);
        setContainedBinding(this.couponView5);
        setContainedBinding(this.couponView6);
        setContainedBinding(this.couponView7);
        setContainedBinding(this.couponView8);
        // Slot 0 is the layout's root LinearLayout, which has no public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it replaces that value
        // with 0x100 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the whole-layout bit is set; bits 0 to 7 stay clear because each child is
                // invalidated directly below.
                mDirtyFlags = 0x100L;
        }
        couponView1.invalidateAll();
        couponView2.invalidateAll();
        couponView3.invalidateAll();
        couponView4.invalidateAll();
        couponView5.invalidateAll();
        couponView6.invalidateAll();
        couponView7.invalidateAll();
        couponView8.invalidateAll();
        // Called after the flags and children are marked, so the scheduled pass sees all of them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads this binding's own flags under the lock first, then asks each child in order and
        // returns at the first true. The result is false only when this binding and all eight
        // children are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (couponView1.hasPendingBindings()) {
            return true;
        }
        if (couponView2.hasPendingBindings()) {
            return true;
        }
        if (couponView3.hasPendingBindings()) {
            return true;
        }
        if (couponView4.hasPendingBindings()) {
            return true;
        }
        if (couponView5.hasPendingBindings()) {
            return true;
        }
        if (couponView6.hasPendingBindings()) {
            return true;
        }
        if (couponView7.hasPendingBindings()) {
            return true;
        }
        if (couponView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set without storing anything; no code here reads a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to each of the eight nested bindings as well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        couponView1.setLifecycleOwner(lifecycleOwner);
        couponView2.setLifecycleOwner(lifecycleOwner);
        couponView3.setLifecycleOwner(lifecycleOwner);
        couponView4.setLifecycleOwner(lifecycleOwner);
        couponView5.setLifecycleOwner(lifecycleOwner);
        couponView6.setLifecycleOwner(lifecycleOwner);
        couponView7.setLifecycleOwner(lifecycleOwner);
        couponView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping, not the view numbers: id 0 is couponView7, id 1
        // is couponView1, id 3 is couponView5. Any id outside 0 to 7 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCouponView7((com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChildBinding) object, fieldId);
            case 1 :
                return onChangeCouponView1((com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChildBinding) object, fieldId);
            case 2 :
                return onChangeCouponView3((com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChild2Binding) object, fieldId);
            case 3 :
                return onChangeCouponView5((com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChild2Binding) object, fieldId);
            case 4 :
                return onChangeCouponView8((com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChildBinding) object, fieldId);
            case 5 :
                return onChangeCouponView2((com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChildBinding) object, fieldId);
            case 6 :
                return onChangeCouponView4((com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChild2Binding) object, fieldId);
            case 7 :
                return onChangeCouponView6((com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChild2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponView7(com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChildBinding CouponView7, int fieldId) {
        // Only fieldId 0 marks a bit; any other id returns false and leaves the flags untouched.
        // Example: couponView7 reporting fieldId 0 ORs in 0x1, so flags at 0 become 0x1 and the
        // method returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponView1(com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChildBinding CouponView1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponView3(com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChild2Binding CouponView3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponView5(com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChild2Binding CouponView5, int fieldId) {
        // couponView5 sets 0x8; if couponView6 then reports too, 0x80 is ORed in and the flags
        // read 0x88.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponView8(com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChildBinding CouponView8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponView2(com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChildBinding CouponView2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponView4(com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChild2Binding CouponView4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponView6(com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChild2Binding CouponView6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change reported during the child passes
        // leaves a fresh bit rather than being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each nested binding runs its own pending bindings immediately, in the order couponView1
        // to couponView8.
        executeBindingsOn(couponView1);
        executeBindingsOn(couponView2);
        executeBindingsOn(couponView3);
        executeBindingsOn(couponView4);
        executeBindingsOn(couponView5);
        executeBindingsOn(couponView6);
        executeBindingsOn(couponView7);
        executeBindingsOn(couponView8);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponView7
        flag 1 (0x2L): couponView1
        flag 2 (0x4L): couponView3
        flag 3 (0x8L): couponView5
        flag 4 (0x10L): couponView8
        flag 5 (0x20L): couponView2
        flag 6 (0x40L): couponView4
        flag 7 (0x80L): couponView6
        flag 8 (0x100L): null
    flag mapping end*/
}
