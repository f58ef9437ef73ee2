/*
 * Runs the sequence of dialogs for a TasteNewGiftStruct. An invite shows the invitation dialog;
 * its first callback records an event, notifies the server and, if judge is set, opens the level
 * dialog. The level dialog then shows the guide for initial users, or else the upgrade dialog,
 * which can end in the upgrade animation. The two-page guide highlights the given views and is
 * guarded by a stored flag, "is_show_taste_new_guide", so it is shown once.
 */
package com.fendafen.zzss480.utils.dialog_util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.app.hubert.guide.core.Controller;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.request.GetTaskData;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.TasteNewGiftStruct;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.listener.OnGuideChangedListener;

public class TasteNewDialogUtil {
    public static void showDialogs(Activity activity, TasteNewGiftStruct taste) {
        showDialogs(activity, taste, false, null, null);
    }

    /**
     * Only one branch runs, and invite takes priority over upgrade, which takes priority over the
     * guide. The guide is posted to the main looper with a 200 ms delay, so it runs after this
     * call returns.
     */
    public static void showDialogs(Activity activity, TasteNewGiftStruct taste, boolean showGuide, View view, View backView) {
        if (taste.invite)
            DialogUtil.showTasterInvitationDialog(activity, () -> {
                S.record.rec101("22042503", "", G.getId());
                GetTaskData.notifyServerClickedButton(1);
                if (taste.judge)
                    showLevelDialog(activity, taste, showGuide, view, backView);
            }, () -> {
                // The second callback closes the calling activity.
                activity.finish();
            });
        else if (taste.upgrade)
            showUpgradeAnimDialog(activity, taste);
        else if (showGuide)
            new Handler(Looper.getMainLooper()).postDelayed(() -> showGuidePage(activity, view, backView), 200);
    }

    public static void showGuidePage(Activity activity, View view, View backView) {
        // The flag is set in onShowed below. With setShowCounts(1) on the "tasteNewGuide" label,
        // this limits the guide to a single display.
        if (G.getB("is_show_taste_new_guide"))
            return;

        GuidePage guide1 = null, guide2 = null;
        try {
            guide1 = GuidePage.newInstance().setLayoutRes(R.layout.taste_new_guide_1_view).setEverywhereCancelable(true).addHighLight(view, HighLight.Shape.ROUND_RECTANGLE, DimenUtil.Dp2Px(20), 0, null).setOnLayoutInflatedListener((view1, controller) -> {

            });
            guide2 = GuidePage.newInstance().setLayoutRes(R.layout.taste_new_guide_2_view).setEverywhereCancelable(true).addHighLight(backView, HighLight.Shape.ROUND_RECTANGLE, DimenUtil.Dp2Px(12), 0, null).setOnLayoutInflatedListener((view1, controller) -> {

            });
        } catch (Exception ignored) {
        }

        try {
            // Page 0 records one event code, and any later page records the other.
            NewbieGuide.with(activity).setLabel("tasteNewGuide").addGuidePage(guide1).setOnPageChangedListener(pos -> {
                if (pos == 0)
                    S.record.rec101("22042507", "", G.getId());
                else
                    S.record.rec101("22042508", "", G.getId());
            }).setShowCounts(1).addGuidePage(guide2).setOnGuideChangedListener(new OnGuideChangedListener() {
                @Override
                public void onRemoved(Controller pos) {

                }

                @Override
                public void onShowed(Controller pos) {
                    // The flag is set when the guide appears, not when it is removed, so a guide
                    // dismissed at once is still not shown again.
                    G.setB("is_show_taste_new_guide", true);
                }
            }).show();
        } catch (Exception ignored) {
        }
    }

    public static void showLevelDialog(Activity activity, TasteNewGiftStruct taste, boolean showGuide, View view, View backView) {
        if (taste == null)
            return;

        DialogUtil.showTasterLevelDialog(activity, taste, () -> {
            S.record.rec101("22042505", "", G.getId());
            // For initial users, the guide appears only if requested, then the server is notified
            // with 2. Other users go on to the upgrade dialog, which sends the same notification
            // from its own callback.
            if (taste.initial) {
                if (showGuide)
                    showGuidePage(activity, view, backView);
                GetTaskData.notifyServerClickedButton(2);
            } else
                showUpgradeDialog(activity, taste);
        });
    }

    public static void showUpgradeAnimDialog(Activity activity, TasteNewGiftStruct taste) {
        DialogUtil.showUpgradeAnimDialog(activity, taste);
    }

    public static void showUpgradeDialog(Activity activity, TasteNewGiftStruct taste) {
        if (taste == null)
            return;
        DialogUtil.showUpgradeLevelDialog(activity, taste, () -> {
            S.record.rec101("22042506", "", G.getId());
            GetTaskData.notifyServerClickedButton(2);
            // The animation follows only when upgrade is set and the level is not 1.
            if (taste.level != 1 && taste.upgrade)
                showUpgradeAnimDialog(activity, taste);
        });
    }
}
