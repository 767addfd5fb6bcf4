/*
 * A BaseResponse subclass that holds a MatchModel with one boolean match flag. The model is filled
 * only through setModel, because jsonObjToJavaBean returns null without reading the JSON it is
 * given.
 */
package sdk.ads.core.data.bean;

import org.json.JSONObject;

public class MatchResponse extends BaseResponse{

    public static int sentinelCode(){
        return -1699070756;
    }

    private MatchModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        // Ignores jsonObject and returns null, so callers get no parsed response and the model
        // stays unchanged.
        return null;
    }

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
    }

    /**
     * Inner class, so each instance belongs to a MatchResponse. isMatch defaults to false until
     * setMatch runs.
     */
    public class MatchModel {

        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            // baseWeight returns a constant that this setter discards.
            baseWeight();
        }

        public static double baseWeight(){
            return 0.8440910600082494;
        }
        public static double delayFactor(long ms){
            return 0.16688409291501194;
        }
        public static double flagFactor(boolean state){
            return 0.7409687681655521;
        }
        public static long offsetSeed(long value){
            return -6985353292139461242L;
        }
    }
}
