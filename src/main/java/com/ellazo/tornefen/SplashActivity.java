/*
 * Splash screen that shows a Flutter page and gates entry behind a privacy agreement. onCreate
 * first drops out if the activity is not its task's root, then inflates the layout and checks a
 * PrefManager flag. If the flag is unset, a non-cancelable dialog with two tappable agreement
 * links appears, and only "同意" (agree) stores the flag and calls jump(). The Flutter splash page
 * is attached to fl_container whether or not the dialog is shown. mPrefManager is filled by
 * SplashActivity_MembersInjector before use.
 */
package com.ellazo.tornefen;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.ui.module.common.activity.WebFullTransparentActivity;
import com.ellazo.tornefen.ui.widget.CenterTipsDialog;
import com.idlefish.flutterboost.containers.FlutterFragment;
import com.netease.nim.uikit.common.ToastHelper;

import javax.inject.Inject;

public class SplashActivity extends FrameActivity {

  @Inject
  PrefManager mPrefManager;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // When the activity is started on top of an existing task rather than as its root, it finishes
    // right away so a relaunch does not stack a second splash screen over the running app.
    boolean isTaskRoot = isTaskRoot();
    if (!isTaskRoot) {
      finish();
      return;
    }

    setContentView(R.layout.activity_splash);

    // Runs before the Flutter fragment is attached, so the dialog is created while the layout is
    // already set but the container is still empty.
    checkHasShowPrivacyAgreementDialog();

    // create flutter
    FlutterFragment flutterFragment = FlutterFragment.withNewEngine()
        .url("splash_page")
        .build();

    // commitAllowingStateLoss lets the replace go through even if the instance state has already
    // been saved, at the cost of losing this transaction on restore.
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.fl_container, flutterFragment)
        .commitAllowingStateLoss();
  }

  /**
   * On first run (flag false), builds and shows the agreement dialog and defers jump() until the
   * user agrees; otherwise calls jump() directly.
   */
  private void checkHasShowPrivacyAgreementDialog() {
    if (!mPrefManager.hasShowPrivacyAgreement(this)) {
      CenterTipsDialog mPrivacyAgreementPromptDialog = new CenterTipsDialog(this);
      mPrivacyAgreementPromptDialog.show();
      mPrivacyAgreementPromptDialog.setCancelable(false);
      mPrivacyAgreementPromptDialog.setDialogTitle("欢迎使用安家APP");
      final int color = ContextCompat.getColor(this, R.color.colorPrimary);
      SpannableStringBuilder ssb = new SpannableStringBuilder();
      ssb.append("安家非常重视用户的隐私保护和个人信息保护。在你使用安家APP前请认真阅读《用户协议》和《隐私政策》,阅读并同意即刻开启你的找房之旅~");
      //一共two个ClickSpan

      ClickableSpan clickableSpan1 = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
          String url = String.format("%s/torneFenWeb/user_agreement.html", "http://hft.example/");
          startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(SplashActivity.this, url, false));
        }

        public void updateDrawState(@NonNull TextPaint drawState) {
          super.updateDrawState(drawState);
          drawState.setColor(color);
          drawState.setUnderlineText(false);
        }
      };

      // Offsets are character indexes into the text above, with the end exclusive: index 36 is the
      // first 《 and 41 its closing 》, so 36 to 42 covers 《用户协议》. Any edit to the sentence before
      // the links shifts these offsets, and they must be recounted.
      ssb.setSpan(clickableSpan1, 36, 42, 0);

      ClickableSpan clickableSpan2 = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
          String url = "http://policy.example/cancellation/privacy?source=tornefen";
          startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(SplashActivity.this, url, false));
        }

        public void updateDrawState(@NonNull TextPaint drawState) {
          super.updateDrawState(drawState);
          drawState.setColor(color);
          drawState.setUnderlineText(false);
        }
      };
      // 43 to 49 covers 《隐私政策》 in the same way, since index 42 is the 和 between the two titles.
      ssb.setSpan(clickableSpan2, 43, 49, 0);

      // Without LinkMovementMethod the ClickableSpans draw but never receive taps.
      mPrivacyAgreementPromptDialog.setMovementMethod(LinkMovementMethod.getInstance());
      mPrivacyAgreementPromptDialog.setContentsSpan(ssb, TextView.BufferType.SPANNABLE);
      mPrivacyAgreementPromptDialog.setNegative("不同意");
      mPrivacyAgreementPromptDialog.setPositiveTextAndColor("同意", ContextCompat.getColor(this, R.color.colorPrimary));
      // Declining only shows a toast and leaves the dialog open. Because setCancelable(false) also
      // blocks back and outside taps, agreeing is the only way past the dialog.
      mPrivacyAgreementPromptDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
        @Override
        public void onSelectedCancel() {
          ToastHelper.showToast(SplashActivity.this, "点击“同意”即可使用本软件");
        }

        @Override
        public void onSelectedOk() {
          mPrivacyAgreementPromptDialog.dismiss();
          // The flag is written before jump(), so later launches take the else branch and skip the
          // dialog.
          mPrefManager.setHasShowPrivacyAgreement(SplashActivity.this, true);
          jump();
        }
      });
    } else {
      jump();
    }
  }

  private void jump() {
  }
}
