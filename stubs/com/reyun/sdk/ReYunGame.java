/*
 * Unlike the ReYun tracking SDK, which sends these events to its servers, this stub only writes
 * them to the log and sends nothing.
 */
package com.reyun.sdk;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the tracking SDK. Between initWithKeyAndChannelId and exitSdk it records each call
 * as one log line under the tag "ReYunGame": "call: [the values it got]"; outside that it records
 * nothing. The device id is made once and kept.
 */
public class ReYunGame {
    public enum AccountType {
        UNKNOWN
    }

    public enum Gender {
        UNKNOWN
    }

    public enum PaymentType {
        UNIONPAY
    }

    public enum QuestStatus {
        START, DONE, FAIL
    }

    private static boolean started;
    private static String deviceId;

    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        started = true;
        record("initWithKeyAndChannelId", appKey, channelId);
    }

    public static void setRegisterWithAccountID(String accountId, String accountType, Gender gender, String age,
                                                String serverId, String channelId) {
        record("setRegisterWithAccountID", accountId, accountType, gender, age, serverId, channelId);
    }

    public static void setLoginWithAccountID(String accountId, int level, String serverId, String channelId,
                                             Gender gender, String age) {
        record("setLoginWithAccountID", accountId, level, serverId, channelId, gender, age);
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float currencyAmount,
                                  float virtualCoinAmount, String iapName, int iapAmount, int level) {
        record("setPayment", transactionId, paymentType, currencyType, currencyAmount, virtualCoinAmount, iapName,
                iapAmount, level);
    }

    public static void setEconomy(String itemName, int itemAmount, float itemTotalPrice) {
        record("setEconomy", itemName, itemAmount, itemTotalPrice);
    }

    public static void setQuest(String questId, QuestStatus questStatus, String questType) {
        record("setQuest", questId, questStatus, questType);
    }

    public static void setEvent(String eventName, Map<String, String> eventValues) {
        record("setEvent", eventName, eventValues);
    }

    public static synchronized String getDeviceId() {
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
        }
        return deviceId;
    }

    public static void exitSdk() {
        record("exitSdk");
        started = false;
    }

    private static void record(String call, Object... values) {
        if (started) {
            Log.i("ReYunGame", call + ": " + Arrays.toString(values));
        }
    }
}
