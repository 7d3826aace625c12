/*
 * Renders an automated customer-service reply from the remote extension. The reply can include
 * answer text, a picture sized by a ratio, a list of suggested questions and a prompt for manual
 * service. Taps become MallCustomerServiceEvent objects posted on the default EventBus: a question
 * posts Ask, the service button posts ManualCustomerServiceOperation, and the picture posts
 * ViewBigPicture. One adapter instance lives with the holder. inflateContentView attaches it and
 * the fixed listeners once, and each bindContentView first resets every part, then reveals only
 * those whose keys are present.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.adapter.MallCustomerServiceQuestionAdapter;
import com.ellazo.tornefen.ui.module.im.model.MallCustomerServiceQuestion;
import com.ellazo.tornefen.ui.module.im.model.event.MallCustomerServiceEvent;
import com.ellazo.tornefen.utils.GlideLoadUtils;
import com.ellazo.tornefen.utils.Lists;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MallCustomerServiceAnswerQuestionsViewHolder extends FrameMsgViewHolderBase {
    private final Gson mGson = new Gson();
    /**
     * Created with the holder and configured once in the constructor, then reused across every
     * message this holder binds.
     */
    private final MallCustomerServiceQuestionAdapter mAdapter = new MallCustomerServiceQuestionAdapter();
    private ConstraintLayout mClContent;
    private TextView mTvContent;
    private ImageView mIvPicture;
    private LinearLayout mLlQuestions;
    private RecyclerView mRvList;
    private LinearLayout mLlNotice;
    private TextView mTvNotice;
    private TextView mTvCustomerService;

    public MallCustomerServiceAnswerQuestionsViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);

        mAdapter.setColor(R.color.color_ec2000);
        mAdapter.setShowDetail(false);
    }

    @Override
    protected int getContentResId() {
        return R.layout.view_holder_mall_customer_service_answer_questions;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected void inflateContentView() {
        this.mClContent = findViewById(R.id.cl_content);
        this.mTvContent = findViewById(R.id.tv_content);
        this.mIvPicture = findViewById(R.id.iv_picture);
        this.mLlQuestions = findViewById(R.id.ll_questions);
        this.mRvList = findViewById(R.id.rv_list);
        this.mLlNotice = findViewById(R.id.ll_notice);
        this.mTvNotice = findViewById(R.id.tv_notice);
        this.mTvCustomerService = findViewById(R.id.tv_customer_service);
        mRvList.setLayoutManager(new LinearLayoutManager(context));
        mRvList.setAdapter(mAdapter);
        // The clicked question item is forwarded unchanged inside the Ask event.
        mAdapter.setOnItemClickListener(data -> {
            MallCustomerServiceEvent.Ask ask = new MallCustomerServiceEvent.Ask(data);
            EventBus.getDefault().post(ask);
        });
        mTvCustomerService.setOnClickListener(v -> {
            MallCustomerServiceEvent.ManualCustomerServiceOperation flag = new MallCustomerServiceEvent.ManualCustomerServiceOperation();
            EventBus.getDefault().post(flag);
        });
    }

    @Override
    protected void bindContentView() {
        // The holder is recycled, so every part is hidden and emptied before binding. A message
        // without a given key then shows nothing left over from the previous message.
        mTvContent.setVisibility(View.GONE);
        mTvContent.setText(null);
        mIvPicture.setVisibility(View.GONE);
        mIvPicture.setImageResource(0);
        mLlQuestions.setVisibility(View.GONE);
        mTvNotice.setVisibility(View.GONE);
        mTvCustomerService.setVisibility(View.GONE);
        // This cast holds because inflateContentView installed mAdapter on this list.
        MallCustomerServiceQuestionAdapter typedAdapter = (MallCustomerServiceQuestionAdapter) mRvList.getAdapter();
        typedAdapter.setData(null);
        Map<String, Object> extension = message.getRemoteExtension();
        // A null or empty extension leaves every part hidden.
        if (extension != null && !extension.isEmpty()) {
            if (extension.containsKey("KEY_ANSWER")) {
                mTvContent.setVisibility(View.VISIBLE);
                // A key that is present with a null value shows the text "null".
                mTvContent.setText(String.valueOf(extension.get("KEY_ANSWER")));
            }

            if (extension.containsKey("KEY_PICTURE")) {
                mIvPicture.setVisibility(View.VISIBLE);
                // Clones the current constraints, changes only the picture's ratio, then applies
                // them back. The "h," prefix makes the height follow the width: a missing ratio
                // gives "h,4:3", so a width of 300 gives a height of 225.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(mClContent);
                // A missing KEY_RATIO turns into "null" through String.valueOf and falls back to
                // 4:3.
                String ratio = String.valueOf(extension.get("KEY_RATIO"));
                constraintSet.setDimensionRatio(R.id.iv_picture, "h," + (TextUtils.isEmpty(ratio) || "null".equalsIgnoreCase(ratio) ? "4:3" : ratio));
                constraintSet.applyTo(mClContent);
                String picture = String.valueOf(extension.get("KEY_PICTURE"));
                GlideLoadUtils.loadImage(mIvPicture, picture, R.drawable.img_house_list_default, R.drawable.img_house_list_default);
                // The listener is rebound on every bind, so it captures this message's picture
                // URL.
                mIvPicture.setOnClickListener(v -> {
                    MallCustomerServiceEvent.ViewBigPicture bigPicture = new MallCustomerServiceEvent.ViewBigPicture(picture);
                    EventBus.getDefault().post(bigPicture);
                });
            }

            if (extension.containsKey("KEY_QUESTIONS")) {
                // Malformed JSON is caught and logged. The list stays empty and the section stays
                // hidden from the reset above.
                try {
                    String json = String.valueOf(extension.get("KEY_QUESTIONS"));
                    List<MallCustomerServiceQuestion> data = mGson.fromJson(json, new TypeToken<List<MallCustomerServiceQuestion>>() {
                    }.getType());
                    typedAdapter.setData(data);
                    // The section appears only when the parsed list has entries.
                    mLlQuestions.setVisibility(Lists.isEmpty(data) ? View.GONE : View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Comparing as a string means both "1" and the integer 1 reveal the prompt. A missing
            // key becomes "null" and keeps the prompt hidden.
            if ("1".equalsIgnoreCase(String.valueOf(extension.get("KEY_NEED_MANUAL_CUSTOMER_SERVICE")))) {
                mTvNotice.setVisibility(View.VISIBLE);
                mTvCustomerService.setVisibility(View.VISIBLE);
            }
        }
    }
}
