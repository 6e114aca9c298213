/*
 * Declares the app's HTTP API as a Retrofit service interface. Each method maps to one server
 * path, and its annotations decide how arguments travel: @Query into the URL, @Field into a
 * form-encoded body, @Part into a multipart body and @Header into request headers. Responses come
 * back as RxJava Observables typed with the imported entity classes, so parsing into those types
 * is left to the converter configured on the Retrofit instance. The calls cover login and upload,
 * profile and album, rooms and mic seats, love cards and messages, and the blacklist. The
 * interface holds no state, and a request is sent when its Observable is subscribed.
 */
package com.lorsalix.not_only.util;

import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.base.bean.RoomInfoEntity;
import com.lorsalix.not_only.base.bean.SuccessEntity;
import com.lorsalix.not_only.live.bean.GoOnLineEntity;
import com.lorsalix.not_only.live.bean.HomeEnterEntity;
import com.lorsalix.not_only.live.bean.HomeListEntity;
import com.lorsalix.not_only.live.bean.JoinRoomEntity;
import com.lorsalix.not_only.live.bean.LoveCardCountEntity;
import com.lorsalix.not_only.live.bean.MemberListEntity;
import com.lorsalix.not_only.live.bean.ReqMicListEntity;
import com.lorsalix.not_only.live.bean.SendLoveCardListEntity;
import com.lorsalix.not_only.live.bean.UserBaseInfoEntity;
import com.lorsalix.not_only.login.bean.FileEntity;
import com.lorsalix.not_only.login.bean.LogonChoiceEntity;
import com.lorsalix.not_only.login.bean.UserEntity;
import com.lorsalix.not_only.me.bean.BudanWXEntity;
import com.lorsalix.not_only.me.bean.CardNumEntity;
import com.lorsalix.not_only.me.bean.MeBlackListEntity;
import com.lorsalix.not_only.me.bean.MeUserInfoEntity;
import com.lorsalix.not_only.me.bean.MybagCardEntity;
import com.lorsalix.not_only.me.bean.TagEntity;
import com.lorsalix.not_only.me.bean.VideoAndPhotoEntity;
import com.lorsalix.not_only.message.entity.AcceptCardEntity;
import com.lorsalix.not_only.message.entity.ExistBlacknameEntity;
import com.lorsalix.not_only.message.entity.HeartBeatEntity;
import com.lorsalix.not_only.message.entity.HeartheadlistEntity;
import com.lorsalix.not_only.message.entity.ReadStateEntity;
import com.lorsalix.not_only.samecity.bean.BeforeCreateEntity;
import com.lorsalix.not_only.samecity.bean.HotCityEntity;
import com.lorsalix.not_only.samecity.bean.SameCityRoomInfoEntity;
import com.lorsalix.not_only.samecity.bean.SearchEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation from these annotations through Retrofit.create. Paths that
 * begin with a slash resolve from the host root of the base URL rather than appending to its path.
 * Several paths are declared twice with different signatures: /home_page/user_info with and
 * without to_uid, /upload with a token header and one part or with a list of parts,
 * /news/save_report, and /news/get_love_card_count with and without a Token header. Choose the one
 * whose return type matches the response being handled. Only some methods take a Token header
 * parameter, and the rest send none from here.
 */
public interface ObservableManager {

    //登录界面获取验证码
    @GET("/sms")
    Observable<BaseEntity> sendCode(
            @Query("mobile") String mobile
    );

    //登录界面登录
    @FormUrlEncoded
    @POST("/login")
    Observable<UserEntity> login(@Field("mobile") String mobile,
                                 @Field("code") String strPass);

    //一键登录
    @FormUrlEncoded
    @POST("/flash_login")
    Observable<UserEntity> quickLogin(
            @Field("token") String strtoken
    );

    //登录界面登录后选择
    @POST("/login_choice")
    Observable<LogonChoiceEntity> chose(
            @Header("Token") String strHeaderToken
    );

    //上传文件
    @Multipart
    @POST("/upload")
    Observable<FileEntity> upload(
            @Header("token") String strHeaderCoinId,
            @Part MultipartBody.Part file
    );

    //上传多张图片
    @Multipart
    @POST("/upload")
    Observable<FileEntity> uploadmore(
            @Part List<MultipartBody.Part> parts
    );

    /**
     * 编辑用户信息
     *
     * @param user
     * @return
     */
    @FormUrlEncoded
    @POST("/home_page/set_user_info")
    Observable<BaseEntity> editUserInfo(@Field("user") Object user);

