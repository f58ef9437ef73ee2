/*
 * Pages through a list of ADInfo entries as an ad banner. Each page is either a pooled
 * NetImageView loading the entry's image or, when the network checks pass and the entry has a
 * video URL, an inflated video page cached per position. The inner adapter works on the same
 * adapterData list that addData fills. A one-thread scheduled executor advances the page every
 * playImgDelay ms, and touches pause and resume it. Index dots are built as Paths in
 * updateIndexViewPath and drawn over the pages in draw.
 */
package com.fendafen.zzss480.view.customviews;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fendafen.zzss480.R;
import com.bumptech.glide.Glide;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.glide.internal.ImageSize;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.ADInfoClickListener;
import com.fendafen.zzss480.request.download.DownLoadADVideo;
import com.fendafen.zzss480.thread.TimerTaskPlus;
import com.fendafen.zzss480.utils.file_util.FileUtil;
import com.fendafen.zzss480.utils.net_util.IntenetUtil;
import com.fendafen.zzss480.utils.net_util.NetUtil;
import com.fendafen.zzss480.video.VideoEvents;
import com.fendafen.zzss480.video.ZZVideoPlayer;
import com.fendafen.zzss480.view.alert.ZZSSAlertAD;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.viewpager.IndexView;
import com.fendafen.zzss480.widget.viewpager.ViewPagerPlus;
import com.fendafen.zzss480.widget.viewpager.ZZSSViewPager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ADNetworkImageView extends ZZSSViewPager implements C, GlobalConstants {

    //广告内容类型:普通
    public static final int AD_TYPE_NORMAL = 0;
    //广告内容类型:商城
    public static final int AD_TYPE_SHOPPING = 1;

    // 后缀名mp4
    public static final String MP4 = ".mp4";

    //自身参数区
    private float w2h = 0;//宽高比 宽:长
    /**
     * onMeasure uses this only when w2h is not positive, setting width to height × h2w.
     */
    private float h2w = 0;//宽高比 高:宽

    //IntexView 的参数
    private TypedArray styledAttributes;

    /**
     * The adapter holds the same list object as adapterData, so entries added here become pages
     * once notifyDataSetChanged runs.
     */
    ADNetworkImageAdapter adNetworkImageAdapter;
    ArrayList<ADInfo> adapterData = new ArrayList<>();
    /**
     * These are views that destroyItem took off the pager; instantiateItem reuses them first,
     * taking index 0.
     */
    ArrayList<NetImageView> freeNetworkImageViewBuffPool = new ArrayList<>();
    /**
     * Every NetImageView the adapter ever created is kept here and never removed, so
     * destroyNetworkImageView can reach pooled and on-screen ones alike.
     */
    ArrayList<NetImageView> totalNetworkImageViewBuffPool = new ArrayList<>();
    /**
     * Set in onPageSelected; it drives which dot is drawn as selected and which cached video page
     * starts playing.
     */
    int currentPageIndex = 0;

    //滚动相关
    private int playImgDelay = 3000;
    /**
     * True between startPlayImg and stopPlayImg; the timer task does nothing while it is false.
     */
    private boolean isPlaying = false;
    /**
     * Set by the touch listener so an auto-advance never fires during a drag.
     */
    private boolean isTouching = false;
    private boolean autoPlay = true;
    /**
     * The executor and task are nulled by stopPlayImg, so each startPlayImg builds fresh ones.
     */
    private ScheduledExecutorService playImgTimer;
    private TimerTaskPlus playImgTimerTaskPlus;

    //通知相关
    private String onPageChangedRecordId;
    /**
     * Handed to each video player as it is set up; rec101 also logs it when a video starts.
     */
    public String onPlayVideoRecordId;
    /**
     * Passed to every ADInfoClickListener created after it is set; pages bound earlier keep the
     * value they got.
     */
    private ZZSSAlertAD zzssAlertAD;
    /**
     * Passed to NetImageView.setUrl on each bind; null until setImageSize is called.
     */
    private ImageSize imageSize;

    //IndexPointView 的参数

    private IndexView inderView;

    //绘制的起点均基于IndexPoint起点计算
    private Paint indexPointBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint indexPointSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The three paints get their colours, styles and stroke width in iniView, from the values read
     * in the constructor.
     */
    private Paint indexPointNoSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    //如果没有数据 则隐藏
    private boolean hideWhenNoData = false;
    //是否显示页码
    private boolean displayIndexCount = true;
    //页码位置
    private int indexViewAttach = 4;
    //页码Margin
    private float indexViewMargin = 20;
    //页码宽幅
    private float indexPointSize = 20;
    //页码间隔
    private float indexPointGap = 10;

    //指数未选中页面颜色
    private int indexPointNoSelectColor = 0x88FFFFFF;
    //指数选中页面颜色
    private int indexPointSelectColor = 0xFFFF7F27;
    //指数边框颜色
    private int indexPointBorderColor = 0xFFE2E2E2;
    //指数边框宽带
    private float getIndexPointBorderWidth = 2;
    //支持首尾连接
    private boolean scrollCircle = false;
    //指数未选中页面效果
    private Path noSelectPath = new Path();
    //指数选中页面效果
    private Path selectPath = new Path();
    //指数边框效果
    private Path borderPath = new Path();
    //IndexView相关数据
    private float indexViewWidth;
    /**
     * Computed only when there are more than one entry. Example: size 20, gap 10, border 2 and 3
     * entries give width 2 + 60 + 20 = 82 and height 22.
     */
    private float indexViewHeight;

    //View相关数据
    Context mContext;

    //视频播放器
    ZZVideoPlayer jcVideoPlayer;

    /**
     * 视频页面缓存，key为"video"+位置
     */
    HashMap<String, View> videoViews = new HashMap<>();
    /**
     * 广告内容类型
     */
    public int adType = AD_TYPE_NORMAL;

    /**
     * 构造函数
     *
     * @param context 界面上下文
     */
    public ADNetworkImageView(Context context) {
        // With null attrs, every attribute falls back to its default.
        this(context, null);
    }

    /**
     * Attributes are read by their index in R.styleable.ADNetworkImageView. The TypedArray is kept
     * in styledAttributes so setIndexView can hand it to an IndexView later.
     */
    public ADNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ADNetworkImageView);

        w2h = styledAttributes.getFloat(13, 0);
        h2w = styledAttributes.getFloat(3, 0);

        displayIndexCount = styledAttributes.getBoolean(1, displayIndexCount);
        indexViewAttach = styledAttributes.getInt(10, indexViewAttach);
        indexViewMargin = styledAttributes.getDimension(11, indexViewMargin);
        indexPointSize = styledAttributes.getDimension(9, indexPointSize);
        indexPointGap = styledAttributes.getDimension(6, indexPointGap);
        hideWhenNoData = styledAttributes.getBoolean(4, hideWhenNoData);

        indexPointNoSelectColor = styledAttributes.getColor(7, indexPointNoSelectColor);
        indexPointSelectColor = styledAttributes.getColor(8, indexPointSelectColor);
        indexPointBorderColor = styledAttributes.getColor(5, indexPointBorderColor);
        getIndexPointBorderWidth = styledAttributes.getDimension(2, 2);

        autoPlay = styledAttributes.getBoolean(0, true);

        // iniView must run last, because it copies the colours and border width into the paints
        // and checks autoPlay.
        setScrollCircle(styledAttributes.getBoolean(12, scrollCircle));
        iniView();
    }

    /**
     * Rebuilds the dot paths from scratch. Each entry i gets a circle of radius indexPointSize/2
     * centred at x = (indexPointSize + indexPointGap) × i. With size 20 and gap 10, dot 2 is
     * centred at x 60. The current page's circle goes into selectPath and the rest into
     * noSelectPath. With zero or one entry all paths stay empty, so no dots appear.
     */
    private void updateIndexViewPath() {
        noSelectPath.reset();
        selectPath.reset();
        borderPath.reset();

        int num = adapterData.size();
        if (num > 1) {
            for (int i = 0; i < num; i++) {
                if (currentPageIndex != i) {
                    noSelectPath.addCircle((indexPointSize + indexPointGap) * i, indexPointSize / 2, indexPointSize / 2, Path.Direction.CW);
                } else {
                    selectPath.addCircle((indexPointSize + indexPointGap) * i, indexPointSize / 2, indexPointSize / 2, Path.Direction.CW);
                }
            }

            // The border is the union of both paths, so every dot, selected or not, gets an
            // outline.
            borderPath.addPath(noSelectPath);
            borderPath.addPath(selectPath);

            indexViewWidth = getIndexPointBorderWidth + indexPointSize * num + indexPointGap * (num - 1);
            indexViewHeight = getIndexPointBorderWidth + indexPointSize;
        }
    }

    public int getSize() {
        return adapterData.size();
    }

    /**
     * Null input is ignored. The entries are appended and the dots rebuilt, but the pager only
     * shows the new pages after notifyDataSetChanged.
     */
    public void addData(final ArrayList<ADInfo> data) {
        if (data == null) return;
        adapterData.addAll(data);
        updateIndexViewPath();
    }

    /**
     * The dot paths are not rebuilt here; the old dots remain until updateIndexViewPath runs
     * again.
     */
    public void clearData() {
        adapterData.clear();

        // 通知数据集更改
        adNetworkImageAdapter.notifyDataSetChanged();

    }

    /**
     * Lets go of the image of every NetImageView this view ever created, pooled or on screen:
     * Glide takes back the bitmaps it loaded, and the shared placeholder is never recycled.
     */
    public void destroyNetworkImageView() {
        for (NetImageView netImageView : totalNetworkImageViewBuffPool) {
            Glide.with(getContext().getApplicationContext()).clear(netImageView);
            netImageView.setImageBitmap(null);
        }
    }

    /**
     * Dots are painted after the pages so they sit on top. getScrollX/getScrollY are added because
     * the pager scrolls its canvas; without them the dots would slide away with the pages. Half
     * the border width keeps the stroke inside the area. Half a dot is added because the first
     * circle's centre is at x 0.
     */
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (!displayIndexCount) return;

        //PageView 绘制的起点

        float showX = getIndexPointBorderWidth / 2 + getScrollX() + indexPointSize / 2;
        float showY = getIndexPointBorderWidth / 2 + getScrollY();

        canvas.save();

        // The low four bits of indexViewAttach pick the corner, and the default of 4 means
        // bottom-right. Example: measured width 1080, indexViewWidth 82, margin 20, border 2, size
        // 20 and no scroll give showX 11 and an x offset of 11 + 998 − 20 = 989.
        switch (indexViewAttach & 0x0f) {
            case 2:
                // 右上
                canvas.translate(showX + (getMeasuredWidth() - indexViewWidth) - indexViewMargin, showY + indexViewMargin);
                break;
            case 4:
                // 右下
                canvas.translate(showX + (getMeasuredWidth() - indexViewWidth) - indexViewMargin, showY + (getMeasuredHeight() - indexViewHeight) - indexViewMargin);
                break;
            case 8:
                // 左下
                canvas.translate(showX + indexViewMargin, showY + (getMeasuredHeight() - indexViewHeight) - indexViewMargin);
                break;
            case 12:
                // 底部居中
                canvas.translate(showX + (getMeasuredWidth() - indexViewWidth) / 2, showY + (getMeasuredHeight() - indexViewHeight) - indexViewMargin);
                break;
            default:
                // 左上
                canvas.translate(showX + indexViewMargin, showY + indexViewMargin);
                break;
        }

        // Fills are drawn first and the border last, so outlines stay visible over the filled
        // dots.
        canvas.drawPath(noSelectPath, indexPointNoSelectPaint);
        canvas.drawPath(selectPath, indexPointSelectPaint);
        canvas.drawPath(borderPath, indexPointBorderPaint);

        canvas.restore();
    }

    /**
     * Wires the adapter to the shared list and starts auto-advance when autoPlay is on. It then
     * configures the dot paints and registers the page and touch listeners.
     */
    public void iniView() {

        adNetworkImageAdapter = new ADNetworkImageAdapter(adapterData);
        setAdapter(adNetworkImageAdapter);

        if (autoPlay)
            startPlayImg();

        indexPointNoSelectPaint.setColor(indexPointNoSelectColor);
        indexPointNoSelectPaint.setStyle(Paint.Style.FILL);

        indexPointSelectPaint.setColor(indexPointSelectColor);
        indexPointSelectPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        indexPointBorderPaint.setColor(indexPointBorderColor);
        indexPointBorderPaint.setStyle(Paint.Style.STROKE);
        indexPointBorderPaint.setStrokeWidth(getIndexPointBorderWidth);

        addOnPageChangeListener(new ViewPagerPlus.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                // This runs on every scroll frame. When the pager rests exactly on
                // currentPageIndex (offset 0) and a cached video page exists there, the player is
                // shown. It starts only if the G flag is set and the network is wifi. During any
                // other scroll frame, a cached video at the current index makes all videos release
                // and an event get posted.
                if (arg0 == currentPageIndex && arg2 == 0) {
                    View view = videoViews.get("video" + currentPageIndex);
                    if (view != null) {
                        ZZVideoPlayer jcVideoPlayer = view.findViewById(R.id.home_ad_video);
                        jcVideoPlayer.setOnPlayVideoRecordId(onPlayVideoRecordId);
                        jcVideoPlayer.setVisibility(View.VISIBLE);
                        if (G.getB("TIPS_aboutpalyWifi") && NetUtil.getAp(NetUtil.getRealNetState(mContext)).equals("wifi")) {
                            // The page is logged only when a record id is set and the player
                            // reports state 4.
                            if (!TextUtils.isEmpty(onPlayVideoRecordId) && jcVideoPlayer.CURRENT_STATE == 4) {
                                S.record.rec101(onPlayVideoRecordId, "1", adapterData.get(currentPageIndex).id);
                            }
                            jcVideoPlayer.startPlay();
                        }
                    }
                }else{
                    View view = videoViews.get("video" + currentPageIndex);
                    if (view != null) {
                        ZZVideoPlayer.releaseAllVideos();
                        EventBus.getDefault().post(new VideoEvents().setType(366007));
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The change is logged before currentPageIndex is updated.
                if (!TextUtils.isEmpty(onPageChangedRecordId)) {
                    S.record.rec101(onPageChangedRecordId);
                }

                currentPageIndex = position;

                updateIndexViewPath();

                // An attached IndexView is kept in sync with the built-in dots.
                if(inderView != null)
                    inderView.updateIndexViewPath(position, adapterData.size());

            }
        });

        // Down and move stop the timer; up and cancel restart it if autoPlay is on. It returns
        // false, so the pager still receives the swipe and child clicks still fire.
        setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        stopPlayImg();
                        isTouching = true;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        stopPlayImg();
                        isTouching = true;
                        break;

                    case MotionEvent.ACTION_CANCEL:
                        if (autoPlay)
                            startPlayImg();
                        isTouching = false;
                        break;

                    case MotionEvent.ACTION_UP:
                        if (autoPlay)
                            startPlayImg();
                        isTouching = false;
                        break;

                    default:
                        break;
                }
                return false;
            }
        });


    }

    /**
     * Each page object is the view itself, either a video root or a NetImageView, which is why
     * isViewFromObject compares by identity.
     */
    private class ADNetworkImageAdapter extends PagerAdapter {

        ArrayList<ADInfo> listData;
        ArrayList<NetImageView> viewList = new ArrayList<>();
        /**
         * One LayoutParams instance is shared by every NetImageView this adapter creates.
         */
        ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();

        ADNetworkImageAdapter(ArrayList<ADInfo> listData) {
            this.listData = listData;
            layoutParams.width = ViewPager.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewPager.LayoutParams.MATCH_PARENT;

        }

        @Override
        public int getCount() {
            return listData.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        /**
         * Choosing a video page needs three things: the network is connected, one of the two type
         * checks passes, and item.video is non-empty. A video root is inflated and added only once
         * per position. destroyItem never removes video pages, so a cached root is still a child
         * of the container and is returned without another addView.
         */
        @SuppressLint("InflateParams")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // 取数据
            ADInfo item = listData.get(position);
            NetImageView result = null;

            // 仅在网络可用且满足网络类型条件时显示视频
            if (NetUtil.netWorkState(mContext) && (
                    IntenetUtil.getNetworkState(mContext) == 4 || NetUtil.getAp(NetUtil.getRealNetState(mContext)).equals("wifi"))) {
                //如果有视频则显示视频
                String path = item.video;
                // 判断视频地址是否为空
                if (path != null && !path.equals("")) {
                    View rootView = videoViews.get("video" + position);
                    if (rootView == null) {
                        rootView = LayoutInflater.from(mContext).inflate(R.layout.home_video_pay, null);
                        jcVideoPlayer = rootView.findViewById(R.id.home_ad_video);
                        jcVideoPlayer.setOnPlayVideoRecordId(onPlayVideoRecordId);
                        ImageView picImg = rootView.findViewById(R.id.home_ad_img);
                        GlideUtils.showImage(mContext, item.img, picImg, null, 0, 0);
                        picImg.setOnClickListener(new ADInfoClickListener(mContext, item, zzssAlertAD));
                        // If ADvideo/<title>.mp4 already exists, the player uses the local file
                        // under SD_PATH. Otherwise it streams the URL and a download is started
                        // under the title, so a later page build can use the local copy. The G
                        // flag records which case happened.
                        if (FileUtil.isFileExist("ADvideo/" + item.title + MP4)){
                            G.setB("TIPS_lisFileexists",true);
                            jcVideoPlayer.setUp(item.id, SD_PATH + "ADvideo/" + item.title + MP4, item.preview, "");
                        }else{
                            G.setB("TIPS_lisFileexists",false);
                            jcVideoPlayer.setUp(item.id, item.video, item.preview, "");
                            DownLoadADVideo.downloadFile(item.video,item.title,"mp4");
                        }
                        videoViews.put("video" + position, rootView);
                        container.addView(rootView);
                    }
                    return rootView;
                }
            }
            // 换成缓存中信息
            if (freeNetworkImageViewBuffPool.size() > 0) {
                result = freeNetworkImageViewBuffPool.get(0);
                freeNetworkImageViewBuffPool.remove(0);
            }
            // 判断能否实例化了
            if (result == null) {
                // 实例化
                result = new NetImageView(mContext);
                result.setLayoutParams(layoutParams);
                result.setScaleType(ImageView.ScaleType.FIT_XY);
                // 设置内容
                result.setImageResource(R.mipmap.img_empt_banner);
                totalNetworkImageViewBuffPool.add(result);
            }

            // 填充数据
            result.setUrl(item.img, imageSize);
            // 点击跳转
            result.setOnClickListener(new ADInfoClickListener(mContext, item, zzssAlertAD));
            container.addView(result);
            return result;

        }

        /**
         * Only image pages are removed and pooled. The contains check stops one view from entering
         * the pool twice and then being handed to two pages.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 只回收NetImageView
            if (object instanceof NetImageView) {
                NetImageView view = (NetImageView) object;
                container.removeView(view);
                // 避免重复放入缓存池
                if (!freeNetworkImageViewBuffPool.contains(view))
                    freeNetworkImageViewBuffPool.add(view);
            }


        }

        /**
         * Returning POSITION_NONE makes every page be destroyed and rebuilt on
         * notifyDataSetChanged. This way changed data at the same index is rebound.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

    }

    public void notifyDataSetChanged() {
        adNetworkImageAdapter.notifyDataSetChanged();
    }

    /**
     * The size is first taken from the specs; then one side is forced from the other by the ratio.
     * Example: width 1080 and w2h 0.5 give an exact height of 540. w2h wins when both are
     * positive.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (w2h > 0) {
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
            final int width = getMeasuredWidth();
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((int) (width * w2h), MeasureSpec.EXACTLY));
        } else if (h2w > 0) {
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
            final int height = getMeasuredHeight();
            super.onMeasure(MeasureSpec.makeMeasureSpec((int) (height * h2w), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Clears and notifies, detaches the cached video pages and empties their cache, then starts
     * the dots and page index over. New dots appear on the next addData.
     */
    public void reload() {
        clearData();
        for (View videoView : videoViews.values()) {
            removeView(videoView);
        }
        videoViews.clear();
        noSelectPath = new Path();
        selectPath = new Path();
        borderPath = new Path();
        currentPageIndex = 0;
    }

    /**
     * It always stops first, so there is at most one executor. A delay of 0 leaves auto-advance
     * off with isPlaying false. The task runs on the executor thread and posts the page change to
     * the UI thread only when mContext is an Activity. It wraps after the last page: with 3
     * entries, page 2 goes to 0.
     */
    public void startPlayImg() {
        stopPlayImg();

        if (playImgDelay == 0) {
            return;
        }

        if (playImgTimerTaskPlus == null) {
            playImgTimerTaskPlus = new TimerTaskPlus() {
                @Override
                public void task() {
                    if (!isTouching && isPlaying && ADNetworkImageView.this.isShown()) {
                        final int sizeNum = adapterData.size();
                        if (sizeNum <= 0) return;
                        if (mContext instanceof Activity) {
                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    int next = getCurrentItem() + 1;
                                    if (next >= sizeNum) next = 0;
                                    ADNetworkImageView.this.setCurrentItem(next);
                                }
                            });
                        }
                    }

                }
            };
        }

        if (playImgTimer == null) {
            playImgTimer = new ScheduledThreadPoolExecutor(1);
            // The first advance happens one full delay after the start, then every delay after
            // that.
            playImgTimer.scheduleAtFixedRate(playImgTimerTaskPlus, playImgDelay, playImgDelay, TimeUnit.MILLISECONDS);
        }

        isPlaying = true;
    }

    /**
     * Both the task and the executor are dropped after being disabled and shut down. isPlaying
     * becomes false, so a pending task run does nothing.
     */
    public void stopPlayImg() {
        if (playImgTimerTaskPlus != null) {
            playImgTimerTaskPlus.setEnableTask(false);
            playImgTimerTaskPlus = null;
        }

        if (playImgTimer != null && !playImgTimer.isShutdown()) {
            playImgTimer.shutdownNow();
            playImgTimer = null;
        }

        isPlaying = false;
    }

    /**
     * A new delay takes effect at once only while playing; otherwise it applies at the next
     * startPlayImg.
     */
    public void setPlayImgDelay(int playImgDelay) {
        this.playImgDelay = playImgDelay;
        if (isPlaying) {
            startPlayImg();
        }

    }

    public void setOnPageChangedRecordId(String recordId) {
        this.onPageChangedRecordId = recordId;
    }

    public void setOnPlayVideoRecordId(String recordId) {
        this.onPlayVideoRecordId = recordId;
    }

    public String getOnPageChangedRecordId() {
        return onPageChangedRecordId;
    }

    public String getOnPlayVideoRecordId() {
        return onPlayVideoRecordId;
    }

    public boolean getScrollCircle() {
        return scrollCircle;
    }

    public void setScrollCircle(boolean scrollCircle) {
        this.scrollCircle = scrollCircle;
    }

    /**
     * The IndexView gets the saved attributes and is synced at once with the current page and
     * entry count.
     */
    public void setIndexView(IndexView indexView) {
        this.inderView = indexView;
        indexView.uploadIndexViewSetting(styledAttributes);
        indexView.updateIndexViewPath(currentPageIndex, adapterData.size());
    }

    public void setHideWhenNoData(boolean hideWhenNoData) {
        this.hideWhenNoData = hideWhenNoData;
    }

    public void setImageSize(ImageSize imageSize) {
        this.imageSize = imageSize;
    }

    public void setZZSSAlertAD(ZZSSAlertAD zzssAlertAD) {
        this.zzssAlertAD = zzssAlertAD;
    }

    /**
     * This context is used for inflation, network checks and runOnUiThread. Auto-advance only
     * moves pages when it is an Activity.
     */
    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    public void setADType(int adType) {
        this.adType = adType;
    }

}
