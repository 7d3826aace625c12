/*
 * Sends content from an activity to social platforms, mostly through Umeng's ShareAction and, for
 * mini-program cards, optionally straight through the WeChat SDK. Text, web pages, pictures and
 * mini-program cards each have their own entry points. Web and picture shares that take a picture
 * URL load it first and build the ShareAction only inside the load callback, using a bundled
 * drawable when the load fails. Mini-program thumbnails are downloaded, cropped toward a 4:5 to
 * 5:4 shape and JPEG-compressed toward 128 KB by bmpToByteArray. Web URLs and mini-program paths
 * pass through appendId, which adds the signed-in user's id from PrefManager, so both injected
 * managers must be set before any share call.
 */
package com.ellazo.tornefen.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.data.manager.ImageManager;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.model.entity.SocialShareMediaEnum;
import com.ellazo.tornefen.model.entity.UserModel;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ShareBoardlistener;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the Application context rather than an activity, and umShareListener's toasts use it.
 */
@Singleton
public class ShareUtils {

  /**
   * Field-injected after construction, so it is null on an instance built only through the
   * constructor; bmpToByteArray needs it for any non-null bitmap.
   */
  @Inject
  ImageManager       mImageManager;
  /**
   * Field-injected like mImageManager; appendId reads the stored user from it on every web and
   * mini-program share.
   */
  @Inject
  PrefManager        mPrefManager;

  private Application mContext;
  private SocialShareMediaEnum socialShareMediaEnum;
  @Inject
  public ShareUtils(Application context) {
    this.mContext = context;
  }

  /**
   * Shows the message, then launches WeChat's launcher screen by explicit component in a new task.
   * If WeChat is not installed, startActivity throws ActivityNotFoundException, and nothing here
   * catches it.
   */
  public void openWeChatApp(Activity activity,String message){
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    Intent intent = new Intent();
    ComponentName cmp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");//打开微信
    intent.addCategory(Intent.CATEGORY_LAUNCHER);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.setComponent(cmp);
    activity.startActivity(intent);
  }

  /**
   * Behaves like the two-argument overload but first records the platform in socialShareMediaEnum.
   */
  public void openWeChatApp(Activity activity,String message,SocialShareMediaEnum socialShareMediaEnum){
    this.socialShareMediaEnum = socialShareMediaEnum;
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    Intent intent = new Intent();
    ComponentName cmp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");//打开微信
    intent.addCategory(Intent.CATEGORY_LAUNCHER);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.setComponent(cmp);
    activity.startActivity(intent);
  }



  public void setSocialShareMediaEnum(SocialShareMediaEnum socialShareMediaEnum) {
    this.socialShareMediaEnum = socialShareMediaEnum;
  }
  //分享的文字
  public void shareText(Activity activity, SocialShareMediaEnum type, String content, UMShareListener umShareListener) {
    // Shares text only, with no link or thumbnail, to the platform held by the enum, and reports
    // through the caller's listener.
    new ShareAction(activity)
        .setPlatform(type.getMedia())
        .withText(content)
        .setCallback(umShareListener)
        .share();
  }

