/*
 * Edits the user's nickname. The field is prefilled with G.getNickName(), and a click sends the
 * trimmed text to U.MODIFY_USER_NICKNAME. When the server reports success, EventRefreshUserCenter
 * is posted. If the name is also stored under nickNameZZSS, the task center status is refreshed
 * and the screen closes. Each time the window gains focus, the keyboard is shown 500 ms later if
 * the name field still has focus.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4UserinfoUsernameEditBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.viewpage4.EventRefreshUserCenter;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.ActivityTaskCenterNew;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityUserNameEdit extends ViewPageCheckLoginActivity implements C {
    private ViewPage4UserinfoUsernameEditBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(keyBoardRunnable, 500);
        }
    }

    Runnable keyBoardRunnable = new Runnable() {
        @Override
        public void run() {
            if (binding.etUserName.hasFocus()) {
                Util.showKeyboard(ActivityUserNameEdit.this, binding.etUserName);
            }
        }
    };

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_4_userinfo_username_edit);
        binding.submitBtn.setOnClickListener(this);
        binding.etUserName.setText(G.getNickName());
    }

    final int maxLen = 20;

    private String userNameStr = "";

    private void submitName() {
        // Input is trimmed first, so "  Tom " becomes "Tom". The same-name check runs before the
        // empty check, so a blank entry against an empty current nickname gets the same-name
        // toast.
        String newName = binding.etUserName.getText().toString().trim();
        if(newName.equals(G.getNickName())){
            toast("和原来的名字是一样的哦~");
        }else if(newName.length() == 0){
            toast("名字不能是空的哦~");
        }else{
            HashMap<String, String> params = new HashMap<>();
            params.put("uid", G.getId());
            params.put("nickName", newName);

            GetData.getDataJson(
                    false,
                    U.MODIFY_USER_NICKNAME,
                    null,
                    params,
                    rp -> {
                        // A reply that is not a JSON object ends the callback silently.
                        if (!rp.typeIsJsonObject()) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = rp.getJsonObject();

                            if (jsonObject.getBoolean("success")) {

                                // If G.setS returns false, the server change stands, but the
                                // failure is recorded and the user is told to log in again for the
                                // nickname to update. The refresh event is posted in both
                                // branches.
                                if (G.setS("nickNameZZSS", newName)) {
                                    S.record.rec101("11505", "1");
                                    String message = null;
                                    // The toast uses the reply's data string when it is present
                                    // and non-empty; otherwise it shows a default success message.
                                    // A missing data field is ignored.
                                    try {
                                        message = jsonObject.getString("data");
                                    } catch (JSONException e) {
                                    }

                                    if (TextUtils.isEmpty(message)) {
                                        toast("提交成功");
                                    } else {
                                        toast(message);
                                    }
                                    ActivityTaskCenterNew.refreshStatus();
                                    finish();
                                } else {
                                    S.record.rec101("11505", "0", "", "", "昵称需要重新登录后更新");
                                    toast("昵称需要重新登录后更新");
                                }
                                RxBus.getInstance().post(new EventRefreshUserCenter());
                            } else {
                                S.record.rec101("11505", "0", "", "", jsonObject.getString("msg"));
                                toast(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            S.record.rec101("11505", "0", "", "", "JSON解析错误");
                        }
                    },
                    e -> {
                        // Network failures are recorded under 11505 with a fixed reason and shown
                        // with the shared network-error text.
                        S.record.rec101("11505", "0", "", "", "网络错误");
                        toast(getResources().getString(R.string.text_network_error_tips));
                    }
            );
        }
    }

    @Override
    public void onClick(View v) {
        // Only submitBtn registers this listener in this class, so every click submits after the
        // base onClick runs.
        super.onClick(v);
        submitName();
    }

}
