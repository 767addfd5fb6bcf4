/*
 * Collects string keys and integer codes shared across the app; the class holds no state. All
 * fields are compile-time constants, so Java inlines them into the classes that use them, and a
 * changed value only reaches those classes when they are recompiled.
 */
package app.constants2;

public class ScanConstants {
    /**
     * CODE_2A through CODE_2F all equal 2. They cannot be told apart at runtime, and a single
     * switch may use only one of them as a case label.
     */
    public static final int CODE_2D = 2;
    public static final int CODE_12 = 12;
    /**
     * Most string keys hold their own name as their value. Code that reads data under a key must
     * use the same string that wrote it, so changing a value separates readers from earlier
     * writers.
     */
    public static final String IDENTIFY_CAR_DATA = "IDENTIFY_CAR_DATA";
    public static final String IMG_TOKEN_KEY = "IMG_TOKEN_KEY";
    /**
     * CODE_3A, CODE_3B and CODE_3C all equal 3 and compare equal wherever they are used.
     */
    public static final int CODE_3C = 3;
    public static final String COUNT_REINFORCED_GUIDE_KEY = "COUNT_REINFORCED_GUIDE_KEY";
    public static final int CODE_102 = 102;
    public static final String IDENTIFY_WORD_DATA = "IDENTIFY_WORD_DATA";
    public static final int CODE_1202 = 1202;
    /**
     * Same value as CODE_5A, so the two are interchangeable as ints.
     */
    public static final int CODE_5B = 5;
    public static final int CODE_106 = 106;
    public static final String COUNT_PINNED_SHORTCUT_ID = "COUNT_PINNED_SHORTCUT_ID";

    public static final int CODE_4001 = 4001;
    /**
     * Equal to CODE_100B; a comparison against either one matches the other.
     */
    public static final int CODE_100A = 100;
    /**
     * Equal to CODE_101B; a switch cannot list both as case labels.
     */
    public static final int CODE_101A = 101;
    /**
     * Its value is the lowercase "appWidget", not the constant's own name, so look it up through
     * the constant rather than by copying the name.
     */
    public static final String APP_WIDGET_KEY = "appWidget";
    public static final String COUNT_OBJECT_RESULT_LOCATION_LIST = "COUNT_OBJECT_RESULT_LOCATION_LIST";
    public static final String COUNT_OBJECT_TOKEN_KEY = "COUNT_OBJECT_TOKEN_KEY";
    public static final int CODE_11 = 11;
    public static final int CODE_14 = 14;
    public static final String IDENTIFY_QR_CODE_RESULT_DATA = "IDENTIFY_QR_CODE_RESULT_DATA";
    public static final String FIRST_SCAN_RARE_THING = "FIRST_SCAN_RARE_THING";
    public static final String IDENTIFY_ANIMAL_DATA = "IDENTIFY_ANIMAL_DATA";
    public static final String IDENTIFY_FRUIT_GUIDE_KEY = "IDENTIFY_FRUIT_GUIDE_KEY";

    public static final String IDENTIFY_WORD_GUIDE_KEY = "IDENTIFY_WORD_GUIDE_KEY";
    /**
     * Equal to CODE_3000A, just as CODE_3001A equals CODE_3001B.
     */
    public static final int CODE_3000B = 3000;
    public static final int CODE_6B = 6;
    public static final String CREATE_QR_CODE_CONTENT_KEY = "CREATE_QR_CODE_CONTENT_KEY";
    public static final String IDENTIFY_TYPE = "IDENTIFY_TYPE";
    public static final int CODE_7 = 7;
    public static final int CODE_101B = 101;
    /**
     * The value is "source", in lowercase like the other few keys that do not repeat their names.
     */
    public static final String SOURCE_KEY = "source";
    public static final String IDENTIFY_PLANT_DATA = "IDENTIFY_PLANT_DATA";
    public static final int CODE_2E = 2;
    public static final int CODE_5A = 5;
    public static final String COUNT_OBJECT_HISTORY_DETAIL_DATA = "COUNT_OBJECT_HISTORY_DETAIL_DATA";
    public static final int CODE_800 = 800;

