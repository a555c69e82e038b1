/*
 * Declares the Retrofit endpoints the module calls, each returning an RxJava Observable that sends
 * the HTTP request only when subscribed. Paths are relative, so they resolve against the base URL
 * the Retrofit instance was built with; AppListAdapter, for example, builds one from App.BaseUrl
 * through RetrofitUtil. Most responses are wrapped in XResponse with a typed payload, and the bare
 * XResponse form is used where only the status comes back. The annotations on each endpoint decide
 * how parameters travel: as form fields, query maps, serialized bodies, multipart parts or path
 * segments.
 */
package com.module.liboneclickvideo;

import cn.com.mobile.networklib.network.XResponse;

import com.module.liboneclickvideo.bean.AppListBean;
import com.module.liboneclickvideo.bean.BannersBean;
import com.module.liboneclickvideo.bean.CertificateShareBean;
import com.module.liboneclickvideo.bean.ChannelBean;
import com.module.liboneclickvideo.bean.ContactBean;
import com.module.liboneclickvideo.bean.ConversationBean;
import com.module.liboneclickvideo.bean.FunctionBean;
import com.module.liboneclickvideo.bean.HomeBean;
import com.module.liboneclickvideo.bean.MemberCenterBean;
import com.module.liboneclickvideo.bean.Msg;
import com.module.liboneclickvideo.bean.MyChangeVoiceBean;
import com.module.liboneclickvideo.bean.OssBean;
import com.module.liboneclickvideo.bean.PayTypeBean;
import com.module.liboneclickvideo.bean.PrivacyPolicyBean;
import com.module.liboneclickvideo.bean.RecordOrderBean;
import com.module.liboneclickvideo.bean.ReportTypeBean;
import com.module.liboneclickvideo.bean.TemplatesBean;
import com.module.liboneclickvideo.bean.User;
import com.module.liboneclickvideo.bean.VersionBean;
import com.module.liboneclickvideo.bean.WxBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface IService {


    /**
     * FormUrlEncoded with FieldMap sends every map entry as a form field in the POST body;
     * pictureOrder reaches the same path with GET and query parameters instead.
     */
    @FormUrlEncoded
    @POST("api/mb/order/create")
    Observable<XResponse<WxBean>> pictureWX(@FieldMap Map<String, String> type);

    /**
     * The RequestBody is sent exactly as the caller built it, so its content type and encoding are
     * fixed where it is created.
     */
    @POST("api/mb/order/toPay")
    Observable<XResponse> pictureAli(@Body RequestBody body);

    @GET("api/mb/member/payType")
    Observable<XResponse<List<PayTypeBean>>> payType();

    /**
     * Integer values in the QueryMap are turned into strings when they are appended to the URL.
     */
    @GET("api/my/getAdministrativeTemplates")
    Observable<XResponse<List<TemplatesBean>>> getAdministrativeTemplates(@QueryMap Map<String, Integer> map);

    @PUT("api/forgetPwd")
    Observable<XResponse> forgetPassword(@Body RequestBody body);

    /**
     * DELETE carries its parameters only in the query string, since no body is declared.
     */
    @DELETE("api/userWork/del")
    Observable<XResponse> userWorkDel(@QueryMap Map<String, String> map);

    @GET("api/userWork/selectByType")
    Observable<XResponse<List<MyChangeVoiceBean>>> selectByType(@QueryMap Map<String, String> map);


    /**
     * A Map annotated with Body is serialized by the converter on the Retrofit instance, not sent
     * as form fields; AppListAdapter posts {"id": id} here when a row is tapped.
     */
    @POST("api/community/click")
    Observable<XResponse> insertLogclick(@Body Map<String,String> map);

    @POST("api/community/exposure")
    Observable<XResponse> insertLog(@Body Map<String,String> map);

    @GET("api/community")
    Observable<XResponse<AppListBean>> getAppList();

    @GET("api/my/taskComplete")
    Observable<XResponse> taskComplete(@QueryMap Map<String, String> map);

    @GET("api/mb/order")
    Observable<XResponse<List<RecordOrderBean>>> getPayRecordList(@QueryMap Map<String,String> map);


    @GET("api/my/getPoints")
    Observable<XResponse<List<MemberCenterBean>>> getExperienceTaskType(@QueryMap Map<String, String> map);

    @GET("api/my/detail")
    Observable<XResponse<PrivacyPolicyBean>> privacyPolicy(@QueryMap Map<String, String> map);


    /**
     * POST with only a QueryMap puts every parameter in the URL and sends no body.
     */
    @POST("api/chat2/stop")
    Observable<XResponse> stop(@QueryMap Map<String, Object> map);

    /**
     * Unlike its neighbours, this returns the response as a plain String rather than an XResponse,
     * so the caller parses the payload itself; query parameters and the body go out in the same
     * request.
     */
    @POST("api/chat2/send")
    Observable<String> messageSend(@QueryMap Map<String, Object> map, @Body RequestBody body);

    @POST("api/chat2/update")
    Observable<XResponse> update(@Body Map<String, String> map);

    @POST("api/chat2/update2")
    Observable<XResponse<String>> update2(@Body Map<String, String> map);

    @GET("api/chat2/getconversationDetailList")
    Observable<XResponse<List<Msg>>> getconversationDetailList(@QueryMap Map<String, Object> map);

    @GET("api/chat2/getConversationList")
    Observable<XResponse<List<ConversationBean>>> getConversationList(@QueryMap Map<String, Object> map);

    @GET("api/my/getFunction")
    Observable<XResponse<List<FunctionBean>>> getFunction(@QueryMap Map<String, Object> map);

    @GET("api/my/getFunctionById")
    Observable<XResponse<List<FunctionBean>>> getFunctionById(@QueryMap Map<String, Object> map);

    @GET("api/my/getIcpAlgorithm")
    Observable<XResponse<PrivacyPolicyBean>> getIcpAlgorithm();

    @GET("api/my/share/get/android")
    Observable<XResponse<CertificateShareBean>> getUrlShare();

    @GET("api/report/reportType")
    Observable<XResponse<List<ReportTypeBean>>> reportType();

    /**
     * Each MultipartBody.Part in the list becomes its own part, and each PartMap entry is added as
     * a further named part.
     */
    @Multipart
    @POST("api/report/add")
    Observable<XResponse> reportAdd(@Part List<MultipartBody.Part> file, @PartMap Map<String, Object> map);

    /**
     * @return 上传图片
     */
    @Multipart
    @POST("api/files/upload")
    Observable<XResponse<OssBean>> ossUpload(@Part MultipartBody.Part parts);


    /**
     * The channel code replaces {path} in the URL; Retrofit URL-encodes path values, so a slash in
     * the code does not split the segment.
     */
    @GET("api/my/channel/{path}")
    Observable<XResponse<ChannelBean>> getChannel(@Path("path") String channelCode);

    @POST("api/register")
    Observable<XResponse> register(@Body RequestBody token);

    @POST("api/registerVer")
    Observable<XResponse> registerVer(@Body RequestBody token);

    /**
     * @param token
     * @return 一键登录
     */
    @POST("api/login/mobile")
    Observable<XResponse<User>> oneClickLogin(@Body RequestBody token);

    /**
     * 三方登录
     */
    @POST("api/login/tencent")
    Observable<XResponse<User>> threeLogin(@Body RequestBody token);

    /**
     * @param token
     * @return 登录
     */
    @POST("api/login/account")
    Observable<XResponse<User>> loginNew(@Body RequestBody token);

    @GET("api/validatorVerCode")
    Observable<XResponse> validatorVerCode(@QueryMap Map<String, String> map);

    @GET("api/validatorCode")
    Observable<XResponse> verificationcode(@QueryMap Map<String, String> map);

    /**
     * The int type is formatted into the path, so type 2 requests api/ad/2.
     */
    @GET("api/ad/{type}")
    Observable<XResponse<BannersBean>> getAdvertisingList(@Path("type") int type);

    @GET("api/appUser")
    Observable<XResponse<User>> userInfo();

    @GET("api/token/refresh")
    Observable<XResponse<User>> refreshToken();

    @GET("api/token/HSTOKE")
    Observable<XResponse<String>> getHuoToken();

    @GET("api/logoff")
    Observable<XResponse> getZhuXiao();

    @GET("api/my/version/android")
    Observable<XResponse<VersionBean>> getAppVersionInfo();

    @GET("api/logout")
    Observable<XResponse> getLogout();

    /**
     * @return 联系我们
     */
    @GET("api/my/contact")
    Observable<XResponse<List<ContactBean>>> getContactWayList();

    /**
     * @return 会员
     */
    @GET("api/mb/member/android")
    Observable<XResponse<List<MemberCenterBean>>> pictureMember();


    @GET("api/my/claim")
    Observable<XResponse> receiveMember(@QueryMap Map<String, String> map);


    /**
     * Same path as pictureWX, but as a GET with the order fields in the query string.
     */
    @GET("api/mb/order/create")
    Observable<XResponse> pictureOrder(@QueryMap Map<String, String> map);


    @GET("api/promotion/share")
    Observable<XResponse<CertificateShareBean>> share();

    @GET("api/userWork/userWork")
    Observable<XResponse<List<HomeBean>>> userWorkList(@QueryMap Map<String, String> map);



    /**
     * Both airecord calls send query parameters and a body together in one POST.
     */
    @POST("api/airecord/create")
    Observable<XResponse> airecordCreate(@QueryMap Map<String, Object> map,@Body RequestBody body);

    @POST("api/airecord/saveRecord")
    Observable<XResponse> airecordsaveRecord(@QueryMap Map<String, Object> map, @Body RequestBody body);

    @GET("api/userWork/isLiked")
    Observable<XResponse> isLiked( @QueryMap Map<String, Object> map);


    /**
     * @return 会员
     */
    @GET("api/mb/memberClone/android")
    Observable<XResponse<List<MemberCenterBean>>> memberClone();


    /**
     * Both id and channelCode are path segments, so id "7" with channelCode "abc" requests
     * api/mb/Cloneorder/create/7/abc.
     */
    @GET("api/mb/Cloneorder/create/{id}/{channelCode}")
    Observable<XResponse> cloneorder(@Path("id")String id,@Path("channelCode")String channelCode);


    @POST("api/mb/Cloneorder/toPay")
    Observable<XResponse> CloneorderToPay(@Body RequestBody body);
}
