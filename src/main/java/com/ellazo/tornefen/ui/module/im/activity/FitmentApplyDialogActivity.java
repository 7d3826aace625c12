/*
 * Shows a full-screen form anchored to the bottom of the window for a renovation request: city,
 * house layout, area, budget, renovation type and phone number. Every input writes straight into
 * the presenter's FitmentInfoModel, which submit checks field by field before handing the send to
 * the presenter. The presenter pushes saved data back through showFitmentInfo and results through
 * sendMessage, which places two IM messages in this activity's result. The city comes back from
 * CityListActivity through onActivityResult, and the phone number is read from the repository at
 * creation and in the UserInfoEvent subscriber.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.databinding.ActivityFitmentApplyDialogBinding;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.frame.Presenter;
import com.ellazo.tornefen.model.entity.FitmentInfoModel;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.model.event.UserInfoEvent;
import com.ellazo.tornefen.ui.module.im.fragment.ChooseSTWYFragment;
import com.ellazo.tornefen.ui.module.im.model.CityItemModel;
import com.ellazo.tornefen.ui.module.im.presenter.FitmentApplyDialogContract;
import com.ellazo.tornefen.ui.module.im.presenter.FitmentApplyDialogPresenter;
import com.ellazo.tornefen.utils.StringUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.text.DecimalFormat;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 装修申请对话框
 */

public class FitmentApplyDialogActivity extends FrameActivity<ActivityFitmentApplyDialogBinding> implements FitmentApplyDialogContract.View {

    /**
     * Matched in onActivityResult to recognise the city picker's reply; results carrying any other
     * request code are ignored.
     */
    public static final int REQUEST_CODE_CHOOSE_CITY = 1;

    /**
     * Keys under which sendMessage stores the two IM messages in the result intent; the caller
     * must read them back with these same keys.
     */
    public static final String INTENT_RESULT_MESSAGE_FITMENT = "INTENT_RESULT_MESSAGE_FITMENT";
    public static final String INTENT_RESULT_MESSAGE_FITMENT_TEXT = "INTENT_RESULT_MESSAGE_FITMENT_TEXT";

    /**
     * Builds an explicit intent with no extras, so this screen receives no initial data from the
     * caller.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, FitmentApplyDialogActivity.class);
    }

    /**
     * Holds the FitmentInfoModel that every listener below writes into and that submit reads; it
     * is set by the members injector.
     */
    @Inject
    @Presenter
    FitmentApplyDialogPresenter presenter;

    /**
     * Source of the user info read in getPhone.
     */
    @Inject
    CommonRepository mCommonRepository;

