/*
 * Wraps the system clipboard and drives a secret-code flow built on it. getPasteContent reads the
 * first clip's text and empties the clipboard, and isSecretCode accepts text containing '#'.
 * getSecretCode sends the part after the first '#' to U.QUNA_SECRET_CODE and stores the decoded
 * SecretCodeStruct in the singleton. showCodeDialog presents that code, and its button calls
 * jumpToSecretPage, which routes by action and login state. The singleton's struct and
 * clipContent, plus flags in G.ActionFlag, are the state these steps share.
 */
package com.fendafen.zzss480.utils.sys_util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.SecretCodeStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertNormalDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ClipboardUtil implements NetKey {
    /**
     * Created lazily by getInstance; later calls return the same instance.
     */
    private static ClipboardUtil mInstance;

    /**
     * Set by getSecretCode and setStruct, cleared by showCodeDialog right after showing and by
     * jumpToSecretPage after a logged-in jump.
     */
    public SecretCodeStruct struct = null;
    public String clipContent = "";

    public static ClipboardUtil getInstance(){
        if (mInstance == null){
            mInstance = new ClipboardUtil();
        }
        return mInstance;
    }

    public static void copyUri(Context context, Uri uri){
        ClipboardManager clipboardManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newUri(context.getContentResolver(),"uri",uri);
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * getUri, getIntent and getText read only the first clip item and return null when there is no
     * clip or it has no items.
     */
    public static Uri getUri(Context context){
        ClipboardManager clipboardManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = clipboardManager.getPrimaryClip();
        if (data != null && data.getItemCount() >= 1){
            return data.getItemAt(0).getUri();
        }
        return null;
    }

    public static Intent getIntent(Context context){
        ClipboardManager clipboardManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = clipboardManager.getPrimaryClip();
        if (data != null && data.getItemCount() >= 1){
            return data.getItemAt(0).getIntent();
        }
        return null;
    }

    public static String getText(Context context){
        ClipboardManager clipboardManager =
                (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() >= 1){
            // coerceToText turns URI or intent items into text as well, so this returns a string
            // for any item type.
            return clipData.getItemAt(0).coerceToText(context).toString();
        }
        return null;
    }

    /**
     * A null or empty message does nothing, not even the toast; the toast still appears when no
     * clipboard service is returned.
     */
    public static void setCopy(Context context, String message){
        if (!TextUtils.isEmpty(message)){
            ClipboardManager clipboardManager = (ClipboardManager)context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("text",message);
            if (clipboardManager != null){
                clipboardManager.setPrimaryClip(clipData);
            }
            Util.showToast(context,"已复制到粘贴板");
        }
    }

    // 获取剪切板的内容
    public String getPasteContent(Context cont){
        ClipboardManager clip = (ClipboardManager) cont.getSystemService(Context.CLIPBOARD_SERVICE);
        String content = "";
        ZZSSLog.e("ClipboardUtil","------------------------获取剪切板內容----------------------");

        try {
            // The first item's text is read and the clipboard is then replaced by an empty
            // plain-text clip, so a second call returns "". An item without text throws before the
            // clear; the catch stores and returns "" and leaves the clipboard untouched.
            ClipData primaryClip = clip != null ? clip.getPrimaryClip() : null;
            if (primaryClip != null) {
                content = primaryClip.getItemAt(0).getText().toString();
            }
            ClipData data = ClipData.newPlainText("","");
            if (clip != null) {
                clip.setPrimaryClip(data);
            }
        } catch (Exception e) {
            clipContent = content;
            ZZSSLog.e("ClipboardUtil","getPasteContent ======= 222222");
            return content;
        }
        clipContent = content;
        ZZSSLog.e("ClipboardUtil","getPasteContent ======= 222222");
        return content;
    }

    public interface GetSecretCodeCallback {
        void callback(SecretCodeStruct struct);
    }

    public void getSecretCode(String code, GetSecretCodeCallback callback){
        if (Util.isNullString(code)) {
            return;
        }
        // split drops trailing empty strings: "abc#XYZ#" gives ["abc","XYZ"] and sends "XYZ",
        // "#XYZ" gives ["","XYZ"], and "abc#" gives ["abc"], which returns here without a request.
        String[] parts = code.split("#");
        // 没有 "#" 之后的口令部分
        if (parts.length < 2) {
            return;
        }
        String p1 = parts[1];
        Map<String,Object> map = new HashMap<>();
        map.put("code",p1);
        map.put("cid", G.getCityId());
        map.put("did",G.getDeviceId());
        map.put("uid",G.getId());

        // On success the data object is loaded into struct and passed to the callback; a
        // non-object response, success false, a JSON error or a network error leaves struct
        // unchanged and calls no callback.
        GetData.getDataJson(false, U.QUNA_SECRET_CODE, null, map, parse -> {
            if (!parse.typeIsJsonObject()) {
                return;
            }
            JSONObject jsonObject = parse.getJsonObject();
            try {
                if (jsonObject.getBoolean("success")) {
                    JSONObject jsonObjectMsg = jsonObject.getJSONObject("data");
                    struct = JCLoader.load(jsonObjectMsg, SecretCodeStruct.class);
                    if (callback != null) {
                        callback.callback(struct);
                    }
                }
            } catch (JSONException ignore) {
            }
        }, e -> {
        });
    }

    public SecretCodeStruct getStruct() {
        return struct;
    }

    public void setStruct(SecretCodeStruct struct) {
        this.struct = struct;
    }

    // 判断内容是否为口令码
    public static boolean isSecretCode(String content){

        if(Util.isNullString(content)){
            return false;
        }
        if(content.contains("#")){
            return true;
        }
        return false;
    }

    /**
     * The "去看看" button stores secretCode back into the singleton and jumps; since struct is set to
     * null right after show(), it holds the code only once that button is pressed. The dialog
     * cannot be cancelled, and dismissing it clears isShowingCodeSecretDialog.
     */
    public void showCodeDialog(Context context, SecretCodeStruct secretCode){
        ZZSSAlertNormalDialog alertOrder = new ZZSSAlertNormalDialog(
                context,
                secretCode.title,
                secretCode.info,
                "", "", "去看看",
                false, false, false, 0, true,null,
                dialog -> {
                    getInstance().setStruct(secretCode);
                    jumpToSecretPage(context,secretCode);
                });
        alertOrder.setCancelable(false);
        alertOrder.setCanceledOnTouchOutside(false);
        alertOrder.setOnDismissListener(dialog -> {
                G.ActionFlag.isShowingCodeSecretDialog = false;
        });
        alertOrder.show();
        getInstance().setStruct(null);
    }

    /**
     * Action "2" opens the mini program with p2 and p1 without a login check. Otherwise, when
     * G.isLogging() is true, action "1" opens p1 as a URL and other actions open the mini program,
     * then struct is cleared. When it is false, goLoggingWithSecretCode is set, the login page
     * opens and struct is kept.
     */
    public void jumpToSecretPage(Context context, SecretCodeStruct struct){
        if("2".equals(struct.action)){
            ShareUtil.launchWXMiniProgram(context, struct.p2, struct.p1);
        } else {
            if(G.isLogging()){

                if("1".equals(struct.action)){

                    String p1 = struct.p1;
                    String url = "";
                    // src is 2 for a search code and 1 otherwise, e.g. p1 "/page", code "AB" and
                    // isSearch true give "/page?code=AB&src=2"; context must be an Activity for
                    // the cast below.
                    if(struct.isSearch){
                        url = p1+"?code="+struct.code + "&src=2";
                    } else {
                        url = p1+"?code="+struct.code + "&src=1";
                    }
                    Activity activity = (Activity)context;
                    JumpActivity.jumpToUrl(activity, url);
                } else {
                    ShareUtil.launchWXMiniProgram(context, struct.p2, struct.p1);
                }

                getInstance().setStruct(null);

            } else {
                G.ActionFlag.goLoggingWithSecretCode = true;
                Activity activity = (Activity)context;
                JumpActivity.jumpToLogin(activity);
            }
        }
    }
}
