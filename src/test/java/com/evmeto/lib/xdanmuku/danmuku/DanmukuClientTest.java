/*
 * Runs DanmukuClient against a local DanmuServer and checks the listener's events in the order
 * they arrive. Each listener callback turns its event into a short string in a blocking queue, and
 * next() takes them one at a time. A second raw JniDanmu client in the same room sends a chat that
 * the first client must receive. A request of an unknown type must then come back as an error
 * event. Both clients are released before the server closes.
 */
package com.evmeto.lib.xdanmuku.danmuku;

import android.app.Application;

import com.evmeto.lib.xdanmuku.bean.ChatMsgBean;
import com.evmeto.lib.xdanmuku.bean.ErrorBean;
import com.evmeto.lib.xdanmuku.bean.RoomBean;
import com.evmeto.lib.xdanmuku.bean.VideoMemberInfo;
import com.evmeto.lib.xdanmuku.x.JniDanmu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubs.danmu.DanmuServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DanmukuClientTest {

    /**
     * Callbacks may arrive on other threads. A LinkedBlockingQueue hands their strings over to the
     * test thread in order.
     */
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();

    /**
     * Returns null after five seconds without an event, so a missing event fails the assertion
     * instead of hanging the test.
     */
    private String next() throws InterruptedException {
        return events.poll(5, TimeUnit.SECONDS);
    }

    /**
     * Only the user name (index 1) and the room id (index 3) vary; every other entry is the same
     * for every login.
     */
    private static String[] login(String user, String roomId) {
        return new String[]{"device", user, "", roomId, "ltk", "31", "stk", "1", "0", "0"};
    }

    @Test
    public void loginMemberInfoChatAndError() throws Exception {
        // Port 0 lets the server pick a free port, which getPort() reports to both clients.
        DanmuServer server = new DanmuServer(0);
        // Set before any client connects, so this server state is in place when alice logs in to
        // room 42.
        server.setStarred("42", "alice", true);
        Application app = RuntimeEnvironment.getApplication();
        // as DanmuManager sets the client up for the VIDEO server type
        DanmukuClient client = DanmukuClient.getInstance(app);
        client.setListener(new DanmuListener() {
            @Override
            public void onConnect(int code, RoomBean roombean) {
                events.add("connect " + code + " " + roombean.getUseName());
            }

            @Override
            public void onRcvVideoMemberInfo(VideoMemberInfo info) {
                events.add("member icl=" + info.getIcl());
            }

            @Override
            public void onDanmakuReceived(ChatMsgBean chatmsg) {
                events.add("chat " + chatmsg.getNickName() + ": " + chatmsg.getContent());
            }

            @Override
            public void onError(ErrorBean errorbean) {
                events.add("error " + errorbean.getCode());
            }
        });
        client.setParaments(1, 0, 2, 1, login("alice", "42"), new int[]{0, 0, 0});
        client.start(app, "127.0.0.1", server.getPort(), 0);
        // The connect event, with code 100 and the logged-in name, must come before the
        // member-info event.
        assertEquals("connect 100 alice", next());
        assertEquals("member icl=1", next());

        // Bob's listener ignores his own messages; only alice's queue is checked.
        JniDanmu bob = new JniDanmu(app);
        bob.setOnInfoListener(new JniDanmu.DanmuInfoListener() {
            @Override
            public void onMessage(int type, String msg) {
            }
        });
        bob.setParaments(1, 0, 2, 1, login("bob", "42"), new int[]{0, 0, 0});
        bob.start(app, "127.0.0.1", server.getPort(), 0);
        // The text contains "/" and "@", the separators of the key@=value/ format. Arriving
        // unchanged at alice shows that escaping and unescaping round-trip.
        bob.sendMsg("hi a/b@c", 0, 0, 0, 0, 0, 0L, 0L);
        assertEquals("chat bob: hi a/b@c", next());

        // A raw request whose type the server does not know; the server answers with error code
        // 51.
        client.sendInfoToServer("type@=nosuchreq/");
        assertEquals("error 51", next());

        bob.release();
        client.release();
        server.close();
    }
}