    /**
     * 获取我的信息
     *
     * @return
     */
    @GET("/home_page/user_info")
    Observable<MeUserInfoEntity> getUserInfo();

    /**
     * 获取他人的信息
     *
     * @return
     */
    @GET("/home_page/user_info")
    Observable<MeUserInfoEntity> getUserInfoById(@Query("to_uid") String to_uid);

    /**
     * 获取标签
     *
     * @return
     */
    @GET("/home_page/get_lables")
    Observable<TagEntity> getLables();

    /**
     * 编辑用户标签
     *
     * @param label
     * @return
     */
    @FormUrlEncoded
    @POST("home_page/edit_lable")
    Observable<BaseEntity> editLables(@Field("label") String label);

    /**
     * 用户相册展示接口
     *
     * @return
     */
    @GET("/photo/user_photo_video_list")
    Observable<VideoAndPhotoEntity> userPhotoVideoList(@Header("Token") String token,
                                                       @Query("to_uid") int to_uid,
                                                       @Query("limit") int limit);

    /**
     * 用户相册删除的接口
     *
     * @param photo_video_ids
     * @return
     */
    @FormUrlEncoded
    @POST("/photo/user_photo_video_delete")
    Observable<BaseEntity> deletePicVideo(@Field("photo_video_ids") String photo_video_ids);

    /**
     * 相册添加接口 /photo/user_photo_add
     *
     * @param pic_objs
     * @return
     */
    @FormUrlEncoded
    @POST("/photo/user_photo_add")
    Observable<BaseEntity> uploadpic(@Field("pic_objs") String pic_objs);

    /**
     * 用户添加视频接口 /photo/user_video_add
     *
     * @param picture
     * @param video
     * @return
     */
    @FormUrlEncoded
    @POST("/photo/user_video_add")
    Observable<BaseEntity> uploadVideo(@Field("picture") String picture, @Field("video") String video);

    /**
     * 用户个人黑白照内容编辑接口 /photo/user_black_photo
     *
     * @param picture
     * @param high
     * @param wide
     * @return
     */
    @FormUrlEncoded
    @POST(" /photo/user_black_photo")
    Observable<BaseEntity> userBlackPhoto(@Field("picture") String picture, @Field("high") float high, @Field("wide") float wide);

    /**
     * 用户个人设置发送意见反馈 /home_page/save_feedback
     *
     * @param text
     * @return
     */
    @FormUrlEncoded
    @POST("/home_page/save_feedback")
    Observable<BaseEntity> saveFeedback(@Field("text") String text);

    /**
     * Page and limit travel as query strings exactly as given, so page "2" and limit "10" give
     * /room/home_list?page=2&limit=10. Retrofit leaves a null argument out of the URL. This method
     * carries no Token header, unlike getRoomList, which takes the token, an int page and a city
     * filter.
     */
    @GET("/room/home_list")
    Observable<HomeListEntity> getHomeList(@Query("page") String page, @Query("limit") String limit);

    @FormUrlEncoded
    @POST("/room/home_enter")
    Observable<HomeEnterEntity> joinHomePageRoom(@Field("room_id") String room_id,
                                                 @Field("role") String role);

    /**
     * 获取同城列表
     *
     * @param page
     * @param city
     * @return
     */
    @GET("/room/list")
    Observable<SameCityRoomInfoEntity> getRoomList(@Header("Token") String token,
                                                   @Query("page") int page,
                                                   @Query("city") String city);

    /**
     * 获取同城在线人员列表
     *
     * @param room_id
     * @param page
     * @param limit
     * @return
     */
    @GET("/room/member_list")
    Observable<MemberListEntity> getRoomMemberList(@Query("room_id") String room_id,
                                                   @Query("page") String page,
                                                   @Query("limit") String limit);

    /**
     * 进入房间
     *
     * @param room_id
     * @param role
     * @return
     */
    @FormUrlEncoded
    @POST("/room/enter")
    Observable<JoinRoomEntity> joinRoom(@Field("room_id") String room_id, @Field("role") String role);

    /**
     * 获取房间信息
     *
     * @param room_id
     * @return
     */
    @GET("/room/detail")
    Observable<RoomInfoEntity> getRoomDetail(@Query("room_id") String room_id);

