/*
 * Shows a phone-number exchange request message in the chat. bindContentView reads platformType
 * and content from the remote extension. For sent messages it shows only the content text. For
 * received messages it shows a notice with the masked number from the local extension and then,
 * depending on whether the local extension holds exchangeStatus, either two answer buttons or the
 * recorded result. The buttons post an ExchangeMobileEvent on the default EventBus that carries
 * the answer, the platform type, the message uuid and the message itself.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.model.event.ExchangeMobileEvent;
import com.ellazo.tornefen.utils.StringUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ExchangeMobileViewHolder extends FrameMsgViewHolderBase implements View.OnClickListener {

    private TextView tvTextContent;
    private LinearLayout linearCustomerView;
    private TextView tvContent;
    private LinearLayout linearButton;
    private TextView tvButtonLeft;
    private TextView tvButtonRight;
    private LinearLayout linearButton2;
    private TextView tvButtonRefuse;
    private TextView tvButtonAgree;

    public ExchangeMobileViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_exchange_mobile;
    }

    @Override
    protected void inflateContentView() {
        tvTextContent = findViewById(R.id.tv_text_content);
        linearCustomerView = findViewById(R.id.linear_customer_view);
        tvContent = findViewById(R.id.tv_content);
        linearButton = findViewById(R.id.linear_button);
        tvButtonLeft = findViewById(R.id.tv_button_left);
        tvButtonRight = findViewById(R.id.tv_button_right);
        linearButton2 = findViewById(R.id.linear_button2);
        tvButtonRefuse = findViewById(R.id.tv_button_refuse);
        tvButtonAgree = findViewById(R.id.tv_button_agree);

    }

    @Override
    protected void bindContentView() {
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        Map<String, Object> localExtension = message.getLocalExtension();

        if (remoteExtension != null) {
            // String.valueOf on a missing key gives the four-letter text null, not a Java null, so
            // both values are always non-null strings.
            String platformType = String.valueOf(remoteExtension.get("platformType"));
            String content = String.valueOf(remoteExtension.get("content"));
            if (isReceivedMessage()) {
                linearCustomerView.setVisibility(View.VISIBLE);
                tvTextContent.setVisibility(View.GONE);
                // When the local extension has a phoneNum, it is passed through
                // StringUtil.getPwdPhone and put into the notice; otherwise the same notice is
                // shown without any number.
                String contentText = (localExtension != null && localExtension.get("phoneNum") != null)?
                        String.format("为方便联络，系统会把您的手机号%s展示给我，其他经纪人不会看到", StringUtil.getPwdPhone(String.valueOf(localExtension.get("phoneNum"))))
                        :"为方便联络，系统会把您的手机号展示给我，其他经纪人不会看到";
                tvContent.setText(contentText);
                // Only the presence of exchangeStatus counts here: once the key exists, the answer
                // buttons are replaced by the result row, whatever its value.
                if (localExtension != null && localExtension.containsKey("exchangeStatus")){
                    linearButton.setVisibility(View.GONE);
                    linearButton2.setVisibility(View.VISIBLE);
                    // A status that parses to 1 shows the agree label; any other value, including
                    // text that falls back to 0, shows the refuse label.
                    if (1 == StringUtil.parseInt(localExtension.get("exchangeStatus"), 0)){
                        tvButtonAgree.setVisibility(View.VISIBLE);
                        tvButtonRefuse.setVisibility(View.GONE);
                    }else{
                        tvButtonAgree.setVisibility(View.GONE);
                        tvButtonRefuse.setVisibility(View.VISIBLE);
                    }

                }else{
                    linearButton.setVisibility(View.VISIBLE);
                    linearButton2.setVisibility(View.GONE);
                    // The listeners are set again on every bind so that they capture this message
                    // and its platformType rather than those of a message the holder showed
                    // earlier.
                    tvButtonLeft.setOnClickListener(v -> {
                        // The left button posts false and the right button posts true, with the
                        // same platform type, uuid and message otherwise.
                        ExchangeMobileEvent rejectMobileEvent = new ExchangeMobileEvent(false);
                        rejectMobileEvent.setPlateformType(platformType);
                        rejectMobileEvent.setMsgId(message.getUuid());
                        rejectMobileEvent.setMessage(message);
                        EventBus.getDefault().post(rejectMobileEvent);
                    });

                    tvButtonRight.setOnClickListener(v -> {
                        ExchangeMobileEvent agreeMobileEvent = new ExchangeMobileEvent(true);
                        agreeMobileEvent.setPlateformType(platformType);
                        agreeMobileEvent.setMsgId(message.getUuid());
                        agreeMobileEvent.setMessage(message);
                        EventBus.getDefault().post(agreeMobileEvent);
                    });
                }

            } else {

                // Sent messages hide the answer area and show only the content string from the
                // remote extension.
                linearCustomerView.setVisibility(View.GONE);
                tvTextContent.setVisibility(View.VISIBLE);
                tvTextContent.setText(content);
            }

        }
    }

    @Override
    protected boolean isShowBubble() {
        return true;
    }

    @Override
    protected int rightBackground() {
        // Messages on the right side use a blue selector as their bubble background.
        return R.drawable.nim_message_item_right_selector_blue;
    }

    @Override
    public void onClick(View v) {

    }
}
