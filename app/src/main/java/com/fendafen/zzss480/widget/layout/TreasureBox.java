/*
 * A pop-up gift box: it shakes, lifts its lid to reveal an award image and text, and then either
 * shrinks back or grows and fades out. Callers must run initView and setInitData first, because
 * the animation methods use the child views and external views those two calls assign.
 * shadeAnimHide starts a chain in which each step is launched from the previous animator's end
 * callback: onClickAnim, onclickAnims, MoveComplete, then CoverDisappearAnim. Closing runs
 * closeButtonAnim into colseAnims, which reports through closeBtnAnimOverListener. Claiming runs
 * disappearAnim, which passes type to animVanishListener. treasureBoxReset puts the view back into
 * the state onclickAnims starts from.
 */
package com.fendafen.zzss480.widget.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.widget.imageview.NetImageView;

import v1.ClickTracker;

/**
 * The constructors only call super and never inflate anything, so every child field stays null
 * until initView is called.
 */
public class TreasureBox extends RelativeLayout {

    /**
     * These child fields are assigned from the inflated layout in initView and are shared by all
     * animation methods.
     */
    private ImageView giftbox_light, tb_close, tb_lid;
    private LinearLayout get_award_layout, award_layout;
    private TextView award_info;
    private ImageView award_button;
    private NetImageView award_image;
    private  RelativeLayout giftbox;
    /**
     * Both start empty and are read only in CoverDisappearAnim, so their setters must be called
     * before the lid opens for the award to show.
     */
    private String awardimg_url = "", award_context = "";
    private OnCloseButtonListener closelistener;
    private OnCloseBtnAnimOverListener closeBtnAnimOverListener;
    private OnGetAwardCompleteListener completeListener;
    private OnGetAwardCompleteAnimVanishListener animVanishListener;
    /**
     * These views are not children of this layout; setInitData supplies them, and the show, hide,
     * close and vanish animations fade them.
     */
    private View btnTreasureBox, translucence;
    /**
     * The box never reads this value itself; disappearAnim hands it unchanged to
     * OnGetAwardCompleteAnimVanishListener.complete.
     */
    private int type = 0;//宝箱类型，默认0
    public View tab_translucence;//底部tab栏背景色
    public TreasureBox(Context context) {
        super(context);
    }

