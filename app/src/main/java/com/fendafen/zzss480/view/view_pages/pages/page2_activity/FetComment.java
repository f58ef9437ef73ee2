/*
 * A screen where a logged-in user rates an experience site on several criteria sent by the server,
 * writes up to 500 characters and attaches up to three photos, then submits. onCreate reads the
 * intent extras and builds the views, then requests the rating items and inflates one star row per
 * item into starsLayout, keeping each GradeView in list. The header button checks that every item
 * has stars, shows the loading view and schedules uploadComment. uploadComment turns the photos in
 * paths into Base64 thumb/pic pairs on an io thread and hands them to finalSubmit on the main
 * thread, which posts the ratings, text and images. The back key goes through the
 * discard-confirmation alert.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity;

import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.file_util.FileUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.matisse_util.MatisseUtils;
import com.fendafen.zzss480.utils.pic_util.BitmapUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.widget.gridview.GradeView;
import com.fendafen.zzss480.widget.imageview.AddPhotoView;
import com.fendafen.zzss480.widget.loadingview.LoadingView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.zhihu.matisse.Matisse;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import toast.Toast2;
import top.zibin.luban.Luban;
import v1.ClickTracker;

// 体验站点评论
public class FetComment extends ViewPageCheckLoginActivity {

    // 放弃评论确认框
    private ZZSSAlert zzssAlert;

    /**
     * Read from the "_map" extra and used only for its "id" entry when recording the result; the
     * record calls catch the NullPointerException when the map or the entry is missing.
     */
    private HashMap<String, Object> hashMap;

    // 评论内容最大字数
    private final int charMaxNum = 500;

    // 评论项list
    private List<HashMap<String, Object>> list = new ArrayList<>();

    // 容纳评论内容
    private EditText content;

    /**
     * Shows the live character count as "n/500".
     */
    private TextView contentLength;

    // 添加的图片集合
    private ArrayList<String> paths = new ArrayList<>();

    /**
     * Hidden once three photos are chosen and shown again after a deletion.
     */
    private View addPhoto;

    // 装图片列表的父容器
    private LinearLayout photoLayout;

    // 装星星列表父容器
    private LinearLayout starsLayout;

    // 提交中的加载提示框
    private LoadingView prog;

    // 记录所有的星星数
    private float starsCount = 0;

    // 站点id
    private String fetId = "";

    // 站点名称
    private String fetName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initData sets fetName before initView puts it in the title, and
        // initView finds starsLayout before initCommentItems inflates rows into it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_2_fet_fetcomment);
        initAlert();
        initData();
        initProg();
        initView();
        initCommentItems();
    }

    // 初始化弹窗
    private void initAlert(){
        // The confirm button closes the screen without saving; the cancel button has a null
        // listener.
        zzssAlert = new ZZSSAlert(this,
                "乐享提示",
                "确认放弃评论？",
                "确认",
                "取消",
                new ZZSSAlert.ButtListener() {
                    @Override
                    public void click(ZZSSAlert zzssAlert) {
                        FetComment.this.finish();
                    }
                },
                null);
    }

    private void initData(){
        // Unchecked cast; stays null when the extra is absent.
        hashMap = (HashMap<String, Object>) getIntent().getSerializableExtra("_map");
        Intent intent = getIntent();
        fetId = intent.getStringExtra("fetid");
        fetName = intent.getStringExtra("fetname");
    }

    private void initProg(){
        prog = new LoadingView(this,
                getResources().getString(R.string.text_submitting),
                false);
    }

    private void initView(){
        ActivityHeader header = findViewById(R.id.header);
        ScrollView scrollView = findViewById(R.id.scrollView);
        TextView title = findViewById(R.id.fetname);
        starsLayout = findViewById(R.id.starsLayout);
        photoLayout = findViewById(R.id.photoLayout);
        addPhoto = findViewById(R.id.addPhoto);
        contentLength = findViewById(R.id.contentLength);
        content = findViewById(R.id.content);

        header.setTitleText("体验站点评");
        header.setOnClickFinishBtn(new ActivityHeader.OnClickHeaderBtn() {
            @Override
            public void onClick() {
                // An empty list means the item request failed or hasn't answered yet, so there is
                // nothing to rate and the screen closes.
                if(list.size() == 0){
                    toast("评论项加载错误，请稍后重试");
                    finish();
                    return;
                }

                // 判断星星数，只要有一个为0,则不让提交
                for(int i = 0; i < list.size(); i++){
                    // Every item needs a grade above zero; with grades 4, 0, 5 the loop stops on
                    // the second item and nothing is sent.
                    float stars = ((GradeView) list.get(i).get("star")).getGrade();

                    if(stars <= 0){
                        toast("请选择星级");
                        return;
                    }
                }

                showProg();
                // The upload runs 100 ms later on the main looper; onDestroy removes pending
                // callbacks, so it won't fire after the screen is gone.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        uploadComment();
                    }
                }, 100);
            }
        });

        scrollView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                // Tapping anywhere in the scroll area moves focus to the text field.
                content.requestFocus();
            }
        });
        title.setText(fetName);

        addPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                addPhoto();
            }
        });

        // The starting counter text repeats the 500 limit that charMaxNum holds.
        contentLength.setText("0/500");

        // 评论内容输入框自动监听
        content.addTextChangedListener(new TextWatcher() {
            // The text and cursor position from before each edit, so afterTextChanged can put the
            // cursor back after trimming.
            private CharSequence s;
            private int editStart;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                this.s = s;
                editStart = content.getSelectionStart();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.length() + "/500";
                contentLength.setText(text);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 限制EditText输入的字数
                if (this.s.length() > charMaxNum) {
                    // Text past charMaxNum is cut and written back, and the cursor returns to
                    // where the edit began; pasting 20 characters at position 490 leaves 500
                    // characters with the cursor at 490. setText runs this watcher again, and that
                    // pass stops because the length no longer exceeds the limit.
                    s.delete(charMaxNum, s.length());
                    content.setText(s);
                    content.setSelection(editStart);
                }
            }


        });

    }


    // 初始化评论项
    private void initCommentItems(){
        // Fetches the rating items from U.FET_COMMENT; network errors are ignored here, which
        // leaves list empty.
        GetData.getDataPost(false,
                U.FET_COMMENT,
                (ViewGroup) findViewById(R.id.ll),
                null,
                new GetData.ResponseListener(){
                    @Override
                    public void onResponse(ResponseParse parse) {
                        int type = parse.getResponseType();
                        Object o = parse.getResponseObject();

                        // Only a type-1 response with a body is handled; anything else leaves the
                        // star area empty.
                        if(type != 1 || o == null){
                            return;
                        }
                        try {
                            JSONObject json = (JSONObject) o;
                            // 判断请求是否成功
                            if (json.getBoolean("success")) {
                                // Each "msg" entry gives a "key", which is sent back as "k", and a
                                // "name", which is shown as the row label.
                                JSONArray array = json.getJSONArray("msg");

                                for(int i = 0; i < array.length(); i++){
                                    JSONObject object = array.getJSONObject(i);

                                    HashMap<String, Object> item = new HashMap<>();
                                    String k = object.getString("key");
                                    String v = object.getString("name");
                                    item.put("k", k);
                                    item.put("v", v);

                                    // 添加星星
                                    View view = LayoutInflater.from(FetComment.this).inflate(R.layout.view_page_2_fetcomment_stars_item, null);
                                    TextView commentItemName = view.findViewById(R.id.name);
                                    commentItemName.setText(v);
                                    final GradeView grade = view.findViewById(R.id.gradeView);
                                    // Every row starts at zero stars, so the user must pick a
                                    // grade for each before submitting.
                                    grade.setGrade(0);

                                    item.put("star", grade);

                                    starsLayout.addView(view);

                                    list.add(item);
                                }

                            } else {
                                // 如果失败了，弹出提示
                                toast(json.getString("msg"));
                                // If the server reports failure, its message is shown and the
                                // screen closes, because no rows can be built.
                                finish();
                            }
                        } catch (JSONException e) {
                            toast("商品评论加载异常");
                            finish();
                        }
                    }
                },
                new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception e) {
                    }
                });
    }


    /**
     * 添加图片
     */
    private void addPhoto(){

        // Returns at once when three photos are already attached.
        if(Util.isListNonEmpty(paths) && paths.size() >= 3){
            return;
        }

        // 打开相册选择图片
        MatisseUtils.openAlbumOnlyImage(this,
                3 - paths.size(),
                25);
    }


    // 设置本地图片路径并刷新
    private void refreshPhoto(List<String> photoPaths, boolean needAddTo){
        // All thumbnails are rebuilt from paths on each call.
        photoLayout.removeAllViews();
        if(needAddTo){
            // needAddTo is false when the delete callback passes paths itself; adding it again
            // would double the list.
            paths.addAll(photoPaths);
        }

        if(paths.size() >= 3){
            addPhoto.setVisibility(View.GONE);
        } else {
            addPhoto.setVisibility(View.VISIBLE);
        }

        for(int i = 0; i < paths.size(); i++){
            // Indices are captured per view, which stays correct because every deletion rebuilds
            // all views with new indices.
            final int position = i;

            final AddPhotoView view = new AddPhotoView(this);
            // Each thumbnail is an 80 dp square with a 10 dp gap on its right.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtil.Dp2Px(80), DimenUtil.Dp2Px(80));
            params.rightMargin = DimenUtil.Dp2Px(10);
            view.setLayoutParams(params);
            view.setPhotoLocalPicPath(paths.get(position));
            view.setOnDeleteClickListener(new AddPhotoView.OnDeletClickLister() {
                @Override
                public void callBack() {
                    if(Util.isListNonEmpty(paths)){
                        // Removes by the captured index and then redraws, so the remaining photos
                        // close up.
                        paths.remove(position);
                        refreshPhoto(paths, false);
                    }
                }
            });
            view.setOnPhotoClickListener(new AddPhotoView.OnPhotoClickListener() {
                @Override
                public void callBack() {
                    // 跳到图片预览活动
                    JumpActivity.jumpToPreviewImage(FetComment.this, paths, position);
                }
            });
            photoLayout.addView(view);

        }

    }


    // 无内容时直接关闭，否则显示或隐藏放弃评论确认框
    private void showOrHideAlert(){
        // With no text and no photos nothing would be lost, so the screen closes without asking.
        if(content.getText().toString().length() <= 0 && paths.size() == 0){
            finish();
            return;
        }

        // Repeated back presses toggle the alert between shown and hidden.
        if(zzssAlert.isShowing()){
            zzssAlert.dismiss();
        } else {
            zzssAlert.show();
        }
    }


    private void showProg(){
        // The guard keeps a second show call from stacking the loading view.
        if(!prog.isShow()){
            prog.show();
        }
    }

    private void dismissProg(){
        if(prog.isShow()){
            prog.dismiss();
        }
    }

    // 上传评论
    private void uploadComment(){
        // The photo list is processed on the io scheduler because decoding, scaling and Base64
        // encoding would block the UI thread; an empty list yields an empty array.
        Observable.just(paths).subscribeOn(Schedulers.io())
                .map(new Func1<List<String>, JSONArray>() {
                    @Override
                    public JSONArray call(List<String> strings) {

                        JSONArray array = new JSONArray();

                        try {
                            int length = strings.size();

                            List<String> compressPaths = new ArrayList<>();

                            for(int i = 0; i < length; i++){
                                // Each picture is scaled by zoomBitmap with 300 and saved to a
                                // temporary file, which becomes the source of its thumbnail.
                                Bitmap bmp = BitmapFactory.decodeFile(strings.get(i));
                                File file = BitmapUtil.saveImage(BitmapUtil.zoomBitmap(bmp, 300));
                                compressPaths.add(file.getAbsolutePath());
                            }
                            // The thumb and pic lists are later paired by index, so this relies on
                            // Luban returning one file per input in input order.
                            List<File> files = Luban.with(FetComment.this).load(strings).get();
                            List<File> thumbs = Luban.with(FetComment.this).load(compressPaths).get();

                            // 将缩略图和原图转成Base64放入数组
                            for(int i = 0; i < length; i++){
                                JSONObject object = new JSONObject();
                                object.put("thumb", FileUtil.file2Base64(thumbs.get(i)));
                                object.put("pic", FileUtil.file2Base64(files.get(i)));
                                array.put(object);

                                // 删除临时文件
                                FileUtil.deleteFile(compressPaths.get(i));
                                FileUtil.deleteFile(thumbs.get(i));
                                // The comparison stops the user's own picture from being deleted
                                // when the compressed result is the source path itself.
                                if(!files.get(i).getAbsolutePath().equals(new File(strings.get(i)).getAbsolutePath())){
                                    FileUtil.deleteFile(files.get(i));
                                }
                            }

                            compressPaths.clear();
                            files.clear();
                            thumbs.clear();

                        } catch (Throwable e) {
                            // Any failure in decoding, compressing or encoding makes the whole
                            // batch null, which the subscriber turns into a failure toast.
                            return null;
                        }

                        return array;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JSONArray>() {
                    @Override
                    public void call(JSONArray array) {
                        // On failure the loading view is hidden so the user can try again.
                        if(array == null){
                            dismissProg();
                            toast("评论失败，请稍后重试~");
                            return;
                        }
                        finalSubmit(array);
                    }
                });
    }


    private void finalSubmit(JSONArray array){

        // Reset so that a repeated submit doesn't add to the previous total.
        starsCount = 0;

        HashMap<String, Object> p = new HashMap<>();
        JSONArray values = new JSONArray();
        try{
            for(int i = 0; i < list.size(); i++){
                HashMap<String, Object> s = list.get(i);
                float star = ((GradeView) s.get("star")).getGrade();
                JSONObject o = new JSONObject();
                o.put("k", s.get("k").toString());
                // The grade is cut to a whole number before being sent as text; 3.5 becomes "3".
                o.put("v", (int) star + "");
                values.put(o);
                // The sum divided by list.size() is the average recorded after the request.
                starsCount += star;
            }

            p.put("uid", G.getId());


            // An empty comment is replaced with the default text from
            // R.string.text_no_comment_word_tips.
            if(content.getText().toString().equals("") || content.getText() == null){
                p.put("con", getResources().getString(R.string.text_no_comment_word_tips));
            } else {
                p.put("con", content.getText().toString());
            }

            p.put("items", values);
            p.put("img", array);

            p.put("mid", fetId);
            p.put("did", G.getDeviceId());

        } catch (JSONException ignore){}

        // The current time is appended as a "time" query value.
        UrlC_ZZSS url = U.FET_COMMENTPUT.setAddition("?time=" + System.currentTimeMillis());

        // 发起体验站点评论请求
        GetData.getDataJson(false,
                url, null, p,
                new GetData.ResponseListener() {

                    @Override
                    public void onResponse(ResponseParse parse) {
                        dismissProg();

                        // A response that isn't a JSON object only hides the loading view and
                        // keeps the screen open.
                        if (!parse.typeIsJsonObject()) {
                            return;
                        }

                        JSONObject json = parse.getJsonObject();
                        Log.e("------", "提交评论:" + json.toString());
                        try {
                            // 判断请求是否成功
                            if (json.getBoolean("success")) {
                                // These flags tell other screens that a comment was published.
                                G.ActionFlag.needRefreshComments = true;

                                String msg = null;
                                try {
                                    msg = json.getString("msg");
                                } catch (JSONException ignore) {}

                                if (!TextUtils.isEmpty(msg)) {
                                    toast(msg);
                                } else {
                                    Toast2.show("评论提交成功");
                                }

                                try {
                                    // Records success with the average grade; ratings 4, 5 and 3
                                    // give 12 / 3 = "4.0".
                                    S.record.rec102("11003", "1",
                                            hashMap.get("id").toString(),
                                            starsCount / list.size() + "",
                                            content.getText().toString());
                                } catch (NullPointerException e) {
                                }

                                G.ActionFlag.isPublishedFetComment = true;

                                finish();
                            } else {

                                // 如果失败了，弹出提示
                                toast(json.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // A malformed reply is recorded as a failure with the same average
                            // before the toast.
                            try {
                                S.record.rec102("11003", "0",
                                        hashMap.get("id").toString(),
                                        starsCount / list.size() + "",
                                        "数据错误");
                            } catch (NullPointerException ignore) {
                            }
                            toast("评论失败，请稍后重试~");
                        }
                    }
                },
                new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception e) {
                        try {
                            S.record.rec102("11003", "0",
                                    hashMap.get("id").toString(),
                                    starsCount / list.size() + "",
                                    "网络错误");
                        } catch (NullPointerException ignore) {
                        }
                        // Clears the express-check flag on network failure.
                        G.InternetFlag.isCheckingExpress = false;
                        toast("评论失败，请稍后重试~");
                        dismissProg();
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never leaves the screen directly; showOrHideAlert decides whether to close or to
        // ask.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showOrHideAlert();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 从相册选图片之后调用：
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 取到图片，将图片放入列表
        if(resultCode == RESULT_OK
                && requestCode == 25){
            List<String> picturePaths = Matisse.obtainPathResult(data);

            refreshPhoto(picturePaths, true);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Runs the delayed upload on the main thread; onDestroy clears it and sets it to null.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the handler having been set to null already.
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

}
