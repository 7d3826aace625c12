/*
 * Plays a live stream in a small draggable overlay window, and hands playback back to the
 * home-screen player through a Flutter method call when overlays are not permitted or the window
 * is closed. onStartCommand reads the intent extras and then either stops, or registers the player
 * observer and resolves room info in requestLiveRoomInfo. A successful lookup calls
 * startLivePreview, which builds the window once and starts or switches the stream. The player,
 * the showLivingView flag and liveVideoId are static, so they outlive one instance and are read
 * through static accessors. onDestroy disposes the request, removes the window, releases the
 * player and sets liveVideoId to 0.
 */
package com.ellazo.tornefen.ui.module.live.service;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.LiveRepository;
import com.ellazo.tornefen.model.entity.LiveRoomInfoModel;
import com.ellazo.tornefen.model.entity.LiveRoomModel;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.live.util.FloatingLivingUtil;
import com.ellazo.tornefen.ui.module.live.util.NELivePlayerManager;
import com.ellazo.tornefen.utils.DensityUtil;
import com.ellazo.tornefen.utils.Lists;
import com.ellazo.tornefen.utils.PhoneCompat;
import com.ellazo.tornefen.utils.ReactivexCompat;
import com.ellazo.tornefen.utils.ToastUtils;
import com.netease.neliveplayer.playerkit.sdk.LivePlayer;
import com.netease.neliveplayer.playerkit.sdk.LivePlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.extension.SimpleLivePlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

import dagger.android.DaggerService;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * <p/>
 * 首页悬浮小窗口
 */
public class FloatingVideoService extends DaggerService {
  private WindowManager windowManager;
  private View displayView;
  private AdvanceTextureView liveTexture;
  private WindowManager.LayoutParams layoutParams;
  private Handler uiHandler;
  /**
   * Static, so it is visible beyond one service instance; it is set in onCreate through initPlayer
   * and set to null by releasePlayer during onDestroy.
   */
  private static LivePlayer player;
  /**
   * The snap-to-right animation; while it runs, the touch listener ignores events, and it is
   * cancelled before the window is removed.
   */
  private ValueAnimator animator;
  private View bufferingPrompt;
  /**
   * Room info taken from the start intent; clickGotoLiveRoom passes model == null as the
   * isFromAllLiveList flag.
   */
  private LiveRoomInfoModel model;
  @Inject
  LiveRepository liveRepository;
  @Inject
  CommonRepository mCommonRepository;
  /**
   * Room info actually played; it starts as the intent model and is replaced by a successful
   * lookup, and startLivePreview reads its rtmpPullUrl.
   */
  LiveRoomInfoModel liveRoomInfoModel;
  /**
   * The pending room-info request; it is disposed before each new request and in onDestroy, so a
   * late result cannot reach startLivePreview.
   */
  private DefaultDisposableSingleObserver singleObserver;

  private static final String INTENT_PARAMS_LIVE_ROOM_AUTOLOAD = "INTENT_PARAMS_LIVE_ROOM_AUTOLOAD";
  public static final String INTENT_PARAMS_LIVE_ROOM_INFO = "INTENT_PARAMS_LIVE_ROOM_INFO";
  public static final String INTENT_PARM_LIVE_VIDEO_ID = "INTENT_PARM_LIVE_VIDEO_ID";//请求直播间信息id
  private static final String INTENT_PARAMS_LIVE_PLATEFORM_TYPE = "INTENT_PARAMS_LIVE_PLATEFORM_TYPE";//推流平台类型
  private static final String INTENT_PARAMS_LIVE_PLATFORM_ID = "INTENT_PARAMS_LIVE_PLATFORM_ID";//直播间id


  /**
   * Mirrors the boolean sent to Flutter by showOrHideHomeVideo (true while the home player is
   * shown); clickGotoLiveRoom clears it when the live list is empty.
   */
  private static boolean showLivingView;
  private String plateformType;
  private String platformId;