  /**
   * 分享网页，支持回调
   * @param activity
   * @param type
   * @param webUrl
   * @param title
   * @param description
   * @param picUrl
   * @param listener
   */
  public void shareWeb(Activity activity, SocialShareMediaEnum type, String webUrl, String title, String description, String picUrl, UMShareListener listener) {
    // appendId runs before the UMWeb is built so the shared link carries shareId. An empty title
    // or description is simply left unset.
    webUrl = appendId(webUrl);
    UMWeb web = new UMWeb(webUrl);
    socialShareMediaEnum = type;
    if (!TextUtils.isEmpty(title)){
      web.setTitle(title);//标题
    }

    if (!TextUtils.isEmpty(description)){
      web.setDescription(description);//描述
    }
    //图标
    if (!TextUtils.isEmpty(picUrl)){
      // The share is built only in the load callbacks, so it happens asynchronously after the
      // thumbnail arrives. A successful load uses the bitmap; a failed load, or an exception
      // thrown while starting the load, uses icon_share_logo. A null listener falls back to
      // umShareListener.
      try {
        FrescoLoadUtil.getInstance().loadImageBitmap(picUrl, new FrescoBitmapCallback<Bitmap>() {
          @Override
          public void onSuccess(Uri uri, Bitmap bitmap) {
            UMImage image = new UMImage(activity, bitmap);
            web.setThumb(image);  //本地缩略图
            new ShareAction(activity)
                    .setPlatform(type.getMedia())
                    .withMedia(web)
                    .setCallback(listener == null ? umShareListener : listener)
                    .share();
          }

          @Override
          public void onFailure(Uri uri, Throwable throwable) {
            UMImage image = new UMImage(activity, R.drawable.icon_share_logo);
            web.setThumb(image);  //本地缩略图
            new ShareAction(activity)
                    .setPlatform(type.getMedia())
                    .withMedia(web)
                    .setCallback(listener == null ? umShareListener : listener)
                    .share();
          }

          // A cancelled load shares nothing and notifies no listener.
          @Override
          public void onCancel(Uri uri) {

          }
        });
      } catch (Exception e) {
        UMImage image = new UMImage(activity, R.drawable.icon_share_logo);
        web.setThumb(image);  //本地缩略图
        new ShareAction(activity)
                .setPlatform(type.getMedia())
                .withMedia(web)
                .setCallback(listener == null ? umShareListener : listener)
                .share();
      }
    }else {
      // With no picture URL, the bundled logo becomes the thumbnail and the share starts at once.
      UMImage image = new UMImage(activity, R.drawable.icon_share_logo);
      web.setThumb(image);  //本地缩略图
      new ShareAction(activity)
              .setPlatform(type.getMedia())
              .withMedia(web)
              .setCallback(listener == null ? umShareListener : listener)
              .share();
    }
  }

  //分享新闻
  public void shareWeb(Activity activity, SocialShareMediaEnum type, String webUrl, String title, String description, String picUrl) {
    // Same flow as the listener overload, but with no try/catch around the load, always
    // umShareListener as the callback, and socialShareMediaEnum left untouched.
    webUrl = appendId(webUrl);
    UMWeb web = new UMWeb(webUrl);
    if (!TextUtils.isEmpty(title)){
      web.setTitle(title);//标题
    }

    if (!TextUtils.isEmpty(description)){
      web.setDescription(description);//描述
    }
    //图标
    if (!TextUtils.isEmpty(picUrl)){
      FrescoLoadUtil.getInstance().loadImageBitmap(picUrl, new FrescoBitmapCallback<Bitmap>() {
        @Override
        public void onSuccess(Uri uri, Bitmap bitmap) {
          UMImage image = new UMImage(activity, bitmap);
          web.setThumb(image);  //本地缩略图
          new ShareAction(activity)
                  .setPlatform(type.getMedia())
                  .withMedia(web)
                  .setCallback(umShareListener)
                  .share();
        }

        @Override
        public void onFailure(Uri uri, Throwable throwable) {
          UMImage image = new UMImage(activity, R.drawable.icon_share_logo);
          web.setThumb(image);  //本地缩略图
          new ShareAction(activity)
                  .setPlatform(type.getMedia())
                  .withMedia(web)
                  .setCallback(umShareListener)
                  .share();
        }

        @Override
        public void onCancel(Uri uri) {

        }
      });
    }else {
      UMImage image = new UMImage(activity, R.drawable.icon_share_logo);
      web.setThumb(image);  //本地缩略图
      new ShareAction(activity)
              .setPlatform(type.getMedia())
              .withMedia(web)
              .setCallback(umShareListener)
              .share();
    }
  }


  /**
   * 分享web 实现有分享面板的
   * @param activity
   * @param type
   * @param webUrl
   * @param title
   * @param description
   * @param picUrl
   * @param listener
   * @param shareBoardlistener
   */
  public void shareWeb(Activity activity, SHARE_MEDIA type, String webUrl, String title, String description, String picUrl, UMShareListener listener, ShareBoardlistener shareBoardlistener) {
    // Takes a raw SHARE_MEDIA instead of the enum and also passes shareBoardlistener to
    // setShareboardclickCallback. The thumbnail fallback and the null-listener fallback match the
    // other shareWeb overloads.
    webUrl = appendId(webUrl);
    UMWeb web = new UMWeb(webUrl);
    if (!TextUtils.isEmpty(title)){
      web.setTitle(title);//标题
    }

    if (!TextUtils.isEmpty(description)){
      web.setDescription(description);//描述
    }
    //图标
    if (!TextUtils.isEmpty(picUrl)){
      FrescoLoadUtil.getInstance().loadImageBitmap(picUrl, new FrescoBitmapCallback<Bitmap>() {
        @Override
        public void onSuccess(Uri uri, Bitmap bitmap) {
          UMImage image = new UMImage(activity, bitmap);
          web.setThumb(image);  //本地缩略图
          new ShareAction(activity)
                  .setPlatform(type)
                  .withMedia(web)
                  .setShareboardclickCallback(shareBoardlistener)
                  .setCallback(listener == null ? umShareListener : listener)
                  .share();
        }

        @Override
        public void onFailure(Uri uri, Throwable throwable) {
          UMImage image = new UMImage(activity, R.drawable.icon_share_logo);
          web.setThumb(image);  //本地缩略图
          new ShareAction(activity)
                  .setPlatform(type)
                  .withMedia(web)
                  .setShareboardclickCallback(shareBoardlistener)
                  .setCallback(listener == null ? umShareListener : listener)
                  .share();
        }

        @Override
        public void onCancel(Uri uri) {

        }
      });
    }else {
      UMImage image = new UMImage(activity, R.drawable.icon_share_logo);
      web.setThumb(image);  //本地缩略图
      new ShareAction(activity)
              .setPlatform(type)
              .withMedia(web)
              .setShareboardclickCallback(shareBoardlistener)
              .setCallback(listener == null ? umShareListener : listener)
              .share();
    }
  }

