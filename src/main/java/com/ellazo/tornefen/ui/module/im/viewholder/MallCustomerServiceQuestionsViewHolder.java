/*
 * Renders a customer-service message that lists common questions in a nested RecyclerView, and
 * falls back to plain text when no question list is present. The list arrives as a JSON string
 * under KEY_QUESTIONS in the remote extension and is parsed with Gson into
 * MallCustomerServiceQuestion objects. Tapping a question posts an Ask event carrying it on
 * EventBus. Each holder creates one adapter, attaches it in inflateContentView and refills it on
 * every bind.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.adapter.MallCustomerServiceQuestionAdapter;
import com.ellazo.tornefen.ui.module.im.model.MallCustomerServiceQuestion;
import com.ellazo.tornefen.ui.module.im.model.event.MallCustomerServiceEvent;
import com.ellazo.tornefen.utils.Lists;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Description 常见问题
 */
public class MallCustomerServiceQuestionsViewHolder extends FrameMsgViewHolderBase {

    /**
     * One Gson instance per holder, reused by every bind to parse the question list.
     */
    private final Gson mGson = new Gson();
    private final MallCustomerServiceQuestionAdapter mAdapter = new MallCustomerServiceQuestionAdapter();

    private RelativeLayout mRlQuestions;
    private RecyclerView mRvList;
    private RelativeLayout mRlContent;
    private TextView mTvContent;

    /**
     * The adapter is configured in the constructor, before inflateContentView attaches it to the
     * list.
     */
    public MallCustomerServiceQuestionsViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        mAdapter.setColor(R.color.color_191f25);
        mAdapter.setShowDetail(true);
    }

    @Override
    protected void inflateContentView() {
        mRlQuestions = findViewById(R.id.rl_questions);
        mRvList = findViewById(R.id.rv_list);
        mRlContent = findViewById(R.id.rl_content);
        mTvContent = findViewById(R.id.tv_content);

        mRvList.setLayoutManager(new LinearLayoutManager(context));
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(question -> {
            MallCustomerServiceEvent.Ask event = new MallCustomerServiceEvent.Ask(question);
            EventBus.getDefault().post(event);
        });
    }

    @Override
    protected void bindContentView() {
        mRlQuestions.setVisibility(View.GONE);
        mRlContent.setVisibility(View.GONE);
        // This is the same mAdapter attached in inflateContentView. Clearing its data and hiding
        // both sections means a rebind never shows the previous message's questions or text.
        MallCustomerServiceQuestionAdapter adapter = (MallCustomerServiceQuestionAdapter) mRvList.getAdapter();
        adapter.setData(null);

        Map<String, Object> map = message.getRemoteExtension();
        if (map == null || map.isEmpty()) {
            return;
        }
        // String.valueOf turns a missing key or a null value into the text "null", which is why
        // the check below treats "null" like an empty string.
        String questionsJson = String.valueOf(map.get("KEY_QUESTIONS"));
        if (TextUtils.isEmpty(questionsJson) || "null".equalsIgnoreCase(questionsJson)) {
            // When there is no list, the text section appears only if KEY_CONTENT exists;
            // otherwise both sections stay hidden.
            if (map.containsKey("KEY_CONTENT")) {
                mRlContent.setVisibility(View.VISIBLE);
                mTvContent.setText(String.valueOf(map.get("KEY_CONTENT")));
            }
            return;
        }
        // The TypeToken supplies the generic list type, so Gson builds MallCustomerServiceQuestion
        // elements. An input of "[]" gives an empty list and falls through to the text fallback
        // below.
        List<MallCustomerServiceQuestion> questions = mGson.fromJson(questionsJson, new TypeToken<List<MallCustomerServiceQuestion>>() {
        }.getType());
        if (Lists.notEmpty(questions)) {
            mRlQuestions.setVisibility(View.VISIBLE);
            adapter.setData(questions);
        } else {
            if (map.containsKey("KEY_CONTENT")) {
                mRlContent.setVisibility(View.VISIBLE);
                mTvContent.setText(String.valueOf(map.get("KEY_CONTENT")));
            }
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.view_holder_mall_customer_service_questions;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
