/*
 * Forwards a game's analytics calls (setup, registration, login, payment, virtual item spending,
 * quests, custom events, device id and shutdown) to the static ReYunGame methods, logging each
 * call under one tag first. Callers pass numbers as text, and they are parsed before forwarding.
 * mActivity is read once, when the class is first loaded, so it holds whatever activity Unity had
 * current at that moment, and init hands that activity to the SDK.
 */
package com.reyun;

import android.app.Activity;
import android.util.Log;

import com.reyun.sdk.ReYunGame;
import com.unity3d.player.UnityPlayer;

import java.util.Map;

public class Main {

    static Activity mActivity = UnityPlayer.currentActivity;
    private final String TAG = "Unity_Reyun";

    /**
     * 初始化热云SDK
     */
    public void init(String appKey, String channelId) {
        Log.i(TAG, "init, appKey: " + appKey + ",channelId:" + channelId);
        ReYunGame.initWithKeyAndChannelId(mActivity, appKey, channelId);
    }

    public void register() {
        Log.i(TAG, "register");
        // The device id doubles as the account id, and every other field is a fixed value, so each
        // device registers as one account.
        ReYunGame.setRegisterWithAccountID(ReYunGame.getDeviceId(),ReYunGame.AccountType.UNKNOWN.name(), ReYunGame.Gender.UNKNOWN, "20", "unknown", "unknown");
    }

    public void login() {
        Log.i(TAG, "login");
        // Uses the same device id as register, with fixed level and profile values.
        ReYunGame.setLoginWithAccountID(ReYunGame.getDeviceId(), 10, "unknown", "unknown", ReYunGame.Gender.UNKNOWN, "20");
    }

    /**
     * 通过此接口可设置付费环节
     */
    public void pay(String price, String productAmount, String productDes) {
        Log.i(TAG, "pay, price: " + price + ",productAmount:" + productAmount + ",productDes:" + productDes);
        // Non-numeric text throws NumberFormatException here, before anything is sent; for example
        // "6" becomes 6.0f.
        float tempPrice = Float.valueOf(price);
        float tempProductAmount = Float.valueOf(productAmount);
        // The transaction id is the current time in milliseconds as text, so two payments in the
        // same millisecond share one id.
        ReYunGame.setPayment("" + System.currentTimeMillis(), ReYunGame.PaymentType.UNIONPAY.name(), "CNY", tempPrice, tempProductAmount, productDes, 1, 10);
    }

    /**
     * 通过此接口可以对游戏中虚拟物品的消费进行监控
     */
    public void economy(String itemName, String itemAmount, String itemTotalPrice) {
        Log.i(TAG, "economy, itemName: " + itemName + ",itemAmount:" + itemAmount + ",itemTotalPrice:" + itemTotalPrice);
        // Integer.valueOf rejects decimal text such as "2.5", while the total price may have a
        // fraction.
        int tempItemAmount = Integer.valueOf(itemAmount);
        float tempItemTotalPrice = Float.valueOf(itemTotalPrice);
        ReYunGame.setEconomy(itemName, tempItemAmount, tempItemTotalPrice);
    }

    /**
     * 通过此接口可以对游戏中的各种任务进行监控
     */
    public void quest(String questId, ReYunGame.QuestStatus questStatu, String questType) {
        Log.i(TAG, "quest, questId: " + questId + ",questStatu:" + questStatu.name() + ",questType:" + questType);
        ReYunGame.setQuest(questId, questStatu, questType);
    }

    /**
     * 通过此设置事件接口可以对游戏中特定事件进行监控
     */
    public void event(String eventName, Map<String, String> eventValues) {
        Log.i(TAG, "eventName: " + eventName + ", eventValues: " + eventValues);
        ReYunGame.setEvent(eventName, eventValues);
    }

    /**
     * 获得设备Id
     */
    public String getDeviceId() {
        // The device id is fetched twice, once for the log line and once for the return value.
        Log.i(TAG, "getDeviceId: " + ReYunGame.getDeviceId());
        return ReYunGame.getDeviceId();
    }

    /**
     * 退出SDK
     */
    public void exit() {
        Log.i(TAG, "exit");
        ReYunGame.exitSdk();
    }
}
