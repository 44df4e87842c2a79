/*
 * Bridges the Cocos2d-x JavaScript layer to the native SDK helpers in both directions. Incoming
 * JSON messages are moved to the UI thread and dispatched by their integer key: 1001 goes to
 * KbActivity.setLoad, 1101 to AdRewardActivity.showAd and 1102 to AdRewardActivity.setId. Outgoing
 * JSON is quoted into a cc.jsbcb.onBridgeRecv call that is evaluated on the GL thread. Both
 * directions reach this object through the static ins set in onCreate.
 */
package com.dortevex.bhnet;

import android.app.Application;
import android.content.Context;

import com.dortevex.bhnet.gromore.AdRewardActivity;
import com.dortevex.bhnet.kb.KbActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class SdkApplication extends Application {

    public static SdkApplication ins;

    /**
     *
     * 在UI线程处理js传来的数据
     */
    public static void onRecvJavaScript(final String value)
    {
        AppActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ins.onJavaScriptListener(value);
            }
        });
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ins = this;

        AppLogger.debug("GameApplication onCreate");
    }

    /**
     * 处理js传来的事件
     */
    public void onJavaScriptListener(String value)
    {
        // These defaults decide what happens to incomplete messages: one without key keeps 0,
        // matches no case and is ignored, and one without value passes an empty string on.
        int key = 0;
        String data = "";
        Gson gson = new Gson();
        JsonObject message = gson.fromJson(value,JsonObject.class);
        if(message.has("key"))
            key = message.get("key").getAsInt();

        if(message.has("value"))
            data = message.get("value").getAsString();

        AppLogger.debug("onJavaScriptListener value："+data);

        switch (key)
        {
            case 1001:
                KbActivity.ins.setLoad();
                break;

            case 1101:  //展示广告
                AdRewardActivity.ins.showAd();
                break;

            case 1102:  //同步用户信息
                AdRewardActivity.ins.setId(data);
                break;
        }
    }

    /**
     * 回写js
     */
    public void onSendJavaScript(String json)
    {
        AppLogger.debug("onSendJavaScript"+json);
        // 转义后放入js单引号字符串
        String escaped = json == null ? null : json.replace("\\", "\\\\").replace("'", "\\'");
        // Backslashes are doubled before quotes are escaped, so the escapes added for quotes are
        // not doubled again; for example it's becomes it\'s, and a null json ends up as the text
        // null inside the quotes.
        final String script = "cc.jsbcb.onBridgeRecv('"+escaped+"')";
        AppActivity.getInstance().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.getInstance().get2dView().onResume();
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }

}
