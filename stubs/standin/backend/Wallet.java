// Stands in for the backend's wallet endpoints: recharge, pay orders and their check, exchanging earnings for diamonds, withdrawals.
package standin.backend;

import com.google.protobuf.Empty;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondConfig;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondConfig.BillExchangeDiamondConfig;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondExchange;
import com.ixdevex.uplive.proto.MallPayOrder;
import com.ixdevex.uplive.proto.MallPayValidate;
import com.ixdevex.uplive.proto.MallRechargeConfig;
import com.ixdevex.uplive.proto.MallWithdrawBind;
import com.ixdevex.uplive.proto.MallWithdrawExecute;
import com.ixdevex.uplive.proto.MallWithdrawResult;
import com.ixdevex.uplive.proto.MallWithdrawStatus;
import com.ixdevex.uplive.proto.MallWithdrawSummary;
import com.ixdevex.uplive.proto.MallWithdrawSummary.WithdrawRecord;
import com.ixdevex.uplive.proto.ResultResponse.Code;
import com.ixdevex.uplive.proto.UserBalanceInfoOuterClass.UserBalanceInfo;
import com.ixdevex.uplive.proto.WithdrawStatusOuterClass.WithdrawRule;
import com.ixdevex.uplive.proto.WithdrawStatusOuterClass.WithdrawStatus;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.backend.Backend.fail;
import static standin.backend.Backend.ok;

/**
 * Balances are the users' profile balances: diamonds, and earnings (bill, in hundredths of the
 * currency). An order adds its diamonds only once a paid store purchase of its product is shown to
 * MallPayValidate; no payment provider reports here, so other orders stay unpaid.
 */
final class Wallet {
    static final int MIN_WITHDRAW = 100;
    static final int MAX_WITHDRAW = 50000;
    static final int WITHDRAWALS_PER_DAY = 3;
    static final int RECORDS_PER_PAGE = 10;

