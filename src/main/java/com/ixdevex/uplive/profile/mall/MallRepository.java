/*
 * Sends mall requests to the server and turns the replies into app model objects. Covered:
 * contribution ranks, recharge settings, payment orders and their validation, diamond exchange,
 * withdrawals and gifts. Most methods pass RequestHelper.sendMessage a URL from ApiUrls, an
 * optional protobuf request and an anonymous Parser2. Each parser casts the body to
 * ResultResponse.Result, reads its code, and on SC_SUCCESS checks and unpacks the Any payload into
 * a typed response, then copies fields into models. The parsed object, or null, is handed back to
 * RequestHelper together with the consumer and fail callbacks. The one shared state is the
 * database handle opened in the constructor, which getGiftList uses to replace the cached
 * GiftModel rows.
 */
package com.ixdevex.uplive.profile.mall;

import android.content.Context;
import android.text.TextUtils;

import com.ixdevex.net.Callbacks;
import com.ixdevex.net.ContextHolder;
import com.ixdevex.uplive.app.ApiUrls;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.live.GiftBuyResponse;
import com.ixdevex.uplive.model.live.GiftListResponse;
import com.ixdevex.uplive.model.live.GiftModel;
import com.ixdevex.uplive.model.mall.ContributionRankModel;
import com.ixdevex.uplive.model.mall.ExchangeDiamondConfigModel;
import com.ixdevex.uplive.model.mall.ExchangeDiamondResultModel;
import com.ixdevex.uplive.model.mall.MallOrderModel;
import com.ixdevex.uplive.model.mall.RechargeConfigModel;
import com.ixdevex.uplive.model.mall.RechargeConfigModels;
import com.ixdevex.uplive.model.mall.WithdrawRecordModel;
import com.ixdevex.uplive.model.mall.WithdrawRecordModels;
import com.ixdevex.uplive.model.mall.WithdrawStatusModel;
import com.ixdevex.uplive.model.user.BaseUserModel;
import com.ixdevex.uplive.net.BeanCopier;
import com.ixdevex.uplive.net.RequestHelper;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondConfig;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondExchange;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondResult;
import com.ixdevex.uplive.proto.MallContributionRank;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallGiftSendResult;
import com.ixdevex.uplive.proto.MallPayOrder;
import com.ixdevex.uplive.proto.MallPayValidate;
import com.ixdevex.uplive.proto.MallRechargeConfig;
import com.ixdevex.uplive.proto.MallWithdrawBind;
import com.ixdevex.uplive.proto.MallWithdrawExecute;
import com.ixdevex.uplive.proto.MallWithdrawResult;
import com.ixdevex.uplive.proto.MallWithdrawStatus;
import com.ixdevex.uplive.proto.MallWithdrawSummary;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.WithdrawStatusOuterClass;
import com.ixdevex.uplive.util.AppUtil;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xutils.DbManager;

// 典型的数据仓库模式
public class MallRepository extends ContextHolder implements MallApi {
    /**
     * Database handle resolved once per repository instance; getGiftList reads and writes
     * GiftModel rows through it, so it must be non-null before that parser runs.
     */
    public DbManager db = null;

    public MallRepository(Context context) {
        // The application context is kept instead of the passed one, so holding this repository
        // does not keep an Activity or other short-lived context alive.
        super(context.getApplicationContext());
        // Evaluated only here, so this instance keeps using whichever database file getDbFileName
        // named at construction time.
        db = UserPrefs.getDb(UserPrefs.getDbFileName());
    }

