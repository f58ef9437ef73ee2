/*
 * Holds typed references to the 26 views with IDs in the quna_request_success_layout resource,
 * plus its RelativeLayout root, so callers reach them without looking each one up. Every static
 * factory ends in either DataBindingUtil.inflate or bind. bind accepts only a view carrying this
 * layout's marker tag and then runs the constructor. The constructor has mapBindings walk the view
 * tree once into a 27-slot array and casts each slot into its final field. No layout variables
 * exist, so the only mutable state is mDirtyFlags: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reports it.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;

public class QunaRequestSuccessLayoutBinding extends ViewDataBinding {
  /**
   * Stays null, so mapBindings resolves no included-layout bindings while walking this tree.
   */
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so IDs
    // start at 1, and the highest index, 26, is why the constructor asks for 27 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header,1);
    sViewsWithIds.put(R.id.backBtn,2);
    sViewsWithIds.put(R.id.title,3);
    sViewsWithIds.put(R.id.captureBtn,4);
    sViewsWithIds.put(R.id.helpBtn,5);
    sViewsWithIds.put(R.id.container,6);
    sViewsWithIds.put(R.id.scrollView,7);
    sViewsWithIds.put(R.id.bg,8);
    sViewsWithIds.put(R.id.barcode,9);
    sViewsWithIds.put(R.id.pic,10);
    sViewsWithIds.put(R.id.loadingLayout,11);
    sViewsWithIds.put(R.id.loading,12);
    sViewsWithIds.put(R.id.reload,13);
    sViewsWithIds.put(R.id.rPrice,14);
    sViewsWithIds.put(R.id.bottom,15);
    sViewsWithIds.put(R.id.tip,16);
    sViewsWithIds.put(R.id.fet,17);
    sViewsWithIds.put(R.id.repertory,18);
    sViewsWithIds.put(R.id.fetDistance,19);
    sViewsWithIds.put(R.id.fetMore,20);
    sViewsWithIds.put(R.id.instructions,21);
    sViewsWithIds.put(R.id.instructions_text,22);
    sViewsWithIds.put(R.id.fetLayout,23);
    sViewsWithIds.put(R.id.num,24);
    sViewsWithIds.put(R.id.fetName,25);
    sViewsWithIds.put(R.id.textView2,26);
  }
  // views
  @NonNull
  public final android.widget.ImageView backBtn;
  @NonNull
  public final android.widget.RelativeLayout barcode;
  @NonNull
  public final com.fendafen.zzss480.widget.imageview.NetImageView bg;
  @NonNull
  public final android.widget.LinearLayout bottom;
  @NonNull
  public final android.widget.ImageView captureBtn;
  @NonNull
  public final android.widget.RelativeLayout container;
  @NonNull
  public final android.widget.TextView fet;
  @NonNull
  public final android.widget.TextView fetDistance;
  @NonNull
  public final android.widget.LinearLayout fetLayout;
  @NonNull
  public final android.widget.TextView fetMore;
  @NonNull
  public final android.widget.TextView fetName;
  @NonNull
  public final android.widget.RelativeLayout header;
  @NonNull
  public final android.widget.ImageView helpBtn;
  @NonNull
  public final android.widget.LinearLayout instructions;
  @NonNull
  public final android.widget.TextView instructionsText;
  @NonNull
  public final android.widget.LinearLayout loading;
  @NonNull
  public final android.widget.RelativeLayout loadingLayout;
  /**
   * Starts at -1L, with every bit set, but the constructor's invalidateAll call narrows it to 0x1L
   * straight away. Any nonzero value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;
  /**
   * The root view taken from slot 0. It is private because callers reach the same view through
   * getRoot().
   */
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  @NonNull
  public final android.widget.TextView num;
  @NonNull
  public final android.widget.ImageView pic;
  @NonNull
  public final android.widget.TextView rPrice;
  @NonNull
  public final android.widget.ImageView reload;
  @NonNull
  public final android.widget.LinearLayout repertory;
  @NonNull
  public final com.fendafen.zzss480.widget.scrollview.MyScrollView scrollView;
  @NonNull
  public final android.widget.TextView textView2;
  @NonNull
  public final android.widget.TextView tip;
  @NonNull
  public final android.widget.TextView title;
  public QunaRequestSuccessLayoutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // mapBindings visits every view under root once. It puts each view whose ID is in
    // sViewsWithIds at that ID's index and the tagged root at index 0. The length must be at least
    // the highest mapped index plus one.
    final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
    // Each cast must match the view class the layout XML declares for that ID. A mismatch throws
    // ClassCastException here, while the binding is being built.
    this.backBtn = (android.widget.ImageView) bindings[2];
    this.barcode = (android.widget.RelativeLayout) bindings[9];
    this.bg = (com.fendafen.zzss480.widget.imageview.NetImageView) bindings[8];
    this.bottom = (android.widget.LinearLayout) bindings[15];
    this.captureBtn = (android.widget.ImageView) bindings[4];
    this.container = (android.widget.RelativeLayout) bindings[6];
    this.fet = (android.widget.TextView) bindings[17];
    this.fetDistance = (android.widget.TextView) bindings[19];
    this.fetLayout = (android.widget.LinearLayout) bindings[23];
    this.fetMore = (android.widget.TextView) bindings[20];
    this.fetName = (android.widget.TextView) bindings[25];
    this.header = (android.widget.RelativeLayout) bindings[1];
    this.helpBtn = (android.widget.ImageView) bindings[5];
    this.instructions = (android.widget.LinearLayout) bindings[21];
    this.instructionsText = (android.widget.TextView) bindings[22];
    this.loading = (android.widget.LinearLayout) bindings[12];
    this.loadingLayout = (android.widget.RelativeLayout) bindings[11];
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout marker tag that bind checked, leaving the root's plain tag free.
    // setRootTag below then records this binding on the root so DataBindingUtil can find it from
    // the view later.
    this.rootLayout.setTag(null);
    this.num = (android.widget.TextView) bindings[24];
    this.pic = (android.widget.ImageView) bindings[10];
    this.rPrice = (android.widget.TextView) bindings[14];
    this.reload = (android.widget.ImageView) bindings[13];
    this.repertory = (android.widget.LinearLayout) bindings[18];
    this.scrollView = (com.fendafen.zzss480.widget.scrollview.MyScrollView) bindings[7];
    this.textView2 = (android.widget.TextView) bindings[26];
    this.tip = (android.widget.TextView) bindings[16];
    this.title = (android.widget.TextView) bindings[3];
    setRootTag(root);
    // Runs last so every field is assigned before a rebind is scheduled.
    invalidateAll();
  }
  /**
   * Sets the flag under this object's lock and requests the rebind outside it, so no lock is held
   * while the request is posted. Bit 0x1 is the only flag this binding uses.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  /**
   * Reads the flags under the same lock the writers use, so a caller on another thread sees the
   * latest value. For example, right after construction the flags are 0x1, so this returns true
   * until executeBindings has run.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Swaps the flags to zero under the lock, and that zeroing is what turns hasPendingBindings
   * false after a rebind. With no variables or expressions, no view is changed here.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  /**
   * Uses the default binding component. With attachToRoot true, the inflated view is added to
   * root, following the usual LayoutInflater rules.
   */
  @NonNull
  public static QunaRequestSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * DataBindingUtil.inflate inflates the layout and picks the binding class from the root's marker
   * tag, which is why the cast to this class holds.
   */
  @NonNull
  public static QunaRequestSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    return (QunaRequestSuccessLayoutBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.quna_request_success_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static QunaRequestSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied to any container.
   * bind then checks the tag and builds the binding.
   */
  @NonNull
  public static QunaRequestSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.quna_request_success_layout, null, false), bindingComponent);
  }
  @NonNull
  public static QunaRequestSuccessLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The equals call is made on the string literal, so a null tag does not throw
   * NullPointerException. It fails the check like any other layout's tag and raises
   * RuntimeException, for example "view tag isn't correct on view:null".
   */
  @NonNull
  public static QunaRequestSuccessLayoutBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/quna_request_success_layout_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new QunaRequestSuccessLayoutBinding(bindingComponent, view);
  }
}