    static void register(final Backend b) {
        final int[] orders = {0};
        final Set<String> usedPurchases = new HashSet<>();
        final Set<Long> wechatBound = new HashSet<>();
        final Map<Long, List<WithdrawRecord>> withdrawals = b.withdrawals;

        b.on("MallRechargeConfig", Empty.parser(), true, (r, caller) -> {
            MallRechargeConfig.ChannelGroup.Builder group = MallRechargeConfig.ChannelGroup.newBuilder()
                    .setGroupCode("default").setGroupName("default").putAllChannelName(b.payChannels);
            for (Map.Entry<String, List<MallRechargeConfig.RechargeConfig>> e : b.recharges.entrySet()) {
                group.addChannels(e.getKey()).putChannelRechargeConfig(e.getKey(),
                        MallRechargeConfig.RechargeConfigList.newBuilder().addAllRechargeConfigList(e.getValue()).build());
            }
            return ok(MallRechargeConfig.Response.newBuilder().addGroups(group).build());
        });

        // The pay string of each channel: the WeChat Pay request as JSON, the Alipay order string, the
        // store's product id, or the web page that takes the payment.
        b.on("MallPayOrder", MallPayOrder.Request.parser(), true, (r, caller) -> {
            MallRechargeConfig.RechargeConfig config = recharge(b, r.getChannel(), r.getProductId());
            if (config == null) {
                return fail(Code.SC_SYSTEM_ERROR);
            }
            String id = "order" + ++orders[0];
            String page = "pay-" + id + ".html";
            b.files.put(page, ("<html><body><h3>" + id + "</h3><p>" + config.getMoney() / 100 + " " + config.getCurrency()
                    + " for " + config.getDiamond() + " diamonds</p></body></html>").getBytes(StandardCharsets.UTF_8));
            // WeChat Pay and Alipay each expect a pay request to carry a signature over its
            // fields. This stub puts a fixed "-" in the WeChat sign and a fixed WeChat app id. Its
            // Alipay string carries no signature at all, only the order id and the total.
            return ok(MallPayOrder.Response.newBuilder()
                    .setOrderInfo(MallPayOrder.OrderInfo.newBuilder().setOrderId(id))
                    .setWxpay("{\"appid\":\"wx-standin\",\"partnerid\":\"1\",\"prepayid\":\"" + id + "\",\"noncestr\":\"" + id
                            + "\",\"timestamp\":\"" + System.currentTimeMillis() / 1000 + "\",\"packageName\":\"Sign=WXPay\",\"sign\":\"-\"}")
                    .setAlipay("out_trade_no=\"" + id + "\"&total_fee=\"" + config.getMoney() / 100 + "\"")
                    .setIab(config.getInfo())
                    .setH5(b.baseUrl() + "/files/" + page).build());
        });

        // A store purchase (purchaseData) counts once, when purchased (state 0) and of the config's
        // product; anything else leaves the order unpaid.
        b.on("MallPayValidate", MallPayValidate.Request.parser(), true, (r, caller) -> {
            MallRechargeConfig.RechargeConfig config = recharge(b, "IAB", r.getConfigId());
            String token = field(r.getPurchaseData(), "purchaseToken");
            if (config == null || token == null || !config.getInfo().equals(field(r.getPurchaseData(), "productId"))
                    || !"0".equals(field(r.getPurchaseData(), "purchaseState")) || !usedPurchases.add(token)) {
                return fail(Code.SC_SYSTEM_ERROR);
            }
            UserBalanceInfo.Builder balance = caller.profile.getBalanceBuilder();
            balance.setDiamond(balance.getDiamond() + config.getDiamond());
            return ok(MallPayValidate.Response.newBuilder().setDiamond(balance.getDiamond()).build());
        });

        b.on("MallBillExchangeDiamondConfig", Empty.parser(), true, (r, caller) ->
                ok(MallBillExchangeDiamondConfig.Response.newBuilder().addAllExchangeConfigs(b.exchanges).build()));

        b.on("MallBillExchangeDiamondExchange", MallBillExchangeDiamondExchange.Request.parser(), true, (r, caller) -> {
            UserBalanceInfo.Builder balance = caller.profile.getBalanceBuilder();
            for (BillExchangeDiamondConfig c : b.exchanges) {
                if (c.getCode().equals(r.getCode()) && c.getBill() == r.getBill()) {
                    if (balance.getBill() < c.getBill()) {
                        return fail(Code.SC_MALL_MONEY_NOT_ENOUGH);
                    }
                    balance.setBill(balance.getBill() - c.getBill()).setDiamond(balance.getDiamond() + c.getDiamond());
                    return ok(MallBillExchangeDiamondExchange.Response.newBuilder()
                            .setBill(balance.getBill()).setDiamond(balance.getDiamond()).build());
                }
            }
            return fail(Code.SC_SYSTEM_ERROR);
        });

        b.on("MallWithdrawStatus", Empty.parser(), true, (r, caller) -> ok(MallWithdrawStatus.Response.newBuilder()
                .setStatus(status(caller, wechatBound, withdrawals)).build()));

        b.on("MallWithdrawExecute", MallWithdrawExecute.Request.parser(), true, (r, caller) -> {
            long uid = caller.profile.getUid();
            UserBalanceInfo.Builder balance = caller.profile.getBalanceBuilder();
            List<WithdrawRecord> records = withdrawals.computeIfAbsent(uid, k -> new ArrayList<>());
            if (!wechatBound.contains(uid)) {
                return fail(Code.SC_MALL_NOT_BIND_WECHAT);
            }
            if (r.getBill() > MAX_WITHDRAW) {
                return fail(Code.SC_MALL_EXCEED_WITHDRAW_LIMIT);
            }
            if (r.getBill() < MIN_WITHDRAW || r.getBill() > balance.getBill()) {
                return fail(Code.SC_MALL_MONEY_NOT_ENOUGH);
            }
            if (today(records) >= WITHDRAWALS_PER_DAY) {
                return fail(Code.SC_MALL_EXCEED_WITHDRAW_TIMES);
            }
            balance.setBill(balance.getBill() - r.getBill());
            records.add(WithdrawRecord.newBuilder().setTransactionId(r.getTransactionId()).setMoney(r.getBill())
                    .setCreateTime(System.currentTimeMillis()).setStatus(1).build());
            return ok(MallWithdrawExecute.Response.newBuilder().setStatus(status(caller, wechatBound, withdrawals)).build());
        });

        b.on("MallWithdrawResult", MallWithdrawResult.Request.parser(), true, (r, caller) -> {
            for (WithdrawRecord record : withdrawals.getOrDefault(caller.profile.getUid(), new ArrayList<>())) {
                if (record.getTransactionId().equals(r.getTransactionId())) {
                    return ok(MallWithdrawResult.Response.newBuilder().setStatus(status(caller, wechatBound, withdrawals)).build());
                }
            }
            return fail(Code.SC_SYSTEM_ERROR);
        });

        // Newest first, one page of them; the summary holds the total ever withdrawn.
        b.on("MallWithdrawSummary", MallWithdrawSummary.Request.parser(), true, (r, caller) -> {
            List<WithdrawRecord> records = new ArrayList<>(withdrawals.getOrDefault(caller.profile.getUid(), new ArrayList<>()));
            java.util.Collections.reverse(records);
            long total = 0;
            for (WithdrawRecord record : records) {
                total += record.getMoney();
            }
            int from = Math.min(Math.max(r.getPageNo() - 1, 0) * RECORDS_PER_PAGE, records.size());
            return ok(MallWithdrawSummary.Response.newBuilder()
                    .addAllRecords(records.subList(from, Math.min(from + RECORDS_PER_PAGE, records.size())))
                    .addSummary(MallWithdrawSummary.WithdrawSummary.newBuilder().setTotalMoney(total)
                            .setCurrency("CNY").setCurrencySymbol("¥")).build());
        });

        b.on("MallWithdrawBind", MallWithdrawBind.Request.parser(), true, (r, caller) -> {
            if (r.getOpenid().isEmpty()) {
                return fail(Code.SC_SYSTEM_ERROR);
            }
            wechatBound.add(caller.profile.getUid());
            return ok();
        });
    }

