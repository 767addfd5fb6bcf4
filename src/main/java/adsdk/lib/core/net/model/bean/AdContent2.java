package adsdk.lib.core.net.model.bean;

import java.io.Serializable;

/**
 * The content of a text-layout dialog ad (TaskConfig types other than 0 and 1), shown by the pack
 * pop-up activities. The JSON keys are the field names, as TaskConfig writes them; fromUrl is the
 * key the page reports its result under.
 */
public class AdContent2 implements Serializable {
    public String fromUrl;
    public String title;
    public String adCode;
    public String text1;
    public String text2;
    public String text3;
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;

    public static class TopButtonInfo implements Serializable {
        public String text;
        public String data;
        public int isVideo;
        public int able;
    }

    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;
    }
}
