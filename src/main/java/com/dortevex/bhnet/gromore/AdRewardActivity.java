/*
 * Serves rewarded video ads to the JavaScript side. setId records the role and server ids from
 * message 1102 and starts a load, and showAd answers message 1101. initAd runs from the ad SDK's
 * start callback and supplies the context and loader. loadAd attaches the ids as a JSON extra on
 * the mediation slot and keeps whatever onRewardVideoAdLoad delivers. isShowAd links showAd to
 * that callback, and the ad shows through the AppActivity held in mContext.
 */
package com.dortevex.bhnet.gromore;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.dortevex.bhnet.AppActivity;
import com.dortevex.bhnet.AppLogger;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Holds at most one loaded rewarded video, until it is shown. A show request with no ad loaded
 * starts a load and shows the ad when it arrives.
 */
public class AdRewardActivity {

    /**
     * One shared instance is created when the class loads; callers reach it through ins rather
     * than constructing their own.
     */
    public static AdRewardActivity ins;
    static {
        ins = new AdRewardActivity();
    }

    Context mContext;

    TTAdNative adNativeLoader;
    TTRewardVideoAd mTTRewardVideoAd;
    /**
     * showAd sets this when no ad is held and clears it just before showing; onRewardVideoAdLoad
     * checks it so that a pending show happens as soon as the ad arrives.
     */
    public boolean isShowAd = false;
    public final String adId = "YOUR_AD_CODE_ID";
    /**
     * Both ids start empty and keep their previous value when a setId message lacks the field, so
     * a load before any setId sends empty ids.
     */
    public String roleId = "";
    public String servId = "";


    public void initAd(Context context){
         mContext = context;
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(context);
        AppLogger.debug("AdRewardActivity initAd！");
    }



    public void setId(String info){
        Gson gson = new Gson();
        // info must be a JSON object string. For example, {"roleId":"7","serverId":"2"} sets
        // roleId to 7 and servId to 2, and then loads. Every call starts a fresh load, whose
        // result replaces any ad already held.
        JsonObject object = gson.fromJson(info,JsonObject.class);
        if(object.has("roleId"))
            roleId = object.get("roleId").getAsString();

        if(object.has("serverId"))
            servId = object.get("serverId").getAsString();

        loadAd();
    }

    /**
     * 加载广告
     */
    private void loadAd(){
        // Covers a load requested before initAd, which runs only after the ad SDK has started, so
        // the context is taken from the running AppActivity.
        if (adNativeLoader == null) {
            mContext = AppActivity.getInstance();
            adNativeLoader = TTAdSdk.getAdManager().createAdNative(mContext);
            AppLogger.debug("理论上并不会出现这个情况！");
        }

        // This object is rebuilt on each load, so every request carries the latest ids from setId
        // as the extra string under the pangle key.
        JsonObject roleInfo = new JsonObject();
        roleInfo.addProperty("roleId",roleId);
        roleInfo.addProperty("serverId",servId);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId) //广告代码位ID
                .setOrientation(TTAdConstant.VERTICAL) //广告方向(竖屏)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("pangle",roleInfo.toString())
                        .build())
                .build();

        // The load is asynchronous and only the listener below sees its outcome; several loads can
        // be in flight, and the last one to arrive wins.
        adNativeLoader.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                // onRewardVideoAdLoad has already kept this ad, which may have been shown since.
            }

            @Override
            public void onError(int code, String message) {
                // A failed load only logs. isShowAd stays set, so a pending show waits for the
                // next successful load, such as one started by another setId or showAd.
                AppLogger.debug("loadRewardVideoAd onError："+code+" s："+message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // A later load overwrites the held ad. With isShowAd set, showAd now finds the ad
                // non-null and displays it.
                mTTRewardVideoAd = ttRewardVideoAd;
                if(isShowAd) showAd();
            }
        });
    }

    public void showAd(){
        if(mTTRewardVideoAd == null){
            isShowAd = true;
            loadAd();
            return;
        }

        // Cleared before showing, so a load that completes afterwards is only held and not shown.
        isShowAd = false;

        AppLogger.debug("展示广告!");
        // Each callback only logs its event; nothing is reported back to JavaScript from here.
        mTTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                AppLogger.debug("showAd setRewardAdInteractionListener onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                AppLogger.debug("showAd setRewardAdInteractionListener onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                AppLogger.debug("showAd setRewardAdInteractionListener onAdClose");
            }

            @Override
            public void onVideoComplete() {
                AppLogger.debug("showAd setRewardAdInteractionListener onVideoComplete");
            }

            @Override
            public void onVideoError() {
                AppLogger.debug("showAd setRewardAdInteractionListener onVideoError");
            }

            @Override
            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                AppLogger.debug("showAd setRewardAdInteractionListener onRewardVerify");
            }

            @Override
            public void onSkippedVideo() {
                AppLogger.debug("showAd setRewardAdInteractionListener onSkippedVideo");
            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {
                AppLogger.debug("showAd setRewardAdInteractionListener onRewardArrived");
            }
        });
        // mContext comes from initAd, or from AppActivity.getInstance when loadAd ran first, and
        // the cast needs it to be the AppActivity.
        mTTRewardVideoAd.showRewardVideoAd((AppActivity) mContext);
        // An ad shows once; the next showAd loads a new one.
        mTTRewardVideoAd = null;

    }
}
