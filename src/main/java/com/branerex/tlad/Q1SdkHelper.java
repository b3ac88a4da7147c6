/*
 * Wraps the SDK singletons in static calls that take plain values. Each call either fills a
 * parameter object or forwards its arguments unchanged. Payments build a PayParams for SDKPayApi,
 * and login, binding and session calls go to SDKLoginApi. Lifecycle, permission and
 * activity-result callbacks are passed straight to SDKApi. Player-progress reports build an
 * EventParams through generateEventParams for ReportApi. Ad tracking builds a fresh AdParams
 * through productionAdParams, sets the fields that event uses and hands it to SDKAdApi. The only
 * state the class keeps is the platforms array, which the super-property register and clear calls
 * share.
 */
package com.branerex.tlad;

import android.content.Intent;
import android.util.Log;

import com.q1.sdk.SDKAdApi;
import com.q1.sdk.SDKApi;
import com.q1.sdk.SDKLoginApi;
import com.q1.sdk.SDKPayApi;
import com.q1.sdk.ad.server.data.AdParams;
import com.q1.sdk.business.abroad.callback.PermissionCallback;
import com.q1.sdk.common.app.PermissionManagerImp;
import com.q1.sdk.common.constants.PlatformConstants;
import com.q1.sdk.common.user.UserInfo;
import com.q1.sdk.login.server.callback.SDKLoginCallback;
import com.q1.sdk.pay.server.data.PayParams;
import com.q1.sdk.report.ReportApi;
import com.q1.sdk.report.data.EventParams;

import java.util.List;
import java.util.Map;

public class Q1SdkHelper {

    /**
     * Target list for registerSuperProperties and clearSuperProperties. Because both read this
     * same static, non-final array, properties are cleared from exactly the platforms they were
     * registered on, and reassigning it changes both calls at once.
     */
    static PlatformConstants[] platforms = new PlatformConstants[]{PlatformConstants.Adjust, PlatformConstants.Firebase};

    /**
     * Copies every argument into one PayParams and starts the purchase. orderSign is forwarded as
     * given and is not computed here. payType is read twice, once for the platform and once for
     * the Google pay type.
     */
    public static void pay(String orderItem, String roleId, String orderNo, String orderSign, String money, String currencyType, String userId, int serverId, String notify_url, String developerPayload, int payType) {
        PayParams payParams = new PayParams();
        payParams.orderItem = orderItem;
        payParams.roleId = roleId;
        payParams.orderSign = orderSign;
        payParams.orderNo = orderNo;
        payParams.money = money;
        payParams.currencyType = currencyType;
        payParams.userId = userId;
        payParams.serverId = serverId;
        payParams.notify_url = notify_url;
        // The same callback URL fills both notify fields, so either field the pay layer reads
        // carries the caller's notify_url.
        payParams.payNotifyUrl = notify_url;
        payParams.developerPayload = developerPayload;

        //支付平台
        payParams.platformConstants = PlatformConstants.payType2Platform(payType);
        // Both conversions start from the same payType, so the platform and the Google pay type
        // always come from one caller value.
        payParams.googlePayType = PayParams.getGooglePayType(payType);
        SDKPayApi.getInstance().pay(payParams);
    }

    //绑定平台可以在我们自己平台添加平台时候使用
    //注意平台请在PlatformConstants中查找确定下,我们的platform枚举值与person请勿搞错
    public static void binding(int person) {
        // Maps the caller's code to a platform through a fixed table: 1 Facebook, 2 GOOGLE, 8
        // Huawei, 9 Amazon, 10 SN and 20 Twitter. No default branch exists, so any other code, for
        // example 3, leaves platform null, and bindingThird is still called with that null. New
        // codes must be added as cases here.
        Log.d("Q1SdkHelper","binding:" + person);
        PlatformConstants platform = null;
        switch (person) {
            case 1:
                platform = PlatformConstants.Facebook;
                break;
            case 2:
                platform = PlatformConstants.GOOGLE;
                break;
            case 8:
                platform = PlatformConstants.Huawei;
                break;
            case 9:
                platform = PlatformConstants.Amazon;
                break;
            case 10:
                platform = PlatformConstants.SN;
                break;
            case 20:
                platform = PlatformConstants.Twitter;
                break;
        }
        SDKLoginApi.getInstance().bindingThird(platform);

    }
    //注销所有平台的登录
    public static void logout() {
        SDKLoginApi.getInstance().logoutAll();
    }

