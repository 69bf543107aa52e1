// Stand-in for the Hyphenate IM SDK (com.hyphenate): in-memory, no server.
package com.hyphenate.chat;

import java.io.File;

public class EMNormalFileMessageBody extends EMFileMessageBody {
    public EMNormalFileMessageBody(File file) {
        super(file == null ? null : file.getAbsolutePath());
    }

    @Override
    public String toString() {
        return "normal file:" + fileName + ", localUrl:" + localUrl + ", remoteUrl:" + remoteUrl;
    }
}