    /**
     * 修改麦位状态
     *
     * @param room_id
     * @param accid
     * @param actionType
     */
    @FormUrlEncoded
    @POST("/room/audio_action")
    Observable<BaseEntity> doMicAction(@Field("room_id") String room_id,
                                       @Field("to_uid") String accid,
                                       @Field("action") String actionType);

    /**
     * 房主踢人
     *
     * @param room_id
     * @param to_uid
     * @return
     */
    @FormUrlEncoded
    @POST("/room/expel_room")
    Observable<BaseEntity> expelRoom(@Field("room_id") String room_id,
                                     @Field("to_uid") String to_uid);

    /**
     * 加入下线黑名单
     *
     * @param room_id
     * @param to_uid
     * @return
     */
    @FormUrlEncoded
    @POST("/room/expel_offline")
    Observable<BaseEntity> expelOffline(@Field("room_id") String room_id,
                                        @Field("to_uid") String to_uid);

    /**
     * 下麦
     *
     * @param room_id
     */
    @FormUrlEncoded
    @POST("/room/active_offline")
    Observable<BaseEntity> releaseMic(@Field("room_id") String room_id);

    /**
     * 主播处理上麦申请
     *
     * @param room_id
     * @param to_uid
     * @return
     */
    @FormUrlEncoded
    @POST("/room/online_ask_deal")
    Observable<BaseEntity> dealMicRequest(@Field("room_id") String room_id,
                                          @Field("to_uid") String to_uid,
                                          @Field("action") String actionType);

    /**
     * 邀请指定用户上麦
     *
     * @param room_id
     * @param to_uid  被邀请人
     */
    @FormUrlEncoded
    @POST("/room/online_invite")
    Observable<BaseEntity> inviteOnMic(@Field("room_id") String room_id,
                                       @Field("to_uid") String to_uid);

    /**
     * 同意上麦
     *
     * @param room_id
     */
    @FormUrlEncoded
    @POST("/room/go_online")
    Observable<GoOnLineEntity> goOnMic(@Field("room_id") String room_id);

    /**
     * 请求上麦
     *
     * @param room_id
     */
    @FormUrlEncoded
    @POST("/room/online_ask_action")
    Observable<BaseEntity> requestMic(@Field("room_id") String room_id);

    /**
     * 取消请求麦位
     *
     * @param room_id
     */
    @FormUrlEncoded
    @POST("/room/online_ask_cancel")
    Observable<BaseEntity> cancelRequestMic(@Field("room_id") String room_id);

    /**
     * 退出房间
     *
     * @param room_id
     */
    @FormUrlEncoded
    @POST("/room/leave")
    Observable<BaseEntity> leaveRoom(@Field("room_id") String room_id);

    /**
     * 获取请求上麦列表
     *
     * @param room_id
     * @return
     */
    @GET("/room/online_ask_list")
    Observable<ReqMicListEntity> getRequestMicList(@Query("room_id") String room_id);

    /**
     * 获取基础用户信息
     *
     * @param room_id
     * @return
     */
    @GET("/user/basic_info")
    Observable<UserBaseInfoEntity> getBaseUserInfo(@Query("room_id") String room_id, @Query("uid") String uid);

    /*获取心动消息列表*/
    @GET("/news/get_heardheat_list")
    Observable<HeartBeatEntity> getHeardheat(@Header("Token") String token,
                                             @Query("page") int page,
                                             @Query("limit") int limit);

    /* 举报 */
    @FormUrlEncoded
    @POST("/news/save_report")
    Observable<RoomInfoEntity> savereport(@Field("to_uid") int to_uid,
                                          @Field("text") String text,
                                          @Field("reason") String reason,
                                          @Field("pictures") List<String> pictures);

    /* 举报用户 */
    @FormUrlEncoded
    @POST("/news/save_report")
    Observable<SuccessEntity> reportUser(@Field("to_uid") String to_uid,
                                         @Field("reason") String reason);

    /*卡包获取爱心卡数量*/
    @GET("/news/get_love_card_count")
    Observable<CardNumEntity> getLoveCardCount(@Header("Token") String token);

    /**
     * Takes no parameters, so the request is a bare GET, and its list is parsed into
     * AcceptCardEntity. It sits beside getLoveCardList, which parses into MybagCardEntity, and
     * getSendLoveCardList, which is paged by string page and limit. Each of these hits its own
     * path. handleLoveCard below sends its decision as query parameters on a GET, with the boolean
     * written as text, for example heardheat_uid=5&is_accept=true&id_love_card=9.
     */
    @GET("/news/get_accept_love_card_list")
    Observable<AcceptCardEntity> getAcceptLoveCardList();