    /**
     * Posts the given rank request; the parser yields a list of ContributionRankModel only when
     * the code is SC_SUCCESS, the payload is a MallContributionRank.Response and the list is
     * non-empty with a non-null first entry, otherwise null.
     */
    @Override
    public void getContributionRank(MallContributionRank.Request request, final Callbacks.Consumer<List<ContributionRankModel>> consumer, final Callbacks.ObjectCallback fail) {
        RequestHelper.sendMessage(context, request, ApiUrls.mallContributionRankUrl(), new Callbacks.Parser2() {
            @Override
            public Object parse(Object body) {
                try {
                    // A body that is not a ResultResponse.Result, including null, skips every
                    // branch and the parser returns null.
                    if (body != null && body instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            // Checking the Any type before unpacking means a payload of another
                            // message type yields null, not an unpack exception.
                            if (any.is(MallContributionRank.Response.class)){
                                MallContributionRank.Response response = any.unpack(MallContributionRank.Response.class);
                                List<MallContributionRank.UserBillContribution> contributionList = response.getContributionsList();
                                // An empty contribution list gives null, not an empty list, so a
                                // caller sees the same value for "no ranks" as for a failed reply.
                                if (contributionList != null && contributionList.size() > 0 && contributionList.get(0) != null) {
                                    List<ContributionRankModel> models = new ArrayList<>();
                                    for (MallContributionRank.UserBillContribution contribution : contributionList) {
                                        ContributionRankModel model = new ContributionRankModel();
                                        BaseUserModel baseUserModel = new BaseUserModel();
                                        // User info is copied field by field into a fresh
                                        // BaseUserModel by BeanCopier, while the contribution
                                        // value is set directly on the rank model, so each rank
                                        // entry gets its own user object.
                                        BeanCopier.copyProperties(contribution.getUserInfo(), baseUserModel);
                                        model.setContribution(contribution.getContribution());
                                        model.setUserInfo(baseUserModel);
                                        models.add(model);
                                    }
                                    return models;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception while unpacking or copying is printed and the parser falls
                    // through to return null.
                    e.printStackTrace();
                }
                return null;
            }
        }, consumer, fail);
    }

    /**
     * No request message is sent; the reply is grouped by payment channel group, one
     * RechargeConfigModels per group in server order.
     */
    @Override
    public void getRechargeConfigs(final Callbacks.Consumer<List<RechargeConfigModels>> consumer, final Callbacks.ObjectCallback fail) {
        RequestHelper.sendMessage(context, null, ApiUrls.mallRechargeConfigUrl(), new Callbacks.Parser2() {
            @Override
            public Object parse(Object body) {
                try {
                    if (body != null && body instanceof ResultResponse.Result) {
                        // Built before the code check, so a Result with a failure code, or a
                        // success whose payload is another type, returns this empty list, while a
                        // non-Result body returns null.
                        List<RechargeConfigModels> models = new ArrayList<>();
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(MallRechargeConfig.Response.class)){
                                MallRechargeConfig.Response response = any.unpack(MallRechargeConfig.Response.class);
                                List<MallRechargeConfig.ChannelGroup> groups = response.getGroupsList();
                                // Only a successful reply with zero groups returns null here; for
                                // example a success with two groups returns a two-element list, a
                                // failure code returns an empty list.
                                if (groups == null || groups.size() == 0) {
                                    return null;
                                }
                                for (MallRechargeConfig.ChannelGroup group : groups) {
                                    RechargeConfigModels configModels = new RechargeConfigModels();
                                    configModels.setGroupCode(group.getGroupCode());
                                    configModels.setGroupName(group.getGroupName());
                                    // Channel codes and the channel-name map are passed through as
                                    // received, while the per-channel recharge settings are
                                    // converted by toRechargeConfigMap, which may give null for an
                                    // empty map.
                                    configModels.setChannels(group.getChannelsList());
                                    configModels.setChannelsName(group.getChannelNameMap());
                                    configModels.setConfigModels(toRechargeConfigMap(group.getChannelRechargeConfigMap()));
                                    models.add(configModels);
                                }
                            }
                        }
                        return models;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, consumer, fail);
    }

    /**
     * Creates a payment order; the parser picks the payment string that matches the channel the
     * caller asked for, and always reports the server code through the returned MallOrderModel.
     */
    @Override
    public void payOrder(MallPayOrder.Request request, final Callbacks.Consumer<MallOrderModel> consumer, final Callbacks.ObjectCallback fail) {
        RequestHelper.sendMessage(context, request, ApiUrls.mallPayOrderUrl(), new Callbacks.Parser2() {
            @Override
            public Object parse(Object body) {
                try {
                    if (body != null && body instanceof ResultResponse.Result) {
                        // Created before the code check so a failure still returns a model
                        // carrying only the code, letting the caller inspect it instead of getting
                        // null.
                        MallOrderModel orderModel = new MallOrderModel();
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        orderModel.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(MallPayOrder.Response.class)){
                                MallPayOrder.Response response = any.unpack(MallPayOrder.Response.class);
                                String h5 = response.getH5();
                                String google = response.getIab();
                                String al = response.getAlipay();
                                String ws = response.getWxpay();
                                // The order id is read only on success with a matching payload; on
                                // other paths the model keeps its default id and payment string.
                                orderModel.setOrderId(response.getOrderInfo().getOrderId());
                                // The channel comes from the outer request, not the reply; it is
                                // compared against the string form of each PAY_TYPE constant, e.g.
                                // a channel equal to WX_PAY's string selects the wxpay field and
                                // sets type WX_PAY.
                                if (request.getChannel().equals(MallOrderModel.PAY_TYPE.ALI_PAY.toString())) {
                                    orderModel.setPayStr(al);
                                    orderModel.setPay_type(MallOrderModel.PAY_TYPE.ALI_PAY);
                                } else if (request.getChannel().equals(MallOrderModel.PAY_TYPE.WX_PAY.toString())) {
                                    orderModel.setPayStr(ws);
                                    orderModel.setPay_type(MallOrderModel.PAY_TYPE.WX_PAY);
                                } else if (request.getChannel().equals(MallOrderModel.PAY_TYPE.GOOGLE_PAY.toString())) {
                                    orderModel.setPayStr(google);
                                    orderModel.setPay_type(MallOrderModel.PAY_TYPE.GOOGLE_PAY);
                                } else {
                                    // An empty H5 string, or one that reads "null" after trimming
                                    // (for example " null "), is treated as having no H5 link: the
                                    // type becomes UNKNOW and no payment string is set.
                                    if(TextUtils.isEmpty(h5) || h5.trim().equals("null")){
                                        orderModel.setPay_type(MallOrderModel.PAY_TYPE.UNKNOW);
                                    }else {
                                        orderModel.setPayStr(h5);
                                        orderModel.setPay_type(MallOrderModel.PAY_TYPE.H5);
                                    }
                                }
                            }
                        }
                        // Returned on both success and failure codes; only a body that is not a
                        // Result, or an exception, gives null.
                        return orderModel;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, consumer, fail);
    }

    /**
     * Validates a completed payment; the consumer is raw because it can receive two different
     * types: the diamond value on success, or the ResultResponse.Code itself on failure.
     */
    @Override
    public void validatePay(MallPayValidate.Request request, final Callbacks.Consumer consumer, final Callbacks.ObjectCallback fail) {
        RequestHelper.sendMessage(context, request, ApiUrls.mallPayValidateUrl(), new Callbacks.Parser2() {
            @Override
            public Object parse(Object body) {
                try {
                    if (body != null && body instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(MallPayValidate.Response.class)){
                                MallPayValidate.Response response = any.unpack(MallPayValidate.Response.class);
                                // On success the diamond count from the reply is the whole result,
                                // boxed by the parser's Object return type.
                                return response.getDiamond();
                            }
                        } else {
                            // The failure code is returned as the result object so the consumer
                            // can tell failure from success by checking the value's type; a
                            // success whose payload is another type returns null.
                            return  result.getCode();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, consumer, fail);
    }

    /**
     * Fetches the diamond exchange options with no request message; each option is copied into an
     * ExchangeDiamondConfigModel by BeanCopier.
     */
    @Override
    public void getExchangeDiamondConfigs(final Callbacks.Consumer<List<ExchangeDiamondConfigModel>> consumer, final Callbacks.ObjectCallback fail) {
        RequestHelper.sendMessage(context, null, ApiUrls.mallBillExchangeDiamondConfigUrl(), new Callbacks.Parser2() {
            @Override
            public Object parse(Object body) {
                try {
                    if (body != null && body instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(MallBillExchangeDiamondConfig.Response.class)){
                                MallBillExchangeDiamondConfig.Response response = any.unpack(MallBillExchangeDiamondConfig.Response.class);
                                List<MallBillExchangeDiamondConfig.BillExchangeDiamondConfig> exchangeConfigList = response.getExchangeConfigsList();
                                // As with ranks, an empty list, a null first entry, a failure code
                                // or a mismatched payload all produce null rather than an empty
                                // list.
                                if (exchangeConfigList != null && exchangeConfigList.size() > 0 && exchangeConfigList.get(0) != null) {
                                    List<ExchangeDiamondConfigModel> modelList = new ArrayList<>();
                                    for (MallBillExchangeDiamondConfig.BillExchangeDiamondConfig exchangeConfig : exchangeConfigList) {
                                        ExchangeDiamondConfigModel model = new ExchangeDiamondConfigModel();
                                        BeanCopier.copyProperties(exchangeConfig, model);
                                        modelList.add(model);
                                    }
                                    return modelList;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, consumer, fail);
    }

    @Override
    public void exchangeDiamond(MallBillExchangeDiamondExchange.Request request, final Callbacks.Consumer<ExchangeDiamondResultModel> consumer, final Callbacks.ObjectCallback fail) {
        // Uses sendMessageParsed, given the expected response class and the model class, in place
        // of a hand-written Parser2; the same ExchangeDiamondResultModel type is used here and for
        // the later result query.
        RequestHelper.sendMessageParsed(context, request, ApiUrls.mallBillExchangeDiamondExchangeUrl(), MallBillExchangeDiamondExchange.Response.class, ExchangeDiamondResultModel.class, consumer, fail);
    }

    @Override
    public void getExchangeDiamondResult(MallBillExchangeDiamondResult.Request request, final Callbacks.Consumer<ExchangeDiamondResultModel> consumer, final Callbacks.ObjectCallback fail) {
        // Queries the outcome of an earlier exchange, mapping the result response into the same
        // model type that exchangeDiamond delivers.
        RequestHelper.sendMessageParsed(context, request, ApiUrls.mallBillExchangeDiamondResultUrl(), MallBillExchangeDiamondResult.Response.class, ExchangeDiamondResultModel.class, consumer, fail);
    }

    /**
     * Reads the current withdrawal status with no request message; the returned model always
     * carries the server code and, on success, the status fields plus the rule's limits.
     */
    @Override
    public void getWithdrawStatus(final Callbacks.Consumer<WithdrawStatusModel> consumer, final Callbacks.ObjectCallback fail) {
        RequestHelper.sendMessage(context, null, ApiUrls.mallWithdrawStatusUrl(), new Callbacks.Parser2() {
            @Override
            public Object parse(Object body) {
                try {
                    if (body != null && body instanceof ResultResponse.Result) {
                        WithdrawStatusModel model = new WithdrawStatusModel();
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        model.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(MallWithdrawStatus.Response.class)){
                                MallWithdrawStatus.Response response = any.unpack(MallWithdrawStatus.Response.class);
                                // The withdrawal rule is nested inside the status message, so its
                                // limits are read from it separately.
                                WithdrawStatusOuterClass.WithdrawRule rule = response.getStatus().getWithdrawRule();
                                BeanCopier.copyProperties(response.getStatus(), model);
                                // Set after the BeanCopier copy, so these limit values win over
                                // anything the copy wrote to the same fields.
                                model.setMaxValue(rule.getMaxValue());
                                model.setMinValue(rule.getMinValue());
                            }
                        }
                        return model;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, consumer, fail);
    }

    /**
     * Starts a withdrawal; the reply holds the updated status and rule, converted in the same way
     * as getWithdrawStatus.
     */
    @Override
    public void executeWithdraw(MallWithdrawExecute.Request request, final Callbacks.Consumer<WithdrawStatusModel> consumer, final Callbacks.ObjectCallback fail) {
        RequestHelper.sendMessage(context, request, ApiUrls.mallWithdrawExecuteUrl(), new Callbacks.Parser2() {
            @Override
            public Object parse(Object body) {
                try {
                    if (body != null && body instanceof ResultResponse.Result) {
                        WithdrawStatusModel model = new WithdrawStatusModel();
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        model.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(MallWithdrawExecute.Response.class)){
                                MallWithdrawExecute.Response response = any.unpack(MallWithdrawExecute.Response.class);
                                // The copy runs first and the rule limits are written afterwards,
                                // so the explicit min and max from the rule are the final values.
                                BeanCopier.copyProperties(response.getStatus(), model);
                                WithdrawStatusOuterClass.WithdrawRule rule = response.getStatus().getWithdrawRule();
                                model.setMinValue(rule.getMinValue());
                                model.setMaxValue(rule.getMaxValue());
                            }
                        }
                        return model;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, consumer, fail);
    }

    /**
     * Polls a withdrawal's outcome; unlike the status and execute calls it copies only the status
     * message and never sets the min and max limits.
     */
    @Override
    public void getWithdrawResult(MallWithdrawResult.Request request, final Callbacks.Consumer<WithdrawStatusModel> consumer, final Callbacks.ObjectCallback fail) {
        RequestHelper.sendMessage(context, request, ApiUrls.mallWithdrawResultUrl(), new Callbacks.Parser2() {
            @Override
            public Object parse(Object body) {
                try {
                    if (body != null && body instanceof ResultResponse.Result) {
                        WithdrawStatusModel model = new WithdrawStatusModel();
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        model.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(MallWithdrawResult.Response.class)){
                                MallWithdrawResult.Response response = any.unpack(MallWithdrawResult.Response.class);
                                // Min and max stay at whatever the model holds after the copy,
                                // since this path never sets them from a rule.
                                BeanCopier.copyProperties(response.getStatus(), model);
                            }
                        }
                        return model;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, consumer, fail);
    }

    /**
     * Loads withdrawal history; the returned container carries the code, the totals from the
     * summary and the converted records.
     */
    @Override
    public void getWithdrawSummary(MallWithdrawSummary.Request request, final Callbacks.Consumer<WithdrawRecordModels> consumer, final Callbacks.ObjectCallback fail) {
        RequestHelper.sendMessage(context, request, ApiUrls.mallWithdrawSummaryUrl(), new Callbacks.Parser2() {
            @Override
            public Object parse(Object body) {
                try {
                    if (body != null && body instanceof ResultResponse.Result) {
                        // Created before the code check so a failure still returns a model holding
                        // only the code.
                        WithdrawRecordModels models = new WithdrawRecordModels();
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        models.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(MallWithdrawSummary.Response.class)){
                                MallWithdrawSummary.Response response = any.unpack(MallWithdrawSummary.Response.class);
                                List<MallWithdrawSummary.WithdrawRecord> recordList = response.getRecordsList();
                                List<MallWithdrawSummary.WithdrawSummary> summaryList = response.getSummaryList();
                                // Only the first summary entry is read; with three summaries, say,
                                // the totals and currency of index 0 are used and the rest are
                                // ignored.
                                if (summaryList != null && summaryList.size() > 0) {
                                    models.setTotalMoney(summaryList.get(0).getTotalMoney());
                                    models.setCurrency(summaryList.get(0).getCurrency());
                                    models.setCurrencySymbol(summaryList.get(0).getCurrencySymbol());
                                }
                                // With no records, or a null first record, setModels is never
                                // called, so the record list stays at the container's default.
                                if (recordList != null && recordList.size() > 0 && recordList.get(0) != null) {
                                    List<WithdrawRecordModel> withdrawRecordModels = new ArrayList<>();
                                    for (MallWithdrawSummary.WithdrawRecord record : recordList) {
                                        WithdrawRecordModel model = new WithdrawRecordModel();
                                        // Each record is copied field by field into its own
                                        // WithdrawRecordModel, keeping the server's record order.
                                        BeanCopier.copyProperties(record, model);
                                        withdrawRecordModels.add(model);
                                    }
                                    models.setModels(withdrawRecordModels);
                                }
                            }
                            
                        }
                        return models;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, consumer, fail);
    }

    /**
     * Binds a withdrawal account; the reply payload is never unpacked, so the consumer gets only
     * the server code, on success and failure alike.
     */
    @Override
    public void bindWithdraw(MallWithdrawBind.Request request, final Callbacks.Consumer<ResponseBaseModel> consumer, final Callbacks.ObjectCallback fail) {
        RequestHelper.sendMessage(context, request, ApiUrls.mallWithdrawBindUrl(), new Callbacks.Parser2() {
            @Override
            public Object parse(Object body) {
                try {
                    if (body != null && body instanceof ResultResponse.Result) {
                        ResponseBaseModel model = new ResponseBaseModel();
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        model.setCode(result.getCode());
                        return model;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, consumer, fail);
    }

    /**
     * Sends a gift; the model always carries the code, and on success with a matching payload also
     * the diamond value and receiveGiftId from the reply.
     */
    @Override
    public void sendGift(MallGiftSend.Request request, final Callbacks.Consumer<GiftBuyResponse> consumer, final Callbacks.ObjectCallback fail) {
        RequestHelper.sendMessage(context, request, ApiUrls.mallGiftSendUrl(), new Callbacks.Parser2() {
            @Override
            public Object parse(Object body) {
                try {
                    if (body != null && body instanceof ResultResponse.Result) {
                        GiftBuyResponse model = new GiftBuyResponse();
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        model.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(MallGiftSend.Response.class)){
                                MallGiftSend.Response response = any.unpack(MallGiftSend.Response.class);
                                model.setDiamond(response.getDiamond());
                                model.setReceiveGiftId(response.getReceiveGiftId());
                            }
                        }
                        return model;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, consumer, fail);
    }

    /**
     * Asks for the outcome of a gift send; the reply fields map onto the same GiftBuyResponse as
     * sendGift, so both can be handled by the same consumer type.
     */
    @Override
    public void getSendGiftResult(MallGiftSendResult.Request request, final Callbacks.Consumer<GiftBuyResponse> consumer, final Callbacks.ObjectCallback fail) {
        RequestHelper.sendMessage(context, request, ApiUrls.mallGiftSendResultUrl(), new Callbacks.Parser2() {
            @Override
            public Object parse(Object body) {
                try {
                    if (body != null && body instanceof ResultResponse.Result) {
                        GiftBuyResponse model = new GiftBuyResponse();
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        model.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(MallGiftSendResult.Response.class)){
                                MallGiftSendResult.Response response = any.unpack(MallGiftSendResult.Response.class);
                                model.setDiamond(response.getDiamond());
                                model.setReceiveGiftId(response.getReceiveGiftId());
                            }
                        }
                        return model;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, consumer, fail);
    }

    /**
     * Downloads the gift catalogue, replaces the cached GiftModel rows with it and returns the
     * list; db access happens inside the parser, on whatever thread RequestHelper runs it.
     */
    @Override
    public void getGiftList(final Callbacks.Consumer<GiftListResponse> consumer, final Callbacks.ObjectCallback fail) {
        RequestHelper.sendMessage(context, null, ApiUrls.mallGiftListUrl(), new Callbacks.Parser2() {
            @Override
            public Object parse(Object body) {
                try {
                    if (body != null && body instanceof ResultResponse.Result) {
                        GiftListResponse model = new GiftListResponse();
                        // Starts empty so that the save and the model always get a list, even when
                        // the server sent no gifts.
                        List<GiftModel> giftList = new ArrayList<>();
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        model.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(MallGiftList.Response.class)){
                                MallGiftList.Response response = any.unpack(MallGiftList.Response.class);
                                List<MallGiftList.GiftInfo> giftInfoList = response.getGiftsList();
                                // The table is cleared only when the server sent at least one
                                // gift, so an empty list keeps the old cache; if a copy throws
                                // after this delete, the table stays empty and the parser returns
                                // null.
                                if(AppUtil.isNotEmpty(giftInfoList)){
                                    // clear db data
                                    db.delete(GiftModel.class);
                                    for (MallGiftList.GiftInfo info : giftInfoList) {
                                        GiftModel giftModel = new GiftModel();
                                        BeanCopier.copyProperties(info, giftModel);
                                        giftList.add(giftModel);
                                    }
                                }
                                 // save/update db data
                                 db.save(giftList);
                            }
                            // Set only on a success code; when the payload is another type the
                            // model still gets the empty list, and on failure codes it is left
                            // unset.
                            model.setGiftModels(giftList);
                        }
                        return model;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, consumer, fail);
    }

    /**
     * Converts the per-channel recharge settings; an empty or null map yields null, and a key
     * whose list is empty is left out, e.g. {a: two settings, b: none} becomes {a: two models}.
     */
    private Map<String, List<RechargeConfigModel>> toRechargeConfigMap(Map<String, MallRechargeConfig.RechargeConfigList> map) {
        Map<String, List<RechargeConfigModel>> configModelMap = null;
        if (map != null && map.size() > 0) {
            configModelMap = new HashMap<>();
            Set<String> keys = map.keySet();
            for (String key : keys) {
                List<RechargeConfigModel> models = new ArrayList<>();
                // The key comes from the map's own key set, so the lookup finds the list for that
                // channel.
                List<MallRechargeConfig.RechargeConfig> configList = map.get(key).getRechargeConfigListList();
                if (configList == null || configList.size() == 0) {
                    continue;
                }
                for (MallRechargeConfig.RechargeConfig rechargeConfig : configList) {
                    RechargeConfigModel model = new RechargeConfigModel();
                    BeanCopier.copyProperties(rechargeConfig, model);
                    models.add(model);
                }
                // Keys go into a HashMap, so callers cannot rely on the channels coming back in
                // the server's order.
                configModelMap.put(key, models);
            }
        }
        return configModelMap;
    }
}
