package stubs.danmu;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in danmaku server for the JniDanmu stand-in, on 127.0.0.1 (port 0 = any free one). One
 * message per line: the client sends "key@=value/" text, the server answers "channel text", 100
 * for replies to that client and 101 for room broadcasts. A login ("loginreq" with a roomid)
 * joins the room of that id and is answered by "loginres" and "vmeminfo" (icl = whether the user
 * starred the room's video); a "chatmessage" of a logged-in client goes to every client in its
 * room as "chatmsg"; anything else is answered by an "error".
 */
public class DanmuServer {

    /** Error code of an unknown or bad request: "数据传输出错" in the app's table. */
    static final String BAD_REQUEST = "51";

    private final ServerSocket server;
    private final Map<String, List<Client>> rooms = new HashMap<>();
    private final Map<String, Set<String>> stars = new HashMap<>();

    public DanmuServer(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        new Thread("DanmuServer") {
            @Override
            public void run() {
                try {
                    while (true) {
                        new Client(server.accept()).start();
                    }
                } catch (IOException ignored) {
                }
            }
        }.start();
    }

    /** Runs the server: port, then the stars as roomId:username. */
    public static void main(String[] args) throws IOException {
        DanmuServer server = new DanmuServer(Integer.parseInt(args[0]));
        for (int i = 1; i < args.length; i++) {
            String[] star = args[i].split(":", 2);
            server.setStarred(star[0], star[1], true);
        }
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public synchronized void setStarred(String roomId, String userName, boolean starred) {
        if (!stars.containsKey(roomId)) {
            stars.put(roomId, new HashSet<String>());
        }
        if (starred) {
            stars.get(roomId).add(userName);
        } else {
            stars.get(roomId).remove(userName);
        }
    }

    public void close() throws IOException {
        server.close();
    }

    private synchronized void handle(Client client, Map<String, String> msg) {
        String type = msg.get("type");
        String roomId = msg.get("roomid");
        if ("loginreq".equals(type) && roomId != null && !roomId.isEmpty()) {
            leave(client);
            client.room = roomId;
            client.user = msg.containsKey("username") ? msg.get("username") : "";
            if (!rooms.containsKey(roomId)) {
                rooms.put(roomId, new ArrayList<Client>());
            }
            rooms.get(roomId).add(client);
            boolean starred = stars.containsKey(roomId) && stars.get(roomId).contains(client.user);
            client.send(100, "type", "loginres", "username", client.user, "now", "" + System.currentTimeMillis() / 1000);
            client.send(100, "type", "vmeminfo", "icl", starred ? "1" : "0");
        } else if ("chatmessage".equals(type) && client.room != null && msg.get("content") != null) {
            for (Client c : rooms.get(client.room)) {
                c.send(101, "type", "chatmsg", "rid", client.room, "nn", client.user, "txt", msg.get("content"),
                        "col", msg.containsKey("colorType") ? msg.get("colorType") : "0");
            }
        } else {
            client.send(100, "type", "error", "code", BAD_REQUEST);
        }
    }

    private synchronized void leave(Client client) {
        if (client.room != null) {
            rooms.get(client.room).remove(client);
        }
    }

    private static String unescape(String s) {
        return s.replace("@S", "/").replace("@A", "@");
    }

    private static String escape(String s) {
        return s.replace("@", "@A").replace("/", "@S");
    }

    private class Client extends Thread {
        private final Socket socket;
        private PrintWriter out;
        private String room;
        private String user;

        Client(Socket socket) {
            this.socket = socket;
        }

        @Override
        public void run() {
            try {
                out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), "UTF-8"), true);
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
                for (String line; (line = in.readLine()) != null; ) {
                    Map<String, String> msg = new HashMap<>();
                    for (String pair : line.split("/")) {
                        String[] kv = pair.split("@=", 2);
                        if (kv.length == 2) {
                            msg.put(unescape(kv[0]), unescape(kv[1]));
                        }
                    }
                    handle(this, msg);
                }
            } catch (IOException ignored) {
            }
            leave(this);
        }

        void send(int channel, String... kv) {
            StringBuilder sb = new StringBuilder().append(channel).append(' ');
            for (int i = 0; i < kv.length; i += 2) {
                sb.append(escape(kv[i])).append("@=").append(escape(kv[i + 1])).append('/');
            }
            out.println(sb);
        }
    }
}
