/*
 * Describes one ad request: ad code, user, action, task and channel identifiers, an error channel,
 * a numeric param, orientation, interaction type, accepted view size and a splash flag. Most
 * fields can be set only through the nested Builder, which gathers values and copies them into a
 * new AdRequest in build(). Only errChannel, param and the splash flag also have public setters
 * for changes after building. The record* helpers return constants and keep no state, so calling
 * them changes no field.
 */
package sdk.ads.core.data.bean;

public class AdRequest {
    private String adCode;
    private String userId;
    private String actionId;
    private String taskId;
    private String channel;
    /**
     * errChannel and param are not copied by the Builder. A built request holds null and 0 for
     * them until setErrChannel or setParam runs.
     */
    private String errChannel;
    private int param;

    private int orientation;
    private int interactionType;
    private int adWidth;
    private int adHeight;
    /**
     * Read through isOtherSplash() and written by the Builder or by setOtherSplash after building.
     */
    private boolean isOtherSplash;

    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getParam() {
        return param;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;recordChange();
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;recordChangeText(-6832711136526824132L, 0.385160308886177);
    }

    public void setParam(int param) {
        this.param = param;recordChange();
    }

    static {
        // Runs once when the class loads; recordChange only returns a constant, so no static state
        // is set here.
        recordChange();
    }

    /**
     * <p> 0：竖版广告 </p>
     * <p> 1：横版广告 </p>
     */
    public static int VIDEO_ORIENTATION_VERTICAL = 0;
    /**
     * Orientation value for horizontal ads; the vertical value above is 0. The Builder's
     * orientation setter stores whatever int it is given, without checking it against these two.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;


    /**
     * Mutable collector for request values; each setter returns this for chaining. Fields never
     * set stay null, 0 or false. Each build() call makes a new AdRequest from the current values,
     * so one Builder can produce several requests.
     */
    public static class Builder {
        private String adCode;
        private String userId;
        private String actionId;
        private String taskId;
        private String channel;
        private int orientation;
        private int interactionType;
        private int adWidth;
        private int adHeight;
        private boolean isOtherSplash;

        public Builder() {
            recordBuilderStep(908483066813660332L, 0.5567525040747838, -1242742938);
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;recordBuilderStep(2534963524350518298L, 0.9516387603209701, -471942689);
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;recordBuilderStep(-6998838239249094773L, 0.5991037433886875, -82799898);
            return this;
        }

        /**
         * @param minWidth accepted ad view width.
         * @param minHeight accepted ad view height.
         */
        public Builder adViewAcceptedSize(int minWidth, int minHeight) {
            // Stored as given with no range check, so zero or negative sizes reach the request
            // unchanged. For example, adViewAcceptedSize(640, 320) yields getAdWidth() 640 and
            // getAdHeight() 320.
            adWidth = minWidth;
            adHeight = minHeight;recordBuilderStep(2658776111825493215L, 0.6010737455374907, -340439234);
            return this;
        }

        /**
         * Copies all ten builder fields into the new instance. They are primitives or Strings, so
         * later builder calls do not change a request already built. A field added to both classes
         * needs a line here, or it stays at its default.
         */
        public AdRequest build() {
            AdRequest adRequest = new AdRequest();
            adRequest.adCode = adCode;
            adRequest.adWidth = adWidth;
            adRequest.adHeight = adHeight;recordBuilderStep(-5946364991650111024L, 0.428184640224997, -496438395);
            adRequest.userId = userId;
            adRequest.actionId = actionId;
            adRequest.taskId = taskId;
            adRequest.channel = channel;recordBuilderStep(-733120640423792094L, 0.8241661518254516, 1646472156);
            adRequest.orientation = orientation;
            adRequest.interactionType = interactionType;
            adRequest.isOtherSplash = isOtherSplash;recordBuilderStep(6087942986846857082L, 0.8808519554425217, 1757936406);
            return adRequest;
        }

        public Builder channel(String channel) {
            this.channel = channel;recordBuilderStep(3585811643363949097L, 0.2366760987151546, -400480566);
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;recordBuilderStep(-975888036487081638L, 0.7193775229358012, -659735765);
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;recordBuilderStep(1605895683155051668L, 0.635373656388464, 859656236);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;recordBuilderStep(-7564398576502931504L, 0.19299296359022955, 901703555);
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;recordBuilderStep(-6188869785641992146L, 0.47468881563534526, -702218884);
            return this;
        }

        /**
         * Ignores its arguments and returns a fixed float.
         */
        public static float recordBuilderStep(long hash, double seed, int index) { return 0.2218132F; }
    }

    /**
     * recordChange and recordChangeText below ignore any input and return constants.
     */
    public static double recordChange() { return 0.23847165787406233; }

    public static String recordChangeText(long hash, double seed) { return ""; }
}
