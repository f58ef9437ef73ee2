/*
 * Gives typed access to an orders-list card: left and right time text, a content layout, an expand
 * section made of a button, text and arrow image, a dotted line and two round buttons. Callers
 * reach it through inflate or bind. The constructor pulls the views from the 11-slot array that
 * mapBindings builds from VIEWS_WITH_IDS, then schedules a first rebind. With no bound variables,
 * the dirty flag is the only state; invalidateAll sets it and executeBindings clears it.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.DottLine;
import com.fendafen.zzss480.widget.button.RoundButton;

public class ViewOrdersList11Binding extends ViewDataBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   @Nullable
   private static final SparseIntArray VIEWS_WITH_IDS;
   @NonNull
   public final ImageView expandArrows;
   @NonNull
   public final RelativeLayout expandBtn;
   @NonNull
   public final LinearLayout expandLayout;
   @NonNull
   public final TextView expandText;
   @NonNull
   public final LinearLayout layout;
   @NonNull
   public final DottLine line;
   @NonNull
   public final RoundButton pay;
   @NonNull
   private final CardView rootView;
   @NonNull
   public final RoundButton see;
   @NonNull
   public final TextView timeLeft;
   @NonNull
   public final TextView timeRight;
   private long dirtyFlags;

   public ViewOrdersList11Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      this.dirtyFlags = -1L;
      // 11 slots: the root at 0 and ten ids. The numbering starts with timeRight at 1 and timeLeft
      // at 2, so bindings[1] is the right time view.
      Object[] bindings = mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS);
      this.expandArrows = (ImageView)bindings[7];
      this.expandBtn = (RelativeLayout)bindings[5];
      this.expandLayout = (LinearLayout)bindings[4];
      this.expandText = (TextView)bindings[6];
      this.layout = (LinearLayout)bindings[3];
      this.line = (DottLine)bindings[8];
      this.rootView = (CardView)bindings[0];
      // This follows mapBindings, which read the tag to place the root in slot 0. With the tag
      // cleared, calling bind again on this view throws.
      this.rootView.setTag(null);
      this.pay = (RoundButton)bindings[10];
      this.see = (RoundButton)bindings[9];
      this.timeLeft = (TextView)bindings[2];
      this.timeRight = (TextView)bindings[1];
      this.setRootTag(root);
      // Leaves the flag at 1 and requests a rebind, so hasPendingBindings is true until the first
      // executeBindings.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With zero observed fields, no change ever reaches this method, so it always reports that
      // nothing was handled.
      return false;
   }

   // The layout has no bound variables, so only the dirty flags are reset.
   @Override
   protected void executeBindings() {
      synchronized(this) {
         long dirtyFlags = this.dirtyFlags;
         // Because the flag is cleared under the monitor, an invalidateAll arriving after this
         // point sets it again and triggers another pass.
         this.dirtyFlags = 0L;
      }
   }

   @NonNull
   public static ViewOrdersList11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewOrdersList11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // When attachToRoot is true, the card is added to root. When it is false, root only supplies
      // layout params, and a null root gives a detached view.
      return (ViewOrdersList11Binding)DataBindingUtil.inflate(inflater, R.layout.view_orders_list_11, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static ViewOrdersList11Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewOrdersList11Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates detached with no parent, then relies on bind to verify the layout tag before
      // constructing.
      return bind(inflater.inflate(R.layout.view_orders_list_11, null, false), bindingComponent);
   }

   @NonNull
   public static ViewOrdersList11Binding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewOrdersList11Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // A tag mismatch, including a null tag, throws with the actual tag in the message.
      if (!"layout/view_orders_list_11_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      } else {
         return new ViewOrdersList11Binding(bindingComponent, view);
      }
   }

   static {
      // Keys are resource ids and values are array slots. Adding a view here requires raising the
      // slot count of 11 passed to mapBindings.
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.timeRight, 1);
      VIEWS_WITH_IDS.put(R.id.timeLeft, 2);
      VIEWS_WITH_IDS.put(R.id.layout, 3);
      VIEWS_WITH_IDS.put(R.id.expandLayout, 4);
      VIEWS_WITH_IDS.put(R.id.expandBtn, 5);
      VIEWS_WITH_IDS.put(R.id.expandText, 6);
      VIEWS_WITH_IDS.put(R.id.expandArrows, 7);
      VIEWS_WITH_IDS.put(R.id.line, 8);
      VIEWS_WITH_IDS.put(R.id.see, 9);
      VIEWS_WITH_IDS.put(R.id.pay, 10);
   }
}