    private static MallRechargeConfig.RechargeConfig recharge(Backend b, String channel, int configId) {
        for (MallRechargeConfig.RechargeConfig c : b.recharges.getOrDefault(channel, new ArrayList<>())) {
            if (c.getConfigId() == configId) {
                return c;
            }
        }
        return null;
    }

    /** A top-level value of a flat JSON object, as text, or null. */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"?([^\",}]*)").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    private static int today(List<WithdrawRecord> records) {
        long dayStart = System.currentTimeMillis() / 86400000L * 86400000L;
        int count = 0;
        for (WithdrawRecord record : records) {
            count += record.getCreateTime() >= dayStart ? 1 : 0;
        }
        return count;
    }

    private static WithdrawStatus status(Backend.User u, Set<Long> wechatBound, Map<Long, List<WithdrawRecord>> withdrawals) {
        UserBalanceInfo balance = u.profile.getBalance();
        int done = today(withdrawals.getOrDefault(u.profile.getUid(), new ArrayList<>()));
        return WithdrawStatus.newBuilder().setWithdrawRule(WithdrawRule.newBuilder().setMinValue(MIN_WITHDRAW).setMaxValue(MAX_WITHDRAW))
                .setBill(balance.getBill()).setDiamond(balance.getDiamond()).setTodayAlreadyCount(done)
                .setTimesPerDay(WITHDRAWALS_PER_DAY).setTotalLeftMoney(balance.getBill())
                .setTodayLeftMoney((int) Math.min(balance.getBill(), MAX_WITHDRAW)).setRatio(1).setRate(1)
                .setHasBindWechat(wechatBound.contains(u.profile.getUid())).setCurrency("CNY").setCurrencySymbol("¥").build();
    }
}
