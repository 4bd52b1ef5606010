// Stand-in for the NewPipe Extractor library (org.schabi.newpipe.extractor): own code, written from the app's calls.
package org.schabi.newpipe.extractor;


/** One entry of a list: its kind, service, url, name and thumbnail. */
public abstract class InfoItem {

    public enum InfoType { STREAM, PLAYLIST, CHANNEL, COMMENT }

    private final InfoType infoType;
    private final int serviceId;
    private final String url;
    private final String name;
    private String thumbnailUrl = "";

    protected InfoItem(InfoType infoType, int serviceId, String url, String name) {
        this.infoType = infoType;
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
    }

    public InfoType getInfoType() {
        return infoType;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[url=" + url + ", name=" + name + "]";
    }
}
