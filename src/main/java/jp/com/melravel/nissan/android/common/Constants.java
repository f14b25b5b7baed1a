/*
 * Gathers app-wide values as public static fields (key strings, endpoint strings, numeric ids and
 * a flag) and sixteen enums, QA01 to QA16. Each enum pairs one question with its answer choices as
 * Japanese labels about a car that won't start, has a flat tyre, has its key locked in or is out
 * of fuel or charge. Each enum turns a constant into its label through getText. No field is final,
 * so any code can reassign one and all later readers see the change; for the same reason they are
 * not compile-time constants and cannot be switch case labels.
 */
package jp.com.melravel.nissan.android.common;

/**
 * All members are static and are reached through the class name; nested enums are implicitly
 * static.
 */
public class Constants {

    /**
     * For every string here, what counts at run time is the value, not the field name: several
     * values drop the PREF_ prefix their field names carry, such as the registration and flag
     * keys.
     */
    public static String PREF_NAME = "PREMIER_PREFERENCE";

    public static String PREF_REGISTRATION_ID_KEY = "REGISTRATION_ID";

    public static String PREF_GROUP_ID_KEY = "PREF_GROUP_ID";

    public static String PREF_NOTICE_ID_KEY = "PREF_NOTICE_ID";

    public static String PREF_CUSTOMER_ID_KEY = "PREF_CUSTOMER_ID";

    public static String PREF_CLIENT_CODE_KEY = "PREF_CLIENT_CODE";

    public static String PREF_LINE_CODE_KEY = "PREF_LINE_CODE";

    public static String PREF_CLIENT_ID_KEY = "PREF_CLIENT_ID";

    public static String PREF_FIRST_FLAG_KEY = "FIRST_FLAG";

    public static String PREF_FIRST_NOTICE_FLAG_KEY = "FIRST_NOTICE_FLAG";

    public static String PREF_PASS_FLAG_KEY = "PASS_FLAG";

    public static String PREF_LATITUDE_KEY = "PREF_LATITUDE";

    public static String PREF_LONGITUDE_KEY = "PREF_LONGITUDE";

    public static String PREF_BADGE_COUNT_KEY = "PREF_BADGE_COUNT";

    /**
     * Its field name starts with PRE_ rather than PREF_, unlike its neighbours, while its value
     * matches the field name exactly.
     */
    public static String PRE_NOTIFICATION_CONFIRM_DATE = "PRE_NOTIFICATION_CONFIRM_DATE";

    public static String PUSH_PROJECT_ID = "YOUR_PUSH_PROJECT_ID";

    /**
     * Ends with a slash, so a file name can be appended directly: adding "a.png" yields the notice
     * folder path followed by a.png.
     */
    public static String IMAGE_PATH = "https://service.example/uploads/notice/";

    public static String PUSH_CHANNEL_ID = "channelid";

    /**
     * The Japanese text reads "push notification".
     */
    public static String PUSH_CHANNEL_CATEGORY_NAME = "プッシュ通知";

    /**
     * This value ends with a slash and the next one does not, so a path appended to the second
     * needs its own leading separator.
     */
    public static String S_SEARCH_URL = "https://map.dealer-search.example/c/f/DEALER/";
    public static String S_SEARCH_URL2 = "https://www.dispatch.example/brand/tehai";

    public static int I_PRIVACY_URL_ID = 12;
    public static int I_COMPANY_URL_ID = 13;

    /**
     * Group ids run from 1 to 8 with one value per field, except 6, which two fields share.
     */
    public static int I_GROUP_ID_DEMO = 1;
    public static int I_GROUP_ID_MAZDA = 2;
    public static int I_GROUP_ID_AXA = 3;
    public static int I_GROUP_ID_HONDA = 4;
    public static int I_GROUP_ID_HONDA2 = 5;
    /**
     * Holds 6 like the next field, so an equality test against either accepts the same id, and an
     * id of 6 cannot be mapped back to just one of these names.
     */
    public static int I_GROUP_ID_FLAG = 6;
    public static int I_GROUP_ID_NISSAN = 6;
    public static int I_GROUP_ID_RENAULT = 7;

    public static int I_GROUP_ID_JA = 8;

    /**
     * A text name kept apart from the numeric ids; nothing in this class ties it to one of them.
     */
    public static String GROUP_NAME = "NISSAN";


    public static boolean B_QR_FLAG = true;

    /**
     * First question is the situation, answered by engine won't start, flat tyre, key locked in,
     * or out of fuel or charge.
     */
    public enum QA01 {
        /**
         * QUESTION comes first, so its ordinal is 0 and each ANSWERn has ordinal n, e.g.
         * ANSWER3.ordinal() is 3; inserting a constant earlier shifts every later ordinal.
         */
        QUESTION, ANSWER1, ANSWER2, ANSWER3, ANSWER4;

