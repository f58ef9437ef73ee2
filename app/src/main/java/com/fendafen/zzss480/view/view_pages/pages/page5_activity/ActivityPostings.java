/*
 * Lets the user write a forum post with a title, a rich-text body with inline images, up to two
 * links and an optional topic tag, and then sends it to the server. onCreate wires the views,
 * builds the discard alert and the loading view, and fetches the topic tags into the label widget.
 * On every resume, the images checked in LocalImageHelper are inserted into the body and that
 * checked list is cleared. The shared text watcher turns on the header's publish action only while
 * both the title and the body are non-empty. Publishing shows the loading view, and 200 ms later
 * SubmitPosts checks the input, encodes the images on a worker thread, and sends the JSON request
 * from the UI thread through the handler.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.pic_util.BitmapUtil;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utility.LocalImageHelper;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.loadingview.LoadingView;
import com.fendafen.zzss480.view.ZZSSLable;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.struct.ActivityPostingsStruct;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.view.EditTextPlus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发帖页面
 */
public class ActivityPostings extends ViewPageActivity implements View.OnClickListener ,View.OnFocusChangeListener,
        ZZSSLable.OnItemClickListener, ActivityHeader.OnClickBack {
    private ZZSSLable postings_lable;
    private ImageView lable_layout_arrows, select_img, keyboard;
    private LinearLayout lable_layout, lable_child,link1_layout,link2_layout;
    private TextView text_number;
    private RelativeLayout functionbar,delete1,delete2;
    private ActivityHeader header;
    private EditText postings_title,link1,link2;
    private TextView addlink;
    private ZZSSAlert zzssAlert;
    private LoadingView loadingView;
    private EditTextPlus editTextplus;
    /**
     * Passed to the image picker as "maxCount", so at most 8 images can be picked per trip to the
     * picker.
     */
    private int count = 8;
    /**
     * Updated from getTextContent() by afterTextChanged and after an image insertion, and shown as
     * e.g. "120/2000".
     */
    private int conLength = 0;//输入框内容数量
    /**
     * afterTextChanged cuts the title back to 34 characters when it grows beyond that.
     */
    private int titleTextSize =34;//标题的长度限制
    /**
     * Created as a field when the activity is constructed on the main thread, so its runnables run
     * on the UI thread. It serves the keyboard delay, the publish delay and the return from the
     * image-encoding thread.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page5_postings);
        // initView must come first because the other setup and the tag response use the views it
        // binds; initAlert must run before any publish click, which calls loadingView.show().
        initView();
        initAlert();
        loadTypeLable();
    }

    public void initView() {
        header = (ActivityHeader) findViewById(R.id.header);
        editTextplus = (EditTextPlus) findViewById(R.id.editTextplus);
        postings_title = (EditText) findViewById(R.id.postings_title);//发帖标题
        postings_lable = (ZZSSLable) findViewById(R.id.postings_lable);
        lable_layout = (LinearLayout) findViewById(R.id.lable_layout);//添加话题布局
        lable_child = (LinearLayout) findViewById(R.id.lable_child);//发帖话题实体
        lable_layout_arrows = (ImageView) findViewById(R.id.lable_layout_arrows);//添加话题小图标
        text_number = (TextView) findViewById(R.id.text_number);
        functionbar=(RelativeLayout)findViewById(R.id.functionbar);//小工具布局
        keyboard=(ImageView)findViewById(R.id.keyboard);
        select_img=(ImageView)findViewById(R.id.select_img);
        link1=(EditText)findViewById(R.id.link1);//链接1
        link2=(EditText)findViewById(R.id.link2);//链接2
        delete1=(RelativeLayout)findViewById(R.id.delete1);//链接1清除
        delete2=(RelativeLayout)findViewById(R.id.delete2);//链接2清除
        addlink=(TextView)findViewById(R.id.addlink);//添加一条链接
        link1_layout=(LinearLayout)findViewById(R.id.link1_layout);//链接1布局
        link2_layout=(LinearLayout)findViewById(R.id.link2_layout);//链接2布局
        header.setOnClickBack(this);
        postings_lable.setOnItemClickListener(this);
        lable_layout.setOnClickListener(this);
        select_img.setOnClickListener(this);
        keyboard.setOnClickListener(this);
        editTextplus.setOnFocusChangeListener(this);//富文本输入框焦点
        link1.addTextChangedListener(watcherlink1);//链接1输入监听
        link2.addTextChangedListener(watcherlink2);//链接2
        delete1.setOnClickListener(this);
        delete2.setOnClickListener(this);
        addlink.setOnClickListener(this);
        // The body and the title share one watcher, so editing either field recomputes the publish
        // state and runs the length checks.
        editTextplus.addTextChangedListener(watcher);//富文本输入框监听
        postings_title.addTextChangedListener(watcher);//标题输入栏监听
        editTextplus.setOnInsertionImageListener(new EditTextPlus.OnInsertionImageListener() {
            @Override
            public void insertion() {
                // After an image is inserted, waits 100 ms, then shows the keyboard on the title
                // and refreshes the counter so it reflects the body's text content.
                handler.postDelayed(new Runnable() {//延迟加载
                    @Override
                    public void run() {
                        Util.showKeyboard(ActivityPostings.this,postings_title);
                        conLength = editTextplus.getTextContent().length();//获取文字长度
                        text_number.setText(conLength + "/2000");
                    }
                }, 100);
            }
        });
    }
    /***
     * 加载话题标签
     */
    public void loadTypeLable() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pos", 3);
        params.put("ctg", 0);
        // The response must be a JSON object with "success" true and a "msg" array; otherwise, and
        // on network errors, nothing is changed and the label widget keeps whatever data it had.
        GetData.getDataPost(
                false,
                U.BBS_TOPIC_TAG.append("3").append("0"), null, null, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse result) {
                        if(result.typeIsJsonObject()){
                            JSONObject jsonObject = (JSONObject)result.getResponseObject();
                            boolean type = false;
                            try {
                                type = jsonObject.getBoolean("success");
                                if(type){
                                    JSONArray jsonArray = jsonObject.getJSONArray("msg");
                                    List<String> datalable = new ArrayList<String>();
                                    List<String> datalable_id = new ArrayList<String>();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        // Each array element becomes a struct; its name and id go
                                        // into two lists at the same index, so the label at index
                                        // i maps to the id at index i.
                                        ActivityPostingsStruct postings=JCLoader.load(jsonArray.getJSONObject(i),ActivityPostingsStruct.class);
                                        datalable.add(postings.name);
                                        datalable_id.add(postings.id);
                                    }
                                    postings_lable.setData(datalable,datalable_id);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }, new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception error) {
                    }
                });
    }



    /**
     * 刷新图片
     */
    public void RefreshPhoto(){
        final List<String> list=new ArrayList<>();
        // Runs on every resume, the first one included, so when nothing is checked it calls
        // addImage with an empty path list.
        List<LocalImageHelper.LocalFile> localFiles = LocalImageHelper.getInstance().getCheckedItems();
        for (int i = 0; i < localFiles.size(); i++) {
            list.add(localFiles.get(i).getPath());
        }
        editTextplus.addImage(list,editTextplus.getText().toString());
        // Cleared after the paths are copied into list, so the same picks are not inserted again
        // on the next resume.
        localFiles.clear();
    }

    /*
     * 提交发帖
    */
    public void SubmitPosts() {
        // Checks run in order: "&" in the full editor text, then "<" in the text content, then the
        // two links. Each rejection dismisses the loading view that the publish click showed,
        // because nothing else would hide it.
        if (editTextplus.getText().toString().indexOf("&") != -1) {
            loadingView.dismiss();//加载的圆圈动画
            toast("内容中包含特殊字符,请检查！");
            return;
        }
        if (editTextplus.getTextContent().indexOf("<") != -1) {
            loadingView.dismiss();//加载的圆圈动画
            toast("内容中包含特殊字符,请检查！");
            return;
        }
        final HashMap<String, Object> params = new HashMap<>();
        // The title is sent as typed, without trimming.
        params.put("title", postings_title.getText().toString());//标题
        //链接字段
        JSONArray linkarray = new JSONArray();
        // A link that is non-empty but only whitespace is rejected; any other link is sent
        // untrimmed. For example, "   " shows the spacing error, while " a.com " is sent with its
        // spaces.
        if(!TextUtils.isEmpty(link1.getText().toString())){
            if(TextUtils.isEmpty(link1.getText().toString().trim())){
                loadingView.dismiss();//加载的圆圈动画
                toast("输入的链接格式错误,请检查是否有多余的空格");
                return;
            }else {
                linkarray.put(link1.getText().toString());
            }

        }

        if(!TextUtils.isEmpty(link2.getText().toString())){
            if(TextUtils.isEmpty(link2.getText().toString().trim())){
                loadingView.dismiss();//加载的圆圈动画
                toast("输入的链接格式错误,请检查是否有多余的空格");
                return;
            }else {
                linkarray.put(link2.getText().toString());
            }
        }
        // Holds only the editor's text content, not the image paths; the images go separately
        // under "img".
        params.put("con", new StringBuffer(editTextplus.getTextContent()).toString());//输入的文字
        params.put("uid", G.getId());//userid
        params.put("did", G.getDeviceId());//设备id
        // "ln" holds 0, 1 or 2 links, with link1 first when both are filled.
        params.put("ln", linkarray);//链接
        // The image paths are read from the editor here, on the UI thread; only the decoding and
        // encoding run on the worker thread.
        final List<String> imagePath = editTextplus.getImage();
        // Decoding and Base64 encoding run off the UI thread. The params map is only filled in and
        // sent after handler.post brings control back to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final JSONArray imgArray = getImageJSONArray(imagePath);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
        params.put("img", imgArray);
        // Only the first selected tag id is sent; with no selection, "tag" is an empty string.
        if (postings_lable.getSelectID().size() <= 0) {
            params.put("tag", "");
        } else {
            params.put("tag", postings_lable.getSelectID().get(0));
        }
        GetData.getDataJson(
                false,
                U.BBS_CREATE_POSTS, null, params, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse result) {
                        if (!result.typeIsJsonObject()) {
                            loadingView.dismiss();
                            return;
                        }

                        JSONObject json = (JSONObject) result.getResponseObject();
                        try {
                            // On success the refresh flag is set before finish(), and finish()
                            // also clears the checked images. If "success" is false, the server's
                            // "msg" is shown in an alert and the post stays open for editing.
                            if (json.getBoolean("success")) {
                                loadingView.dismiss();
                                toast("发表话题成功");
                                G.ActionFlag.needRefreshFragment5 = true;
                                finish();
                            } else {
                                loadingView.dismiss();
                                new ZZSSAlert(ActivityPostings.this, "趣拿提示", json.getString("msg"), "确定", new ZZSSAlert.ButtListener() {
                                    @Override
                                    public void click(ZZSSAlert alert) {
                                        alert.dismiss();
                                    }
                                }).show();
                            }
                        } catch (JSONException e) {
                            loadingView.dismiss();
                            e.printStackTrace();

                        }

                    }
                }, new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception error) {
                        // Every error hides the loading view, but only an HTTP 413 from Volley
                        // also shows an alert; any other error closes the spinner without a
                        // message.
                        loadingView.dismiss();
                        if (error instanceof VolleyError) {
                            VolleyError volleyError = (VolleyError) error;
                            if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 413) {
                                // 413 Request Entity Too Large
                                new ZZSSAlert(ActivityPostings.this, "趣拿提示", "上传图片资源过大，请删除部分图片重试", "确定", new ZZSSAlert.ButtListener() {
                                    @Override
                                    public void click(ZZSSAlert alert) {
                                        alert.dismiss();
                                    }
                                }).show();
                            }
                        }
                    }
                });
                    }
                });
            }
        }).start();

    }

    //	根据图片返回图片的字节形式
    public JSONArray getImageJSONArray(List<String> imagePath) {
        // A null list gives an empty array. A JSONException stops the loop and returns the images
        // encoded up to that point.
        JSONArray array = new JSONArray();
        if (imagePath != null) {
            try {
                for(int i = 0; i < imagePath.size(); i++){
                    JSONObject object = new JSONObject();
                    Bitmap bitmap = BitmapFactory.decodeFile(imagePath.get(i));
                    // Each image gives a "thumb" from zoomBitmap(bitmap, 300) and a "pic" from
                    // scaleBitmap then compressBitmap, both as Base64 strings taken from the same
                    // decoded bitmap.
                    object.put("thumb", BitmapUtil.bitmapToBase64(BitmapUtil.zoomBitmap(bitmap,300)));
                    object.put("pic", BitmapUtil.bitmapToBase64(BitmapUtil.compressBitmap(BitmapUtil.scaleBitmap(bitmap))));
                    array.put(object);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return array;
    }

    @Override
	protected void onResume() {
		super.onResume();
		// Returning from the photo picker resumes this activity, and that is when the picked
		// images reach the editor.
		RefreshPhoto();
	}

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lable_layout:
                // Toggles the topic list and turns the arrow to 90° when open and back to 0° when
                // closed.
                if(lable_child.getVisibility()==View.GONE){
                    lable_child.setVisibility(View.VISIBLE);
                    lable_layout_arrows.setRotation(90);
                }else {
                    lable_child.setVisibility(View.GONE);
                    lable_layout_arrows.setRotation(0);
                }
                break;
            case R.id.select_img:
                JumpPara para=new JumpPara();
                para.put("maxCount",count);
                // Hides the keyboard, if it is shown, before opening the picker through its intent
                // action string.
                if(Util.isKeyboardShwo(this)) Util.KeyboardOperation(this,editTextplus,false);
                JumpActivity.jump(this,"com.fendafen.intent.action.PHOTOZZSS",para);
                break;
            case R.id.keyboard:
                Util.showKeyboard(this,editTextplus);
                break;
            case R.id.delete1:
                // Clearing link1 fires watcherlink1 with empty text, which also hides addlink.
                link1.setText("");
                delete1.setVisibility(View.GONE);
                break;
            case R.id.delete2:
                // Clears link2 and hides it with its delete button, then shows addlink again so a
                // second link can be added once more.
                link2.setText("");
                link2.setVisibility(View.GONE);
                delete2.setVisibility(View.GONE);
                addlink.setVisibility(View.VISIBLE);
                break;
            case R.id.addlink://添加多一条链接
                link2.setVisibility(View.VISIBLE);
                addlink.setVisibility(View.GONE);
                link2_layout.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * 添加链接输入框1监听
     */
    TextWatcher watcherlink1 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The add-link button shows only while link1 has text, so a second link can be added
            // only after the first one is filled.
            if(s.length()>0){
                addlink.setVisibility(View.VISIBLE);
                delete1.setVisibility(View.VISIBLE);
            }else {
                addlink.setVisibility(View.GONE);
                delete1.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * 添加链接输入框2监听
     */
    TextWatcher watcherlink2 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(s.length()>0){
                delete2.setVisibility(View.VISIBLE);
            }else {
                delete2.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };




    /**
     * Nothing to do here, because the chosen tag is read from postings_lable.getSelectID() when
     * the post is submitted.
     */
    @Override
    public void click(String id, String name,int lable_txt) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and opens or closes the discard alert; the activity only closes when
        // that alert is confirmed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//捕获返回键
            showOrHideAlert();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
    private void initAlert() {
        // Confirming calls finish(); the cancel button has a null listener. The single loadingView
        // is reused for every submit attempt.
        zzssAlert = new ZZSSAlert(this,"趣拿提示", "确认放弃发表话题吗？", "确认", "取消", new ZZSSAlert.ButtListener() {
            @Override
            public void click(ZZSSAlert alert) {
                finish();
            }
        },null);
        loadingView = new LoadingView(this, "正在提交，请稍后");
    }
    private void showOrHideAlert() {
        if (zzssAlert.isShowing()) {
            zzssAlert.dismiss();
        } else {
            zzssAlert.show();
        }
    }

    @Override
    public boolean onClick() {
        // The header's back button gets the same show-or-hide behaviour as the hardware back key.
        showOrHideAlert();
        return false;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The tool bar with the keyboard and image buttons is visible only while the rich-text
        // editor has focus.
        if (hasFocus) {
            functionbar.setVisibility(View.VISIBLE);
        } else {
            functionbar.setVisibility(View.GONE);
        }
    }
    //监听输入框
    TextWatcher watcher = new TextWatcher() {
        private int after;
        private int start;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            // Saves the insertion point and inserted length so afterTextChanged can cut exactly
            // the text that was just added.
            this.after = after;
            this.start = start;

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            editTextplus.postInvalidate();
            // Checks the raw body text and the raw title. The publish listener is set again on
            // every change and removed as soon as either field is empty.
            if (editTextplus.getText().toString().length() > 0 && postings_title.getText().toString().length() > 0) {
                header.setPublishTextColor(getResources().getColor(R.color.fet_list_default));//颜色
                header.setOnPublisClick(new ActivityHeader.OnPublisClick() {
                    @Override
                    public void publis() {
                        loadingView.show();
                        // SubmitPosts runs 200 ms after the loading view is shown, and each of its
                        // exit paths dismisses it.
                        handler.postDelayed(new Runnable(){
                            public void run() {
                                //execute the task
                                SubmitPosts();
                            }
                        }, 200);

                    }
                });
            } else {
                header.setPublishTextColor(getResources().getColor(R.color.order_border));//颜色
                header.setOnPublisClick(null);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            conLength = editTextplus.getTextContent().length();//获取文字长度
            text_number.setText(conLength + "/2000");
            // Above 2000 characters, the `after` inserted characters are cut. For example, pasting 10
            // characters into 1995 removes those 10. Deleting from an Editable inside
            // afterTextChanged calls this watcher again, which recomputes the counter.
            if (editTextplus.getTextContent().length() > 2000) {
                s.delete(start, start + after);
                toast("输入的内容超过最大限制");
            }
            // Deletes from index 34 to the end of s, the Editable whose change fired this call;
            // for example, a 36-character title loses characters 34 and 35.
            if(postings_title.getText().toString().length()>titleTextSize){
                s.delete(titleTextSize, s.length());
                toast("输入的标题内容超过最大限制");
            }
        }
    };

    @Override
    public void finish() {
        super.finish();
        // The checked images are cleared on every way out, so a later post does not start with
        // them.
        LocalImageHelper.getInstance().getCheckedItems().clear();
    }
}
