/*
 * Gives typed access to the dialog_fragment_select_machine layout: a list inside a frame, a close
 * icon, a more-stations row with its label, a tab row, a title bar and a tips text, each a final
 * public field. A subclass constructor sets every field once from the mapped views. The static
 * helpers inflate the layout or bind an existing view for that one layout id, using the default
 * component unless one is passed.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class DialogFragmentSelectMachineBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  public final FrameLayout flList;

  public final ImageView ivClose;

  public final LinearLayout llMoreStations;

  public final LinearLayout llTab;

  public final RelativeLayout rlTitleBar;

  public final BoldTextView tvMore;

  public final TextView tvTips;

  protected DialogFragmentSelectMachineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, FrameLayout flList,
      ImageView ivClose, LinearLayout llMoreStations, LinearLayout llTab,
      RelativeLayout rlTitleBar, BoldTextView tvMore, TextView tvTips) {
    // _localFieldCount sets how many observable slots the parent class reserves for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.flList = flList;
    this.ivClose = ivClose;
    this.llMoreStations = llMoreStations;
    this.llTab = llTab;
    this.rlTitleBar = rlTitleBar;
    this.tvMore = tvMore;
    this.tvTips = tvTips;
  }

  public static DialogFragmentSelectMachineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes on the default component; with attachToRoot true, the tree is added to root, and
    // either way root supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSelectMachineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate path ends here or in the parentless call below, always with the same layout
    // id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_select_machine, root, attachToRoot, component);
  }

  public static DialogFragmentSelectMachineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSelectMachineBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the XML root's layout parameters are not applied, so a caller that adds the
    // view later must supply its own.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_select_machine, null, false, component);
  }

  public static DialogFragmentSelectMachineBinding bind(View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSelectMachineBinding bind(View view,
      Object component) {
    // Narrows the library's binding for a view from this layout to this type.
    return (DialogFragmentSelectMachineBinding)bind(component, view, R.layout.dialog_fragment_select_machine);
  }
}
