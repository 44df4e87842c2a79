package org.cocos2dx.lib;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Cocos2d-x engine's GL view: it draws nothing and needs no renderer.
 */
public class Cocos2dxGLSurfaceView extends View {

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }

    public void onResume() {
    }
}
