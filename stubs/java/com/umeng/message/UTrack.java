// Stand-in for the Umeng push SDK (com.umeng.message): local only, no push server.
package com.umeng.message;

import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Click reports are kept in memory instead of being sent. */
public class UTrack {
    private static final UTrack INSTANCE = new UTrack();
    private final List<String> clickedMessageIds = Collections.synchronizedList(new ArrayList<>());

    public static UTrack getInstance() {
        return INSTANCE;
    }

    public void trackMsgClick(UMessage message) {
        if (message != null) clickedMessageIds.add(message.msg_id);
    }

    public List<String> getClickedMessageIds() {
        synchronized (clickedMessageIds) {
            return new ArrayList<>(clickedMessageIds);
        }
    }
}
