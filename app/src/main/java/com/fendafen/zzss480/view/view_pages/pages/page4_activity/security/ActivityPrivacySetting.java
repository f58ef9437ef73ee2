/*
 * Builds the privacy settings screen with two switches and a tip text that holds a tappable link.
 * The recommendation switch is sent to the server through GetQuna when toggled, and its state is
 * read back from the server each time the window gains focus. The clipboard switch never calls the
 * server: it is stored locally through G under the key is_agree_read_clip_board as "1" or "0", and
 * reloaded from that key on focus. initView runs in onCreate, so the binding exists before any
 * focus or network callback uses it.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.security;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4PrivacySetBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

/**
 * 隐私设置页
 */

public class ActivityPrivacySetting extends ViewPageActivity implements JumpAction, GlobalConstants {
    /**
     * Set in initView and used later by the focus handler and the network callbacks, which all
     * expect it to be non-null.
     */
    private ViewPage4PrivacySetBinding binding;

    /**
     * Set to true once the server has returned the recommendation status.
     */
    private boolean isInit = false;

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_4_privacy_set);
        binding.privacySet.setDisableTouchEffect(false);
        // Sends "1" when switched on and "0" when off; the success result is ignored and a failure
        // shows the server message and restores the previous switch state.
        binding.privacySet.setOnSwitchCheckedChangeListener(isChecked -> {
            GetQuna.switchUserFeatureStatus(new GetQuna.NormalBooleanCallback() {
                @Override
                public void onSuccess(boolean flag) {

                }

                @Override
                public void onFailed(String msg) {
                    toast(msg);
                    // Puts the switch back to its state before the tap, so a failed attempt to
                    // turn it on leaves it off.
                    binding.privacySet.getSubSwitch().setChecked(!isChecked, false, false);
                }
            }, 0, isChecked ? "1" : "0");
        });

        // Wraps the tip text from the layout so that a span can mark the bracketed title inside
        // it.
        SpannableString spannableString = new SpannableString(binding.tvTipsRecommend.getText());
        int startIndex = spannableString.toString().indexOf("《算法推荐服务说明》");

        // The end is startIndex + 10 because the bracketed title 《算法推荐服务说明》 is ten characters: two
        // brackets and eight characters between them.
        spannableString.setSpan(new DescClick(), startIndex, startIndex + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the ClickableSpan respond to taps; without it the span
        // would only change how the text is drawn.
        binding.tvTipsRecommend.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTipsRecommend.setText(spannableString);

        //剪贴板权限
        binding.clipBoardSet.setDisableTouchEffect(true);
        // The choice is written straight to local storage, and onWindowFocusChanged reads the same
        // key back to restore the switch.
        binding.clipBoardSet.setOnSwitchCheckedChangeListener(isChecked -> {
            if(isChecked){
                //开启剪贴板权限
                G.setS("is_agree_read_clip_board", "1");

            }else {
                //关闭剪贴板权限
                G.setS("is_agree_read_clip_board", "0");
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every gain of focus, for example when the user returns from the linked page, so
        // both switches are refreshed each time.
        if (hasFocus) {
            GetQuna.checkUserFeatureStatus(new GetQuna.NormalBooleanCallback() {
                @Override
                public void onSuccess(boolean flag) {
                    isInit = true;
                    // Shows the state the server returned; the failure branch below shows the
                    // switch as off.
                    binding.privacySet.getSubSwitch().setChecked(flag, false, false);
                }

                @Override
                public void onFailed(String msg) {
                    binding.privacySet.getSubSwitch().setChecked(false, false,false);
                }
            }, 0);

            // True only when the stored value is exactly "1"; a missing, empty or "0" value gives
            // false.
            boolean isAgreeReadClipBoard = !TextUtils.isEmpty(G.getS("is_agree_read_clip_board")) && "1".equals(G.getS("is_agree_read_clip_board"));
            // Both branches end with the switch set to whether the stored value equals "1".
            if(isAgreeReadClipBoard){
                binding.clipBoardSet.getSubSwitch().setChecked(true, true);
            }else {
                boolean isOpenSWitch = "1".equals(G.getS("is_agree_read_clip_board"));
                binding.clipBoardSet.getSubSwitch().setChecked(isOpenSWitch, true);
            }
        }
    }

    /**
     * 推荐算法点击跳转
     */
    private class DescClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            // Opens the recommendation service page from U.AppH5Page through
            // JumpActivity.jumpToUrl.
            JumpActivity.jumpToUrl(ActivityPrivacySetting.this, U.AppH5Page.RECOMMEND_H5.toString());
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Replaces the default link style: the link is drawn in color_0085ff with no
            // underline.
            ds.setColor(getResources().getColor(R.color.color_0085ff));
            ds.setUnderlineText(false);
        }
    }

}
