/*
 * Splash advertisements for ad position "5": downloadAdvertisement fetches the ad list from the
 * server, caches the raw JSON array together with the skip and turns settings in the
 * "advertise_info" preferences, and downloads one picture or video file per ad. readAdvertisement
 * later rebuilds Advertisement objects from that cache. readAdvertisement therefore only returns
 * ads after a successful download has saved them. When the server returns no ads, the cache and
 * the downloaded files are both removed, so the next read yields an empty list. Each Advertisement
 * instance is a plain copy of one ADInfo entry.
 */
package com.fendafen.zzss480.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.fendafen.zzss480.download.DownLoadADVideo;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.utils.net_util.NetUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Advertisement implements C, NetKey {

    public String id = "";
	public String type = "";
	public String img = "";
    public String pic = "";
    public String video = "";
	public String link = "";
	/**
	 * Display time in seconds; stays 3 unless an ADInfo supplies turns.
	 */
	public int sec = 3;
	public boolean skip = false;
	public boolean is_detlefile = false;
	
	public static final String JUMP_TYPE_WEBVIEW = "webview";
	public static final String JUMP_TYPE_LINK = "link";

    public String stime = "0"; //广告开始时间
    public String etime = "0"; //广告结束时间

    /**
     * A null info leaves every field at its default. The start and end times are turned into
     * decimal strings with String.valueOf, so stime and etime never hold null.
     */
    public Advertisement(ADInfo info) {
        if(info != null) {
            id = info.id;
            type = info.jump; // jump
            img = info.img;
            link = info.link;
            sec = info.turns; // 显示多少秒
            skip = info.skip;
            stime = String.valueOf(info.stime);
            etime = String.valueOf(info.etime);
            pic = info.pic;
            video = info.video;
        }
    }

    // 设置广告
    public static boolean saveAdvertisement(JSONArray ad_array, boolean skip, int turns) {
        // The array is stored unparsed, so readAdvertisement must run it through S.AD.getADsInfo
        // again; commit writes synchronously and its result is returned to the caller.
        SharedPreferences advertise_sp = G.getSP("advertise_info");

        SharedPreferences.Editor editor = advertise_sp.edit();
        editor.putString("array", ad_array.toString()); // 结果
        editor.putBoolean("skip", skip); // 是否允许跳过
        editor.putInt("turns", turns); // 显示时间

        return editor.commit();
    }

    // 读取广告
    public static ArrayList<Advertisement> readAdvertisement() {
        SharedPreferences advertise_sp = G.getSP("advertise_info");

        // With nothing cached, the array defaults to "[]" and the result is an empty list; skip
        // defaults to true here even though the field default is false.
        String ad_array_str = advertise_sp.getString("array", "[]");
        boolean skip = advertise_sp.getBoolean("skip", true);
        int turns = advertise_sp.getInt("turns", 3);

        ArrayList<Advertisement> temp_ads = new ArrayList<>();

        try {
            JSONArray ads_array = new JSONArray(ad_array_str);
            // "5" must match the position id sent in downloadAdvertisement, or the cached entries
            // are filtered differently from the ones that were saved.
            ArrayList<ADInfo> ads_info = S.AD.getADsInfo(ads_array, "5");
            for(ADInfo adInfo : ads_info) {
                // The single cached skip and turns values override whatever each entry carried, so
                // every ad shows for the same time and has the same skip rule.
                adInfo.skip = skip;
                adInfo.turns = turns;
                temp_ads.add(new Advertisement(adInfo));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp_ads;
    }

    public static void clearAdvertisement() {
        // Clearing every key makes the next readAdvertisement fall back to its defaults and return
        // an empty list.
        SharedPreferences advertise_sp = G.getSP("advertise_info");

        SharedPreferences.Editor editor = advertise_sp.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Returns true as soon as any entry has a picture or a video URL; used to decide whether the
     * whole ad file folder may be deleted.
     */
    private static boolean hasAdFile(ArrayList<ADInfo> list) {
        for (ADInfo adInfo : list) {
            if (!TextUtils.isEmpty(adInfo.pic) || !TextUtils.isEmpty(adInfo.video)) {
                return true;
            }
        }
        return false;
    }

    // 下载广告内容
    public static void downloadAdvertisement(final Context context) {
        S.record.rec101("10201");

        HashMap<String, Object> params = new HashMap<>();

        // Same position id that readAdvertisement filters on.
        params.put("id", "5"); //广告位置
        params.put("mobile", G.getMobile());
        params.put("cid", G.getCityId());
        // Location is optional; without a fix the request is sent without longitude and latitude.
        BDLocation bdLocation = S.Location.getDirectLocation();

        if(bdLocation != null) {
            params.put("longitude", bdLocation.getLongitude());
            params.put("latitude", bdLocation.getLatitude());
        }

        params.put("pickey", "nsone");
        GetData.getDataJson(false, U.AD_INFO,
                null, params, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        if (responseParse.typeIsJsonObject()) {
                            JSONObject json = (JSONObject) responseParse.getResponseObject();

                            try {
                                // When success is false nothing is changed, so previously cached
                                // ads and files stay in place.
                                boolean success = json.getBoolean("success");

                                if (success) {
                                    JSONArray ads_array = json.getJSONArray("msg"); // json内容

                                    ArrayList<ADInfo> ads_info = S.AD.getADsInfo(ads_array, "5");

                                    // 保存到本地
                                    if(ads_info != null) {
                                        try {
                                            // The cache is only rewritten for a non-empty list. If
                                            // skip or turns is missing, the JSONException is
                                            // caught here, the old cache stays, and file downloads
                                            // below still run.
                                            if(ads_info.size() > 0) {
                                                boolean skip = json.getBoolean("skip"); // 是否允许跳过
                                                int turns = json.getInt("turns"); // 显示时间

                                                saveAdvertisement(ads_array, skip, turns);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    if(ads_info !=null && ads_info.size() > 0) {
                                        for(ADInfo adInfo : ads_info) {
                                            S.record.rec101("10202", "1", adInfo.id);

                                            // 下载资源
                                            boolean videoOrPicExist = true;
                                            // An entry without media deletes the whole folder only
                                            // if no other entry in the list has media. hasAdFile
                                            // checks the full list, so its answer is the same on
                                            // every iteration.
                                            if (TextUtils.isEmpty(adInfo.pic) && TextUtils.isEmpty(adInfo.video)) {
                                                videoOrPicExist = false;
                                                // 没有显示图片和视频,删除文件夹
                                                if (!hasAdFile(ads_info)) {
                                                    DownLoadADVideo.deleteFile();
                                                }
                                            }

                                            if (videoOrPicExist) {
                                                String aDFileUrl = "";
                                                String aDFileName = "";
                                                // A video is chosen only on wifi; otherwise the
                                                // picture is used. A video-only ad off wifi
                                                // downloads nothing. The file name is the text after
                                                // the last slash, e.g. ".../ad/v1.mp4" gives
                                                // "v1.mp4".
                                                if (!TextUtils.isEmpty(adInfo.video)
                                                        && NetUtil.getAp(NetUtil.getRealNetState(context)).equals("wifi")) {// 当存在视频播放时并且在wifi的情况下下载视频
                                                    aDFileUrl = adInfo.video;// 视频url路径
                                                    aDFileName = aDFileUrl.substring(aDFileUrl.lastIndexOf("/") + 1);
                                                } else if (!TextUtils.isEmpty(adInfo.pic)) {// 否则下载图像
                                                    aDFileUrl = adInfo.pic;// 图像url路径
                                                    aDFileName = aDFileUrl.substring(aDFileUrl.lastIndexOf("/") + 1);
                                                }

                                                if (!TextUtils.isEmpty(aDFileName)
                                                        && !TextUtils.isEmpty(aDFileUrl)) {
                                                    // A file already present under that name is not
                                                    // downloaded again, so unchanged ads reuse earlier
                                                    // downloads.
                                                    if (DownLoadADVideo.searchFile(aDFileName) == false) {// 不存在文件
                                                        // 删除多余文件
                                                        DownLoadADVideo.deleteFile(aDFileName);
                                                        // 下载文件
                                                        DownLoadADVideo.downloadOneADFile(aDFileUrl, aDFileName);
                                                    }
                                                }

                                            }

                                        }
                                    }else{
                                        // 没有返回广告 清除广告
                                        clearAdvertisement();
                                        // 没有返回广告选择删除文件
                                        DownLoadADVideo.deleteFile();
                                    }

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception e) {

                    }
                });
    }

}
