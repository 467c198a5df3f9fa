// Stands in for the backend's gift endpoints: buying a gift from the sender's diamonds and handing it to the room's chat.
package standin.backend;

import com.ixdevex.garuda.chatroom.protobuf.ConnectorUser.UserGiftRequest;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorUser.UserGiftResponse;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage.MessageType;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage.Type;
import com.ixdevex.uplive.proto.MallGiftList.GiftInfo;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallGiftSendResult;
import com.ixdevex.uplive.proto.ResultResponse.Code;
import com.ixdevex.uplive.proto.UserBalanceInfoOuterClass.UserBalanceInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static standin.backend.Backend.fail;
import static standin.backend.Backend.ok;

/**
 * MallGiftSend pays for a gift: the price times the count leaves the sender's diamonds and is
 * added to the receiver's earnings and to the sender's contribution to it. MallGiftSendResult
 * then hands that bought gift, once, to every member of its room as a chat gift message, and to
 * the room's PK if one runs.
 */
final class Gifts {

    static void register(final Backend b) {
        // receiveGiftId -> the sender and what it bought; the ids handed to the room already.
        final Map<Long, Object[]> bought = new HashMap<>();
        final Set<Long> handed = new HashSet<>();

        b.on("MallGiftSend", MallGiftSend.Request.parser(), true, (r, caller) -> {
            GiftInfo gift = b.gifts.stream().filter(g -> g.getGiftId() == r.getGiftId()).findFirst().orElse(null);
            Backend.User to = b.users.get(r.getToUid());
            if (gift == null || to == null || r.getNum() < 1) {
                return fail(Code.SC_SYSTEM_ERROR);
            }
            long cost = (long) gift.getPrice() * r.getNum();
            UserBalanceInfo.Builder balance = caller.profile.getBalanceBuilder();
            if (balance.getDiamond() < cost) {
                return fail(Code.SC_MALL_MONEY_NOT_ENOUGH);
            }
            balance.setDiamond(balance.getDiamond() - cost);
            UserBalanceInfo.Builder earnings = to.profile.getBalanceBuilder();
            earnings.setBill(earnings.getBill() + cost).setInBill(earnings.getInBill() + cost);
            b.contributions.computeIfAbsent(r.getToUid(), k -> new HashMap<>()).merge(caller.profile.getUid(), cost, Long::sum);
            long id = bought.size() + 1;
            bought.put(id, new Object[]{caller.profile.getUid(), r, gift});
            return ok(MallGiftSend.Response.newBuilder().setDiamond(balance.getDiamond()).setReceiveGiftId(id).build());
        });

        b.on("MallGiftSendResult", MallGiftSendResult.Request.parser(), true, (r, caller) -> {
            Object[] gift = bought.get(r.getReceiveGiftId());
            if (gift == null || (long) gift[0] != caller.profile.getUid()) {
                return fail(Code.SC_SYSTEM_ERROR);
            }
            MallGiftSend.Request send = (MallGiftSend.Request) gift[1];
            GiftInfo info = (GiftInfo) gift[2];
            if (handed.add(r.getReceiveGiftId())) {
                b.chat.broadcast(send.getRoomId(), 0, Type.USER, MessageType.GIFT, UserGiftResponse.newBuilder()
                        .setUserInfo(b.chat.userInfo(caller.profile.getUid(), send.getRoomId()))
                        .setUGiftReq(UserGiftRequest.newBuilder().setGiftName(info.getGiftName())
                                .setGiftId(info.getGiftId()).setNum(send.getNum())).build());
                Pk.gift(b, send.getRoomId(), send.getNum());
            }
            return ok(MallGiftSendResult.Response.newBuilder().setDiamond(caller.profile.getBalance().getDiamond())
                    .setReceiveGiftId(r.getReceiveGiftId()).build());
        });
    }
}
