/*
 * Renders a promotion attachment as a title above a list of promotion entries. bindContentView
 * parses the attachment's JSON into CustomerPromotionModel, fills the title and a
 * CustomerPromotionAdapter, and subscribes to the adapter's subject. A picked entry that has a
 * routeUrl is posted as a ClickPromotionActionEvent on the default EventBus, so whatever
 * subscribes to that event handles the route.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.model.entity.CustomerPromotionModel;
import com.ellazo.tornefen.model.event.ClickPromotionActionEvent;
import com.ellazo.tornefen.ui.module.im.adapter.CustomerPromotionAdapter;
import com.ellazo.tornefen.ui.module.im.extension.CustomerServicePromotionAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.greenrobot.eventbus.EventBus;

public class CustomerServicePromotionViewholder extends MsgViewHolderBase {
    private RecyclerView mRecyclerView;
    private TextView mTextView;

    public CustomerServicePromotionViewholder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mRecyclerView = findViewById(R.id.recycle_view);
        mTextView = findViewById(R.id.tv_title);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void bindContentView() {
        CustomerServicePromotionAttachment attachment = (CustomerServicePromotionAttachment) message.getAttachment();
        String data = attachment.getData();

        // The title and the list are reset before any early return, so a reused holder shows
        // nothing from the message it bound before.
        mTextView.setText("");
        mRecyclerView.setAdapter(null);
        if (TextUtils.isEmpty(data)) return;
        CustomerPromotionModel customerPromotionModel = new Gson().fromJson(data, CustomerPromotionModel.class);
        // If there is no data or the list is empty, the method returns with the title and adapter
        // left cleared.
        if (customerPromotionModel == null || customerPromotionModel.getList() == null || customerPromotionModel.getList().size() == 0)
            return;
        CustomerPromotionAdapter promotionAdapter = new CustomerPromotionAdapter(customerPromotionModel.getList());
        // The title may hold a backslash followed by n as two plain characters; replacing them
        // with a real newline splits the title, so the stored text A\nB shows A and B on two
        // lines.
        mTextView.setText(TextUtils.isEmpty(customerPromotionModel.getTitle()) ? "" : customerPromotionModel.getTitle().replace("\\n","\n"));
        mRecyclerView.setAdapter(promotionAdapter);

        // The subscription is made on the adapter created in this bind, so only this message's
        // entries can post events.
        promotionAdapter.getSubject().subscribe(bean -> {
            if (bean == null) return;

            // Entries without a route are ignored and post nothing.
            if (TextUtils.isEmpty(bean.routeUrl)) return;

            EventBus.getDefault().post(new ClickPromotionActionEvent(bean.routeUrl));
        });
    }

    @Override
    protected int getContentResId() {
        // This holder has its own layout, unlike the question and auto-reply holders, which share
        // one.
        return R.layout.customer_servive_promotion;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
