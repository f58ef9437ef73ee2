/*
 * Shows a row of ads as pages of a ViewPager. An ADInfo becomes a video page when the device is
 * online over the LTE state or wifi and the ad has a video URL; otherwise it becomes a pooled
 * NetImageView showing the ad's image. The constructor reads layout attributes and then calls
 * iniView, which sets up the adapter, the dot paints, a page listener and a touch listener, so
 * attributes must be read before iniView runs. Data enters through addData and leaves through
 * clearData or reload. Page changes and addData rebuild the dot paths that draw paints over the
 * pages. A single-thread scheduled executor advances pages while autoPlay is on and no finger is
 * down.
 */
package com.fendafen.zzss480.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.download.DownLoadADVideo;
import com.bumptech.glide.Glide;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.glide.internal.ImageSize;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.ADInfoClickListener;
import com.fendafen.zzss480.utils.file_util.FileUtil;
import com.fendafen.zzss480.utils.net_util.IntenetUtil;
import com.fendafen.zzss480.utils.net_util.NetUtil;
import com.fendafen.zzss480.video.VideoEvents;
import com.fendafen.zzss480.video.ZZVideoPlayer;
import com.fendafen.zzss480.view.alert.ZZSSAlertAD;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.TimerTaskPlus;
import com.fendafen.zzss480.widget.viewpager.ViewPagerPlus;
import com.fendafen.zzss480.widget.ZZSSViewPager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * SD_PATH, used unqualified in instantiateItem, is reached through the two implemented constant
 * interfaces.
 */
public class ADNetworkImageView extends ZZSSViewPager implements C, GlobalConstants {
	private TypedArray styledAttributes;
	Context mContext;
	/**
	 * Compared with IntenetUtil.getNetworkState in instantiateItem; a match is one of the two
	 * network conditions that allow a video page.
	 */
	private int LTE = 4;


	public ADNetworkImageView(Context context) {
		this(context, null);
	}
  public String getOnPageChangedRecordId() {
		return onPageChangedRecordId;
	}




	public void setOnPageChangedRecordId(String onPageChangedRecordId) {
		this.onPageChangedRecordId = onPageChangedRecordId;
	}

	public String getOnPlayVideoRecordId() {
		return onPlayVideoRecordId;
	}

	public void setOnPlayVideoRecordId(String onPlayVideoRecordId) {
		this.onPlayVideoRecordId = onPlayVideoRecordId;
	}

