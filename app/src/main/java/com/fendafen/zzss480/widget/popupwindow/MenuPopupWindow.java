/*
 * Drop-down filter menu with two text items, anchored below a view. The constructor inflates the
 * layout, wires both items to this window's onClick, then sets size, animation and dismissal.
 * onClick turns the tapped item into a position for the listener registered through
 * setOnMenuClickListener. showAsDropDown stretches the window down to the bottom of the screen on
 * Android 7.0 and later.
 */
package com.fendafen.zzss480.widget.popupwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utils.view_util.DimenUtil;

import v1.ClickTracker;

public class MenuPopupWindow extends PopupWindow implements View.OnClickListener {

    private Context context;

    public MenuPopupWindow(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    @SuppressLint("InflateParams")
    private void initView() {
        View rxiew = LayoutInflater.from(context).inflate(R.layout.pop_post_filter_layout,null);
        TextView tvGoodPost = rxiew.findViewById(R.id.tv_good_post);
        TextView tvHotPost = rxiew.findViewById(R.id.tv_hot_post);

        tvGoodPost.setOnClickListener(this);
        tvHotPost.setOnClickListener(this);
        setContentView(rxiew);

        initWindow();
    }

    private void initWindow() {
        //设置宽度
        setWidth(DimenUtil.Dp2Px(150));
        //设置高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setAnimationStyle(R.style.PopupWindowAnimStyle);

        // Focusable plus outside-touchable, with a background set below, lets a tap outside the
        // window or the back key close it.
        setFocusable(true);
        setOutsideTouchable(true);
        // update() applies the changed settings to the window if it is already showing.
        update();
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);

        //设置背景颜色
        setBackgroundDrawable(dw);
    }
    /**
     * 根据尺寸生成测量规格
     *
     * @param measureSpec 弹窗尺寸
     * @return 测量规格
     */
    public int makeDropDownMeasureSpec(int measureSpec) {
        // WRAP_CONTENT gives an UNSPECIFIED spec, so the content picks its own size. Any other
        // value gives an EXACTLY spec of that size, so 300 becomes EXACTLY 300.
        int mode;
        if (measureSpec == LinearLayout.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        measureSpec = View.MeasureSpec.getSize(measureSpec);
        return View.MeasureSpec.makeMeasureSpec(measureSpec, mode);
    }

    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        // Maps the tapped item to a position: good post is 0 and hot post is 1. The listener is
        // called without a null check, so setOnMenuClickListener must run before either item can
        // be tapped.
        switch (v.getId()) {
            case R.id.tv_good_post:
                onMenuClickListener.onMenuClick(0);
                break;
            case R.id.tv_hot_post:
                onMenuClickListener.onMenuClick(1);
                break;
            default:
        }
    }

    public interface OnMenuClickListener{
        void onMenuClick(int position);
    }

    private OnMenuClickListener onMenuClickListener;

    public void setOnMenuClickListener(OnMenuClickListener listener){
        onMenuClickListener = listener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        //7.0 以上，点击 view，占满一行的位置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // For example, a 1920px-tall display with the anchor's visible bottom at 400 gives a
            // height of 1520, which fills the space under the anchor.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom  /*屏幕高度 - view 的底部位置 得到 View的可用高度*/;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }
}
