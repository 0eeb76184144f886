package com.drarorel.wdg.base.http;

import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.ui.classify.bean.ClassifyTitleReq;
import com.drarorel.wdg.ui.classify.bean.CourseTypeListRes;
import com.drarorel.wdg.ui.classify.bean.OrderRes;
import com.drarorel.wdg.ui.classify.bean.TeacherListRes;
import com.drarorel.wdg.ui.classify.bean.TeacherRes;
import com.drarorel.wdg.ui.home.bean.AppVersionRes;
import com.drarorel.wdg.ui.home.bean.CourseBean;
import com.drarorel.wdg.ui.home.bean.HomeRes;
import com.drarorel.wdg.ui.home.bean.OrderDetailsRes;
import com.drarorel.wdg.ui.home.bean.OrderPayBackRes;
import com.drarorel.wdg.ui.home.bean.PayRes;
import com.drarorel.wdg.ui.home.bean.PayWxRes;
import com.drarorel.wdg.ui.home.bean.SearchListRes;
import com.drarorel.wdg.ui.mine.bean.CollectListRes;
import com.drarorel.wdg.ui.mine.bean.EditRes;
import com.drarorel.wdg.ui.mine.bean.HeaderRes;
import com.drarorel.wdg.ui.mine.bean.LoginRes;
import com.drarorel.wdg.ui.mine.bean.MessageListRes;
import com.drarorel.wdg.ui.mine.bean.OrderListRes;
import com.drarorel.wdg.ui.study.bean.StudyItemRes;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The course server's API: each call posts a signed {@link ReqBaseBean} to api/&lt;method name&gt;
 * and answers a {@link ResBaseBean}.
 */
public interface ApiInterface {

    /** 课程分类（三级，typeId 为上级分类，"0" 为第一级） */
    @POST("api/geCourseType")
    Call<ResBaseBean<CourseTypeListRes>> geCourseType(@Body ReqBaseBean<ClassifyTitleReq> req);

    /** 分类课程列表 */
    @POST("api/getCourseList")
    Call<ResBaseBean<SearchListRes>> getCourseList(@Body ReqBaseBean req);

    /** 讲师列表 */
    @POST("api/getTeacherList")
    Call<ResBaseBean<TeacherListRes>> getTeacherList(@Body ReqBaseBean req);

    /** 按关键字搜索讲师 */
    @POST("api/getTeacherSearchList")
    Call<ResBaseBean<TeacherListRes>> getTeacherSearchList(@Body ReqBaseBean req);

    /** 课程详情 */
    @POST("api/getCourseDetail")
    Call<ResBaseBean<CourseBean>> getCourseDetail(@Body ReqBaseBean req);

    /** 购买课程（免费课程直接加入，收费课程生成待支付订单） */
    @POST("api/getBuyCourse")
    Call<ResBaseBean<OrderRes>> getBuyCourse(@Body ReqBaseBean req);

    /** 收藏 / 取消收藏 */
    @POST("api/getCollect")
    Call<ResBaseBean> getCollect(@Body ReqBaseBean req);

    /** 讲师详情 */
    @POST("api/getTeacherDetail")
    Call<ResBaseBean<TeacherRes>> getTeacherDetail(@Body ReqBaseBean req);

    /** 最新版本 */
    @POST("api/getVersionInfo")
    Call<ResBaseBean<AppVersionRes>> getVersionInfo(@Body ReqBaseBean req);

    /** 申请退款 */
    @POST("api/applyOrderPayback")
    Call<ResBaseBean<OrderPayBackRes>> applyOrderPayback(@Body ReqBaseBean req);

    /** 订单详情 */
    @POST("api/getOrderDetail")
    Call<ResBaseBean<OrderDetailsRes>> getOrderDetail(@Body ReqBaseBean req);

    /** 支付宝支付参数 */
    @POST("api/getPayOrder")
    Call<ResBaseBean<PayRes>> getPayOrder(@Body ReqBaseBean req);

    /** 微信支付参数 */
    @POST("api/getPayWxOrder")
    Call<ResBaseBean<PayWxRes>> getPayWxOrder(@Body ReqBaseBean req);

    /** 按关键字搜索课程 */
    @POST("api/getSearchCourse")
    Call<ResBaseBean<SearchListRes>> getSearchCourse(@Body ReqBaseBean req);

    /** 按关键字和课程类型搜索 */
    @POST("api/getCourseSearchTypeList")
    Call<ResBaseBean<SearchListRes>> getCourseSearchTypeList(@Body ReqBaseBean req);

    /** 某一类型的课程列表 */
    @POST("api/getCourseTypeList")
    Call<ResBaseBean<SearchListRes>> getCourseTypeList(@Body ReqBaseBean req);

    /** 发送短信验证码 */
    @POST("api/getCode")
    Call<ResBaseBean> getCode(@Body ReqBaseBean req);

    /** 登录（密码或验证码） */
    @POST("api/login")
    Call<ResBaseBean<LoginRes>> login(@Body ReqBaseBean req);

    /** 退出登录 */
    @POST("api/logout")
    Call<ResBaseBean> logout(@Body ReqBaseBean req);

    /** 找回密码 */
    @POST("api/getPassword")
    Call<ResBaseBean> getPassword(@Body ReqBaseBean req);

    /** 注册 */
    @POST("api/getRegister")
    Call<ResBaseBean> getRegister(@Body ReqBaseBean req);

    /** 个人资料 */
    @POST("api/getUserInfo")
    Call<ResBaseBean<EditRes>> getUserInfo(@Body ReqBaseBean req);

    /** 修改个人资料 */
    @POST("api/setUserInfo")
    Call<ResBaseBean> setUserInfo(@Body ReqBaseBean req);

    /** 收藏列表 */
    @POST("api/getOrderSavedList")
    Call<ResBaseBean<CollectListRes>> getOrderSavedList(@Body ReqBaseBean req);

    /** 消息列表 */
    @POST("api/getMessageList")
    Call<ResBaseBean<MessageListRes>> getMessageList(@Body ReqBaseBean req);

    /** 订单列表 */
    @POST("api/getOrderList")
    Call<ResBaseBean<OrderListRes>> getOrderList(@Body ReqBaseBean req);

    /** 已购课程 */
    @POST("api/getBuyCourseList")
    Call<ResBaseBean<StudyItemRes>> getBuyCourseList(@Body ReqBaseBean req);

    /** 首页 */
    @POST("api/getHome")
    Call<ResBaseBean<HomeRes>> getHome(@Body ReqBaseBean req);

    /** 上传头像：图片作为请求体发往给定的完整地址，成功时 code 为 "1" */
    @POST
    Call<ResBaseBean<HeaderRes>> getHeader(@Url String url, @Body RequestBody body);
}