    public TreasureBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //摇摆动画
    public void MoveComplete() {
        // Nine keyframes give eight even slices of the 1000 ms set, each about 125 ms, so the box
        // swings to 15 degrees each way twice and ends upright.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimatorT = ObjectAnimator.ofFloat(TreasureBox.this, "rotation",
                0, -15, 0, 15, 0, -15, 0, 15, 0);
        objectAnimatorT.setRepeatCount(0);
        objectAnimatorT.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setDuration(1000);
        animatorSet.play(objectAnimatorT);
        animatorSet.start();
        // The listener is attached after start(), and it still fires because the set ends on a
        // later frame, after the full second.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Opening the lid is the next link of the chain that began in shadeAnimHide.
                CoverDisappearAnim();
            }
        });
    }

    //播放开宝箱，宝箱消失，宝箱内容动画
    public void CoverDisappearAnim() {
        //箱盖上移消失
        giftbox.setVisibility(VISIBLE);
        giftbox_light.setVisibility(VISIBLE);
        giftbox_light.setAlpha(0);
        award_layout.setVisibility(VISIBLE);
        award_layout.setAlpha(0);
        tb_close.setVisibility(VISIBLE);
        tb_close.setAlpha(0);
        get_award_layout.setVisibility(VISIBLE);
        get_award_layout.setAlpha(0);
        award_image.setUrl(awardimg_url);
        award_info.setText(award_context);
        // Both buttons stay unclickable until the lid set ends, about 1150 ms later (150 ms delay
        // plus 1000 ms), which blocks close or claim in the middle of the reveal.
        tb_close.setClickable(false);
        award_button.setClickable(false);
        // Each of the four panel fades waits 250 ms and then runs 750 ms, so all are fully shown
        // at about 1000 ms, before the lid has finished.
        ObjectAnimator objectAnimatora = ObjectAnimator.ofFloat(award_layout, "alpha", 0, 1);
        objectAnimatora.setDuration(750);
        objectAnimatora.setStartDelay(250);
        objectAnimatora.start();
        ObjectAnimator objectAnimatorb = ObjectAnimator.ofFloat(tb_close, "alpha", 0, 1);
        objectAnimatorb.setDuration(750);
        objectAnimatorb.setStartDelay(250);
        objectAnimatorb.start();
        ObjectAnimator objectAnimatorc = ObjectAnimator.ofFloat(get_award_layout, "alpha", 0, 1);
        objectAnimatorc.setDuration(750);
        objectAnimatorc.setStartDelay(250);
        objectAnimatorc.start();
        ObjectAnimator objectAnimatord = ObjectAnimator.ofFloat(giftbox_light, "alpha", 0, 1);
        objectAnimatord.setDuration(750);
        objectAnimatord.setStartDelay(250);
        objectAnimatord.start();
        AnimatorSet animatorSet = new AnimatorSet();
        // The lid moves 750 px up from its rest position while it fades from 1 to 0 over the same
        // second.
        ObjectAnimator objectAnimatorx = ObjectAnimator.ofFloat(tb_lid, "translationY", -750);
        ObjectAnimator objectAnimatora2 = ObjectAnimator.ofFloat(tb_lid, "alpha", 1, 0);
        animatorSet.setTarget(tb_lid);
        animatorSet.setDuration(1000);
        animatorSet.setStartDelay(150);
        animatorSet.play(objectAnimatorx).with(objectAnimatora2);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                tb_close.setClickable(true);
                award_button.setClickable(true);
            }
        });

    }

    //关闭宝箱内容动画
    public void closeButtonAnim() {
        // Clicks are blocked again so the close sequence cannot be started twice or mixed with a
        // claim.
        tb_close.setClickable(false);
        award_button.setClickable(false);
        //关闭动画执行
        ObjectAnimator objectAnimatorA = ObjectAnimator.ofFloat(award_layout, "alpha", 1, 0).setDuration(750);
        objectAnimatorA.start();
        ObjectAnimator objectAnimatorB = ObjectAnimator.ofFloat(tb_close, "alpha", 1, 0).setDuration(750);
        objectAnimatorB.start();
        ObjectAnimator objectAnimatorC = ObjectAnimator.ofFloat(get_award_layout, "alpha", 1, 0).setDuration(750);
        objectAnimatorC.start();
        ObjectAnimator objectAimatorD = ObjectAnimator.ofFloat(giftbox_light, "alpha", 1, 0).setDuration(750);
        objectAimatorD.start();
        // The lid returns to translationY 50 and fades back in, which is the same rest state
        // treasureBoxReset sets, undoing the -750 lift.
        ObjectAnimator objectAnimatorx = ObjectAnimator.ofFloat(tb_lid, "translationY",50);
        ObjectAnimator objectAnimatora2 = ObjectAnimator.ofFloat(tb_lid, "alpha", 0, 1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(750);
        animatorSet.setTarget(tb_lid);
        animatorSet.play(objectAnimatorx).with(objectAnimatora2);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The shrink starts only after the lid is back, so the box closes with its lid on.
                colseAnims();
            }
        });
    }

    //设置开宝箱动画结束后回调方法
    public void setOnGetAwardCompleteAnimVanishListener(
            OnGetAwardCompleteAnimVanishListener animVanishListener) {
        this.animVanishListener = animVanishListener;
    }

    //开宝箱动画结束后回调
    public interface OnGetAwardCompleteAnimVanishListener {
        void complete(int typeb);
    }

    //设置关闭按钮动画执行完成后回调方法
    public void setOnCloseBtnAnimOverListener(OnCloseBtnAnimOverListener closeBtnAnimOverListener) {
        this.closeBtnAnimOverListener = closeBtnAnimOverListener;
    }

    //关闭按钮动画执行完成后回调
    public interface OnCloseBtnAnimOverListener {
        void close();
    }

    //设置关闭按钮点击回调方法
    public void setOnCloseButtonListener(OnCloseButtonListener closelistener) {
        this.closelistener = closelistener;
    }

    //关闭按钮点击回调
    public interface OnCloseButtonListener {
        void onclick();
    }

    //设置点击领取奖励按钮回调方法
    public void setOnGetAwardCompleteListener(OnGetAwardCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    //点击领取奖励回调
    public interface OnGetAwardCompleteListener {
        void onclick();
    }

    //关闭动画
    public void colseAnims() {
        //打开动画执行后一系列初始化动画
        giftbox.setVisibility(VISIBLE);
        giftbox_light.setVisibility(GONE);
        award_layout.setVisibility(GONE);
        tb_close.setVisibility(GONE);
        get_award_layout.setVisibility(GONE);
        //居中关闭操作
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimatorh = ObjectAnimator.ofFloat(TreasureBox.this, "scaleY", 0.1f);
        ObjectAnimator objectAnimatorw = ObjectAnimator.ofFloat(TreasureBox.this, "scaleX", 0.1f);
        // These values aim the shrinking box at the screen centre. For example, with
        // S.Hardware.screenWidth 1080 and getLeft() 100, X = 540 - 100 - 150 = 290. With
        // screenHeight 1920 and getBottom() 1200, Y = 960 - 1200 = -240.
        ObjectAnimator objectAnimatorx = ObjectAnimator.ofFloat(TreasureBox.this, "translationX", (S.Hardware.screenWidth / 2) - getLeft()-150);
        ObjectAnimator objectAnimatory = ObjectAnimator.ofFloat(TreasureBox.this, "translationY", (S.Hardware.screenHeight / 2) - getBottom());
        ObjectAnimator objectAnimatora = ObjectAnimator.ofFloat(TreasureBox.this, "alpha", 1, 0);
        animatorSet.setDuration(750);
        animatorSet.play(objectAnimatorw).with(objectAnimatorh).with(objectAnimatorx).with(objectAnimatory).with(objectAnimatora);
        animatorSet.start();
        //遮罩背景消失
        ObjectAnimator objectAnimatora2 = ObjectAnimator.ofFloat(translucence, "alpha", 1, 0);
        objectAnimatora2.setDuration(750);
        objectAnimatora2.start();
        //主页下方tab栏遮罩背景消失
        ObjectAnimator objectAnimatora3 = ObjectAnimator.ofFloat(tab_translucence, "alpha", 1, 0);
        objectAnimatora3.setDuration(750);
        objectAnimatora3.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The callback fires only once the shrink and fade of this view end, and only if a
                // listener was set.
                if (closeBtnAnimOverListener!=null){
                    closeBtnAnimOverListener.close();
                }
            }
        });
    }

    //开宝箱后放大消失动画
    public void disappearAnim() {
        // Blocking the award button stops repeat claims while the box grows from scale 1 to 1.5
        // and fades out.
        award_button.setClickable(false);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimatorh = ObjectAnimator.ofFloat(TreasureBox.this, "scaleY", 1, 1.5f);
        objectAnimatorh.setRepeatCount(0);
        ObjectAnimator objectAnimatorw = ObjectAnimator.ofFloat(TreasureBox.this, "scaleX", 1, 1.5f);
        objectAnimatorw.setRepeatCount(0);
        ObjectAnimator objectAnimatora = ObjectAnimator.ofFloat(TreasureBox.this, "alpha", 1, 0);
        objectAnimatora.setRepeatCount(0);
        animatorSet.setDuration(750);
        animatorSet.play(objectAnimatorw).with(objectAnimatorh).with(objectAnimatora);
        animatorSet.start();
        //遮罩背景消失
        ObjectAnimator objectAnimatora2 = ObjectAnimator.ofFloat(translucence, "alpha", 1, 0);
        objectAnimatora2.setDuration(750);
        objectAnimatora2.start();
        objectAnimatora2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Once faded, the mask is set to GONE so it stops covering the screen; the tab
                // mask below is handled the same way.
                translucence.setVisibility(View.GONE);
            }
        });
        //主页下方tab栏遮罩背景消失
        ObjectAnimator objectAnimatora3 = ObjectAnimator.ofFloat(tab_translucence, "alpha", 1, 0);
        objectAnimatora3.setDuration(750);
        objectAnimatora3.start();
        objectAnimatora3.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                tab_translucence.setVisibility(View.GONE);
            }
        });
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // When the box has vanished, the entry button is hidden, the award button is
                // re-enabled for the next run, and type is reported.
                btnTreasureBox.setVisibility(View.GONE);
                award_button.setClickable(true);
                if (animVanishListener!=null){
                    animVanishListener.complete(type);
                }
            }
        });
    }


    //加载布局
    public void initView(Context context) {
        // With attachToRoot true, the inflated children become children of this layout, which is
        // why findViewById on this works below.
        LayoutInflater.from(context).inflate(R.layout.activity_treasure_box, this, true);
        giftbox_light = (ImageView) findViewById(R.id.giftbox_light);
        tb_close = (ImageView) findViewById(R.id.tb_close);
        tb_lid = (ImageView) findViewById(R.id.tb_lid);
        get_award_layout = (LinearLayout) findViewById(R.id.get_award_layout);
        award_layout = (LinearLayout) findViewById(R.id.award_layout);
        award_info = (TextView) findViewById(R.id.award_info);
        award_button = (ImageView) findViewById(R.id.award_button);
        award_image = (NetImageView) findViewById(R.id.award_image);
        giftbox = (RelativeLayout) findViewById(R.id.giftbox);

        // Each click is passed to ClickTracker.trackClick and then forwarded to the close listener
        // if one is set; the award button below works the same way.
        tb_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                if (closelistener!=null){
                    closelistener.onclick();
                }
            }
        });
        award_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                if (completeListener!=null){
                    completeListener.onclick();
                }
            }
        });
    }

    //宝箱显示动画
    public void shadeAnimShow() {
        // This brings the entry button back in and re-enables it after 750 ms; it does not animate
        // the box itself.
        btnTreasureBox.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(btnTreasureBox, "alpha", 0f, 1).setDuration(750);
        objectAnimator1.start();
        ObjectAnimator objectAnimator5 = ObjectAnimator.ofFloat(btnTreasureBox, "alpha", 0f, 1).setDuration(250);
        objectAnimator5.start();
        translucence.setVisibility(View.GONE);
        tab_translucence.setVisibility(View.GONE);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(translucence, "alpha", 1f, 0).setDuration(750);
        objectAnimator2.start();
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(tab_translucence, "alpha", 1f, 0).setDuration(750);
        objectAnimator3.start();
        objectAnimator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                btnTreasureBox.setClickable(true);
                translucence.setVisibility(View.GONE);
                tab_translucence.setVisibility(View.GONE);
            }
        });
    }

    //宝箱隐藏动画
    public void shadeAnimHide() {

        // The entry button fades out over 250 ms while both masks are shown and fade in over the
        // same time.
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(btnTreasureBox, "alpha", 1f, 0).setDuration(250);
        objectAnimator1.start();
        translucence.setVisibility(View.VISIBLE);
        tab_translucence.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(translucence, "alpha", 0f, 1).setDuration(250);
        objectAnimator2.start();
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(tab_translucence, "alpha", 0f, 1).setDuration(250);
        objectAnimator3.start();
        // The button is disabled at once so a second tap cannot start the chain again while it
        // fades.
        btnTreasureBox.setClickable(false);
        objectAnimator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                btnTreasureBox.setVisibility(View.GONE);
                translucence.setVisibility(View.VISIBLE);
                tab_translucence.setVisibility(View.VISIBLE);
                // This view is made visible only after the button is gone, and the opening chain
                // starts from here.
                setVisibility(View.VISIBLE);
                onClickAnim();
            }
        });
    }

    //点击动画
    public void onClickAnim() {
        // This 1 ms set snaps scale to 1 and rotation to 0, clearing any scale left from an
        // earlier run, such as 1.5 after disappearAnim, before the entrance animation starts.
        setClickable(false);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(TreasureBox.this, "scaleX", 1f);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(TreasureBox.this, "scaleY", 1f);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(TreasureBox.this, "rotation", 0f);
        animatorSet.setDuration(1);
        animatorSet.play(objectAnimator1).with(objectAnimator2).with(objectAnimator3);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                onclickAnims();
            }
        });
    }

    //初始动画效果
    public void onclickAnims() {

        AnimatorSet animatorSet = new AnimatorSet();
        // This centres the box horizontally. For example, with screenWidth 1080, width 600 and
        // left 0, X = (1080 - 600) / 2 - 0 = 240. Y moves it down by screenHeight / 2.3, which is
        // about 835 px on a 1920 px screen.
        ObjectAnimator objectAnimatorx = ObjectAnimator.ofFloat(TreasureBox.this, "translationX", (S.Hardware.screenWidth - TreasureBox.this.getWidth()) / 2 - TreasureBox.this.getLeft());
        ObjectAnimator objectAnimatory = ObjectAnimator.ofFloat(TreasureBox.this, "translationY", S.Hardware.screenHeight / 2.3f);
        // The box grows from 0.1 to 1 and fades from 0 to 1, the same start values
        // treasureBoxReset leaves.
        ObjectAnimator objectAnimatorh = ObjectAnimator.ofFloat(TreasureBox.this, "scaleY", 0.1f, 1);
        ObjectAnimator objectAnimatorw = ObjectAnimator.ofFloat(TreasureBox.this, "scaleX", 0.1f, 1);
        ObjectAnimator objectAnimatora = ObjectAnimator.ofFloat(TreasureBox.this, "alpha", 0f, 1);
        animatorSet.play(objectAnimatorx).with(objectAnimatory).with(objectAnimatorh).with(objectAnimatorw).with(objectAnimatora);
        animatorSet.setDuration(750);
        animatorSet.setTarget(TreasureBox.this);
        animatorSet.start();
        TreasureBox.this.setClickable(false);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The shake is the next link in the chain and leads into the lid opening.
                MoveComplete();
            }

        });
    }

    /**
     * 设置宝箱图片
     *
     * @param awardimg_url
     */
    public void setAwardImaUrl(String awardimg_url) {
        this.awardimg_url = awardimg_url;
    }

    /**
     * 设置宝箱提示文字
     *
     * @param award_context
     */
    public void setAwardText(String award_context) {
        this.award_context = award_context;
    }

    /**
     * 初始化宝箱数据
     *
     * @param btnTreasureBox 宝箱按钮控件
     * @param translucence   遮罩背景控件
     * @param tab            底部tab栏背景色
     */
    public void setInitData(View btnTreasureBox, View translucence, View tab) {
        // The references are only stored; the show, hide, close, vanish and reset methods all use
        // them, so this must be called before any of those.
        this.btnTreasureBox = btnTreasureBox;
        this.translucence = translucence;
        this.tab_translucence = tab;
    }

    /**
     * 设置宝箱类型
     *
     * @param type
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 还原宝箱初始态
     */
    public void treasureBoxReset() {
        // Any exception raised here, such as a NullPointerException when setInitData or initView
        // has not run, is caught and ignored, and the rest of the reset is skipped.
        try {
            // The tab mask is hidden only when the main mask is visible; its own visibility is not
            // checked.
            if (translucence.getVisibility() == VISIBLE) {
                translucence.setVisibility(View.GONE);
                tab_translucence.setVisibility(View.GONE);
            }
            // The view is reset only when it is visible; a box that is already hidden is left as
            // it is.
            if (getVisibility() == VISIBLE) {
                setVisibility(View.GONE);
                award_layout.setVisibility(View.GONE);
                giftbox_light.setVisibility(GONE);
                get_award_layout.setVisibility(GONE);
                tb_lid.setVisibility(VISIBLE);
                tb_lid.setAlpha(1f);
                tb_close.setVisibility(View.GONE);
                // Scale 0.1 and alpha 0 match the start values of onclickAnims, so the next
                // entrance begins from the same point.
                setScaleY(0.1f);
                setScaleX(0.1f);
                setAlpha(0f);


                // These run with ObjectAnimator's default duration and bring the lid back to alpha
                // 1 at translationY 50, the same rest state closeButtonAnim restores.
                ObjectAnimator objectAnimatora2 = ObjectAnimator.ofFloat(tb_lid, "alpha", 1);
                objectAnimatora2.start();
                ObjectAnimator objectAnimatorx = ObjectAnimator.ofFloat(tb_lid, "translationY",50);
                objectAnimatorx.start();
            }
        }catch (Exception e){

        }
    }
}
