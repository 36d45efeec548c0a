/*
 * Declares the Retrofit endpoints, each returning an RxJava Observable of a wrapped response. Most
 * calls send form-encoded fields, while shop creation and image messages send multipart parts.
 * Paths without a leading slash resolve against the base URL's path, and paths starting with a
 * slash replace that path. The two test calls give absolute URLs that bypass the base URL. List
 * calls take page and pageLimit and return ResultModel or ResultListModel.
 */
package com.draralix.www.shop.app.data.api.service;

import com.draralix.www.shop.app.data.api.model.ArticleDetailsModel;
import com.draralix.www.shop.app.data.api.model.ResultListModel;
import com.draralix.www.shop.app.data.api.model.ResultModel;
import com.draralix.www.shop.app.data.api.model.UserInfoModel;
import com.draralix.www.shop.model.response.GoodsFilterModel;
import com.draralix.www.shop.model.response.GoodsSpuModel;
import com.draralix.www.shop.model.response.HomeSortModel;
import com.draralix.www.shop.model.response.MessageListModel;
import com.draralix.www.shop.model.response.OrderModel;
import com.draralix.www.shop.model.response.SessionListModel;
import com.draralix.www.shop.model.response.ShopInfoModel;
import com.draralix.www.shop.model.response.ShopModel;
import com.draralix.www.shop.model.response.Test1Model;
import com.draralix.www.shop.model.response.TestModel;
import com.draralix.www.shop.model.response.VideoDetailsModel;
import com.draralix.www.shop.model.response.VideoListModel;
import com.draralix.www.shop.model.response.VideoUploadModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * @Description api接口
 */

public interface ApiService {

    /**
     * The phone argument goes out as the username field, and the result carries UserInfoModel.
     */
    @FormUrlEncoded
    @POST("api/shop_admin/login")
    Observable<ResultModel<UserInfoModel>> login(@Field("username") String phone, @Field("password") String pwd);

    /**
     * Asks for a verification code for the phone and returns a ResultModel with no typed data.
     */
    @FormUrlEncoded
    @POST("/api/shop_admin/getPhoneCode")
    Observable<ResultModel> getPhoneCode(@Field("username") String phone);

    /**
     * Sends the auth token as a form field, along with the old password and the new password
     * twice.
     */
    @FormUrlEncoded
    @POST("api/shop_admin/changePassword")
    Observable<ResultModel> changePassword(@Field("authToken") String authToken,
                                           @Field("oldPassword") String oldPassword,
                                           @Field("password") String password,
                                           @Field("rePassword") String rePassword);

    /**
     * Resets the password using the phone code and returns user info, as login does.
     */
    @FormUrlEncoded
    @POST("api/shop_admin/resetPass")
    Observable<ResultModel<UserInfoModel>> resetPass(@Field("username") String phone,
                                                     @Field("code") String code, @Field("password") String password);

    /**
     * A POST with no fields, so it has no FormUrlEncoded, which Retrofit rejects when no Field is
     * present. It returns the registration terms as a string.
     */
    @POST("api/article/getRegTerm")
    Observable<ResultModel<String>> getZhucexieyi();

    /**
     * Also has no fields and returns the offer price text as a string.
     */
    @POST("api/article/getOfferPrice")
    Observable<ResultModel<String>> getOfferPrice();

    //文章详情
    @POST("api/article/get")
    @FormUrlEncoded
    Observable<ResultModel<ArticleDetailsModel>> articleDetails(@Field("articleId") String articleId);

    /**
     * The map supplies named text parts. Each file part in the list must carry its own part name,
     * because a Part of type MultipartBody.Part takes no name here.
     */
    @Multipart
    @POST("/api/my_shop/create")
    Observable<ResultModel> applyMyShop(@PartMap HashMap<String, RequestBody> map,
                                        @Part List<MultipartBody.Part> parts);

    /**
     * Pages sessions for the given role; the int page and pageLimit are sent as form text.
     */
    @FormUrlEncoded
    @POST("/api/cs_session/list")
    Observable<ResultModel<SessionListModel>> getSessionList(@Field("authRole") String authRole,
                                                             @Field("page") int page,
                                                             @Field("pageLimit") int pageLimit);
    /**
     * Pages the messages of the session given by csSessionId.
     */
    @FormUrlEncoded
    @POST("/api/cs_msg/list")
    Observable<ResultModel<MessageListModel>> getAllMsgList(@Field("page") int page,
                                                            @Field("pageLimit") int pageLimit,
                                                            @Field("csSessionId") String csSessionId,
                                                            @Field("userId") String userId, @Field("authRole") String authRole);


    /**
     * Any field passed as null is left out of the form by Retrofit, so callers can fill only the
     * fields that their contentType uses.
     */
    @FormUrlEncoded
    @POST("/api/cs_msg/create")
    Observable<ResultModel> sendMsg(@Field("authRole") String authRole, @Field("content") String content
            , @Field("image") String image, @Field("audio") String audio, @Field("duration") String duration
            , @Field("width") String width, @Field("height") String height, @Field("shopId") String shopId
            , @Field("userId") String userId, @Field("contentType") String contentType);