  /**
   * 小程序分享
   *
   * @param activity
   * @param webUrl
   * @param title
   * @param description
   * @param umImage
   * @param path        小程序页面路径
   *                    对于小游戏，可以只传入 path 字段
   * @param userName    分享小程序的原始id（详见微信官方文档---小程序原始id获取方法
   * @param listener
   */
  public void shareMini(Activity activity, String webUrl, String title, String description, UMImage umImage, String path, String userName, UMShareListener listener) {
    // Only the mini-program path gets shareId; webUrl is used as given. The platform is fixed to
    // WEIXIN whatever the caller wants.
    UMMin umMin = new UMMin(webUrl);
    // Mutates umImage in place before it is attached as the thumbnail.
    compressionImage(umImage);
    umMin.setThumb(umImage);
    umMin.setTitle(title);
    umMin.setDescription(description);
    umMin.setPath(appendId(path));
    umMin.setUserName(userName);
    new ShareAction(activity)
            .withMedia(umMin)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(listener)
            .share();
  }

  /**
   * 小程序分享
   *
   * @param activity
   * @param webUrl
   * @param title
   * @param description
   * @param umImage
   * @param path
   * @param userName
   * @param listener
   */
  public void shareMini(Activity activity, String webUrl, String title, String description, byte[] umImage, String path, String userName, UMShareListener listener) {
    // The debug branch sends straight through the WeChat SDK as the preview type, so listener
    // gets no callback there.
    if(isDebugMode()){
      choiceShareMIni(activity,webUrl,title,description,umImage,path,userName);
    }else {
      // The bytes are wrapped in a UMImage and handed to the UMImage overload, which runs
      // compressionImage on it a second time.
      UMImage umImageRes = new UMImage(activity, umImage);
      compressionImage(umImageRes);
      shareMini(activity, webUrl, title, description, umImageRes, path, userName, listener);
    }
  }

  public void shareMini(Activity activity, String webUrl, String title, String description, Bitmap umImage, String path, String userName) {
    // Converts the bitmap through the crop and size limit of bmpToByteArray before delegating. A
    // null or recycled bitmap yields the logo bytes instead.
    byte[] bb = bmpToByteArray(activity, umImage);
    shareMini(activity, webUrl, title, description, bb, path, userName, umShareListener);
  }

  /**
   * 小程序分享
   *
   * @param activity
   * @param webUrl
   * @param title
   * @param description 描述
   * @param umImage
   * @param path        小程序页面路径
   *                    对于小游戏，可以只传入 path 字段
   * @param userName    分享小程序的原始id（详见微信官方文档---小程序原始id获取方法）
   */
  public void shareMini(Activity activity, String webUrl, String title, String description, String umImage, String path, String userName) {
    // Downloads the picture first, and the share runs in the download callback with
    // umShareListener. If conversion or the share throws, downloadMiniPicture prints the stack
    // trace and nothing is shared.
    downloadMiniPicture(activity, umImage, bb -> shareMini(activity, webUrl, title, description, bb, path, userName, umShareListener));
  }

