package com.fendafen.zzss480.scanner.view;

import com.a.a.p;
import com.a.a.q;

public final class ViewfinderResultPointCallback
  implements q
{
  private final ViewfinderView view;

  public ViewfinderResultPointCallback(ViewfinderView paramViewfinderView)
  {
    this.view = paramViewfinderView;
  }

  public final void foundPossibleResultPoint(p paramPoint)
  {
    this.view.addPossibleResultPoint(paramPoint);
  }
}