    /**
     * Uses the same create path as sendMsg, but as multipart, so an image file travels with the
     * text parts from the map.
     */
    @Multipart
    @POST("/api/cs_msg/create")
    Observable<ResultModel> sendImgMsg(@PartMap Map<String, RequestBody> map,
                                       @Part MultipartBody.Part file);


    /**
     * Shares its path with getOrderList below; this call sends flag, and that one sends
     * refoundFlag.
     */
    @FormUrlEncoded
    @POST("/api/order/list")
    Observable<ResultListModel<OrderModel>> getOrderFlagList(@Field("page") int page,
                                                             @Field("pageLimit") int pageLimit,
                                                             @Field("authRole") String authRole, @Field("flag") String flag);


    @FormUrlEncoded
    @POST("/api/order/list")
    Observable<ResultListModel<OrderModel>> getOrderList(@Field("page") int page, @Field("pageLimit") int pageLimit,
                                                         @Field("authRole") String authRole
            , @Field("refoundFlag") String refoundFlag);


    /**
     * Returns the shop statistics for the given role.
     */
    @FormUrlEncoded
    @POST("/api/my_shop/stat")
    Observable<ResultModel<ShopInfoModel>> getShop(@Field("authRole") String authRole);

    /**
     * Checks a pickup code, which is sent in the link field.
     */
    @FormUrlEncoded
    @POST("/api/order/checkPickupCode")
    Observable<ResultModel> checkPickupCode(@Field("authRole") String authRole, @Field("link") String link);

    @FormUrlEncoded
    @POST("/api/order/get")
    Observable<ResultModel<OrderModel>> getOrder(@Field("authRole") String authRole, @Field("orderId") String orderId);

    /**
     * A POST with no fields that returns the home categories as a list inside ResultModel.
     */
    @POST("/api/sort/list")
    Observable<ResultModel<List<HomeSortModel>>> getHomeSortList();

    /**
     * A paged goods query. Any filter passed as null is dropped from the form, and the price
     * bounds are sent as strings.
     */
    @FormUrlEncoded
    @POST("/api/goods_spu/list")
    Observable<ResultListModel<GoodsSpuModel>> getGoodsSpu(@Field("page") int page, @Field("pageLimit") int pageLimit,
                                                           @Field("authRole") String authRole,
                                                           @Field("keyword") String keyword,
                                                           @Field("maxPrice") String maxPrice,
                                                           @Field("minPrice") String minPrice,
                                                           @Field("shopId") String shopId,
                                                           @Field("categoryId") String categoryId);

    /**
     * The parameter spuIds is sent as the single field spuId, so any group of ids travels as one
     * string value.
     */
    @FormUrlEncoded
    @POST("/api/goods_spu/sale")
    Observable<ResultModel> setGoodsSpuSale(@Field("authRole") String authRole, @Field("spuId") String spuIds);

    /**
     * Lists categories for a shop, filtered by the type field.
     */
    @FormUrlEncoded
    @POST("/api/category/list")
    Observable<ResultModel<List<GoodsFilterModel>>> getCategoryList(@Field("shopId") String shopId, @Field("type") String type);

    /**
     * Gets upload parameters for a video with the given title and file name, returned as
     * VideoUploadModel.
     */
    @FormUrlEncoded
    @POST("/api/video/uploadParams")
    Observable<ResultModel<VideoUploadModel>> getVideoParams(@Field("title") String title, @Field("fileName") String fileName);

    /**
     * Creates a video record from its name, intro and aliVideoid value.
     */
    @FormUrlEncoded
    @POST("/api/video/create")
    Observable<ResultModel> createVideo(@Field("authRole") String authRole, @Field("name") String name, @Field("aliVideoid") String aliVideoid, @Field("intro") String intro);

    /**
     * Unlike the other list calls, authRole and shopId come before page and pageLimit, so
     * positional calls must follow this order.
     */
    @FormUrlEncoded
    @POST("/api/video/list")
    Observable<ResultModel<VideoListModel>> getUserVideoList(@Field("authRole") String authRole, @Field("shopId") String shopId,
                                                             @Field("page") int page, @Field("pageLimit") int pageLimit);

    /**
     * Fetches one video's details by videoId.
     */
    @FormUrlEncoded
    @POST("/api/video/get")
    Observable<ResultModel<VideoDetailsModel>> getVideoDetails(@Field("videoId") String videoId);

    /**
     * Fetches a shop's public info by shopId.
     */
    @FormUrlEncoded
    @POST("/api/shop/get")
    Observable<ResultModel<ShopModel>> getShopInfo(@Field("shopId") String shopId);

    //************************************************testData
    @GET("http://www.mxnzp.com/api/holiday/list/year/2009")
    Observable<ResultModel<List<TestModel>>> testData();

    /**
     * Absolute URLs make Retrofit ignore BASE_URL, so both test calls go straight to the named
     * host over plain HTTP.
     */
    @GET("http://www.mxnzp.com/api/ip/self")
    Observable<ResultModel<Test1Model>> testData1();
}