        /**
         * Switches on this constant and returns the matching case's label; every constant has a
         * case, so the initial null is returned only for a constant added without one. The same
         * holds for getText in each enum below.
         */
        public String getText() {
            String s = null;
            switch (this) {
                case QUESTION:
                    s = "状況選択";
                    break;
                case ANSWER1:
                    s = "エンジンがかからない";
                    break;
                case ANSWER2:
                    s = "パンク";
                    break;
                case ANSWER3:
                    s = "キー閉じ込み";
                    break;
                case ANSWER4:
                    s = "ガス欠・電欠";
                    break;
            }
            return s;
        }
    }

    /**
     * Asks whether the engine stopped while driving; yes or no.
     */
    public enum QA02 {
        QUESTION, ANSWER1, ANSWER2;

        public String getText() {
            String s = null;
            switch (this) {
                case QUESTION:
                    s = "走行中エンジンが止まりましたか？";
                    break;
                case ANSWER1:
                    s = "はい";
                    break;
                case ANSWER2:
                    s = "いいえ";
                    break;
            }
            return s;
        }
    }

    /**
     * Asks whether the key turns; yes or no.
     */
    public enum QA03 {
        QUESTION, ANSWER1, ANSWER2;

        public String getText() {
            String s = null;
            switch (this) {
                case QUESTION:
                    s = "キーは回りますか？";
                    break;
                case ANSWER1:
                    s = "はい";
                    break;
                case ANSWER2:
                    s = "いいえ";
                    break;
            }
            return s;
        }
    }

    /**
     * Asks what sound turning the key makes: a cranking motor, clicking with no motor turning, no
     * sound, or don't know.
     */
    public enum QA04 {
        QUESTION, ANSWER1, ANSWER2, ANSWER3, ANSWER4;

        public String getText() {
            String s = null;
            switch (this) {
                case QUESTION:
                    s = "キーを回すと音がしますか？";
                    break;
                case ANSWER1:
                    s = "キュルキュル、モーターの回る音がする";
                    break;
                case ANSWER2:
                    s = "カチカチ、モーターは回っていない";
                    break;
                case ANSWER3:
                    s = "音がしない";
                    break;
                case ANSWER4:
                    s = "わからない";
                    break;
            }
            return s;
        }
    }

    /**
     * Asks about recent likely causes: car unused for a while, old battery, lights left on, stereo
     * used with the engine off, or don't know.
     */
    public enum QA05 {
        QUESTION, ANSWER1, ANSWER2, ANSWER3, ANSWER4, ANSWER5;

        public String getText() {
            String s = null;
            switch (this) {
                case QUESTION:
                    s = "最近以下のようなことがありましたか？";
                    break;
                case ANSWER1:
                    s = "しばらく車に乗っていなかった";
                    break;
                case ANSWER2:
                    s = "バッテリーが古い";
                    break;
                case ANSWER3:
                    s = "ヘッドライトや室内灯を消し忘れた";
                    break;
                case ANSWER4:
                    s = "エンジンを切ったままステレオ等を使っていた";
                    break;
                case ANSWER5:
                    s = "わからない";
                    break;
            }
            return s;
        }
    }

    /**
     * Asks whether the car hit something; yes or no.
     */
    public enum QA06 {
        QUESTION, ANSWER1, ANSWER2;

        public String getText() {
            String s = null;
            switch (this) {
                case QUESTION:
                    s = "何かにぶつけましたか？";
                    break;
                case ANSWER1:
                    s = "はい";
                    break;
                case ANSWER2:
                    s = "いいえ";
                    break;
            }
            return s;
        }
    }

    /**
     * Asks which tyre is flat; ANSWER1 to ANSWER4 are front left, front right, rear left and rear
     * right.
     */
    public enum QA07 {
        QUESTION, ANSWER1, ANSWER2, ANSWER3, ANSWER4;

        public String getText() {
            String s = null;
            switch (this) {
                case QUESTION:
                    s = "どのタイヤがパンクしていますか？";
                    break;
                case ANSWER1:
                    s = "左前輪";
                    break;
                case ANSWER2:
                    s = "右前輪";
                    break;
                case ANSWER3:
                    s = "左後輪";
                    break;
                case ANSWER4:
                    s = "右後輪";
                    break;
            }
            return s;
        }
    }

    /**
     * Asks whether there is a spare tyre; yes, no, or don't know.
     */
    public enum QA08 {
        QUESTION, ANSWER1, ANSWER2, ANSWER3;

        public String getText() {
            String s = null;
            switch (this) {
                case QUESTION:
                    s = "スペアタイヤはありますか？";
                    break;
                case ANSWER1:
                    s = "はい";
                    break;
                case ANSWER2:
                    s = "いいえ";
                    break;
                case ANSWER3:
                    s = "わからない";
                    break;
            }
            return s;
        }
    }

    /**
     * Asks which of these apply: lowered, larger wheels, aero parts fitted, locking nuts used, or
     * don't know.
     */
    public enum QA09 {
        QUESTION, ANSWER1, ANSWER2, ANSWER3, ANSWER4, ANSWER5;

