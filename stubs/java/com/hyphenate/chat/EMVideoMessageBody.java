// Stand-in for the Hyphenate IM SDK (com.hyphenate): in-memory, no server.
package com.hyphenate.chat;

public class EMVideoMessageBody extends EMFileMessageBody {
    private String localThumb = "";
    private String thumbnailUrl = "";
    private int duration;
    private int thumbnailWidth;
    private int thumbnailHeight;

    public EMVideoMessageBody(String videoFilePath, String thumbPath, int duration, long fileLength) {
        super(videoFilePath);
        this.localThumb = thumbPath == null ? "" : thumbPath;
        this.duration = duration;
        this.fileLength = fileLength;
        if (thumbPath != null && new java.io.File(thumbPath).exists()) {
            android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            android.graphics.BitmapFactory.decodeFile(thumbPath, options);
            thumbnailWidth = Math.max(options.outWidth, 0);
            thumbnailHeight = Math.max(options.outHeight, 0);
        }
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public int getThumbnailHeight() {
        return thumbnailHeight;
    }

    public String getLocalThumb() {
        return localThumb;
    }

    public void setLocalThumb(String localThumb) {
        this.localThumb = localThumb;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        return "video:" + fileName + ", localUrl:" + localUrl + ", remoteUrl:" + remoteUrl + ", duration:" + duration;
    }
}
