/*
 * A camera screen that scans QR codes, records each decoded text in a history file, and opens a
 * matching screen for the text. Each time the activity resumes it waits for the preview surface,
 * then opens the camera driver and creates a CaptureActivityHandler. Decoded results come back
 * through handleDecode, which plays feedback, saves the text and passes it to dispatchResult.
 * dispatchResult sends the text to a search page, a browser, the system viewer or a brand page.
 * The history button's popup reads the same file, and the shared fields hasSurface and
 * captureHandler keep the camera setup in step with the surface and activity lifecycle.
 */
package com.fendafen.zzss480;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.baidu.mobstat.StatService;
import com.fendafen.zzss480.util.HistoryStore;
import com.fendafen.zzss480.util.ApkInstaller;
import com.fendafen.zzss480.scanner.decode.CaptureActivityHandler;
import com.fendafen.zzss480.scanner.decode.InactivityTimer;
import com.fendafen.zzss480.scanner.CameraManager;
import com.fendafen.zzss480.scanner.view.ViewfinderView;
import com.fendafen.zzss480.widget.GroupAdapter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

/**
 * 二维码扫描界面。
 * 在扫描界面上有一个历史扫描记录按钮，可以弹出历史记录列表（listView）。历史记录列表包含最近20条
 * 扫描结果。
 */
public class ZZSSQRCoderScanner extends Activity implements SurfaceHolder.Callback {

	/**
	 * Filled by showHistory with display strings, newest first, with a header row at index 0.
	 */
	List historyItems; //历史记录列表的内容
	private CaptureActivityHandler captureHandler;
	private ViewfinderView viewfinderView;
	/**
	 * Set only by the surface callbacks, and read by onResume to decide whether the camera can be
	 * opened now or must wait for surfaceCreated.
	 */
	private boolean hasSurface;
	/**
	 * Never assigned a non-null value in this class, so the capture handler receives null formats
	 * and a null character set.
	 */
	private Vector decodeFormats;
	private String characterSet;
	private InactivityTimer inactivityTimer;
	private MediaPlayer mediaPlayer;
	private boolean playBeep;
	private boolean vibrate;
	
	private RelativeLayout buttonLayout;
	ImageView historyButton;
	ImageView backButton;
	ImageView cutButton;
	PopupWindow historyPopup; //历史记录弹出窗口
	View historyView; //历史记录view，放在popupwindow上
	ListView historyList; //历史记录列表,显示在"历史"view上

	int screenWidth;
	int screenHeight;

	private Intent intent;
	private String action;
	
	Handler handler; //本Activity的消息处理器
	
	GroupAdapter groupAdapter;
	
