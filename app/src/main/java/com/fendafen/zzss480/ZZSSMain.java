/*
 * Runs the app's main screen: a ViewFlipper whose pages are a grid of two-sided brick tiles, a
 * zigzag brand list, an embedded web page and a personal page showing either login buttons or the
 * user's stacked tickets. onCreate scales every size from the screen width against a 480-pixel
 * layout, builds the pages from the BrandDatabase singleton's brick, brand and ticket lists,
 * starts location, a repeating timer and delayed handlers, and sends JSON requests through
 * background tasks. Public methods and static helpers that take the activity as an argument swap
 * downloaded bitmaps into views found by computed ids, show dialogs or rebuild page index 3. User
 * data is read from and written to the "jsdic" shared preferences. Static flags such as
 * browserOpened, pendingArticleLoad and exitCode carry work into the next onResume.
 */
package com.fendafen.zzss480;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mobstat.StatService;
import com.fendafen.zzss480.db.BrandDatabase;
import com.fendafen.zzss480.model.AppConfig;
import com.fendafen.zzss480.model.ArticleItem;
import com.fendafen.zzss480.model.BrandInfo;
import com.fendafen.zzss480.model.TicketInfo;
import com.fendafen.zzss480.task.ArticleListTask;
import com.fendafen.zzss480.task.BarcodeListTask;
import com.fendafen.zzss480.task.BrickBackImageTask;
import com.fendafen.zzss480.task.BrickFrontImageTask;
import com.fendafen.zzss480.task.BrickImageTask;
import com.fendafen.zzss480.task.ConfigTask;
import com.fendafen.zzss480.task.SplashTask;
import com.fendafen.zzss480.task.SysInitTask;
import com.fendafen.zzss480.util.AddressFormatter;
import com.fendafen.zzss480.util.ApkInstaller;
import com.fendafen.zzss480.util.BitmapUtil;
import com.fendafen.zzss480.util.ClearUtils;
import com.fendafen.zzss480.util.FileUtils;
import com.fendafen.zzss480.widget.BrickFlipper;
import com.fendafen.zzss480.widget.MiniWebView;
import com.fendafen.zzss480.widget.NotesGroupAdapter;
import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.sso.SsoHandler;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class ZZSSMain extends Activity {

	/**
	 * Static flags outlive any one activity instance, so onCreate and onDestroy reset several of
	 * them to give each new instance a clean start.
	 */
	public static boolean initialized;
	/**
	 * Set by openBrowser. The next onResume sees it, refreshes the personal page and, when a user
	 * is stored, the barcode and ticket data, then clears it.
	 */
	public static boolean browserOpened;
	/**
	 * When true, the next onResume sends the article list request once and clears the flag.
	 */
	public static boolean pendingArticleLoad;
	public static String screenReadyFlag;
	public static boolean splashShown = false;
	public static String pendingMessage = "";
	/**
	 * A value of -1 makes onResume call cancelDownloadAndExit, which cancels the download
	 * notification, hands the downloaded package to the installer and finishes the activity.
	 */
	public static int exitCode = 0;
	/**
	 * This and the ticket and list item sizes below are scaled from the screen width in onCreate.
	 * They must be set before any build method runs, because every layout param reads them.
	 */
	public int brickItemHeight;
	public int ticketWidth;
	public int ticketHeight;
	public int listItemWidth;
	public int listItemHeight;
	SsoHandler ssoHandler;
	View standardLineView;
	RelativeLayout ticketContainer;
	RelativeLayout[] ticketLayouts;
	RelativeLayout splashLayout;
	Animation slideInAnim;
	PopupWindow popupWindow;
	NotesGroupAdapter notesAdapter;
	/**
	 * buildBrandView stores each brand box's view id here (536870912 plus the row index), not the
	 * brand's own id.
	 */
	private long[] brandIds;
	private long[] brickTimes;
	private LocationClient locationClient;
	/**
	 * 1-based: updateTabView shows flipper child currentTab - 1, so 1 is the brick grid and 4 the
	 * personal page.
	 */
	int currentTab;
	private int lastTab;
	Handler brandListHandler;
	Handler brickListHandler;
	Handler articleHandler;
	Handler loginHandler;
	ImageView freeImage;
	NotificationManager notificationManager;
	Thread downloadThread;
	Handler cityHandler;
	Handler updateHandler;
	private Timer refreshTimer;
	private TimerTask refreshTask;
	boolean refreshing;
	List brandList;
	/**
	 * Size of the database brick list, fixed by loadBricks. Every brick array is sized to it and
	 * indexed by brick position.
	 */
	private int brickCount;
	Weibo weibo;
	private Bitmap[] brickFrontBitmaps;
	private Bitmap[] brickBackBitmaps;
	private int[] brickDrawables;
	/**
	 * 存储积木宫格样式的UI元素
	 */
	BrickFlipper[] brickFlippers;
	/**
	 * One RelativeLayout per brick, wrapping that brick's flipper and shadow image, at the same
	 * index as brickFlippers.
	 */
	RelativeLayout[] brickLayouts;
	private int brandCount;
	private String[] brandNames;
	private Bitmap[] brandBitmaps;
	private Bitmap defaultBoxBitmap;
	private Bitmap brickShadowBitmap;
	/**
	 * Top margin of the most recent ticket. After the ticket loop it equals 50dp times the ticket
	 * count and positions the function panel and ticket footer.
	 */
	private int ticketOffset;
	Notification downloadNotification;
	ImageView giftImage;
	ImageView brandImage;
	ImageView personalImage;
	ImageView leftTopImage;
	/**
	 * FlipperTab 0-bricks 1-brandList 2-miniWebView 3-login view
	 */
	ViewFlipper tabFlipper;
	ZZSSMain activity;
	Button rightTopButton;
	LinearLayout cityChooseLayout;
	ProgressBar cityProgress;
	TextView cityText;
	RelativeLayout headerLayout;
	LinearLayout buttonBar;
	Animation slideOutAnim;
	MiniWebView miniWebView;
	View panelView;
	Bitmap splashBitmap;
	AlertDialog.Builder alertBuilder;
	ImageView redPointImage;
	public int brickWidth;
	public int brickHeight;
	public int brickInnerWidth;
	/**
	 * Both handlers are created with the activity on the main thread, so the runnables they post
	 * run there and may touch views.
	 */
	Handler flipHandler = new Handler();
	Handler delayHandler = new Handler();
	/**
	 * Six color group values, shuffled on every buildBrickView. Brick i gets shuffleColors[i % 6]
	 * as its color id, and flipBricks turns every brick sharing one value.
	 */
	private int[] shuffleColors = new int[] { 1, 2, 3, 4, 5, 6 };
	boolean exitFlag = false;
	private boolean loggedIn = false;
	private int[] colorIds = new int[] {};
	/**
	 * Page currently held at flipper index 3. It is replaced whenever the personal page is
	 * rebuilt.
	 */
	View currentPage = null;
	Handler toastHandler = new ToastHandler(this);
	/**
	 * onCreate sends each of these two handlers a delayed message 0.
	 */
	private Handler startupHandler = new StartupHandler(this);
	private Handler splashTimeoutHandler = new SplashTimeoutHandler(this);
	Handler barcodeHandler = new BarcodeHandler(this);

	static void reloadBrands(ZZSSMain main) {
		// Recomputes the brand arrays from the list the database already holds, without reloading
		// it from storage.
		main.loadBrands(true);
	}

	/**
	 * 显示下载通知并启动下载线程
	 */
	static void startDownload(ZZSSMain main) {
		// Posts notification id 1111 with a custom RemoteViews layout and a tap intent back to
		// this activity, then runs the download on a new thread. cancelDownloadAndExit cancels the
		// same id, so the two numbers must match.
		Toast.makeText(main.activity, "致尚趣拿正在下载..", Toast.LENGTH_SHORT).show();
		main.downloadNotification = new Notification(R.drawable.icon, "致尚趣拿正在下载",
				System.currentTimeMillis());
		main.downloadNotification.icon = R.drawable.icon;
		main.downloadNotification.contentView = new RemoteViews(main.getPackageName(), R.layout.notification);
		main.downloadNotification.contentIntent = PendingIntent.getActivity(main, 0,
				new Intent(main, ZZSSMain.class), 0);
		main.notificationManager = (NotificationManager) main.getSystemService("notification");
		main.notificationManager.notify(1111, main.downloadNotification);
		main.downloadThread = new Thread(new DownloadRunnable(main));
		main.downloadThread.start();
	}

	static View rebuildBrickView(ZZSSMain main) {
		// Rebuilds the brick page from the bricks already in the database. Colors are shuffled
		// again, so the flip groups change on every call.
		return main.buildBrickView(true);
	}

	static void markExit(ZZSSMain main) {
		// exitFlag is cleared again only in onDestroy.
		main.exitFlag = true;
	}

	/**
	 * 打开应用商店详情页
	 */
	static void openMarket(ZZSSMain main) {
		// Starting the market intent throws when no installed app handles the market scheme. The
		// catch shows a message instead of letting the activity crash.
		try {
			Intent intent = new Intent();
			intent.setAction("android.intent.action.VIEW");
			intent.setData(Uri.parse("market://details?id=com.fendafen.zzss480"));
			main.startActivity(intent);
		} catch (Exception e) {
			AddressFormatter.showMessage(main.activity, "您的手机没有安装任何Android商店");
			Log.e("手机没装商店", "手机没装商店");
		}
	}

	final void sendArticleRequest() {
		// When nothing is stored, the default empty string is returned, and the request then sends
		// three spaces as userId. The deviceId comes from the telephony service, and city is
		// always sent empty.
		String userIdStr = getSharedPreferences("jsdic", MODE_PRIVATE).getString("", "");
		getSharedPreferences("jsdic", MODE_PRIVATE).getString("city_choose", "");
		String deviceId = ((TelephonyManager) getSystemService("phone"))
				.getDeviceId();
		JSONObject jsonObject = new JSONObject();
		try {
			if ("".equals(userIdStr)) {
				jsonObject.put("userId", "   ");
			} else {
				jsonObject.put("userId", userIdStr);
			}
			jsonObject.put("deviceId", deviceId);
			jsonObject.put("city", "");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Each server request in this class passes its JSON body as the single string argument to
		// execute.
		new ArticleListTask(this.activity, "http://brand.api.example:8084/fet/article/list").execute(new String[]{jsonObject.toString()});
	}

	/**
	 * 根据服务器返回的版本信息弹出升级对话框
	 */
	static void showUpdateDialog(ZZSSMain main, String response) {
		try {
			// Reads clientVer.update_flag. "1" shows a dialog with confirm and cancel listeners;
			// "2" shows a non-cancelable dialog with only a confirm listener; any other value
			// shows nothing. A missing key or bad JSON throws, and the exception is only printed.
			JSONObject clientVer = new JSONObject(response).getJSONObject("clientVer");
			String updateFlag = clientVer.getString("update_flag");
			String updateMsg = clientVer.getString("update_msg");
			if ("1".equals(updateFlag)) {
				new AlertDialog.Builder(main.activity).setTitle("").setMessage(updateMsg)
						.setPositiveButton("", new UpdateConfirmListener(main))
						.setNegativeButton("", new UpdateCancelListener(main)).create().show();
			} else if ("2".equals(updateFlag)) {
				new AlertDialog.Builder(main.activity).setTitle("").setMessage(updateMsg)
						.setPositiveButton("", new ForceUpdateListener(main)).setCancelable(false).create()
						.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 加载品牌数据
	 */
	private void loadBrands(boolean refresh) {
		// With refresh false, the singleton's brand list is emptied and reloaded from storage;
		// with true, the list is used as it stands. Either way the per-brand arrays are
		// reallocated to the new count, and buildBrandView fills ids and bitmaps later.
		if (!refresh) {
			BrandDatabase.getInstance().brands.clear();
			BrandDatabase.getInstance().loadBrands(this.activity);
		}
		this.brandCount = BrandDatabase.getInstance().brands.size();
		Log.e("currentBrandNum", new StringBuilder(String.valueOf(this.brandCount)).toString());
		this.brandIds = new long[this.brandCount];
		this.brandBitmaps = new Bitmap[this.brandCount];
		this.brandNames = new String[this.brandCount];
		for (int i = 0; i < this.brandCount; i++) {
			this.brandNames[i] = ((BrandInfo) BrandDatabase.getInstance().brands.get(i)).brandName;
		}
		try {
			// If the asset cannot be opened, defaultBoxBitmap keeps its previous value, which is
			// null on first load. buildBrandView uses it as the placeholder for logos that fail to
			// decode.
			AssetManager am = getAssets();
			InputStream is = am.open("delay_box.jpg");
			this.defaultBoxBitmap = BitmapUtil.scale(BitmapFactory.decodeStream(is));
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 构建品牌标签页视图
	 */
	final View buildBrandView() {
		int nextID = new Random().nextInt(5);// 随机数
		int nextColorId = this.colorIds[nextID];
		ScrollView scrollView = new ScrollView(this.activity);
		scrollView.setVerticalScrollBarEnabled(false);
		scrollView.setVerticalFadingEdgeEnabled(false);
		scrollView.setHorizontalFadingEdgeEnabled(false);

		// Vertical list (orientation 1), centered horizontally (gravity 1), holding every brand
		// row and the spacers between rows.
		LinearLayout brandListLayout = new LinearLayout(this.activity);
		brandListLayout.setLayoutParams(new LinearLayout.LayoutParams(
				AppConfig.screenWidth, this.listItemHeight));
		brandListLayout.setOrientation(1);
		brandListLayout.setGravity(1);

		LinearLayout itemLayout = null;
		RelativeLayout brandLayout = null;
		TextView brandNameTextView = null;
		LinearLayout brandSubLayout = null;
		TextView brandSubTextView = null;
		ImageView brandImageView = null;
		LinearLayout boxParentLayout = null;

		// These param objects are built once and shared by every row built in the loop.
		LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, this.listItemHeight);
		RelativeLayout.LayoutParams brandLayoutParams = new RelativeLayout.LayoutParams(
				this.ticketWidth, this.ticketHeight);
		RelativeLayout.LayoutParams brandNameTextViewParams = new RelativeLayout.LayoutParams(
				this.ticketWidth - (int) (10*AppConfig.density), this.ticketHeight);
		// Rule 14 centers the name horizontally inside its panel. The name is 10dp narrower than
		// the panel.
		brandNameTextViewParams.addRule(14, -1);
		RelativeLayout.LayoutParams brandSubLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Rule 12 pins the icon-and-subtitle row to the bottom edge of the panel.
		brandSubLayoutParams.addRule(12);
		LinearLayout.LayoutParams brandImageViewParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		brandImageViewParams.leftMargin = 10;
		brandImageViewParams.gravity = Gravity.CENTER_VERTICAL;
		RelativeLayout.LayoutParams boxImageViewParams = new RelativeLayout.LayoutParams(
				this.listItemWidth, this.listItemHeight);
		LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
				this.listItemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
		lineParams.gravity = Gravity.BOTTOM;
		LinearLayout.LayoutParams brandSubTextViewParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		brandSubTextViewParams.gravity = Gravity.CENTER_VERTICAL;
		brandSubTextViewParams.leftMargin = 5;
		
		Bitmap iconBitmap = null;
		// The day icon is decoded once, and the same bitmap is set on every row. If the asset
		// fails, iconBitmap stays null and the rows show no icon.
		try {
			AssetManager am = getAssets();
			InputStream is = am.open("day_icon.png");
			iconBitmap = BitmapUtil.scale(BitmapFactory.decodeStream(is));
			is.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		for (int i = 0; i < this.brandCount; i++) {
			// Odd rows place the text panel left of the logo box, and even rows place the box
			// first, giving a zigzag: row 0 is box, gap, panel; row 1 is panel, gap, box.
			boolean inverse = i % 2 == 1;
			BrandInfo brand = (BrandInfo) BrandDatabase.getInstance().brands.get(i);
			itemLayout = new LinearLayout(this.activity);
			itemLayout.setOrientation(0);
			itemLayout.setGravity(1);
			itemLayout.setLayoutParams(itemLayoutParams);

			brandLayout = new RelativeLayout(this.activity);
			brandLayout.setLayoutParams(brandLayoutParams);
			brandLayout.setBackgroundColor(nextColorId);

			brandNameTextView = new TextView(this.activity);
			brandNameTextView.setText(brand.displayName);
			brandNameTextView.setTextSize(13);
			brandNameTextView.setGravity(3);
			brandNameTextView.setTextColor(-1);
			brandNameTextView.setLayoutParams(brandNameTextViewParams);

			brandLayout.addView(brandNameTextView);

			brandSubLayout = new LinearLayout(this.activity);
			brandSubLayout.setOrientation(0);
			brandSubLayout.setLayoutParams(brandSubLayoutParams);

			brandImageView = new ImageView(this.activity);
			brandImageView.setImageBitmap(iconBitmap);
			brandImageView.setLayoutParams(brandImageViewParams);

			brandSubLayout.addView(brandImageView);

			brandSubTextView = new TextView(this.activity);
			brandSubTextView.setTextSize(12);
			brandSubTextView.setText(brand.brandSubtitle);
			brandSubTextView.setTextColor(-1);
			brandSubTextView.setLayoutParams(brandSubTextViewParams);

			brandSubLayout.addView(brandSubTextView);

			brandLayout.addView(brandSubLayout);

			boxParentLayout = new LinearLayout(this.activity);
			boxParentLayout.setLayoutParams(boxImageViewParams);
			boxParentLayout.setOrientation(1);
			// Box id = 536870912 + index. setBrandBackground searches only inside flipper child 1,
			// so the same id range used for brick back images on the brick page does not clash.
			int boxId = 536870912 + i;
			boxParentLayout.setId(boxId);
			// If decoding or scaling the cached logo throws, the default box is shown instead. A
			// task is then started with this layout's id, the local logo path and the logo URL, so
			// setBrandBackground can later find the layout by that id.
			try {
				String logoPath = brand.logoPath;
				Bitmap boxBitmap = BitmapFactory.decodeFile(logoPath);
				boxBitmap = BitmapUtil.scale(boxBitmap);
				this.brandBitmaps[i] = boxBitmap;
				Drawable drawable = new BitmapDrawable(boxBitmap);
				boxParentLayout.setBackgroundDrawable(drawable);
			} catch (Exception e2) {
				boxParentLayout.setBackgroundDrawable(new BitmapDrawable(defaultBoxBitmap));
				new BrickImageTask(this.activity, boxParentLayout.getId(), brand.logoPath)
				.execute(new String[] { brand.logoUrl });
			}

			String brandTag = brand.brandTag;
			String brandId = new StringBuilder(
					String.valueOf(brand.brandId))
					.toString();
			this.brandIds[i] = boxId;
			
			// The listener receives the brand id as a decimal string together with the brand tag.
			BrandClickListener brickOnclickListener = new BrandClickListener(this, brandId, brandTag);
			itemLayout.setOnClickListener(brickOnclickListener);

			if (inverse) {
				itemLayout.addView(brandLayout);
				// 4dp gap between the box and the panel, the full row height tall.
				itemLayout.addView(new View(this.activity), new LinearLayout.LayoutParams((int) (4*AppConfig.density), this.listItemHeight));
				itemLayout.addView(boxParentLayout);
			} else {
				itemLayout.addView(boxParentLayout);
				itemLayout.addView(new View(this.activity), new LinearLayout.LayoutParams((int) (4*AppConfig.density), this.listItemHeight));
				itemLayout.addView(brandLayout);
			}

			// An 8dp spacer goes above the first row and another after every row. For example,
			// three brands give four spacers, with equal padding at the top, between rows and at
			// the bottom.
			if (i == 0) {
				brandListLayout.addView(new View(this.activity),
						new LinearLayout.LayoutParams(AppConfig.screenWidth,
								(int) (8 * AppConfig.density)));
			}
			brandListLayout.addView(itemLayout);
			brandListLayout.addView(new View(this.activity),
					new LinearLayout.LayoutParams(AppConfig.screenWidth,
							(int) (8 * AppConfig.density)));
		}
 
		scrollView.addView(brandListLayout);
		return scrollView;
	}

	/**
	 * 构建Brick标签页视图
	 */
	private View buildBrickView(boolean refresh) {
		Random random = new Random();
		// Swaps each of the six slots with a random slot, so shuffleColors stays a permutation of
		// 1 to 6. That permutation decides which bricks share a flip group.
		for (int i = 0; i < 6; i++) {
			int exchange = random.nextInt(6);
			int color = this.shuffleColors[i];
			this.shuffleColors[i] = this.shuffleColors[exchange];
			this.shuffleColors[exchange] = color;
		}
		// Indexes 0 to 5 of this array are what setupBrickListeners picks from, according to
		// article type.
		this.brickDrawables = new int[6];
		this.brickDrawables[0] = R.drawable.my_shape_0;
		this.brickDrawables[1] = R.drawable.my_shape_1;
		this.brickDrawables[2] = R.drawable.my_shape_2;
		this.brickDrawables[3] = R.drawable.my_shape_3;
		this.brickDrawables[4] = R.drawable.my_shape_4;
		this.brickDrawables[5] = R.drawable.my_shape_5;
		// loadBricks must run first: it sizes and creates brickLayouts and brickFlippers, which
		// setupBrickListeners fills and this method then lays out.
		loadBricks(refresh);
		setupBrickListeners();
		ScrollView brickScrollView = new ScrollView(this.activity);
		brickScrollView.setVerticalFadingEdgeEnabled(false);
		brickScrollView.setHorizontalFadingEdgeEnabled(false);
		LinearLayout linearLayout = new LinearLayout(this.activity);
		linearLayout.setBackgroundResource(R.drawable.bg_repeat);
		linearLayout.setOrientation(1);
		linearLayout.setGravity(1);
		// Two bricks per row, rounding up: 5 bricks give 3 rows, 6 give 3, and 0 give no rows.
		int brickRowNum;
		boolean odd = this.brickCount % 2 == 1;
		if (odd) {
			brickRowNum = (this.brickCount / 2) + 1;
		} else {
			brickRowNum = this.brickCount / 2;
		}
		LinearLayout brickParentLayout;
		for (int i = 0; i < brickRowNum; i++) {
			brickParentLayout = new LinearLayout(this.activity);
			brickParentLayout.setOrientation(0);

			/**
			 * 此句为添加第1个积木
			 */
			brickParentLayout.addView(this.brickLayouts[i * 2],
					new LinearLayout.LayoutParams(this.brickInnerWidth,
					this.brickItemHeight));

			// 6dp gap between the two bricks of a row.
			brickParentLayout.addView(new View(this.activity),
					new LinearLayout.LayoutParams(
							(int) (6 * AppConfig.density),
							(int) (6 * AppConfig.density)));

			/**
			 * 此句为添加第2个积木
			 */
			try {
				// With an odd count, the last row's second index equals brickCount and throws. The
				// catch adds a blank view of the same size so the row keeps its width. For
				// example, with 5 bricks, row 2 asks for index 5 and gets the blank.
				brickParentLayout.addView(this.brickLayouts[(i * 2) + 1],
						new LinearLayout.LayoutParams(this.brickInnerWidth,
						        this.brickItemHeight));
			} catch (ArrayIndexOutOfBoundsException e) {
				View view2 = new View(this.activity);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						this.brickInnerWidth, this.brickItemHeight);
				brickParentLayout.addView(view2, params);
			}

			// The first row gets an extra spacer above it, every row gets one before it, and the
			// last row gets one after it. With three rows that makes five spacers of brickSpacing
			// height.
			if (i == 0) {
				linearLayout
						.addView(
								new View(this.activity),
								new LinearLayout.LayoutParams(
										AppConfig.screenWidth,
										AppConfig.brickSpacing));
			}
			linearLayout.addView(new View(this.activity),
					new LinearLayout.LayoutParams(AppConfig.screenWidth,
							AppConfig.brickSpacing));
			linearLayout.addView(brickParentLayout,
					new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT));
			if (i == (brickRowNum - 1)) {
				linearLayout
						.addView(
								new View(this.activity),
								new LinearLayout.LayoutParams(
										AppConfig.screenWidth,
										AppConfig.brickSpacing));
			}
		}
		brickScrollView.addView(linearLayout);
		brickScrollView.setOnTouchListener(new BrickScrollTouchListener(this));
		return brickScrollView;
	}

	static void clearSplash(ZZSSMain main) {
		main.splashLayout = null;
	}

	/**
	 * 翻转所有指定颜色的积木，5秒后翻回
	 */
	static void flipBricks(ZZSSMain main, int colorId) {
		// First collects every index whose flipper color id equals colorId, then flips each one. A
		// brick whose back image has not loaded is skipped, because enabled stays false until a
		// back bitmap is set.
		List<Integer> brickIndexes = new ArrayList<Integer>();
		for (int i = 0; i < main.brickFlippers.length; i++) {
			if (main.brickFlippers[i].getColorID() == colorId) {
				brickIndexes.add(Integer.valueOf(i));
			}
		}
		for (int i = 0; i < brickIndexes.size(); i++) {
			int index = brickIndexes.get(i);
			Log.i("将要翻的瓷砖所在数组坐标", new StringBuilder(String.valueOf(index)).toString());
			if (main.brickFlippers[index].enabled) {
				// The face slides in from the bottom and out at the top. showNext moves to the
				// back face (child 1), and a FlipBackRunnable for the same index runs on
				// flipHandler 5 seconds later.
				main.brickFlippers[index]
						.setInAnimation(AnimationUtils.loadAnimation(main.activity, R.anim.push_botton_in));
				main.brickFlippers[index]
						.setOutAnimation(AnimationUtils.loadAnimation(main.activity, R.anim.push_top_out));
				main.brickFlippers[index].showNext();
				main.flipHandler.postDelayed(new FlipBackRunnable(main, index), 5000L);
			} else {
				Log.i("将要翻的瓷砖没有得到产品图", "");
			}
		}
	}

	static void requestFourthViewRefresh(ZZSSMain main, boolean showLoginView) {
		main.refreshFourthView(showLoginView);
	}

	/**
	 * 为所有积木设置触摸监听并构建正反面视图
	 */
	private void setupBrickListeners() {
		// A single touch listener instance is shared by every brick layout.
		BrickTouchListener clickListener = new BrickTouchListener(this);
		for (int i = 0; i < this.brickCount; i++) {
			this.brickLayouts[i].setOnTouchListener(clickListener);
		}
		ArticleItem articleItem = null;
		RelativeLayout.LayoutParams brickBackParams = new RelativeLayout.LayoutParams(
				this.brickWidth, this.brickHeight);
		// The flipper is centered horizontally (rule 14), 2dp below the top of its brick layout.
		brickBackParams.addRule(14, -1);
		brickBackParams.topMargin = ((int) (2 * AppConfig.density));
		RelativeLayout.LayoutParams brickFrontParams = new RelativeLayout.LayoutParams(
				this.brickInnerWidth, this.brickItemHeight);
		RelativeLayout.LayoutParams brickImageParams = new RelativeLayout.LayoutParams(
				this.brickWidth, (int) (this.brickHeight * 0.6D));
		// The front image is centered (rule 13) at 60% of the brick height. The title is pinned to
		// the bottom (rule 12) with 5dp margins.
		brickImageParams.addRule(13, -1);
		RelativeLayout.LayoutParams brickForgroundTextViewParams = new RelativeLayout.LayoutParams(
				this.brickWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
		brickForgroundTextViewParams.addRule(12, -1);
		brickForgroundTextViewParams.leftMargin = ((int) (5 * AppConfig.density));
		brickForgroundTextViewParams.rightMargin = ((int) (5 * AppConfig.density));
		brickForgroundTextViewParams.bottomMargin = ((int) (5 * AppConfig.density));
		RelativeLayout brickForgroundLayout = null;
		ImageView brickShadowImageView = null;
		for (int i = 0; i < this.brickCount; i++) {
			brickForgroundLayout = new RelativeLayout(this.activity);
			articleItem = (ArticleItem) BrandDatabase.getInstance().bricks.get(i);
			// Article type picks the front background. Null, empty, "null" or "take" use drawable
			// 5; "grab" uses 0; "bask" uses 2 when ticketId is -1, otherwise 1; "random" uses 3;
			// "groupon" and "grouponBask" use 4. Any other type sets no background.
			String bgResource = articleItem.type;
			long ticketId = articleItem.ticketId;
			if ((bgResource == null) || "take".equals(bgResource)
					|| "".equals(bgResource) || "null".equals(bgResource)) {
				brickForgroundLayout.setBackgroundResource(this.brickDrawables[5]);
			} else if ("grab".equals(bgResource)) {
				brickForgroundLayout.setBackgroundResource(this.brickDrawables[0]);
			} else if ("bask".equals(bgResource)) {
				if (-1L==ticketId) {
					brickForgroundLayout.setBackgroundResource(this.brickDrawables[2]);
				}else {
					brickForgroundLayout.setBackgroundResource(this.brickDrawables[1]);
				}
			} else if ("random".equals(bgResource)) {
				brickForgroundLayout.setBackgroundResource(this.brickDrawables[3]);
			} else if ("groupon".equals(bgResource)||"grouponBask".equals(bgResource)) {
				brickForgroundLayout.setBackgroundResource(this.brickDrawables[4]);
			}
			ImageView brickForgroundImageView = new ImageView(this.activity);
			brickForgroundImageView.setScaleType(ImageView.ScaleType.CENTER);
			// Front image id = 268435456 + i. setBrickFrontImage looks this id up inside flipper
			// child 0.
			int imageViewId=268435456 + i;
			brickForgroundImageView.setId(imageViewId);
			// If reading or scaling the cached front file throws, a task is started with the brick
			// index, the view id, the local path and the URL.
			try {
				String frontPath = ((ArticleItem) BrandDatabase.getInstance().bricks.get(i)).frontImagePath;
				Bitmap brickBitmap = BitmapFactory.decodeFile(frontPath);
				brickBitmap = BitmapUtil.scale(brickBitmap);
				this.brickFrontBitmaps[i] = brickBitmap;
				brickForgroundImageView.setImageBitmap(brickBitmap);
			} catch (Exception e) {
				new BrickFrontImageTask(this.activity,i,imageViewId,((ArticleItem) BrandDatabase.getInstance().bricks.get(i)).frontImagePath).execute(new String[]{((ArticleItem) BrandDatabase.getInstance().bricks.get(i)).frontImageUrl});
			}

			TextView brickForgroundTitleTextView = new TextView(this.activity);
			brickForgroundTitleTextView.setTextSize(14);
			brickForgroundTitleTextView.setText(((ArticleItem) BrandDatabase.getInstance().bricks.get(i)).title);
			brickForgroundTitleTextView.setTextColor(-1);
			brickForgroundTitleTextView.setGravity(3);

			TextView brickForgroundTextView = new TextView(this.activity);
			brickForgroundTextView.setTextSize(15);
			brickForgroundTextView.setText(((ArticleItem) BrandDatabase.getInstance().bricks.get(i)).subtitle);
			brickForgroundTextView.setTextColor(-1);
			brickForgroundTextView.setGravity(3);

			brickForgroundLayout.addView(brickForgroundImageView, brickImageParams);
			brickForgroundLayout.addView(brickForgroundTitleTextView, brickForgroundTextViewParams);

			LinearLayout brickBackLayout = new LinearLayout(this.activity);
			ImageView brickBackImageView = new ImageView(this.activity);
			brickBackImageView.setScaleType(ImageView.ScaleType.CENTER);
			// Back image id = 536870912 + i. setBrickBackImage looks this id up inside flipper
			// child 1.
			int backImageViewId = 536870912 + i;
			brickBackImageView.setId(backImageViewId);
			try {
				String backPath = ((ArticleItem) BrandDatabase.getInstance().bricks.get(i)).backImagePath;
				Bitmap brickBackBitmap=BitmapFactory.decodeFile(backPath);
				brickBackBitmap = BitmapUtil.scale(brickBackBitmap);
				this.brickBackBitmaps[i] = brickBackBitmap;
				brickBackImageView.setImageBitmap(brickBackBitmap);
				// enabled is set only when the cached back image loads. Otherwise it stays false
				// until setBrickBackImage runs, and flipBricks skips this brick.
				this.brickFlippers[i].enabled = true;
			} catch (Exception e) {
				new BrickBackImageTask(this.activity,i,backImageViewId,((ArticleItem) BrandDatabase.getInstance().bricks.get(i)).backImagePath).execute(new String[]{((ArticleItem) BrandDatabase.getInstance().bricks.get(i)).backImageUrl});
			}
			brickBackLayout.addView(brickBackImageView,
					new LinearLayout.LayoutParams(this.brickWidth,
							this.brickHeight));

			// The front layout must be added before the back layout. Child 0 is the front and
			// child 1 the back, which the image setters and showNext rely on.
			this.brickFlippers[i].setColorID(this.shuffleColors[i % 6]);
			this.brickFlippers[i].position = i;
			this.brickFlippers[i].addView(brickForgroundLayout, new ViewGroup.LayoutParams(this.brickWidth,this.brickHeight));
			this.brickFlippers[i].addView(brickBackLayout, new ViewGroup.LayoutParams(this.brickWidth,this.brickHeight));
			this.brickLayouts[i].setLayoutParams(brickFrontParams);
			// The flipper is added before the shadow image, so the shadow is drawn on top of it.
			this.brickLayouts[i].addView(this.brickFlippers[i], brickBackParams);
			brickShadowImageView = new ImageView(this.activity);
			// The shadow follows the same type cases as the background: take-like types use shadow
			// 2, "grab" 3, "bask" 0 or 4 depending on ticketId, "random" 1, and the groupon types
			// 5.
			if ((bgResource == null) || "take".equals(bgResource)
					|| "".equals(bgResource) || "null".equals(bgResource)) {
				brickShadowImageView.setImageResource(R.drawable.box_shadow_2);
			} else if ("grab".equals(bgResource)) {
				brickShadowImageView.setImageResource(R.drawable.box_shadow_3);
			} else if ("bask".equals(bgResource)) {
				if (-1L==ticketId) {
					brickShadowImageView.setImageResource(R.drawable.box_shadow_0);
				}else {
					brickShadowImageView.setImageResource(R.drawable.box_shadow_4);
				}
			} else if ("random".equals(bgResource)) {
				brickShadowImageView.setImageResource(R.drawable.box_shadow_1);
			} else if ("groupon".equals(bgResource)||"grouponBask".equals(bgResource)) {
				brickShadowImageView.setImageResource(R.drawable.box_shadow_5);
			}
			brickShadowImageView.setScaleType(ImageView.ScaleType.FIT_XY);
			brickShadowImageView.setLayoutParams(brickFrontParams);
			this.brickLayouts[i].addView(brickShadowImageView);
		}
	}

	/**
	 * 向BrickList中加入Brick
	 * 
	 * @param refresh
	 *            为true时不重新从数据库读取
	 */
	private void loadBricks(boolean refresh) {
		// With refresh false, the brick list is cleared and reloaded from storage. All brick
		// arrays are then reallocated, and each slot gets a new flipper and layout, so views from
		// an earlier build are never reused.
		if (!refresh) {
			BrandDatabase.getInstance().bricks.clear();
			BrandDatabase.getInstance().loadBricks(this.activity);
		}
		this.brickCount = BrandDatabase.getInstance().bricks.size();
		Log.e("currentBrickNum", new StringBuilder(String.valueOf(this.brickCount)).toString());
		this.brickTimes = new long[this.brickCount];
		this.brickBackBitmaps = new Bitmap[this.brickCount];
		this.brickFrontBitmaps = new Bitmap[this.brickCount];
		this.brickFlippers = new BrickFlipper[this.brickCount];
		this.brickLayouts = new RelativeLayout[this.brickCount];
		for (int i = 0; i < this.brickCount; i++) {
			this.brickFlippers[i] = new BrickFlipper(this.activity);
			this.brickLayouts[i] = new RelativeLayout(this.activity);
		}
		try {
			AssetManager am = getAssets();
			// The shadow asset is decoded and its size logged. Any failure is printed and leaves
			// brickShadowBitmap unchanged.
			InputStream is = am.open("box_shadow.png");
			this.brickShadowBitmap = BitmapUtil.scale(BitmapFactory.decodeStream(is));   
			Log.e("brickShadow", new StringBuilder(String.valueOf(brickShadowBitmap.getWidth())).append("_").append(brickShadowBitmap.getHeight()).toString());
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 弹出退出对话框
	 */
	private void showExitDialog() {
		// Each choice is handled by its own listener, which receives this activity.
		new AlertDialog.Builder(this).setTitle("您真的想退出吗?")
				.setPositiveButton("", new ExitConfirmListener(this))
				.setNegativeButton("", new ExitCancelListener(this)).create().show();
	}

	/**
	 * 根据登录状态刷新个人页面
	 */
	private void refreshFourthView(boolean showLoginView) {
		Log.e("refreshFourthView", "refreshFourthView");
		// loginState is 0 when the stored user name or id is empty. Otherwise it is 2 when the
		// account type is empty or showLoginView is true, else 1. States 1 and 2 both build the
		// ticket page; only state 0 shows the login buttons.
		SharedPreferences sp = getSharedPreferences("jsdic", MODE_PRIVATE);
		String userName = sp.getString("userNameZZSS", "");
		String userId = sp.getString("", "");
		String accountType = sp.getString("accountTypeZZSS", "");
		int loginState;
		if ("".equals(userName) || "".equals(userId)) {// 未登陆
			loginState = 0;
		} else {// 登录
			if ("".equals(accountType)) {
				loginState = 2;
			} else {
				loginState = 1;
			}
			if (showLoginView) {
				loginState = 2;
			}
		}
		if (loginState == 0) {
			currentPage=buildNoLoginView();
		}else {
			currentPage=buildLoginView();
		}
		// Removing index 3 before adding keeps the personal page at index 3. updateTabView then
		// re-selects the child for currentTab.
		tabFlipper.removeViewAt(3);
		tabFlipper.addView(currentPage,3);
		updateTabView();
	}

	/**
	 * 按当前标签切换显示的页面并统计
	 */
	final void updateTabView() {
		// Maps currentTab 1 to 5 onto flipper children 0 to 4 and logs a page event for each. Any
		// other value changes nothing.
		switch (currentTab) {
		case 1:
			tabFlipper.setDisplayedChild(0);
			StatService.onEvent(activity, "FP_HomePage", "pass", 1);
			break;
		case 2:
			tabFlipper.setDisplayedChild(1);
			StatService.onEvent(activity, "BA_HomePage", "pass", 1);
			break;
		case 3:
			tabFlipper.setDisplayedChild(2);
			StatService.onEvent(activity, "PE_HomePage", "pass", 1);
			break;
		case 4:
			tabFlipper.setDisplayedChild(3);
			StatService.onEvent(activity, "PC_HomePage", "pass", 1);
			break;
		case 5:
			tabFlipper.setDisplayedChild(4);
			StatService.onEvent(activity, "SS_HomePage", "pass", 1);
			break;
		default:
			break;
		}
	}

	static void hideCityChoose(ZZSSMain main) {
		// Hides every child and the container, then drops the reference, so cityChooseLayout is
		// null for any later caller.
		for (int i = 0; i < main.cityChooseLayout.getChildCount(); i++) {
			main.cityChooseLayout.getChildAt(i).setVisibility(View.GONE);
		}
		main.cityChooseLayout.setVisibility(View.GONE);
		main.cityChooseLayout = null;
	}

	/**
	 * 获取未登陆状态的个人页面
	 */
	private View buildNoLoginView(){
		// The quick register row is hidden when the phone number is null or empty. onCreate stores
		// an empty string when the telephony service returns none.
		LinearLayout ll = (LinearLayout) this.getLayoutInflater().inflate(R.layout.no_login, null);
		Button loginBtn = (Button) ll.findViewById(R.id.login_btn);
		Button weiboLoginBtn = (Button) ll.findViewById(R.id.weibo_login_btn);
		Button quickRegisterBtn = (Button) ll.findViewById(R.id.quick_register_btn);
		if (AppConfig.phoneNumber==null||"".equals(AppConfig.phoneNumber)) {
			ll.findViewById(R.id.quick_register).setVisibility(View.GONE);
		}
		Button registerBtn = (Button) ll.findViewById(R.id.register_btn);
		Button settingBtn = (Button) ll.findViewById(R.id.setting_btn);
		Button mappingBtn = (Button) ll.findViewById(R.id.mapping_btn);
		Button reviewBtn = (Button) ll.findViewById(R.id.review_btn);
		// One listener receives all seven buttons so it can tell which one was clicked.
		NoLoginClickListener clickListener = new NoLoginClickListener(this, loginBtn, weiboLoginBtn, quickRegisterBtn, registerBtn, settingBtn, mappingBtn, reviewBtn);
		loginBtn.setOnClickListener(clickListener);
		weiboLoginBtn.setOnClickListener(clickListener);
		quickRegisterBtn.setOnClickListener(clickListener);
		registerBtn.setOnClickListener(clickListener);
		settingBtn.setOnClickListener(clickListener);
		mappingBtn.setOnClickListener(clickListener);
		reviewBtn.setOnClickListener(clickListener);
		return ll;
	}

	/**
	 * 发送系统初始化请求
	 */
	static void sendSysInit(ZZSSMain main) {
		String userId = main.getSharedPreferences("jsdic", MODE_PRIVATE).getString("", "");
		String deviceId = ((TelephonyManager) main.getSystemService("phone")).getDeviceId();
		String pixel = new StringBuilder(String.valueOf(AppConfig.screenWidth)).append("_")
				.append(AppConfig.screenHeight).toString();
		NetworkInfo activeNetworkInfo = ((ConnectivityManager) main.activity.getSystemService("connectivity"))
				.getActiveNetworkInfo();
		int netType;
		// For network type 0, extra info "uniwap" gives 1, "ctwap" gives 4, empty gives 0, and
		// anything else, including null, gives 2. Type 1 and every other type give 3. No active
		// network gives 5.
		if (activeNetworkInfo != null) {
			switch (activeNetworkInfo.getType()) {
			case 0:
				netType = "".equals(activeNetworkInfo.getExtraInfo()) ? 0
						: "uniwap".equals(activeNetworkInfo.getExtraInfo()) ? 1
						: "ctwap".equals(activeNetworkInfo.getExtraInfo()) ? 4 : 2;
				break;
			case 1:
				netType = 3;
				break;
			default:
				netType = 3;
				break;
			}
		} else {
			netType = 5;
		}
		String accessPoint;
		// netType 0 gives the empty string, 2 "cmnet", 3 "wifi", 4 "ctwap" and 5 "unknow". Value 1
		// and any other value fall to the default "wifi".
		switch (netType) {
		case 0:
			accessPoint = "";
			break;
		case 2:
			accessPoint = "cmnet";
			break;
		case 3:
			accessPoint = "wifi";
			break;
		case 4:
			accessPoint = "ctwap";
			break;
		case 5:
			accessPoint = "unknow";
			break;
		default:
			accessPoint = "wifi";
			break;
		}
		String osVersion = Build.VERSION.RELEASE;
		String channel = main.getResources().getString(R.string.Constants_Publish);
		String platform = main.getResources().getString(R.string.Constants_Platform);
		String clientVer = main.getResources().getString(R.string.Constants_Ver);
		String city = main.getSharedPreferences("jsdic", MODE_PRIVATE).getString("city_choose", "");
		String longitude;
		String latitude;
		// gpsLocation holds latitude first, split on "<#>": "30.1<#>120.2" gives latitude 30.1 and
		// longitude 120.2. The stored value must contain the separator for index 1 to exist.
		if (AppConfig.gpsLocation != null) {
			String[] location = AppConfig.gpsLocation.split("<#>");
			longitude = location[1];
			latitude = location[0];
		} else {
			longitude = "";
			latitude = "";
		}
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("userId", userId);
			jsonObject.put("deviceId", deviceId);
			jsonObject.put("pixel", pixel);
			jsonObject.put("accessPoint", accessPoint);
			jsonObject.put("", osVersion);
			jsonObject.put("channel", channel);
			jsonObject.put("platform", platform);
			jsonObject.put("clientVer", clientVer);
			jsonObject.put("city", city);
			jsonObject.put("gps_longitude", longitude);
			jsonObject.put("gps_latitude", latitude);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		new SysInitTask(main.activity, "http://brand.api.example:8084/sys/init/sysinit")
				.execute(new String[]{jsonObject.toString()});
	}

	/**
	 * 获取登陆状态的个人页面主视图
	 */
	private View buildLoginView(){
		// Reloads tickets from storage and rebuilds validTickets with only the tickets isExpired
		// rejects. The history button is hidden when no ticket was dropped, that is, when both
		// lists have the same size.
		currentPage = (RelativeLayout) this.getLayoutInflater().inflate(R.layout.yes_login, null);

		standardLineView = currentPage.findViewById(R.id.standardline);
		ticketContainer = (RelativeLayout) currentPage.findViewById(R.id.ticket_container);
		BrandDatabase.getInstance().loadTickets(this.activity);
		BrandDatabase db= BrandDatabase.getInstance();
		ZZSSMain activity=this.activity;
		db.validTickets.clear();
		int ticketNum = db.tickets.size();
		for (int i = 0; i < ticketNum; i++) {
			TicketInfo ticket = (TicketInfo) db.tickets.get(i);
			if (!AddressFormatter.isExpired(ticket)) {
				db.validTickets.add(ticket);
			} 
		}
		// ticketLayouts is sized to the valid tickets and filled in the loop. After the loop,
		// every entry gets the shared click listener.
		ticketLayouts = new RelativeLayout[BrandDatabase.getInstance().validTickets.size()];
		Button ticketHistory = (Button) currentPage.findViewById(R.id.ticket_history);
		if (BrandDatabase.getInstance().tickets.size() == BrandDatabase.getInstance().validTickets.size()) {
			ticketHistory.setVisibility(View.INVISIBLE);
		}
		FrameLayout.LayoutParams ticketLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams bgParams=new LinearLayout.LayoutParams((int) (303*AppConfig.density), (int) (203*AppConfig.density));
		bgParams.gravity=Gravity.CENTER_HORIZONTAL;
		int i;
		for (i = 0; i < BrandDatabase.getInstance().validTickets.size(); i++) {
			// Tickets cascade: each one sits below the standard line with a top margin of 50dp
			// times its index, and each is 203dp tall, so they overlap. At density 2, ticket 2
			// starts 200px below the line.
			this.ticketOffset = (int) (50 * AppConfig.density * i);
			RelativeLayout ticketLayout = new RelativeLayout(this.activity);
			RelativeLayout.LayoutParams ticketParams = new RelativeLayout.LayoutParams(
					(int) (303*AppConfig.density), (int) (203*AppConfig.density));
			ticketParams.addRule(RelativeLayout.BELOW,standardLineView.getId());
			ticketParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			ticketParams.topMargin = this.ticketOffset;
			ticketLayout.setLayoutParams(ticketParams);

			FrameLayout childLayout = new FrameLayout(this.activity);
			childLayout.setLayoutParams(ticketLayoutParams);
			ticketLayout.addView(childLayout);

			ImageView ticketBackGroundImageView = new ImageView(this.activity);
			ticketBackGroundImageView.setScaleType(ImageView.ScaleType.FIT_XY);
			if (!AddressFormatter.isExpired((TicketInfo) BrandDatabase.getInstance().validTickets.get(i))) {
				// styleIndex 0, 1 and 2 select backgrounds 0 to 2. Any other value uses background
				// 3.
				int bgImgIndex=((TicketInfo) BrandDatabase.getInstance().validTickets.get(i)).styleIndex;
				switch (bgImgIndex) {
				case 0:
					ticketBackGroundImageView.setImageResource(R.drawable.qrcodebg_0);
					break;
				case 1:
					ticketBackGroundImageView.setImageResource(R.drawable.qrcodebg_1);
					break;
				case 2:
					ticketBackGroundImageView.setImageResource(R.drawable.qrcodebg_2);
					break;
				default:
					ticketBackGroundImageView.setImageResource(R.drawable.qrcodebg_3);
					break;
				}
				
			} else {
				ticketBackGroundImageView.setImageResource(R.drawable.qrcodebg_3);
			}
			ticketBackGroundImageView.setLayoutParams(bgParams);

			RelativeLayout forgroundLayout = new RelativeLayout(this.activity);
			forgroundLayout.setLayoutParams(ticketLayoutParams);
			childLayout.addView(ticketBackGroundImageView);

			ImageView logoImageView = new ImageView(this.activity);
			RelativeLayout.LayoutParams brandLogoParams = new RelativeLayout.LayoutParams(
					(int) (117 * AppConfig.density),
					(int) (35 * AppConfig.density));
			brandLogoParams.topMargin = ((int) (15 * AppConfig.density));
			// Each ticket uses three ids: the logo is 1879048192 + i, the title that plus 1000,
			// and the barcode that plus 2000. The title sits right of the logo (rule 1), and the
			// barcode sits below the title (rule 3), centered (rule 14).
			logoImageView.setId(1879048192 + i);
			logoImageView.setLayoutParams(brandLogoParams);
			Bitmap bitmap = null;
			try {
				TicketInfo ticket = (TicketInfo) BrandDatabase.getInstance().validTickets.get(i);
				// An empty stored image path falls back to the path the database derives for the
				// ticket. A decode, scale or rounding failure is printed and leaves the logo
				// empty.
				String logoLocalPath = ticket.imagePath;
				if (logoLocalPath==null||"".equals(logoLocalPath)) {
					logoLocalPath = BrandDatabase.getInstance().getTicketImagePath(ticket);
				}
				bitmap = BitmapFactory.decodeFile(logoLocalPath);
				bitmap = BitmapUtil.scale(bitmap);
				bitmap = BitmapUtil.roundCorners(bitmap);
				logoImageView.setImageBitmap(bitmap);
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			logoImageView.setBackgroundColor(Color.TRANSPARENT);
			forgroundLayout.addView(logoImageView);

			TextView textView = new TextView(this.activity);
			RelativeLayout.LayoutParams textViewParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			textViewParams.addRule(1, 1879048192 + i);
			textViewParams.topMargin = ((int) (20 * AppConfig.density));
			textView.setLayoutParams(textViewParams);
			textView.setText(((TicketInfo) BrandDatabase.getInstance().validTickets.get(i)).title);
			textView.setTextSize(17.0f);
			textView.setTextColor(Color.WHITE);
			textView.setId(1879048192 + i + 1000);
			textView.setTypeface(null, Typeface.BOLD);
			forgroundLayout.addView(textView);

			ImageView barCodeImageView = new ImageView(this.activity);
			RelativeLayout.LayoutParams barCodeImageViewParams = new RelativeLayout.LayoutParams(
					(int) (130 * AppConfig.density),
					(int) (130 * AppConfig.density));
			barCodeImageViewParams.addRule(3, 1879048192 + i + 1000);
			barCodeImageViewParams.addRule(14, -1);
			barCodeImageViewParams.topMargin=((int) (18 * AppConfig.density));
			barCodeImageView.setLayoutParams(barCodeImageViewParams);
			barCodeImageView.setScaleType(ImageView.ScaleType.FIT_XY);
			barCodeImageView.setId(1879048192 + i + 2000);
			barCodeImageView.setBackgroundColor(Color.WHITE);
			forgroundLayout.addView(barCodeImageView);
			childLayout.addView(forgroundLayout);

			ticketLayouts[i] = ticketLayout;
			ticketContainer.addView(ticketLayout);
		}
		// After the loop, i equals the number of valid tickets. The footer's margin is therefore
		// 50dp times that count, and the function panel sits 30dp lower. With no tickets, the
		// margins are 0 and 30dp.
		this.ticketOffset = (int) (50 * AppConfig.density * i);
		int functionLayoutMargin = this.ticketOffset
				+ ((int) (30 * AppConfig.density));

		RelativeLayout functionLayout = (RelativeLayout) currentPage
				.findViewById(R.id.func_layout);
		RelativeLayout.LayoutParams functionLayoutParams = (RelativeLayout.LayoutParams) functionLayout
				.getLayoutParams();
		functionLayoutParams.topMargin = functionLayoutMargin;

		ImageView ticketBottomImageView = (ImageView) currentPage
				.findViewById(R.id.ticket_foot);
		RelativeLayout.LayoutParams ticketBottomImageViewLayoutParams = (RelativeLayout.LayoutParams) ticketBottomImageView
				.getLayoutParams();
		ticketBottomImageViewLayoutParams.topMargin = this.ticketOffset;

		// Removing and re-adding the panel and the footer moves them to the end of the container's
		// child list. They are then drawn above the tickets added in the loop.
		ticketContainer.removeView(functionLayout);
		ticketContainer.addView(functionLayout);
		ticketContainer.removeView(ticketBottomImageView);
		ticketContainer.addView(ticketBottomImageView);

		Log.e("", "");
		SharedPreferences sp = getSharedPreferences("jsdic", MODE_PRIVATE);
		String nickName = sp.getString("nickNameZZSS", "");
		String weiboNickName = sp.getString("weibo_screen_nameZZSS", "");
		String accountType = sp.getString("accountTypeZZSS","");
		TextView nickNameTextView = (TextView) currentPage.findViewById(R.id.nick_name);
		nickNameTextView.setText(nickName);
		Button weiboSwitchButton = (Button) currentPage.findViewById(R.id.weibo_switch_btn);
		Log.e("weiboScreenNameZZSS", "weiboScreenNameZZSS:"+weiboNickName);
		// Weibo row: no stored screen name clears the labels; a weibo account type hides the row;
		// otherwise the name is shown, shortened by shortenText.
		if ("".equals(weiboNickName)) {
			TextView weiboNameTv = (TextView) currentPage.findViewById(R.id.screen_name);
			weiboNameTv.setText("");
			weiboSwitchButton.setText("");
		}else {
			if ("weibo".equals(accountType)) {
				currentPage.findViewById(R.id.weibo).setVisibility(View.GONE);
			}else {
				Log.e("", "");
				TextView weiboNameTv = (TextView) currentPage.findViewById(R.id.screen_name);
				weiboNameTv.setText(shortenText(weiboNickName));
				weiboSwitchButton.setText("");
			}
		}
		Button accountButton = (Button) currentPage.findViewById(R.id.account_btn);
		accountButton.setOnClickListener(new AccountClickListener(this));
		weiboSwitchButton.setOnClickListener(new WeiboSwitchClickListener(this,weiboSwitchButton));
		Button settingButton = (Button) currentPage.findViewById(R.id.setting_btn);
		settingButton.setOnClickListener(new SettingClickListener(this));
		Button weixinButton = (Button) currentPage.findViewById(R.id.weixin_btn);
		weixinButton.setOnClickListener(new WeixinClickListener(this));

		Button goBoxButton = (Button) currentPage.findViewById(R.id.box_btn);
		goBoxButton.setOnClickListener(new BoxClickListener(this));

		Button mapButton = (Button) currentPage.findViewById(R.id.map_btn);
		mapButton.setOnClickListener(new MapClickListener(this));

		ticketHistory.setOnClickListener(new TicketHistoryClickListener(this));

		Button myReviews = (Button) currentPage.findViewById(R.id.review_btn);
		myReviews.setOnClickListener(new ReviewClickListener(this));

		Button myOrders = (Button) currentPage.findViewById(R.id.trans_btn);
		myOrders.setOnClickListener(new TransClickListener(this));

		TicketClickListener ticketTouchListener = new TicketClickListener(this);
		for (int j = 0; j < this.ticketLayouts.length; j++) {
			RelativeLayout layout = this.ticketLayouts[j];
			layout.setOnClickListener(ticketTouchListener);
		}
		
		return currentPage;
	}

	final void cancelDownloadAndExit() {
		// Cancels notification 1111 posted by startDownload, ignoring any failure, then hands the
		// package at the fixed sdcard path to the installer before finishing.
		NotificationManager mNotificationManager = (NotificationManager) getSystemService("notification");
		try {
			mNotificationManager.cancel(1111);
		} catch (Exception e) {
		}
		ApkInstaller.installApk("/sdcard/ZZSS/GameApk/zzss.apk", this.activity);
		finish();
	}

	/**
	 * 保存服务器返回的升级地址
	 */
	static void saveUpdateUrl(String response) {
		// Stores update_url only for flags "1" and "2", the same cases in which showUpdateDialog
		// shows a dialog. A parse failure or missing key leaves the previous URL.
		try {
			JSONObject clientVer = new JSONObject(response).getJSONObject("clientVer");
			String updateFlag = clientVer.getString("update_flag");
			if ("1".equals(updateFlag) || "2".equals(updateFlag)) {
				AppConfig.updateUrl = clientVer.getString("update_url");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 按显示宽度截断文本，超出部分以".."结尾
	 */
	private static String shortenText(String text) {
		// Characters with codes 0 to 127 cost half of 17dp; all others cost 17dp. Before each
		// character, the running width is compared with 100dp minus 10, and once it is reached the
		// first wordCount - 2 characters plus ".." are returned. At density 1, ASCII costs 8 and
		// the check trips at 96 after 12 characters, so a 20-letter text becomes 10 letters plus
		// "..". Six Chinese characters reach 102, so a text of seven or more keeps 4.
		int wordCount = 0;
		int widthLimit = 0;
		int widthChinese = (int) (17 * AppConfig.density);
		int widthEn = widthChinese / 2;
		char[] charArr = text.toCharArray();
		int shorten=(int) (100*AppConfig.density);
		widthLimit=shorten;
		boolean flag = false;
		for (int i = 0, s=0; i < charArr.length; i++) {
			if (s>=widthLimit-10) {
				flag=true;
				break;
			}else {
				flag=false;
			}
			
			if ((charArr[i] >= 0 && charArr[i] <= 127)) {
				s=s+widthEn;
			} else {
				s=s+widthChinese;
			}
			wordCount++;
		}
		// flag reflects only the last check. A text that reaches the limit exactly on its final
		// character, such as 12 ASCII letters at density 1, ends the loop first and is returned
		// whole. Empty text returns empty.
		if (flag) {
			return text.substring(0, wordCount - 2) + "..";
		} else {
			return text.substring(0, wordCount);
		}
	}

	public final void setBrickFrontImage(int brickID, int frontID, Bitmap frontBitmap) {
		// brickID indexes brickFlippers, and frontID must be the front image id 268435456 +
		// brickID. The bitmap is scaled before it is shown.
		BrickFlipper brickFlipper = this.brickFlippers[brickID];
		ImageView frontImageView = (ImageView) brickFlipper.getChildAt(0).findViewById(frontID);
		frontImageView.setImageBitmap(BitmapUtil.scale(frontBitmap));
	}

	public final void setBrandBackground(int brandID, Bitmap brandBitmap) {
		// Searches only the brand page (flipper child 1), so brandID must be a box id assigned by
		// buildBrandView.
		View view = this.tabFlipper.getChildAt(1).findViewById(brandID);
		view.setBackgroundDrawable(new BitmapDrawable(BitmapUtil.scale(brandBitmap)));
	}

	public final void scheduleDelayedTask(String userId) {
		// Runs DelayedTaskRunnable with this userId one second later on the main thread.
		this.delayHandler.postDelayed(new DelayedTaskRunnable(this, userId), 1000L);
	}

	public final void handleLogout(boolean logoutGuaranteed, String nickName) {
		// When logoutGuaranteed is false, the stored weibo fields are removed and committed, the
		// cache is cleared, and a non-cancelable dialog shows nickName. Otherwise only
		// LoginRefreshRunnable is scheduled, two seconds later.
		if (!logoutGuaranteed) {
			SharedPreferences sp = getSharedPreferences("jsdic", MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.remove("weibo_uidZZSS");
			editor.remove("weibo_screen_nameZZSS");
			editor.remove("weibo_provinceZZSS");
			editor.remove("weibo_cityZZSS");
			editor.remove("weibo_locationZZSS");
			editor.remove("weibo_genderZZSS");
			editor.commit();
			ClearUtils.clearCache(this.activity);
			new AlertDialog.Builder(this.activity).setTitle("")
					.setMessage(nickName)
					.setPositiveButton("", new LogoutConfirmListener(this))
					.setCancelable(false).create().show();
		} else {
			this.delayHandler.postDelayed(new LoginRefreshRunnable(this), 2000L);
		}
	}

	public final void setBrickBackImage(int brickID, int backID, Bitmap backBitmap) {
		// Also sets enabled, which makes this brick eligible for flipBricks from now on.
		BrickFlipper brickFlipper = this.brickFlippers[brickID];
		ImageView backImageView = (ImageView) brickFlipper.getChildAt(1)
				.findViewById(backID);
		backImageView.setImageBitmap(BitmapUtil.scale(backBitmap));
		this.brickFlippers[brickID].enabled=true;
	}

	public final void postDelayedUpdate(String msg) {
		this.delayHandler.postDelayed(new DelayedMessageRunnable(this, msg), 1000L);
	}

	public final void logAndPostResult(String msg) {
		Log.e("", msg);
		// Logs the message and passes it to ResultRunnable two seconds later. The method below
		// does the same with a six-second delay.
		this.delayHandler.postDelayed(new ResultRunnable(this, msg), 2000L);
	}

	public final void logAndPostLateResult(String msg) {
		Log.e("", msg);
		this.delayHandler.postDelayed(new LateResultRunnable(this, msg), 6000L);
	}

	public final void saveUserInfo(String serverMessage) {
		try {
			// Each field is read with getString or getLong, which throw when a key is missing. In
			// that case nothing is committed, but refreshFourthView still runs with whatever was
			// stored before. grade is stored as its decimal string.
			JSONObject jsonObject = new JSONObject(serverMessage).getJSONObject("msg");
			String userId = jsonObject.getString("");
			String username = jsonObject.getString("userName");
			String name = jsonObject.getString("name");
			String userType = jsonObject.getString("");
			long grade = jsonObject.getLong("grade");
			String userMobile = jsonObject.getString("userMobile");
			String nickName = jsonObject.getString("nickName");
			String email = jsonObject.getString("email");
			String interest = jsonObject.getString("interest");
			String inviteCode = jsonObject.getString("inviteCode");
			String qq = jsonObject.getString("qq");
			String accountType = jsonObject.getString("accountType");
			String prizeAddress = jsonObject.getString("prizeAddress");
			SharedPreferences sp = getSharedPreferences("jsdic", MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putString("", userId);
			editor.putString("userNameZZSS", username);
			editor.putString("", name);
			editor.putString("", userType);
			editor.putString("", new StringBuilder(String.valueOf(grade)).toString());
			editor.putString("userMobileZZSS", userMobile);
			editor.putString("nickNameZZSS", nickName);
			editor.putString("", email);
			editor.putString("interestZZSS", interest);
			editor.putString("inviteCodeZZSS", inviteCode);
			editor.putString("", qq);
			editor.putString("accountTypeZZSS", accountType);
			editor.putString("prizeAddressZZSS", prizeAddress);
			editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		refreshFourthView(false);
		// If a user id is stored after the save, a barcode list request is sent for that user.
		String userId = getSharedPreferences("jsdic", MODE_PRIVATE).getString("", "");
		if (!"".equals(userId)) {
			Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("userId", userId);
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			new BarcodeListTask(activity, "http://brand.api.example:8084/fet/barcode/list").execute(new String[] { jsonObject.toString() });
		}
	}

	public final void openBrowser(String url) {
		// browserOpened makes the next onResume refresh the personal page and ticket data.
		browserOpened = true;
		Intent intent = new Intent();
		intent.setAction("com.fendafen.intent.action.ZZSS_BROWSER");
		intent.putExtra("target_url", url);
		intent.setFlags(268435456);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);
	}

	public final void refreshCouponList(String s) {
		// The coupon JSON is written to the database before the page is rebuilt. The new page is
		// inserted at index 3, pushing the old one to 4, which is then removed, so the personal
		// page stays at index 3.
		Log.e("后台刷新来的优惠券列表", s);
		BrandDatabase.getInstance().updateCoupons(this.activity, s);
		currentPage = buildLoginView();
		this.tabFlipper.addView(currentPage, 3);
		this.tabFlipper.removeViewAt(4);
		updateTabView();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded only while a single-sign-on handler is set.
        if(ssoHandler != null){
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Static flags are reset here because they keep their values from any earlier instance.
		activity = this;
		currentTab = 1;
		lastTab = 1;
		screenReadyFlag = "false";
		AppConfig.statusFlag = "false";
		browserOpened = false;
		initialized = false;
		RelativeLayout mainLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.main, null);
		ImageView splashLogo = (ImageView) mainLayout.findViewById(R.id.splash_logo);
		// A splash image cached in app storage replaces the layout's default splash logo when the
		// file exists.
		if (FileUtils.exists("/data/data/com.fendafen.zzss480/splashpic/", "splash.png")) {
			splashBitmap = BitmapFactory.decodeFile("/data/data/com.fendafen.zzss480/splashpic/splash.png");
			splashLogo.setImageBitmap(splashBitmap);
		}
		setContentView(mainLayout);
		SharedPreferences sp = getSharedPreferences("jsdic", MODE_PRIVATE);
		String userId = sp.getString("", "");
		String userName = sp.getString("userNameZZSS", "");
		// loggedIn needs both the stored id and the stored user name to be non-blank after
		// trimming. It decides which personal page is built below.
		if (userId != null && !"".equals(userId.trim()) && userName != null && !"".equals(userName.trim())) {
			loggedIn = true;
		}
		freeImage = (ImageView) findViewById(R.id.free);
		brandImage = (ImageView) findViewById(R.id.brand);
		giftImage = (ImageView) findViewById(R.id.gift);
		personalImage = (ImageView) findViewById(R.id.personal);
		leftTopImage = (ImageView) findViewById(R.id.left_top_img);
		tabFlipper = (ViewFlipper) findViewById(R.id.flipper);
		rightTopButton = (Button) findViewById(R.id.right_top_btn);
		splashLayout = (RelativeLayout) findViewById(R.id.splash);
		// The city chooser views, and later the dialog builder, are also stored on the application
		// object, cast to Location.
		cityChooseLayout = (LinearLayout) findViewById(R.id.citychoose);
		((Location) getApplication()).cityChooseLayout = cityChooseLayout;
		cityProgress = (ProgressBar) findViewById(R.id.city_progress);
		((Location) getApplication()).cityProgress = cityProgress;
		cityText = (TextView) findViewById(R.id.city_text);
		((Location) getApplication()).cityText = cityText;
		buttonBar = (LinearLayout) findViewById(R.id.buttonbar);
		headerLayout = (RelativeLayout) findViewById(R.id.header);
		alertBuilder = new AlertDialog.Builder(activity);
		((Location) getApplication()).alertBuilder = alertBuilder;
		redPointImage = (ImageView) findViewById(R.id.red_point);
		String line1Number = ((TelephonyManager) getSystemService("phone")).getLine1Number();
		AppConfig.phoneNumber = line1Number == null ? "" : line1Number;
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		AppConfig.density = metrics.density;
		AppConfig.screenWidth = metrics.widthPixels;
		AppConfig.screenHeight = metrics.heightPixels;
		// Sizes scale from a 480-pixel-wide layout, and the casts truncate fractions. On a
		// 720-pixel screen the factor is 1.5: brick 318x318, brick slot 340x334, spacing 22,
		// ticket panel 240x226 and list box 447 wide.
		brickWidth = (int) (AppConfig.screenWidth / 480.0F * 212.0F);
		brickHeight = (int) (AppConfig.screenWidth / 480.0F * 212.0F);
		brickInnerWidth = (int) (227.0F * (AppConfig.screenWidth / 480.0F));
		brickItemHeight = (int) (223.0F * (AppConfig.screenWidth / 480.0F));
		Log.i("", new StringBuilder(String.valueOf(brickWidth)).append("_").append(brickHeight).toString());
		int headerHeight = headerLayout.getBackground().getIntrinsicHeight();
		int buttonBarHeight = buttonBar.getBackground().getIntrinsicHeight();
		Log.i("", new StringBuilder(String.valueOf(headerHeight)).append("_").append(buttonBarHeight).toString());
		AppConfig.brickSpacing = (int) (15.0F * (AppConfig.screenWidth / 480.0F));
		Log.i("", new StringBuilder(String.valueOf(AppConfig.brickSpacing)).toString());
		ticketWidth = (int) (160.0F * (AppConfig.screenWidth / 480.0F));
		ticketHeight = (int) (151.0F * (AppConfig.screenWidth / 480.0F));
		listItemWidth = (int) (298.0F * (AppConfig.screenWidth / 480.0F));
		// Brand rows and their logo boxes use the panel height.
		listItemHeight = ticketHeight;
		Log.i("", new StringBuilder(String.valueOf(ticketWidth)).append("_").append(ticketHeight).append("_")
				.append(listItemWidth).append("_").append(listItemHeight).toString());
		AppConfig.deviceId = ((TelephonyManager) getSystemService("phone")).getDeviceId();
		locationClient = ((Location) getApplication()).locationClient;
		// Location option: GPS off, address type "all", scan span 0; the client starts
		// immediately.
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(false);
		option.setAddrType("all");
		option.setScanSpan(0);
		locationClient.setLocOption(option);
		locationClient.start();
		// startupHandler fires after 5 seconds and splashTimeoutHandler after 4, both with message
		// 0.
		startupHandler.sendEmptyMessageDelayed(0, 5000L);
		splashTimeoutHandler.sendEmptyMessageDelayed(0, 4000L);
		String configUserId = getSharedPreferences("jsdic", MODE_PRIVATE).getString("", "");
		JSONObject configJson = new JSONObject();
		try {
			configJson.put("userId", configUserId);
		} catch (Exception e) {
		}
		// Sends the stored user id to ConfigTask before any page is built.
		new ConfigTask(activity, "").execute(new String[] { configJson.toString() });
		View notesView = getLayoutInflater().inflate(R.layout.group_listb, null);
		ListView lvGroup = (ListView) notesView.findViewById(R.id.lvGroup);
		NotesButtonClickListener rightTopBtnOnclickListener = new NotesButtonClickListener(this, notesView, lvGroup);
		rightTopButton.setOnClickListener(rightTopBtnOnclickListener);
		// Order matters: every size above must already be set, buildBrickView loads the bricks and
		// fixes brickCount, and loadBrands must run before buildBrandView so the brand arrays
		// exist.
		View brickView = buildBrickView(false);
		loadBrands(false);
		View brandView = buildBrandView();
		this.miniWebView = new MiniWebView(activity);
		this.miniWebView.loadUrl("file:///android_asset/prize/index.html");
		MiniWebView mview = this.miniWebView;
		View loginView = !loggedIn ? buildNoLoginView() : buildLoginView();
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
		// The child order (0 bricks, 1 brands, 2 web page, 3 personal page) is what updateTabView,
		// setBrandBackground and the page-3 rebuilds depend on.
		tabFlipper.addView(brickView, 0, params);
		tabFlipper.addView(brandView, 1, params);
		tabFlipper.addView(mview, 2, params);
		tabFlipper.addView(loginView, 3, params);
		tabFlipper.setDisplayedChild(0);
		TabTouchListener tabTouchListener = new TabTouchListener(this);
		freeImage.setOnTouchListener(tabTouchListener);
		brandImage.setOnTouchListener(tabTouchListener);
		giftImage.setOnTouchListener(tabTouchListener);
		personalImage.setOnTouchListener(tabTouchListener);
		// RefreshTimerTask first runs after 4 seconds and then every 25 seconds on the timer's own
		// thread, until onDestroy cancels it.
		refreshTask = new RefreshTimerTask(this);
		refreshTimer = new Timer();
		refreshTimer.schedule(refreshTask, 4000L, 25000L);
		// These handlers are assigned only here, near the end of onCreate, and are null until
		// then.
		brandListHandler = new BrandListHandler(this);
		brickListHandler = new BrickListHandler(this);
		articleHandler = new ArticleHandler(this);
		loginHandler = new LoginHandler(this);
		cityHandler = new CityHandler(this);
		updateHandler = new UpdateHandler(this);
		String splashUserId = getSharedPreferences("jsdic", MODE_PRIVATE).getString("", "");
		String deviceId = ((TelephonyManager) getSystemService("phone")).getDeviceId();
		JSONObject splashJson = new JSONObject();
		try {
			if ("".equals(splashUserId)) {
				splashJson.put("userId", "");
			} else {
				splashJson.put("userId", splashUserId);
			}
			splashJson.put("deviceId", deviceId);
			splashJson.put("pixel",
					new StringBuilder(String.valueOf(AppConfig.screenWidth)).append("_")
					.append(AppConfig.screenHeight).toString());
			splashJson.put("platform", getResources().getString(R.string.Constants_Platform));
			splashJson.put("clientVer", getResources().getString(R.string.Constants_Ver));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The splash request carries the user id, device id, screen size, platform and client
		// version.
		new SplashTask(activity, "http://brand.api.example:8084/sys/init/splash")
				.execute(new String[] { splashJson.toString() });
	}

	@Override
	protected void onDestroy() {
		// Cancels the refresh task and the timer so no further tick is scheduled.
		if (refreshTask != null) {
			refreshTask.cancel();
			refreshTask = null;
		}
		if (refreshTimer != null) {
			refreshTimer.cancel();
			refreshTask = null;
		}
		// Static and shared state is reset and the database lists are emptied, so a later instance
		// reloads them.
		AppConfig.refreshBarcodes = false;
		AppConfig.sessionStarted = false;
		splashShown = false;
		exitFlag = false;
		initialized = false;
		browserOpened = false;
		pendingArticleLoad = false;
		BrandDatabase.getInstance().brands.clear();
		BrandDatabase.getInstance().bricks.clear();
		locationClient.stop();
		// Brand and brick bitmaps are recycled unless null or already recycled. These arrays exist
		// because onCreate always runs buildBrickView and loadBrands.
		for (int i = 0; i < brandBitmaps.length; i++) {
			if (brandBitmaps[i] != null && !brandBitmaps[i].isRecycled()) {
				brandBitmaps[i].recycle();
			}
		}
		for (int i = 0; i < brickBackBitmaps.length; i++) {
			if (brickBackBitmaps[i] != null && !brickBackBitmaps[i].isRecycled()) {
				brickBackBitmaps[i].recycle();
			}
		}
		for (int i = 0; i < brickFrontBitmaps.length; i++) {
			if (brickFrontBitmaps[i] != null && !brickFrontBitmaps[i].isRecycled()) {
				brickFrontBitmaps[i].recycle();
			}
		}
		if (splashBitmap != null) {
			splashBitmap.recycle();
			splashBitmap = null;
		}
		System.gc();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled;
		// Key code 4 is the back key. On tab 3, the web page, it first steps back through web
		// history and shows the exit dialog only when no history remains. The back event is always
		// consumed.
		if (keyCode == 4) {
			if (currentTab == 3) {
				if (miniWebView != null && miniWebView.canGoBack()) {
					miniWebView.goBack();
					miniWebView.requestFocus();
				} else {
					showExitDialog();
				}
			} else {
				showExitDialog();
			}
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-selects the page for currentTab, and if the web view exists, gives it focus after
		// 250ms.
		updateTabView();
		if (miniWebView != null) {
			delayHandler.postDelayed(new WebViewFocusRunnable(this), 250L);
		}
		// If a barcode refresh is pending but no user id is stored, the method returns here. This
		// skips the browser, article, exit and statistics steps below and leaves refreshBarcodes
		// set.
		if (AppConfig.refreshBarcodes) {
			String userId = getSharedPreferences("jsdic", MODE_PRIVATE).getString("", "");
			if ("".equals(userId)) {
				return;
			}
			Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("userId", userId);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			new BarcodeListTask(activity, "http://brand.api.example:8084/fet/barcode/list")
					.execute(new String[] { jsonObject.toString() });
			AppConfig.refreshBarcodes = false;
		}
		// After openBrowser, the personal page is refreshed in 300ms. When a user id is stored,
		// barcodes are also requested and the ticket list refreshed 2 seconds later. The flag is
		// cleared either way.
		if (browserOpened) {
			Log.e("RefreshFourthViewOnResume", "RefreshFourthViewOnResume");
			delayHandler.postDelayed(new FourthViewRefreshRunnable(this), 300L);
			String userId = getSharedPreferences("jsdic", MODE_PRIVATE).getString("", "");
			if (!"".equals(userId)) {
				Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
				JSONObject jsonObject = new JSONObject();
				try {
					jsonObject.put("userId", userId);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				new BarcodeListTask(activity, "http://brand.api.example:8084/fet/barcode/list")
						.execute(new String[] { jsonObject.toString() });
				delayHandler.postDelayed(new TicketListRefreshRunnable(this), 2000L);
			}
			browserOpened = false;
		}
		if (pendingArticleLoad) {
			sendArticleRequest();
			pendingArticleLoad = false;
		}
		// exitCode -1 installs the downloaded package and finishes the activity.
		if (exitCode == -1) {
			cancelDownloadAndExit();
		}
		StatService.onResume(this);
	}
}
