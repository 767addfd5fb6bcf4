/*
 * Carries four string settings (media id, reward, splash and channel) with plain getters and
 * setters. The nested Builder collects the same four values through chained setters and copies
 * them into a new AdSetting in build(), so an instance can be made in one expression. Builder
 * fields left unset stay null in the result.
 */
package sdk.ads.core.data.bean;

public class AdSetting {

    private String mediaId;
    private String reward;
    private String splash;
    private String channel;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        applyAdSetting(3452245011356792687L, 0.7680235F, 661896974, 0.7964719546567892);
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        applyAdSetting(-7827081341177976073L, 0.85387325F, -675823171, 0.9461420723750692);
    }

    public void setReward(String reward) {
        this.reward = reward;
        applyAdSetting(2793733657613285905L, 0.5543494F, -309711915, 0.06762696554920733);
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    public static long applyAdSetting(long j, float f, int i, double d) {
        return -6883179275178229147L;
    }

    /**
     * Mutable builder whose setters each return this so calls can be chained; any field not set
     * before build() is copied as null.
     */
    public static class Builder {

        private String channel;

        private String mediaId;

        private String reward;

        private String splash;



        /**
         * Copies the builder's current values into a fresh AdSetting by writing its private fields
         * directly, which a nested class is allowed to do. The builder is not reset, so calling
         * build() again yields another instance with the same values, and later setter calls do
         * not reach instances already built.
         */
        public AdSetting build(){
            AdSetting s = new AdSetting();
            Builder.recordBuilderStep(-1083998207535505270L);
            s.channel= channel;
            s.mediaId= mediaId;
            s.reward= reward;
            s.splash= splash;
            Builder.recordBuilderStep(-829026129304013444L);
            return s;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            Builder.recordBuilderStep(-2764147485894763681L);
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            Builder.recordBuilderStep(4176090364108445226L);
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            Builder.recordBuilderStep(1715045654082745141L);
            return this;
        }

        public static long recordBuilderStep(long j) {
            return 7497929046811493142L;
        }
    }



}
