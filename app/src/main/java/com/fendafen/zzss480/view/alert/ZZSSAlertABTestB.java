/*
 * Shows a gift offer in an alert that cannot be cancelled and lets the user claim it. onCreate
 * finds the views, then sends the device, user, mobile and city to the gift-check endpoint. Only
 * when that reply is a JSON object with success true does it fill in the name, price and picture
 * and attach the two button listeners. The claim button sends a second request with the offer's
 * aid and gid; on success it records the test group in G and switches the page controller to page
 * 2. Every failure branch, and the end of the claim reply, calls dismiss().
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.view.view_pages.ViewPageControler;
import com.fendafen.zzss480.widget.imageview.NetImageView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ZZSSAlertABTestB extends ZZSSAlertView implements NetKey {
    Context mContext;

    public ZZSSAlertABTestB(Context context) {
        super(context, R.layout.alert_view_abtest_b);
        mContext = context;
    }

    /**
     * Container passed to the check request as its ViewGroup argument; the text and image views
     * below are written only after a successful check.
     */
    View squareContent;
    TextView titleText;
    TextView priceText;
    NetImageView netImageView;
    View cancelButt;
    View getButt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancelling turned off, closing the alert depends on the dismiss() calls in this
        // class.
        setCancelable(false);
        squareContent = findViewById(R.id.squareContent);


        cancelButt = findViewById(R.id.buttDislike);
        getButt = findViewById(R.id.buttGetFree);


        titleText = findViewById(R.id.titleText);
        priceText = findViewById(R.id.priceText);
        netImageView = findViewById(R.id.image);

        // Parameters for the gift check; each value is read from G at the moment onCreate runs.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("did", G.getDeviceId());
        params.put("uid", G.getId());
        params.put("mobile", G.getMobile());
        params.put("city", G.getCity());
        GetData.getDataJson(false, U.USER_ABTEST_CHECK_GIFT, (ViewGroup) squareContent, params, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse parse) {

                        // A reply that is not a JSON object cannot hold the offer, so the alert
                        // closes before showing anything.
                        if(!parse.typeIsJsonObject()){

                            dismiss();
                            return;
                        }
                        JSONObject jsonObject = parse.getJsonObject();


                        try {

                            // getBoolean throws JSONException when "success" is absent or not a
                            // boolean, which lands in the catch below and also dismisses.
                            if(jsonObject.getBoolean("success")){


                                // The offer sits under "msg"; getString throws on any absent key,
                                // so a reply missing one of these fields ends the same way as a
                                // failed check.
                                jsonObject = jsonObject.getJSONObject("msg");


                                // aid and gid are final because the claim listener below captures
                                // them for its request.
                                final String aid = jsonObject.getString("aid");
                                final String ssid = jsonObject.getString("ssid");
                                final String gid = jsonObject.getString("gid");
                                final String name = jsonObject.getString("name");
                                final String pic = jsonObject.getString("pic");
                                final String price = jsonObject.getString("price");


                                titleText.setText(name);
                                // The price string is shown as received after a yuan sign, e.g.
                                // "9.9" becomes "¥9.9".
                                priceText.setText("¥" + price);
                                netImageView.setUrl(pic);


                                // Listeners are attached only here, after a successful check, so
                                // this class gives the buttons no action until the offer is filled
                                // in.
                                cancelButt.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dismiss();
                                    }
                                });


                                getButt.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // This map shadows the outer params and sends the offer's
                                        // aid and gid in place of the mobile number.
                                        Map<String, Object> params = new HashMap<String, Object>();
                                        params.put("did", G.getDeviceId());
                                        params.put("uid", G.getId());
                                        params.put("aid", aid);
                                        params.put("gid", gid);
                                        params.put("city", G.getCity());
                                        // The final argument joins user id, device id and aid with
                                        // + in that order; no container view is passed for this
                                        // request.
                                        GetData.getDataSecuryJson(U.USER_ABTEST_GET_GIFT, null, params, new GetData.ResponseListener() {
                                                    @Override
                                                    public void onResponse(ResponseParse parse) {

                                                        if(!parse.typeIsJsonObject()){

                                                            dismiss();
                                                            return;
                                                        }
                                                        JSONObject jsonObject = parse.getJsonObject();


                                                        try {

                                                            // Only a successful claim stores the B group under
                                                            // "abtest_type" and opens page 2; the dismiss()
                                                            // after the try runs either way.
                                                            if(jsonObject.getBoolean("success")){

                                                                G.set("abtest_type", "abtest_type_B");

                                                                ViewPageControler.viewPageControler.displayPage(2);

                                                            }
                                                        } catch (JSONException e) {
                                                            // No dismiss here: execution continues past the
                                                            // catch to the shared dismiss() below.
                                                            e.printStackTrace();
                                                        }

                                                        dismiss();
                                                    }
                                                }, new GetData.ErrResponseListener() {
                                                    @Override
                                                    public void onErrResponse(Exception error) {
                                                        dismiss();
                                                    }
                                                },
                                                G.getId() + G.getDeviceId() + aid);
                                    }
                                });
                            }else{

                                dismiss();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            dismiss();
                        }

                    }
                },
                new GetData.ErrResponseListener() {
                    // A request error before any offer is shown simply closes the alert.
                    @Override
                    public void onErrResponse(Exception error) {
                        dismiss();
                    }
                });
    }



    public void setData() {


    }

}
