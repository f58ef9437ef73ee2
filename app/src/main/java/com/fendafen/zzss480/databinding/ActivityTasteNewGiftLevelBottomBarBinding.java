package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.activity_taste_new_gift_level_bottom_bar.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ActivityTasteNewGiftLevelBottomBarBinding extends ViewDataBinding {
  /**
   * Parameters follow field name order, not layout order.
   */
  protected ActivityTasteNewGiftLevelBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
