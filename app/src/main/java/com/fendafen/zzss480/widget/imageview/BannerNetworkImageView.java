/*
 * A ViewPager-based banner carousel that shows either a network image or an advertising video page
 * for each item. It auto-advances on a timer, draws its own row of indicator dots over the pages,
 * and can size itself to a fixed aspect ratio. Items are keyed by a non-empty, unique id. Each add
 * or remove rebuilds the dot paths and either notifies the adapter or replaces it. Image pages are
 * recycled through a free pool that destroyItem fills and instantiateItem drains, while a second
 * list keeps every image view ever built so their bitmaps can be released later. The timer runs on
 * a single-thread scheduled executor and posts page changes to the UI thread.
 */
package com.fendafen.zzss480.widget.imageview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.internal.ImageSize;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.request.download.DownLoadADVideo;
import com.fendafen.zzss480.thread.TimerTaskPlus;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.file_util.FileUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.net_util.NetUtil;
import com.fendafen.zzss480.utils.pic_util.FastBlur;
import com.fendafen.zzss480.video.ZZVideoPlayer;
import com.fendafen.zzss480.widget.viewpager.IndexView;
import com.fendafen.zzss480.widget.viewpager.ViewPagerPlus;
import com.fendafen.zzss480.widget.viewpager.ZZSSViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import v1.ClickTracker;

/**
 * The constructor reads the styled attributes first and only then calls iniView, so the adapter,
 * timer, paints and listeners are all built from the attribute values rather than the field
 * defaults.
 */
public class BannerNetworkImageView extends ZZSSViewPager implements GlobalConstants {
    /**
     * Overwritten by every video page that gets instantiated, so it only points at the most recent
     * one; each page's blur handler captures its own local copy instead.
     */
    private ImageView video_bg;
    /**
     * Compared against the item's jumpAction when a page is clicked; any other value, including
     * the empty default, runs the optional listener but performs no navigation.
     */
    public static final String JUMP_ACTION_DETAIL = "detail";      //跳转详情,该参数代表详情ID
    public static final String JUMP_ACTION_LINK = "link";          //外部链接,传入的自定义参数视为Url
    public static final String JUMP_ACTION_WEBVIEW = "webview";    //传入Url跳转webview;
    public static final String JUMP_ACTION_QUESTIONNAIRE = "quest";//跳转问卷
    /**
     * Appended to the item name to build the cached video file name under ADvideo/, both for the
     * existence check and for the local playback path.
     */
    public static final String MP4 = ".mp4";
    public static final int SIGN = 1;

    /**
     * An inner, non-static class, so it must be created through a banner instance; its click
     * listener reads the enclosing mContext to start activities.
     */
    public class BannerNetworkItem{
        /**
         * MAINPAGE_LBS and MAINPAGE are recorded when their page is selected; MAINPAGE, DISCOVER
         * and DISCOVER_LBS are recorded when clicked; NORMAL is never recorded.
         */
        public static final int BANNER_TYPE_MAINPAGE_LBS       = 1;
        public static final int BANNER_TYPE_MAINPAGE      = 2;
        static final int BANNER_TYPE_NORMAL             = 0;
        static final int BANNER_TYPE_DISCOVER_LBS       = 4;
        static final int BANNER_TYPE_DISCOVER           = 5;

        /**
         * id is the key used for duplicate rejection in addItem and for lookup in removeItemById;
         * imgUrl is what image pages load.
         */
        public String id,imgUrl = "";
        public View.OnClickListener onClickListener;
        /**
         * A non-empty vUrl makes instantiateItem build a video page instead of an image page; it
         * must not be null, because equals is called on it.
         */
        public String vUrl = "";
        /**
         * bUrl is the source for the blurred video background, and pUrl is passed as the third
         * argument to the video player's setUp.
         */
        public String bUrl = "";
        public String pUrl = "";
        /**
         * Used as the cached video file name, without the extension.
         */
        public String name = "";
        public int bannerType = BANNER_TYPE_NORMAL;

