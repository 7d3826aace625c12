package com.ellazo.tornefen.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.ImChatRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.databinding.ActivityCommonLanguageEditBinding;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.model.entity.ImChatModel;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.model.event.ImChatEvent;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.utils.SensitiveWordFilter;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加/编辑常用语
 */
public class CommonLanguageEditActivity extends FrameActivity<ActivityCommonLanguageEditBinding> {

    private static final String INTENT_PARAMS_MODEL = "INTENT_PARAMS_MODEL";
    private static final String INTENT_PARAMS_TYPE = "INTENT_PARAMS_TYPE";
    /**
     * 1 添加，2 编辑
     */
    private static final int TYPE_EDIT = 2;
    private static final int MAX_WORD_LENGTH = 50;

    @Inject
    ImChatRepository repository;
    @Inject
    SensitiveWordFilter mSensitiveWordFilter;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository memberRepository;

    EditText mEditWord;
    TextView mTvWordNumber;
    TextView mToolbarTitle;

    private ImChatModel mImChatModel;

    /**
     * @param model 编辑的常用语，添加时为null
     * @param type  1 添加，2 编辑
     */
    public static Intent call2CommonLanguageEditActivity(Context context, ImChatModel model, int type) {
        Intent intent = new Intent(context, CommonLanguageEditActivity.class);
        intent.putExtra(INTENT_PARAMS_MODEL, model);
        intent.putExtra(INTENT_PARAMS_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEditWord.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_WORD_LENGTH)});
        if (getIntent().getIntExtra(INTENT_PARAMS_TYPE, 1) == TYPE_EDIT) {
            mImChatModel = getIntent().getParcelableExtra(INTENT_PARAMS_MODEL);
        }
        mToolbarTitle.setText(mImChatModel == null ? "添加常用语" : "编辑常用语");
        mEditWord.setText(mImChatModel == null ? "" : mImChatModel.getWordsTemplate());
        mEditWord.setSelection(mEditWord.length());
    }

    /**
     * 输入框内容变化，更新字数
     */
    void onWordEditChanged(Editable editable) {
        mTvWordNumber.setText(editable.length() + "/" + MAX_WORD_LENGTH);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.common_language_save, Menu.NONE, "保存").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.common_language_save) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 空内容和含敏感词的内容不保存；保存成功后通知常用语列表刷新
     */
    private void save() {
        String word = mEditWord.getText().toString().trim();
        if (TextUtils.isEmpty(word)) {
            toast("请输入常用语");
            return;
        }
        List<String> sensitiveWords = mSensitiveWordFilter.getSensitiveWord(word, SensitiveWordFilter.MIN_MATCH_TYPE);
        if (!sensitiveWords.isEmpty()) {
            toast("常用语中含有敏感词：" + TextUtils.join("、", sensitiveWords));
            return;
        }
        UserModel userInfos = memberRepository.getUserInfos();
        String userId = userInfos != null ? userInfos.getUserId() : null;
        Single<Object> request = mImChatModel == null
                ? repository.createImChat(word, userId)
                : repository.updateImChatWords(word, mImChatModel.getWordId(), userId);
        request.compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        dismissProgressBar();
                        toast("保存成功");
                        EventBus.getDefault().post(new ImChatEvent());
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }
}
