/*
 * The backend stand-in's endpoints for sign-in, sign-up, codes, passwords and profiles.
 * Tables: "users" (seeded), "codes" (each code issued for a number, as the SMS would carry it),
 * "sessions" (each sign-in with its device and push token).
 */
package com.cytaria.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

final class AccountRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    static void register(StandInServer server) {
        State state = server.state;

        server.route("GET", "home/verification_data", call -> Routes.ok(state.settings.getAsJsonObject("verification_data")));

        // a code by SMS for a number: sign-in, sign-up and linking a social account to a number
        server.route("POST", "home/send_verification_code", call -> {
            String number = call.param("phone_number");
            if (!validNumber(state, number)) return fail("error_msg", "Please enter a valid phone number");
            issueCode(state, number, "verify");
            JsonObject reply = reply("success_msg", "A code has been sent to " + number);
            JsonObject owner = state.find("users", "mobile_number", number);
            if (call.param("platform") != null && owner != null) {
                reply.addProperty("connect", true);
                reply.addProperty("user_id", owner.get("user_id").getAsString());
            }
            return reply;
        });
        server.route("POST", "home/verify_code", call -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("valid", takeCode(state, call.param("phone_number"), call.param("code"), "verify"));
            return reply;
        });

        // sign in with the code: a known number signs in, a new one goes on to sign up
        server.route("POST", "login/otp_login", call -> {
            String number = call.param("contact_number");
            if (!takeCode(state, number, call.param("otp_code"), "verify")) return fail("error_msg", "The code is not correct");
            JsonObject user = state.find("users", "mobile_number", number);
            JsonObject reply = reply("success_msg", user != null ? "LOGIN SUCCESSFUL" : "Number verified");
            reply.addProperty("is_account_exist", user != null);
            if (user != null) {
                user.addProperty("number_verified", "1");
                startSession(state, user, call);
                reply.add("data", view(user));
            }
            return reply;
        });

        // sign in with number (or email) and password
        server.route("POST", "login/login_details", call -> {
            String number = call.param("number");
            JsonObject user = number != null ? state.find("users", "mobile_number", number)
                    : state.find("users", "email", String.valueOf(call.param("email")));
            if (user == null || !user.get("password").getAsString().equals(call.param("password"))) {
                return fail("error", "Invalid phone number or password");
            }
            startSession(state, user, call);
            JsonObject reply = reply("success_msg", "LOGIN SUCCESSFUL");
            reply.add("data", view(user));
            return reply;
        });

        // sign up with name, email and password (the number comes verified from the code screen)
        server.route("POST", "signup/registration_details", call -> {
            String name = trim(call.param("name"));
            String[] names = name.split("\\s+", 2);
            return signUp(state, call, names[0], names.length > 1 ? names[1] : "", call.param("email"),
                    call.param("contact"), call.param("password"), call.param("confirm_password"), "error_msg");
        });
        // the legacy sign-up form
        server.route("POST", "signup/signup_details", call -> {
            JsonObject reply = signUp(state, call, trim(call.param("firstname")), trim(call.param("lastname")),
                    call.param("email"), call.param("contact"), call.param("password"), call.param("confirmpassword"), "error");
            if (reply.get("status").getAsString().equals("200")) {
                reply.addProperty("success_msg", "Signup Successful");
                JsonObject user = state.find("users", "user_id", reply.getAsJsonObject("data").get("user_id").getAsString());
                user.addProperty("gender", trim(call.param("gender")));
                user.addProperty("date_of_birth", trim(call.param("dob")));
            }
            return reply;
        });

        // sign in with Google or Facebook: the provider's id finds or makes the account
        server.route("POST", "signup/gmaillogin", call -> {
            JsonObject res = call.json().has("res") ? call.json().getAsJsonObject("res") : new JsonObject();
            String id = string(res, "userId");
            if (id.isEmpty()) return fail("error_msg", "Google sign-in failed");
            JsonObject user = state.find("users", "gp_id", id);
            if (user == null && !string(res, "email").isEmpty()) user = state.find("users", "email", string(res, "email"));
            if (user == null) user = newUser(state, string(res, "familyName"), "", string(res, "email"), "", "");
            user.addProperty("gp_id", id);
            return socialReply(state, user, call);
        });
        server.route("POST", "signup/facebooklogin", call -> {
            JsonObject res = call.json().has("res") ? call.json().getAsJsonObject("res") : new JsonObject();
            JsonObject auth = res.has("authResponse") ? res.getAsJsonObject("authResponse") : new JsonObject();
            String id = string(auth, "userID");
            // the token the login returned names the Facebook account (see the Graph `me` route)
            JsonObject account = state.find("facebook_accounts", "access_token", string(auth, "accessToken"));
            if (id.isEmpty() || account == null || !id.equals(string(account, "id"))) return fail("error_msg", "Facebook sign-in failed");
            JsonObject user = state.find("users", "fb_id", id);
            if (user == null && !string(account, "email").isEmpty()) user = state.find("users", "email", string(account, "email"));
            if (user == null) user = newUser(state, string(account, "first_name"), string(account, "last_name"), string(account, "email"), "", "");
            user.addProperty("fb_id", id);
            return socialReply(state, user, call);
        });
        // Facebook's Graph API (graph.facebook.com/v9.0/me, GraphRequest.newMeRequest): the fields asked
        // for (id and name by default) of the Facebook account the access token belongs to
        server.route("GET", "v\\d+\\.\\d+/me", call -> {
            JsonObject account = state.find("facebook_accounts", "access_token", String.valueOf(call.param("access_token")));
            JsonObject profile = new JsonObject();
            if (account == null) {
                call.status(400);
                JsonObject error = new JsonObject();
                error.addProperty("message", "Invalid OAuth access token.");
                error.addProperty("type", "OAuthException");
                error.addProperty("code", 190);
                profile.add("error", error);
                return profile;
            }
            String fields = call.param("fields") == null ? "id,name" : call.param("fields");
            for (String field : fields.split(",")) {
                if (account.has(field)) profile.add(field, account.get(field));
            }
            return profile;
        });
        // link a social id to the account that owns the verified number
        server.route("POST", "home/connect_my_profile", call -> {
            JsonObject user = state.find("users", "user_id", String.valueOf(call.param("user_id")));
            if (user == null) return fail("error_msg", "No such account");
            if (call.param("gp_id") != null) user.addProperty("gp_id", call.param("gp_id"));
            if (call.param("fb_id") != null) user.addProperty("fb_id", call.param("fb_id"));
            JsonObject reply = reply("success_msg", "Your account has been connected");
            reply.add("user_data", view(user));
            return reply;
        });
        server.route("POST", "dashboard/set_profile_verified", call -> {
            JsonObject user = state.find("users", "user_id", String.valueOf(call.param("user_id")));
            String number = call.param("phone_number");
            if (user == null) return fail("error_msg", "No such account");
            JsonObject owner = state.find("users", "mobile_number", String.valueOf(number));
            if (owner != null && owner != user) return fail("error_msg", "This number belongs to another account");
            user.addProperty("mobile_number", number);
            user.addProperty("number_verified", "1");
            return reply("success_msg", "Your number has been verified");
        });

        // forgotten password: a code to the account's number, then a new password
        server.route("POST", "(?i:forgot_password)/verify_phone_number", call -> {
            String number = fullNumber(call.param("country_code"), call.param("phone_number"));
            JsonObject user = state.find("users", "mobile_number", number);
            if (user == null) return fail("error_msg", "No account is registered with this number");
            issueCode(state, number, "reset");
            JsonObject reply = reply("msg", "A code has been sent to " + number);
            reply.addProperty("email", string(user, "email"));
            return reply;
        });
        server.route("POST", "forgot_password/verify_code", call -> {
            String number = call.param("phone_number");
            boolean valid = takeCode(state, number, call.param("code"), "reset");
            if (valid) {
                JsonObject allowed = new JsonObject();
                allowed.addProperty("phone_number", number);
                state.table("password_resets").add(allowed);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("valid", valid);
            return reply;
        });
        server.route("POST", "forgot_password/set_password", call -> {
            String number = fullNumber(call.param("country_code"), call.param("phone_number"));
            JsonObject allowed = state.find("password_resets", "phone_number", number);
            JsonObject user = state.find("users", "mobile_number", number);
            if (allowed == null || user == null) return fail("msg", "Please verify your number first");
            String password = trim(call.param("password"));
            if (password.length() < 6) return fail("msg", "The password needs at least 6 characters");
            if (!password.equals(call.param("confirm_password"))) return fail("msg", "The passwords do not match");
            user.addProperty("password", password);
            state.table("password_resets").remove(allowed);
            return reply("msg", "Your password has been changed");
        });
        server.route("POST", "forgetpassword/validating_email", call -> {
            JsonObject user = state.find("users", "email", String.valueOf(call.param("email")));
            if (user == null) return fail("error_msg", "No account is registered with this email");
            return reply("success_msg", "A link to reset the password has been sent");
        });

        // profile: read and update by the account's hash, change the number with a code
        server.route("POST", "dashboard_profile/profile_user_hash/([^/]+)", call -> {
            JsonObject user = state.find("users", "app_check", call.part(1));
            if (user == null) return fail("error_msg", "No such account");
            JsonObject data = new JsonObject();
            data.addProperty("fname", string(user, "first_name"));
            data.addProperty("lname", string(user, "last_name"));
            data.addProperty("email", string(user, "email"));
            data.addProperty("mobile", string(user, "mobile_number"));
            data.addProperty("gender", string(user, "gender"));
            data.addProperty("date_of_birth", string(user, "date_of_birth"));
            data.addProperty("address", string(user, "address"));
            return Routes.ok(data);
        });
        server.route("POST", "dashboard_profile/update_user_profile/([^/]+)", call -> {
            JsonObject user = state.find("users", "app_check", call.part(1));
            if (user == null) return fail("error_msg", "No such account");
            String email = trim(call.param("email"));
            if (trim(call.param("first_name")).isEmpty()) return fail("error_msg", "Please enter your first name");
            if (!email.contains("@")) return fail("error_msg", "Please enter a valid email address");
            JsonObject other = state.find("users", "email", email);
            if (other != null && other != user) return fail("error_msg", "This email is already registered");
            user.addProperty("first_name", trim(call.param("first_name")));
            user.addProperty("last_name", trim(call.param("last_name")));
            user.addProperty("email", email);
            user.addProperty("gender", trim(call.param("gender")));
            user.addProperty("date_of_birth", trim(call.param("dob")));
            user.addProperty("address", trim(call.param("address")));
            JsonObject reply = reply("success_msg", "Your profile has been updated");
            reply.add("data", view(user));
            return reply;
        });
        server.route("POST", "dashboard/request_to_update_user_contact", call -> {
            String number = call.param("contact");
            JsonObject owner = state.find("users", "mobile_number", String.valueOf(number));
            if (!validNumber(state, number)) return fail("message", "Please enter a valid phone number");
            if (owner != null) return fail("message", "This number is already registered");
            issueCode(state, number, "contact:" + call.param("user_id"));
            return reply("message", "A code has been sent to " + number);
        });
        server.route("POST", "dashboard/verify_user_contact", call -> {
            String number = call.param("contact");
            JsonObject user = state.find("users", "user_id", String.valueOf(call.param("user_id")));
            if (user == null || !takeCode(state, number, call.param("verification_code"), "contact:" + call.param("user_id"))) {
                return fail("message", "The code is not correct");
            }
            user.addProperty("mobile_number", number);
            user.addProperty("number_verified", "1");
            return reply("message", "Your number has been changed");
        });

        // the legacy sign-up code screens
        server.route("POST", "app_cognito", call -> {
            String number = call.param("contact");
            if (!validNumber(state, number) || state.find("users", "user_id", String.valueOf(call.param("user_id"))) == null) {
                return fail("error", "Please enter a valid phone number");
            }
            issueCode(state, number, "cognito:" + call.param("user_id"));
            return reply("success_msg", "A code has been sent to " + number);
        });
        server.route("POST", "app_cognito/validate_signup_code/([^/]+)", call -> {
            String number = call.param("contact");
            JsonObject user = state.find("users", "user_id", call.part(1));
            if (user == null || !takeCode(state, number, call.param("code"), "cognito:" + call.part(1))) {
                return fail("error", "The code is not correct");
            }
            user.addProperty("mobile_number", number);
            user.addProperty("number_verified", "1");
            return reply("success_msg", "Your number has been verified");
        });
    }

    private static JsonObject signUp(State state, StandInServer.Call call, String first, String last, String email,
                                     String contact, String password, String confirm, String errorKey) {
        email = trim(email);
        contact = trim(contact);
        password = trim(password);
        if (first.isEmpty()) return fail(errorKey, "Please enter your name");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail(errorKey, "Please enter a valid email address");
        if (password.length() < 6) return fail(errorKey, "The password needs at least 6 characters");
        if (!password.equals(confirm)) return fail(errorKey, "The passwords do not match");
        if (state.find("users", "email", email) != null) return fail(errorKey, "This email is already registered");
        if (!contact.isEmpty() && state.find("users", "mobile_number", contact) != null) {
            return fail(errorKey, "This number is already registered");
        }
        JsonObject user = newUser(state, first, last, email, contact, password);
        startSession(state, user, call);
        JsonObject reply = reply("success_msg", "Registration successful");
        reply.add("data", view(user));
        return reply;
    }

    private static JsonObject newUser(State state, String first, String last, String email, String contact, String password) {
        String id = state.nextId();
        JsonObject user = new JsonObject();
        user.addProperty("user_id", id);
        user.addProperty("first_name", first);
        user.addProperty("last_name", last);
        user.addProperty("email", email);
        user.addProperty("postcode", "");
        user.addProperty("app_check", Integer.toHexString((id + email).hashCode()) + id);
        user.addProperty("mobile_number", contact);
        // a number reaches sign-up only after its code was taken by login/otp_login
        user.addProperty("number_verified", contact.isEmpty() ? "0" : "1");
        user.addProperty("password", password);
        user.addProperty("gender", "");
        user.addProperty("date_of_birth", "");
        user.addProperty("address", "");
        state.table("users").add(user);
        return user;
    }

    private static JsonObject socialReply(State state, JsonObject user, StandInServer.Call call) {
        startSession(state, user, call);
        JsonObject reply = reply("success_msg", "LOGIN SUCCESSFUL");
        reply.add("data", view(user));
        return reply;
    }

    private static void startSession(State state, JsonObject user, StandInServer.Call call) {
        JsonObject session = new JsonObject();
        session.addProperty("user_id", user.get("user_id").getAsString());
        session.addProperty("device_id", call.param("device_id"));
        session.addProperty("registration_id", call.param("registration_id"));
        state.insert("sessions", session);
    }

    /** The account as the replies carry it: everything but the password and the provider ids. */
    private static JsonObject view(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.remove("gp_id");
        copy.remove("fb_id");
        return copy;
    }

    /** A number is its country's code (or the national 0) followed by that country's count of digits. */
    private static boolean validNumber(State state, String number) {
        if (number == null) return false;
        JsonArray countries = state.settings.getAsJsonObject("verification_data").getAsJsonArray("country_code");
        for (int i = 0; i < countries.size(); i++) {
            JsonObject country = countries.get(i).getAsJsonObject();
            String code = country.get("code").getAsString();
            String digits = "\\d{" + country.get("length").getAsInt() + "}";
            if (number.startsWith(code) && number.substring(code.length()).matches(digits) || number.matches("0" + digits)) {
                return true;
            }
        }
        return false;
    }

    private static void issueCode(State state, String number, String purpose) {
        state.table("codes").removeIf(row -> row.get("phone_number").getAsString().equals(number)
                && row.get("purpose").getAsString().equals(purpose));
        JsonObject code = new JsonObject();
        code.addProperty("phone_number", number);
        code.addProperty("purpose", purpose);
        code.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
        state.table("codes").add(code);
    }

    /** True when the code is the one issued for the number and purpose; a right code is used up. */
    private static boolean takeCode(State state, String number, String code, String purpose) {
        for (JsonObject row : state.where("codes", "phone_number", String.valueOf(number))) {
            if (row.get("purpose").getAsString().equals(purpose) && row.get("code").getAsString().equals(code)) {
                state.table("codes").remove(row);
                return true;
            }
        }
        return false;
    }

    private static String fullNumber(String countryCode, String number) {
        number = trim(number);
        return countryCode == null || number.startsWith("+") ? number : countryCode + number;
    }

    private static JsonObject reply(String key, String message) {
        return Routes.status("200", key, message);
    }

    private static JsonObject fail(String key, String message) {
        return Routes.status("0", key, message);
    }

    private static String string(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    private static String trim(String value) {
        return value == null ? "" : value.trim();
    }
}