        /**
         * Builds a video item. imgUrl, jumpAction and onClickListener keep their empty or null
         * defaults, so this page has no click handling.
         */
        public BannerNetworkItem(String id, String vUrl, String pUrl, String bUrl, String name) {
            this.id = id;
            this.name = name;
            this.bUrl = bUrl;
            this.pUrl = pUrl;
            this.vUrl = vUrl;

        }
        /**
         * Takes effect even after construction, because the click listener reads the bannerType
         * field each time it runs.
         */
        public void setBannerType(int bannerType){
            this.bannerType = bannerType;
        }
        String jumpAction = ""; /*为null时需自行在onClickListener中定义行为*/
        Object jumpParameter;   /*为null时需自行在onClickListener中定义行为*/
        public String gid = "";
        public String spusid = "";
        /**
         * 注意onClickListener为点击事件监听，jumpAction,jumpParameter是跳转行为，
         * 若需执行其他点击事件后再跳转，可同时设置onClickListener,jumpAction,jumpParameter三者。
         * 但建议用户加载的数据全权交给BannerNetworkImageView管理，因此用Id汇报点击行为
         */
        public BannerNetworkItem(final String id, String imgUrl, final View.OnClickListener onClickListener,String jumpAction, Object jumpParameter,final String spusid, final String gid) {
            this.id = id;
            this.imgUrl = imgUrl;
            this.jumpAction = jumpAction;
            this.jumpParameter = jumpParameter;
            this.gid = gid;
            this.spusid = spusid;

            // The lambda captures the constructor arguments id, jumpAction, jumpParameter, spusid
            // and gid, which shadow the fields, so later changes to those fields do not change
            // click behaviour. bannerType and mContext are read live from fields.
            this.onClickListener = view -> {
                ClickTracker.trackClick(view);
                if(bannerType==BANNER_TYPE_MAINPAGE){
                    S.record.rec101("10602", "", id);
                }else if(bannerType==BANNER_TYPE_DISCOVER){
                    S.record.rec101("13220", "", id);
                }else if(bannerType==BANNER_TYPE_DISCOVER_LBS){
                    S.record.rec101("13221", "", id);
                }
                G.setFlash(false);
                // The caller's own listener runs before any jump, so it can act before the new
                // screen opens.
                if(null!=onClickListener)
                    onClickListener.onClick(view);

                // A code that starts with "s" opens the article detail using the code itself. Any
                // other code opens the goods detail using spusid and gid, not the code: for
                // example, "s12" goes to the article and "789" goes to the goods detail.
                if(JUMP_ACTION_DETAIL.equals(jumpAction)) {
                    String code = jumpParameter.toString();
                    // Nothing happens unless mContext is an Activity and the code is non-empty.
                    if(mContext instanceof Activity&&!TextUtils.isEmpty(code)) {
                        // Together the two checks mean the code starts with "s".
                        if (code.contains("s")&&code.indexOf("s") == 0) {
                            JumpActivity.jumpToArticleDetailSrp((Activity) mContext,code,"");//新闻SrpId
                        } else {
                            JumpActivity.jumpToDetail((Activity) mContext,spusid,"",gid);//商品spusid
                        }
                    }
                }
                else if(JUMP_ACTION_LINK.equals(jumpAction)) {
                    String link = jumpParameter.toString();
                    if(!Util.isNullString(link))
                        JumpActivity.jumpToOuterBrowser((Activity) mContext,link);
                }
                else if(JUMP_ACTION_WEBVIEW.equals(jumpAction)) {
                	//Url链接拼接经纬度latitude=&longitude=
                    String parameter = jumpParameter.toString();
                    // Location is appended only to URLs that contain "real". The separator depends
                    // on whether a query string already exists: ".../real" becomes
                    // ".../real?latitude=..&longitude=..", while ".../real?a=1" gets
                    // "&latitude=..&longitude=..".
                    if(parameter.contains("real")) {
	                	if(parameter.contains("?")) {//若某段Url已有?
	               		 	parameter = parameter + "&latitude=" + LocationUtil.getInstance().getBdLocation().getLatitude()
	               		 		 + "&longitude=" + LocationUtil.getInstance().getBdLocation().getLongitude();
	                	} else {
	                		parameter = parameter + "?latitude=" + LocationUtil.getInstance().getBdLocation().getLatitude()
		               		 + "&longitude=" + LocationUtil.getInstance().getBdLocation().getLongitude();
	                	}
                    }
                    JumpActivity.jumpToUrl((Activity) mContext, parameter);
                }
                else if(JUMP_ACTION_QUESTIONNAIRE.equals(jumpAction)) {
                    // The questionnaire id is passed as the "id" entry of the JumpPara, together
                    // with the intent action string.
                    JumpPara para = new JumpPara();
                    para.put("id",jumpParameter.toString());
                    JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.QUESTIONNAIRE", para);
                }
            };
        }
    }