	/**
	 * Each attribute falls back to its field's initializer value, which is already set when this
	 * body runs, so those values are the defaults for a layout that omits an attribute. iniView
	 * comes last because it copies the colors and border width read here into the paints, and it
	 * starts the timer only if autoPlay was read as true.
	 */
	public ADNetworkImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ADNetworkImageView);

		w2h = styledAttributes.getFloat(R.styleable.ADNetworkImageView_w2h, 0);
		h2w = styledAttributes.getFloat(R.styleable.ADNetworkImageView_h2w, 0);

		displayIndexCount = styledAttributes.getBoolean(R.styleable.ADNetworkImageView_displayIndexCount, displayIndexCount);			// 是否显示计数指示
		indexViewAttach = styledAttributes.getInt(R.styleable.ADNetworkImageView_indexViewAttach, indexViewAttach);					// 指标放置位置
		indexViewMargin = styledAttributes.getDimension(R.styleable.ADNetworkImageView_indexViewMargin, indexViewMargin);			// 指标在边距
		indexPointSize = styledAttributes.getDimension(R.styleable.ADNetworkImageView_indexPointSize, indexPointSize);							// 数量指示点大小
		indexPointGap = styledAttributes.getDimension(R.styleable.ADNetworkImageView_indexPointGap, indexPointGap);								// 数量指示点间距

		hideWhenNoData = styledAttributes.getBoolean(R.styleable.ADNetworkImageView_hideWhenNoData, hideWhenNoData);				// 无数据时隐藏ViewPager

		indexPointNoSelectColor = styledAttributes.getColor(R.styleable.ADNetworkImageView_indexPointNoSelectColor, indexPointNoSelectColor);
		indexPointSelectColor = styledAttributes.getColor(R.styleable.ADNetworkImageView_indexPointSelectColor, indexPointSelectColor);
		indexPointBorderColor = styledAttributes.getColor(R.styleable.ADNetworkImageView_indexPointBorderColor, indexPointBorderColor);
		getIndexPointBorderWidth = styledAttributes.getDimension(R.styleable.ADNetworkImageView_getIndexPointBorderWidth, getIndexPointBorderWidth);

		autoPlay = styledAttributes.getBoolean(R.styleable.ADNetworkImageView_autoPlay, autoPlay);
		setScrollCircle(styledAttributes.getBoolean(R.styleable.ADNetworkImageView_scrollCircle, scrollCircle));

		iniView();
	}

	private IndexView inderView;

	/**
	 * Hands the styled attributes kept from the constructor to an external indicator and sends it
	 * the current page and count at once, so it shows the right state before the next page change.
	 */
	public void setIndexView(IndexView indexView){
		inderView = indexView;
		inderView.uploadIndexViewSetting(styledAttributes);
		inderView.updateIndexViewPath(currentPageIndex, adapterData.size());
	}

	/**
	 * 设置广告弹窗
	 * @param alert
	 */
	public void setZZSSAlertAD(ZZSSAlertAD alert) {
		this.zzssAlertAD = alert;
	}

	/**
	 * Needed after addData. Because getItemPosition returns POSITION_NONE, this makes the pager
	 * drop every page and rebuild it from adapterData.
	 */
	public void notifyDataSetChanged() {
		adNetworkImageAdapter.notifyDataSetChanged();
	}

	/**
	 * The adapter holds this same list by reference, so additions and clears here are what the
	 * adapter counts.
	 */
	ArrayList<ADInfo> adapterData = new ArrayList<ADInfo>();

	/**
	 * Image views taken off the pager wait here for reuse; instantiateItem takes the one at index
	 * 0 first.
	 */
	ArrayList<NetImageView> freeNetworkImageViewBuffPool = new ArrayList<NetImageView>();
	ArrayList<NetImageView> totalNetworkImageViewBuffPool = new ArrayList<NetImageView>();	// 总的，用于作内存释放

	ADNetworkImageAdapter adNetworkImageAdapter;

	/**
	 * Page last reported by onPageSelected. It decides which dot is drawn selected and which
	 * cached video page is started or released.
	 */
	int currentPageIndex = 0;
	private ZZSSAlertAD zzssAlertAD;

	/**
	 * Milliseconds between automatic page advances; 0 makes startPlayImg schedule nothing.
	 */
	private int playImgDelay = 5000;
	private boolean isPlaying = false;
	private boolean isTouching = false;
	private boolean autoPlay = false;

	/**
	 * When positive, onMeasure sets height to width times this value; h2w is used only when this
	 * is not positive.
	 */
	private float w2h = 0;
	private float h2w = 0;

	private Paint indexPointBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint indexPointSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint indexPointNoSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private boolean hideWhenNoData = false;
	private boolean displayIndexCount = true;
	// 指标位置：2 右上，4 右下，8 左下，12 底部居中，其他 左上
	private int indexViewAttach = 4;
	private float indexViewMargin = 20;
	private String onPageChangedRecordId;

	public String onPlayVideoRecordId;

	private float indexPointSize = 20;
	private float indexPointGap = 10;
	private float indexViewWidth;
	private float indexViewHeight;

	private int indexPointNoSelectColor = 0x88ffffff;
	private int indexPointSelectColor = 0xffff7f27;
	private int indexPointBorderColor = 0xffe2e2e2;
	private float getIndexPointBorderWidth = 2;
	private boolean scrollCircle = false;
	private Path noSelectPath = new Path();
	private Path selectPath = new Path();
	private Path borderPath = new Path();
	/**
	 * Player of the most recently built video page; it is overwritten each time a new video page
	 * is inflated.
	 */
	ZZVideoPlayer jcVideoPlayer;
	/**
	 * Video pages are cached by "video"+position until clearData(). destroyItem leaves them in the
	 * container, so a cached view is returned without being added again.
	 */
	HashMap<String,View> videoViews = new HashMap<String,View>();

	/**
	 * 广告类型，0：普通广告，1：购物广告
	 */
	public int adType = AD_TYPE_NORMAL;
	/**
	 * 普通广告
	 */
	public static final int AD_TYPE_NORMAL = 0;
	/**
	 * 购物广告
	 */
	public static final int AD_TYPE_SHOPPING = 1;
	public static final String JUMP_ACTION_LINK = "link";
	public static final int SIGN = 1;
	public static final String MP4 = ".mp4";
    public static final String JUMP_ACTION_DETAIL = "detail";
    public static final String JUMP_ACTION_WEBVIEW = "webview";

	public void setScrollCircle(boolean scrollCircle) {
		this.scrollCircle = scrollCircle;
	}

	public boolean getScrollCircle() {
		return this.scrollCircle;
	}

	/**
	 * Pages come from the shared list. Image pages are recycled through the free pool, while video
	 * pages stay in videoViews.
	 */
	private class ADNetworkImageAdapter extends PagerAdapter {
		ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
		ArrayList<ADInfo> listData = new ArrayList<ADInfo>();

		public ADNetworkImageAdapter(ArrayList<ADInfo> listData) {
			super();
			this.listData = listData;
			layoutParams.width = LayoutParams.MATCH_PARENT;
			layoutParams.height = LayoutParams.MATCH_PARENT;
		}

		@Override
		public int getCount() {
			return listData.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		/**
		 * Only image pages are removed and pooled here. The contains check keeps one view from
		 * being queued twice if the pager destroys it again.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			if (object instanceof NetImageView) {
				NetImageView _img = (NetImageView) object;
				container.removeView(_img);
				if (!freeNetworkImageViewBuffPool.contains(_img)){
					freeNetworkImageViewBuffPool.add(_img);
				}
			}
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ADInfo _data = listData.get(position);
			NetImageView _img = null;
			View view = null;
			// All three must hold for a video page: some connection, then either the LTE network
			// state or a wifi access point, then a non-empty video URL. Otherwise even a video ad
			// falls through to the image branch and shows _data.img.
			if(NetUtil.netWorkState(mContext)&&((IntenetUtil.getNetworkState(mContext) == LTE)||NetUtil.getAp(NetUtil.getRealNetState(mContext)).equals("wifi"))&&(_data.video!=null&&!_data.video.equals(""))){//网络处于4G  或者连接的是wifi

				view = videoViews.get("video"+position);
				if (view ==null){

				view = LayoutInflater.from(mContext).inflate(R.layout.home_video_pay, null);
				jcVideoPlayer = (ZZVideoPlayer) view.findViewById(R.id.home_ad_video);
				jcVideoPlayer.setOnPlayVideoRecordId(onPlayVideoRecordId);
				ImageView iv = (ImageView) view.findViewById(R.id.home_ad_img);
				GlideUtils.showImage(mContext,_data.img, iv, null, 0, 0);
				iv.setOnClickListener(new ADInfoClickListener(mContext, _data, zzssAlertAD));



					// A copy already saved under ADvideo and named by the ad title is played from
					// SD_PATH. Otherwise the player streams _data.video and a download starts, so
					// later builds find the file. The TIPS_lisFileexists flag is one global key,
					// so it reflects whichever video page was built last.
					if(FileUtil.isFileExist("ADvideo/"+_data.title+MP4)){
						G.setB("TIPS_lisFileexists",true);
						jcVideoPlayer.setUp(_data.id,SD_PATH + "ADvideo/" +_data.title+MP4,_data.preview, "");

					}else {
						G.setB("TIPS_lisFileexists",false);
						jcVideoPlayer.setUp(_data.id,_data.video,_data.preview, "");

						DownLoadADVideo.downloadFile(_data.video,_data.title, "mp4");
					}
				videoViews.put("video"+position,view);
				container.addView(view);
				}
			}else{

				// Reuses a pooled image view when there is one; its old URL and click listener are
				// replaced below.
				if (freeNetworkImageViewBuffPool.size() > 0) {
					_img = freeNetworkImageViewBuffPool.get(0);
					view = _img;
					freeNetworkImageViewBuffPool.remove(0);
				}

				// A new view starts with the empty-banner placeholder and is added to the total
				// pool so destroyNetworkImageView can reach it later.
				if (view == null) {
					_img = new NetImageView(mContext);
					view = _img;
					_img.setLayoutParams(layoutParams);
					_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
					_img.setImageResource(R.mipmap.img_empt_banner);
					totalNetworkImageViewBuffPool.add(_img);
				}

				_img.setUrl(_data.img, imageSize);
				_img.setOnClickListener(new ADInfoClickListener(mContext, _data, zzssAlertAD));
				container.addView(view);
			}

			return view;
		}

		/**
		 * POSITION_NONE tells ViewPager that every existing page is stale, so notifyDataSetChanged
		 * destroys and re-instantiates all pages instead of keeping them.
		 */
		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}
	}

	public void setHideWhenNoData(boolean bHide) {
		hideWhenNoData = bHide;
	}

	public void setADType(int type) {
		adType = type;
	}

	/**
	 * Called from the constructor. Each further call replaces the adapter and adds one more page
	 * listener and touch setup.
	 */
	public void iniView() {
		adNetworkImageAdapter = new ADNetworkImageAdapter(adapterData);
		setAdapter(adNetworkImageAdapter);
		if (autoPlay) {
			startPlayImg();
		}

		//IndexView
		indexPointNoSelectPaint.setColor(indexPointNoSelectColor);
		indexPointNoSelectPaint.setStyle(Paint.Style.FILL);

		indexPointSelectPaint.setColor(indexPointSelectColor);
		indexPointSelectPaint.setStyle(Paint.Style.FILL_AND_STROKE);

		indexPointBorderPaint.setColor(indexPointBorderColor);
		indexPointBorderPaint.setStyle(Paint.Style.STROKE);
		indexPointBorderPaint.setStrokeWidth(getIndexPointBorderWidth);

		this.addOnPageChangeListener(new ViewPagerPlus.OnPageChangeListener() {

			// Sends a record when a record id was set, then moves the selected dot to index in
			// both the built-in paths and any external indicator.
			@Override
			public void onPageSelected(final int index) {
				if (!TextUtils.isEmpty(onPageChangedRecordId)){
					S.record.rec101(onPageChangedRecordId);
				}

				currentPageIndex = index;
				updateIndexViewPath();

				if (inderView != null) {
					inderView.updateIndexViewPath(index, adapterData.size());
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// A position equal to the current page with a zero pixel offset means the pager is
				// resting on that page. Only then is its cached video view, if any, made visible
				// and possibly started. Autoplay needs both the TIPS_aboutpalyWifi switch and a
				// wifi access point. The play record is sent only when a record id is set and the
				// player is in the state checked below.
				if(position==currentPageIndex&&positionOffsetPixels==0){

					View view = videoViews.get("video"+currentPageIndex);

					if (view !=null){
						ZZVideoPlayer jcVideoPlayerS;

						jcVideoPlayerS =(ZZVideoPlayer) view.findViewById(R.id.home_ad_video);
						jcVideoPlayerS.setOnPlayVideoRecordId(onPlayVideoRecordId);

						jcVideoPlayerS.setVisibility(VISIBLE);
						//判断用户开关和wifi开关状态是打开wifi  并且播放的视频是打开状态则自动播放视频
						if (G.getB("TIPS_aboutpalyWifi")&&NetUtil.getAp(NetUtil.getRealNetState(mContext)).equals("wifi")){
							if (!TextUtils.isEmpty(onPlayVideoRecordId)){
								//wifi下视频开关为打开状态的统计
								if (jcVideoPlayerS.CURRENT_STATE == 4){
									S.record.rec101(onPlayVideoRecordId,"1",adapterData.get(currentPageIndex).id);
								}
							}
							jcVideoPlayerS.startPlay();
						}
					}

				}else{
					// Any other scroll callback, such as a drag in progress, releases every video
					// player when the current page has a cached video, and posts a VideoEvents on
					// the default EventBus.
					View view = videoViews.get("video"+currentPageIndex);
					if (view !=null){
						ZZVideoPlayer jcVideoPlayerS = (ZZVideoPlayer) view.findViewById(R.id.home_ad_video);
						ZZVideoPlayer.releaseAllVideos();
						EventBus.getDefault().post(new VideoEvents().setType(366007));
					}

				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		// Touching pauses auto-advance. Lifting or cancelling restarts it with a full delay when
		// autoPlay is on.
		// Returning false lets the pager still handle the swipe.
		this.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				switch (motionEvent.getAction()) {
					case MotionEvent.ACTION_DOWN:
					case MotionEvent.ACTION_MOVE:
						stopPlayImg();
						isTouching = true;
						break;
					case MotionEvent.ACTION_CANCEL:
					case MotionEvent.ACTION_UP:
						if (autoPlay) startPlayImg();
						isTouching = false;
						break;
				}

				return false;
			}
		});
	}

	/**
	 * Appends in order and redraws the dots, but does not notify the adapter; new pages appear
	 * only after notifyDataSetChanged. A null list is ignored.
	 */
	public void addData(ArrayList<ADInfo> list) {
		if (list != null) {
			for (ADInfo data : list) {
				adapterData.add(data);
			}

			updateIndexViewPath();
		}
	}

	public int getSize() {
		return adapterData.size();
	}

	/**
	 * Removes every cached video page from the pager before emptying the cache. It then notifies,
	 * so image pages are destroyed and returned to the pool.
	 */
	public void clearData() {
		adapterData.clear();
		for (View view : videoViews.values()) {
			removeView(view);
		}
		videoViews.clear();
		adNetworkImageAdapter.notifyDataSetChanged();
	}

	/**
	 * Also replaces the dot paths with empty ones and returns to page 0. The paths fill again on
	 * the next addData or page selection.
	 */
	public void reload() {
		clearData();

		noSelectPath = new Path();
		selectPath = new Path();
		borderPath = new Path();
		currentPageIndex = 0;
	}

	/**
	 * A new delay takes effect at once only while the timer is running; otherwise the next
	 * startPlayImg uses it.
	 */
	public void setPlayImgDelay(int delayTime) {
		playImgDelay = delayTime;
		if (isPlaying) {
			startPlayImg();
		}
	}

	private TimerTaskPlus playImgTimerTaskPlus;
	private ScheduledExecutorService playImgTimer;

	/**
	 * Disables the current task and shuts its executor down, then nulls both so the next
	 * startPlayImg builds new ones. When nothing is running, only isPlaying changes.
	 */
	public void stopPlayImg() {
		if (playImgTimerTaskPlus != null) {
			playImgTimerTaskPlus.setEnableTask(false);
			playImgTimerTaskPlus = null;
		}

		if ((playImgTimer != null && !playImgTimer.isShutdown())) {
			playImgTimer.shutdownNow();
			playImgTimer = null;
		}

		isPlaying = false;
	}

	/**
	 * Stopping first means at most one executor started by this method runs at a time.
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
					// This runs on the executor thread. It skips a tick while a finger is down,
					// after a stop, or while the view is not shown.
					if (isTouching || !isPlaying || !isShown()) {
						return;
					}

					final int LDataSize = adapterData.size();

					// Page changes go through runOnUiThread, so a context that is not an Activity
					// never advances.
					if (LDataSize > 0 && (mContext instanceof Activity)) {
						((Activity) mContext).runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Wraps after the last page. With 3 ads on page 2, next is 3,
								// which reaches the size, so it is reset to 0.
								int next = getCurrentItem() + 1;
								if (next >= LDataSize) {
									next = 0;
								}

								setCurrentItem(next);
							}
						});
					}
				}
			};
		}

		if (playImgTimer == null) {
			playImgTimer = new ScheduledThreadPoolExecutor(1);
			// The first tick comes one full delay after start, then every delay milliseconds after
			// that; 5000 gives advances at 5 s, 10 s, 15 s.
			playImgTimer.scheduleAtFixedRate(playImgTimerTaskPlus, playImgDelay, playImgDelay, TimeUnit.MILLISECONDS);
		}

		isPlaying = true;
	}

	/**
	 * Lets go of the image of every image view created: Glide takes back the bitmaps it loaded,
	 * and the shared placeholder is only dropped, never recycled.
	 */
	public void destroyNetworkImageView() {
		for (NetImageView img : totalNetworkImageViewBuffPool) {
			Glide.with(getContext().getApplicationContext()).clear(img);
			img.setImageBitmap(null);
		}
	}

	/**
	 * Each dot is a circle centered at index times (size + gap) on x and at size/2 on y. With size
	 * 20, gap 10 and 3 ads, the centers are at x 0, 30 and 60. Width is 2 + 60 + 20 = 82 with the
	 * default border of 2, and height is 22. With 0 or 1 ad the paths stay empty, so no dots are
	 * drawn, and the earlier width and height are kept.
	 */
	private void updateIndexViewPath() {
		noSelectPath.reset();
		selectPath.reset();
		borderPath.reset();

		int LDataSize = adapterData.size();
		if (LDataSize > 1) {
			float pointCenter = (indexPointSize / 2);

			for (int index = 0; index < LDataSize; index++) {
				if (currentPageIndex != index) {
					noSelectPath.addCircle(index * (indexPointSize + indexPointGap), pointCenter, indexPointSize / 2,
							Path.Direction.CW);
				} else {
					selectPath.addCircle(index * (indexPointSize + indexPointGap), pointCenter, indexPointSize / 2,
							Path.Direction.CW);
				}
			}

			// The border path holds every circle, so each dot, selected or not, gets the same
			// outline.
			borderPath.addPath(noSelectPath);
			borderPath.addPath(selectPath);

			indexViewWidth = getIndexPointBorderWidth + (indexPointSize * LDataSize) + (indexPointGap * (LDataSize - 1));
			indexViewHeight = getIndexPointBorderWidth + indexPointSize;
		}
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);

		if (displayIndexCount) {
			// Adding the scroll offset keeps the dots fixed on screen while the pages scroll
			// beneath them. The extra half border and half dot shift the leftmost circle, which is
			// centered on x 0, so its outline starts inside the area.
			float LTranX = getIndexPointBorderWidth / 2 + getScrollX() + (indexPointSize / 2);
			float LTranY = getIndexPointBorderWidth / 2 + getScrollY();

			canvas.save();

			// Only the low four bits pick the corner. For 4 (bottom right) on a view 1080 wide,
			// with an indicator width of 82 and a margin of 20, x is 11 + 1080 - 82 - 20 = 989.
			// The last dot then ends at 989 + 60 + 10 = 1059, which is the margin plus half a
			// border from the right edge.
			switch (indexViewAttach & 0xf) {
				case 2:
					canvas.translate(LTranX + getMeasuredWidth() - indexViewWidth - indexViewMargin, LTranY + indexViewMargin);
					break;

				case 4:
					canvas.translate(LTranX + getMeasuredWidth() - indexViewWidth - indexViewMargin, LTranY + getMeasuredHeight() - indexViewHeight - indexViewMargin);
					break;

				case 8:
					canvas.translate(LTranX + indexViewMargin, LTranY + getMeasuredHeight() - indexViewHeight - indexViewMargin);
					break;

				case 12:
					canvas.translate(LTranX + (getMeasuredWidth() - indexViewWidth) / 2, LTranY + getMeasuredHeight() - indexViewHeight - indexViewMargin);
					break;

				default:
					canvas.translate(LTranX + indexViewMargin, LTranY + indexViewMargin);
					break;
			}

			canvas.drawPath(noSelectPath, indexPointNoSelectPaint);
			canvas.drawPath(selectPath, indexPointSelectPaint);
			canvas.drawPath(borderPath, indexPointBorderPaint);

			canvas.restore();
		}
	}

	private ImageSize imageSize;

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Takes the full available width, then forces the height to width times w2h: a width of
		// 1080 with w2h 0.5 gives exact child specs of 1080 by 540. The h2w branch works the same
		// way from the height, so a height of 600 with h2w 1.5 gives a width of 900.
		if (w2h > 0) {
			setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
			int childWidthSize = getMeasuredWidth();
			int childHeightSize = (int) (childWidthSize * w2h);

			widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize, MeasureSpec.EXACTLY);

			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		} else if (h2w > 0) {
			setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
			int childHeightSize = getMeasuredHeight();
			int childWidthSize = (int) (childHeightSize * h2w);

			widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize, MeasureSpec.EXACTLY);

			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * setUrl uses this size for every image page built after this call; pages already built keep
	 * the old value until they are rebuilt.
	 */
	public void setImageSize(ImageSize size) {
		this.imageSize = size;
	}
}