    /**
     * Shows area and budget with at most two decimals and no trailing zeros, e.g. "85.50" is shown
     * as "85.5" and "120.0" as "120".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hiding the status bar placeholder, skipping the enter animation and sizing the window to
        // the screen with bottom gravity make the activity look like a bottom sheet.
        getStatusBarPlaceView().setVisibility(View.GONE);
        overridePendingTransition(0, 0);
        getWindow().setLayout(ScreenUtil.screenWidth, ScreenUtil.screenHeight);
        getWindow().setGravity(Gravity.BOTTOM);
        // Closing sets no result, so the caller sees a cancelled result unless sendMessage ran
        // earlier.
        getViewBinding().imgClose.setOnClickListener(view -> {
            finish();
        });
        getViewBinding().linearHouseRoom.setOnClickListener(view -> {
            showChoiceRomm();
        });
        // Only asks the Flutter side to run "bindPhone"; nothing here updates the phone field,
        // which is left to getPhone.
        getViewBinding().linearPhone.setOnClickListener(view -> {
            App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("bindPhone", new HashMap<>());

        });
        // Each edit is copied into the model at once, so the model always holds the raw current
        // text, including an empty string after the field is cleared.
        getViewBinding().editeHosueArea.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null) {
                    presenter.getFitmentModel().setArea(null);
                } else {
                    presenter.getFitmentModel().setArea(s.toString());

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same mirroring for the budget; the value stays a string and is not parsed here.
        getViewBinding().editeFitmentPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null) {
                    presenter.getFitmentModel().setTrimBudget(null);
                } else {
                    presenter.getFitmentModel().setTrimBudget(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Maps the radio ids to type codes "1" to "4"; showFitmentInfo maps the same codes back,
        // so the two mappings must change together. An unknown id leaves the previous code.
        getViewBinding().radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_workblank) {//毛坯
                presenter.getFitmentModel().setTrimStyle("1");

            } else if (checkedId == R.id.radio_old_remould) {//老房改造
                presenter.getFitmentModel().setTrimStyle("2");

            } else if (checkedId == R.id.radio_portion_remould) {//局部改造
                presenter.getFitmentModel().setTrimStyle("3");

            } else if (checkedId == R.id.radio_frock) {//整装
                presenter.getFitmentModel().setTrimStyle("4");

            }
        });
        getViewBinding().linearChooseCity.setOnClickListener((v) -> {
            Intent intent = CityListActivity.getIntent(this);
            startActivityForResult(intent, REQUEST_CODE_CHOOSE_CITY);
        });
        getViewBinding().btnCommit.setOnClickListener(view -> {
            submit();
        });
        // Fills the phone field once at start; a fresh event is enough because getPhone ignores
        // the event's contents.
        getPhone(new UserInfoEvent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, and a city without an id is dropped, so the
        // previous city stays selected.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_CHOOSE_CITY) {
                CityItemModel cityModel = data.getParcelableExtra(CityListActivity.INTENT_RESULT_CITY_MODEL);
                if (cityModel != null && !TextUtils.isEmpty(cityModel.getCityId())) {
                    setLocationCity(cityModel);
                }
            }
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure with a toast. City and type
     * are checked on the model, while layout, area, budget and phone are checked on the displayed
     * text. presenter.submitFitment is reached only when all six checks pass.
     */
    private void submit() {
        FitmentInfoModel fitmentModel = presenter.getFitmentModel();
        if (TextUtils.isEmpty(fitmentModel.getCityId())) {
            toast("请选择所在城市");
            return;
        }
        // showHouseRoomInfo clears this label when every layout part is empty, so that case fails
        // here.
        if (TextUtils.isEmpty(getViewBinding().tvHouseRoom.getText().toString())) {
            toast("请选择房屋户型");
            return;
        }
        if (TextUtils.isEmpty(getViewBinding().editeHosueArea.getText().toString())) {
            toast("请填写房屋面积");
            return;
        }
        if (TextUtils.isEmpty(getViewBinding().editeFitmentPrice.getText().toString())) {
            toast("请填写装修预算");
            return;
        }
        if (TextUtils.isEmpty(fitmentModel.getTrimStyle())) {
            toast("请选择装修类型");
            return;
        }
        // The label is filled only by getPhone or showFitmentInfo, so a user without a mobile
        // number cannot get past this check.
        if (TextUtils.isEmpty(getViewBinding().tvPhone.getText().toString())) {
            toast("请授权电话号码");
            return;
        }
        presenter.submitFitment();
    }

    /**
     * Passes the shared model to the picker, and each commit it emits redraws the layout label;
     * every opening creates a new picker and a new subscription.
     */
    private void showChoiceRomm() {
        ChooseSTWYFragment chooseSTWYFragment = new ChooseSTWYFragment(this, presenter.getFitmentModel());
        chooseSTWYFragment.show();
        chooseSTWYFragment.getClickCommitSubject().subscribe(fitmentInfoModel -> showHouseRoomInfo(fitmentInfoModel));
    }


    /**
     * Joins the non-empty parts in a fixed order (room, hall, Chu, Wei, Yang), each followed by
     * its unit label. E.g. room "3", hall "2" and Wei "1" with the rest empty give "3室2厅1卫".
     */
    private void showHouseRoomInfo(FitmentInfoModel model) {
        StringBuilder infoStr = new StringBuilder();
        if (!TextUtils.isEmpty(model.getRoom())) {
            infoStr.append(model.getRoom());
            infoStr.append("室");
        }
        if (!TextUtils.isEmpty(model.getHall())) {
            infoStr.append(model.getHall());
            infoStr.append("厅");
        }
        if (!TextUtils.isEmpty(model.getChu())) {
            infoStr.append(model.getChu());
            infoStr.append("厨");
        }
        if (!TextUtils.isEmpty(model.getWei())) {
            infoStr.append(model.getWei());
            infoStr.append("卫");
        }
        if (!TextUtils.isEmpty(model.getYang())) {
            infoStr.append(model.getYang());
            infoStr.append("阳台");

        }
        // An empty result sets the text to null so that submit's layout check fails.
        if (!TextUtils.isEmpty(infoStr.toString())) {
            getViewBinding().tvHouseRoom.setText(infoStr.toString());

        } else {
            getViewBinding().tvHouseRoom.setText(null);

        }
    }

