// In-process stand-in for the app's GraphQL backend (the server behind AppSync, not reachable here).
// It keeps, per signed-in user (keyed by e-mail), a profile (subject, security, wearable,
// personalization, groupMemberShip, favorites, preferences, badges, schedule), uploaded events,
// sensor data and push tokens; plus firmware records and the backend version. It answers the app's
// operations by name with the response as Maps, and pushes badge changes to SubscribeBadges
// subscribers. Test hooks: addFirmware, account, upsertProfile, updateBadges, badge, reset.
package com.amazonaws.mobileconnectors.appsync.backend;

import com.apollographql.apollo.api.Error;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class GraphQLBackend {
    /** What the backend holds for one user. profile stays null until createUserProfile. */
    public static final class Account {
        public Map<String, Object> profile;
        public final List<Map<String, Object>> events = new ArrayList<>();
        public final List<Map<String, Object>> sensorData = new ArrayList<>();
        public final List<Map<String, Object>> snsTokens = new ArrayList<>();
    }

    /** Receives each message of a subscription, as the response Map. */
    public interface Listener {
        void push(Map<String, Object> response);
    }

    private static final class Subscriber {
        final String user;
        final String subject;
        final Listener listener;

        Subscriber(String user, String subject, Listener listener) {
            this.user = user;
            this.subject = subject;
            this.listener = listener;
        }
    }

    /** Schema type of the objects held under each field, for their __typename. */
    private static final Map<String, String> TYPES = new HashMap<>();

    static {
        String[] pairs = {"security", "Security", "wearable", "Wearable", "personalization", "Personalization",
                "groupMemberShip", "Group", "favorites", "Favorite", "preferences", "GoalPreference",
                "variantGroupPreferences", "VariantGroupPreference", "badges", "Badge", "schedule", "Schedule"};
        for (int i = 0; i < pairs.length; i += 2) TYPES.put(pairs[i], pairs[i + 1]);
    }

    private static final Map<String, Account> accounts = new HashMap<>();
    private static final List<Map<String, Object>> firmware = new ArrayList<>();
    private static final List<Subscriber> subscribers = new ArrayList<>();
    private static final String VERSION = "1.0.0";

    private GraphQLBackend() {
    }

    /** Adds a firmware record; getLatestFirmware lists those newer than the device's version. */
    public static synchronized void addFirmware(String firmwareVersion, String bucket, String filename) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("__typename", "Firmware");
        record.put("version", firmwareVersion);
        record.put("bucket", bucket);
        record.put("filename", filename);
        firmware.add(record);
    }

    /** The user's stored state (profile, uploads), created empty on first use. */
    public static synchronized Account account(String email) {
        Account account = accounts.get(email);
        if (account == null) {
            account = new Account();
            accounts.put(email, account);
        }
        return account;
    }

    /** Creates or updates the user's profile as createUserProfile would. */
    public static synchronized void upsertProfile(String email, String subject, Map<String, Object> input) {
        merge(profile(account(email), subject), input);
    }

    /** A badge as updateBadges takes it. */
    public static Map<String, Object> badge(String type, double level, long timeGranted) {
        Map<String, Object> badge = new LinkedHashMap<>();
        badge.put("timeGranted", timeGranted);
        badge.put("type", type);
        badge.put("level", level);
        return badge;
    }

    /** Replaces the user's badges and pushes the profile to the SubscribeBadges subscribers. */
    public static synchronized void updateBadges(String email, List<Map<String, Object>> badges) {
        Map<String, Object> input = new HashMap<>();
        input.put("badges", badges);
        Map<String, Object> profile = profile(account(email), null);
        merge(profile, input);
        push(email, profile);
    }

    public static synchronized void reset() {
        accounts.clear();
        firmware.clear();
        subscribers.clear();
    }

    /**
     * Runs the named operation for the user with the given variables. Returns the response data
     * keyed by the root field; GraphQL errors are added to errors.
     */
    @SuppressWarnings("unchecked")
    public static synchronized Map<String, Object> execute(String user, String subject, String operation,
                                                           Map<String, Object> variables, List<Error> errors) {
        Account account = account(user);
        Object input = variables.get("input");
        Map<String, Object> response = new LinkedHashMap<>();
        switch (operation) {
            case "GetUserProfile":
                response.put("getUserProfile", account.profile);
                break;
            case "CreateUserProfile":
                response.put("createUserProfile", merge(profile(account, subject), (Map<String, Object>) input));
                break;
            case "UpdateUserProfile":
                if (account.profile == null) {
                    errors.add(new Error("No profile exists for " + user, null, null));
                    response.put("updateUserProfile", null);
                    break;
                }
                response.put("updateUserProfile", merge(account.profile, (Map<String, Object>) input));
                break;
            case "GetVersion":
                response.put("getVersion", VERSION);
                break;
            case "GetLatestFirmware":
                response.put("getLatestFirmware", newerFirmware((String) variables.get("version")));
                break;
            case "RegisterSnsToken":
                account.snsTokens.add((Map<String, Object>) input);
                response.put("registerSnsToken", true);
                break;
            case "UploadEvents":
                account.events.addAll((List<Map<String, Object>>) input);
                response.put("uploadEvents", true);
                break;
            case "UploadSensorData":
                account.sensorData.addAll((List<Map<String, Object>>) input);
                response.put("uploadSensorData", true);
                break;
            default:
                errors.add(new Error("Unknown operation " + operation, null, null));
        }
        return response;
    }

    /** Registers a SubscribeBadges subscriber. */
    public static synchronized void subscribe(String user, String operation, Map<String, Object> variables,
                                                  Listener listener) {
        if (!operation.equals("SubscribeBadges")) {
            throw new IllegalArgumentException("Subscription " + operation + " is not offered by this backend");
        }
        subscribers.add(new Subscriber(user, (String) variables.get("subject"), listener));
    }

    /** Drops the subscriber registered with this listener. */
    public static synchronized void unsubscribe(Listener listener) {
        subscribers.removeIf(subscriber -> subscriber.listener == listener);
    }

    private static void push(String user, Map<String, Object> profile) {
        Object subject = profile.get("subject");
        for (Subscriber subscriber : new ArrayList<>(subscribers)) {
            if (subject != null ? subject.equals(subscriber.subject) : user.equals(subscriber.user)) {
                Map<String, Object> response = new HashMap<>();
                response.put("subscribeBadges", profile);
                subscriber.listener.push(response);
            }
        }
    }

    private static Map<String, Object> profile(Account account, String subject) {
        if (account.profile == null) {
            account.profile = new LinkedHashMap<>();
            account.profile.put("__typename", "UserProfile");
            account.profile.put("subject", subject);
        }
        return account.profile;
    }

    /** Sets the fields present in input: objects merge field by field, lists are replaced whole. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> merge(Map<String, Object> target, Map<String, Object> input) {
        for (Map.Entry<String, Object> entry : input.entrySet()) {
            Object value = typed(entry.getKey(), entry.getValue());
            Object current = target.get(entry.getKey());
            if (value instanceof Map && current instanceof Map) {
                ((Map<String, Object>) current).putAll((Map<String, Object>) value);
            } else {
                target.put(entry.getKey(), value);
            }
        }
        return target;
    }

    /** A copy of an input value with the __typename of each object, as the server answers it. */
    @SuppressWarnings("unchecked")
    private static Object typed(String field, Object value) {
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<Object>) value) list.add(typed(field, item));
            return list;
        }
        if (value instanceof Map) {
            Map<String, Object> object = new LinkedHashMap<>();
            if (TYPES.containsKey(field)) object.put("__typename", TYPES.get(field));
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                object.put(entry.getKey(), typed(entry.getKey(), entry.getValue()));
            }
            return object;
        }
        return value;
    }

    /** {items: [...]}: the records newer than current, newest first. */
    private static Map<String, Object> newerFirmware(String current) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> record : firmware) {
            if (compareVersions((String) record.get("version"), current) > 0) items.add(record);
        }
        items.sort((a, b) -> compareVersions((String) b.get("version"), (String) a.get("version")));
        Map<String, Object> connection = new LinkedHashMap<>();
        connection.put("__typename", "FirmwareConnection");
        connection.put("items", items);
        return connection;
    }

    /** Compares dotted versions number by number; a missing or non-numeric part counts as 0. */
    private static int compareVersions(String a, String b) {
        String[] left = Objects.toString(a, "").split("\\.");
        String[] right = Objects.toString(b, "").split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int difference = Long.compare(part(left, i), part(right, i));
            if (difference != 0) return difference;
        }
        return 0;
    }

    private static long part(String[] parts, int index) {
        if (index >= parts.length) return 0;
        String digits = parts[index].replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