  /**
   * 小程序分享 支持分享成功or失败回调
   *
   * @param activity
   * @param webUrl
   * @param title
   * @param description 描述
   * @param umImage
   * @param path        小程序页面路径
   *                    对于小游戏，可以只传入 path 字段
   * @param userName    分享小程序的原始id（详见微信官方文档---小程序原始id获取方法）
   * @param listener
   */
  public void shareMini(Activity activity, String webUrl, String title, String description, String umImage, String path, String userName, UMShareListener listener) {
    // Same as the seven-argument String overload, but forwards the caller's listener instead of
    // umShareListener.
    downloadMiniPicture(activity, umImage, bb -> shareMini(activity, webUrl, title, description, bb, path, userName, listener));
  }
  /**
   * 小程序分享直播
   * @param activity
   * @param webUrl
   * @param title
   * @param description
   * @param umImage
   * @param path
   * @param userName
   */
  public void shareMiniForLive(Activity activity, String webUrl, String title, String description, String umImage, String path, String userName) {
    // Behaves exactly like the seven-argument String overload of shareMini.
    downloadMiniPicture(activity, umImage, bb -> shareMini(activity, webUrl, title, description, bb, path, userName, umShareListener));
  }


  public void sharePictrue(Activity activity, SocialShareMediaEnum type, File imagePath) {
    // No separate thumbnail is set here; the image itself goes out with umShareListener.
    UMImage image = new UMImage(activity, imagePath);
    compressionImage(image);
    new ShareAction(activity)
            .setPlatform(type.getMedia())
            .withMedia(image)
            .setCallback(umShareListener)
            .share();
  }

  public void sharePictrue(Activity activity, SocialShareMediaEnum type, File imagePath, UMShareListener listener) {
    UMImage image = new UMImage(activity, imagePath);
    // A second UMImage made from the same file serves as the thumbnail.
    image.setThumb(new UMImage(activity, imagePath));
    compressionImage(image);
    new ShareAction(activity)
            .setPlatform(type.getMedia())
            .withMedia(image)
            .setCallback(listener)
            .share();
  }