    /**
     * Copies a model into the widgets and skips empty fields, so their current contents stay.
     * Setting the area and budget text fires their watchers, and checking a radio fires the group
     * listener, so the formatted values and the type code are also written into the presenter's
     * model.
     */
    @Override
    public void showFitmentInfo(FitmentInfoModel model) {
        if (!TextUtils.isEmpty(model.getCityName())) {
            getViewBinding().tvCityName.setText(model.getCityName());
        }
        showHouseRoomInfo(model);
        if (!TextUtils.isEmpty(model.getArea())) {
            // E.g. an area of "89.000" is shown and written back as "89".
            getViewBinding().editeHosueArea.setText(decimalFormat.format(Double.parseDouble(model.getArea())));
        }
        if (!TextUtils.isEmpty(model.getTrimBudget())) {
            getViewBinding().editeFitmentPrice.setText(decimalFormat.format(Double.parseDouble(model.getTrimBudget())));

        }
        if (!TextUtils.isEmpty(model.getTrimStyle())) {
            if ("1".equals(model.getTrimStyle())) {
                getViewBinding().radioWorkblank.setChecked(true);
            } else if ("2".equals(model.getTrimStyle())) {
                getViewBinding().radioOldRemould.setChecked(true);

            } else if ("3".equals(model.getTrimStyle())) {
                getViewBinding().radioPortionRemould.setChecked(true);

            } else if ("4".equals(model.getTrimStyle())) {
                getViewBinding().radioFrock.setChecked(true);

            }
        }
        // Only the masked form is shown: the first three digits, "****", then the last four.
        if (!TextUtils.isEmpty(model.getUserMobile())) {
            String firstNum = model.getUserMobile().substring(0, 3);
            String endNum = model.getUserMobile().substring(model.getUserMobile().length() - 4);
            getViewBinding().tvPhone.setText(firstNum + "****" + endNum);

        }
    }

    /**
     * Updates the label and both the city id and name in the model; the id is what submit checks.
     */
    @Override
    public void setLocationCity(CityItemModel cityModel) {
        getViewBinding().tvCityName.setText(cityModel.getText());
        presenter.getFitmentModel().setCityId(cityModel.getCityId());
        presenter.getFitmentModel().setCityName(cityModel.getText());
    }

    /**
     * Contract callback that only closes the screen; any result must be set before it.
     */
    @Override
    public void finishActivty() {
        finish();
    }

    /**
     * Reads the repository each time rather than the event. An empty mobile returns early and
     * leaves the label and model as they were. Otherwise the label shows the masked number while
     * the model keeps the full one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPhone(UserInfoEvent event) {
        UserModel model = mCommonRepository.getUserInfo();
        if (StringUtil.isNullOrEmpty(model.getMobile())) {
            return;
        }
        String firstNum = model.getMobile().substring(0, 3);
        String endNum = model.getMobile().substring(model.getMobile().length() - 4);
        getViewBinding().tvPhone.setText(firstNum + "****" + endNum);
        presenter.getFitmentModel().setUserMobile(model.getMobile());
    }

    /**
     * Stores both messages under RESULT_OK but does not finish; closing is left to finishActivty
     * or the user.
     */
    @Override
    public void sendMessage(IMMessage message, IMMessage message2) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_RESULT_MESSAGE_FITMENT, message);
        intent.putExtra(INTENT_RESULT_MESSAGE_FITMENT_TEXT, message2);
        setResult(Activity.RESULT_OK, intent);
    }
}