    /*接收爱心名片*/
    @GET("/news/handle_love_card")
    Observable<BaseEntity> handleLoveCard(@Query("heardheat_uid") int heardheat_uid,
                                          @Query("is_accept") boolean is_accept,
                                          @Query("id_love_card") int id_love_card);

    /*解除心动*/
    @GET("/news/relieve_heardheat")
    Observable<BaseEntity> relieveHeartHeat(@Query("heardheat_uid") int heardheat_uid);

    /**
     * 根据姓名查询心动列表
     *
     * @return
     */
    @GET("/news/get_heardheat_list_by_name")
    Observable<HeartheadlistEntity> getHeardHeatListbyName(@Query("limit") int limit,
                                                           @Query("page") int page,
                                                           @Query("name") String name);

    /**搜索好友*/
    @GET("/room/search_hoster")
    Observable<SearchEntity> searchHoster(@Header("Token") String token,
                                          @Query("content") String content);

    /* 发送爱心名片接口 /news/send_love_card */
    @FormUrlEncoded
    @POST("/news/send_love_card")
    Observable<SuccessEntity> sendLoveCard(@Field("to_uid") String to_uid,
                                           @Field("room_id") String room_id,
                                           @Field("room_uid") String room_uid);

    /*
     * 我的已发送爱心名片列表
     */
    @GET("/news/get_send_love_card_list")
    Observable<SendLoveCardListEntity>
    getSendLoveCardList(
            @Query("page") String page,
            @Query("limit") String limit);

    /*
     * 我的已接收爱心名片列表
     */
    @GET("/news/get_love_card_list")
    Observable<MybagCardEntity>
    getLoveCardList();

    /**
     * 获取爱心卡数量
     *
     * @return
     */
    @GET("/news/get_love_card_count")
    Observable<LoveCardCountEntity> getLoveCardCount();

    /**
     * 默认背景获取
     *
     * @return
     */
    @GET("/room/before_create")
    Observable<BeforeCreateEntity> createRoombefore();

    /*获取热门城市列表*/
    @GET("/room/hot_city_list")
    Observable<HotCityEntity> getHotCity();

    /**
     * 创建房间
     *
     * @param title
     * @param city
     * @return
     */
    @FormUrlEncoded
    @POST("/room/create")
    Observable<RoomInfoEntity> createRoom(@Field("title") String title, @Field("city") String city,
                                          @Field("type") String backgroudType);

    /*发送消息接口*/
    @FormUrlEncoded
    @POST("/msg_send")
    Observable<BaseEntity> msgsend(@Field("type") int type,
                                   @Field("content") String content);

    /**
     * 发送点对点消息
     *
     * @param gid     接收消息者的用户id
     * @param message 消息
     * @param ext     消息附带数据
     * @param judge
     * @return
     */
    @FormUrlEncoded
    @POST("/news/send_news")
    Observable<BaseEntity> msgP2Psend(@Field("to_uid") int gid,
                                      @Field("message") String message,
                                      @Field("ext") String ext,
                                      @Field("judge") Boolean judge);

    /*获取消息的已读未读状态*/
    @GET("/news/get_read_state")
    Observable<ReadStateEntity> getReadState();

    /**
     * 判断对方是否在黑名单
     *
     * @param to_uid
     * @return
     */
    @GET("/home_page/is_exist_blackname")
    Observable<ExistBlacknameEntity> existBlackName(@Query("to_uid") int to_uid);

    /**
     * 每日签到+1,获取心动卡
     *
     * @return
     */
    @GET("/news/sign_add_love_card")
    Observable<SuccessEntity> dailySign();

    /**
     * 黑名单
     */
    @GET("/home_page/get_blackname")
    Observable<MeBlackListEntity> getBlackName(@Query("page") int page,
                                               @Query("limit") int limit);

    /*加入黑名单*/
    @FormUrlEncoded
    @POST("/home_page/add_blackname")
    Observable<BaseEntity> addBlackname(@Field("to_uid") int room_id);

    /*移出黑名单*/
    @FormUrlEncoded
    @POST("/home_page/remove_blackname")
    Observable<BaseEntity> removeBlackname(@Field("to_uid") int to_uid);

    /*获取字步微信*/
    @GET("/home_page/get_chat_name")
    Observable<BudanWXEntity> getChatName();

}
