/*
 * Groups five int codes, 1 through 5, under the nested ButtonType. Interface fields are implicitly
 * public, static and final.
 */
package app.ads.task;

public interface AdConstants {
    public static interface ButtonType {
        public static final int KIND_FIVE = 5;
        public static final int KIND_FOUR = 4;
        public static final int KIND_THREE = 3;
        public static final int KIND_TWO = 2;
        public static final int KIND_ONE = 1;
    }
}
