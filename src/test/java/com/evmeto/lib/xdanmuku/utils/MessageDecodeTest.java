package com.evmeto.lib.xdanmuku.utils;

import android.app.Application;

import com.evmeto.lib.xdanmuku.bean.ChatMsgBean;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageDecodeTest {

    @Test
    public void decodesByWireType() throws Exception {
        assertNull(MessageDecode.decode("type@=nosuchtype/a@=b/"));
        // "@S" stands for "/" and "@A" for "@" inside a value
        ChatMsgBean chat = (ChatMsgBean) MessageDecode.decode("type@=chatmsg/nn@=bob/txt@=a@Sb@Ac/");
        assertEquals("bob", chat.getNickName());
        assertEquals("a/b@c", chat.getContent());
        // an enter message, with the user it names, can be kept or passed on as a Serializable
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(MessageDecode.decode("type@=uenter/nn@=bob/uid@=7/"));
    }
}
