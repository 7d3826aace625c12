/*
 * Shows a dialog in which five counts are entered, each through an edit field paired with a list
 * of preset numbers, and hands the result to callers through an RxJava subject. onCreate fills the
 * fields from the constructor's FitmentInfoModel and wires cancel and commit. It then calls
 * initRecycleView, which links each list and field both ways: a list click writes its number into
 * the field, and typing into a focused field clears that list's highlight. Commit requires all
 * five fields to be non-blank, writes the trimmed text into the model, emits it and dismisses, so
 * callers must subscribe beforehand.
 */
package com.ellazo.tornefen.ui.module.im.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.FragmentChooseStwyBinding;
import com.ellazo.tornefen.frame.FrameDialog;
import com.ellazo.tornefen.model.entity.FitmentInfoModel;
import com.ellazo.tornefen.ui.module.im.adapter.ChooseSTWYAdapter;
import com.ellazo.tornefen.ui.module.im.model.ChooseSTWYModel;
import com.ellazo.tornefen.utils.DialogCompat;
import com.ellazo.tornefen.utils.ToastUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * The binding type parameter supplies getViewBinding, through which every field, button and list
 * in this dialog is reached.
 */
public class ChooseSTWYFragment extends FrameDialog<FragmentChooseStwyBinding> {

    public static final String ARGS_PARAMS_HOUSE_INFO_BODY = "args_params_house_info_body";

    /**
     * Emits the model once per successful commit; a PublishSubject keeps no value, so a subscriber
     * added after a commit does not receive it.
     */
    private PublishSubject<FitmentInfoModel> clickCommitSubject = PublishSubject.create();
    /**
     * Supplies the starting text and list highlights, and is the object that commit fills and
     * emits; it may be null, in which case commit creates one.
     */
    private FitmentInfoModel fitmentInfoBody;

    /**
     * One adapter per count; each is created in initRecycleView, and the matching field's text
     * watcher calls its clearChooseData.
     */
    private ChooseSTWYAdapter roomAdapter;
    private ChooseSTWYAdapter hallAdapter;
    private ChooseSTWYAdapter kitchenAdapter;
    private ChooseSTWYAdapter toiletAdapter;
    private ChooseSTWYAdapter balconyAdapter;

