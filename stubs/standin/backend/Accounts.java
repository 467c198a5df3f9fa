// Stands in for the backend's account endpoints: login, third-party and phone registration, SMS codes, profile.
package standin.backend;

import com.google.protobuf.Empty;
import com.ixdevex.uplive.proto.AppManage;
import com.ixdevex.uplive.proto.BindMobilephone;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse.Code;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.proto.SystemPreload;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.ixdevex.uplive.proto.Type.BindType;
import com.ixdevex.uplive.proto.UserLogin;

import java.net.InetAddress;
import java.security.SecureRandom;

import static standin.backend.Backend.fail;
import static standin.backend.Backend.ok;

final class Accounts {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(final Backend b) {
        b.on("UserLogin", UserLogin.Request.parser(), false, (r, caller) -> {
            Backend.User u = b.users.get(r.getUid());
            if (u == null || !u.profile.getPassword().equals(r.getPassword())) {
                return fail(Code.SC_SYSTEM_ERROR);
            }
            if (u.banned) {
                return fail(Code.SC_ACCOUTN_USER_FORBIDDEN);
            }
            b.logIn(u, r.getDeviceId());
            return ok(UserLogin.Response.newBuilder().setProfile(u.profile).build());
        });

        // Not a token endpoint: the client drops its session whatever the answer.
        b.on("UserLogout", Empty.parser(), false, (r, caller) -> {
            if (caller != null) {
                b.logOut(caller.profile.getUserToken());
            }
            return ok();
        });

        b.on("ThirdPartyCheck", ThirdPartyCheck.Request.parser(), false, (r, caller) -> {
            boolean bound = r.getBindType() == BindType.MOBILE_PHONE ? byPhone(b, r.getThirdId()) != null
                    : b.bindings.containsKey(r.getBindType() + ":" + r.getThirdId());
            return fail(bound ? Code.SC_THIRD_PARTY_ALREADY_BIND : Code.SC_SUCCESS);
        });

        // Finds or creates the account of a third-party id, or of a phone whose SMS code matches.
        b.on("ThirdCheckRegister", ThirdCheckRegister.Request.parser(), false, (r, caller) -> {
            Backend.User u;
            if (r.getBindType() == BindType.MOBILE_PHONE) {
                String key = "register:" + r.getMobilePhone();
                if (r.getSmsCode().isEmpty() || !r.getSmsCode().equals(b.smsCodes.get(key))) {
                    return fail(Code.SC_SMS_VERIFY_CODE_FAIL);
                }
                b.smsCodes.remove(key);
                u = byPhone(b, r.getMobilePhone());
                if (u == null) {
                    u = b.newUser();
                    u.profile.setMobilePhone(r.getMobilePhone()).setUsername(r.getMobilePhone());
                    u.profile.setCountryCode(r.getCountryCode()).setLocation(r.getLocation());
                }
            } else {
                String key = r.getBindType() + ":" + r.getThirdId();
                u = b.bindings.containsKey(key) ? b.users.get(b.bindings.get(key)) : null;
                if (u == null) {
                    u = b.newUser();
                    b.bindings.put(key, u.profile.getUid());
                    u.profile.setUsername(r.getUsername()).setAvatar(r.getAvatar()).setGender(r.getGender());
                    u.profile.setCountryCode(r.getCountryCode()).setLocation(r.getLocation());
                }
            }
            if (u.banned) {
                return fail(Code.SC_ACCOUTN_USER_FORBIDDEN);
            }
            b.logIn(u, r.getDeviceId());
            return ok(ThirdCheckRegister.Response.newBuilder().setProfile(u.profile).build());
        });

