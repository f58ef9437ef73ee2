/*
 * Runs a carousel of BannerNetworkItem pages in a ViewPager. Items with no video URL become pooled
 * NetImageView pages that carry the item's click listener. Other items become freshly inflated
 * video pages with a blurred background, and these can start playing on wifi. Items enter through
 * addItem, which rejects empty or repeated ids, and leave by id or through clearData; each change
 * rebuilds the dot paths that draw paints over the pages. Page selection can send a record chosen
 * by bannerType, and a scheduled executor advances pages while autoPlay is on and no finger is
 * down.
 */
package com.fendafen.zzss480.view;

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
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.download.DownLoadADVideo;
import com.fendafen.zzss480.glide.internal.ImageSize;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.utils.pic_util.FastBlur;
import com.fendafen.zzss480.utils.file_util.FileUtil;
import com.fendafen.zzss480.utils.net_util.NetUtil;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.video.ResizeSurfaceView;
import com.fendafen.zzss480.video.ZZVideoPlayer;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.TimerTaskPlus;
import com.fendafen.zzss480.widget.viewpager.ViewPagerPlus;
import com.fendafen.zzss480.widget.ZZSSViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BannerNetworkImageView extends ZZSSViewPager implements GlobalConstants {
	private Handler handler = new Handler();
	BannerNetworkImageAdapter bannerNetworkImageAdapter;
	
	ArrayList<BannerNetworkItem> adapterData = new ArrayList<BannerNetworkItem>();	
	ArrayList<NetImageView> freeNetworkImageViewBuffPool = new ArrayList<NetImageView>();
	ArrayList<NetImageView> totalNetworkImageViewBuffPool = new ArrayList<NetImageView>();
	int currentPageIndex = 0;
	
	/**
	 * Set to true when instantiateItem builds a video page; the auto-advance task changes pages
	 * only while this is false.
	 */
	private boolean isVideo = false;


	
	/** 轮播图间隔 */
	private int playImgDelay = 5000;
	private ScheduledExecutorService playImgTimer;
	private TimerTaskPlus playImgTimerTaskPlus;
	
	/** 是否开启轮播 */
	private boolean isPlaying = false;
	
	/** 是否在触摸屏幕 */
	private boolean isTouching = false;
	public static final int SIGN = 1;
	/**
	 * When false, onPageSelected skips the per-type records.
	 */
	private boolean needRecord = true;
	Context mContext;
	private TypedArray styledAttributes;
	public static final String MP4 = ".mp4";

	
	
	/**----------------------- 标题指示器 -----------------------**/
	/** 横向画图需要的宽度 */
	private float indexViewWidth;
	/** 横向画图需要的高度 */
	private float indexViewHeight;
	
	ResizeSurfaceView resizeSurfaceView;
	private IndexView inderView;
	
	/** 是否开启自动轮播 */
	private boolean autoPlay = true;
	
	/**  宽高比 */
	private float w2h = 0;
	private float h2w = 0;
	
	private RelativeLayout all_bg;

	/**
	 * This field and the view fields below hold the parts of the most recently built video page;
	 * each new video page overwrites them.
	 */
	private ZZVideoPlayer jcVideoPlayer;
	private View view;
	private View video_view;
	private ImageView video_bg;
	private ImageView paly;
	private ImageView video_close;
	private Paint indexPointBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint indexPointSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint indexPointNoSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	
	private boolean hideWhenNoData = false;
	
	/** 是否显示指示器 */
	private boolean displayIndexCount = true;
	
	/** 指示器显示的位置 (取低四位: 2 右上, 4 右下, 8 左下, 12 底部居中, 其他 左上) */
	private int indexViewAttach = 4;
	
	/** 指示器距离边缘的边距 */
	private float indexViewMargin = 20;
	
	/** 指示器各种属性(value是以像素为单位) */
	/** 指示器大小(直径) */
	private float indexPointSize = 20;
	/** 各个指示器的间隙 */
	private float indexPointGap = 10;
	/** 指示器没有被选中的颜色 */
	private int indexPointNoSelectColor = 0x88ffffff;
	/** 指示器被选中的颜色 */
	private int indexPointSelectColor = 0xffff7f27;
	/** 指示器的边框颜色 */
	private int indexPointBorderColor = 0xffe2e2e2;
	/**	指示器的边框大小 */
	private float getIndexPointBorderWidth = 2;

	/** 无限轮播 */
	private boolean scrollCircle = false;
	
	private Path noSelectPath = new Path();
	private Path selectPath = new Path();
	private Path borderPath = new Path();
	public String onPlayVideoRecordId;

	public String getOnPlayVideoRecordId() {
		return onPlayVideoRecordId;
	}

	public void setOnPlayVideoRecordId(String onPlayVideoRecordId) {
		this.onPlayVideoRecordId = onPlayVideoRecordId;
	}

	public BannerNetworkImageView(Context context) {
		this(context, null);
	}
	
	/**
	 * Attributes fall back to their field initializer values, except the border width, whose
	 * fallback is the literal 2. iniView runs last because it copies these colors into the paints,
	 * and it starts the timer when autoPlay stays true, which is the default here.
	 */
	public BannerNetworkImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		this.mContext = context;

		styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.BannerNetworkImageView);
		
		w2h = styledAttributes.getFloat(R.styleable.BannerNetworkImageView_w2hScale, 0);
		h2w = styledAttributes.getFloat(R.styleable.BannerNetworkImageView_h2wScale, 0);
		
		//是否显示指示器
		displayIndexCount = styledAttributes.getBoolean(R.styleable.BannerNetworkImageView_displayIndex, displayIndexCount);
		
		indexViewAttach=styledAttributes.getInt(R.styleable.BannerNetworkImageView_indexAttach, indexViewAttach);
		indexViewMargin = styledAttributes.getDimension(R.styleable.BannerNetworkImageView_indexViewMargin, indexViewMargin);
		
		indexPointSize = styledAttributes.getDimension(R.styleable.BannerNetworkImageView_indexPointSize, indexPointSize);
		indexPointGap = styledAttributes.getDimension(R.styleable.BannerNetworkImageView_indexPointGap, indexPointGap);
		hideWhenNoData = styledAttributes.getBoolean(R.styleable.BannerNetworkImageView_hideWhenNoData, hideWhenNoData);
		indexPointNoSelectColor = styledAttributes.getColor(R.styleable.BannerNetworkImageView_indexPointNoSelectColor, indexPointNoSelectColor);
		indexPointSelectColor = styledAttributes.getColor(R.styleable.BannerNetworkImageView_indexPointSelectColor, indexPointSelectColor);
		indexPointBorderColor = styledAttributes.getColor(R.styleable.BannerNetworkImageView_indexPointBorderColor, indexPointBorderColor);
		getIndexPointBorderWidth = styledAttributes.getDimension(R.styleable.BannerNetworkImageView_indexPointBorderWidth, 2);
		autoPlay = styledAttributes.getBoolean(R.styleable.BannerNetworkImageView_autoPlay, autoPlay);
		
		setScrollCircle(styledAttributes.getBoolean(R.styleable.BannerNetworkImageView_scrollCircle, scrollCircle));
		iniView();
	}

	/**
	 * Hands the kept styled attributes to an external indicator. The indicator learns the position
	 * only on the next onPageSelected.
	 */
	public void setInderView(IndexView inderView) {
		this.inderView = inderView;
		inderView.uploadIndexViewSetting(styledAttributes);
	}

	public void notifyDataSetChanged() {
		bannerNetworkImageAdapter.notifyDataSetChanged();
	}

	public void setNeedRecord(boolean b) {
		needRecord = b;
	}

	public void setHideWhenNoData(boolean hideWhenNoData) {
		this.hideWhenNoData = hideWhenNoData;
	}

	/**
	 * Called from the constructor. Each further call replaces the adapter and adds one more page
	 * listener.
	 */
	public void iniView() {
		
		bannerNetworkImageAdapter = new BannerNetworkImageAdapter(adapterData);
		setAdapter(bannerNetworkImageAdapter);
		
		if (autoPlay) startPlayImg();
		
		indexPointNoSelectPaint.setColor(indexPointNoSelectColor);
		indexPointNoSelectPaint.setStyle(Paint.Style.FILL);
		
		indexPointSelectPaint.setColor(indexPointSelectColor);
		indexPointSelectPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		
		indexPointBorderPaint.setColor(indexPointBorderColor);
		indexPointBorderPaint.setStyle(Paint.Style.STROKE);
		indexPointBorderPaint.setStrokeWidth(getIndexPointBorderWidth);
		
		addOnPageChangeListener(new ViewPagerPlus.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// The position comes from the pager and is used to index adapterData directly.
				currentPageIndex = position;
				updateIndexViewPath();
				if (inderView != null) {
					inderView.updateIndexViewPath(position, adapterData.size());
				}
				// Each banner type sends its own record code, with the item id or, for detail
				// pages, spusid. Any other type sends nothing.
				if (needRecord) {
					switch (adapterData.get(position).bannerType) {
						case BannerNetworkItem.BANNER_TYPE_MAINPAGE_LBS:
							String shopid = adapterData.get(position).id;
							S.record.rec101("10303", "", shopid, "", "");
							break;
						case BannerNetworkItem.BANNER_TYPE_MAINPAGE:
							S.record
									.rec101("10601", "", adapterData.get(position).id, "", "");
							break;
						case BannerNetworkItem.BANNER_TYPE_DETAIL_PAGE:
							S.record.rec101("10701", "", adapterData.get(position).spusid);
							break;
					}
				}
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
		
		// Touching stops the timer so auto-advance does not fight a swipe. Returning false lets
		// the pager still scroll.
		setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()) {
					case MotionEvent.ACTION_DOWN:	//手指按下
					case MotionEvent.ACTION_MOVE:	//手指移动
						stopPlayImg();
						isTouching = true;
						break;
					case MotionEvent.ACTION_UP:		//手指抬起
					case MotionEvent.ACTION_CANCEL:	//事件被拦截
						// Lifting the finger or a cancelled gesture restarts the timer when
						// autoPlay is on.
						if (autoPlay) startPlayImg();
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
	 * TextUtils.isEmpty treats null as empty, so every item added here has a non-null id;
	 * getIndexFromId depends on that when it calls equals on stored ids. The duplicate scan walks
	 * the whole list.
	 */
	public void addItem(BannerNetworkItem bannerNetworkItem, boolean isHead) {
		//没有id或id已存在的项不添加
		if(TextUtils.isEmpty(bannerNetworkItem.id)){
			return;
		}
		for (BannerNetworkItem item : adapterData) {
			if (bannerNetworkItem.id.equals(item.id))
				return;
		}
		// A head insert shifts every position, so a new adapter is set and the pager starts over
		// with it. A tail append only needs notifyDataSetChanged.
		if (isHead) {
			adapterData.add(0, bannerNetworkItem);
			bannerNetworkImageAdapter = new BannerNetworkImageAdapter(adapterData);
			setAdapter(bannerNetworkImageAdapter);
		} else {
			adapterData.add(bannerNetworkItem);
			bannerNetworkImageAdapter.notifyDataSetChanged();
		}
		updateIndexViewPath();
	}
	
	/**
	 * Defaults to inserting at the head, which replaces the adapter.
	 */
	public void addItem(BannerNetworkItem bannerNetworkItem) {
		addItem(bannerNetworkItem, true);
	}
	
	public int getItemCount() {
		return adapterData.size();
	}
	
	/**
	 * Ids that are not found are skipped; each removal redraws the dots and notifies the adapter.
	 */
	public void removeItemById(List<String> ids){
		for(String id : ids){
			removeItemById(id);
		}
	}
	
	public void removeItemById(String id){
		int index = getIndexFromId(id);
		if(index >=0){
			adapterData.remove(index);
			updateIndexViewPath();
			bannerNetworkImageAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Returns the first position whose id equals id, or -1 when there is none.
	 */
	private int getIndexFromId(String id) {
		int index = -1,
			size = adapterData.size();
		for (int i = 0; i < size; i ++) {
			if (adapterData.get(i).id.equals(id)) {
				index = i;
				break;
			}
		}
		return index;
	}
	
	public void setScrollCircle(boolean loop) {
		scrollCircle = loop;
	}
	
	public boolean getScrollCircle() {
		return scrollCircle;
	}
	
	public int getSize() {
		return adapterData.size();
	}
	
	/**
	 * Because getItemPosition returns POSITION_NONE, notifying makes the pager destroy every page,
	 * and image pages go back to the free pool. The dot paths are left as they were.
	 */
	public void clearData() {
		
		adapterData.clear();
		bannerNetworkImageAdapter.notifyDataSetChanged();
	}
	
	/**
	 * Also swaps in empty dot paths and returns to page 0. The paths fill again on the next
	 * addItem, removal or page selection.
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
	public void setPlayImgDelay(int playImgDelay) {
		
		this.playImgDelay = playImgDelay;
		
		if (isPlaying)	startPlayImg();
	}
	
	/**
	 * Disables the task and shuts down its executor, nulling both so startPlayImg builds new ones.
	 * With nothing running, only isPlaying changes.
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
	 * Stopping first means at most one executor started by this method runs at a time. A delay of
	 * 0 leaves the carousel stopped.
	 */
	public void startPlayImg() {
		
		stopPlayImg();
		
		if (playImgDelay != 0) {

			if (playImgTimerTaskPlus == null) {
				playImgTimerTaskPlus = new TimerTaskPlus() {
					
					@Override
					public void task() {
						// Runs on the executor thread. A tick is skipped while a finger is down,
						// after a stop, or while the view is not shown.
						if (!isTouching && isPlaying && isShown()) {
		
							final int listSize = adapterData.size();
							
							// Page changes go through runOnUiThread, so a context that is not an
							// Activity never advances.
							if (listSize > 0 && mContext instanceof Activity) {
								((Activity) mContext).runOnUiThread(new Runnable() {
									
									@Override
									public void run() {
										
										int nextPageIndex = getCurrentItem() + 1;
										
										if (!isVideo) {
											// Wraps after the last page. With 4 items on page 3,
											// next is 4, which reaches the size, so it is reset to
											// 0.
											if (nextPageIndex >= listSize) {
												nextPageIndex = 0;
											}

											setCurrentItem(nextPageIndex);

										}

									}
								});
							}

						}
					}
				};
			}
			
			if (playImgTimer == null) {
				playImgTimer = new ScheduledThreadPoolExecutor(1);
				// The first tick comes one full delay after start and then repeats every delay;
				// 5000 means 5 s, 10 s, 15 s.
				playImgTimer.scheduleAtFixedRate(playImgTimerTaskPlus, playImgDelay, playImgDelay, TimeUnit.MILLISECONDS);
			}
			
			isPlaying = true;
		}
	}
	
	/**
	 * Works on the same list object as adapterData. Every page is rebuilt on notify because
	 * getItemPosition returns POSITION_NONE.
	 */
	private class BannerNetworkImageAdapter extends PagerAdapter {
		
		ViewPager.LayoutParams mLayoutParams = new ViewPager.LayoutParams();
		ArrayList<BannerNetworkItem> listData = new ArrayList<BannerNetworkItem>();
		
		public BannerNetworkImageAdapter(ArrayList<BannerNetworkItem> listData) {
			this.listData = listData;
			mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
		}
		
		@Override
		public int getCount() {
			return listData.size();
		}
		
		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			
			// Image views go back to the free pool once. Any other page, which here means a video
			// layout, is only detached, because video pages are inflated fresh each time.
			if (object instanceof NetImageView) {
				NetImageView recycleItem = (NetImageView) object;
				
				container.removeView(recycleItem);
				if (!freeNetworkImageViewBuffPool.contains(recycleItem)) {
					freeNetworkImageViewBuffPool.add(recycleItem);
				}
			} else if (object instanceof View) {
				container.removeView((View) object);
			}
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			
			BannerNetworkItem networkItem = listData.get(position);
			NetImageView view = null;
			View viewVideo =null;
			// An item with a null or empty video URL gets an image page; this includes every item
			// made with the image constructor.
			if (networkItem.vUrl == null || networkItem.vUrl.equals("")) {
				// Reuses the first pooled image view if one is waiting.
				if (freeNetworkImageViewBuffPool.size() > 0) {
				view = freeNetworkImageViewBuffPool.get(0);
					freeNetworkImageViewBuffPool.remove(0);
			}

			// A new view shows the empty-banner placeholder until its URL loads, and it is
			// recorded in the total pool for destroyNetworkImageView.
			if (view == null) {
				view = new NetImageView(mContext);
				view.setLayoutParams(mLayoutParams);
				view.setScaleType(ImageView.ScaleType.CENTER_CROP);
				view.setImageResource(R.mipmap.img_empt_banner);
				totalNetworkImageViewBuffPool.add(view);
			}
			// setUrl loads with the current imageSize, and the listener built in the item's
			// constructor handles taps.
			view.setUrl(networkItem.imgUrl, imageSize);
			view.setOnClickListener(networkItem.onClickListener);
			container.addView(view);
				viewVideo=view;
			}else {
				// Every video page is inflated anew, and the view fields above then point at this
				// newest one.
				BannerNetworkImageView.this.view = LayoutInflater.from(mContext).inflate(R.layout.details_ad_video, null);
				video_view=LayoutInflater.from(mContext).inflate(R.layout.video_control_view, null);
				video_bg =(ImageView) BannerNetworkImageView.this.view.findViewById(R.id.video_bg);
				// Kept in a final local so the blur result lands on this page's background even
				// after the field points at a later page.
				final ImageView itemVideoBg = video_bg;
				jcVideoPlayer = (ZZVideoPlayer) BannerNetworkImageView.this.view.findViewById(R.id.videoController);
				jcVideoPlayer.setOnPlayVideoRecordId(onPlayVideoRecordId);
				isVideo = true;
				final BannerNetworkItem items=networkItem;
				//模糊后的背景图加载完成后设置为视频背景
				Handler handler = new Handler() {

		      // Runs on the thread that created the handler, which is the one running
		      // instantiateItem. It expects arg1 of 1 with the Bitmap in obj and ignores every
		      // other message.
		      @Override
		      public void handleMessage(final Message msg) {
		          switch (msg.arg1) {
					   case 1:
						   final Bitmap bmp = (Bitmap) msg.obj;
						   BitmapDrawable   bitmapDrawable = new  BitmapDrawable(bmp);
						   itemVideoBg.setBackgroundDrawable(bitmapDrawable);
		                  break;
					   default:
		                  break;

		          }
		      }
		  };
				// The blur is requested for the item's bUrl, and the result comes back through the
				// handler above.
				FastBlur.ImageHandle(items.bUrl, mContext, handler);

				//判断影片是否存在
				boolean isFileExists = FileUtil.isFileExist("ADvideo/" + networkItem.name + ".mp4");
				if (isFileExists) {
					G.setB("TIPS_lisFileexists", true);
					jcVideoPlayer.setUp(networkItem.id, C.SD_PATH + "ADvideo/" + networkItem.name + ".mp4", networkItem.pUrl, "");
					container.addView(BannerNetworkImageView.this.view);

					if (G.getB("TIPS_aboutpalyWifi")) {
						String apnType = NetUtil.getAp(NetUtil.getRealNetState(mContext));
						if (apnType.equals("wifi")) {
							jcVideoPlayer.startPlay();
						}
					}
					viewVideo = BannerNetworkImageView.this.view;
				}else {
					G.setB("TIPS_lisFileexists", false);
					jcVideoPlayer.setUp(networkItem.id,networkItem.vUrl,networkItem.pUrl, "");
					DownLoadADVideo.downloadFile(networkItem.vUrl, networkItem.name,"mp4");
					container.addView(BannerNetworkImageView.this.view);
					String apnType = NetUtil.getAp(NetUtil.getRealNetState(mContext));
					if (apnType.equals("wifi") && G.getB("TIPS_aboutpalyWifi")) {
						jcVideoPlayer.startPlay();
					}
					viewVideo=BannerNetworkImageView.this.view;
				}

			}

			// Returned as the page key; isViewFromObject compares it with the page view by
			// identity.
			return viewVideo;
		}
		
		@Override    
		public int getItemPosition(Object object) {     
			return POSITION_NONE;
		}
	}
	

	/**
	 * Lets go of the image of every image view ever created: Glide takes back the bitmaps it
	 * loaded, and the shared placeholder is only dropped, never recycled.
	 */
	public void destroyNetworkImageView() {	
		
		for(NetImageView item : totalNetworkImageViewBuffPool){
			Glide.with(getContext().getApplicationContext()).clear(item);
			item.setImageBitmap(null);
		}
	}
	
	/**
	 * Dot centers sit at i times (size + gap) on x and size/2 on y. With size 20, gap 10 and 3
	 * items, they are at x 0, 30 and 60. Width is 2 + 60 + 20 = 82 with the default border of 2,
	 * and height is 22. With fewer than two items the paths stay empty, so no dots are drawn.
	 */
	private void updateIndexViewPath(){
		noSelectPath.reset();
		selectPath.reset();
		borderPath.reset();
		int indexCount = adapterData.size();
		if (indexCount > 1) {
			for (int i = 0; i < indexCount; i++) {
				if (currentPageIndex != i) {
					noSelectPath.addCircle(i * (indexPointSize + indexPointGap), indexPointSize / 2, indexPointSize / 2, Path.Direction.CW);
				} else {
					selectPath.addCircle(i * (indexPointSize + indexPointGap), indexPointSize / 2, indexPointSize / 2, Path.Direction.CW);
				}
			}
			
			// The border path holds every circle, so all dots get the same outline.
			borderPath.addPath(noSelectPath);
			borderPath.addPath(selectPath);
			
			indexViewWidth = getIndexPointBorderWidth + indexCount * indexPointSize + (indexCount - 1)
					* indexPointGap;
			indexViewHeight = getIndexPointBorderWidth + indexPointSize;
		}
	}

	
	
	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		
		if (displayIndexCount) {
			// Adding the scroll offset keeps the dots fixed on screen while pages slide beneath
			// them; the half border and half dot keep the leftmost circle's outline inside the
			// area.
			float centerX = getIndexPointBorderWidth / 2 + getScrollX() + indexPointSize / 2;
			float centerY = getIndexPointBorderWidth / 2 + getScrollY();
			canvas.save();
			// Only the low four bits pick the corner, so 0x14 behaves like 4. For 12 on a view
			// 1080 wide with an indicator width of 82, x is 11 + 499 = 510, which centers the row.
			switch (indexViewAttach & 0x0F) {
				case 2:
					canvas.translate(centerX + (getMeasuredWidth() - indexViewWidth) - indexViewMargin, centerY
							+ indexViewMargin);
					break;
				case 4:
					canvas.translate(centerX + (getMeasuredWidth() - indexViewWidth) - indexViewMargin, centerY
							+ (getMeasuredHeight() - indexViewHeight) - indexViewMargin);
					break;
				case 8:
					canvas.translate(centerX + indexViewMargin, centerY + (getMeasuredHeight() - indexViewHeight)
							- indexViewMargin);
					break;
				case 12:
					canvas.translate(centerX + (getMeasuredWidth() - indexViewWidth) / 2, centerY
							+ (getMeasuredHeight() - indexViewHeight) - indexViewMargin);
					break;
				default:
					canvas.translate(centerX + indexViewMargin, centerY + indexViewMargin);
					break;
			}
			canvas.drawPath(noSelectPath, indexPointNoSelectPaint);
			canvas.drawPath(selectPath, indexPointSelectPaint);
			canvas.drawPath(borderPath, indexPointBorderPaint);
			canvas.restore();
		}
	}
	
	
	/**
	 * Forces an exact size from a ratio. A width of 1080 with w2h 0.5 gives child specs of 1080 by
	 * 540, and a height of 600 with h2w 1.5 gives 900 by 600. w2h wins when both are set.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		//根据宽高比自适应
		
		if(w2h > 0) {
			
			int width = getDefaultSize(0, widthMeasureSpec);
			int height = getDefaultSize(0, heightMeasureSpec);
			
			setMeasuredDimension(width, height);
			width = getMeasuredWidth();
			
			super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec((int) (width * w2h), MeasureSpec.EXACTLY));
			
		} else if (h2w > 0){
			
			int width = getDefaultSize(0, widthMeasureSpec);
			int height = getDefaultSize(0, heightMeasureSpec);
			
			setMeasuredDimension(width, height);
			height = getMeasuredHeight();
			
			super.onMeasure(MeasureSpec.makeMeasureSpec((int) (height * h2w), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
			
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			
		}
	}
	
	private ImageSize imageSize;
	
	/**
	 * Used by setUrl for image pages built after this call; pages already built keep the old size
	 * until rebuilt.
	 */
	public void setImageSize(ImageSize imageSize) {
		this.imageSize = imageSize;
	}
	
	
	/**
	 * An inner class, so each item needs an enclosing BannerNetworkImageView, and its click
	 * listener jumps through that view's mContext.
	 */
	public class BannerNetworkItem {
		public String id = "";
		public String imgUrl = "";
		public String jumpAction = "";
		public String gid = "";
		public String spusid = "";
		public String vUrl = "";
		public String bUrl = "";
		public String pUrl = "";
		public String name = "";
		
		public Object jumpParameter;
		
		public View.OnClickListener onClickListener;
		
		/** 主页顶部通栏 */
		public static final int BANNER_TYPE_MAINPAGE_LBS = 1;
		/** 主页轮播 */
		public static final int BANNER_TYPE_MAINPAGE = 2;
		/** 商品详情页面轮播 */
		public static final int BANNER_TYPE_DETAIL_PAGE = 3;
		/** 发现界面顶部通栏 */
		public static final int BANNER_TYPE_DISCOVER_LBS = 4;
		/** 发现界面顶部轮播 */
		public static final int BANNER_TYPE_DISCOVER = 5;
		/** 默认类型 */
		public static final int BANNER_TYPE_NORMAL = 0;
		
		/**
		 * Read when the page is selected and again when the item is tapped, so setBannerType after
		 * construction still takes effect.
		 */
		public int bannerType = BANNER_TYPE_NORMAL;
		
		public void setBannerType(int bannerType) {
			this.bannerType = bannerType;
		}
		
		public BannerNetworkItem(String id, String imgUrl, View.OnClickListener itemOnClickListener,
				String jumpAction, Object jumpParameter, final String spusid, final String gid) {
			this.id = id;
			this.imgUrl = imgUrl;
			this.jumpAction = jumpAction;
			this.jumpParameter = jumpParameter;
			this.gid = gid;
			this.spusid=spusid;

			// On a tap the listener sends a per-type record, calls G.setFlash(false), runs the
			// caller's listener if one was given, and then jumps according to jumpAction. An
			// unknown action does only the first three steps.
			onClickListener = new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					
					if (bannerType == BANNER_TYPE_MAINPAGE) {
						S.record.rec101("10602", "", id);
					} else if (bannerType == BANNER_TYPE_DISCOVER) {
						S.record.rec101("13220", "", id);
					} else if (bannerType == BANNER_TYPE_DISCOVER_LBS) {
						S.record.rec101("13221", "", id);
					}
					
					G.setFlash(false);


					if (itemOnClickListener != null) {
						itemOnClickListener.onClick(arg0);
					}
					
					// jumpParameter.toString() is called in every branch below, so jumpParameter
					// must be non-null whenever jumpAction matches one of them.
					if (JUMP_ACTION_DETAIL.equals(jumpAction)) {
						String para = jumpParameter.toString();
						if (mContext instanceof Activity && !TextUtils.isEmpty(para)) {
							// A parameter starting with s opens an article detail, and only when
							// G.getRetailFet() returns an object with a non-empty id. Any other
							// parameter opens the product detail from spusid and gid.
							if(para.indexOf("s") !=-1&&para.indexOf("s") ==0){
								if(G.getRetailFet()!=null&&!TextUtils.isEmpty(G.getRetailFet().id)){
									JumpActivity.jumpToArticleDetailSrp((Activity) mContext,
											para,G.getRetailFet().id);
								}
							}else{
								Log.e("------","jumpAction");
								JumpActivity.jumpToDetail((Activity) mContext, spusid, "",gid);
							}
						}

					} else if (JUMP_ACTION_LINK.equals(jumpAction)) {
						String linkStr = jumpParameter.toString();
						// Empty text or the literal string null opens nothing.
						if (!TextUtils.isEmpty(linkStr) && !"null".equals(linkStr))
							JumpActivity.jumpToOuterBrowser((Activity) mContext, jumpParameter.toString());
					} else if (JUMP_ACTION_WEBVIEW.equals(jumpAction)) {
						JumpActivity.jumpToUrl((Activity) mContext, jumpParameter.toString());
					} else if(JUMP_ACTION_QUESTIONNAIRE.equals(jumpAction)){
						// The questionnaire screen receives the parameter under the key id through
						// the intent action.
						JumpPara para=new JumpPara();
						para.put("id", jumpParameter.toString());
						JumpActivity.jump((Activity)mContext,"com.fendafen.intent.action.QUESTIONNAIRE",para);
					}
				}
			};
		}
		
		/**
		 * 视频轮播项构造函数
		 */
		public BannerNetworkItem(String id, String v, String p, String b, String name){
			// No click listener is made and jumpAction stays empty. name sets the cached file
			// name, b is the URL blurred for the background, and p is given to the player.
			this.id = id;
			this.name = name;
			this.bUrl = b;
			this.pUrl = p;
			this.vUrl = v;
		}
	}


	/** jump action类型: 外链 */
	public static final String JUMP_ACTION_LINK = "link";
	/** jump action类型: 跳转详情页 */
	public static final String JUMP_ACTION_DETAIL = "detail";
	/** jump action类型: 转跳完整的网址页面 */
	public static final String JUMP_ACTION_WEBVIEW = "webview";
	/** jump action类型: 跳转问卷 */
	public static final String JUMP_ACTION_QUESTIONNAIRE = "quest";
}
