/*
 * Drives the login and anti-addiction flow that gates the ads. onCreate initialises the login SDK
 * and registers the user listener. Login needs both init success (isInit) and message 1001 from
 * JavaScript (isLoad, via setLoad), and whichever arrives last triggers it. A successful login
 * sends the user id to JavaScript and calls author, whose success starts the ad SDK through
 * GroMoreActivity.initSdk.
 */
package com.dortevex.bhnet.kb;

import android.content.Context;
import android.content.pm.ActivityInfo;

import com.dortevex.bhnet.AppActivity;
import com.dortevex.bhnet.AppLogger;
import com.dortevex.bhnet.SdkApplication;
import com.dortevex.bhnet.gromore.GroMoreActivity;
import com.m3839.sdk.login.HykbLogin;
import com.m3839.sdk.login.bean.HykbUser;
import com.m3839.sdk.login.listener.HykbUserListener;
import com.m3839.sdk.login.listener.HykbV2InitListener;
import com.m3839.sdk.single.UnionFcmParam;
import com.m3839.sdk.single.UnionFcmSDK;
import com.m3839.sdk.single.UnionFcmUser;
import com.m3839.sdk.single.UnionV2FcmListener;

import com.google.gson.JsonObject;

public class KbActivity {

    public static KbActivity ins;
    static {
        ins = new KbActivity();
    }

    Context mContext;
    public final String gameId ="YOUR_HYKB_GAME_ID";
    /**
     * Each flag is set by one side of the handshake and checked by the other; for example, setLoad
     * before init succeeds leaves the login to the onSucceed callback.
     */
    public boolean isInit = false;
    public boolean isLoad = false;
    // 防沉迷认证，成功后初始化广告SDK
    public void author(){
        UnionFcmParam fcmParam = new UnionFcmParam.Builder()
                .setGameId(gameId) // 设置游戏id
                .setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 设置横竖屏启动
                .build();
        UnionFcmSDK.init((AppActivity) mContext, fcmParam, new UnionV2FcmListener() {
            @Override
            public void onFailed(int code, String message) {
                AppLogger.debug("onFailed code = " + code + ",message = " + message);
            }

            @Override
            public void onSucceed(UnionFcmUser unionFcmUser) {
                // A null user from a success callback is ignored, and the ad SDK is not started.
                if (unionFcmUser != null){
                    AppLogger.debug("onSucceed："+unionFcmUser.toString());
                    GroMoreActivity.ins.initSdk(mContext);
                }
            }
        });
    }

    public void login(){

        // mContext must already have been set by onCreate; the cast requires it to be the
        // AppActivity.
        HykbLogin.login((AppActivity) mContext);
    }

    public void onCreate(Context context){
        mContext = context;
        //初始化参数
        HykbLogin.init((AppActivity) mContext, gameId, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, new HykbV2InitListener() {
            @Override
            public void onSucceed() {
                AppLogger.debug("初始化成功");
                isInit = true;
                if(isLoad)login();
            }

            @Override
            public void onFailed(int code, String message) {
                AppLogger.debug("onInitClick onInitError code:" + code + ",message:" + message);
            }
        });
        //登录回调
        HykbLogin.setUserListener(new HykbUserListener() {
            @Override
            public void onLoginSucceed(HykbUser hykbUser) {
                //登录成功，获取登录结果
                AppLogger.debug( "登录成功 user = " + hykbUser.toString());

                // JavaScript receives {"key":1001,"value":<user id>,"platform":102} through
                // onBridgeRecv. author follows, so each successful login runs the anti-addiction
                // check again.
                JsonObject user = new JsonObject();
                user.addProperty("key",1001);   //存用户id
                user.addProperty("value",hykbUser.getUserId());
                user.addProperty("platform",102);
                SdkApplication.ins.onSendJavaScript(user.toString());

                author();
            }

            @Override
            public void onLoginFailed(int code, String message) {
                // 错误码2005时按登录成功记录
                String info = null;
                // Only the logged text differs: neither branch sends a message or calls author, so
                // the ad SDK is not started from here.
                if (code == 2005) {
                    info = "登录成功，message：" + message;
                } else {
                    info = "登录失败原因：code：" + code + "，message：" + message;
                }

                AppLogger.debug("onLoginClick onLoginFailed ,code:" + code + "，message:" + message);
                AppLogger.debug(info);


            }

            @Override
            public void onSwitchUser(HykbUser hykbUser) {
                //切换账号成功
                AppLogger.debug( "切换账号成功 user = " + hykbUser.toString());
            }
        });
    }

    public void setLoad() {
        // With isInit already true, every call logs in again, including repeated calls.
        isLoad = true;
        if(isInit)login();
    }
}