        public String getText() {
            String s = null;
            switch (this) {
                case QUESTION:
                    s = "以下にあてはまるものがありますか？";
                    break;
                case ANSWER1:
                    s = "ローダウン";
                    break;
                case ANSWER2:
                    s = "タイヤのインチアップ";
                    break;
                case ANSWER3:
                    s = "エアロ装着あり";
                    break;
                case ANSWER4:
                    s = "ロックナット使用あり";
                    break;
                case ANSWER5:
                    s = "わからない";
                    break;
            }
            return s;
        }
    }

    /**
     * Asks where the key is: trunk, inside the car, or not found.
     */
    public enum QA10 {
        QUESTION, ANSWER1, ANSWER2, ANSWER3;

        public String getText() {
            String s = null;
            switch (this) {
                case QUESTION:
                    s = "鍵はどこにありますか？";
                    break;
                case ANSWER1:
                    s = "トランク";
                    break;
                case ANSWER2:
                    s = "車内";
                    break;
                case ANSWER3:
                    s = "見当たらない";
                    break;
            }
            return s;
        }
    }

    /**
     * Asks whether a trunk release button or lever is inside the car; yes, no, or don't know.
     */
    public enum QA11 {
        QUESTION, ANSWER1, ANSWER2, ANSWER3;

        public String getText() {
            String s = null;
            switch (this) {
                case QUESTION:
                    s = "車内にトランクを開けるボタンやレバーはついていますか？";
                    break;
                case ANSWER1:
                    s = "はい";
                    break;
                case ANSWER2:
                    s = "いいえ";
                    break;
                case ANSWER3:
                    s = "わからない";
                    break;
            }
            return s;
        }
    }

    /**
     * Asks whether the engine is running now; yes, no, or don't know.
     */
    public enum QA12 {
        QUESTION, ANSWER1, ANSWER2, ANSWER3;

        public String getText() {
            String s = null;
            switch (this) {
                case QUESTION:
                    s = "現在エンジンはかかっていますか？";
                    break;
                case ANSWER1:
                    s = "はい";
                    break;
                case ANSWER2:
                    s = "いいえ";
                    break;
                case ANSWER3:
                    s = "わからない";
                    break;
            }
            return s;
        }
    }

    /**
     * Asks whether fuel remains: plenty, not much, or don't know.
     */
    public enum QA13 {
        QUESTION, ANSWER1, ANSWER2, ANSWER3;

        public String getText() {
            String s = null;
            switch (this) {
                case QUESTION:
                    s = "燃料は残っていますか？";
                    break;
                case ANSWER1:
                    s = "余裕がある";
                    break;
                case ANSWER2:
                    s = "あまりない";
                    break;
                case ANSWER3:
                    s = "わからない";
                    break;
            }
            return s;
        }
    }

    /**
     * Asks for the key shape: outer groove, inner groove, other, or don't know.
     */
    public enum QA14 {
        QUESTION, ANSWER1, ANSWER2, ANSWER3, ANSWER4;

        public String getText() {
            String s = null;
            switch (this) {
                case QUESTION:
                    s = "鍵の形を選んでください";
                    break;
                case ANSWER1:
                    s = "外溝";
                    break;
                case ANSWER2:
                    s = "内溝";
                    break;
                case ANSWER3:
                    s = "その他";
                    break;
                case ANSWER4:
                    s = "わからない";
                    break;
            }
            return s;
        }
    }

    /**
     * Asks where the fuel gauge needle is: pointing at E, fuel remaining, or don't know.
     */
    public enum QA15 {
        QUESTION, ANSWER1, ANSWER2, ANSWER3;

        public String getText() {
            String s = null;
            switch (this) {
                case QUESTION:
                    s = "燃料計の針はどうなっていますか？";
                    break;
                case ANSWER1:
                    s = "燃料計の針がEを指している";
                    break;
                case ANSWER2:
                    s = "残っている";
                    break;
                case ANSWER3:
                    s = "わからない";
                    break;
            }
            return s;
        }
    }

    /**
     * Asks the fuel type: regular petrol, premium petrol, diesel, electric, or don't know;
     * electric is ANSWER4, so its ordinal is 4.
     */
    public enum QA16 {
        QUESTION, ANSWER1, ANSWER2, ANSWER3, ANSWER4, ANSWER5;

        public String getText() {
            String s = null;
            switch (this) {
                case QUESTION:
                    s = "燃料の種類を教えてください。";
                    break;
                case ANSWER1:
                    s = "レギュラーガソリン";
                    break;
                case ANSWER2:
                    s = "ハイオクガソリン";
                    break;
                case ANSWER3:
                    s = "軽油";
                    break;
                case ANSWER4:
                    s = "電気";
                    break;
                // As in most enums above, the last constant is the don't-know choice.
                case ANSWER5:
                    s = "わからない";
                    break;
            }
            return s;
        }
    }
}
