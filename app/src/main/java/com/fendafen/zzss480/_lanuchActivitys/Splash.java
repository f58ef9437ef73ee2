/*
 * Runs the launch screen: each time it resumes, a background thread initialises the app, starts
 * positioning and reads the stored advertisement, then checks whether its time window is open and
 * a downloaded media file exists. StaticIni.start then calls back, and the UI thread refreshes the
 * treasure-box value and preloads DNS for Static.DOMAIN. On an init timeout it jumps straight to
 * the main screen; otherwise it shows the ad as a video, GIF or image, or shows nothing. A
 * CountDownCircleButton then counts down, and its callback performs the jump. advertisement, file,
 * type and displayAdvertisement are written on the background thread and read later on the UI
 * thread.
 */
package com.fendafen.zzss480._lanuchActivitys;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.download.DownLoadADVideo;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.Static;
import com.fendafen.zzss480.global.network.StaticIni;
import com.fendafen.zzss480.misc.ZZSSApp;
import com.fendafen.zzss480.utility.activity.JumpAction;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.video.Splash_ADVideoView;
import com.fendafen.zzss480.view.CountDownCircleButton;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.widget.Advertisement;

import java.io.File;

public class Splash extends ViewPageActivity implements JumpAction
{
	ImageView splashImage ;
	Splash_ADVideoView splash_adVideoView ;
	TextView adwifitext ;
	CountDownCircleButton skipBtn ;
	Advertisement advertisement ;
	/**
	 * Countdown length in milliseconds, which stays at 1000 when there is no ad or its type is
	 * unrecognised; it is replaced by the video duration or by the ad's sec times 1000.
	 */
	int waitTime = 1000 ;
	File file ;
	boolean displayAdvertisement = false ;
	/**
	 * Lowercased text after the last dot of the file name; a name such as "ad.MP4" gives "mp4",
	 * and a name with no dot gives the whole name because lastIndexOf returns -1.
	 */
	String type ;
	Handler mHandler ;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_splash_advertise);
		splashImage = (ImageView)findViewById(R.id.splashAdvertise) ;
		splash_adVideoView = (Splash_ADVideoView) findViewById(R.id.splashAdvideo) ;
		adwifitext = (TextView) findViewById(R.id.adwifitext) ;
		skipBtn = (CountDownCircleButton) findViewById(R.id.skipBtn) ;
	}
	
	/**
	 * Quits any earlier looper first, so repeated resumes leave only the newest splash thread
	 * running mRunnable.
	 */
	void startThread()
	{
		if( mHandler != null )
		{
			mHandler.getLooper().quit() ;
		}
		HandlerThread splashHandlerThread = new HandlerThread( "SplashThread" ) ;
		splashHandlerThread.start() ;
		mHandler = new Handler( splashHandlerThread.getLooper() ) ;
		mHandler.post( mRunnable ) ;
	}
	
	/**
	 * Runs on the splash HandlerThread, so the blocking init and file checks stay off the UI
	 * thread; all view work is pushed back through runOnUiThread.
	 */
	Runnable mRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			((ZZSSApp)getApplication()).init() ;
			S.Location.startPosition() ;

			advertisement = Advertisement.readAdvertisement();
			if( advertisement != null )
			{
				String stime = advertisement.stime ;
				String etime = advertisement.etime ;
				if( !TextUtils.isEmpty( etime) )
				{
					// A start time of 0 stands for no lower bound when stime is empty; a
					// non-numeric stime or etime makes parseLong throw on this thread.
					long lstime = 0 ;
					long cur = S.Time.getTime() ;
					long letime ;
					boolean stuff_date = true ;
					if( !TextUtils.isEmpty( stime ) )
					{
						lstime = Long.parseLong(stime) ;
						if( cur < lstime ) stuff_date = false ;
					}

					// the end time is only checked once the start time has passed
					if( stuff_date )
					{
						letime = Long.parseLong( etime ) ;
						// The window includes its start and excludes its end: with stime 1000,
						// etime 2000, a cur of 1500 shows the ad, while 999 or 2000 does not.
						if( cur>=letime ) stuff_date = false ;
					}
					if( stuff_date )
					{
						file = DownLoadADVideo.queryFile() ;
						// A file named TEMP_FILE is never shown, even when one is returned.
						if( file != null && !file.getName().equals("TEMP_FILE"))
						{
							displayAdvertisement = true ;
							type = file.getName().substring( file.getName().lastIndexOf(".") + 1 ).toLowerCase() ;
						}
					}
				}
			}
			
			
			// The boolean passed to the callback is ignored; the branch below reads
			// StaticIni.INIT_TIME_OUT instead.
			StaticIni.start( new StaticIni.BooleanCallBack()
			{
				@Override
				public void callBack(boolean booleanCallBackValue)
				{
					runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							S.Location.getDirectLocationOrStartPos( new S.Location.LocationSuccessListener()
							{
								@Override
								public void callback(BDLocation bdLocation)
								{
									// When not logged in, the stored TREASUREBOX is cleared;
									// otherwise it is replaced by the loaded result, or cleared on
									// error.
									if( G.isLogging() )
									{
										Splash.this.runOnUiThread(new Runnable() {
											@Override
											public void run() {
												S.LoadTreasureBoxData(Splash.this,
														new S.loadTreasureBoxDataCallBack()
														{
															@Override
															public void callBack(String result)
															{
																G.removeS("TREASUREBOX");
																String treasureBox = result;
																G.setS("TREASUREBOX", treasureBox);
															}

															@Override
															public void error(String strCallBackValue)
															{
																G.removeS("TREASUREBOX");
															}
														});
											}
										});
									}
									else
									{
										G.removeS("TREASUREBOX");
									}
								}

							},null);

							com.sina.util.dnscache.DNSCache.getInstance().preLoadDomains( new String[]{ Static.DOMAIN }) ;

							// On an init timeout, the ad and countdown are skipped entirely.
							if( StaticIni.INIT_TIME_OUT )
							{
								JumpActivity.jump( Splash.this , "com.fendafen.intent.action.ZZSS_MAIN", android.R.anim.fade_in , android.R.anim.fade_out ,true ) ;
							}
							else
							{
								// The finish callback is registered before any startAnimation
								// call, so every countdown path ends in the jump.
								skipBtn.setCallBack( callBack ) ;
								if( displayAdvertisement )
								{
									S.record.rec101("10204", "", advertisement.id) ;
									if( isVideo( type))
									{
										PlayVideo(file) ;
										// For video, the countdown starts only once the player is
										// prepared, using its duration in milliseconds.
										splash_adVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
											@Override
											public void onPrepared(MediaPlayer mediaPlayer) {
												waitTime = splash_adVideoView.getDuration() ;
												skipBtn.startAnimation(waitTime);
											}
										});
									}
									else if(isGif(type))
									{
										// An ad with sec 5 counts down for 5000 ms.
										waitTime = advertisement.sec * 1000 ;
										PlayGifImage(file);
										skipBtn.startAnimation(waitTime);
									}
									else if(isImg(type))
									{
										waitTime = advertisement.sec * 1000 ;
										SetImage(file) ;
										skipBtn.startAnimation(waitTime);
									}
									else
									{
										skipBtn.startAnimation(waitTime);
									}

									if(!TextUtils.isEmpty(advertisement.link))
									{

										// The click handler sits on splashImage only, which
										// PlayVideo hides, so it is reachable for GIF and image
										// ads.
										splashImage.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View view) {
												Splash.super.onClick(view);
												S.record.rec101("10205", "", advertisement.id) ;
												// The link and type are stored under the SPLASH_JUMP
												// keys before the countdown is stopped.
												G.set("SPLASH_JUMP_URL", advertisement.link);
												G.set("SPLASH_JUMP_TYPE", advertisement.type);
												skipBtn.stopAnimation();
											}
										});

									}

									// The skip button is made visible and clickable only when the
									// ad allows skipping.
									if( advertisement.skip )
									{
										skipBtn.setVisibility( View.VISIBLE );
										skipBtn.setOnClickListener( new View.OnClickListener()
										{
											@Override
											public void onClick( View view )
											{
												skipBtn.stopAnimation();
											}
										} ) ;
									}
								}
								else
								{
									skipBtn.startAnimation( waitTime );
								}
							}
						}
					});
				}
			}, 2500 );
		}
	};



	
	/**
	 * Matching is exact against the lowercased extension, so an extension such as "jpeg" falls
	 * through to the default 1000 ms branch with nothing displayed.
	 */
	boolean isImg( String type )
	{
		return "jpg".equals( type) || "png".equals(type) ;
	}
	
	boolean isGif( String type )
	{
		return "gif".equals(type);
	}
	
	boolean isVideo( String type )
	{
		return "mp4".equals(type) ;
	}

	@Override
	protected void onDestroy()
	{
		if( skipBtn != null)
		{
			skipBtn.resetAnimation();
		}
		mHandler.removeCallbacks(mRunnable);
		mHandler.getLooper().quit() ;
		super.onDestroy();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		startThread() ;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Consumes the back key so it cannot leave the splash screen; other keys go to the
		// superclass.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown( keyCode, event );
	}

	CountDownCircleButton.CallBack callBack = new CountDownCircleButton.CallBack()
	{
		@Override
		public void callBack()
		{
			// Runs when the countdown finishes: it stops any video and releases the GIF load
			// before jumping to the main screen.
			if( splash_adVideoView.isPlaying())
			{
				splash_adVideoView.stopPlayback();
			}
			// For a GIF, splashImage is also passed to Glide's clear before leaving.
			if(isGif(type))
			{
				Glide.with(Splash.this).clear( splashImage );
			}
			JumpActivity.jump( Splash.this , "com.fendafen.intent.action.ZZSS_MAIN", android.R.anim.fade_in , android.R.anim.fade_out, true ) ;
		}
	} ;


	public void SetImage(File file)
	{
		adwifitext.setVisibility(View.GONE);
		splash_adVideoView.setVisibility(View.GONE);
		splashImage.setVisibility(View.VISIBLE);
		splashImage.setImageURI( Uri.fromFile(file) );
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		splashImage.startAnimation(animation);
	}
	/**
	 * 设定GifImage 显示自适应图片区域
	 * @param file
	 */
	public void PlayGifImage(File file)
	{
		adwifitext.setVisibility(View.GONE) ;
		splash_adVideoView.setVisibility(View.GONE) ;

		splashImage.setVisibility( View.VISIBLE );
		// FIT_START scales the GIF to fit and aligns it to the top-left of the view.
		splashImage.setScaleType(ImageView.ScaleType.FIT_START);

		// DiskCacheStrategy.NONE keeps Glide from writing its own disk copy of a file that is
		// already local.
		Glide.with(this).load(file).diskCacheStrategy( DiskCacheStrategy.NONE).into(splashImage);
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		splashImage.startAnimation(animation);
	}

	public void PlayVideo(File file)
	{
		// The wifi notice is shown only for video ads; the image paths hide it.
		adwifitext.setVisibility(View.VISIBLE);
		splash_adVideoView.setVisibility(View.VISIBLE);
		splashImage.setVisibility( View.GONE);
		splash_adVideoView.setVideoURI(Uri.fromFile(file));
		splash_adVideoView.start();
	}

	@Override
	protected void onPause()
	{
		// Resets the countdown and stops video on pause; the following onResume restarts the
		// splash thread, which runs the whole flow again.
		if( skipBtn != null)
		{
			skipBtn.resetAnimation();
			if( splash_adVideoView.isPlaying())
			{
				splash_adVideoView.stopPlayback();
			}
		}
		super.onPause();
	}

}