    public static final String OCR_TOKEN_KEY = "OCR_TOKEN_KEY";
    /**
     * The value "shortcutId" is a different string from SHORTCUT_KEY's "shortcut", so the two keys
     * do not collide.
     */
    public static final String SHORTCUT_ID_KEY = "shortcutId";
    public static final String SAVE_OR_COPY_KEY = "SAVE_OR_COPY_KEY";
    public static final String IDENTIFY_ID_CARD_DATA = "IDENTIFY_ID_CARD_DATA";
    public static final int CODE_9 = 9;
    /**
     * CODE_1A through CODE_1F all equal 1 and behave identically in any comparison or switch.
     */
    public final static int CODE_1A = 1;
    public final static int CODE_1B = 1;
    public final static int CODE_13 = 13;
    public static final int CODE_10 = 10;
    public static final int CODE_100B = 100;
    public static final String SCAN_ID_CARD_FIRST_TIME = "SCAN_ID_CARD_FIRST_TIME";
    public static final int CODE_3000A = 3000;
    public static final int CODE_1201 = 1201;
    public static final int CODE_1203 = 1203;
    public static final int CODE_3001A = 3001;
    public static final int CODE_3001B = 3001;
    public static final int CODE_1E = 1;
    public static final String COUNT_DYNAMIC_SHORTCUT_ID = "COUNT_DYNAMIC_SHORTCUT_ID";

    public static final String IDENTIFY_FRUIT_DATA = "IDENTIFY_FRUIT_DATA";
    public static final String IDENTIFY_PLANT_GUIDE_KEY = "IDENTIFY_PLANT_GUIDE_KEY";
    public static final String COUNT_BAMBOO_STICK_GUIDE_KEY = "COUNT_BAMBOO_STICK_GUIDE_KEY";
    public static final int CODE_702 = 702;

    public static final String HISTORY_DETAIL_DATA = "HISTORY_DETAIL_DATA";

    public static final int CODE_701 = 701;
    public static final String IS_ADDED_WIDGET = "IS_ADDED_WIDGET";

    public static final String SHORTCUT_KEY = "shortcut";
    public static final int CODE_1D = 1;

    public static final int CODE_700 = 700;
    public static final int CODE_1F = 1;

    public static final String BODY_HEIGHT_KEY = "BODY_HEIGHT_KEY";
    public static final String COUNT_STEEL_PIPE_GUIDE_KEY = "COUNT_STEEL_PIPE_GUIDE_KEY";
    public static final int CODE_2B = 2;
    public static final String SCAN_ID_CARD_USE = "SCAN_ID_CARD_USE";

    public static final String IDENTIFY_CAR_GUIDE_KEY = "IDENTIFY_CAR_GUIDE_KEY";
    public static final int CODE_3B = 3;
    public static final String SCAN_BANK_CARD_USE = "SCAN_BANK_CARD_USE";
    public static final String IDENTIFY_BANK_CARD_DATA = "IDENTIFY_BANK_CARD_DATA";
    public static final String IDENTIFY_ANIMAL_GUIDE_KEY = "IDENTIFY_ANIMAL_GUIDE_KEY";
    public static final int CODE_2C = 2;
    public static final int CODE_5000 = 5000;
    public static final int CODE_2A = 2;
    /**
     * Equal to CODE_4A; both hold 4.
     */
    public static final int CODE_4B = 4;
    public static final String TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID = "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID";
    public static final String SCAN_BANK_CARD_FIRST_TIME = "SCAN_BANK_CARD_FIRST_TIME";
    public static final String MEASURE_PINNED_SHORTCUT_ID = "MEASURE_PINNED_SHORTCUT_ID";
    public static final int CODE_4A = 4;
    public static final int CODE_4000 = 4000;
    public static final int CODE_1C = 1;
    public static final int CODE_2F = 2;
    public static final String TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID = "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID";
    public static final int CODE_8 = 8;
    public static final String MEASURE_DYNAMIC_SHORTCUT_ID = "MEASURE_DYNAMIC_SHORTCUT_ID";
    public static final int CODE_3A = 3;
    /**
     * Equal to CODE_6B; both hold 6.
     */
    public static final int CODE_6A = 6;
    public static final int CODE_2000 = 2000;
    public static final int CODE_30001 = 30001;

    /**
     * Returns the same fixed float for every combination of arguments.
     */
    public static float computeLevel(boolean nv,int da,double db1,float f1) {
        return 0.0065205097f;
    }

    /**
     * Returns a fixed literal written in the source, not a value read from the package or build at
     * runtime.
     */
    public static int getVersionCode() {
        return 1038129711;
    }
    
    /**
     * Returns a fixed double whatever the long and boolean passed in.
     */
    public static double scaleFactor(long awd,boolean nv) {
        return 0.3332233866320633;
    }
}
