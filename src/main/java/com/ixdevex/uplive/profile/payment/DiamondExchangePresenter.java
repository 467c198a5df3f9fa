/*
 * Wraps MallApi's diamond-exchange calls. Each method starts one request and turns its callbacks
 * into a message code for the controller, with any payload in the message. A successful exchange
 * also writes the returned bill and diamond balances to UserPrefs before it is reported.
 */
package com.ixdevex.uplive.profile.payment;

import com.ixdevex.net.Callbacks;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BaseJsBridge;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.mall.ExchangeDiamondConfigModel;
import com.ixdevex.uplive.model.mall.ExchangeDiamondResultModel;
import com.ixdevex.uplive.profile.mall.MallApi;
import com.ixdevex.uplive.profile.mall.MallRepository;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondExchange;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

/**
 * Runs the requests of exchanging earnings for diamonds and reports each outcome to the controller:
 * the choices 10050 (none: 10051), an exchange made 10053 (refused: 10055 with the text), a network
 * failure 10000.
 */
public class DiamondExchangePresenter extends BaseJsBridge {

    /**
     * Kept only to look up the failure texts sent with 10055.
     */
    private BaseController controller;
    private MallApi repository;

    public DiamondExchangePresenter(BaseController c) {
        super(c);
        this.controller = c;
        this.repository = new MallRepository(c.activity);
    }

    public void loadExchangeList() {
        repository.getExchangeDiamondConfigs(new Callbacks.Consumer<List<ExchangeDiamondConfigModel>>() {
            @Override
            public void accept(List<ExchangeDiamondConfigModel> configs) {
                // Only null counts as no choices; an empty list still goes out as 10050.
                if (configs == null) {
                    sendMessage(10051);
                } else {
                    sendMessage(10050, configs);
                }
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object o) {
                sendMessage(10000);
            }
        });
    }

    /**
     * Exchanges the earnings (bill) that the choice with this code takes; the new balances are kept.
     */
    public void createExchangeOrder(String code, int bill) {
        // bill goes to the server as given; no balance check happens here.
        MallBillExchangeDiamondExchange.Request request = MallBillExchangeDiamondExchange.Request.newBuilder()
                .setCode(code)
                .setBill(bill)
                .build();

        repository.exchangeDiamond(request, new Callbacks.Consumer<ExchangeDiamondResultModel>() {
            @Override
            public void accept(ExchangeDiamondResultModel result) {
                // A null result fails both null checks and lands in the generic failure text.
                if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    // The balances are saved before 10053 goes out, so a handler that reads
                    // UserPrefs on 10053 sees the new values.
                    UserPrefs.setBill(result.getBill());
                    UserPrefs.setDiamond(result.getDiamond());
                    sendMessage(10053);
                } else if (result != null && result.getCode() == ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH) {
                    // Both refusals use 10055; only the text tells "not enough earnings" apart
                    // from other failures.
                    sendMessage(10055, controller.getString(R.string.withdraw_not_enough));
                } else {
                    sendMessage(10055, controller.getString(R.string.exchange_failure));
                }
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object o) {
                sendMessage(10000);
            }
        });
    }
}