    /**
     * Only stores the model; views are filled later in onCreate. The window animation is set only
     * when getWindow returns a window.
     */
    public ChooseSTWYFragment(Context context, FitmentInfoModel fitmentInfoBody) {
        super(context, R.style.Theme_DefaultDialog);
        this.fitmentInfoBody = fitmentInfoBody;
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        }
    }

    /**
     * Returns the same subject on every call, so all subscribers share one stream of commits.
     */
    public PublishSubject<FitmentInfoModel> getClickCommitSubject() {
        return clickCommitSubject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogCompat.makeDialogWindowBottom(this);

        // Prefill runs before initRecycleView adds the text watchers, so these setText calls
        // cannot clear a list highlight; with a null model the fields start empty.
        if (fitmentInfoBody != null) {
            getViewBinding().editHouseRoom.setText(fitmentInfoBody.getRoom());
            getViewBinding().editHouseHall.setText(fitmentInfoBody.getHall());
            getViewBinding().editHouseKitchen.setText(fitmentInfoBody.getChu());
            getViewBinding().editHouseToilet.setText(fitmentInfoBody.getWei());
            getViewBinding().editHouseBalcony.setText(fitmentInfoBody.getYang());
        }


        // Cancel closes without emitting and leaves the model unchanged.
        getViewBinding().tvCancel.setOnClickListener(v -> {
            dismiss();
        });

        // Fields are checked in the order room, hall, kitchen, toilet, balcony; the first blank
        // one (whitespace-only counts as blank) shows a toast and returns, so nothing is emitted
        // and the dialog stays open. Only emptiness is checked: any non-blank text is accepted,
        // not just the numbers the lists offer.
        getViewBinding().tvCommit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(getViewBinding().editHouseRoom.getText().toString().trim())) {
                ToastUtils.showToast(getContext(), "请输入室");
                return;
            }
            if (TextUtils.isEmpty(getViewBinding().editHouseHall.getText().toString().trim())) {
                ToastUtils.showToast(getContext(), "请输入厅");
                return;
            }
            if (TextUtils.isEmpty(getViewBinding().editHouseKitchen.getText().toString().trim())) {
                ToastUtils.showToast(getContext(), "请输入厨");
                return;
            }
            if (TextUtils.isEmpty(getViewBinding().editHouseToilet.getText().toString().trim())) {
                ToastUtils.showToast(getContext(), "请输入卫");
                return;
            }
            if (TextUtils.isEmpty(getViewBinding().editHouseBalcony.getText().toString().trim())) {
                ToastUtils.showToast(getContext(), "请输入阳台");
                return;
            }

            // The trimmed values are written into the object passed to the constructor (or a new one
            // when that was null), and that same instance is emitted. A caller's object is therefore
            // changed in place.
            if (fitmentInfoBody == null) {
                fitmentInfoBody = new FitmentInfoModel();
            }
            fitmentInfoBody.setRoom(getViewBinding().editHouseRoom.getText().toString().trim());
            fitmentInfoBody.setHall(getViewBinding().editHouseHall.getText().toString().trim());
            fitmentInfoBody.setChu(getViewBinding().editHouseKitchen.getText().toString().trim());
            fitmentInfoBody.setWei(getViewBinding().editHouseToilet.getText().toString().trim());
            fitmentInfoBody.setYang(getViewBinding().editHouseBalcony.getText().toString().trim());

            // Subscribers that do not switch schedulers receive the model before dismiss runs,
            // while the dialog is still showing.
            clickCommitSubject.onNext(fitmentInfoBody);

            dismiss();
        });

        initRecycleView();
    }

    /**
     * 初始化
     */
    private void initRecycleView() {
        // Each of the five blocks below builds one list, preselects the entry matching the model's
        // stored value, copies clicks into the field and clears the highlight on typing; the
        // blocks differ in views, label, getter and range.
        getViewBinding().recycleViewHouseRoom.setLayoutManager(new LinearLayoutManager(getContext()));
        roomAdapter = new ChooseSTWYAdapter();
        getViewBinding().recycleViewHouseRoom.setAdapter(roomAdapter);
        // Room values run 1 to 10, so a list position is the value minus one: a stored room of "3"
        // sets currentIndex to 3 and the adapter receives position 2. With no match, currentIndex
        // stays -1 and -2 is passed.
        int currentIndex = -1;
        List<ChooseSTWYModel> data = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            data.add(new ChooseSTWYModel(i, "室"));
            // Matching compares exact decimal strings, so stored text such as "03" or " 3" selects
            // no entry.
            if (fitmentInfoBody != null && String.valueOf(i).equals(fitmentInfoBody.getRoom())) {
                currentIndex = i;
            }
        }
        roomAdapter.setCurrentIndex(currentIndex - 1);
        roomAdapter.setList(data);
        // A click writes the entry's number into the field; if the field does not hold focus at
        // that moment, the watcher below leaves the new highlight in place.
        roomAdapter.getOnClickSubject().subscribe(chooseSTWYModel -> {
            getViewBinding().editHouseRoom.setText(String.valueOf(chooseSTWYModel.getNum()));
        });

        getViewBinding().editHouseRoom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Focus separates the user's typing from programmatic setText calls: only edits
                // made while the field is focused clear this list's highlight.
                if (getViewBinding().editHouseRoom.hasFocus()) {
                    roomAdapter.clearChooseData();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        getViewBinding().recycleViewHouseHall.setLayoutManager(new LinearLayoutManager(getContext()));
        hallAdapter = new ChooseSTWYAdapter();
        getViewBinding().recycleViewHouseHall.setAdapter(hallAdapter);
        // Hall values run 0 to 10, so the position equals the value: a stored hall of "2" selects
        // position 2, and no match passes -1.
        int currentIndex2 = -1;
        List<ChooseSTWYModel> data2 = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            data2.add(new ChooseSTWYModel(i, "厅"));
            if (fitmentInfoBody != null && String.valueOf(i).equals(fitmentInfoBody.getHall())) {
                currentIndex2 = i;
            }
        }
        hallAdapter.setCurrentIndex(currentIndex2);
        hallAdapter.setList(data2);
        hallAdapter.getOnClickSubject().subscribe(chooseSTWYModel -> {
            getViewBinding().editHouseHall.setText(String.valueOf(chooseSTWYModel.getNum()));
        });

        getViewBinding().editHouseHall.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (getViewBinding().editHouseHall.hasFocus()) {
                    hallAdapter.clearChooseData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        getViewBinding().recycleViewHouseKitchen.setLayoutManager(new LinearLayoutManager(getContext()));
        kitchenAdapter = new ChooseSTWYAdapter();
        getViewBinding().recycleViewHouseKitchen.setAdapter(kitchenAdapter);
        // Same 0 to 10 range as the hall list; a matched value is passed unchanged as the
        // position.
        int currentIndex3 = -1;
        List<ChooseSTWYModel> data3 = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            data3.add(new ChooseSTWYModel(i, "厨"));
            if (fitmentInfoBody != null && String.valueOf(i).equals(fitmentInfoBody.getChu())) {
                currentIndex3 = i;
            }
        }
        kitchenAdapter.setCurrentIndex(currentIndex3);
        kitchenAdapter.setList(data3);
        kitchenAdapter.getOnClickSubject().subscribe(chooseSTWYModel -> {
            getViewBinding().editHouseKitchen.setText(String.valueOf(chooseSTWYModel.getNum()));
        });

        getViewBinding().editHouseKitchen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing into the focused kitchen field drops the kitchen highlight, leaving the
                // other four lists untouched.
                if (getViewBinding().editHouseKitchen.hasFocus()) {
                    kitchenAdapter.clearChooseData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        getViewBinding().recycleViewHouseToilet.setLayoutManager(new LinearLayoutManager(getContext()));
        toiletAdapter = new ChooseSTWYAdapter();
        getViewBinding().recycleViewHouseToilet.setAdapter(toiletAdapter);
        // A stored value of "10" selects position 10, the last entry; "11" or above matches
        // nothing and passes -1.
        int currentIndex4 = -1;
        List<ChooseSTWYModel> data4 = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            data4.add(new ChooseSTWYModel(i, "卫"));
            if (fitmentInfoBody != null && String.valueOf(i).equals(fitmentInfoBody.getWei())) {
                currentIndex4 = i;
            }
        }
        toiletAdapter.setCurrentIndex(currentIndex4);
        toiletAdapter.setList(data4);
        toiletAdapter.getOnClickSubject().subscribe(chooseSTWYModel -> {
            getViewBinding().editHouseToilet.setText(String.valueOf(chooseSTWYModel.getNum()));
        });


        getViewBinding().editHouseToilet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (getViewBinding().editHouseToilet.hasFocus()) {
                    toiletAdapter.clearChooseData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        getViewBinding().recycleViewHouseBalcony.setLayoutManager(new LinearLayoutManager(getContext()));
        balconyAdapter = new ChooseSTWYAdapter();
        getViewBinding().recycleViewHouseBalcony.setAdapter(balconyAdapter);
        // Built the same way as the hall list, with matching done against getYang.
        int currentIndex5 = -1;
        List<ChooseSTWYModel> data5 = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            data5.add(new ChooseSTWYModel(i, "阳台"));
            if (fitmentInfoBody != null && String.valueOf(i).equals(fitmentInfoBody.getYang())) {
                currentIndex5 = i;
            }
        }
        balconyAdapter.setCurrentIndex(currentIndex5);
        balconyAdapter.setList(data5);
        balconyAdapter.getOnClickSubject().subscribe(chooseSTWYModel -> {
            getViewBinding().editHouseBalcony.setText(String.valueOf(chooseSTWYModel.getNum()));
        });

        getViewBinding().editHouseBalcony.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing while focused clears this list's selection; if the field is then left
                // blank, the commit check for the balcony field stops the commit.
                if (getViewBinding().editHouseBalcony.hasFocus()) {
                    balconyAdapter.clearChooseData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
