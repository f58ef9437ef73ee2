/*
 * Adapts ZXing's ResultPointCallback to the viewfinder. Each candidate point the decoder reports
 * is forwarded to ViewfinderView, which draws it on its next frame.
 */
package com.fendafen.zzss480.scanner.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public final class ViewfinderResultPointCallback
  implements ResultPointCallback
{
  private final ViewfinderView view;

  public ViewfinderResultPointCallback(ViewfinderView paramViewfinderView)
  {
    this.view = paramViewfinderView;
  }

  public final void foundPossibleResultPoint(ResultPoint paramPoint)
  {
    this.view.addPossibleResultPoint(paramPoint);
  }
}
