/*
 * Helpers for the live-room entry point: checking and requesting the draw-over-apps permission,
 * fetching the live list from LiveRepository and handing it to a Result callback, and adding,
 * finding or removing a tagged entry icon in an activity's decor view. The icon helpers share
 * TAG_ON_LIVING_ROOM_ENTER_ICON, which is how containsLivingView and removeLivingView find the
 * view that showLivingView added. Navigation and filtering fall back on the activity that the app
 * lifecycle tracker reports as current.
 */
package com.ellazo.tornefen.ui.module.live.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.data.repository.LiveRepository;
import com.ellazo.tornefen.model.entity.LiveRoomModel;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.live.activity.LiveFinishActivity;
import com.ellazo.tornefen.ui.module.live.activity.LiveRoomActivity;
import com.ellazo.tornefen.utils.DensityUtil;
import com.ellazo.tornefen.utils.JumpPermissionManageUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class FloatingLivingUtil {

    /**
     * Receives the fetched live rooms, or null when the request failed.
     */
    public interface Result{
        void onResult(List<LiveRoomModel> liveRoomModels);
    }

    public static final String TAG_ON_LIVING_ROOM_ENTER_ICON = "onLivingRoomEnterIcon";


    /**
     * Before API 23 the runtime check does not exist, so overlays are reported as allowed.
     */
    public static boolean canDrawOverlays(Context context) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            return Settings.canDrawOverlays(context);
        }else {
            return true;
        }
    }

    /**
     * Opens the system overlay permission screen for this package, and the outcome arrives in the
     * caller's onActivityResult under requestCode. If that launch throws, a generic permission
     * settings jump is tried, and a failure there is only printed.
     */
    public static void gotoSwitchDrawOverlays(Activity context, int requestCode){
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
                context.startActivityForResult(intent, requestCode);
            }catch (Exception e){
                e.printStackTrace();
                try {
                    JumpPermissionManageUtil.GoToSetting(context);
                }catch (Exception e1){
                    e1.printStackTrace();
                }

            }
    }

    /**
     * Without a callback, nothing is requested. Errors are printed, passed to the base observer
     * and then reported as null, so callers must handle a null list.
     */
    public static void checkLiveList(LiveRepository dataRepository, Result result){
        if(result == null){
            return;
        }

        dataRepository.getTornefenLiveVideoList()
                .subscribe(new DefaultDisposableSingleObserver<List<LiveRoomModel>>(){
                    @Override
                    public void onSuccess(List<LiveRoomModel> returnValue) {
                        super.onSuccess(returnValue);
                        result.onResult(returnValue);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                        result.onResult(null);
                    }
                });
    }

    @Deprecated
    public static void showLivingView(Activity context, final View.OnClickListener listener) {
        if(containsLivingView(context)){//已存在就不再添加
            return;
        }

        // The icon is 80 by 105 dp, anchored bottom-end with a 300 dp bottom margin and a 10 dp
        // right margin. The tag lets later calls detect and remove it, and the guard above stops a
        // second icon from being added.
        ImageView view = new ImageView(context);
        view.setTag(TAG_ON_LIVING_ROOM_ENTER_ICON);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtil.dip2px(80f), DensityUtil.dip2px(105f));
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        layoutParams.gravity = Gravity.BOTTOM |Gravity.END;
        layoutParams.bottomMargin = DensityUtil.dip2px(300f);
        layoutParams.rightMargin = DensityUtil.dip2px(10f);

        // With a null listener the icon still takes clicks but does nothing.
        view.setOnClickListener(v->{
            if(null!=listener){
                listener.onClick(v);
            }
        });

        ((FrameLayout)context.getWindow().getDecorView()).addView(view,layoutParams);

        RequestOptions options = new RequestOptions();
        Glide.with(context)
                .asGif()
                .load(R.drawable.icon_video_live)
                .apply(options)
                .into(view);
    }

    public static void navigateLiveRoomPage(Context context, int liveVideoId, int liveType, int plateformType, String platformId, boolean needCountOnce) {
        Intent intent = LiveRoomActivity.navigateToLiveRoomActivity(context, liveVideoId, liveType, plateformType, platformId, needCountOnce);
        // The intent is built with the given context but started from the tracked current activity
        // rather than from that context.
        App.getInstance().getAppLifecycleTracker().getmCurrentActivity().startActivity(intent);
    }

    public static void removeLivingView(Activity context) {
        View viewById = ((FrameLayout)context.getWindow().getDecorView()).findViewWithTag(TAG_ON_LIVING_ROOM_ENTER_ICON);
        if (null != viewById) {
            ((FrameLayout) context.getWindow().getDecorView()).removeView(viewById);
        }
    }

    public static boolean containsLivingView(Activity activity){
        return ((FrameLayout)activity.getWindow().getDecorView()).findViewWithTag(TAG_ON_LIVING_ROOM_ENTER_ICON) != null;
    }


    /**
     * Returns true as soon as any activity in the set is a LiveRoomActivity; a null or empty set
     * gives false.
     */
    private static boolean hasExistLiveRoom(Set<Activity> activities){
        if(activities == null || activities.size() == 0){
            return false;
        }
        for(Activity activity : activities){
            if(activity instanceof LiveRoomActivity){
                return true;
            }
        }
        return false;
    }

    /**
     * A null argument is replaced by the tracked current activity. The result is true only for
     * LiveRoomActivity or LiveFinishActivity instances, and false if that activity is still null.
     */
    public static boolean isFilter(Activity activity) {
        if(activity == null){
            activity = App.getInstance().getAppLifecycleTracker().getmCurrentActivity();
        }
        return LiveRoomActivity.class.isInstance(activity)||LiveFinishActivity.class.isInstance(activity);
    }

    public static void gotoLoginPage(Context context){
        PageRouter.openPageByUrl(context, "register_page", new HashMap<>());
    }

}