    /**
     * Serves pages straight from the banner's shared adapterData list and pulls image views from
     * the banner's pools.
     */
    private class BannerNetworkImageAdapter extends PagerAdapter {
        ArrayList<BannerNetworkItem> listData = new ArrayList<>();
        /**
         * A single params object shared by every newly built image view, filling the pager in both
         * directions.
         */
        ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();

        BannerNetworkImageAdapter (ArrayList<BannerNetworkItem> listData){
            // Keeps a reference to the list it is given rather than a copy, so edits to
            // adapterData show up after notifyDataSetChanged.
            this.listData = listData;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Image views go back to the free pool for reuse, and the contains check keeps a view
            // from being pooled twice and handed out to two pages. Video pages are only removed,
            // never reused.
            if(object instanceof NetImageView) {
                NetImageView imageView = (NetImageView) object;

                container.removeView(imageView);
                if(!freeNetworkImageViewBuffPool.contains(imageView))
                    freeNetworkImageViewBuffPool.add(imageView);
            } else if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key object, so identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object){
            // Returning POSITION_NONE makes the pager destroy and rebuild every page on each
            // notifyDataSetChanged, so pages always reflect the current list.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return listData.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BannerNetworkItem item = listData.get(position);
            if (!item.vUrl.equals("")) {//vUrl不为空，说明有视频广告
                // Inflated without a parent and added to the container later in each branch.
                View eventFinish_page = LayoutInflater.from(mContext).inflate(R.layout.details_ad_video, null);
                video_bg = (ImageView) eventFinish_page.findViewById(R.id.video_bg);
                // A final local copy is needed because the video_bg field is replaced when the
                // next video page is built.
                final ImageView itemVideoBg = video_bg;
                final ZZVideoPlayer videoPlayer = (ZZVideoPlayer) eventFinish_page.findViewById(R.id.videoController);
                videoPlayer.setOnPlayVideoRecordId(onPlayVideoRecordId);
                // While this is true the auto-advance task skips every step; nothing in this class
                // sets it back to false.
                isVideo = true;
                // Built with the no-argument constructor on the calling thread, so it is bound to
                // that thread's Looper. Only messages with arg1 equal to 1 carry a bitmap in obj;
                // all others are ignored.
                Handler mainHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.arg1 == 1) {
                            Bitmap rsBlur = (Bitmap) msg.obj;
                            BitmapDrawable bd = new BitmapDrawable(rsBlur);
                            itemVideoBg.setBackgroundDrawable(bd);
                        }
                    }
                };
                // mainHandler is handed over here so the blurred image can become this page's
                // background.
                FastBlur.ImageHandle(item.bUrl, mContext, mainHandler);
                // If the cached copy exists, the player is given the local path; otherwise it
                // streams vUrl and a download is started using the same name and mp4 extension
                // that this check looks for.
                boolean isFileExist = FileUtil.isFileExist("ADvideo/" + item.name + MP4);
                if (isFileExist) {
                    G.setB("TIPS_lisFileexists", true);
                    videoPlayer.setUp(item.id, C.SD_PATH + "ADvideo/" + item.name + MP4, item.pUrl, "");
                    container.addView(eventFinish_page);
                    // Autoplay requires both the flag and a wifi connection; the two branches test
                    // the same conditions in a different order, with the same result.
                    if (G.getB("TIPS_aboutpalyWifi") &&
                            NetUtil.getAp(NetUtil.getRealNetState(mContext)).equals("wifi")
                            ) {
                        videoPlayer.startPlay();
                    }

                } else {
                    G.setB("TIPS_lisFileexists", false);//表示无文件
                    videoPlayer.setUp(item.id, item.vUrl, item.pUrl, "");
                    DownLoadADVideo.downloadFile(item.vUrl, item.name, "mp4");
                    container.addView(eventFinish_page);
                    if (NetUtil.getAp(NetUtil.getRealNetState(mContext)).equals("wifi") &&
                            G.getB("TIPS_aboutpalyWifi")
                            ) {
                        videoPlayer.startPlay();
                    }
                }
                return eventFinish_page;

            } else {//视频地址为空，说明无视频广告，则返回图片类的
                // Takes the first free pooled view if there is one. New views get their layout,
                // scale type and placeholder set once; reused views keep those settings.
                NetImageView imageView = null;
                //查找可重复使用的imgView进行复用
                if(freeNetworkImageViewBuffPool.size()>0) {
                    imageView = freeNetworkImageViewBuffPool.get(0);
                    freeNetworkImageViewBuffPool.remove(0);
                }

                //新构造imgView
                if(null == imageView) {
                    imageView = new NetImageView(mContext);
                    imageView.setLayoutParams(layoutParams);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setDefaultResId(R.mipmap.img_empt_default);
                    // Every newly constructed view is recorded here, so destroyNetworkImageView
                    // can reach views that are attached as well as pooled ones.
                    totalNetworkImageViewBuffPool.add(imageView);
                }

                // imageSize is whatever setImageSize last stored, possibly null, and is read when
                // each page is built.
                imageView.setUrl(item.imgUrl,imageSize);
                // Replaces any listener a reused view carried from a previous item.
                imageView.setOnClickListener(item.onClickListener);
                container.addView(imageView);

                return imageView;
            }
        }
    }

    /**
     * Items added with redraw go to the front of this list; items added without it are appended.
     */
    ArrayList<BannerNetworkItem> adapterData = new ArrayList<>();
    BannerNetworkImageAdapter bannerNetworkImageAdapter;
    ArrayList<NetImageView> freeNetworkImageViewBuffPool = new ArrayList<>();
    ArrayList<NetImageView> totalNetworkImageViewBuffPool = new ArrayList<>();

    /**
     * Linear scan that returns the first index whose id matches, or -1; addItem keeps ids unique,
     * so at most one entry can match.
     */
    private int getIndexFromId(String id) {
        int size = adapterData.size();

        for(int i=0; i< size; i++) {
            if(adapterData.get(i).id.equals(id))
                return i;
        }
        return -1;
    }

    /**
     * Cast to Activity for every jump and for posting the timer's page change to the UI thread.
     */
    Context mContext;
    private TypedArray typedArray;
    public BannerNetworkImageView(Context context) {
        this(context,null);
    }
    /**
     * Clears the items, swaps in fresh empty dot paths and resets the page index to 0. The timer
     * and both image view pools are left untouched.
     */
    public void reload(){
        clearData();
        noSelectIndexViewPath = new Path();
        selectIndexViewPath = new Path();
        borderIndexViewPath = new Path();
        currentPageIndex = 0;
    }

    /**
     * Mirrors the pager's selected page and decides which dot is drawn filled.
     */
    int currentPageIndex = 0;
    private boolean isVideo=false;
    /**
     * Milliseconds used as both the initial delay and the period of the auto-advance timer; 0
     * disables auto-advance.
     */
    private int playImgDelay = 5 * 1000;
    /**
     * Read by the timer task, so it stops advancing once stopPlayImg clears this even if a
     * scheduled run is still pending.
     */
    private boolean isPlaying = false;//标记是否轮播在进行中
    private boolean isTouching = false;
    private boolean needRecord = true;
    private boolean autoPlay = true;
    public String onPlayVideoRecordId;
    /**
     * Field initializers run right after super(), so each attribute read below falls back to the
     * field's declared value. The border width is the exception and falls back to the literal 2.
     */
    public BannerNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerNetworkImageView);
        // A ratio of 0, the default, means that ratio is ignored in onMeasure.
        w2h = typedArray.getFloat(R.styleable.BannerNetworkImageView_w2h, 0);
        h2w = typedArray.getFloat(R.styleable.BannerNetworkImageView_h2w, 0);

        displayIndexCount = typedArray.getBoolean(R.styleable.BannerNetworkImageView_displayIndexCount, displayIndexCount);
        indexViewAttach = typedArray.getInt(R.styleable.BannerNetworkImageView_indexViewAttach, indexViewAttach);
        indexViewMargin = typedArray.getDimension(R.styleable.BannerNetworkImageView_indexViewMargin, indexViewMargin);
        indexPointSize = typedArray.getDimension(R.styleable.BannerNetworkImageView_indexPointSize, indexPointSize);
        indexPointGap  = typedArray.getDimension(R.styleable.BannerNetworkImageView_indexPointGap, indexPointGap);
        hideWhenNoData = typedArray.getBoolean(R.styleable.BannerNetworkImageView_hideWhenNoData, hideWhenNoData);

        indexPointNoSelectColor = typedArray.getColor(R.styleable.BannerNetworkImageView_indexPointNoSelectColor, indexPointNoSelectColor);
        indexPointSelectColor = typedArray.getColor(R.styleable.BannerNetworkImageView_indexPointSelectColor, indexPointSelectColor);
        indexPointBorderColor = typedArray.getColor(R.styleable.BannerNetworkImageView_indexPointBorderColor, indexPointBorderColor);
        getIndexPointBorderWidth = typedArray.getDimension(R.styleable.BannerNetworkImageView_indexPointBorderWidth, 2);

        autoPlay = typedArray.getBoolean(R.styleable.BannerNetworkImageView_autoPlay, autoPlay);

        setScrollCircle(typedArray.getBoolean(R.styleable.BannerNetworkImageView_scrollCircle, scrollCircle));
        typedArray.recycle();

        iniView();
    }
   /**
    * Handed to each video player when its page is instantiated, so it must be set before the pages
    * are built.
    */
   public void setOnPlayVideoRecordId(String gid){
        this.onPlayVideoRecordId = gid;
   }
    /**
     * Refreshes the pages only; the dot paths are not rebuilt here.
     */
    public void notifyDataSetChanged() {
        bannerNetworkImageAdapter.notifyDataSetChanged();
    }
    public void addItem(BannerNetworkItem bannerNetworkItem) {
        addItem(bannerNetworkItem,true);
    }

    /**
     * The dot paths are not rebuilt here, so the old dots stay drawn until updateIndexViewPath or
     * reload runs.
     */
    public void clearData() {
        adapterData.clear();
        bannerNetworkImageAdapter.notifyDataSetChanged();
    }

    public int getItemCount() {
        return adapterData.size();
    }

    /**
     * Items with a null or empty id, or an id already present, are ignored. With redraw true the
     * item goes to the front and a new adapter is set, which rebuilds the pager; otherwise it is
     * appended. For example, from A,B, addItem(C) gives C,A,B, while addItem(C,false) gives A,B,C.
     */
    public void addItem(BannerNetworkItem bannerNetworkItem, boolean redraw) {
        if(TextUtils.isEmpty(bannerNetworkItem.id))
            return;

        for(BannerNetworkItem item : adapterData) {
            if(!bannerNetworkItem.id.equals(item.id))
                continue;

            return;
        }

        if(redraw) {
            adapterData.add(0,bannerNetworkItem);

            bannerNetworkImageAdapter = new BannerNetworkImageAdapter(adapterData);
            setAdapter(bannerNetworkImageAdapter);

        }else {
            adapterData.add(bannerNetworkItem);
            bannerNetworkImageAdapter.notifyDataSetChanged();
        }

        updateIndexViewPath();
    }

    public void removeItemById(List<String> halfIds) {
        for (String id : halfIds) {
            removeItemById(id);
        }
    }

    /**
     * Unknown ids are ignored. The dot paths are rebuilt before the adapter is notified, and
     * currentPageIndex is not adjusted here.
     */
    public void removeItemById(String id) {
        int index = getIndexFromId(id);
        if(index < 0)
            return;

        adapterData.remove(index);
        updateIndexViewPath();
        bannerNetworkImageAdapter.notifyDataSetChanged();
    }

    /**
     * The restart is what applies the new delay, because startPlayImg always builds a fresh
     * executor.
     */
    public void setPlayImgDelay(int d) {
        playImgDelay = d;
        //重新开启轮播定时器
        if(isPlaying)
            startPlayImg();
    }

    /**
     * Public, but each call adds another page-change listener and sets a new adapter, so repeated
     * calls stack the listeners.
     */
    public void iniView() {
        //添加Adapter
        bannerNetworkImageAdapter = new BannerNetworkImageAdapter(adapterData);
        setAdapter(bannerNetworkImageAdapter);
        //启动定时器
        if (this.autoPlay) {
            startPlayImg();
        }
        //初始化画笔
        indexPointNoSelectPaint.setColor(this.indexPointNoSelectColor);
        indexPointNoSelectPaint.setStyle(Paint.Style.FILL);
        indexPointSelectPaint.setColor(this.indexPointSelectColor);
        indexPointSelectPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        indexPointBorderPaint.setColor(this.indexPointBorderColor);
        indexPointBorderPaint.setStyle(Paint.Style.STROKE);
        indexPointBorderPaint.setStrokeWidth(this.getIndexPointBorderWidth);

        addOnPageChangeListener(new ViewPagerPlus.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int newPosition) {
                // The external index view is given the new index and the item count, while the
                // built-in dots are redrawn from currentPageIndex.
                currentPageIndex = newPosition;
                updateIndexViewPath();//绘制下标圆点时，记得修改当前页面指示项
                if(null != inderView)
                    inderView.updateIndexViewPath(currentPageIndex,adapterData.size());//修改外置的索引,newPosition为新的Index

                if (!needRecord) {
                    return;
                }
                // Looks up the item at the selected position; only the two main-page banner types
                // produce a record.
                switch (adapterData.get(newPosition).bannerType) {
                    case BannerNetworkItem.BANNER_TYPE_MAINPAGE_LBS:
                        S.record.rec101("10303", "",adapterData.get(newPosition).id, "", "");
                        break;
                    case BannerNetworkItem.BANNER_TYPE_MAINPAGE:
                        S.record.rec101("10601", "",adapterData.get(newPosition).id, "", "");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Returns false so the ViewPager still gets every touch. The timer pauses while a finger
        // is down or moving and restarts on up or cancel when autoPlay is on.
        setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_CANCEL://手势被打断时（返回）重新开启轮播定时器
                    if (autoPlay) startPlayImg();
                    isTouching = false;
                    break;
                case MotionEvent.ACTION_DOWN://手势采集期间暂停轮播定时器
                case MotionEvent.ACTION_MOVE:
                    stopPlayImg();
                    isTouching = true;
                    break;
                case MotionEvent.ACTION_UP://手势完成时（如无跳转）重新开启轮播定时器
                    if (autoPlay) startPlayImg();
                    isTouching = false;
                    break;
            }
            return false;
        });
    }


    /**
     * Calling stopPlayImg first nulls both the task and the executor, so a new task and a new
     * single-thread executor are always created. With a delay of 5000, the first advance comes
     * after 5 s and then one every 5 s. A delay of 0 returns early and leaves isPlaying false.
     */
    public void startPlayImg() {
        //关闭未结束的轮播定时器
        stopPlayImg();

        if (playImgDelay == 0) {
            return;
        }
        //新建播放到定时器任务
        if (playImgTimerTaskPlus == null) {
            playImgTimerTaskPlus = new TimerTaskPlus() {
                @Override
                public void task() {
                    // These checks run on the executor thread; a run is skipped while touching,
                    // after the timer was stopped, while the view is not shown, or when there are
                    // no items.
                    if (isTouching) {
                        return;
                    }
                    if (!isPlaying) {
                        return;
                    }
                    if (!isShown()) {
                        return;
                    }
                    int pageCount = adapterData.size();
                    if (pageCount <= 0) {
                        return;
                    }
                    // Page changes must happen on the UI thread, so a context that is not an
                    // Activity never advances.
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).runOnUiThread(() -> {
                            // Wraps to the first page: with 3 pages at index 2, next becomes 3 and
                            // is reset to 0.
                            int next = getCurrentItem() + 1;
                            if (isVideo) {
                                return;
                            } else {
                                next = next >= pageCount ? 0 : next;
                            }
                            setCurrentItem(next);
                        });
                    }
                }
            };
        }

        //执行轮播定时器
        if (playImgTimer == null) {
            playImgTimer = new ScheduledThreadPoolExecutor(1);
            playImgTimer.scheduleAtFixedRate(playImgTimerTaskPlus,playImgDelay,playImgDelay, TimeUnit.MILLISECONDS);
        }

        //标记正在使用播放定时器
        isPlaying = true;
    }

    //停止轮播定时器
    public void stopPlayImg() {

        // The task is flagged off and dropped before the executor is shut down; shutdownNow also
        // cancels the pending periodic runs.
        if (playImgTimerTaskPlus != null) {
            playImgTimerTaskPlus.setEnableTask(false);
            playImgTimerTaskPlus = null;
        }

        if (playImgTimer != null && !playImgTimer.isShutdown()) {
            playImgTimer.shutdownNow();
            playImgTimer = null;
        }

        //标记已经关闭播放定时器
        isPlaying = false;
    }

    private ScheduledExecutorService playImgTimer;
    private TimerTaskPlus playImgTimerTaskPlus;

    /**
     * Optional external indicator that is updated on each page selection; it is null until
     * setInderView is called.
     */
    private IndexView inderView;

    private boolean hideWhenNoData = false;//当没有数据项时隐藏索引
    private boolean displayIndexCount = true;//显示下标索引
    /**
     * Only the low four bits choose the corner, so for example 0x14 is treated like 0x04.
     */
    private int indexViewAttach = 0x04;//默认右下对齐
    private float indexViewMargin = 20;//下标边距
    /**
     * Computed only when there are two or more items; otherwise the previous values remain.
     */
    private float indexViewWidth,indexViewHeight;//下标整体宽高
    private float indexPointSize = 20;//下标大小
    private float indexPointGap = 10;//下标间距

    private int indexPointNoSelectColor = 0x88FFFFFF;
    private int indexPointSelectColor = 0xFFFF7F27;//橙色
    private int indexPointBorderColor = 0xFFE2E2E2;//边框灰偏色
    /**
     * Border stroke width; it is added once to the overall indicator width and height, and half of
     * it is used as an offset in draw.
     */
    private float getIndexPointBorderWidth = 2;//原始圆半径增益
    private boolean scrollCircle = false;

    /**
     * The dots are built in local coordinates with the first circle centred at x = 0, which is why
     * draw shifts by half a dot.
     */
    private Path noSelectIndexViewPath = new Path();//未选中-整体下标
    private Path selectIndexViewPath = new Path();//已选中-外置下标
    private Path borderIndexViewPath = new Path();//边框-整体下标

    private ImageSize imageSize;
    private float w2h = 0.0f,h2w = 0.0f;

    /**
     * Colours, styles and stroke width are applied in iniView from the values read from the
     * attributes.
     */
    private final Paint indexPointBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indexPointSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indexPointNoSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The new index view receives nothing until the next page selection.
     */
    public void setInderView(IndexView inderView) {
        this.inderView = inderView;
        this.inderView.uploadIndexViewSetting(typedArray);
    }

    public int getSize() {
        return adapterData.size();
    }

    public boolean getScrollCircle() {
        return scrollCircle;
    }
    public void setScrollCircle(boolean circle){
        scrollCircle = circle;
    }
    /**
     * Example with 3 items, dot size 20, gap 10 and border 2: circles centred at x = 0, 30, 60 and
     * y = 10 with radius 10; width = 3*20 + 2 + 10*2 = 82 and height = 22. With one item or none
     * all paths stay empty, so no dots are drawn.
     */
    private void updateIndexViewPath() {
        noSelectIndexViewPath.reset();
        selectIndexViewPath.reset();
        borderIndexViewPath.reset();

        int size = adapterData.size();
        if(size > 1) {
            for(int i=0; i< size; i++) {
                if(currentPageIndex == i) {
                    selectIndexViewPath.addCircle(i*(indexPointSize+indexPointGap),indexPointSize/2,indexPointSize/2, Path.Direction.CW);
                }else {
                    noSelectIndexViewPath.addCircle(i*(indexPointSize+indexPointGap),indexPointSize/2,indexPointSize/2, Path.Direction.CW);
                }
            }

            // The border path combines both sets, so every dot gets an outline, including the
            // selected one.
            borderIndexViewPath.addPath(noSelectIndexViewPath);
            borderIndexViewPath.addPath(selectIndexViewPath);

            indexViewWidth = size*indexPointSize+getIndexPointBorderWidth+indexPointGap*(size-1);
            indexViewHeight = indexPointSize+getIndexPointBorderWidth;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The dots are drawn after the pages so they sit on top.
        super.draw(canvas);
        if (this.displayIndexCount) {
            // The pager scrolls its own content, so adding the scroll offset keeps the dots fixed
            // on screen while swiping.
            float dX = getScrollX();
            float dY = getScrollY();

            // Moves the first circle, which is centred at x = 0, fully inside the indicator box
            // and adds half the border stroke.
            dX += getIndexPointBorderWidth/2+indexPointSize/2;
            dY += getIndexPointBorderWidth/2;

            //整体下标索引定位
            canvas.save();
            // Bottom-right example: with width 1080, indicator width 82 and margin 20, x = scrollX
            // + 11 + 1080 - 82 - 20.
            switch (indexViewAttach&0x0F) {//取后四位方向
                case 0x04://右下
                    canvas.translate(dX+getMeasuredWidth()-indexViewWidth-indexViewMargin,
                            dY+getMeasuredHeight()-indexViewHeight-indexViewMargin);
                    break;
                case 0x08://左下
                    canvas.translate(dX+indexViewMargin,
                            dY+getMeasuredHeight()-indexViewHeight-indexViewMargin);
                    break;
                case 0x02://右上
                    canvas.translate(dX+getMeasuredWidth()-indexViewWidth-indexViewMargin,
                            dY+indexViewMargin);
                    break;
                case 0x0C://中下
                    canvas.translate(dX+(getMeasuredWidth()-indexViewWidth)/2,
                            dY+getMeasuredHeight()-indexViewHeight-indexViewMargin);
                    break;
                default://缺省居左上
                    canvas.translate(dX+indexViewMargin,
                            dY+indexViewMargin);
                    break;
            }
            //绘制
            canvas.drawPath(noSelectIndexViewPath,indexPointNoSelectPaint);
            canvas.drawPath(selectIndexViewPath,indexPointSelectPaint);
            canvas.drawPath(borderIndexViewPath,indexPointBorderPaint);
            canvas.restore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // w2h wins when both ratios are set. The width comes from the spec, which is 0 if the spec
        // is unspecified, and height = width * w2h: a width of 1080 with 0.5 gives 540. Both are
        // then passed down as exact specs.
        if(this.w2h > 0.0f) {
            setMeasuredDimension(View.getDefaultSize(0, widthMeasureSpec), View.getDefaultSize(0, heightMeasureSpec));

            int childWidthSize = getMeasuredWidth();
            int childHeightSize = (int) (childWidthSize*w2h);

            widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize,MeasureSpec.EXACTLY);

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        }else if(this.h2w > 0.0f) {
            // Same approach turned around: the height comes from the spec and width = height *
            // h2w, truncated to an int.
            setMeasuredDimension(View.getDefaultSize(0, widthMeasureSpec), View.getDefaultSize(0, heightMeasureSpec));

            int childHeightSize = getMeasuredHeight();
            int childWidthSize = (int) (childHeightSize*h2w);

            widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize,MeasureSpec.EXACTLY);

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        }else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setHideWhenNoData(boolean hideWhenNoData) {
        this.hideWhenNoData = hideWhenNoData;
    }

    /**
     * When false, page selections no longer produce records; clicks are unaffected.
     */
    public void setNeedRecord(boolean needRecord) {
        this.needRecord = needRecord;
    }

    /**
     * Only pages built after this call use the new size.
     */
    public void setImageSize(ImageSize imageSize){
        this.imageSize = imageSize;
    }

    /**
     * Covers every image view ever built, pooled or attached. Glide takes back the bitmaps it
     * loaded and the view then lets go of its image; the shared placeholder is never recycled.
     */
    public void destroyNetworkImageView() {
        // The pool lists themselves are left as they are, so the views stay pooled.
        for(NetImageView imageView : totalNetworkImageViewBuffPool) {
            Glide.with(getContext().getApplicationContext()).clear(imageView);

            imageView.setImageBitmap(null);
        }
    }
}
