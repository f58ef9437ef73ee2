/*
 * Shows a treasure-box reward popup: a RelativeLayout that inflates its own layout and runs a
 * chain of property animations on itself, its children and several views outside it. The usual
 * sequence is initView, then setInitData with the outside views, then optional setAwardImaUrl,
 * setAwardText and setType, then initAnim for a looping idle wobble. shadeAnimHide fades the
 * outside images and starts onClickAnim, which then passes to onclickAnims, MoveComplete and
 * CoverDisappearAnim, each step started from the previous step's onAnimationEnd. From the revealed
 * state, closeButtonAnim followed by colseAnims shrinks the box away, while disappearAnim grows
 * and fades it and reports type; treasureBoxReset puts views back in their closed state.
 */
package com.fendafen.zzss480.view;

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

public class TreasureBox extends RelativeLayout {

    /**
     * Loaded with awardimg_url only when CoverDisappearAnim runs, so a later URL change has no
     * effect until the next reveal.
     */
    private NetImageView award_image;

    /**
     * Called at the end of disappearAnim with the type value stored at that moment.
     */
    public interface OnGetAwardCompleteAnimVanishListener {
        void complete(int type);
    }

    /**
     * Stays null until set; every call site checks for null, so an unset listener simply skips the
     * callback.
     */
    private OnGetAwardCompleteAnimVanishListener animVanishListener;

    public void setOnGetAwardCompleteAnimVanishListener(
            OnGetAwardCompleteAnimVanishListener animVanishListener) {
        this.animVanishListener = animVanishListener;
    }

    /**
     * Fired straight from a tb_close tap; the class itself starts no animation on that tap, so the
     * caller decides whether to run closeButtonAnim.
     */
    public interface OnCloseButtonListener {
        void onclick();
    }

    private OnCloseButtonListener closelistener;

    public void setOnCloseButtonListener(OnCloseButtonListener closelistener) {
        this.closelistener = closelistener;
    }

    /**
     * Fired straight from an award_button tap; as with the close button, any follow-up animation
     * such as disappearAnim is left to the caller.
     */
    public interface OnGetAwardCompleteListener {
        void onclick();
    }

    private OnGetAwardCompleteListener completeListener;

