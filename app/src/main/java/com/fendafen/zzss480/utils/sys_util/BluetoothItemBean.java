/*
 * Shows one Bluetooth device as a recycler item and looks up machine info for it. When a
 * BluetoothItemBeanBinding arrives, the item keeps it and calls showData, which fills the name and
 * detail text from the DeviceBean, derives mno from the device name and posts mno to
 * U.GET_MACHINE_INFO_BY_MNO. A successful reply is loaded into a Fet, and the name text is
 * rewritten with fet.mname as an extra line. binding must be set before showData runs, and
 * onViewDataBinding sets it first.
 */
package com.fendafen.zzss480.utils.sys_util;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.BluetoothItemBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BluetoothItemBean extends BaseRecyclerViewBean {

    private BluetoothItemBeanBinding binding;
    private DeviceBean deviceBean;

    public BluetoothItemBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    private void getFetName(String mno) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("mno", mno);
        params.put("type", 3);

        GetData.getDataPost(false, U.GET_MACHINE_INFO_BY_MNO, null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                // Non-object replies, a false success flag and errors all leave the text as
                // showData set it; a missing success or data key throws JSONException, which is
                // caught below.
                if (!response.typeIsJsonObject()) {
                    return;
                }

                JSONObject content = response.getJsonObject();

                try {
                    if (content.getBoolean("success")) {
                        JSONObject data = content.getJSONObject("data");
                        Fet fet = JCLoader.load(data, Fet.class);

                        // binding and deviceBean are read when the reply arrives, not when the
                        // request was sent.
                        binding.name.setText("蓝牙设备名：" + deviceBean.getName() + "\n" +
                                "mno：" + mno + "\n" +
                                "趣拿站：" + fet.mname);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {

            }
        });
    }

    private void showData() {
        // The device name must have at least 10 characters, or substring throws; a name of
        // ABCDEFGHIJ1234 gives mno 1234.
        String mno = deviceBean.getName().substring(10);
        binding.name.setText("蓝牙设备名：" + deviceBean.getName() + "\n" +
                "mno：" + mno);

        // Only bond state 10 is labelled unpaired; any other value is labelled paired.
        binding.content.setText(
                "时间：" + TimeUtil.makeDateToSecond(deviceBean.getCurTime()) + "\n" +
                        "是否配对：" + (deviceBean.getBondState() == 10 ? "未配对" : "已配对") + "\n" +
                        "address：" + deviceBean.getAddress() + "\n" +
                        "bondState：" + deviceBean.getBondState() + "\n" +
                        "type：" + deviceBean.getType() + "\n" +
                        "uuids：" + Arrays.toString(deviceBean.getUuids()) + "\n" +
                        "rssi：" + deviceBean.getRssi());

        getFetName(mno);
    }

    @Override
    public int getViewType() {
        return R.layout.bluetooth_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // Every matching binding replaces the kept one, so showData and its request run on each
        // bind.
        if (viewDataBinding instanceof BluetoothItemBeanBinding) {
            binding = (BluetoothItemBeanBinding) viewDataBinding;

            showData();
        }
    }
}
