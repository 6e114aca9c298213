/*
 * Renders one chat-room message as a line of styled text with a name label. refresh casts the item
 * to ChatRoomMessage and stores it in the message field, which every fill method and
 * setNameTextView read. It then sets the label and either formats plain chat text or, for custom
 * messages, parses the remote extension into RoomCustomParser and dispatches on its type. Each
 * fill method builds a SpannableString whose nicknames are clickable spans that post
 * ShowUserInfoEvent on the EventBus, passes it with bodyText to MoonUtil for emoji handling, and
 * enables LinkMovementMethod so the spans receive taps.
 */
package com.lorsalix.not_only.live.chatroom.viewholder;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.lorsalix.not_only.DemoCache;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.event.ReceiveLoveCardEvent;
import com.lorsalix.not_only.event.ShowUserInfoEvent;
import com.lorsalix.not_only.event.UserJoinEvent;
import com.lorsalix.not_only.im.business.session.emoji.MoonUtil;
import com.lorsalix.not_only.im.common.adapter.TViewHolder;
import com.lorsalix.not_only.live.chatroom.attachparser.RoomCustomParser;
import com.lorsalix.not_only.util.AppStateManager;
import com.lorsalix.not_only.util.L;

import org.greenrobot.eventbus.EventBus;

import java.util.HashSet;
import java.util.Set;

public class MsgViewHolderChat extends TViewHolder{

    private static final String TAG = MsgViewHolderChat.class.getSimpleName();

    private TextView bodyText;

    /**
     * Assigned at the start of each refresh; the fill methods and setNameTextView read it, so they
     * must only run after that assignment.
     */
    private ChatRoomMessage message;

    private TextView nameText;

    /**
     * These values are matched against the type field parsed from a custom message's remote
     * extension.
     */
    private static final int MSG_TYPE_ENTERROOM = 1;

    private static final int MSG_TYPE_SAFE_NOTICE = 2;

    //发送爱情卡
    private static final int MSG_TYPE_SEND_LOVECARD = 3;
    //接受爱情卡
    private static final int MSG_TYPE_RECEIVE_LOVECARD = 4;
    //拒绝爱情卡
    private static final int MSG_TYPE_REJECT_LOVECARD = 5;

    /**
     * UUIDs of send-love-card messages whose ReceiveLoveCardEvent has already been posted. The set
     * is static, so it spans all holder instances, and Set.add returning false on a repeat stops a
     * re-rendered message from posting again.
     */
    private static final Set<String> postedLoveCardMsgs = new HashSet<>();

    @Override
    protected int getResId() {
        return R.layout.liveroom_message_item_text;
    }

    @Override
    protected void inflate() {
        // Both views are looked up in the layout named by getResId and must exist before refresh
        // runs.
        bodyText = findView(R.id.nim_message_item_text_body);
        nameText = findView(R.id.message_item_name);
    }

    @Override
    protected void refresh(final Object item) {
        message = (ChatRoomMessage)item;
        // Called before the switch, so the label is set even for custom type values that no case
        // handles.
        setNameTextView();
        if(message.getMsgType() == MsgTypeEnum.custom){
            // Converts the extension map into a typed RoomCustomParser through a JSON round trip;
            // setNameTextView performs the same parse again.
            RoomCustomParser roomCustomParser = JSONObject.parseObject(JSONObject.toJSONString(message.getRemoteExtension()), RoomCustomParser.class);
            int showType =roomCustomParser.getType();

            switch (showType){
                case MSG_TYPE_ENTERROOM:{
                    fillEnterRoomMsg(roomCustomParser);
                    //发布用户进入房间消息
                    EventBus.getDefault().post(new UserJoinEvent());
                    break;
                }
                case MSG_TYPE_RECEIVE_LOVECARD:{
                    fillReceiveLoveCard(roomCustomParser);
                    break;
                }
                case MSG_TYPE_REJECT_LOVECARD:{
                    fillRejectLoveCard(roomCustomParser);
                    break;
                }
                case MSG_TYPE_SAFE_NOTICE:{
                    fillSafeNoticeMsg(roomCustomParser);
                    break;
                }
                case MSG_TYPE_SEND_LOVECARD:{
                    fillSendLoveCard(roomCustomParser);
                    break;
                }
                // Unrecognised type values fill nothing.
                default:
                    break;
            }

        }else {
            //填充聊天信息
            fillChatMsg();
        }
    }



