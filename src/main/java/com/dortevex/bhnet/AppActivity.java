/*
 * Engine activity that, once the engine's onCreate has run, publishes itself through a static
 * accessor and hands itself to KbActivity.ins.
 */
package com.dortevex.bhnet;

import android.os.Bundle;

import com.dortevex.bhnet.kb.KbActivity;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * 启动页：游戏引擎的Activity，启动后初始化登录SDK
 */
public class AppActivity extends Cocos2dxActivity {

    private static AppActivity instance;

    public static AppActivity getInstance()
    {
        return instance;
    }

    public Cocos2dxGLSurfaceView get2dView()
    {
        return mGLSurfaceView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before KbActivity.ins.onCreate, so code reached from that call already gets this
        // activity from getInstance, not null.
        instance = this;
        KbActivity.ins.onCreate(this);
    }
}