  public void sharePicture(Activity activity,SocialShareMediaEnum type,Bitmap bitmap,UMShareListener listener){
    // Any exception while building or starting the share is printed and swallowed, so the listener
    // never hears of it.
    try {
      UMImage image = new UMImage(activity, bitmap);
      image.setThumb(new UMImage(activity, bitmap));
      compressionImage(image);
      new ShareAction(activity)
              .setPlatform(type.getMedia())
              .withMedia(image)
              .setCallback(listener)
              .share();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  public void sharePictrueNet(Activity activity, SocialShareMediaEnum type, String picUrl) {
    // The URL goes into UMImage as is, with no pre-load and no fallback picture.
    UMImage image = new UMImage(activity, picUrl);
    new ShareAction(activity)
            .setPlatform(type.getMedia())
            .withMedia(image)
            .setCallback(umShareListener)
            .share();
  }

  public void sharePictrueNet(Activity activity, SocialShareMediaEnum type, String picUrl, UMShareListener listener) {
    if (!TextUtils.isEmpty(picUrl)){
      // The bitmap is loaded only as a check. On success, picUrl itself is shared, not the loaded
      // bitmap; on failure, bg_im_banner_default is shared instead. An empty picUrl shares nothing
      // and calls no listener.
      FrescoLoadUtil.getInstance().loadImageBitmap(picUrl, new FrescoBitmapCallback<Bitmap>() {
        @Override
        public void onSuccess(Uri uri, Bitmap bitmap) {
          UMImage image = new UMImage(activity, picUrl);
          new ShareAction(activity)
                  .setPlatform(type.getMedia())
                  .withMedia(image)
                  .setCallback(listener == null ? umShareListener : listener)
                  .share();
        }

        @Override
        public void onFailure(Uri uri, Throwable throwable) {
          UMImage image = new UMImage(activity, R.drawable.bg_im_banner_default);
          new ShareAction(activity)
                  .setPlatform(type.getMedia())
                  .withMedia(image)
                  .setCallback(listener == null ? umShareListener : listener)
                  .share();
        }

        @Override
        public void onCancel(Uri uri) {

        }
      });
    }

  }

  /**
   * Changes the given UMImage in place. QUALITY is assigned last, so it is the style that stays
   * set.
   */
  public void compressionImage(UMImage image) {
    image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩，适合普通很大的图
    image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩，适合长图的分享
  }

  /**
   * Default callback, used when a caller passes none or passes a null listener to the overloads
   * that check for null.
   */
  public UMShareListener umShareListener = new UMShareListener() {
    @Override
    public void onResult(SHARE_MEDIA platform) {
      Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
      // A message containing "2008" gets a fixed not-installed hint. Any other message, including
      // an empty or null one, is shown as is.
      String errorInfo = t.getMessage();

      if (!TextUtils.isEmpty(errorInfo) && errorInfo.contains("2008")) {
        Toast.makeText(mContext, "未安装相关应用或该应用当前版本过低", Toast.LENGTH_SHORT).show();
      } else {
        Toast.makeText(mContext, errorInfo, Toast.LENGTH_SHORT).show();
      }
    }

    // The start of a share shows nothing.
    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
      Toast.makeText(mContext, "取消分享", Toast.LENGTH_SHORT).show();
    }
  };

  public void choiceShareMIni(Activity activity, String webUrl, String title, String description, byte[] umImage, String path, String userName) {
    // Debug mode sends type 2 and release sends type 0, following the inline table in
    // shareToWXMiniProgram.
    if (isDebugMode()){
      shareToWXMiniProgram(activity, webUrl,title,description,umImage,path,userName, 2);
    }else {
      shareToWXMiniProgram(activity, webUrl,title,description,umImage,path,userName, 0);
    }
  }

  /**
   * 分享给微信小程序
   * @param activity
   * @param webUrl
   * @param title
   * @param description
   * @param umImage
   * @param path
   * @param userName
   */
  public void shareToWXMiniProgram(Activity activity, String webUrl, String title, String description, byte[] umImage, String path, String userName,int miniPrograpType) {
    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
    // A new IWXAPI is created on each call from the Application context. The boolean result of
    // sendReq is ignored, so no success or failure reaches the caller.
    IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
    //低版本微信不支持小程序的跳转处理
    miniProgramObj.webpageUrl = webUrl; //兼容低版本的网页链接
    miniProgramObj.miniprogramType = miniPrograpType;//正式版:0，测试版:1，体验版:2
    miniProgramObj.userName = userName;     // 帧用户名（小程序原始ID）
    // The path gets shareId here too; appendId skips it if the parameter is already present.
    miniProgramObj.path =  appendId(path);            //小程序的页面地址
    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
    msg.title = title;                    // 小程序消息的title
    msg.description = description;                    // 小程序消息的 descriptio

    // Through the String or Bitmap shareMini overloads, these bytes come from bmpToByteArray, so
    // they are either the cropped JPEG held near 128 KB or the PNG logo.
    msg.thumbData = umImage;  // 小程序消息封面图
    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.transaction ="";
    req.message = msg;
    // Sends to a chat session rather than to the timeline or favourites.
    req.scene = SendMessageToWX.Req.WXSceneSession; // Req.WXSceneSession 对话界面，WXSceneTimeline 朋友圈，WXSceneFavorite 收藏
    api.sendReq(req);
  }

  /**
   * 下载小程序分享logo
   *
   * @param activity
   */
  private void downloadMiniPicture(Activity activity, String mPicUrl, Consumer<byte[]> consumer) {
    // Glide delivers the bitmap asynchronously, and both callbacks convert it through
    // bmpToByteArray. A failed load passes null, so the consumer receives the logo bytes.
    GlideLoadUtils.downloadBitmap(activity,
            mPicUrl, new SimpleTarget<Bitmap>() {
              @Override
              public void onResourceReady(Bitmap resource,
                                          Transition<? super Bitmap> transition) {
                try {
                  // Exceptions from the conversion or from the consumer's share are caught and
                  // printed here, so the share fails silently.
                  byte[] bitmap = bmpToByteArray(activity, resource);
                  consumer.accept(bitmap);
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }

              @Override
              public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                try {
                  byte[] bitmap = bmpToByteArray(activity, null);
                  consumer.accept(bitmap);
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
            });
  }

  public static Bitmap drawableToBitmap(Drawable drawable) {
    // Both intrinsic sizes must be positive. Drawables without one, such as a ColorDrawable,
    // report -1, and Bitmap.createBitmap then throws.
    int width = drawable.getIntrinsicWidth();   //获取drawable长度
    int height = drawable.getIntrinsicHeight(); //获取drawable高度
    // Non-opaque drawables need ARGB_8888 to keep alpha; opaque ones use RGB_565 at two bytes per
    // pixel.
    Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;

    Bitmap bitmap = Bitmap.createBitmap(width, height, config); //建立对应bitmap

    Canvas canvas = new Canvas(bitmap);         //建立对应bitmapcanvas
    drawable.setBounds(0, 0, width, height);
    drawable.draw(canvas);
    return bitmap;
  }

  //bitmap 转字节数组，限制128k
  public byte[] bmpToByteArray(Context context, Bitmap bmp) {
    // A missing or recycled bitmap falls back to icon_share_logo, encoded as full-quality PNG with
    // no crop and no 128 KB check. If encoding throws, null is returned.
    if ( bmp == null || bmp.isRecycled() ){//普通 图片加载失败
      Bitmap logoBmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_share_logo);
      try(ByteArrayOutputStream output = new ByteArrayOutputStream()) {
        logoBmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        return  output.toByteArray();
      } catch (Exception e) {
        e.printStackTrace();
      }
      return null;
    }
    // The bitmap is saved to a file in the ".image" disk cache through ImageManager and read back,
    // and every later step works on the reloaded copy.
    File  diskCacheDir = mImageManager.getDiskCacheDir(".image");
    Logger.LOGD("**********","format>>diskCacheDir:"+ diskCacheDir);
    String jpegFileName = mImageManager.getJPEGFileName("shareTemp");
    File file = new File(diskCacheDir,jpegFileName);
    mImageManager.saveFileForBitmap(bmp,file.getAbsolutePath(),100);
    bmp= mImageManager.getBitmapFromFile(file);
    // Example: a 400x600 image has a ratio of 1.5, so newHeight = 500 and the crop starts at y =
    // (600 - 500) / 2 = 50. The result is a centred 400x500 image.
    if ((float) bmp.getHeight() / (float) bmp.getWidth() > 1.25f) {//大于1.25：1裁剪高度
      int newHeight = (int) (1.25f * (float) bmp.getWidth());
      bmp = Bitmap.createBitmap(bmp, 0, (bmp.getHeight() - newHeight) / 2, bmp.getWidth(), newHeight);
    } else if ((float) bmp.getHeight() / (float) bmp.getWidth() < .80f) {//小于0.8：1裁剪宽度
      // Example: a 1000x500 image has a ratio of 0.5, so newWidth = 625 and the crop starts at x =
      // (1000 - 625) / 2 = 187. The result is a centred 625x500 image at a ratio of 0.8.
      int newWidth = (int) (1.25f * (float) bmp.getHeight());
      bmp = Bitmap.createBitmap(bmp, (bmp.getWidth() - newWidth) / 2, 0, newWidth, bmp.getHeight());
    }
    try (ByteArrayOutputStream output = new ByteArrayOutputStream()) {
      int photoQuality = 100;
      Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
      // The 128 KB target counts encoded JPEG bytes, not pixels.
      int limit = 128 * 1024;
      bmp.compress(format, photoQuality, output);
      byte[] result = output.toByteArray();
      // Each pass compresses at the current quality and then lowers it by 10. After the first
      // encode at 100, the passes try 100, 90 and so on down to 20. Once quality reaches 10, the
      // last result is returned even if it is still over the limit.
      while (result.length > limit) {
        if (photoQuality == 10) {
          return result;
        } else {
          output.reset(); //清空baos
          bmp.compress(format, photoQuality, output);//这里压缩options%，把压缩后的数据存放到baos中
          photoQuality -= 10;
          result = output.toByteArray();
        }
      }
      return result;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }


  /**
   * Adds the stored user's id as shareId. Example with user id 42: "page/index?x=1" becomes
   * "page/index?x=1&shareId=42", and "page%2Findex" becomes "page%2Findex%3FshareId%3D42".
   */
  private String appendId(String url) {
    UserModel mProfile = mPrefManager.getUserInfo();
    // Returns the url unchanged when no user or user id is stored, or when it already contains
    // "shareId", so repeated calls add nothing. When a user with an id is stored, url must not be
    // null.
    if (mProfile != null && !TextUtils.isEmpty(mProfile.getUserId()) && !url.contains("shareId")) {
      // Any % is taken to mean the URL is percent-encoded, so the separators are appended in
      // encoded form.
      if (url.contains("%")) {
        if (url.contains("%3F")) {
          url += "%26";
        } else {
          url += "%3F";
        }

        url += "shareId%3D" + mProfile.getUserId();
      } else {
        if (url.contains("?")) {
          url += "&";
        } else {
          url += "?";
        }
        url += "shareId=" + mProfile.getUserId();
      }
    }
    return url;
  }

  /**
   * Chooses between the direct WeChat SDK path and the Umeng path in shareMini, and the
   * mini-program type in choiceShareMIni. As written, it returns false.
   */
  private boolean isDebugMode(){
    return false;
  }

}
