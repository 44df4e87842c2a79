/*
 * Drives the app from the JS side under Robolectric. Each test resets the singletons, names the
 * login account and starts AppActivity, then feeds JSON messages to
 * SdkApplication.onRecvJavaScript. The main looper is idled after each message so that posted
 * work, such as the login init answer, finishes first. Assertions read the logs under the bridge
 * tag and the AppLogger tag, and fields of AdRewardActivity.ins.
 */
package com.dortevex.bhnet.gromore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dortevex.bhnet.AppActivity;
import com.dortevex.bhnet.AppLogger;
import com.dortevex.bhnet.SdkApplication;
import com.dortevex.bhnet.kb.KbActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    static final String LOGIN = "{\"key\":1001}";
    /**
     * The value is itself a JSON string, escaped once for Java and once for the outer JSON,
     * carrying roleId r7 and serverId s2.
     */
    static final String ROLE = "{\"key\":1102,\"value\":\"{\\\"roleId\\\":\\\"r7\\\",\\\"serverId\\\":\\\"s2\\\"}\"}";
    static final String SHOW = "{\"key\":1101}";

    @Before
    public void start() {
        // These are replaced before the activity is built, because AppActivity.onCreate calls
        // KbActivity.ins.onCreate; fresh instances keep isInit, held ads and role ids from leaking
        // between tests.
        KbActivity.ins = new KbActivity();
        GroMoreActivity.ins = new GroMoreActivity();
        AdRewardActivity.ins = new AdRewardActivity();
        AppLogger.DEV = true;
        // The login stub signs in whatever id this property holds.
        System.setProperty("hykb.userId", "u42");
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void send(String... messages) {
        // This first idle delivers the queued login init answer before any message arrives.
        idle();
        for (String message : messages) {
            SdkApplication.onRecvJavaScript(message);
            idle();
        }
    }

    static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * The bridge stub logs every script it is handed, so this lists what was sent to JS in order.
     */
    static List<String> toJs() {
        return log(Cocos2dxJavascriptJavaBridge.TAG);
    }

    @Test
    public void startInitsLoginSdkAndWaitsForGame() {
        idle();
        assertTrue(KbActivity.ins.isInit);
        assertTrue(toJs().isEmpty());
    }

    @Test
    public void loginSendsUserIdToJs() {
        send(LOGIN);
        // Login of u42 yields one bridge call whose payload adds value u42 and platform 102 to key
        // 1001.
        assertEquals(List.of("cc.jsbcb.onBridgeRecv('{\"key\":1001,\"value\":\"u42\",\"platform\":102}')"), toJs());
    }

    @Test
    public void loginStartsAntiAddictionThenAdSdk() {
        send(LOGIN);
        assertTrue(log(AppLogger.TAG).contains("initMediationAdSdk success"));
        assertNotNull(AdRewardActivity.ins.adNativeLoader);
    }

    @Test
    public void roleSyncKeepsIdsAndLoadsAdWithoutShowing() {
        send(LOGIN, ROLE);
        assertEquals("r7", AdRewardActivity.ins.roleId);
        assertEquals("s2", AdRewardActivity.ins.servId);
        assertNotNull(AdRewardActivity.ins.mTTRewardVideoAd);
        assertFalse(log(AppLogger.TAG).contains("展示广告!"));
    }

    @Test
    public void showPlaysHeldAd() {
        send(LOGIN, ROLE, SHOW);
        List<String> log = log(AppLogger.TAG);
        assertTrue(log.contains("showAd setRewardAdInteractionListener onAdShow"));
        assertTrue(log.contains("showAd setRewardAdInteractionListener onRewardArrived"));
        assertTrue(log.contains("showAd setRewardAdInteractionListener onAdClose"));
    }

    @Test
    public void sendToJsEscapesBackslashAndQuote() {
        SdkApplication.ins.onSendJavaScript("a\\b'c");
        idle();
        // Traced: a\b'c has its backslash doubled and its quote escaped, giving a\\b\'c inside the
        // single-quoted call.
        assertEquals(List.of("cc.jsbcb.onBridgeRecv('a\\\\b\\'c')"), toJs());
    }

    @Test
    public void devFalseSilencesLog() {
        idle();
        ShadowLog.clear();
        // DEV is turned off only after setup and a log clear, so the check covers just the login
        // flow.
        AppLogger.DEV = false;
        send(LOGIN);
        assertTrue(log(AppLogger.TAG).isEmpty());
    }

    @Test
    public void loadBeforeInitLogsInWhenInitArrives() {
        // There is no idle yet, so the login init answer is still queued and nothing reaches JS;
        // the next idle lets the login run and send the user id once.
        SdkApplication.onRecvJavaScript(LOGIN);
        assertTrue(toJs().isEmpty());
        idle();
        assertEquals(1, toJs().size());
    }

    @Test
    public void failedLoginSendsNothingAndStartsNoCheck() {
        // With no id the login stub reports failure, so neither the user id nor the ad SDK start
        // should follow.
        System.clearProperty("hykb.userId");
        send(LOGIN);
        assertTrue(toJs().isEmpty());
        assertFalse(log(AppLogger.TAG).contains("initMediationAdSdk success"));
        assertNull(AdRewardActivity.ins.adNativeLoader);
    }

    @Test
    public void roleSyncMissingKeyKeepsOldValue() {
        // The second message lacks serverId, so servId keeps s2 from the first while roleId
        // becomes r8.
        send(ROLE, "{\"key\":1102,\"value\":\"{\\\"roleId\\\":\\\"r8\\\"}\"}");
        assertEquals("r8", AdRewardActivity.ins.roleId);
        assertEquals("s2", AdRewardActivity.ins.servId);
    }

    @Test
    public void showWithoutAdLoadsAndShowsOnce() {
        send(LOGIN, SHOW);
        assertEquals(1, log(AppLogger.TAG).stream().filter("展示广告!"::equals).count());
        assertFalse(AdRewardActivity.ins.isShowAd);
    }

    @Test
    public void secondShowLoadsAndShowsNewAd() {
        // The stub ad plays only once, so two onAdShow lines with no onVideoError show a new ad
        // was loaded for the second request.
        send(LOGIN, SHOW, SHOW);
        List<String> log = log(AppLogger.TAG);
        assertEquals(2, log.stream().filter("showAd setRewardAdInteractionListener onAdShow"::equals).count());
        assertFalse(log.contains("showAd setRewardAdInteractionListener onVideoError"));
    }

    @Test
    public void showBeforeAdSdkStartShowsOnActivity() {
        send(SHOW);
        assertTrue(log(AppLogger.TAG).contains("showAd setRewardAdInteractionListener onAdShow"));
    }

    @Test
    public void unknownOrMissingKeyDoesNothing() {
        // One message has no key and one has unknown key 9.
        send("{\"value\":\"x\"}", "{\"key\":9}");
        assertFalse(KbActivity.ins.isLoad);
        assertTrue(toJs().isEmpty());
        assertNull(AdRewardActivity.ins.mTTRewardVideoAd);
    }
}