    /**
     * Adapts the caller's PermissionCallback to the SDK's PermissionManagerImp.PermissionCallback.
     * Each of the three outcomes is forwarded with the same list it received. cb is captured by
     * the anonymous class, so it must be non-null by the time any outcome fires, or the forwarding
     * call throws NullPointerException.
     */
    public static void requestPermissions(String rationale, String[] permissions, final PermissionCallback cb) {
        SDKApi.getInstance().requestPermissions(
                rationale,
                permissions,
                new PermissionManagerImp.PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(List<String> grantedPerms) {
                        cb.onPermissionsGranted(grantedPerms);
                    }

                    @Override
                    public void onPermissionsDenied(List<String> deniedPerms) {
                        cb.onPermissionsDenied(deniedPerms);
                    }

                    @Override
                    public void onPermissionsPermanentlyDenied(List<String> deniedPerms) {
                        cb.onPermissionsPermanentlyDenied(deniedPerms);
                    }
                });
    }

    /**
     * onStart through onDestroy add no logic of their own: each simply calls the SDKApi method of
     * the same name.
     */
    public static void onStart() {
        SDKApi.getInstance().onStart();
    }

    public static void onResume() {
        SDKApi.getInstance().onResume();
    }

    public static void onPause() {
        SDKApi.getInstance().onPause();
    }

    public static void onStop() {
        SDKApi.getInstance().onStop();
    }

    public static void onDestroy() {
        SDKApi.getInstance().onDestroy();
    }

    /**
     * Passes the permission result through unchanged, so requests the SDK issued itself can be
     * matched by their requestCode inside the SDK.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        SDKApi.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Forwards the activity result as is, leaving the SDK to pick out its own requestCode values.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        SDKApi.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Despite the name, this returns nothing. It asks for a refreshed session, and the outcome
     * arrives only through callback.
     */
    public static void getLatestSession(SDKLoginCallback callback) {
        SDKLoginApi.getInstance().refreshSession(callback);
    }

    /**
     * 获取当前登录用户
     *
     * @return UserInfo
     */
    public static UserInfo currentUser() {
        return SDKLoginApi.getInstance().currentUser();
    }

    /**
     * @return 最近一次登录的平台
     */
    public static int getLatestLoginPlatform() {
        return SDKLoginApi.getInstance().getLatestLoginPlatform();
    }

    /**
     * @param platform 旧版平台编号，由PlatformConstants.oldPlatform2Platform转换
     */
    public static void loginWithPlatform(final int platform) {
        // Login takes the old platform number and converts it with oldPlatform2Platform. binding
        // uses its own hard-coded switch instead, so the two numbering paths are kept separately.
        PlatformConstants platformConstants = PlatformConstants.oldPlatform2Platform(platform);
        SDKLoginApi.getInstance().login(platformConstants);
    }

    /**
     * googleLogin through amazonLogin call the platform-specific login directly and skip any
     * number conversion.
     */
    public static void googleLogin() {
        SDKLoginApi.getInstance().googleLogin();
    }

    public static void facebookLogin() {
        SDKLoginApi.getInstance().facebookLogin();
    }

    public static void huaweiLogin() {
        SDKLoginApi.getInstance().hwLogin();
    }

    public static void amazonLogin() {
        SDKLoginApi.getInstance().amazonLogin();
    }

    /**
     * 更新完成
     */
    public static void trackUpdateEnd() {
        // The three update-tracking calls each pass the same fixed argument, so no caller data
        // reaches these reports.
        ReportApi.trackUpdateEnd("");
    }

    /**
     * 更新报错
     */
    public static void trackUpdateError() {
        ReportApi.trackUpdateError("");
    }

    /**
     * 更新开始
     */
    public static void trackUpdateBegin() {
        ReportApi.trackUpdateBegin("");
    }

    /**
     * @param eventNameToken 消耗统计
     * @param payRevenue 支付revenue
     * @param payCurrency 支付貨幣
     * @param orderId           訂單號
     */
    public static void adPayment(String eventNameToken, double payRevenue, String payCurrency, String orderId) {
        // Builds the AdParams from the token alone, leaving eventName null, then adds revenue,
        // currency and order id before calling trackPayment.
        AdParams adParams = productionAdParams(eventNameToken);
        adParams.payRevenue = payRevenue;
        adParams.payCurrency = payCurrency;
        adParams.orderId = orderId;
        SDKAdApi.getInstance().trackPayment(adParams);
    }

    /**
     * @param publicAttributes 公共屬性
     */
    public static void registerSuperProperties(Map<String, String> publicAttributes) {
        // A null map returns before the SDK is called, so nothing is registered. An empty map is
        // still forwarded.
        if (publicAttributes == null) {
            return;
        }
        SDKAdApi.getInstance().registerSuperProperties(platforms, publicAttributes);
    }

    public static void clearSuperProperties() {
        SDKAdApi.getInstance().clearSuperProperties(platforms);
    }

    /**
     * @param eventNameToken 統計token
     * @param eventName 事件名字
     */
    public static void adEvent(String eventNameToken, String eventName) {
        // Delegates to the three-argument form with null attributes, so the event is sent with
        // params set to null.
        Q1SdkHelper.adEvent(eventNameToken, eventName, null);
    }

    /**
     * @param eventNameToken 統計token
     * @param eventName   事件名字
     * @param attributes 属性
     */
    public static void adEvent(String eventNameToken, String eventName, Map<String, String> attributes) {
        // Unlike the typed trackers, this path sets eventName. The attributes map, which may be
        // null, becomes params as given.
        AdParams adParams = productionAdParams(eventNameToken, eventName);
        adParams.params = attributes;
        SDKAdApi.getInstance().trackEvent(adParams);
    }

    /**
     * 用户登录
     */
    public static void trackUserLogin(int serverId, String userId, String roleId, String roleName, int roleLevel) {
        // The report trackers all share one shape: build EventParams from the five role values,
        // then call the matching ReportApi method. Only trackUserLoginError adds anything more.
        EventParams eventParams = generateEventParams(serverId, userId, roleId, roleName, roleLevel);
        ReportApi.trackUserLogin(eventParams);
    }

    /**
     * 用户登录失败
     */
    public static void trackUserLoginError(int serverId, String userId, String roleId, String roleName, int roleLevel, String extra) {
        EventParams eventParams = generateEventParams(serverId, userId, roleId, roleName, roleLevel);
        // The login-error report is the only one here that carries extra text on top of the five
        // role values.
        eventParams.setExtra(extra);
        ReportApi.trackUserLoginError(eventParams);
    }

    /**
     * 选择服务器
     */
    public static void trackSelectServer(int serverId, String userId, String roleId, String roleName, int roleLevel) {
        EventParams eventParams = generateEventParams(serverId, userId, roleId, roleName, roleLevel);
        ReportApi.trackSelectServer(eventParams);
    }

    /**
     * 创建角色事件
     */
    public static void trackCreateRole(int serverId, String userId, String roleId, String roleName, int roleLevel) {
        EventParams eventParams = generateEventParams(serverId, userId, roleId, roleName, roleLevel);
        ReportApi.trackCreateRole(eventParams);
    }

    /**
     * 角色登录成功
     */
    public static void trackRoleLogin(int serverId, String userId, String roleId, String roleName, int roleLevel) {
        EventParams eventParams = generateEventParams(serverId, userId, roleId, roleName, roleLevel);
        ReportApi.trackRoleLogin(eventParams);
    }

    /**
     * 升级
     */
    public static void trackLevelUp(int serverId, String userId, String roleId, String roleName, int roleLevel) {
        EventParams eventParams = generateEventParams(serverId, userId, roleId, roleName, roleLevel);
        ReportApi.trackLevelUp(eventParams);
    }

    /**
     * Public so callers can build the same five-field EventParams themselves. Every report tracker
     * in this class builds its parameters through it.
     */
    public static EventParams generateEventParams(int serverId, String userId, String roleId, String roleName, int roleLevel) {
        return new EventParams.Builder()
                .serverId(serverId)
                .userId(userId)
                .roleId(roleId)
                .roleName(roleName)
                .roleLevel(roleLevel)
                .build();
    }

    /**
     * @param battleA 事件token
     */
    public static void battleA(String battleA) {
        // Trace for one wrapper: battleC("t") becomes adEvent("t", "BATTLE_C", null), which builds
        // an AdParams with eventToken "t", eventName "BATTLE_C" and params null, then calls
        // trackEvent. The battle, level and payTime wrappers differ only in that fixed name.
        Q1SdkHelper.adEvent(battleA, "BATTLE_A");
    }

    /**
     * @param battleB 事件token
     */
    public static void battleB(String battleB) {
        Q1SdkHelper.adEvent(battleB, "BATTLE_B");
    }

    /**
     * @param battleC 事件token
     */
    public static void battleC(String battleC) {
        Q1SdkHelper.adEvent(battleC, "BATTLE_C");
    }

    /**
     * @param battleD 事件token
     */
    public static void battleD(String battleD) {
        Q1SdkHelper.adEvent(battleD, "BATTLE_D");
    }

    /**
     * @param battleE 事件token
     */
    public static void battleE(String battleE) {
        Q1SdkHelper.adEvent(battleE, "BATTLE_E");
    }

    /**
     * @param battleF 事件token
     */
    public static void battleF(String battleF) {
        Q1SdkHelper.adEvent(battleF, "BATTLE_F");
    }

    /**
     * @param battleG 事件token
     */
    public static void battleG(String battleG) {
        Q1SdkHelper.adEvent(battleG, "BATTLE_G");
    }

    /**
     * @param levelA 事件token
     */
    public static void levelA(String levelA) {
        // Follows the same pattern as the battle wrappers, with LEVEL_A through LEVEL_E as the
        // fixed names.
        Q1SdkHelper.adEvent(levelA, "LEVEL_A");
    }

    /**
     * @param levelB 事件token
     */
    public static void levelB(String levelB) {
        Q1SdkHelper.adEvent(levelB, "LEVEL_B");
    }

    /**
     * @param levelC 事件token
     */
    public static void levelC(String levelC) {
        Q1SdkHelper.adEvent(levelC, "LEVEL_C");
    }

    /**
     * @param levelD 事件token
     */
    public static void levelD(String levelD) {
        Q1SdkHelper.adEvent(levelD, "LEVEL_D");
    }

    /**
     * @param levelE 事件token
     */
    public static void levelE(String levelE) {
        Q1SdkHelper.adEvent(levelE, "LEVEL_E");
    }

    /**
     * @param payTimeA 事件token
     */
    public static void payTimeA(String payTimeA) {
        // Follows the same pattern again, with PAYTIME_A through PAYTIME_E as the fixed names.
        Q1SdkHelper.adEvent(payTimeA, "PAYTIME_A");
    }

    /**
     * @param payTimeB 事件token
     */
    public static void payTimeB(String payTimeB) {
        Q1SdkHelper.adEvent(payTimeB, "PAYTIME_B");
    }

    /**
     * @param payTimeC 事件token
     */
    public static void payTimeC(String payTimeC) {
        Q1SdkHelper.adEvent(payTimeC, "PAYTIME_C");
    }

    /**
     * @param payTimeD 事件token
     */
    public static void payTimeD(String payTimeD) {
        Q1SdkHelper.adEvent(payTimeD, "PAYTIME_D");
    }

    /**
     * @param payTimeE 事件token
     */
    public static void payTimeE(String payTimeE) {
        Q1SdkHelper.adEvent(payTimeE, "PAYTIME_E");
    }

    /**
     * The token-only form leaves eventName null. Every typed tracker below uses this form, so only
     * the adEvent path ever sets a name.
     */
    private static AdParams productionAdParams(String eventNameToken) {
        return Q1SdkHelper.productionAdParams(eventNameToken, null);
    }

    /**
     * A new AdParams is made on every call, so fields set for one event, such as price or success,
     * are never carried into the next.
     */
    private static AdParams productionAdParams(String eventNameToken, String eventName) {
        AdParams adParams = new AdParams();
        adParams.eventToken = eventNameToken;
        adParams.eventName = eventName;
        return adParams;
    }

    /**
     * @param eventNameToken 統計token
     * @note 可以用來統計新增玩家
     */
    public static void installApp(String eventNameToken) {
        // Sends only the token; no other AdParams field is set.
        AdParams adParams = productionAdParams(eventNameToken);
        SDKAdApi.getInstance().trackInstallApp(adParams);
    }

    /**
     * 統計某一項item加入購物車事件
     *
     * @param eventNameToken 統計token
     * @param contentData 內容數據
     * @param contentId   內容Id
     * @param contentType 類型
     * @param payCurrency 貨幣
     * @param price       價格
     */
    public static void add2Card(String eventNameToken, String contentData, String contentId, String contentType, String payCurrency, double price) {
        // Sends the item's content fields with currency and a double price, for example "USD" and
        // 0.99.
        AdParams adParams = productionAdParams(eventNameToken);
        adParams.contentData = contentData;
        adParams.contentId = contentId;
        adParams.contentType = contentType;
        adParams.payCurrency = payCurrency;
        adParams.price = price;
        SDKAdApi.getInstance().trackAdd2Card(adParams);
    }

    /**
     * 完成註冊
     *
     * @param eventNameToken     統計token
     * @param registrationMethod 註冊方法
     */
    public static void completeRegistration(String eventNameToken, String registrationMethod) {
        // Only registrationMethod is added to the token.
        AdParams adParams = productionAdParams(eventNameToken);
        adParams.registrationMethod = registrationMethod;
        SDKAdApi.getInstance().trackCompleteRegistration(adParams);
    }

    /**
     * 完成新手教學
     *
     * @param eventNameToken 事件token
     * @param contentData    內容
     * @param contentId      内容Id
     * @param success        是否完成
     */
    public static void completeTutorial(String eventNameToken, String contentData, String contentId, boolean success) {
        // success records whether the tutorial finished; it is sent together with the content data
        // and id.
        AdParams adParams = productionAdParams(eventNameToken);
        adParams.contentData = contentData;
        adParams.contentId = contentId;
        adParams.success = success;
        SDKAdApi.getInstance().trackCompleteTutorial(adParams);
    }

    /**
     * 解鎖成就統計
     *
     * @param eventNameToken
     * @param description    成就描述
     */
    public static void unlockAchievement(String eventNameToken, String description) {
        // description is the only extra field set.
        AdParams adParams = productionAdParams(eventNameToken);
        adParams.description = description;
        SDKAdApi.getInstance().trackUnlockAchievement(adParams);
    }

    /**
     * 广告点击事件
     *
     * @param eventNameToken
     * @param adType         广告类型
     */
    public static void adClick(String eventNameToken, String adType) {
        // adClick and adImpression fill the same single adType field and differ only in the SDK
        // method they call.
        AdParams adParams = productionAdParams(eventNameToken);
        adParams.adType = adType;
        SDKAdApi.getInstance().trackAdClick(adParams);
    }

    /**
     * 广告展示事件
     *
     * @param eventNameToken
     * @param adType         广告类型
     */
    public static void adImpression(String eventNameToken, String adType) {
        AdParams adParams = productionAdParams(eventNameToken);
        adParams.adType = adType;
        SDKAdApi.getInstance().trackAdImpression(adParams);
    }


    /**
     * 加入付款資訊
     *
     * @param eventNameToken
     * @param success        是否成功
     */
    public static void addPaymentInfo(String eventNameToken, boolean success) {
        // Sets only the success flag beside the token.
        AdParams adParams = productionAdParams(eventNameToken);
        adParams.success = success;
        SDKAdApi.getInstance().trackAddPaymentInfo(adParams);
    }

    /**
     * 联系统计
     *
     * @param eventNameToken
     */
    public static void contact(String eventNameToken) {
        // contact, customizeProduct, donate and findLocation send a token-only AdParams and differ
        // only in the SDK method called.
        AdParams adParams = productionAdParams(eventNameToken);
        SDKAdApi.getInstance().trackContact(adParams);
    }

    /**
     * 自定義優化統計
     *
     * @param eventNameToken
     */
    public static void customizeProduct(String eventNameToken) {
        AdParams adParams = productionAdParams(eventNameToken);
        SDKAdApi.getInstance().trackCustomizeProduct(adParams);
    }

    /**
     * 捐贈统计
     *
     * @param eventNameToken
     */
    public static void donate(String eventNameToken) {
        AdParams adParams = productionAdParams(eventNameToken);
        SDKAdApi.getInstance().trackDonate(adParams);
    }

    /**
     * 獲取位置
     *
     * @param eventNameToken
     */
    public static void findLocation(String eventNameToken) {
        AdParams adParams = productionAdParams(eventNameToken);
        SDKAdApi.getInstance().trackFindLocation(adParams);
    }

    /**
     * 初始化付款
     *
     * @param eventNameToken
     * @param contentData 內容数据
     * @param contentId   內容Id
     * @param contentType 內容類別
     * @param numItems    數量
     * @param payCurrency 貨幣
     * @param totalPrice  價格
     */
    public static void initiateCheckout(String eventNameToken, String contentData, String contentId, String contentType, int numItems, boolean paymentInfoAvailable, String payCurrency, double totalPrice) {
        // In the signature numItems comes before paymentInfoAvailable, and the Javadoc above does
        // not list paymentInfoAvailable. Positional callers must keep that order, for example
        // (token, data, id, type, 2, true, "USD", 9.98).
        AdParams adParams = productionAdParams(eventNameToken);
        adParams.contentData = contentData;
        adParams.contentId = contentId;
        adParams.contentType = contentType;
        adParams.paymentInfoAvailable = paymentInfoAvailable;
        adParams.numItems = numItems;
        adParams.payCurrency = payCurrency;
        adParams.totalPrice = totalPrice;
        SDKAdApi.getInstance().trackInitiateCheckout(adParams);
    }

    /**
     * 评分统计
     *
     * @param eventNameToken
     * @param contentData    內容数据
     * @param contentId      內容Id
     * @param contentType    內容類別
     * @param maxRatingValue 最大的評分值（如總共5星）
     * @param ratingGiven    指定的評分值
     */
    public static void rate(String eventNameToken, String contentData, String contentId, String contentType, int maxRatingValue, double ratingGiven) {
        // maxRatingValue is an int scale and ratingGiven a double, so a score of 4.5 out of 5 is
        // passed as 5 and 4.5.
        AdParams adParams = productionAdParams(eventNameToken);
        adParams.contentData = contentData;
        adParams.contentId = contentId;
        adParams.contentType = contentType;
        adParams.maxRatingValue = maxRatingValue;
        adParams.ratingGiven = ratingGiven;
        SDKAdApi.getInstance().trackRate(adParams);
    }

    /**
     * 使用者計畫在應用程式內完成有價值的動作
     *
     * @param eventNameToken
     */
    public static void schedule(String eventNameToken) {
        // schedule sends only the token.
        AdParams adParams = productionAdParams(eventNameToken);
        SDKAdApi.getInstance().trackSchedule(adParams);
    }

    /**
     * 搜尋統計
     *
     * @param eventNameToken token
     * @param contentData    內容数据
     * @param contentId      內容Id
     * @param contentType    內容類別
     * @param searchString   搜索
     * @param success        是否成功
     */
    public static void search(String eventNameToken, String contentData, String contentId, String contentType, String searchString, boolean success) {
        // search sends the query string and a success flag beside the content fields.
        AdParams adParams = productionAdParams(eventNameToken);
        adParams.contentData = contentData;
        adParams.contentId = contentId;
        adParams.contentType = contentType;
        adParams.searchString = searchString;
        adParams.success = success;
        SDKAdApi.getInstance().trackSearch(adParams);
    }

    /**
     * 游戏内付款统计
     *
     * @param eventNameToken
     * @param contentData    內容数据
     * @param contentId      內容Id
     * @param contentType    內容類別
     * @param totalValue     货币数量
     */
    public static void spendCredits(String eventNameToken, String contentData, String contentId, String contentType, double totalValue) {
        // totalValue is a double amount of in-game currency, sent with the content fields and no
        // currency code.
        AdParams adParams = productionAdParams(eventNameToken);
        adParams.contentData = contentData;
        adParams.contentId = contentId;
        adParams.contentType = contentType;
        adParams.totalValue = totalValue;
        SDKAdApi.getInstance().trackSpendCredits(adParams);
    }

    /**
     * 开始试用统计
     *
     * @param eventNameToken
     * @param orderId        訂單號
     * @param payCurrency    支付的貨幣類型
     * @param price          支付的金额
     */
    public static void startTrial(String eventNameToken, String orderId, String payCurrency, double price) {
        // startTrial and subscribe set the same three fields, orderId, payCurrency and price, and
        // differ only in the SDK method they call.
        AdParams adParams = productionAdParams(eventNameToken);
        adParams.orderId = orderId;
        adParams.payCurrency = payCurrency;
        adParams.price = price;
        SDKAdApi.getInstance().trackStartTrial(adParams);
    }

    /**
     * 提交应用程序事件
     *
     * @param eventNameToken
     */
    public static void submitApplication(String eventNameToken) {
        // submitApplication also sends only the token.
        AdParams adParams = productionAdParams(eventNameToken);
        SDKAdApi.getInstance().trackSubmitApplication(adParams);
    }

    /**
     * 訂閱事件
     *
     * @param eventNameToken 統計token
     * @param orderId        訂閱ID
     * @param payCurrency    支付的貨幣類型
     * @param price          支付的金額
     */
    public static void subscribe(String eventNameToken, String orderId, String payCurrency, double price) {
        AdParams adParams = productionAdParams(eventNameToken);
        adParams.orderId = orderId;
        adParams.payCurrency = payCurrency;
        adParams.price = price;
        SDKAdApi.getInstance().trackSubscribe(adParams);
    }

    /**
     * 达成等级事件
     *
     * @param eventNameToken 統計token
     * @param level          等级
     */
    public static void achieveLevel(String eventNameToken, String level) {
        // level is sent as a String, so a numeric level must be converted by the caller, for
        // example "12".
        AdParams adParams = productionAdParams(eventNameToken);
        adParams.level = level;
        SDKAdApi.getInstance().trackAchieveLevel(adParams);
    }

    /**
     * 查看詳細事件
     *
     * @param eventNameToken 統計token
     * @param contentData    內容数据
     * @param contentId      內容Id
     * @param contentType    內容類別
     * @param payCurrency    支付的貨幣類型
     * @param price          支付的金额
     */
    public static void viewContent(String eventNameToken, String contentData, String contentId, String contentType, String payCurrency, double price) {
        // Sets the same fields as add2Card but reports through trackViewContent.
        AdParams adParams = productionAdParams(eventNameToken);
        adParams.contentData = contentData;
        adParams.contentId = contentId;
        adParams.contentType = contentType;
        adParams.payCurrency = payCurrency;
        adParams.price = price;
        SDKAdApi.getInstance().trackViewContent(adParams);
    }
}
