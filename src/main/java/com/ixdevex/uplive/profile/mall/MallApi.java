/*
 * Declares the mall's asynchronous server calls, which the presenters in this document hold as a
 * MallApi built by new MallRepository(activity). Each call takes a protobuf Request when the
 * server needs input, then a consumer for the parsed answer and an ObjectCallback for failure. The
 * callers shown here check the consumer's answer for null before they use it.
 */
package com.ixdevex.uplive.profile.mall;

import com.ixdevex.net.Callbacks;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.live.GiftBuyResponse;
import com.ixdevex.uplive.model.live.GiftListResponse;
import com.ixdevex.uplive.model.mall.ContributionRankModel;
import com.ixdevex.uplive.model.mall.ExchangeDiamondConfigModel;
import com.ixdevex.uplive.model.mall.ExchangeDiamondResultModel;
import com.ixdevex.uplive.model.mall.MallOrderModel;
import com.ixdevex.uplive.model.mall.RechargeConfigModels;
import com.ixdevex.uplive.model.mall.WithdrawRecordModels;
import com.ixdevex.uplive.model.mall.WithdrawStatusModel;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondExchange;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondResult;
import com.ixdevex.uplive.proto.MallContributionRank;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallGiftSendResult;
import com.ixdevex.uplive.proto.MallPayOrder;
import com.ixdevex.uplive.proto.MallPayValidate;
import com.ixdevex.uplive.proto.MallWithdrawBind;
import com.ixdevex.uplive.proto.MallWithdrawExecute;
import com.ixdevex.uplive.proto.MallWithdrawResult;
import com.ixdevex.uplive.proto.MallWithdrawSummary;

import java.util.List;

/**
 * The mall's server calls: contribution rank, recharge and payment, diamond exchange, withdrawal
 * and gifts. Each result reaches the consumer; a network failure reaches fail.
 */
public interface MallApi {
    /**
     * ProfileSetRepository asks with uid, page and PAGE_SIZE, and turns a null list into an empty
     * page.
     */
    void getContributionRank(MallContributionRank.Request request, Callbacks.Consumer<List<ContributionRankModel>> consumer, Callbacks.ObjectCallback fail);

    void getRechargeConfigs(Callbacks.Consumer<List<RechargeConfigModels>> consumer, Callbacks.ObjectCallback fail);

    void payOrder(MallPayOrder.Request request, Callbacks.Consumer<MallOrderModel> consumer, Callbacks.ObjectCallback fail);

    /**
     * The consumer is raw, so its argument is an Object: RechargePresenter reads a Long as the new
     * diamond count and anything else as not paid.
     */
    void validatePay(MallPayValidate.Request request, Callbacks.Consumer consumer, Callbacks.ObjectCallback fail);

    /**
     * DiamondExchangePresenter treats null as no choices but still passes an empty list on as a
     * list.
     */
    void getExchangeDiamondConfigs(Callbacks.Consumer<List<ExchangeDiamondConfigModel>> consumer, Callbacks.ObjectCallback fail);

    void exchangeDiamond(MallBillExchangeDiamondExchange.Request request, Callbacks.Consumer<ExchangeDiamondResultModel> consumer, Callbacks.ObjectCallback fail);

    /**
     * Shares its result type with exchangeDiamond, as getWithdrawResult does with executeWithdraw
     * and getSendGiftResult does with sendGift, so the same model carries both answers.
     */
    void getExchangeDiamondResult(MallBillExchangeDiamondResult.Request request, Callbacks.Consumer<ExchangeDiamondResultModel> consumer, Callbacks.ObjectCallback fail);

    void getWithdrawStatus(Callbacks.Consumer<WithdrawStatusModel> consumer, Callbacks.ObjectCallback fail);

    void executeWithdraw(MallWithdrawExecute.Request request, Callbacks.Consumer<WithdrawStatusModel> consumer, Callbacks.ObjectCallback fail);

    void getWithdrawResult(MallWithdrawResult.Request request, Callbacks.Consumer<WithdrawStatusModel> consumer, Callbacks.ObjectCallback fail);

    void getWithdrawSummary(MallWithdrawSummary.Request request, Callbacks.Consumer<WithdrawRecordModels> consumer, Callbacks.ObjectCallback fail);

    /**
     * The answer is the base model alone, so only its code tells whether the bind succeeded.
     */
    void bindWithdraw(MallWithdrawBind.Request request, Callbacks.Consumer<ResponseBaseModel> consumer, Callbacks.ObjectCallback fail);

    void sendGift(MallGiftSend.Request request, Callbacks.Consumer<GiftBuyResponse> consumer, Callbacks.ObjectCallback fail);

    void getSendGiftResult(MallGiftSendResult.Request request, Callbacks.Consumer<GiftBuyResponse> consumer, Callbacks.ObjectCallback fail);

    void getGiftList(Callbacks.Consumer<GiftListResponse> consumer, Callbacks.ObjectCallback fail);
}