    public void setOnGetAwardCompleteListener(
            OnGetAwardCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    /**
     * All child views below are assigned in initView; any animation method called before it
     * dereferences null and throws NullPointerException.
     */
    private LinearLayout award_layout, get_award_layout;
    private TextView award_info;
    private ImageView tb_close, award_button, tb_lid;
    private RelativeLayout giftbox;
    private ImageView giftbox_light;
    /**
     * These come from setInitData and live outside this layout; shadeAnimHide, shadeAnimShow,
     * disappearAnim and treasureBoxReset dereference them, so setInitData must run before those
     * methods.
     */
    private ImageView treasureboximage, treasureBoxImg, treasureBoxImg_;
    private View translucence;
    /**
     * Handled exactly like translucence in every animation, faded and hidden alongside it.
     */
    public View tab_translucence;
    /**
     * Kept so the infinitely repeating idle set can be cancelled; left running, it would keep
     * writing scale and rotation while the opening animations target the same properties.
     */
    private AnimatorSet idleAnimSet;

    /**
     * Both default to empty and are read only in CoverDisappearAnim, so they must be set before
     * the reveal starts.
     */
    private String awardimg_url = "";
    private String award_context = "";
    /**
     * Passed unchanged to OnGetAwardCompleteAnimVanishListener.complete; 0 when setType was never
     * called.
     */
    private int type = 0; // 用于标识是什么奖励型动画

    /**
     * Neither constructor inflates anything; initView has to be called before the view is used.
     */
    public TreasureBox(Context context) {
        super(context);
    }

    public TreasureBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called when the shrink-and-move set in colseAnims ends, after the whole close sequence.
     */
    public interface OnCloseBtnAnimOverListener {
        void close();
    }

    private OnCloseBtnAnimOverListener closeBtnAnimOverListener;

    public void setOnCloseBtnAnimOverListener(OnCloseBtnAnimOverListener listener) {
        closeBtnAnimOverListener = listener;
    }

    /**
     * attachToRoot is true, so the inflated children become children of this RelativeLayout and
     * findViewById on this view finds them.
     */
    public void initView(final Context context) {
        LayoutInflater.from(context).inflate(
                R.layout.activity_treasure_box,
                this,
                true);
        giftbox_light = (ImageView) findViewById(R.id.giftbox_light);
        tb_close = (ImageView) findViewById(R.id.tb_close);
        tb_lid = (ImageView) findViewById(R.id.tb_lid);
        get_award_layout = (LinearLayout) findViewById(R.id.get_award_layout);
        award_layout = (LinearLayout) findViewById(R.id.award_layout);
        award_info = (TextView) findViewById(R.id.award_info);
        award_button = (ImageView) findViewById(R.id.award_button);
        award_image = (NetImageView) findViewById(R.id.award_image);
        giftbox = (RelativeLayout) findViewById(R.id.giftbox);

        tb_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closelistener != null) {
                    closelistener.onclick();
                }
            }
        });

        award_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (completeListener != null) {
                    completeListener.onclick();
                }
            }
        });

    }

    public void setInitData(ImageView treasureboximage, View translucence,
                            ImageView treasureBoxImg, ImageView treasureBoxImg_,
                            View tab_translucence) {
        this.treasureboximage = treasureboximage;
        this.translucence = translucence;
        this.treasureBoxImg = treasureBoxImg;
        this.treasureBoxImg_ = treasureBoxImg_;
        this.tab_translucence = tab_translucence;
    }

    /**
     * Starts the idle state: the whole box takes taps while the inner buttons stay disabled, so
     * only a tap on the box counts before opening. Keyframes pulse scale between 0.09 and 0.1 and
     * swing rotation to -15 and +15 degrees; the 750 ms set duration applies to each child, and
     * because each repeats infinitely the set never ends on its own. Any earlier idle set is
     * cancelled first so repeated calls do not stack.
     */
    public void initAnim() {
        setClickable(true);
        tb_close.setClickable(false);
        award_button.setClickable(false);
        if (idleAnimSet != null) {
            idleAnimSet.cancel();
        }
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "scaleX",
                new float[]{0.09f, 0.1f, 0.09f, 0.1f, 0.09f});
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(this, "scaleY",
                new float[]{0.09f, 0.1f, 0.09f, 0.1f, 0.09f});
        animator2.setRepeatCount(ObjectAnimator.INFINITE);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(this, "rotation",
                new float[]{0f, -15f, 0f, 15f, 0f});
        animator4.setRepeatCount(ObjectAnimator.INFINITE);
        set.setDuration(750);
        set.play(animator).with(animator2).with(animator4);
        set.start();
        idleAnimSet = set;

    }

    /**
     * Cancels the idle loop and clears the field so initAnim starts fresh later. Each single-value
     * ofFloat animates from the current value, so this 1 ms set snaps scale to 1 and rotation to
     * 0, erasing the idle transforms before onclickAnims runs from its end callback.
     */
    public void onClickAnim() {
        setClickable(false);
        if (idleAnimSet != null) {
            idleAnimSet.cancel();
            idleAnimSet = null;
        }
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "scaleX",
                new float[]{1f});
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(this, "scaleY",
                new float[]{1f});
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(this, "rotation",
                new float[]{0f});
        set.setDuration(1);
        set.play(animator).with(animator2).with(animator4);
        set.start();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                onclickAnims();
            }
        });
    }

    /**
     * Fly-in step, 750 ms: scale 0.1 to 1 and alpha 0 to 1 together with a move. For example, with
     * S.Hardware.screenWidth 1080, a width of 600 and a left of 100, translationX becomes (1080 -
     * 600) / 2 - 100 = 140, which centres the box horizontally. translationY is
     * S.Hardware.screenHeight / 2.3; for 1920 that gives about 834.8.
     */
    public void onclickAnims() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX",
                new float[]{(S.Hardware.screenWidth - getWidth()) / 2
                        - getLeft()});
        ObjectAnimator animator2 = ObjectAnimator
                .ofFloat(this, "translationY",
                        new float[]{(S.Hardware.screenHeight / 2.3f)});
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(this, "scaleY",
                new float[]{0.1f, 1f});
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(this, "scaleX",
                new float[]{0.1f, 1f});
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(this, "alpha",
                new float[]{0f, 1f});
        set.play(animator).with(animator2).with(animator4).with(animator3)
                .with(animator5);
        set.setDuration(750);
        set.setTarget(this);
        set.start();
        // Keeps the box inert while it moves, so a second tap cannot restart the chain partway
        // through.
        this.setClickable(false);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                MoveComplete();
            }
        });
    }

    /**
     * Shake step: the nine keyframes make two full left-right swings of ±15 degrees in 1000 ms,
     * about 125 ms per segment, and the accelerate-decelerate curve spans the whole sweep rather
     * than each swing.
     */
    public void MoveComplete() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(this, "rotation",
                new float[]{0f, -15f, 0f, 15f, 0f, -15f, 0f, 15f, 0f});
        animator5.setRepeatCount(0);
        animator5.setInterpolator(new AccelerateDecelerateInterpolator());
        set.setDuration(1000);
        set.play(animator5);
        set.start();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                CoverDisappearAnim();
            }
        });
    }

    /**
     * Reveal step. Each reward view is made VISIBLE with alpha 0 first, so the fade-ins start from
     * transparent instead of flashing at full opacity. The four fades end at 250 + 750 = 1000 ms,
     * while the lid animation ends at 150 + 1000 = 1150 ms; the buttons are re-enabled only at
     * that later point.
     */
    public void CoverDisappearAnim() {
        giftbox.setVisibility(View.VISIBLE);
        giftbox_light.setVisibility(View.VISIBLE);
        giftbox_light.setAlpha(0);
        award_layout.setVisibility(View.VISIBLE);
        award_layout.setAlpha(0);
        tb_close.setVisibility(View.VISIBLE);
        tb_close.setAlpha(0);
        get_award_layout.setVisibility(View.VISIBLE);
        get_award_layout.setAlpha(0);
        award_image.setUrl(awardimg_url);
        award_info.setText(award_context);
        // Disabled again here because this step can be reached without initAnim having disabled
        // them.
        tb_close.setClickable(false);
        award_button.setClickable(false);

        ObjectAnimator animator3 = ObjectAnimator.ofFloat(award_layout, "alpha",
                new float[]{0f, 1f});
        animator3.setDuration(750);
        animator3.setStartDelay(250);
        animator3.start();
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(tb_close, "alpha",
                new float[]{0f, 1f});
        animator4.setDuration(750);
        animator4.setStartDelay(250);
        animator4.start();
        ObjectAnimator animator6 = ObjectAnimator.ofFloat(get_award_layout,
                "alpha", new float[]{0f, 1f});
        animator6.setDuration(750);
        animator6.setStartDelay(250);
        animator6.start();
        ObjectAnimator animator7 = ObjectAnimator.ofFloat(giftbox_light,
                "alpha", new float[]{0f, 1f});
        animator7.setDuration(750);
        animator7.setStartDelay(250);
        animator7.start();

        // The lid rises 750 px from its current translation while fading out, uncovering the
        // reward underneath.
        AnimatorSet set2 = new AnimatorSet();
        ObjectAnimator animator8 = ObjectAnimator.ofFloat(tb_lid,
                "translationY", new float[]{-750f});
        ObjectAnimator animator9 = ObjectAnimator.ofFloat(tb_lid, "alpha",
                new float[]{1f, 0f});
        set2.setTarget(tb_lid);
        set2.setDuration(1000);
        set2.setStartDelay(150);
        set2.play(animator8).with(animator9);
        set2.start();
        set2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Taps are accepted only once the lid is gone, so the reward cannot be claimed or
                // closed mid-reveal.
                tb_close.setClickable(true);
                award_button.setClickable(true);
            }
        });

    }

    /**
     * Reverse of the reveal: the buttons are locked, the four reward views fade out with no delay,
     * and in parallel the lid returns to translationY 50 (the same resting value treasureBoxReset
     * uses) while fading in. colseAnims starts from the lid set's end.
     */
    public void closeButtonAnim() {
        tb_close.setClickable(false);
        award_button.setClickable(false);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(award_layout, "alpha",
                new float[]{1f, 0f});
        animator3.setDuration(750);
        animator3.start();
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(tb_close, "alpha",
                new float[]{1f, 0f});
        animator4.setDuration(750);
        animator4.start();
        ObjectAnimator animator6 = ObjectAnimator.ofFloat(get_award_layout,
                "alpha", new float[]{1f, 0f});
        animator6.setDuration(750);
        animator6.start();
        ObjectAnimator animator7 = ObjectAnimator.ofFloat(giftbox_light,
                "alpha", new float[]{1f, 0f});
        animator7.setDuration(750);
        animator7.start();

        ObjectAnimator animator8 = ObjectAnimator.ofFloat(tb_lid,
                "translationY", new float[]{50f});
        ObjectAnimator animator9 = ObjectAnimator.ofFloat(tb_lid, "alpha",
                new float[]{0f, 1f});
        AnimatorSet set4 = new AnimatorSet();
        set4.setDuration(750);
        set4.setTarget(tb_lid);
        set4.play(animator8).with(animator9);
        set4.start();

        set4.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                colseAnims();
            }
        });

    }

    /**
     * Reward views are set GONE at once; their 750 ms fades in closeButtonAnim have already
     * finished by now. The box then shrinks to 0.1, fades out and moves; for example, with
     * screenWidth 1080 and a left of 100, translationX is 540 - 100 - 150 = 290, and with
     * screenHeight 1920 and a bottom of 1200, translationY is 960 - 1200 = -240.
     */
    public void colseAnims() {
        giftbox.setVisibility(View.VISIBLE);
        giftbox_light.setVisibility(View.GONE);
        award_layout.setVisibility(View.GONE);
        tb_close.setVisibility(View.GONE);
        get_award_layout.setVisibility(View.GONE);

        AnimatorSet set = new AnimatorSet();
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(this, "scaleY",
                new float[]{0.1f});
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(this, "scaleX",
                new float[]{0.1f});
        ObjectAnimator animator4 = ObjectAnimator
                .ofFloat(this, "translationX",
                        new float[]{(S.Hardware.screenWidth / 2)
                                - getLeft() - 150});
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(this, "translationY",
                new float[]{(S.Hardware.screenHeight / 2) - getBottom()});
        ObjectAnimator animator6 = ObjectAnimator.ofFloat(this, "alpha",
                new float[]{1f, 0f});

        set.setDuration(750);
        set.play(animator3).with(animator2).with(animator4).with(animator5)
                .with(animator6);
        set.start();

        // Both overlays fade to 0 here but keep their visibility, unlike disappearAnim, which sets
        // them GONE.
        ObjectAnimator animator7 = ObjectAnimator.ofFloat(translucence, "alpha",
                new float[]{1f, 0f});
        animator7.setDuration(750);
        animator7.start();

        ObjectAnimator animator9 = ObjectAnimator.ofFloat(tab_translucence, "alpha",
                new float[]{1f, 0f});
        animator9.setDuration(750);
        animator9.start();

        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator arg0) {
                if (closeBtnAnimOverListener != null) {
                    closeBtnAnimOverListener.close();
                }
            }
        });

    }

    /**
     * Claim-exit path: the box grows from 1 to 1.5 while fading out over 750 ms, and the two
     * overlays fade and are set GONE, each in its own end callback.
     */
    public void disappearAnim() {
        award_button.setClickable(false);
        AnimatorSet set2 = new AnimatorSet();
        ObjectAnimator animator8 = ObjectAnimator.ofFloat(this, "scaleY",
                new float[]{1f, 1.5f});
        animator8.setRepeatCount(0);
        ObjectAnimator animator7 = ObjectAnimator.ofFloat(this, "scaleX",
                new float[]{1f, 1.5f});
        animator7.setRepeatCount(0);
        ObjectAnimator animator6 = ObjectAnimator.ofFloat(this, "alpha",
                new float[]{1f, 0f});
        animator6.setRepeatCount(0);
        set2.setDuration(750);
        set2.play(animator7).with(animator8).with(animator6);
        set2.start();

        ObjectAnimator animator9 = ObjectAnimator.ofFloat(translucence, "alpha",
                new float[]{1f, 0f});
        animator9.setDuration(750);
        animator9.start();
        animator9.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                translucence.setVisibility(View.GONE);
            }
        });

        ObjectAnimator animator10 = ObjectAnimator.ofFloat(tab_translucence, "alpha",
                new float[]{1f, 0f});
        animator10.setDuration(750);
        animator10.start();
        animator10.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                tab_translucence.setVisibility(View.GONE);
            }
        });

        // At the end the outside treasureboximage is made visible and the other two outside images
        // opaque, and the award button is re-enabled before the vanish listener is told the type.
        set2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                treasureboximage.setVisibility(View.VISIBLE);
                treasureBoxImg.setAlpha(1f);
                treasureBoxImg_.setAlpha(1f);
                award_button.setClickable(true);
                if (animVanishListener != null) {
                    animVanishListener.complete(type);
                }
            }
        });
    }

    /**
     * Entry to the opening chain. Over 250 ms the three outside images fade out and the overlays
     * fade in; the overlays are made VISIBLE before their fade so it can be seen. treasureboximage
     * stops taking taps so the chain cannot start twice.
     */
    public void shadeAnimHide() {
        ObjectAnimator animator10 = ObjectAnimator.ofFloat(treasureboximage,
                "alpha", new float[]{1f, 0f});
        animator10.setDuration(250);
        animator10.start();

        ObjectAnimator animator11 = ObjectAnimator.ofFloat(treasureBoxImg,
                "alpha", new float[]{1f, 0f});
        animator11.setDuration(250);
        animator11.start();

        ObjectAnimator animator11_ = ObjectAnimator.ofFloat(treasureBoxImg_,
                "alpha", new float[]{1f, 0f});
        animator11_.setDuration(250);
        animator11_.start();

        translucence.setVisibility(View.VISIBLE);
        tab_translucence.setVisibility(View.VISIBLE);

        ObjectAnimator animator12 = ObjectAnimator.ofFloat(translucence,
                "alpha", new float[]{0f, 1f});
        animator12.setDuration(250);
        animator12.start();

        ObjectAnimator animator12_ = ObjectAnimator.ofFloat(tab_translucence,
                "alpha", new float[]{0f, 1f});
        animator12_.setDuration(250);
        animator12_.start();

        treasureboximage.setClickable(false);

        // Only after the fade does treasureboximage go GONE, this view become visible and
        // onClickAnim begin; overlays are re-asserted VISIBLE here too.
        animator10.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {

                treasureboximage.setVisibility(View.GONE);
                translucence.setVisibility(View.VISIBLE);
                tab_translucence.setVisibility(View.VISIBLE);

                TreasureBox.this.setVisibility(View.VISIBLE);
                onClickAnim();
            }
        });

    }

    /**
     * Reverse of shadeAnimHide: treasureboximage fades in over 750 ms, the other two images over
     * 250 ms, and the overlays fade out and are set GONE.
     */
    public void shadeAnimShow() {
        treasureboximage.setVisibility(View.VISIBLE);
        ObjectAnimator animator10 = ObjectAnimator.ofFloat(treasureboximage,
                "alpha", new float[]{0f, 1f});
        animator10.setDuration(750);
        animator10.start();

        ObjectAnimator animator11 = ObjectAnimator.ofFloat(treasureBoxImg,
                "alpha", new float[]{0f, 1f});
        animator11.setDuration(250);
        animator11.start();

        ObjectAnimator animator11_ = ObjectAnimator.ofFloat(treasureBoxImg_,
                "alpha", new float[]{0f, 1f});
        animator11_.setDuration(250);
        animator11_.start();

        translucence.setVisibility(View.GONE);
        tab_translucence.setVisibility(View.GONE);

        ObjectAnimator animator12 = ObjectAnimator.ofFloat(translucence,
                "alpha", new float[]{1f, 0f});
        animator12.setDuration(750);
        animator12.start();

        ObjectAnimator animator12_ = ObjectAnimator.ofFloat(tab_translucence,
                "alpha", new float[]{1f, 0f});
        animator12_.setDuration(750);
        animator12_.start();

        // Clicks on treasureboximage return only when its 750 ms fade ends, so a tap during the
        // fade does nothing.
        animator10.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                treasureboximage.setClickable(true);
                translucence.setVisibility(View.GONE);
                tab_translucence.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns everything to the closed state. Each block runs only if its first view's check shows
     * it is not already reset, so calling this twice has no further effect.
     */
    public void treasureBoxReset() {
        if (treasureboximage.getVisibility() == View.GONE) {
            treasureboximage.setVisibility(View.VISIBLE);
            treasureboximage.setAlpha(1f);
            treasureboximage.setClickable(true);
        }
        // Only translucence's visibility is checked; tab_translucence is hidden with it on that
        // basis alone.
        if (translucence.getVisibility() == View.VISIBLE) {
            translucence.setVisibility(View.GONE);
            tab_translucence.setVisibility(View.GONE);
        }
        // The box gets scale 0.1 and alpha 0, the same values onclickAnims starts from, so the
        // next opening begins without a jump.
        if (this.getVisibility() == View.VISIBLE) {
            this.setVisibility(View.GONE);
            award_layout.setVisibility(View.GONE);
            giftbox_light.setVisibility(View.GONE);
            get_award_layout.setVisibility(View.GONE);
            tb_lid.setVisibility(View.VISIBLE);
            tb_lid.setAlpha(1f);
            tb_close.setVisibility(View.GONE);
            this.setScaleY(0.1f);
            this.setScaleX(0.1f);
            this.setAlpha(0f);
            // These single-value animators run with the default ObjectAnimator duration, so the
            // lid eases back to opaque and to translationY 50 instead of snapping there.
            ObjectAnimator.ofFloat(tb_lid, "alpha",
                    new float[]{1f}).start();
            ObjectAnimator.ofFloat(tb_lid, "translationY",
                    new float[]{50f}).start();
        }
    }

    /**
     * Stored only; used the next time CoverDisappearAnim runs.
     */
    public void setAwardImaUrl(String awardimg_url) {
        this.awardimg_url = awardimg_url;
    }

    /**
     * Stored only; written to award_info at the next reveal.
     */
    public void setAwardText(String award_context) {
        this.award_context = award_context;
    }

    /**
     * Stored only; reported at the end of disappearAnim.
     */
    public void setType(int type) {
        this.type = type;
    }
}
