/*
 * Hosts a full-screen WebView that loads the "target_url" extra, or AppConfig.homeUrl when it is
 * absent, and registers a JsBridge under the name "demo". The class also provides native helpers
 * for photo capture, image picking, maps, audio playback, app install and sharing. Results from
 * these helpers return through runnables posted on handler. A shake sensed by the accelerometer is
 * passed to the page as a javascript call. Static fields and AppConfig flags hold state across
 * pages and are reset in onDestroy; the sensor listener is registered in onResume and removed in
 * onStop.
 */
package com.fendafen.zzss480;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.fendafen.zzss480.common.BrandInfo;
import com.fendafen.zzss480.common.AppConfig;
import com.fendafen.zzss480.util.FileUtils;
import com.fendafen.zzss480.util.ApkInstaller;
import com.fendafen.zzss480.util.ClearUtils;
import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.sso.SsoHandler;
import com.weibo.sdk.android.util.Utility;

import java.io.File;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ZZSSBrowser
  extends Activity
  implements SensorEventListener
{
  public static String lastTitle = "";
  public static String lastUrl = "";
  public static String lastBrand = "";
  public static String pendingBrand = "";
  public static String pendingFile = "";
  public static boolean shakeEnabled = false;
  public static boolean needsReload = false;
  /**
   * Magnitude of the previous sensor sample in g, so a shake is counted only on the sample that
   * first crosses the threshold.
   */
  private double lastAcceleration;
  ImageView backButton;
  ZZSSBrowser activity;
  protected Handler handler = new Handler();
  String imagePath = "";
  private String pendingText = "";
  String currentUrl;
  ProgressBar progressBar;
  TextView titleText;
  RelativeLayout errorPage;
  WebView webView;
  WebViewClient webViewClient;
  Weibo weiboClient;
  SsoHandler ssoHandler;
  ImageButton closeButton;
  ImageButton refreshButton;
  Vibrator vibrator;
  SensorManager sensorManager;
  String[] playlist;
  MediaPlayer mediaPlayer = new MediaPlayer();
  int playIndex = 0;
  String brandName;
  String imageName;
  /**
   * -1 means no brand; onDestroy sends the page-view event only when this differs from -1.
   */
  long brandId = -1L;
  int eventValue = 0;
  private Intent shareIntent = null;
  boolean pageLoaded;
  String pendingUrl;
  String pendingTitle = "";
  com.fendafen.zzss480.support.CleanupHelper cleanupHelper = null;

  Handler messageHandler = new BrowserMessageHandler(this);

  /**
   * Shortens the title so it fits between the toolbar buttons.
   * ASCII characters count as half the width of other characters.
   */
  String ellipsizeTitle(String title) {
    // Usable width is the screen minus the back button, twice the close button width and two 7dp
    // margins. With density 2, a 480px screen, a 60px back button and 50px close buttons: 480 -
    // (60 + 100 + 28) = 292, so the stop limit is 282.
    int screenWidth = AppConfig.screenWidth;
    float density = AppConfig.density;
    int maxWidth = screenWidth - (backButton.getWidth() + closeButton.getWidth() * 2 + (int) (7.0F * density * 2.0F));
    // Non-ASCII glyphs are budgeted at 17dp and ASCII at half that, so at density 2 they take 34px
    // and 17px.
    int wideCharWidth = (int) (density * 17.0F);
    int narrowCharWidth = wideCharWidth / 2;
    char[] chars = title.toCharArray();
    int count = 0;
    int usedWidth = 0;
    boolean truncated = false;
    while (count < chars.length) {
      // The budget is checked before each character is added. With 17px ASCII characters and a
      // 282px limit, 17 characters give 289px, so the loop stops at count 17.
      if (usedWidth >= maxWidth - 10) {
        truncated = true;
        break;
      }
      if (chars[count] >= '\0' && chars[count] <= '\u007f') {
        usedWidth += narrowCharWidth;
      } else {
        usedWidth += wideCharWidth;
      }
      count++;
    }
    // When truncated, two characters are dropped to make room for "..": the count-17 case returns
    // the first 15 characters plus "..". A title that fits is returned whole.
    return truncated ? title.substring(0, count - 2) + ".." : title.substring(0, count);
  }

  /**
   * Returns the location of a brand's file: inside the unpacked brand zip once
   * the brand is fully downloaded, otherwise under the brand's base url.
   */
  static String resolveBrandFile(String brand, String fileName) {
    // Brands are matched by name; the first match wins, and null is returned when none matches.
    List brands = com.fendafen.zzss480.db.BrandDatabase.getInstance().brands;
    for (int i = 0; i < brands.size(); i++) {
      BrandInfo info = (BrandInfo) brands.get(i);
      if (!info.name.equals(brand)) {
        continue;
      }
      // The "end" state selects the unpacked local copy; any other state builds a remote address
      // from the brand url, adding a "/" if it lacks one.
      if ("end".equals(info.state)) {
        return "/data/data/com.fendafen.zzss480/brandzip/" + info.folder + "/" + fileName;
      }
      String baseUrl = info.url.endsWith("/") ? info.url : info.url + "/";
      return baseUrl + fileName;
    }
    return null;
  }

  void startInstall(Context context, String url) {
    // ApkInstaller is initialised with the context before the install work is posted to run on the
    // handler.
    ApkInstaller.init(context);
    handler.post(new InstallRunnable(this, context, url));
  }

  void showJsAlert(WebView view, String message, JsResult result) {
    // The dialog cannot be cancelled, so it closes only through its button, whose listener is
    // given the JsResult the page is waiting on.
    new AlertDialog.Builder(view.getContext())
      .setTitle("alert")
      .setMessage(message)
      .setPositiveButton("确定", new JsAlertConfirmListener(this, result))
      .setCancelable(false)
      .create().show();
  }

  void openMapAt(String latitude, String longitude) {
    // The intent names the maps app's activity explicitly; startActivity throws if that app is
    // absent, which triggers the fallback below.
    Intent intent = new Intent("android.intent.action.VIEW",
      Uri.parse("http://ditu.google.cn/maps?hl=zh&mrt=loc&q=" + latitude + "," + longitude));
    intent.addFlags(0);
    intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
    try {
      startActivity(intent);
    } catch (Exception e) {
      // Google Maps is not installed, open the map in a browser instead
      startActivity(new Intent("android.intent.action.VIEW",
        Uri.parse("http://ditu.google.cn/maps?hl=zh&mrt=loc&q=" + latitude + "," + longitude)));
    }
  }

  void takePhoto(String brand, String fileName) {
    System.out.println("ZZSSBrandInnerPage brand:" + brand + " fileName:" + fileName);
    // The photo is written to /sdcard/ZZSS/Jpg/<brand>/<fileName>.jpg. onActivityResult looks for
    // it using brandName and imageName, so those fields must hold the same values before this is
    // called.
    String path = "/sdcard/ZZSS/Jpg/" + brand;
    System.out.println("ZZSSBrandInnerPage path:" + path);
    FileUtils.makeDirs(path);
    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
    intent.putExtra("output", Uri.fromFile(new File(path, fileName + ".jpg")));
    // Request code 1 routes the camera result to the photo branch of onActivityResult.
    activity.startActivityForResult(intent, 1);
  }

  void openMapSearch(String address) {
    Intent intent = new Intent("android.intent.action.VIEW",
      Uri.parse("http://ditu.google.cn/maps?hl=zh&mrt=loc&q=" + URLEncoder.encode(address)));
    intent.addFlags(0);
    intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
    try {
      startActivity(intent);
    } catch (Exception e) {
      // Google Maps is not installed, open the map in a browser instead
      startActivity(new Intent("android.intent.action.VIEW",
        Uri.parse("http://ditu.google.cn/maps?hl=zh&mrt=loc&q=" + URLEncoder.encode(address))));
    }
  }

  void pickImage() {
    Intent intent = new Intent("android.intent.action.GET_CONTENT");
    intent.setType("image/*");
    // Request code 5 routes the chosen image to the picker branch of onActivityResult.
    startActivityForResult(intent, 5);
  }

  void postDelayedTask() {
    handler.postDelayed(new DelayedTask(this), 1000L);
  }

  void postShortDelayedTask() {
    handler.postDelayed(new ShortDelayedTask(this), 100L);
  }

  public void onAccuracyChanged(Sensor sensor, int accuracy)
  {
  }

  public void onSensorChanged(SensorEvent event)
  {
    float x = event.values[0];
    float y = event.values[1];
    float z = event.values[2];
    // Each axis is divided by standard gravity, so the magnitude below is in g; a phone lying
    // still reads about 1.
    double gX = x / SensorManager.GRAVITY_EARTH;
    double gY = y / SensorManager.GRAVITY_EARTH;
    double gZ = z / SensorManager.GRAVITY_EARTH;
    double medfVal = Math.pow(gX, 2.0D);
    medfVal += Math.pow(gY, 2.0D);
    medfVal += Math.pow(gZ, 2.0D);
    medfVal = Math.sqrt(medfVal);
    // a shake is an acceleration crossing 2.5 g
    if ((medfVal > 2.5D) && (lastAcceleration < 2.5D)) {
      Log.e("shake", "shake");
      
      // The flag is cleared after one call, so each enable produces at most one shake event for
      // the page.
      if (AppConfig.shakeEnabled) {
    	  
    	  this.webView.loadUrl("javascript:executeByApp('shake')");
    	  
        AppConfig.shakeEnabled = false;
      }
    }
    lastAcceleration = medfVal;
  }

  protected void onStop() {
    sensorManager.unregisterListener(this);
    super.onStop();
  }

  protected void onResume() {
    super.onResume();
    StatService.onResume(this);
    // Sensor type 1 is the accelerometer and delay 2 is the UI rate; this registration pairs with
    // the unregister in onStop.
    sensorManager.registerListener(this, sensorManager.getDefaultSensor(1), 2);
    // A pending finish request wins over reload. Otherwise the page is either reloaded through
    // ReloadRunnable or asked to refresh through its own refreshForPointWall function.
    if ("true".equals(AppConfig.finishRequested)) {
      finish();
    } else if (needsReload)
    {
      try {
        handler.post(new ReloadRunnable(this));
      } catch (Exception e) {
        e.printStackTrace();
      } } else {
      webView.loadUrl("javascript:refreshForPointWall()");
    }
  }

  protected void onDestroy() {
    // These statics outlive the activity, so they are cleared here to keep the next page from
    // seeing stale values.
    lastTitle = "";
    lastUrl = "";
    lastBrand = "";
    pendingBrand = "";
    lastUrl = "";
    shakeEnabled = false;
    needsReload = false;
    // The page-view event is sent once with the brand id and the accumulated value, and both are
    // then reset.
    if (brandId != -1L) {
      com.baidu.mobstat.StatService.onEvent(activity, "BA_Detail_PV", 
        String.valueOf(brandId), eventValue);
      brandId = -1L;
      eventValue = 0;
    }
    if (webView != null) {
      // The WebView is destroyed and the field nulled; goBackOrFinish checks for null before using
      // it.
      webView.destroy();
      webView = null;
      System.gc();
    }
    AppConfig.shakeEnabled = false;
    AppConfig.needsReload = false;
    if (mediaPlayer != null) {
      mediaPlayer.release();
    }
    if (cleanupHelper != null) {
      cleanupHelper.cleanup();
    }
    super.onDestroy();
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activity = this;

    // Only the sensor manager is taken here; the listener is registered in onResume.
    sensorManager = ((SensorManager)getSystemService("sensor"));
    vibrator =  ((Vibrator)getSystemService("vibrator"));
    setContentView(R.layout.fullbrower);
    this.titleText = ((TextView)findViewById(R.id.titletext));
    this.errorPage = ((RelativeLayout)findViewById(R.id.error_page));

    Bitmap bitmap = BitmapFactory.decodeResource(
      getResources(), 
      R.drawable.browser_error_bg);
    BitmapDrawable drawable = new BitmapDrawable(bitmap);
    drawable.setTileModeXY(
      Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    this.errorPage.setBackgroundDrawable(drawable);

    this.progressBar = ((ProgressBar)findViewById(R.id.bar));

    this.backButton = ((ImageView)findViewById(R.id.back_btn3));
    this.closeButton = ((ImageButton)findViewById(R.id.close));
    this.refreshButton = ((ImageButton)findViewById(R.id.refresh));

    ToolbarClickListener listener = new ToolbarClickListener(this);
    this.backButton.setOnClickListener(listener);
    this.closeButton.setOnClickListener(listener);
    this.refreshButton.setOnClickListener(listener);

    // The clients are attached before loadUrl, so callbacks from the first load reach them.
    this.webViewClient = new BrowserWebViewClient(this);
    this.webView = ((WebView)findViewById(R.id.show));
    this.webView.setHorizontalScrollBarEnabled(false);
    this.webView.setScrollBarStyle(0);
    this.webView.setVerticalScrollBarEnabled(false);
    this.webView.setHorizontalScrollBarEnabled(false);

    this.webView.getSettings().setJavaScriptEnabled(true);
    this.webView.setWebViewClient(this.webViewClient);
    this.webView.setWebChromeClient(new BrowserChromeClient(this));

    Intent intent = getIntent();
    String targetUrl = intent.getStringExtra("target_url");
    if ((targetUrl == null) || ("".equals(targetUrl))) {
      targetUrl = AppConfig.homeUrl;
    }
    // The brand id is looked up from the url that is actually loaded, including the home-url
    // fallback.
    this.brandId = com.fendafen.zzss480.db.BrandDatabase.getInstance().getBrandId(targetUrl);
    this.webView.loadUrl(targetUrl);
    this.webView.addJavascriptInterface(new JsBridge(this), "demo");
  }

  private void playSequence(String[] files, String isLoop) {
    // The queue is reset to the first file and played with loop "false";
    // PlaylistCompletionListener receives the loop flag and drives the rest of the sequence.
    playIndex = 0;
    playlist = files;
    boolean loop = isLoop.equals("true");
    playAudio(playlist[playIndex], "false");
    mediaPlayer.setOnCompletionListener(new PlaylistCompletionListener(this,
      loop));
  }

  final void openShare() {
	  Weibo.isWifi = Utility.isWifi(activity);
		try
		{
			Class.forName("com.weibo.sdk.android.api.WeiboAPI");
		}
		catch (ClassNotFoundException localClassNotFoundException)
		{
			Log.i("api", "com.weibo.sdk.android.api.WeiboAPI not found");
		}
	new SimpleDateFormat("yyyy/MM/dd hh:mm:ss").format(new Date(AppConfig.weiboToken.getExpiresTime()));

	shareIntent = new Intent(activity, ShareActivity.class);

	// ShareActivity receives the access token, a flag marking the call as coming from a page, and
	// the brand id.
	shareIntent.putExtra("com.weibo.android.accesstoken", AppConfig.weiboToken.getToken());

	shareIntent.putExtra("isFromPage", true);

	shareIntent.putExtra("brandID", brandId);
	startActivity(shareIntent);

	overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);
  }

  final void playAudio(String url, String noLoop) {
    // A comma-separated list goes through playSequence. Each piece it passes back here has no
    // comma, so this path plays a single file.
    if (url.indexOf(",") >= 0)
      playSequence(url.split(","), noLoop);
    else {
      boolean loop = noLoop.equals("true");
      handler.post(new PlayAudioRunnable(this, url, loop));
    }
  }

  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Every result goes to the SSO handler first, whatever its request code.
    if (this.ssoHandler != null) {
      this.ssoHandler.authorizeCallBack(requestCode, resultCode, data);
    }
    if (requestCode == 1) {
      // -1 is RESULT_OK; the image is posted only if the file actually exists at the expected
      // path.
      if (resultCode == -1) {
        super.onActivityResult(requestCode, resultCode, data);

        if (FileUtils.hasImage("/sdcard/ZZSS/Jpg/" + brandName, 
          imageName + ".jpg")) {
          imagePath = (
            "/sdcard/ZZSS/Jpg/" + brandName + "/" + imageName + 
            ".jpg");
          handler.post(new PhotoTakenRunnable(this));
        }
      }
    }
    else if (requestCode == 4) {
      // For request code 4, any result other than OK closes this activity.
      if (resultCode != -1){
        finish();
      }
    }
    else if ((requestCode == 5) && 
      (resultCode == -1) && (data != null)) {
      Uri originUri = data.getData();

      // file uris on the sd card are mapped to a path directly,
      // anything else is resolved through the content provider
      String uriString = Uri.decode(originUri.toString());
      String realPath = null;
      String pre1 = "file:///sdcard" + File.separator;
      String pre2 = "file:///mnt/sdcard" + File.separator;

      if (uriString.startsWith(pre1)) {
        realPath = (Environment.getExternalStorageDirectory().getPath() + 
          File.separator + uriString.substring(pre1.length()));
      } else if (uriString.startsWith(pre2)) {
        realPath = (Environment.getExternalStorageDirectory().getPath() + 
          File.separator + uriString.substring(pre2.length()));
      }

      // If no existing path was found, the content provider's "_data" column supplies it; when
      // that also fails, imagePath stays "" and nothing is posted.
      if (!FileUtils.exists(realPath)) {
        String ret = "";
        String[] proj = { "_data" };
        Cursor cursor = managedQuery(originUri, proj, null, null, null);
        if (cursor != null) {
          int column_index = cursor
            .getColumnIndexOrThrow("_data");
          if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
              ret = cursor.getString(column_index);
            }
          }
        }

        imagePath = ret;
      } else {
        imagePath = realPath;
      }
      if ((imagePath != null) && (!"".equals(imagePath)))
        handler.post(new ImagePickedRunnable(this));
    }
  }

  public final void onLoginResult(boolean isSuccess, String info) {
    // A failed login removes the stored profile keys from the "jsdic" preferences, clears app data
    // through ClearUtils and shows the message; a successful login goes straight to sharing.
    if (!isSuccess) {
      SharedPreferences prefs = getSharedPreferences("jsdic", 0);
      SharedPreferences.Editor editor = prefs.edit();
      editor.remove("weibo_uidZZSS");
      editor.remove("weibo_screen_nameZZSS");
      editor.remove("weibo_provinceZZSS");
      editor.remove("weibo_cityZZSS");
      editor.remove("weibo_locationZZSS");
      editor.remove("weibo_genderZZSS");

      editor.commit();
      ClearUtils.clearAll(this.activity);
      new AlertDialog.Builder(this.activity)
        .setTitle("致尚提示")
        .setMessage(info)
        .setPositiveButton(
        "确定", 
        new LoginFailedDialogListener(this))
        .setCancelable(false)
        .create().show();
    }
    else {
      openShare();
    }
  }

  public final void goBackOrFinish()
  {
    // Page history is used first; the activity closes only when there is no page to go back to.
    if ((webView != null) && (webView.canGoBack())) {
      webView.goBack();
      webView.requestFocus();
    } else {
      finish();
    }
  }

  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    boolean result = true;
    // Key code 4 is Back. It steps back in the WebView while history exists; otherwise the default
    // handling applies.
    if ((keyCode == 4) && (webView.canGoBack())) {
      webView.goBack();
    }else {
      result = super.onKeyDown(keyCode, event);
    }
    return result;
  }

  public void onPause(){
	  
	  super.onPause();
	  StatService.onPause(this);
	  
  }
}
