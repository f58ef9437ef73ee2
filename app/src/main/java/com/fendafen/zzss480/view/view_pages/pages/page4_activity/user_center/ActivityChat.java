/*
 * Runs a one-to-one chat with the user whose id arrives as the "uid" intent extra. History comes
 * in pages of up to limit messages, newest first, and each pull-to-refresh prepends the next older
 * page. Sending text or a picked image posts a secured request; on success the screen fetches
 * messages newer than initTime and appends them. The field time (oldest loaded message) is the
 * cursor for older pages and initTime (newest) the cursor for new ones, both written only in
 * response callbacks. Divider rows showing a time go between messages more than SPACE_TIME apart.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_center;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.user_center.ChatMessageInfo;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.matisse_util.MatisseUtils;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.pic_util.BitmapUtil;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.view.view_lists.page4.chat.ChatFriendImageListBean;
import com.fendafen.zzss480.view.view_lists.page4.chat.ChatFriendTextListBean;
import com.fendafen.zzss480.view.view_lists.page4.chat.ChatMeImageListBean;
import com.fendafen.zzss480.view.view_lists.page4.chat.ChatMeTextListBean;
import com.fendafen.zzss480.view.view_lists.page4.chat.ChatTimeListBean;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.zhihu.matisse.Matisse;
import v1.ClickTracker;

public class ActivityChat extends ViewPageActivity implements View.OnTouchListener, SuperSwipeRefreshLayout.OnPullRefreshListener {
    private BaseRecyclerView baseRecyclerView;
    private SuperSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Gap that triggers a time divider: 5 × 60 × 1000 = 300000 ms.
     */
    private final long SPACE_TIME = 5 * 60 * 1000; //毫秒
    /**
     * secucyChatMessageId is derived once from both user ids in initData and sent as "sid" with
     * every request.
     */
    private String uid, secucyChatMessageId; //uid 对方id
    private String friendHead = ""; //好友头像
    private String myHead = ""; //我的头像
    /**
     * Zero until the first history reply; then the newest loaded message time, or the time of that
     * reply if the history was empty. addBottomData sends it as its cursor.
     */
    private long initTime = 0; //最底部消息时间
    private ActivityHeader header;
    private EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_4_chat);
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 29 is the request code onClick passes to openAlbumOnlyImage. Only the first picked path is
     * used; Glide loads it into a Bitmap and the image is sent once loading finishes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 29: //图片
                    String imgPath = Matisse.obtainPathResult(data).get(0); //选中的第一张图片路径
                    GlideUtils.showImageWithTarget(this, imgPath, null, 0, new GlideUtils.GetBitmapByTargetCallback() {
                        @Override
                        public void onFinished(Bitmap bitmap) {
                            sendImage(bitmap);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The "uid" extra is required, and the screen closes without it. The secured id combines the
     * peer id with G.getId(), and an encoding failure also closes the screen.
     */
    private void initData() {
        uid = getIntent().getStringExtra("uid"); //对方id
        if (TextUtils.isEmpty(uid)) {
            finish();
            return;
        }
        try {
            secucyChatMessageId = Util.getSecurityChatMessageId(uid, G.getId());
        } catch (UnsupportedEncodingException e) {
            toast("信息加密异常");
            finish();
        }
        myHead = G.getS("headZZSS"); //我的头像
    }

    /**
     * addTopData runs last because its callback uses header, swipeRefreshLayout and
     * baseRecyclerView, which are assigned above.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnPullRefreshListener(this);
        header = findViewById(R.id.header);
        baseRecyclerView = findViewById(R.id.baseRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        baseRecyclerView.setLayoutManager(linearLayoutManager);
        baseRecyclerView.setVerticalScrollBarEnabled(true);
        baseRecyclerView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        baseRecyclerView.setOnTouchListener(this);
        findViewById(R.id.chatAdd).setOnClickListener(this);
        editText = findViewById(R.id.editText);
        editText.setOnTouchListener(this);
        findViewById(R.id.send).setOnClickListener(this);
        addTopData();
    }

    /**
     * chatAdd opens the album with request code 29, which onActivityResult matches; send posts the
     * typed text.
     */
    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        switch (v.getId()) {
            case R.id.chatAdd: //添加
                MatisseUtils.openAlbumOnlyImage(ActivityChat.this, 1, 29);
                break;
            case R.id.send:
                sendText();
                break;
        }
    }

    /**
     * Touching the list hides the keyboard, and touching the input scrolls the list to its last
     * row shortly after. Returning false leaves each view's own touch handling in place, such as
     * scrolling and cursor placement.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.baseRecyclerView: //recyclerview
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //控制一个软件盘的隐藏
                    Util.hideKeyboard(this);
                }
                break;
            case R.id.editText:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    baseRecyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //获取焦点，定位到最后
                            baseRecyclerView.requestFocusFromTouch();
                            // The last adapter position is headers plus items minus one; with 1
                            // header and 20 items that is 20.
                            baseRecyclerView.scrollToPosition(baseRecyclerView.getHeadersCount() + baseRecyclerView.getCount() - 1);
                        }
                    }, 10);
                }
                break;
        }
        return false;
    }

    /**
     * A pull-down loads the next older page, with the field time as cursor.
     */
    @Override
    public void onRefresh() {
        addTopData();
    }

    /**
     * Called only after a successful send, so a failed send keeps the typed text.
     */
    private void resetSendLayout() {
        editText.setText("");
        Util.hideKeyboard(this, editText);
    }

    /**
     * 在最底部添加新的数据
     */
    private void addBottomData() {
        // Fetches messages newer than initTime and appends them. "hook" is sent only while
        // friendHead is empty, and only then is the reply's "head" read.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", uid);
        hashMap.put("my", G.getId());
        hashMap.put("sid", secucyChatMessageId);
        hashMap.put("time", initTime);
        if (TextUtils.isEmpty(friendHead))
            hashMap.put("hook", true); //钩子字符，获取好友头像
        GetData.getDataJson(false, U.CHAT_MESSAGE_CURRENT, null, hashMap, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                if (!responseParse.typeIsJsonObject()) return;
                JSONObject jsonObject = (JSONObject) responseParse.getResponseObject();
                try {
                    if (jsonObject.getBoolean("success")) { //请求成功
                        JSONArray jsonArray = jsonObject.getJSONArray("msg");
                        int len = jsonArray.length();
                        if (TextUtils.isEmpty(friendHead))
                            friendHead = jsonObject.getString("head"); //头像

                        long time = 0;
                        // The reply lists newest first, so walking backwards appends oldest to
                        // newest; i == 0 is the newest and becomes the new initTime.
                        for (int i = len-1; i>=0; i--) {
                            JSONObject j = jsonArray.getJSONObject(i);
                            ChatMessageInfo chatMessageInfo = JCLoader.load(j, ChatMessageInfo.class);
                            if (i == (len-1)) {
                                // The first appended message gets a divider if the list is empty
                                // or the message is over five minutes after initTime. For example,
                                // initTime 1000000 and message time 1400000 give a gap of 400000 >
                                // 300000, so a divider is added.
                                if ((chatMessageInfo.time - initTime) > SPACE_TIME || baseRecyclerView.getCount() == 0) {
                                    //当前消息与底部消息大于5分钟
                                    baseRecyclerView.addBean(new ChatTimeListBean(ActivityChat.this, TimeUtil.getTimeStr(chatMessageInfo.time)));
                                }
                            } else {
                                // Later messages are compared with the message appended just
                                // before, held in the local time.
                                if ((chatMessageInfo.time - time) > SPACE_TIME) {
                                    baseRecyclerView.addBean(new ChatTimeListBean(ActivityChat.this, TimeUtil.getTimeStr(chatMessageInfo.time)));
                                }
                            }
                            if (G.getId().equals(chatMessageInfo.from)) { //属于我发出的消息
                                chatMessageInfo.head = myHead;
                                // Only types "1" and "2" add a row; any other type adds nothing,
                                // though its time still moves the cursors.
                                if ("1".equals(chatMessageInfo.type)) {
                                    baseRecyclerView.addBean(new ChatMeTextListBean(ActivityChat.this, chatMessageInfo));
                                } else if ("2".equals(chatMessageInfo.type)) {
                                    baseRecyclerView.addBean(new ChatMeImageListBean(ActivityChat.this, chatMessageInfo));
                                }
                            } else { //属于对方发出的消息
                                chatMessageInfo.head = friendHead;
                                if ("1".equals(chatMessageInfo.type)) {
                                    baseRecyclerView.addBean(new ChatFriendTextListBean(ActivityChat.this, chatMessageInfo));
                                } else if ("2".equals(chatMessageInfo.type)) {
                                    baseRecyclerView.addBean(new ChatFriendImageListBean(ActivityChat.this, chatMessageInfo));
                                }
                            }
                            time = chatMessageInfo.time;
                            if (i == 0) {
                                initTime = time;
                            }
                        }
                        // One refresh after the whole batch, then a scroll to the newest row.
                        baseRecyclerView.notifyDataSetChanged();
                        toBottom(); //定位底部
                    } else {
                        toast(jsonObject.getString("msg"));
                    }
                } catch ( JSONException e ) {
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception exception) {
                toast("消息加载失败");
            }
        });
    }

    long time = 0;
    int limit = 10; //10条数据
    /**
     * Loads one page of up to limit older messages. The field time goes out as cursor once a page
     * has set it, and "hook" is sent only while initTime is zero, so that reply carries the peer's
     * head and nickname.
     */
    private void addTopData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", uid);
        hashMap.put("my", G.getId());
        hashMap.put("sid", secucyChatMessageId);
        if (time > 0) { //非首次加载
            hashMap.put("time", time);
        }
        if (initTime == 0) {
            hashMap.put("hook", true);
        }
        hashMap.put("limit", limit);
        GetData.getDataJson(false, U.CHAT_MESSAGE_LIST, null, hashMap, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                // The spinner stops before the type check, so non-object replies stop it too; the
                // error listener does the same.
                swipeRefreshLayout.setRefreshing(false);
                if (!responseParse.typeIsJsonObject()) return;
                JSONObject jsonObject = (JSONObject) responseParse.getResponseObject();
                try {
                    if (jsonObject.getBoolean("success")) { //请求成功
                        JSONArray jsonArray = jsonObject.getJSONArray("msg");
                        int len = jsonArray.length(), timeCount = 0;
                        boolean send2buttom = false;
                        if (initTime == 0) {
                            friendHead = jsonObject.getString("head"); //头像
                            header.setTitleText(jsonObject.getString("nick"));
                        }
                        // This local shadows the field, which is written explicitly through
                        // ActivityChat.this.time at the page's last item.
                        long time = 0;
                        // Items arrive newest first and each goes to the top, so on screen they
                        // read oldest first. When a message is over five minutes older than the
                        // one before it, a divider showing the newer time goes in first, just
                        // above that newer message. For times 1000000, 900000 and 500000, only the
                        // 400000 gap adds a divider (labelled 900000); the closing divider
                        // labelled 500000 follows, so timeCount is 2.
                        for (int i = 0; i < len; i++) {
                            JSONObject j = jsonArray.getJSONObject(i);
                            ChatMessageInfo chatMessageInfo = JCLoader.load(j, ChatMessageInfo.class);
                            // Only the first item of the first page sets initTime, so it holds the
                            // newest known message; send2buttom makes that first page scroll to
                            // the bottom.
                            if (initTime == 0) {
                                send2buttom = true;
                                initTime = chatMessageInfo.time;
                            }
                            if (time == 0) time = chatMessageInfo.time;
                            if ((time - chatMessageInfo.time) > SPACE_TIME) {
                                baseRecyclerView.addBeanToFirst(new ChatTimeListBean(ActivityChat.this, TimeUtil.getTimeStr(time)));
                                timeCount++; //时间条目的累加
                            }
                            if (G.getId().equals(chatMessageInfo.from)) { //属于我发出的消息
                                chatMessageInfo.head = myHead;
                                if ("1".equals(chatMessageInfo.type)) {
                                    baseRecyclerView.addBeanToFirst(new ChatMeTextListBean(ActivityChat.this, chatMessageInfo));
                                } else if ("2".equals(chatMessageInfo.type)) {
                                    baseRecyclerView.addBeanToFirst(new ChatMeImageListBean(ActivityChat.this, chatMessageInfo));
                                }
                            } else { //属于对方发出的消息
                                chatMessageInfo.head = friendHead;
                                if ("1".equals(chatMessageInfo.type)) {
                                    baseRecyclerView.addBeanToFirst(new ChatFriendTextListBean(ActivityChat.this, chatMessageInfo));
                                } else if ("2".equals(chatMessageInfo.type)) {
                                    baseRecyclerView.addBeanToFirst(new ChatFriendImageListBean(ActivityChat.this, chatMessageInfo));
                                }
                            }
                            time = chatMessageInfo.time;
                            if (i == (len - 1)) {
                                ActivityChat.this.time = time;
                            }
                        }
                        // Still zero here only when the first page was empty, so later bottom
                        // fetches start from this moment.
                        if (initTime == 0) {
                            initTime = S.Time.getTime(); //记录进入界面的时间
                        }
                        // Every non-empty page gets a divider on top showing its oldest message
                        // time.
                        if (len > 0) {
                            baseRecyclerView.addBeanToFirst(new ChatTimeListBean(ActivityChat.this, TimeUtil.getTimeStr(time)));
                            timeCount++; //时间条目的累加
                        }
                        // A short page means no older history is left; for example 7 < 10 disables
                        // further pulls.
                        if (len < limit) {
                            swipeRefreshLayout.setEnabled(false); //不能再下拉刷新
                        }
                        baseRecyclerView.notifyDataSetChanged();
                        if (send2buttom) {
                            toBottom();
                        } else {
                            // The new rows fill positions 0 to len + timeCount - 1 after the
                            // headers, so this index is the row that was on top before the load,
                            // and the reader keeps their place. The count holds only when every
                            // message was type "1" or "2".
                            toSelection(baseRecyclerView.getHeadersCount() + len + timeCount);
                        }
                    } else {
                        toast(jsonObject.getString("msg"));
                    }
                } catch ( JSONException e ) {
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception exception) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Encodes the bitmap as Base64 in "img" with type "2", the value the list code turns into
     * image rows.
     */
    private void sendImage(Bitmap bitmap) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", uid);
        hashMap.put("my", G.getId());
        hashMap.put("sid", secucyChatMessageId);
        String bitmap2base64 = BitmapUtil.bitmapToBase64(bitmap); //获取base64
        hashMap.put("img", bitmap2base64);
        hashMap.put("type", "2"); //图片类型
        send(hashMap);
    }

    /**
     * Empty input sends nothing; type "1" is the value the list code turns into text rows.
     */
    private void sendText() {
        String str = editText.getText().toString();
        if (TextUtils.isEmpty(str)) return;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", uid);
        hashMap.put("my", G.getId());
        hashMap.put("sid", secucyChatMessageId);
        hashMap.put("text", str);
        hashMap.put("type", "1"); //文字类型
        send(hashMap);
    }

    /**
     * Nothing is added locally: on success the input is reset, and the new message appears only
     * through the addBottomData fetch.
     */
    private void send(HashMap<String, Object> hashMap) {
        GetData.getDataSecuryJson(U.CHAT_MESSAGE_SEND, null, hashMap, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                if (!responseParse.typeIsJsonObject()) return;
                JSONObject jsonObject = (JSONObject) responseParse.getResponseObject();
                try {
                    if (jsonObject.getBoolean("success")) { //请求成功
                        resetSendLayout();
                        addBottomData(); //最底部追加数据
                    } else {
                        toast(jsonObject.getString("msg"));
                    }
                } catch ( JSONException e ) {
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception exception) {
                toast("发送失败");
            }
        }, uid);
    }

    /**
     * Uses the same last-position sum as the delayed scroll in onTouch.
     */
    private void toBottom() {
        toSelection(baseRecyclerView.getHeadersCount() + baseRecyclerView.getCount() - 1);
    }

    /**
     * 定位到某个位置
     * @param index 滚动到某个位置
     */
    private void toSelection(int index) {
        // index counts header rows, so callers add getHeadersCount() to item offsets.
        baseRecyclerView.requestFocusFromTouch();
        baseRecyclerView.scrollToPosition(index);
    }
}