    private void fillChatMsg() {
        final String userName= message.getFromNick();
        // The format string receives the sender nickname and the message text, in that order.
        String showContent= context.getResources().getString(R.string.str_chat_from,userName,message.getContent());
        final String uid = message.getFromAccount();
        // The avatar comes from the message extension, is null when there is none, and is only
        // carried into the click event.
        final String userIcon = message.getChatRoomMessageExtension() == null ? null : message.getChatRoomMessageExtension().getSenderAvatar();
        SpannableString spannableString = new SpannableString(showContent);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                EventBus.getDefault().post(new ShowUserInfoEvent(uid,userName,userIcon));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.colora1f3ff));
                ds.setUnderlineText(false);
            }
        };
        // Assumes the formatted text begins with the nickname. For the nickname Ann the span
        // covers indices 0 to 4, which is the name plus the one character after it.
        spannableString.setSpan(clickableSpan,0,userName.length()+1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        MoonUtil.identifyFaceExpression(DemoCache.getContext(), bodyText, spannableString);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not respond to
        // taps.
        bodyText.setMovementMethod(LinkMovementMethod.getInstance());


    }


    /**
     * 拒绝爱情卡
     * @param roomCustomParser
     */
    private void fillRejectLoveCard(RoomCustomParser roomCustomParser){
        // The from user is the one rejecting and the to user is the card owner. The nicknames
        // build the text and span lengths, while the User objects feed the click events.
        final String userRejectName= roomCustomParser.getData().getEvent_from_user().getNickname();
        final String userName= roomCustomParser.getData().getEvent_to_user().getNickname();
        String showContent= context.getResources().getString(R.string.str_chat_rejectlovecard,userRejectName,userName);
        final User curFromUser = roomCustomParser.getData().getEvent_from_user();
        final User curToUser = roomCustomParser.getData().getEvent_to_user();

        SpannableString spannableString = new SpannableString(showContent);
        ClickableSpan fromClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                EventBus.getDefault().post(new ShowUserInfoEvent(""+curFromUser.getUid(),curFromUser.getNickname(),curFromUser.getAvatar()));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Gives the nickname the shared link colour and removes the default underline.
                ds.setColor(context.getResources().getColor(R.color.colora1f3ff));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan toClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                EventBus.getDefault().post(new ShowUserInfoEvent(""+curToUser.getUid(),curToUser.getNickname(),curToUser.getAvatar()));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.colora1f3ff));
                ds.setUnderlineText(false);
            }
        };
        // Span bounds depend on the layout of str_chat_rejectlovecard. For Bob and Amy the first
        // span is 0 to 3 and the second 8 to 11, so any change to the connecting text in that
        // resource needs a matching change to the offset.
        int startIndex = userRejectName.length();
        spannableString.setSpan(fromClickableSpan,0,startIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // skip the text between the two names
        startIndex = startIndex+5;

        spannableString.setSpan(toClickableSpan,startIndex,startIndex+userName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        MoonUtil.identifyFaceExpression(DemoCache.getContext(), bodyText, spannableString);
        bodyText.setMovementMethod(LinkMovementMethod.getInstance());
    }
    /**
     * 接受爱情卡
     * @param roomCustomParser
     */
    private void fillReceiveLoveCard(RoomCustomParser roomCustomParser){
        final String userAcceptName= roomCustomParser.getData().getEvent_from_user().getNickname();
        final String userName= roomCustomParser.getData().getEvent_to_user().getNickname();
        String showContent= context.getResources().getString(R.string.str_chat_receivelovecard,userAcceptName,userName);
        final User curFromUser = roomCustomParser.getData().getEvent_from_user();
        final User curToUser = roomCustomParser.getData().getEvent_to_user();
        SpannableString spannableString = new SpannableString(showContent);
        ClickableSpan fromClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                EventBus.getDefault().post(new ShowUserInfoEvent(""+curFromUser.getUid(),curFromUser.getNickname(),curFromUser.getAvatar()));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.colora1f3ff));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan toClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                EventBus.getDefault().post(new ShowUserInfoEvent(""+curToUser.getUid(),curToUser.getNickname(),curToUser.getAvatar()));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.colora1f3ff));
                ds.setUnderlineText(false);
            }
        };
        // Follows the same rule as the reject case, tied to str_chat_receivelovecard: for Li and
        // Wen the spans are 0 to 2 and 7 to 10.
        int startIndex = userAcceptName.length();
        spannableString.setSpan(fromClickableSpan,0,startIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // skip the text between the two names
        startIndex = startIndex+5;

        spannableString.setSpan(toClickableSpan,startIndex,startIndex+userName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        MoonUtil.identifyFaceExpression(DemoCache.getContext(), bodyText, spannableString);
        bodyText.setMovementMethod(LinkMovementMethod.getInstance());
    }
    /**
     * 送出爱情卡
     * @param roomCustomParser
     */
    private void fillSendLoveCard(RoomCustomParser roomCustomParser){
        final String userName= roomCustomParser.getData().getEvent_from_user().getNickname();
        final String userSendToName = roomCustomParser.getData().getEvent_to_user().getNickname();
        String showContent= context.getResources().getString(R.string.str_chat_sendlovecard,userName,userSendToName);
        final User curFromUser = roomCustomParser.getData().getEvent_from_user();
        final User curToUser = roomCustomParser.getData().getEvent_to_user();
        SpannableString spannableString = new SpannableString(showContent);
        ClickableSpan fromClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                EventBus.getDefault().post(new ShowUserInfoEvent(""+curFromUser.getUid(),curFromUser.getNickname(),curFromUser.getAvatar()));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.colora1f3ff));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan toClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                EventBus.getDefault().post(new ShowUserInfoEvent(""+curToUser.getUid(),curToUser.getNickname(),curToUser.getAvatar()));
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.colora1f3ff));
                ds.setUnderlineText(false);
            }
        };

        // Here the gap between names is three characters: for Bob sending to Amy the spans are 0
        // to 3 and 6 to 9, which must match str_chat_sendlovecard.
        int startIndex = userName.length();
        spannableString.setSpan(fromClickableSpan,0,userName.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // skip the text between the two names
        startIndex = startIndex+3;
        spannableString.setSpan(toClickableSpan,startIndex,startIndex+userSendToName.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        MoonUtil.identifyFaceExpression(DemoCache.getContext(),bodyText,spannableString);
        bodyText.setMovementMethod(LinkMovementMethod.getInstance());

        // The event carries the sender User, the receiver's uid and the card id. It is posted once
        // per message UUID however often this message is re-rendered, and entries stay in the set
        // for the life of the class.
        if (postedLoveCardMsgs.add(message.getUuid())) {
            EventBus.getDefault().post(new ReceiveLoveCardEvent(roomCustomParser.getData().getEvent_from_user(),
                    roomCustomParser.getData().getEvent_to_user().getUid(),roomCustomParser.getData().getCard_id()));
        }
    }


    /**
     * 填充安全提示消息
     * @param roomCustomParser
     */
    private void fillSafeNoticeMsg(RoomCustomParser roomCustomParser){
        // A show_uid of 0 addresses everyone; any other value shows the notice only to the
        // matching account. For example, show_uid 1024 shows only when the current account string
        // is 1024. Other accounts get an empty body, matching the empty label from
        // setNameTextView.
        if(roomCustomParser.getShow_uid() ==0 || (""+roomCustomParser.getShow_uid()).equals(DemoCache.getAccount())){
            SpannableString spannableString = new SpannableString(roomCustomParser.getMsg());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colora1f3ff));
            // The whole notice is coloured but not made clickable.
            spannableString.setSpan(foregroundColorSpan,0,roomCustomParser.getMsg().length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            MoonUtil.identifyFaceExpression(DemoCache.getContext(),bodyText,spannableString);
        } else {
            bodyText.setText("");
        }
        bodyText.setMovementMethod(LinkMovementMethod.getInstance());
    }
    /**
     * 填充进入房间消息
     * @param roomCustomParser
     */
    private void fillEnterRoomMsg(RoomCustomParser roomCustomParser){
        L.e(TAG, "fillEnterRoomMsg "+ JSONObject.toJSONString(roomCustomParser));
        final String userName= roomCustomParser.getData().getEvent_from_user().getNickname();
        // Only the sender is named in this message; the to user in the payload is not read.
        String showContent= context.getResources().getString(R.string.str_chat_user_enter_room,userName);
        final User curUser = roomCustomParser.getData().getEvent_from_user();
        SpannableString spannableString = new SpannableString(showContent);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                EventBus.getDefault().post(new ShowUserInfoEvent(""+curUser.getUid(),curUser.getNickname(),curUser.getAvatar()));
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.colora1f3ff));
                ds.setUnderlineText(false);
            }
        };
        // the name follows the leading text of the message
        int startIndex = 3;
        // The fixed start of 3 assumes str_chat_user_enter_room places three characters before the
        // nickname; for Ann the span is 3 to 6.
        spannableString.setSpan(clickableSpan,startIndex,userName.length()+startIndex,Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        MoonUtil.identifyFaceExpression(DemoCache.getContext(),bodyText,spannableString);
        bodyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Fills nameText according to the message type; notification messages leave it unchanged.
     */
    public void setNameTextView() {
        if (MsgTypeEnum.notification != message.getMsgType()) {
            Log.e("nametext",message.getRemoteExtension()+" ");
            if(message.getMsgType() == MsgTypeEnum.custom ){
                RoomCustomParser roomCustomParser = JSONObject.parseObject(JSONObject.toJSONString(message.getRemoteExtension()), RoomCustomParser.class);
                // Uses the same show_uid rule as fillSafeNoticeMsg: 0 or the current account gets
                // the fixed system label, anyone else an empty label, whatever the custom type.
                if(roomCustomParser.getShow_uid()==0 || (""+roomCustomParser.getShow_uid()).equals(DemoCache.getAccount())){
                    nameText.setText("系统消息 :");
                } else {
                    nameText.setText("");
                }
            }else {
                Log.e("nametext1",message.getMsgType()+" ");
                // The sender nick comes from the message extension when present. The role lookup
                // passes 1 when the app state reports an emcee and 0 otherwise.
                if(message.getChatRoomMessageExtension()!=null){
                    Log.e("nametext2",message.getChatRoomMessageExtension().getSenderNick()+" ");
                    nameText.setText(message.getChatRoomMessageExtension().getSenderNick());
                    if(AppStateManager.getInstance().getIsEmcee()) {
                        UserManager.getUserRole(context,1);
                    }else {
                        UserManager.getUserRole(context,0);
                    }
                }else{
                    // Without an extension the label falls back to the cached user's name, or to
                    // the account id when no user info is cached.
                    nameText.setText(DemoCache.getUserInfo() == null ? DemoCache.getAccount() : DemoCache.getUserInfo().getName());
                    Log.e("nametext3",nameText.getText().toString()+" ");
                }
                if (message.getRemoteExtension() != null && message.getRemoteExtension().containsKey("type")) {
                    // The type value must be an Integer for the cast to succeed;
                    // MemberType.CREATOR gets one colour and every other member type the second.
                    MemberType type = MemberType.typeOfValue((Integer) message.getRemoteExtension().get("type"));
                    nameText.setTextColor(context.getResources().getColor(type == MemberType.CREATOR ? R.color.color70dcdcdc : R.color.color666666));
                }
            }
        }
    }
}
