/*
 * Checks that an expired short token is refreshed once on the next user-info fetch. It also checks
 * that when both tokens are expired the app drops the login and shows the QR login dialog, and
 * that a scan through that dialog logs in again. Each step waits through until, which lets
 * background requests and main-looper tasks run. The screens and services opened here are closed
 * by closeScreens after the test.
 */
package com.evmeto.tv.tvideo.user;

import static com.evmeto.tv.tvideo.user.UserCenterTest.closeScreens;
import static com.evmeto.tv.tvideo.user.UserCenterTest.login;
import static com.evmeto.tv.tvideo.user.UserCenterTest.registerService;
import static com.evmeto.tv.tvideo.user.UserCenterTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import com.evmeto.tv.tvideo.manager.UserManager;
import com.evmeto.tv.tvideo.view.LoginQrDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import stubs.http.StubServers;

/** Token upkeep, in a process of its own: no login screen of another test shares its login service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class TokenExpiryTest {

    private StubServers http;

    @Before
    public void setUp() throws Exception {
        // Resets the app singletons and the cached network client, so the login state left by
        // another test does not carry over.
        http = UserCenterTest.newProcess();
    }

    @After
    public void tearDown() throws Exception {
        closeScreens();
    }

    @Test
    public void expiredShortTokenIsRefreshedAndDeadSessionOpensLogin() throws Exception {
        login();
        // a screen of the app
        registerService();
        Robolectric.buildActivity(android.app.Activity.class).setup();
        // Request counts on the stub servers can include earlier calls, so the check below
        // compares against this baseline, not against an absolute number.
        int refreshes = http.hits("/app/getShortToken");
        http.expireShortToken("tester");
        // A one-element array lets the anonymous callback set a flag from inside, since Java only
        // captures effectively final locals.
        final boolean[] ok = {false};
        UserManager.getInstance().fetchUserInfo(new UserManager.AuthCallback() {
            public void onSuccess() {
                ok[0] = true;
            }

            public void onFailure(int code, String message) {
            }
        });
        until(new Callable<Boolean>() {
            public Boolean call() {
                return ok[0];
            }
        });
        // Exactly one extra call to getShortToken means the expired short token was renewed once
        // before the fetch succeeded.
        assertEquals(refreshes + 1, http.hits("/app/getShortToken"));

        // With both tokens expired a refresh cannot succeed, so the fetch is expected to end the
        // session and ask for a new login.
        http.expireShortToken("tester");
        http.expireLongToken("tester");
        UserManager.getInstance().fetchUserInfo(new UserManager.AuthCallback() {
            public void onSuccess() {
            }

            public void onFailure(int code, String message) {
            }
        });
        until(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof LoginQrDialog && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        assertFalse(UserManager.getInstance().isLoggedIn());

        // the dialog logs in by the same scan
        final Dialog dialog = ShadowDialog.getLatestDialog();
        // The first scan code found is kept; the short-circuit on code[0] != null stops scanLatest
        // from being called again once it has returned a code.
        final String[] code = {null};
        until(new Callable<Boolean>() {
            public Boolean call() {
                return code[0] != null || (code[0] = http.scanLatest()) != null;
            }
        });
        until(new Callable<Boolean>() {
            public Boolean call() {
                // Success needs both a restored login and the dialog gone, not just one of them.
                return UserManager.getInstance().isLoggedIn() && !dialog.isShowing();
            }
        });
        // The toast's view is cast to TextView to read its text, which must be the login-success
        // message.
        assertEquals("登录成功", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

}