  /**
   * Id of the room now playing, parsed from the lookup result; 0 means none.
   */
  private static int liveVideoId;

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }


  @Override
  public void onCreate() {
    super.onCreate();
    // Main-looper handler, so the delayed bindRenderView posted from onPrepared runs on the main
    // thread, where the window's views are added.
    uiHandler = new Handler(Looper.getMainLooper());
    initPlayer();

  }

  @Override
  public void onDestroy() {
    // Dispose first, so a lookup still in flight cannot start playback after teardown.
    if (singleObserver != null && !singleObserver.isDisposed()) {
      singleObserver.dispose();
    }

    if (animator != null) animator.cancel();
    // Only an attached view is removed, because WindowManager.removeView rejects a view it does
    // not hold.
    if (displayView != null && displayView.isAttachedToWindow()) {
      windowManager.removeView(displayView);
    }
    //播放器销毁
    releasePlayer();
    //重置当前直播id
    liveVideoId = 0;
    super.onDestroy();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // The system may pass a null intent when it restarts the service; an empty intent carries no
    // extras and so falls into one of the stop paths below.
    if (intent == null) intent = new Intent();
    String videoId = intent.getStringExtra(INTENT_PARM_LIVE_VIDEO_ID);
    plateformType = intent.getStringExtra(INTENT_PARAMS_LIVE_PLATEFORM_TYPE);
    platformId = intent.getStringExtra(INTENT_PARAMS_LIVE_PLATFORM_ID);
    model = (LiveRoomInfoModel) intent.getSerializableExtra(INTENT_PARAMS_LIVE_ROOM_INFO);
    boolean autoLoad = intent.getBooleanExtra(INTENT_PARAMS_LIVE_ROOM_AUTOLOAD, false);

    // Without overlay permission nothing is drawn: if there was something to play, the home player
    // is shown again instead, and then the service stops.
    if (!FloatingLivingUtil.canDrawOverlays(this)) {//不显示直播悬浮窗
      if (autoLoad || model != null || !TextUtils.isEmpty(videoId)) {
        showOrHideHomeVideo(true);//不显示直播悬浮窗的时候显示首页直播的播放器
      }

      stopSelf();
      return super.onStartCommand(intent, flags, startId);
    }

    // No autoload flag, no model and no id (as sent by resetStartLiveService) stops the current
    // preview while the service itself stays running.
    if (!autoLoad && model == null && TextUtils.isEmpty(videoId)) {
      stopLivePreview();
      return super.onStartCommand(intent, flags, startId);
    }

    // Registered on each start that reaches playback, and unregistered again in stopLivePreview
    // and releasePlayer.
    player.registerPlayerObserver(playerObserver, true);
    liveRoomInfoModel = model;
    requestLiveRoomInfo(liveRoomInfoModel, videoId);

    return super.onStartCommand(intent, flags, startId);
  }

  /**
   * Picks the room-info source in order: the given model as-is, else a lookup by videoId, else the
   * first room of the live list. The chosen source is then subscribed with singleObserver.
   */
  private void requestLiveRoomInfo(LiveRoomInfoModel modelInfo, String videoId) {
    if (singleObserver != null && !singleObserver.isDisposed()) {
      singleObserver.dispose();
    }

    //如果没有数据则按id查询直播间，没有id则查询安家直播列表
    Single<LiveRoomInfoModel> roomInfoSingle = modelInfo != null ?
        Single.just(modelInfo) : !TextUtils.isEmpty(videoId) ?
        liveRepository.getLiveRoomInfo(videoId, plateformType, platformId) :
        liveRepository.getTornefenLiveVideoList().flatMap(liveRoomModels -> {
          // An empty list yields a blank model instead of an error, so the liveVideoId check in
          // onSuccess decides whether anything plays.
          if (!Lists.isEmpty(liveRoomModels)) {
            LiveRoomModel model = liveRoomModels.get(0);
            return liveRepository.getLiveRoomInfo(String.valueOf(model.liveVideoId),
                plateformType, platformId);
          }
          return Single.just(new LiveRoomInfoModel());
        });

    singleObserver = new DefaultDisposableSingleObserver<LiveRoomInfoModel>() {
      @Override
      public void onSuccess(LiveRoomInfoModel liveRoomInfoModel) {
        super.onSuccess(liveRoomInfoModel);
        // A result without a liveVideoId is ignored and leaves any current playback untouched.
        if (liveRoomInfoModel != null && !TextUtils.isEmpty(liveRoomInfoModel.liveVideoId)) {
          FloatingVideoService.this.liveRoomInfoModel = liveRoomInfoModel;
          // The string id is parsed as an int, so "1024" becomes 1024 in the static field.
          FloatingVideoService.liveVideoId = TextUtils.isEmpty(FloatingVideoService.this.liveRoomInfoModel.liveVideoId) ? 0 : Integer.valueOf(FloatingVideoService.this.liveRoomInfoModel.liveVideoId);
          //启动直播
          startLivePreview();
        }
      }

      @Override
      public void onError(Throwable e) {
        e.printStackTrace();
        super.onError(e);

      }
    };
    // singleObserver is assigned before subscribing, so the next request or onDestroy can dispose
    // this one.
    roomInfoSingle.compose(ReactivexCompat.singleThreadSchedule()).subscribe(singleObserver);
  }

  /**
   * Builds the overlay view and its layout params but does not attach them; bindRenderView adds
   * the view to the window later. Tapping the body opens a live room, and the close icon hands
   * playback back to the home player and stops the service.
   */
  private void initWindow() {

    if (!FloatingLivingUtil.canDrawOverlays(this)) {
      return;
    }

    windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    layoutParams = getInitLayoutParm();

    displayView = LayoutInflater.from(this).inflate(R.layout.video_display, null);
    // The touch listener consumes every event, so the click listener below fires only through its
    // performClick on a release that was not a drag.
    displayView.setOnTouchListener(new FloatingOnTouchListener());
    liveTexture = displayView.findViewById(R.id.liveTexture);
    bufferingPrompt = displayView.findViewById(R.id.buffering_prompt);

    ImageView ivClose = displayView.findViewById(R.id.ivClose);

    //跳转直播间
    displayView.setOnClickListener((view) -> clickGotoLiveRoom(null));
    //关闭悬浮窗
    ivClose.setOnClickListener(v -> {
      showOrHideHomeVideo(true);//显示首页直播播放器
      stopSelf();
    });
  }

  /**
   * 登陆校验后跳转直播间
   */
  private void clickGotoLiveRoom(Activity activity) {

    //登陆校验
    if (TextUtils.isEmpty(mCommonRepository.getUserId())) {
      FloatingLivingUtil.gotoLoginPage(this);
      return;
    }

    // The live list is fetched again at click time, and its first room is opened rather than the
    // room being shown. An empty list means no room is live, so the flag is cleared and the
    // overlay is closed, through the activity if one is given and otherwise by stopping the
    // service.
    FloatingLivingUtil.checkLiveList(liveRepository, liveRoomModels -> {
      //如果安家直播列表存在 则跳转第一个直播间
      if (Lists.notEmpty(liveRoomModels)) {
        gotoLiveRoomPage(liveRoomModels.get(0).liveVideoId, liveRoomModels.get(0).liveType,
            liveRoomModels.get(0).plateformType, liveRoomModels.get(0).platformId,
            model == null);
      } else {
        ToastUtils.showToast(App.getInstance(), "直播已结束");
        setShowLivingView(false);
        if (activity != null) {
          FloatingLivingUtil.removeLivingView(activity);
        } else {
          stopSelf();
        }
      }
    });
  }

  private WindowManager.LayoutParams getInitLayoutParm() {

    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    // TYPE_APPLICATION_OVERLAY is required from Android O, where apps may no longer use
    // TYPE_PHONE.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
    } else {
      lp.type = WindowManager.LayoutParams.TYPE_PHONE;
    }
    lp.format = PixelFormat.RGBA_8888;
    lp.gravity = Gravity.LEFT | Gravity.TOP;
    // Not focusable and not touch-modal, so key input and touches outside the small window still
    // reach whatever is underneath.
    lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
    lp.width = PhoneCompat.dp2px(this, 80);
    lp.height = PhoneCompat.dp2px(this, 120);
    lp.x = getInitPx(lp);
    // On a 1920 px high screen at 3x density this gives 1920 - 900 = 1020 px from the top.
    lp.y = DensityUtil.getScreenHeight(this) - PhoneCompat.dp2px(this, 300);
    return lp;
  }

  /**
   * Left offset that puts the window flush with the right screen edge; for example, a 1080 px
   * screen and a 240 px wide window give 840. Both the start position and the post-drag snap use
   * it.
   */
  private int getInitPx(WindowManager.LayoutParams lp) {
    return DensityUtil.getScreenWidth(this) - lp.width;
  }

  private void gotoLiveRoomPage(int liveVideoId, int liveType, int plateformType, String platformId, boolean isFromAllLiveList) {

    // An id of 0 means no room, so nothing opens.
    if (liveVideoId != 0) {
      FloatingLivingUtil.navigateLiveRoomPage(this, liveVideoId, liveType, plateformType, platformId, isFromAllLiveList);
    }
  }

  /**
   * @param show true 显示首页直播播放器   false 隐藏首页直播播放器
   */
  public static void showOrHideHomeVideo(boolean show) {
    // Sends {"show": 1 or 0} as the showOrHideVideo Flutter call and then stores the same boolean
    // in showLivingView.
    Map<String, Object> values = new HashMap<>();
    values.put("show", show ? 1 : 0);
    App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("showOrHideVideo", values);
    setShowLivingView(show);
  }

  /**
   * 绑定播放器
   */
  private void bindRenderView() {
    // Both startLivePreview and the delayed onPrepared call this, and the attachment check keeps
    // addView from running twice. A null displayView, when overlays are not permitted, skips it.
    if (displayView != null && !displayView.isAttachedToWindow()) {
      windowManager.addView(displayView, layoutParams);
      player.setupRenderView(liveTexture, VideoScaleMode.FULL);//设置播放画面的缩放模式
    }
  }

  /**
   * 开始直播
   */
  private void startLivePreview() {
    showOrHideHomeVideo(false);//隐藏首页直播播放器，改用悬浮窗播放

    // The window is built once per service instance and reused for later rooms.
    if (displayView == null) initWindow();
    player.onActivityResume(true);
    // A new pull URL switches the stream in place; otherwise the player is started and the view
    // attached.
    if (liveRoomInfoModel != null && player.isNewPath(liveRoomInfoModel.rtmpPullUrl)) {
      //切换播放地址
      player.switchContentPath(liveRoomInfoModel.rtmpPullUrl);
    } else {
      player.start();
      bindRenderView();
    }
  }

  /**
   * 停止播放画面
   */
  private void stopLivePreview() {
    // Removes the window but keeps displayView, so a later start reattaches the same view. The
    // player gets onActivityStop and stops notifying this service.
    if (animator != null) animator.cancel();
    if (displayView != null && displayView.isAttachedToWindow())
      windowManager.removeView(displayView);

    if (player != null) {
      player.onActivityStop(true);
      player.registerPlayerObserver(playerObserver, false);
    }
  }

  /**
   * Shows and hides the buffering prompt and stops the whole service on any player error.
   */
  private LivePlayerObserver playerObserver = new SimpleLivePlayerObserver() {
    @Override
    public void onError(int i, int i1) {
      bufferingPrompt.setVisibility(View.GONE);
      stopSelf();
    }

    @Override
    public void onPrepared(MediaInfo mediaInfo) {
      super.onPrepared(mediaInfo);
      bufferingPrompt.setVisibility(View.GONE);
      // The render view is attached 200 ms after preparation through the main-thread handler.
      uiHandler.postDelayed(() -> bindRenderView(), 200);
    }

    @Override
    public void onPreparing() {
      bufferingPrompt.setVisibility(View.VISIBLE);
    }
  };

  /**
   * x and y hold the last touch point and startX and startY the press point, both in raw screen
   * coordinates, so on release the straight-line distance decides between a drag and a tap.
   */
  private class FloatingOnTouchListener implements View.OnTouchListener {
    private int x;
    private int y;
    private int startX;
    private int startY;
    private int delta;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
      // Touches are ignored while the snap animation runs, so a drag cannot fight it.
      if (animator != null && (animator.isRunning() || animator.isStarted())) {
        return false;
      }
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          startX = x = (int) event.getRawX();
          startY = y = (int) event.getRawY();

          break;
        case MotionEvent.ACTION_MOVE:
          int nowX = (int) event.getRawX();
          int nowY = (int) event.getRawY();
          // Deltas are measured from the previous event, not from the press; a finger going from
          // 500 to 512 moves the window 12 px right.
          int movedX = nowX - x;
          int movedY = nowY - y;
          x = nowX;
          y = nowY;
          layoutParams.x = layoutParams.x + movedX;
          layoutParams.y = layoutParams.y + movedY;


          windowManager.updateViewLayout(v, layoutParams);
          break;
        case MotionEvent.ACTION_UP:
          boolean isDrag = false;
          // The distance from press to release is compared with the system touch slop: a move of
          // (3, 4) px is 5 px and counts as a tap when 5 is below the slop.
          double pythagorean = getPythagoreanValue(x - startX, y - startY);
          ViewConfiguration viewConfiguration = ViewConfiguration.get(v.getContext());
          if (pythagorean >= viewConfiguration.getScaledTouchSlop()) isDrag = true;

          if (!isDrag) {
            v.performClick();

          }

          // 松手后自动靠右侧移动
          if (isDrag) {
            performTranslateRight(v);
          }
          break;
      }

      // Returning true consumes the whole gesture, so a click happens only through the
      // performClick above.
      return true;
    }
  }

  /**
   * 执行右移假动画
   */
  private void performTranslateRight(View v) {
    // Animates layoutParams.x from its current value to the right-edge offset and updates the
    // window on each frame; y stays where the drag left it.
    int rightEdgeX = getInitPx(layoutParams);
    animator = ValueAnimator.ofInt(layoutParams.x, rightEdgeX);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        layoutParams.x = (int) animation.getAnimatedValue();
        windowManager.updateViewLayout(v, layoutParams);
      }
    });
    animator.start();
  }


  /**
   * 获取勾股定理的值
   *
   * @param f x方向距离
   * @param g y方向距离
   * @return 根据两直角边获取的斜边长度
   */
  private double getPythagoreanValue(int f, int g) {
    // Hypotenuse of the two legs, so (6, 8) gives 10.
    return Math.sqrt(Math.pow(f, 2) + Math.pow(g, 2));
  }

  /**
   * 重置开启服务
   *
   * @param context
   */
  public static void resetStartLiveService(Context context) {
    // Starts the service with no extras, which stops the preview in onStartCommand, or just stops
    // the service when overlays are not permitted.
    context.startService(new Intent(context, FloatingVideoService.class));
  }


  /**
   * 开启直播
   *
   * @param context
   * @param model   直播间信息
   */
  public static void startLiveService(Context context,
                                      LiveRoomInfoModel model,
                                      String videoId,
                                      String plateformType, String platformId) {

    // Without a model or an id there is nothing to show, so the service is not started.
    if (model == null && TextUtils.isEmpty(videoId))
      return;

    Intent mIntent = new Intent(context, FloatingVideoService.class);
    mIntent.putExtra(INTENT_PARAMS_LIVE_ROOM_INFO, model);
    mIntent.putExtra(INTENT_PARM_LIVE_VIDEO_ID, videoId);
    mIntent.putExtra(INTENT_PARAMS_LIVE_PLATEFORM_TYPE, plateformType);
    mIntent.putExtra(INTENT_PARAMS_LIVE_PLATFORM_ID, platformId);
    context.startService(mIntent);
  }
  /**
   * 开启直播
   */
  public static void startLiveService(Context context, boolean autoLoadLive) {
    Intent mIntent = new Intent(context, FloatingVideoService.class);
    // Only the autoload flag is sent; with true, the room is taken from the first entry of the
    // live list.
    mIntent.putExtra(INTENT_PARAMS_LIVE_ROOM_AUTOLOAD, autoLoadLive);
    context.startService(mIntent);
  }

  /**
   * 关闭 服务销毁
   *
   * @param context
   */
  public static void stopLiveService(Context context) {
    Intent mIntent = new Intent(context, FloatingVideoService.class);
    // Stopping the service runs onDestroy, which removes the window and releases the player.
    context.stopService(mIntent);
  }

  public void initPlayer() {
    // Called from onCreate; the player from NELivePlayerManager is kept in the static field.
    player = NELivePlayerManager.getPlayer(this);
  }

  private void releasePlayer() {
    if (player == null) return;
    //销毁播放器
    player.registerPlayerObserver(playerObserver, false);
    // The render view is detached first, and the texture surface is released only when a window
    // was built.
    player.setupRenderView(null, VideoScaleMode.NONE);
    if (displayView != null) {
      liveTexture.releaseSurface();
      displayView = null;
    }
    player.stop();
    // Cleared so the static field no longer holds the stopped player; the next onCreate fetches
    // one again.
    player = null;
  }

  /**
   * Static accessors let other code read the flag and the current room id without binding, which
   * onBind does not support because it returns null.
   */
  public static boolean isShowLivingView() {
    return showLivingView;
  }

  public static void setShowLivingView(boolean showLivingView) {
    FloatingVideoService.showLivingView = showLivingView;
  }

  /**
   * Returns 0 when no room is playing.
   */
  public static int getLiveVideoId() {
    return liveVideoId;
  }

  public static void setLiveVideoId(int liveVideoId) {
    FloatingVideoService.liveVideoId = liveVideoId;
  }
}
