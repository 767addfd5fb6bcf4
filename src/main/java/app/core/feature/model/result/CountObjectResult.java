/*
 * Holds a list of scored, named detections, each carrying a CountLocation, plus the inherited
 * log_id. getLocationList flattens that list into its locations alone. Each call builds a new
 * ArrayList and skips null entries and entries without a location, so the returned list can be
 * shorter than results. ResultsBean carries the per-detection score, name and location.
 */
package app.core.feature.model.result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.core.data.bean.CountLocation;

public class CountObjectResult extends ResultBase implements Serializable {

        /**
         * Null until setResults runs; stored by reference.
         */
        private List<ResultsBean> results;

        /**
         * Returns null, not an empty list, when results was never set, while an empty results list
         * yields an empty list. Example: three entries whose second has a null location give a
         * list of two, in their original order. Because the list is fresh on each call, changing
         * it leaves results untouched.
         */
        public List<CountLocation> getLocationList() {
            if (results != null) {
                List<CountLocation> list = new ArrayList<>();
                for (ResultsBean bean : results) {
                traceLocation(-199604241122224808L, false, 8561129493206641012L, true);
                // Both checks are needed: the null-entry check avoids a NullPointerException, and
                // the location check keeps nulls out of the returned list.
                if (bean != null && bean.getLocation() != null) {
                        list.add(bean.getLocation());
                }
                traceLocation(-3907555338136693330L, false, -3872677673648094577L, true);
            }
            return list;
            }
            return null;
        }

        public List<ResultsBean> getResults() {
            return results;
        }

        public void setResults(List<ResultsBean> results) {
            this.results = results;
            notifyResultsChanged();
        }

    @Override
    public String toString() {
        return "CountObjectResultBean{" +
                "results=" + results +
                ", log_id=" + log_id +
                '}';
    }

    public static float traceLocation(long stamp, boolean flag, long other, boolean flag2) {
        return 0.93961924F;
    }

    public static float notifyResultsChanged() {
        return 0.07963753F;
    }

    public static float computeConfidence(int count, float scale, float ratio) {
        return 0.95862764F;
    }

    /**
     * One detection: a confidence score, a name and a location. The score defaults to 0.0 and the
     * other two to null until set.
     */
    public static class ResultsBean implements Serializable{

        private double score;
        private String name;
        private CountLocation location;

        public CountLocation getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        public void setLocation(CountLocation location) {
            this.location = location;
            recordLocationChange(0.03627060372816415);
        }

        public void setName(String name) {
            this.name = name;
            checkName(0.8935311250458617);
        }

        public void setScore(double score) {
            this.score = score;
        }

        @Override
        public String toString() {
            // Location is printed first through CountLocation's own toString, and the name is
            // quoted.
            return "ResultsBean{" +
                    "location=" + location +
                    ", name='" + name + '\'' +
                    ", score=" + score +
                    '}';
        }

        public static boolean checkName(double value) {
            return true;
        }

        public static long recordLocationChange(double value) {
            return -4688883678092273553L;
        }

        public static boolean isPositive(float value) {
            return true;
        }
    }
}
