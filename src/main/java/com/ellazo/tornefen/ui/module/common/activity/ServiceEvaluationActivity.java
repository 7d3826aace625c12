/*
 * Shows a rating screen after a chat with an agent. The screen holds the person's avatar and name,
 * a star rating, four fixed tag choices, a free-text message and an anonymous checkbox, and it
 * posts them as a VrEvaluateBody through MemberRepository. The chat data arrives as a parcelable
 * extra, and without it the screen closes at once. onCreate wires the listeners in init, fills the
 * header from chat info or after a broker lookup, then builds the tag adapter in queryTag, which a
 * submit click reads. A successful post shows a toast and closes the screen, while a failure only
 * hides the progress bar.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.ImChatRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.databinding.ActivityServiceEvaluationBinding;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.model.body.VrEvaluateBody;
import com.ellazo.tornefen.model.entity.BrokerInfoModel;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.common.adapter.EvaluateAdapter;
import com.ellazo.tornefen.ui.module.im.session.IMAVChatData;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServiceEvaluationActivity extends FrameActivity<ActivityServiceEvaluationBinding> {

    /**
     * Extra key shared by getIntent and onCreate; both must use it for the chat data to arrive.
     */
    private static final String INTENT_PARAMS_KEY_CONFIG = "intent_params_house_detail";


    /**
     * Tag labels shown in the grid in this order; a checked tag is sent as its position plus one,
     * so these four map to 1 through 4 and reordering them changes what the server receives.
     */
    public static final String[] DATA = {"讲解有待提升",
            "专业度有待提升",
            "反馈比较及时",
            "服务有待提升"
    };
    private EvaluateAdapter mAdapter;
    /**
     * Chat data read from the launch intent before init runs and read again on every submit, so it
     * is non-null for the rest of the activity once onCreate passes its check.
     */
    private IMAVChatData mConfig;

    /**
     * Builds the launch intent; the chat data is stored as a parcelable extra and read back in
     * onCreate as IMAVChatData.
     */
    public static Intent getIntent(Context context, AVChatData chatData) {
        Intent intent = new Intent(context, ServiceEvaluationActivity.class);
        intent.putExtra(INTENT_PARAMS_KEY_CONFIG, chatData);
        return intent;
    }

    /**
     * Field injection fills these repositories before onCreate's body uses them; see the members
     * injector below.
     */
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    ImChatRepository mImChatRepository;
    @Inject
    MemberRepository mMemberRepository;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mConfig = getIntent().getParcelableExtra(INTENT_PARAMS_KEY_CONFIG);

        // Without chat data there is nothing to rate, so the activity closes and no listeners or
        // adapter are set up.
        if (mConfig == null) {
            finish();
        } else {

            init();


            // Case type "6" with user type "1" looks up broker info. Other users of case type 6
            // take the avatar and name straight from the chat info and get no company line. Every
            // other case type with chat info does the broker lookup.
            if (mConfig.getChatInfo() != null
                    && String.valueOf(6).equals(mConfig.getChatInfo().getCaseType())) {
                if ("1".equals(mConfig.getChatInfo().getUserType())) {
                    queryAgentUserInfo();
                } else {
                    Glide.with(this)
                            .load(mConfig.getChatInfo().getHeaderUrl())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .placeholder(R.drawable.default_head)
                            .error(R.drawable.default_head)
                            .into(getViewBinding().imgHead);
                    getViewBinding().tvUserName.setText(mConfig.getChatInfo().getUserInfo());
                }
            } else if (mConfig.getChatInfo() != null) {
                queryAgentUserInfo();
            }

            // Runs after init but before any click can reach the submit listener, so mAdapter is
            // set when that listener reads it.
            queryTag();
        }


    }

    /**
     * Only registers callbacks, so it can run before the tag adapter exists.
     */
    private void init() {
        // The submit label follows the anonymous checkbox: checked shows the anonymous-submit
        // text, unchecked the plain one.
        getViewBinding().chceckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                getViewBinding().tvSubmit.setText("匿名提交");
            } else {
                getViewBinding().tvSubmit.setText("提交");
            }
        });

        getViewBinding().tvSubmit.setOnClickListener(v -> {

            // A negative star count stops the submit with a prompt to rate first; zero passes this
            // check.
            if (getViewBinding().customRatingbar.getStarCount() < 0) {
                Toast.makeText(this, "请先评分后再次提交", Toast.LENGTH_SHORT).show();
                return;
            }
            // With no logged-in user info the click is silently ignored.
            if (mCommonRepository.getUserInfo() == null) return;

            VrEvaluateBody body = new VrEvaluateBody();
            // Case id and type come from chat info only when it exists; otherwise the body leaves
            // them unset.
            if (mConfig.getChatInfo() != null) {
                body.setCaseId(mConfig.getChatInfo().getHouseId());
                body.setCaseType(mConfig.getChatInfo().getCaseType());
            }

            // Who is rated depends on the case: for case type "6", user type "1" is identified by
            // archive id (the chat account) and any other user type by channel user id, with the
            // layout id added; all other cases, including missing chat info, use the archive id.
            if (mConfig.getChatInfo() != null
                    && String.valueOf(6).equals(mConfig.getChatInfo().getCaseType())) {
                body.setLayoutId(mConfig.getChatInfo().getLayoutId());
                if ("1".equals(mConfig.getChatInfo().getUserType())) {
                    body.setArchiveId(mConfig.getAccount());
                } else {
                    body.setChannelUserId(mConfig.getChatInfo().getChannelUserId());
                }
            } else {
                body.setArchiveId(mConfig.getAccount());
            }

            // The rater's own id is sent only when the checkbox is off, with the "uu_" prefix
            // stripped, so an account "uu_1024" is sent as "1024"; anonymous submits omit it.
            if (!getViewBinding().chceckBox.isChecked()
                    && !TextUtils.isEmpty(NimUIKitImpl.getAccount())) {
                body.setWxId(NimUIKitImpl.getAccount().replace("uu_", ""));
            }

            body.setCityId(mCommonRepository.getCityId());
            body.setEvaContent(getViewBinding().editMessageBoard.getText().toString());
            // The star count is sent as text, so 4 becomes "4".
            body.setEvaStar(String.valueOf(getViewBinding().customRatingbar.getStarCount()));

            // Adapter positions are zero-based and shifted to one-based here; checking the first
            // and third tags gives "1,3". With none checked the field stays unset.
            if (mAdapter.getCheckedEvaluate().size() > 0) {
                List<Integer> temp = new ArrayList<>();
                for (Integer integer : mAdapter.getCheckedEvaluate()) {
                    temp.add((integer + 1));
                }
                body.setEvaTagIndex(TextUtils.join(",", temp));
            }

            // The request is composed with bindToLifecycle, tying it to this activity's lifecycle.
            mMemberRepository.vrServiceEva(body).compose(bindToLifecycle()).
                    subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object obj) {
                            super.onSuccess(obj);
                            dismissProgressBar();
                            toast("提交成功");
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the form stays open with its input intact, so the user
                            // can submit again.
                            e.printStackTrace();
                            dismissProgressBar();
                        }
                    });

        });

    }

    /**
     * Creates the tag adapter, binds it to the grid and loads the four fixed labels; no network
     * call is made.
     */
    private void queryTag() {
        mAdapter = new EvaluateAdapter(this, R.layout.item_evaluate_vr);
        getViewBinding().grid.setAdapter(mAdapter);
        mAdapter.setEvaluateList(DATA);

    }

    /**
     * Looks up the broker by chat account and chat-info user id; needs non-null chat info, which
     * both callers in onCreate check first. Only success is handled, so on failure the header is
     * left as it was.
     */
    public void queryAgentUserInfo() {

        mImChatRepository.getBrokerContactInfo(mConfig.getAccount(), mConfig.getChatInfo().getUserID())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BrokerInfoModel>() {
                    @Override
                    public void onSuccess(BrokerInfoModel t) {
                        super.onSuccess(t);
                        showAgentUserInfo(t);
                    }
                });
    }

    /**
     * Avatar and name come from the chat info, not from the response; only the company name line
     * uses the broker record.
     */
    public void showAgentUserInfo(BrokerInfoModel agentUserInfo) {
        Glide.with(ServiceEvaluationActivity.this)
                .load(mConfig.getChatInfo().getHeaderUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .into(getViewBinding().imgHead);
        getViewBinding().tvUserName.setText(
                mConfig.getChatInfo().getUserInfo());
        getViewBinding().tvCompanyName.setText(agentUserInfo.getCompCname());
    }
}
