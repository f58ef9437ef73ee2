package com.fendafen.zzss480.wxapi;

import com.fendafen.zzss480.global.G;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Receives WeChat's pay answer as WXEntryActivity receives its callbacks, and sets the pay flags
 * the pay pages read on resume, then finishes.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            G.ActionFlag.WXPaySuccess = true;
        } else {
            G.ActionFlag.WXPayFalse = true;
        }
        WXPayEntryActivity.this.finish();
    }
}
