package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.layout.SatisfiedDegreeLayout;
import com.fendafen.zzss480.widget.layout.ZZSSLable;
import com.fendafen.zzss480.widget.textview.BoldTextView;

/**
 * View references for R.layout.view_page_4_comment_detail_options_item_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewPage4CommentDetailOptionsItemBeanBinding extends ViewDataBinding {
  public final ZZSSLable labelList;

  public final ZZSSLable labelListGray;

  public final RelativeLayout rlLabelList;

  public final SatisfiedDegreeLayout satisfiedView;

  public final BoldTextView tvTitle;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewPage4CommentDetailOptionsItemBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZZSSLable labelList,
      ZZSSLable labelListGray,
      RelativeLayout rlLabelList,
      SatisfiedDegreeLayout satisfiedView,
      BoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelList = labelList;
    this.labelListGray = labelListGray;
    this.rlLabelList = rlLabelList;
    this.satisfiedView = satisfiedView;
    this.tvTitle = tvTitle;
  }
}