        b.on("SmsSendCode", SmsSendCode.Request.parser(), false, (r, caller) -> {
            if (!r.getMobilePhone().matches("\\+?\\d{5,15}")) {
                return fail(Code.SC_SMS_VERIFY_CODE_NOMOBILE);
            }
            if (r.getModule().equals("bindMobile") && byPhone(b, r.getMobilePhone()) != null) {
                return fail(Code.SC_ACCOUNT_MOBILE_PHONE_ALLREADY_BIND);
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            b.smsCodes.put(r.getModule() + ":" + r.getMobilePhone(), code);
            // The text that the phone would get, in the server's log.
            System.out.println("SMS to " + r.getMobilePhone() + ": your " + r.getModule() + " code is " + code);
            return ok();
        });

        // The bind needs the bindMobile code last sent to that phone.
        b.on("BindMobilephone", BindMobilephone.Request.parser(), true, (r, caller) -> {
            Backend.User owner = byPhone(b, r.getMobilephone());
            if (r.getMobilephone().isEmpty()) {
                return fail(Code.SC_SMS_VERIFY_CODE_NOMOBILE);
            }
            if (owner != null && owner != caller) {
                return fail(Code.SC_ACCOUNT_MOBILE_PHONE_ALLREADY_BIND);
            }
            if (r.getSmsCode().isEmpty() || !r.getSmsCode().equals(b.smsCodes.get("bindMobile:" + r.getMobilephone()))) {
                return fail(Code.SC_SMS_VERIFY_CODE_NOTMATCH);
            }
            b.smsCodes.remove("bindMobile:" + r.getMobilephone());
            caller.profile.setMobilePhone(r.getMobilephone());
            return ok();
        });

        // uid 0 asks for the caller's own profile.
        b.on("ProfileGet", ProfileGet.Request.parser(), true, (r, caller) -> {
            Backend.User u = r.getUid() == 0 ? caller : b.users.get(r.getUid());
            if (u == null) {
                return fail(Code.SC_SYSTEM_ERROR);
            }
            return ok(ProfileGet.Response.newBuilder().setProfile(Profiles.seenBy(b, publicProfile(u).toBuilder(), caller)).build());
        });

        // Sets only the fields given (non-empty; gender non-zero), after every check has passed.
        b.on("ProfileSet", ProfileSet.Request.parser(), true, (r, caller) -> {
            if (r.getUsername().length() > 20) {
                return fail(Code.SC_ACCOUNT_USER_NAME_OVER_LONG);
            }
            for (String word : b.sensitiveWords) {
                if (r.getUsername().contains(word) || r.getSignature().contains(word)) {
                    return fail(Code.SC_SENSITIVE_CONTENT);
                }
            }
            String code = r.getUpliveCode();
            if (!code.isEmpty()) {
                if (code.length() > 12) {
                    return fail(Code.SC_ACCOUNT_LIVE_CODE_OVER_LONG);
                }
                if (code.length() < 4) {
                    return fail(Code.SC_ACCOUNT_LIVE_CODE_TOO_SHORT);
                }
                if (!code.matches("[A-Za-z0-9]+")) {
                    return fail(Code.SC_ACCOUNT_LIVE_CODE_NOT_STANDARD);
                }
                for (Backend.User other : b.users.values()) {
                    if (other != caller && code.equalsIgnoreCase(other.profile.getUpliveCode())) {
                        return fail(Code.SC_ACCOUNT_LIVE_CODE_EXIST);
                    }
                }
                caller.profile.setUpliveCode(code);
            }
            ProfileInfo.Builder p = caller.profile;
            if (!r.getUsername().isEmpty()) p.setUsername(r.getUsername());
            if (r.getGender() != 0) p.setGender(r.getGender());
            if (!r.getSignature().isEmpty()) p.setSignature(r.getSignature());
            if (!r.getLocation().isEmpty()) p.setLocation(r.getLocation());
            if (!r.getCountryCode().isEmpty()) p.setCountryCode(r.getCountryCode());
            if (!r.getSetting().isEmpty()) p.setSetting(r.getSetting());
            return ok(ProfileGet.Response.newBuilder().setProfile(publicProfile(caller)).build());
        });

        // The host-to-IP table is this server's own loopback name and address, set at start: a
        // client that has it since then (lastTime) gets no IPs, meaning "nothing changed".
        b.on("SystemPreload", SystemPreload.Request.parser(), false, (r, caller) -> {
            SystemPreload.Response.Builder answer = SystemPreload.Response.newBuilder().setLastTime(b.startTime);
            if (r.getLastTime() < b.startTime) {
                InetAddress self = InetAddress.getLoopbackAddress();
                answer.addIps(SystemPreload.IpInfo.newBuilder().setDomain(self.getHostName()).addIpAddress(self.getHostAddress()));
            }
            return ok(answer.build());
        });

        b.on("AppManage", AppManage.Request.parser(), false, (r, caller) -> ok(b.version));
    }

    private static Backend.User byPhone(Backend b, String phone) {
        for (Backend.User u : b.users.values()) {
            if (!phone.isEmpty() && phone.equals(u.profile.getMobilePhone())) {
                return u;
            }
        }
        return null;
    }

    private static ProfileInfo publicProfile(Backend.User u) {
        return u.profile.clone().clearPassword().clearUserToken().build();
    }
}
