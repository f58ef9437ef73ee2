/*
 * A BottomSheetDialog that sets one fixed layout resource as its content when it is created, and
 * pushes the sheet to fully expanded every time it starts instead of the default collapsed peek.
 * The constructors differ in theme and cancel handling; each records the layout id and a second
 * context for getDialogView. Subclasses can find their views with findViewById once super.onCreate
 * has returned.
 */
package com.fendafen.zzss480.widget.dialog.bottomsheet;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fendafen.zzss480.R;

public class BaseBottomSheetDialog extends BottomSheetDialog {
    /**
     * Context used only by getDialogView; three constructors take it apart from the dialog's own
     * context, while the two-argument one uses the same context for both.
     */
    Context mContext;
    private final int layoutId;
    public BaseBottomSheetDialog(@NonNull Context context, Context mContext, int layoutId) {
        super(context);
        this.mContext = mContext;
        this.layoutId = layoutId;
    }

    public BaseBottomSheetDialog(@NonNull Context context, int themeResId, Context mContext, int layoutId) {
        super(context, themeResId);
        this.mContext = mContext;
        this.layoutId = layoutId;
    }

    public BaseBottomSheetDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener, Context mContext, int layoutId) {
        super(context, cancelable, cancelListener);
        this.mContext = mContext;
        this.layoutId = layoutId;
    }

    public View getDialogView() {
        // Inflates a fresh, unattached copy of the layout on every call; its views are not the
        // ones shown by the dialog, which come from setContentView in onCreate.
        return View.inflate(mContext, layoutId, null);
    }

    public BaseBottomSheetDialog(Context context, int layoutId) {
        // Falls back to the Design library's light bottom-sheet theme when no theme is passed.
        super(context, R.style.Theme_Design_Light_BottomSheetDialog);
        this.layoutId = layoutId;
        this.mContext = context;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every show, so a dialog shown again is expanded again rather than
        // reopening at the collapsed height.
        BottomSheetBehavior<FrameLayout> behavior = this.getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
