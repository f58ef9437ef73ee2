/*
 * Contract for views that accept an empty view through a public setter and an internal setter.
 */
package com.fendafen.zzss480.widget;

import android.view.View;

public interface EmptyViewMethodAccessor
{
  public abstract void setEmptyView(View paramView);

  public abstract void setEmptyViewInternal(View paramView);
}