	/**
	 * Created once per activity and attached to every MediaPlayer that onResume builds.
	 */
	private final MediaPlayer.OnCompletionListener beepListener = new BeepCompletionListener(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.camera);
		CameraManager.init(getApplication());
		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);	
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);
		
		buttonLayout = (RelativeLayout) findViewById(R.id.qrbtnlay);
		historyButton = (ImageView) findViewById(R.id.qrhisbtn);
		backButton = (ImageView) findViewById(R.id.qrbackbtn);
		cutButton = (ImageView) findViewById(R.id.qrcutbtn);
		
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		// The shorter screen side decides the button strip width, so rotating the screen does not
		// change it.
		int sw = screenWidth > screenHeight ? screenHeight : screenWidth;
		FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) buttonLayout.getLayoutParams();
		// Width by short side: up to 320 it is a fifth of the side, for example 300 gives 60; 600
		// falls in the 540 to 720 band and gives 250; anything above 720 gives 300.
		if(sw <= 320) p.width = sw / 5;
		else if(320 < sw && sw <= 480)p.width = 150;
		else if(480 < sw && sw <= 540) p.width = 210;
		else if(540 < sw && sw <= 720) p.width = 250;
		else p.width = 300;
		buttonLayout.setLayoutParams(p);
		ButtonTouchListener bl = new ButtonTouchListener(this);
		backButton.setOnTouchListener(bl);
		historyButton.setOnTouchListener(bl);
		cutButton.setOnTouchListener(bl);
		
		intent = getIntent();
		// Kept so returnToMain can tell whether the scanner was opened by its default action.
		action = intent.getAction(); //取得Activity接收到的ACTION
		handler = new Handler();
	}
	@Override
	protected void onDestroy() {
		// Shuts down the inactivity timer and frees the player, so no sound resource outlives the
		// activity.
		inactivityTimer.shutdown();
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key is consumed here, so it never reaches the default handler and always
			// goes through returnToMain.
			returnToMain();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onPause() {
		super.onPause();
		if (captureHandler != null) {
			// The handler is nulled so that initCamera builds a fresh one on the next resume,
			// after the camera driver is reopened.
			captureHandler.quit();
			captureHandler = null;
		}
		CameraManager.get().closeDriver();
		StatService.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		if (hasSurface) {
			// The activity was paused but not stopped, so the surface still exists. Therefore 
			// surfaceCreated() won't be called, so init the camera here.
			initCamera(surfaceHolder);
		} else {
			// Install the callback and wait for surfaceCreated() to init the camera.
			surfaceHolder.addCallback(this);
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		decodeFormats = null;
		characterSet = null;

		playBeep = true;
		AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
		// Silent and vibrate ringer modes both disable the beep for this session.
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		// The player is built and prepared only once and is reused across resumes until onDestroy
		// releases it.
		if (playBeep && mediaPlayer == null) {
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepListener);
			AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
				file.close();
				mediaPlayer.setVolume(0.2f, 0.2f);
				mediaPlayer.prepare();
			} catch (IOException e) {
				// If preparing fails, the player is dropped, so handleDecode skips the beep
				// instead of starting an unprepared player.
				mediaPlayer = null;
			}
		}
		// Vibration is also gated by ApkInstaller.vibrateEnabled when a result arrives.
		vibrate = true;
		StatService.onResume(this);
	}
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		
	}
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Guards against opening the camera twice if onResume has already done it for an existing
		// surface.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}

	}
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Cleared so the next onResume registers the callback again and waits for a new surface.
		hasSurface = false;

	}
	/**
	 * 获得解析后文本字符串，写入历史记录后交由相应的处理方法去处理。
	 * @param resultString
	 * @param barcode
	 */
	public final void handleDecode(com.google.zxing.Result resultString, Bitmap barcode) {
		inactivityTimer.onActivity();
		viewfinderView.drawResultBitmap(barcode);
		if (playBeep && mediaPlayer != null && ApkInstaller.soundEnabled) {
			mediaPlayer.start();
		}
		if (vibrate && ApkInstaller.vibrateEnabled) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vibrator.vibrate(200L);
		}
		String resultResult = resultString.getText();
		//写入历史记录，再处理结果
		Object result = HistoryStore.loadList("/data/data/com.fendafen.zzss480/qrcode_history.bin");
		// A missing history file starts an empty list; any loaded object is assumed to be a List.
		List history = null;
		if(result==null) history = new ArrayList();
		else {
			history = (List) result; 
		}
		// The oldest entry is at index 0, so a list of 20 drops it before the new text is appended
		// at the end; a loaded list longer than 20 loses only one entry per scan.
		if(history.size() >= 20)history.remove(0);
		history.add(resultResult);
		// A failed write is only logged, and the result is still dispatched.
		try {
			ObjectOutputStream os = new ObjectOutputStream(new FileOutputStream("/data/data/com.fendafen.zzss480/qrcode_history.bin"));
			os.writeObject(history);
			os.flush();
			os.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		dispatchResult(resultResult);//派发到相应处理Activity
	}
	/**
	 * 弹出历史记录列表，最新的记录排在最前面。
	 * @param view 弹出窗口所依附的view
	 */
	void showHistory(View view) {
		historyItems = HistoryStore.loadList("/data/data/com.fendafen.zzss480/qrcode_history.bin");
		int popupWidth = (int) (screenWidth * 0.75);
		int popupHeight = (int) (screenHeight * 0.75);
		historyView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.group_list, null);
		historyList = (ListView) historyView.findViewById(R.id.lvGroup);
		if (historyItems != null) {
			// Reverses the loaded list and numbers it from 1, then puts the header first; a stored
			// [a, b, c] becomes header, "   1. c", "   2. b", "   3. a".
			Collections.reverse(historyItems);
			for (int index = 0; index < historyItems.size(); index++) {
				String item = "   " + (index + 1) + ". " + (String) historyItems.get(index);
				historyItems.set(index, item);
			}
			historyItems.add(0, "历史记录");
		} else {
			// With no history file, the list shows the header and a single placeholder row.
			historyItems = new ArrayList();
			historyItems.add("历史记录");
			historyItems.add("   <空>");
		}
		// Posted after historyList and historyItems are assigned, with a delay of at least 1 ms,
		// so the runnable sees the newly inflated list.
		handler.postDelayed(new HistoryListRunnable(this), 1L);
		// One popup is reused across calls; later calls only swap in the newly inflated view.
		if (historyPopup == null) {
			historyPopup = new PopupWindow(historyView, popupWidth, popupHeight);
		} else {
			historyPopup.setContentView(historyView);
		}
		historyPopup.setFocusable(true);
		historyPopup.setOutsideTouchable(true);
		historyPopup.setBackgroundDrawable(new BitmapDrawable());
		// Centers the popup horizontally: with width 720 the popup is 540 wide and starts at x =
		// 90.
		historyPopup.showAtLocation(view, Gravity.LEFT, (screenWidth - popupWidth) / 2, 0);
		historyList.setOnItemClickListener(new HistoryItemClickListener(this));
	}
	/**
	 * 对扫描得到的文本信息进行相应类型分类处理，调用相应的Activity显示或者处理文本信息。
	 * @param resultString：二维码解码后的文本信息
	 */
	private void dispatchResult(String resultString) {
		String uri = ApkInstaller.extractUrl(resultString);//提取扫描后URL字符串
		// Text that is not recognized as a URL is URL-encoded into a search query and opened in
		// the app's browser action; this branch leaves the scanner open.
		if(uri == null) {//如果扫描的结果不是一个有效的URL字符串, 用baidu搜索该字符串
			uri = ("http://www.baidu.com/s?wd="+Uri.encode(resultString));
			Intent visable = new Intent();
			visable.setAction("com.fendafen.browser");
			visable.putExtra("target_url", uri);
			visable.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(visable);
		} else if(uri.contains("http://")){//如果扫描的是http URL
			// Links to one named host, and links ending in ".apk", go to the system's ACTION_VIEW
			// handler; if starting it throws, a dialog reports that nothing can handle the link.
			if(uri.contains("qq.com") || uri.endsWith(".apk")) {//qq.com链接或apk下载链接，交由系统处理
				try {
					Uri contentUri = Uri.parse(uri);  
					Intent visable = new Intent(Intent.ACTION_VIEW, contentUri);
					visable.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(visable);
					finish();
				} catch(Exception e) {
					showNotFoundDialog(resultString);
				}
			} else {//是一个URL字符串，则启动相应URL的网站。
				Intent visable = new Intent();
				visable.setAction("com.fendafen.intent.action.ZZSS_BROWSER");
				visable.putExtra("target_url", uri);
				visable.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(visable);
				finish();
			}
		} else if(uri.contains("sinaweibo://")){
			try {
				Uri contentUri = Uri.parse(uri);  
				Intent visable = new Intent(Intent.ACTION_VIEW, contentUri);
				visable.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(visable);
			} catch(Exception e) {
				showNotFoundDialog(resultString);
			}
		} else {//其他字符串，则转入品牌内页处理。
			Intent visable = new Intent();
			visable.putExtra("brandxml", "index.html");
			visable.setAction("android.intent.action.ZZSSBrandInnerPage");
			visable.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(visable);
			finish();
		}
	}
	private AlertDialog alertDialog;
	private void showNotFoundDialog(String resultString) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this)
							.setMessage("没有找到能处理该链接"+resultString+"的软件")
							.setPositiveButton("确定", new DialogOkListener(this));
		// Not cancelable, so the dialog closes only through its OK button listener.
		builder.setCancelable(false);
		alertDialog = builder.create();
		alertDialog.show();
	}
	public final ViewfinderView getViewfinderView() {
		return viewfinderView;
	}
	/**
	 * Returns the capture handler, which is null while paused or when the camera failed to open.
	 */
	public final Handler getHandler() {
		return captureHandler;
	}
	public final void drawViewfinder() {
		viewfinderView.drawViewfinder();

	}
	private void initCamera(SurfaceHolder surfaceHolder) {
		try {
			CameraManager.get().openDriver(surfaceHolder);
		} catch (IOException ioe) {
			return;
		} catch (RuntimeException e) {
			return;
		}
		if (captureHandler == null) {
			captureHandler = new CaptureActivityHandler(this, decodeFormats, characterSet);
		}
	}
	/**
	 * 检测快捷方式的是否已经创建。
	 * @return
	 */
	final boolean hasShortcut() {
		boolean result = false;
		// Picks the launcher settings provider by platform level (below 8 or not) and queries its
		// favorites table for an entry whose title matches the trimmed shortcut title.
		final String url = ("content://" + (((Build.VERSION.SDK_INT < 8) ? "com.android.launcher.settings" : "com.android.launcher2.settings"))) + "/favorites?notify=true";
		ContentResolver resolver = getContentResolver();
		Cursor cursor = null;
		try
		{
			cursor = resolver.query(Uri.parse(url), new String[] { "title", "iconResource" }, "title=?", new String[] { getString(R.string.qrcode_shortcut_title).trim() }, null);
			// True only when the cursor holds at least one row; a null cursor or any query
			// exception yields false, and the finally block closes any cursor that was opened.
			if(cursor != null && cursor.getCount() > 0) result = true;
			if(cursor == null)return result;
		}catch (Exception e){
			result = false;
		}finally
		{
			if (cursor != null) cursor.close();
		}
		return result;
	}
	/**
	 * 退回到主程序
	 */
	final void returnToMain() {
		// A null action also counts as not the default action, so the main screen is brought up
		// with CLEAR_TOP in that case; the scanner finishes on every path.
		if(!"com.fendafen.scanner.intent.action.default".equals(this.action)) {
			Intent intent = new Intent(this, ZZSSMain.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		} 
		finish();
	}
}
