/*
 * Keeps per-room live-class state in the default MMKV store, which MMKV must have been initialized
 * to provide. The state covers the question index, roll and coin ids, which results are shown, and
 * history strings. Every accessor opens `MMKV.defaultMMKV()` on each call, so all readers and
 * writers share one store. `setRoom` records the current room and then calls `initRoom`, which
 * clears the per-room keys so each room starts from the getters' defaults.
 */
package com.baijiayun.live.ui.utils;

import com.brareno.mvvm.utils.CacheUtils;
import com.tencent.mmkv.MMKV;

public class DataUtils extends CacheUtils {

    /**
     * Records the room id and then resets all per-room state. The stored id is read with an
     * empty-string default, so the comparison works on first use. The id is only rewritten when it
     * changes, but `initRoom` runs either way. For example, calling with "A" while "A" is stored
     * skips the write and still clears the history and flags.
     */
    public static void setRoom(String roomId) {
        MMKV mmkv = MMKV.defaultMMKV();
        String kvRoomId = mmkv.decodeString("kvRoomId", "");
        if (!kvRoomId.equals(roomId)) {
            mmkv.encode("kvRoomId", roomId);
        }
        initRoom();
    }

    /**
     * Removing each per-room key makes the getters fall back to their defaults, such as index 1,
     * roll id 0, false flags and absent strings. `kvRoomId` is not removed, so the room comparison
     * in `setRoom` survives the reset.
     */
    public static void initRoom() {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.removeValueForKey("index");
        mmkv.removeValueForKey("rollId");
        mmkv.removeValueForKey("isShowCoinResult");
        mmkv.removeValueForKey("isShowAnswerResult");
        mmkv.removeValueForKey("showRollResult");
        mmkv.removeValueForKey("rollHistory");
        mmkv.removeValueForKey("answerHistory");
        mmkv.removeValueForKey("coinHistory");
        mmkv.removeValueForKey("isShowCoinResult");
        mmkv.removeValueForKey("isRollHistory");
        mmkv.removeValueForKey("isCoinPublish");
        mmkv.removeValueForKey("coinId");
        mmkv.removeValueForKey("coinLoading");
    }

    public static void setQuestIndex(int index) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("index", index);
    }

    /**
     * Defaults to 1, not 0, so a fresh or reset room starts at the first question.
     */
    public static int questionIndex() {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeInt("index", 1);
    }

    public static void setRollId(int rollId) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("rollId", rollId);
    }

    public static int rollId() {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeInt("rollId", 0);
    }

    /**
     * Uses no explicit default, so an absent key reads as MMKV's boolean default of false.
     */
    public static boolean isShowRollResult() {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeBool("showRollResult");
    }

    public static void setRollResult(boolean isShow) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("showRollResult", isShow);
    }

    /**
     * The boolean flag lives under `isRollHistory`. It is separate from the `rollHistory` string
     * that the overloaded `setRollHistory(String)` writes.
     */
    public static boolean isRollHistory() {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeBool("isRollHistory", false);
    }

    public static void setRollHistory(boolean isShow) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("isRollHistory", isShow);
    }

    public static boolean isShowCoinResult() {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeBool("isShowCoinResult", false);
    }

    public static void setCoinResult(boolean isShow) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("isShowCoinResult", isShow);
    }

    public static boolean isShowAnswerResult() {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeBool("isShowAnswerResult", false);
    }

    public static void setAnswerResult(boolean isShow) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("isShowAnswerResult", isShow);
    }

    public static void setAnswerHistory(String answerHistory) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("answerHistory", answerHistory);
    }

    /**
     * Reads with no default, so the result is null until a history has been stored or after
     * `initRoom` has cleared it.
     */
    public static String answerHistory() {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeString("answerHistory");
    }

    public static String coinHistory() {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeString("coinHistory");
    }

    public static void setCoinHistory(String coinHistory) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("coinHistory", coinHistory);
    }

    public static String coinId() {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeString("coinId");
    }

    public static void setCoinId(String coinId) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("coinId", coinId);
    }

    public static boolean isCoinPublish() {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeBool("isCoinPublish", false);
    }

    public static boolean coinLoading() {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeBool("coinLoading", false);
    }

    public static void setCoinLoading(boolean loading) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("coinLoading", loading);
    }

    public static void setCoinPublish(boolean isCoinPublish) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("isCoinPublish", isCoinPublish);
    }

    public static String rollHistory() {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeString("rollHistory");
    }

    public static void setRollHistory(String rollHistory) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("rollHistory", rollHistory);
    }
}
