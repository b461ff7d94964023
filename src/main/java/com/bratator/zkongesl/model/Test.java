/*
 * Holds a JSON payload whose nested "errorCode" object maps numeric-looking keys such as "10000"
 * or "401" to message strings, in a form Gson can read into and write from plain fields. Test owns
 * one ErrorCodeBean. ErrorCodeBean keeps one String field per accepted key, tied to that key by
 * @SerializedName because a Java identifier cannot begin with a digit. On a read, Gson fills the
 * fields from the parsed text, and callers then take a text out through the getter named after its
 * code. Neither class checks, trims or looks up values, and keys the bean does not declare are
 * skipped.
 */
package com.bratator.zkongesl.model;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level shape for Gson: the outer JSON object is expected to hold the message table under
 * "errorCode". Any other key in that outer object is skipped on read, because no other field is
 * declared. The class declares no constructor, so Gson and callers use the implicit no-argument
 * one. It overrides neither equals nor toString, so two instances read from identical text are
 * still unequal under equals.
 */
public class Test {

    private ErrorCodeBean errorCode;

    /**
     * Returns null when the outer object had no "errorCode" key or gave it the JSON value null. In
     * that case a chained call such as getErrorCode().getCode10000() throws NullPointerException,
     * so check this result first when a payload may arrive without the table.
     */
    public ErrorCodeBean getErrorCode() {
        return errorCode;
    }

    /**
     * Replaces the whole table reference rather than merging texts, so after setErrorCode(b),
     * reads through this object see b's fields and nothing of the previous bean. Passing null
     * makes Gson leave the "errorCode" key out when writing with default settings, because null
     * fields are only serialized when serializeNulls is turned on.
     */
    public void setErrorCode(ErrorCodeBean errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Message texts keyed by numeric error code.
     */
    public static class ErrorCodeBean {

        /**
         * Every field in this block follows the same pattern: the annotation value is the exact
         * JSON key, and the field name only has to be a legal identifier, which "10000" alone is
         * not. Gson compares keys as exact strings, so "010000" or "10000 " in the input would not
         * fill this field, and it would keep its default null.
         */
        @SerializedName("10000")
        private String code10000;
        /**
         * Gson reads and writes these private fields directly by reflection and never calls the
         * getters or setters. Changing a getter to compute or translate a text would therefore
         * leave both parsing and toJson output unchanged; only the field and its annotation decide
         * the JSON form.
         */
        @SerializedName("10001")
        private String code10001;
        @SerializedName("10002")
        private String code10002;
        @SerializedName("10003")
        private String code10003;
        @SerializedName("10004")
        private String code10004;
        @SerializedName("10005")
        private String code10005;
        @SerializedName("10006")
        private String code10006;
        @SerializedName("10007")
        private String code10007;
        @SerializedName("10008")
        private String code10008;
        @SerializedName("10009")
        private String code10009;
        @SerializedName("10010")
        private String code10010;
        @SerializedName("10011")
        private String code10011;
        @SerializedName("10012")
        private String code10012;
        @SerializedName("10013")
        private String code10013;
        @SerializedName("10014")
        private String code10014;
        @SerializedName("10015")
        private String code10015;
        /**
         * Key "10016" is followed directly by "10018". No field in this class carries the
         * annotation "10017", so an input entry under that key is dropped silently while the
         * surrounding codes are kept.
         */
        @SerializedName("10016")
        private String code10016;
        /**
         * To keep a "10017" entry, add a field annotated with that key. The new annotation value
         * must not repeat one already in this class: declaring "10018" a second time, for example,
         * makes Gson throw IllegalArgumentException when it first builds the adapter for this
         * class, and every read and write of the bean then fails.
         */
        @SerializedName("10018")
        private String code10018;
        @SerializedName("10019")
        private String code10019;
        @SerializedName("10020")
        private String code10020;
        @SerializedName("10021")
        private String code10021;
        @SerializedName("10022")
        private String code10022;
        @SerializedName("10023")
        private String code10023;
        @SerializedName("10024")
        private String code10024;
        @SerializedName("10025")
        private String code10025;
        @SerializedName("10026")
        private String code10026;
        @SerializedName("10027")
        private String code10027;
        @SerializedName("10028")
        private String code10028;
        @SerializedName("10029")
        private String code10029;
        @SerializedName("10030")
        private String code10030;
        @SerializedName("10031")
        private String code10031;
        @SerializedName("10032")
        private String code10032;
        @SerializedName("10033")
        private String code10033;
        /**
         * The 10xxx series ends at "10034", so a key such as "10035" has no field and is skipped
         * on read. The next accepted key jumps to "11111".
         */
        @SerializedName("10034")
        private String code10034;
        /**
         * This is the only key declared anywhere from 11000 to 11999, so input under "11001" or
         * "11112" is not kept. It does not follow the pattern of the other series, which start at
         * a round value or at xx001.
         */
        @SerializedName("11111")
        private String code11111;
        /**
         * The 12xxx keys run without gaps from "12001" to "12039". Each maps to the getter whose
         * suffix repeats the same digits; for example, "12015" is read back with getCode12015.
         */
        @SerializedName("12001")
        private String code12001;
        @SerializedName("12002")
        private String code12002;
        @SerializedName("12003")
        private String code12003;
        @SerializedName("12004")
        private String code12004;
        @SerializedName("12005")
        private String code12005;
        @SerializedName("12006")
        private String code12006;
        @SerializedName("12007")
        private String code12007;
        @SerializedName("12008")
        private String code12008;
        @SerializedName("12009")
        private String code12009;
        @SerializedName("12010")
        private String code12010;
        @SerializedName("12011")
        private String code12011;
        @SerializedName("12012")
        private String code12012;
        @SerializedName("12013")
        private String code12013;
        @SerializedName("12014")
        private String code12014;
        @SerializedName("12015")
        private String code12015;
        @SerializedName("12016")
        private String code12016;
        @SerializedName("12017")
        private String code12017;
        @SerializedName("12018")
        private String code12018;
        @SerializedName("12019")
        private String code12019;
        @SerializedName("12020")
        private String code12020;
        @SerializedName("12021")
        private String code12021;
        @SerializedName("12022")
        private String code12022;
        @SerializedName("12023")
        private String code12023;
        @SerializedName("12024")
        private String code12024;
        @SerializedName("12025")
        private String code12025;
        @SerializedName("12026")
        private String code12026;
        @SerializedName("12027")
        private String code12027;
        @SerializedName("12028")
        private String code12028;
        @SerializedName("12029")
        private String code12029;
        @SerializedName("12030")
        private String code12030;
        @SerializedName("12031")
        private String code12031;
        @SerializedName("12032")
        private String code12032;
        @SerializedName("12033")
        private String code12033;
        @SerializedName("12034")
        private String code12034;
        @SerializedName("12035")
        private String code12035;
        @SerializedName("12036")
        private String code12036;
        @SerializedName("12037")
        private String code12037;
        @SerializedName("12038")
        private String code12038;
        @SerializedName("12039")
        private String code12039;
        /**
         * Key "13001" is followed by "13004". The annotations "13002" and "13003" appear nowhere
         * in this class, so entries under those two keys are skipped when Gson reads the table,
         * and writing never produces them.
         */
        @SerializedName("13001")
        private String code13001;
        @SerializedName("13004")
        private String code13004;
        @SerializedName("13005")
        private String code13005;
        @SerializedName("13006")
        private String code13006;
        @SerializedName("13007")
        private String code13007;
        @SerializedName("13008")
        private String code13008;
        @SerializedName("13009")
        private String code13009;
        @SerializedName("13010")
        private String code13010;
        @SerializedName("13011")
        private String code13011;
        @SerializedName("13012")
        private String code13012;
        @SerializedName("13013")
        private String code13013;
        @SerializedName("13014")
        private String code13014;
        @SerializedName("13015")
        private String code13015;
        @SerializedName("13016")
        private String code13016;
        @SerializedName("13017")
        private String code13017;
        @SerializedName("13018")
        private String code13018;
        @SerializedName("13019")
        private String code13019;
        @SerializedName("13020")
        private String code13020;
        @SerializedName("13021")
        private String code13021;
        @SerializedName("13022")
        private String code13022;
        @SerializedName("13023")
        private String code13023;
        @SerializedName("13024")
        private String code13024;
        @SerializedName("13025")
        private String code13025;
        @SerializedName("13026")
        private String code13026;
        @SerializedName("13027")
        private String code13027;
        @SerializedName("13028")
        private String code13028;
        @SerializedName("13029")
        private String code13029;
        @SerializedName("13030")
        private String code13030;
        /**
         * The 14xxx block runs from "14001" to "14052" with a single gap, between "14027" and
         * "14029". Before relying on a non-null getter for a 14xxx code taken from input, check it
         * against these annotations.
         */
        @SerializedName("14001")
        private String code14001;
        @SerializedName("14002")
        private String code14002;
        @SerializedName("14003")
        private String code14003;
        @SerializedName("14004")
        private String code14004;
        @SerializedName("14005")
        private String code14005;
        @SerializedName("14006")
        private String code14006;
        @SerializedName("14007")
        private String code14007;
        @SerializedName("14008")
        private String code14008;
        @SerializedName("14009")
        private String code14009;
        @SerializedName("14010")
        private String code14010;
        @SerializedName("14011")
        private String code14011;
        @SerializedName("14012")
        private String code14012;
        @SerializedName("14013")
        private String code14013;
        @SerializedName("14014")
        private String code14014;
        @SerializedName("14015")
        private String code14015;
        @SerializedName("14016")
        private String code14016;
        @SerializedName("14017")
        private String code14017;
        @SerializedName("14018")
        private String code14018;
        @SerializedName("14019")
        private String code14019;
        @SerializedName("14020")
        private String code14020;
        @SerializedName("14021")
        private String code14021;
        @SerializedName("14022")
        private String code14022;
        @SerializedName("14023")
        private String code14023;
        @SerializedName("14024")
        private String code14024;
        @SerializedName("14025")
        private String code14025;
        @SerializedName("14026")
        private String code14026;
        @SerializedName("14027")
        private String code14027;
        /**
         * No field carries "14028", so that key is discarded on read. Both getCode14027 and
         * getCode14029 exist, which makes the gap easy to overlook when accessors are added or
         * called by number.
         */
        @SerializedName("14029")
        private String code14029;
        @SerializedName("14030")
        private String code14030;
        @SerializedName("14031")
        private String code14031;
        @SerializedName("14032")
        private String code14032;
        @SerializedName("14033")
        private String code14033;
        @SerializedName("14034")
        private String code14034;
        @SerializedName("14035")
        private String code14035;
        @SerializedName("14036")
        private String code14036;
        @SerializedName("14037")
        private String code14037;
        @SerializedName("14038")
        private String code14038;
        @SerializedName("14039")
        private String code14039;
        @SerializedName("14040")
        private String code14040;
        @SerializedName("14041")
        private String code14041;
        @SerializedName("14042")
        private String code14042;
        @SerializedName("14043")
        private String code14043;
        @SerializedName("14044")
        private String code14044;
        @SerializedName("14045")
        private String code14045;
        @SerializedName("14046")
        private String code14046;
        @SerializedName("14047")
        private String code14047;
        @SerializedName("14048")
        private String code14048;
        @SerializedName("14049")
        private String code14049;
        @SerializedName("14050")
        private String code14050;
        @SerializedName("14051")
        private String code14051;
        @SerializedName("14052")
        private String code14052;
        /**
         * The 15xxx block is the longest unbroken run, "15001" through "15069", so any key from
         * "15070" upward in this series has no field and is dropped on read.
         */
        @SerializedName("15001")
        private String code15001;
        @SerializedName("15002")
        private String code15002;
        @SerializedName("15003")
        private String code15003;
        @SerializedName("15004")
        private String code15004;
        @SerializedName("15005")
        private String code15005;
        @SerializedName("15006")
        private String code15006;
        @SerializedName("15007")
        private String code15007;
        @SerializedName("15008")
        private String code15008;
        @SerializedName("15009")
        private String code15009;
        @SerializedName("15010")
        private String code15010;
        @SerializedName("15011")
        private String code15011;
        @SerializedName("15012")
        private String code15012;
        @SerializedName("15013")
        private String code15013;
        @SerializedName("15014")
        private String code15014;
        @SerializedName("15015")
        private String code15015;
        @SerializedName("15016")
        private String code15016;
        @SerializedName("15017")
        private String code15017;
        @SerializedName("15018")
        private String code15018;
        @SerializedName("15019")
        private String code15019;
        @SerializedName("15020")
        private String code15020;
        @SerializedName("15021")
        private String code15021;
        @SerializedName("15022")
        private String code15022;
        @SerializedName("15023")
        private String code15023;
        @SerializedName("15024")
        private String code15024;
        @SerializedName("15025")
        private String code15025;
        @SerializedName("15026")
        private String code15026;
        @SerializedName("15027")
        private String code15027;
        @SerializedName("15028")
        private String code15028;
        @SerializedName("15029")
        private String code15029;
        @SerializedName("15030")
        private String code15030;
        @SerializedName("15031")
        private String code15031;
        @SerializedName("15032")
        private String code15032;
        @SerializedName("15033")
        private String code15033;
        @SerializedName("15034")
        private String code15034;
        @SerializedName("15035")
        private String code15035;
        @SerializedName("15036")
        private String code15036;
        @SerializedName("15037")
        private String code15037;
        @SerializedName("15038")
        private String code15038;
        @SerializedName("15039")
        private String code15039;
        @SerializedName("15040")
        private String code15040;
        @SerializedName("15041")
        private String code15041;
        @SerializedName("15042")
        private String code15042;
        @SerializedName("15043")
        private String code15043;
        @SerializedName("15044")
        private String code15044;
        @SerializedName("15045")
        private String code15045;
        @SerializedName("15046")
        private String code15046;
        @SerializedName("15047")
        private String code15047;
        @SerializedName("15048")
        private String code15048;
        @SerializedName("15049")
        private String code15049;
        @SerializedName("15050")
        private String code15050;
        @SerializedName("15051")
        private String code15051;
        @SerializedName("15052")
        private String code15052;
        @SerializedName("15053")
        private String code15053;
        @SerializedName("15054")
        private String code15054;
        @SerializedName("15055")
        private String code15055;
        /**
         * None of the fields in this class are transient or static, so Gson writes each one that
         * is non-null. Marking a field transient would drop its key from both reading and writing,
         * while a static field would be ignored by Gson altogether.
         */
        @SerializedName("15056")
        private String code15056;
        @SerializedName("15057")
        private String code15057;
        @SerializedName("15058")
        private String code15058;
        @SerializedName("15059")
        private String code15059;
        @SerializedName("15060")
        private String code15060;
        @SerializedName("15061")
        private String code15061;
        @SerializedName("15062")
        private String code15062;
        @SerializedName("15063")
        private String code15063;
        @SerializedName("15064")
        private String code15064;
        @SerializedName("15065")
        private String code15065;
        @SerializedName("15066")
        private String code15066;
        @SerializedName("15067")
        private String code15067;
        @SerializedName("15068")
        private String code15068;
        @SerializedName("15069")
        private String code15069;
        /**
         * Keys "16001" to "16017" form an unbroken run. Every value in this class is typed String,
         * so a JSON number under one of these keys is read as its text, 7 becoming "7". An object
         * or array value makes the whole parse fail with a JsonSyntaxException.
         */
        @SerializedName("16001")
        private String code16001;
        @SerializedName("16002")
        private String code16002;
        @SerializedName("16003")
        private String code16003;
        @SerializedName("16004")
        private String code16004;
        @SerializedName("16005")
        private String code16005;
        @SerializedName("16006")
        private String code16006;
        @SerializedName("16007")
        private String code16007;
        @SerializedName("16008")
        private String code16008;
        @SerializedName("16009")
        private String code16009;
        @SerializedName("16010")
        private String code16010;
        @SerializedName("16011")
        private String code16011;
        @SerializedName("16012")
        private String code16012;
        @SerializedName("16013")
        private String code16013;
        @SerializedName("16014")
        private String code16014;
        @SerializedName("16015")
        private String code16015;
        @SerializedName("16016")
        private String code16016;
        @SerializedName("16017")
        private String code16017;
        /**
         * The 17xxx run spans "17001" to "17043" without gaps. A caller holding the integer 17020
         * can reach its text only by calling getCode17020 itself, because the class offers no
         * method that takes a code as a number or a string.
         */
        @SerializedName("17001")
        private String code17001;
        @SerializedName("17002")
        private String code17002;
        @SerializedName("17003")
        private String code17003;
        @SerializedName("17004")
        private String code17004;
        @SerializedName("17005")
        private String code17005;
        @SerializedName("17006")
        private String code17006;
        @SerializedName("17007")
        private String code17007;
        @SerializedName("17008")
        private String code17008;
        @SerializedName("17009")
        private String code17009;
        @SerializedName("17010")
        private String code17010;
        @SerializedName("17011")
        private String code17011;
        @SerializedName("17012")
        private String code17012;
        @SerializedName("17013")
        private String code17013;
        @SerializedName("17014")
        private String code17014;
        @SerializedName("17015")
        private String code17015;
        @SerializedName("17016")
        private String code17016;
        @SerializedName("17017")
        private String code17017;
        @SerializedName("17018")
        private String code17018;
        @SerializedName("17019")
        private String code17019;
        @SerializedName("17020")
        private String code17020;
        @SerializedName("17021")
        private String code17021;
        @SerializedName("17022")
        private String code17022;
        @SerializedName("17023")
        private String code17023;
        @SerializedName("17024")
        private String code17024;
        @SerializedName("17025")
        private String code17025;
        @SerializedName("17026")
        private String code17026;
        @SerializedName("17027")
        private String code17027;
        @SerializedName("17028")
        private String code17028;
        @SerializedName("17029")
        private String code17029;
        @SerializedName("17030")
        private String code17030;
        @SerializedName("17031")
        private String code17031;
        @SerializedName("17032")
        private String code17032;
        @SerializedName("17033")
        private String code17033;
        @SerializedName("17034")
        private String code17034;
        @SerializedName("17035")
        private String code17035;
        @SerializedName("17036")
        private String code17036;
        @SerializedName("17037")
        private String code17037;
        @SerializedName("17038")
        private String code17038;
        @SerializedName("17039")
        private String code17039;
        @SerializedName("17040")
        private String code17040;
        @SerializedName("17041")
        private String code17041;
        @SerializedName("17042")
        private String code17042;
        @SerializedName("17043")
        private String code17043;
        /**
         * Only two keys exist in the 18xxx series, "18001" and "18002", so "18003" or any higher
         * 18xxx key is not kept.
         */
        @SerializedName("18001")
        private String code18001;
        @SerializedName("18002")
        private String code18002;
        /**
         * The 19xxx series holds six keys, "19001" to "19006". Short runs like this one next to
         * long ones such as 15xxx mean the accepted set cannot be derived from a formula and has
         * to be read from these annotations.
         */
        @SerializedName("19001")
        private String code19001;
        @SerializedName("19002")
        private String code19002;
        @SerializedName("19003")
        private String code19003;
        @SerializedName("19004")
        private String code19004;
        @SerializedName("19005")
        private String code19005;
        @SerializedName("19006")
        private String code19006;
        /**
         * Unlike most series here, the 20xxx run starts at "20000" rather than "20001" and
         * continues to "20015". That is sixteen keys, the round one included.
         */
        @SerializedName("20000")
        private String code20000;
        @SerializedName("20001")
        private String code20001;
        @SerializedName("20002")
        private String code20002;
        @SerializedName("20003")
        private String code20003;
        @SerializedName("20004")
        private String code20004;
        @SerializedName("20005")
        private String code20005;
        @SerializedName("20006")
        private String code20006;
        @SerializedName("20007")
        private String code20007;
        @SerializedName("20008")
        private String code20008;
        @SerializedName("20009")
        private String code20009;
        @SerializedName("20010")
        private String code20010;
        @SerializedName("20011")
        private String code20011;
        @SerializedName("20012")
        private String code20012;
        @SerializedName("20013")
        private String code20013;
        @SerializedName("20014")
        private String code20014;
        @SerializedName("20015")
        private String code20015;
        /**
         * The 21xxx keys run from "21001" to "21013". After them the codes jump to the 30xxx
         * series, so no key from 22000 to 29999 is accepted.
         */
        @SerializedName("21001")
        private String code21001;
        @SerializedName("21002")
        private String code21002;
        @SerializedName("21003")
        private String code21003;
        @SerializedName("21004")
        private String code21004;
        @SerializedName("21005")
        private String code21005;
        @SerializedName("21006")
        private String code21006;
        @SerializedName("21007")
        private String code21007;
        @SerializedName("21008")
        private String code21008;
        @SerializedName("21009")
        private String code21009;
        @SerializedName("21010")
        private String code21010;
        @SerializedName("21011")
        private String code21011;
        @SerializedName("21012")
        private String code21012;
        @SerializedName("21013")
        private String code21013;
        /**
         * The 30xxx run covers "30001" to "30022". The 31xxx run that follows covers only "31001"
         * to "31004".
         */
        @SerializedName("30001")
        private String code30001;
        @SerializedName("30002")
        private String code30002;
        @SerializedName("30003")
        private String code30003;
        @SerializedName("30004")
        private String code30004;
        @SerializedName("30005")
        private String code30005;
        @SerializedName("30006")
        private String code30006;
        @SerializedName("30007")
        private String code30007;
        @SerializedName("30008")
        private String code30008;
        @SerializedName("30009")
        private String code30009;
        @SerializedName("30010")
        private String code30010;
        @SerializedName("30011")
        private String code30011;
        @SerializedName("30012")
        private String code30012;
        @SerializedName("30013")
        private String code30013;
        @SerializedName("30014")
        private String code30014;
        @SerializedName("30015")
        private String code30015;
        @SerializedName("30016")
        private String code30016;
        @SerializedName("30017")
        private String code30017;
        @SerializedName("30018")
        private String code30018;
        @SerializedName("30019")
        private String code30019;
        @SerializedName("30020")
        private String code30020;
        @SerializedName("30021")
        private String code30021;
        @SerializedName("30022")
        private String code30022;
        @SerializedName("31001")
        private String code31001;
        @SerializedName("31002")
        private String code31002;
        @SerializedName("31003")
        private String code31003;
        @SerializedName("31004")
        private String code31004;
        /**
         * "401" is the only three-digit key and sits outside the five-digit scheme. Gson matches
         * it as the string "401", so String.valueOf(401) produces a matching key, while a padded
         * form such as "00401" does not.
         */
        @SerializedName("401")
        private String code401;
        /**
         * "99999" is the highest key and the last of the 347 String fields declared here.
         * Declaration order carries no meaning for reads, because Gson matches each incoming key
         * by name wherever it appears in the JSON object.
         */
        @SerializedName("99999")
        private String code99999;


        /**
         * The getters and setters below follow no numeric order (15028, 15016, 30011, ...), so
         * find an accessor by its name rather than by its position. This pair reads and writes
         * only code15028.
         */
        public String getCode15028() {
            return code15028;
        }

        /**
         * Stores the reference as given, with no check for null, emptiness or length. Because
         * String is immutable, the caller cannot alter the stored text afterwards except by
         * calling this setter again. A null argument removes the "15028" key from default Gson
         * output.
         */
        public void setCode15028(String code15028) {
            this.code15028 = code15028;
        }

        public String getCode15016() {
            return code15016;
        }

        public void setCode15016(String code15016) {
            this.code15016 = code15016;
        }

        public String getCode30011() {
            return code30011;
        }

        public void setCode30011(String code30011) {
            this.code30011 = code30011;
        }

        public String getCode12019() {
            return code12019;
        }

        public void setCode12019(String code12019) {
            this.code12019 = code12019;
        }

        public String getCode15004() {
            return code15004;
        }

        public void setCode15004(String code15004) {
            this.code15004 = code15004;
        }

        public String getCode12007() {
            return code12007;
        }

        public void setCode12007(String code12007) {
            this.code12007 = code12007;
        }

        public String getCode18001() {
            return code18001;
        }

        public void setCode18001(String code18001) {
            this.code18001 = code18001;
        }

        /**
         * Returns the text read under "11111", or null if the input lacked that key. A JSON true
         * stored under "11111" comes back as the string "true", because Gson's String handling
         * turns JSON booleans into their text.
         */
        public String getCode11111() {
            return code11111;
        }

        public void setCode11111(String code11111) {
            this.code11111 = code11111;
        }

        /**
         * Reads the last key of the 31xxx run. Input under "31005" has no field, so this is the
         * highest 31xxx code that can hold a non-null text after a Gson read.
         */
        public String getCode31004() {
            return code31004;
        }

        public void setCode31004(String code31004) {
            this.code31004 = code31004;
        }

        public String getCode20007() {
            return code20007;
        }

        public void setCode20007(String code20007) {
            this.code20007 = code20007;
        }

        public String getCode15060() {
            return code15060;
        }

        public void setCode15060(String code15060) {
            this.code15060 = code15060;
        }

        public String getCode16009() {
            return code16009;
        }

        public void setCode16009(String code16009) {
            this.code16009 = code16009;
        }

        public String getCode14036() {
            return code14036;
        }

        public void setCode14036(String code14036) {
            this.code14036 = code14036;
        }

        public String getCode14024() {
            return code14024;
        }

        public void setCode14024(String code14024) {
            this.code14024 = code14024;
        }

        public String getCode14012() {
            return code14012;
        }

        public void setCode14012(String code14012) {
            this.code14012 = code14012;
        }

        public String getCode17033() {
            return code17033;
        }

        public void setCode17033(String code17033) {
            this.code17033 = code17033;
        }

        public String getCode17021() {
            return code17021;
        }

        public void setCode17021(String code17021) {
            this.code17021 = code17021;
        }

        public String getCode14048() {
            return code14048;
        }

        public void setCode14048(String code14048) {
            this.code14048 = code14048;
        }

        /**
         * Worked example: for the input {"errorCode":{"10010":"text"}} read into Test,
         * getErrorCode().getCode10010() returns "text", and every other field of the bean stays
         * null because only one key was present.
         */
        public String getCode10010() {
            return code10010;
        }

        public void setCode10010(String code10010) {
            this.code10010 = code10010;
        }

        public String getCode19006() {
            return code19006;
        }

        public void setCode19006(String code19006) {
            this.code19006 = code19006;
        }

        public String getCode10034() {
            return code10034;
        }

        public void setCode10034(String code10034) {
            this.code10034 = code10034;
        }

        public String getCode10022() {
            return code10022;
        }

        public void setCode10022(String code10022) {
            this.code10022 = code10022;
        }

        public String getCode15039() {
            return code15039;
        }

        public void setCode15039(String code15039) {
            this.code15039 = code15039;
        }

        public String getCode15027() {
            return code15027;
        }

        public void setCode15027(String code15027) {
            this.code15027 = code15027;
        }

        /**
         * Returns the text for the second of the two 18xxx keys. code18001 and code18002 are
         * separate fields, so setting one never fills the other.
         */
        public String getCode18002() {
            return code18002;
        }

        public void setCode18002(String code18002) {
            this.code18002 = code18002;
        }

        public String getCode30012() {
            return code30012;
        }

        public void setCode30012(String code30012) {
            this.code30012 = code30012;
        }

        public String getCode12008() {
            return code12008;
        }

        public void setCode12008(String code12008) {
            this.code12008 = code12008;
        }

        public String getCode15015() {
            return code15015;
        }

        public void setCode15015(String code15015) {
            this.code15015 = code15015;
        }

        public String getCode15003() {
            return code15003;
        }

        public void setCode15003(String code15003) {
            this.code15003 = code15003;
        }

        public String getCode31003() {
            return code31003;
        }

        public void setCode31003(String code31003) {
            this.code31003 = code31003;
        }

        public String getCode20006() {
            return code20006;
        }

        public void setCode20006(String code20006) {
            this.code20006 = code20006;
        }

        public String getCode13020() {
            return code13020;
        }

        public void setCode13020(String code13020) {
            this.code13020 = code13020;
        }

        public String getCode14047() {
            return code14047;
        }

        public void setCode14047(String code14047) {
            this.code14047 = code14047;
        }

        public String getCode14035() {
            return code14035;
        }

        public void setCode14035(String code14035) {
            this.code14035 = code14035;
        }

        public String getCode14023() {
            return code14023;
        }

        public void setCode14023(String code14023) {
            this.code14023 = code14023;
        }

        public String getCode14011() {
            return code14011;
        }

        public void setCode14011(String code14011) {
            this.code14011 = code14011;
        }

        public String getCode17022() {
            return code17022;
        }

        public void setCode17022(String code17022) {
            this.code17022 = code17022;
        }

        public String getCode17010() {
            return code17010;
        }

        public void setCode17010(String code17010) {
            this.code17010 = code17010;
        }

        public String getCode17034() {
            return code17034;
        }

        public void setCode17034(String code17034) {
            this.code17034 = code17034;
        }

        public String getCode10021() {
            return code10021;
        }

        public void setCode10021(String code10021) {
            this.code10021 = code10021;
        }

        public String getCode19005() {
            return code19005;
        }

        public void setCode19005(String code19005) {
            this.code19005 = code19005;
        }

        public String getCode10033() {
            return code10033;
        }

        public void setCode10033(String code10033) {
            this.code10033 = code10033;
        }

        /**
         * With the input {"errorCode":{"15006":"x"},"15006":"y"}, this returns "x". The outer
         * "15006" is skipped because Test has no field for it; Gson matches keys one nesting level
         * at a time.
         */
        public String getCode15006() {
            return code15006;
        }

        public void setCode15006(String code15006) {
            this.code15006 = code15006;
        }

        public String getCode13021() {
            return code13021;
        }

        public void setCode13021(String code13021) {
            this.code13021 = code13021;
        }

        public String getCode15018() {
            return code15018;
        }

        public void setCode15018(String code15018) {
            this.code15018 = code15018;
        }

        public String getCode30021() {
            return code30021;
        }

        public void setCode30021(String code30021) {
            this.code30021 = code30021;
        }

        public String getCode12009() {
            return code12009;
        }

        public void setCode12009(String code12009) {
            this.code12009 = code12009;
        }

        public String getCode20009() {
            return code20009;
        }

        public void setCode20009(String code20009) {
            this.code20009 = code20009;
        }

        public String getCode15062() {
            return code15062;
        }

        public void setCode15062(String code15062) {
            this.code15062 = code15062;
        }

        public String getCode15050() {
            return code15050;
        }

        public void setCode15050(String code15050) {
            this.code15050 = code15050;
        }

        /**
         * An empty JSON string under "14014" comes back here as "", not null. A caller that treats
         * null as "no text" must also test isEmpty() if empty texts should count as absent.
         */
        public String getCode14014() {
            return code14014;
        }

        public void setCode14014(String code14014) {
            this.code14014 = code14014;
        }

        public String getCode14002() {
            return code14002;
        }

        public void setCode14002(String code14002) {
            this.code14002 = code14002;
        }

        public String getCode17031() {
            return code17031;
        }

        public void setCode17031(String code17031) {
            this.code17031 = code17031;
        }

        public String getCode16007() {
            return code16007;
        }

        public void setCode16007(String code16007) {
            this.code16007 = code16007;
        }

        public String getCode19004() {
            return code19004;
        }

        public void setCode19004(String code19004) {
            this.code19004 = code19004;
        }

        public String getCode31002() {
            return code31002;
        }

        public void setCode31002(String code31002) {
            this.code31002 = code31002;
        }

        /**
         * The last key of the 17xxx run. A read of "17044" is skipped, so this getter marks the
         * upper end of the 17xxx codes that can be answered from parsed input.
         */
        public String getCode17043() {
            return code17043;
        }

        public void setCode17043(String code17043) {
            this.code17043 = code17043;
        }

        public String getCode14038() {
            return code14038;
        }

        public void setCode14038(String code14038) {
            this.code14038 = code14038;
        }

        public String getCode14026() {
            return code14026;
        }

        public void setCode14026(String code14026) {
            this.code14026 = code14026;
        }

        public String getCode10032() {
            return code10032;
        }

        public void setCode10032(String code10032) {
            this.code10032 = code10032;
        }

        public String getCode10020() {
            return code10020;
        }

        public void setCode10020(String code10020) {
            this.code10020 = code10020;
        }

        public String getCode15017() {
            return code15017;
        }

        public void setCode15017(String code15017) {
            this.code15017 = code15017;
        }

        public String getCode13022() {
            return code13022;
        }

        public void setCode13022(String code13022) {
            this.code13022 = code13022;
        }

        public String getCode15005() {
            return code15005;
        }

        public void setCode15005(String code15005) {
            this.code15005 = code15005;
        }

        public String getCode13010() {
            return code13010;
        }

        public void setCode13010(String code13010) {
            this.code13010 = code13010;
        }

        public String getCode15029() {
            return code15029;
        }

        public void setCode15029(String code15029) {
            this.code15029 = code15029;
        }

        /**
         * The highest of the 30xxx keys; after it the annotations continue at "31001". This class
         * holds no default text, so a code such as 30023 gets no answer from this bean at all.
         */
        public String getCode30022() {
            return code30022;
        }

        public void setCode30022(String code30022) {
            this.code30022 = code30022;
        }

        public String getCode30010() {
            return code30010;
        }

        public void setCode30010(String code30010) {
            this.code30010 = code30010;
        }

        public String getCode20008() {
            return code20008;
        }

        public void setCode20008(String code20008) {
            this.code20008 = code20008;
        }

        public String getCode15061() {
            return code15061;
        }

        public void setCode15061(String code15061) {
            this.code15061 = code15061;
        }

        /**
         * Returns whatever Gson last assigned or the setter last stored, whichever happened later.
         * The bean keeps no history and has no read-only state, so any code holding a reference to
         * it can replace this text.
         */
        public String getCode12030() {
            return code12030;
        }

        public void setCode12030(String code12030) {
            this.code12030 = code12030;
        }

        public String getCode14025() {
            return code14025;
        }

        public void setCode14025(String code14025) {
            this.code14025 = code14025;
        }

        public String getCode16008() {
            return code16008;
        }

        public void setCode16008(String code16008) {
            this.code16008 = code16008;
        }

        public String getCode14013() {
            return code14013;
        }

        public void setCode14013(String code14013) {
            this.code14013 = code14013;
        }

        public String getCode19003() {
            return code19003;
        }

        public void setCode19003(String code19003) {
            this.code19003 = code19003;
        }

        public String getCode17020() {
            return code17020;
        }

        public void setCode17020(String code17020) {
            this.code17020 = code17020;
        }

        public String getCode14001() {
            return code14001;
        }

        public void setCode14001(String code14001) {
            this.code14001 = code14001;
        }

        public String getCode31001() {
            return code31001;
        }

        public void setCode31001(String code31001) {
            this.code31001 = code31001;
        }

        public String getCode17032() {
            return code17032;
        }

        public void setCode17032(String code17032) {
            this.code17032 = code17032;
        }

        public String getCode14049() {
            return code14049;
        }

        public void setCode14049(String code14049) {
            this.code14049 = code14049;
        }

        public String getCode14037() {
            return code14037;
        }

        public void setCode14037(String code14037) {
            this.code14037 = code14037;
        }

        public String getCode10031() {
            return code10031;
        }

        public void setCode10031(String code10031) {
            this.code10031 = code10031;
        }

        public String getCode13011() {
            return code13011;
        }

        public void setCode13011(String code13011) {
            this.code13011 = code13011;
        }

        public String getCode15008() {
            return code15008;
        }

        public void setCode15008(String code15008) {
            this.code15008 = code15008;
        }

        /**
         * A JSON null under "21007" and an absent key both leave this field null, so the getter
         * cannot tell the two inputs apart. If that difference matters, it has to be read from the
         * parsed JSON tree before binding.
         */
        public String getCode21007() {
            return code21007;
        }

        public void setCode21007(String code21007) {
            this.code21007 = code21007;
        }

        public String getCode13023() {
            return code13023;
        }

        public void setCode13023(String code13023) {
            this.code13023 = code13023;
        }

        public String getCode15064() {
            return code15064;
        }

        public void setCode15064(String code15064) {
            this.code15064 = code15064;
        }

        public String getCode15052() {
            return code15052;
        }

        public void setCode15052(String code15052) {
            this.code15052 = code15052;
        }

        public String getCode20003() {
            return code20003;
        }

        public void setCode20003(String code20003) {
            this.code20003 = code20003;
        }

        public String getCode15040() {
            return code15040;
        }

        public void setCode15040(String code15040) {
            this.code15040 = code15040;
        }

        public String getCode20015() {
            return code20015;
        }

        public void setCode20015(String code20015) {
            this.code20015 = code20015;
        }

        public String getCode17013() {
            return code17013;
        }

        public void setCode17013(String code17013) {
            this.code17013 = code17013;
        }

        public String getCode14016() {
            return code14016;
        }

        public void setCode14016(String code14016) {
            this.code14016 = code14016;
        }

        public String getCode17001() {
            return code17001;
        }

        public void setCode17001(String code17001) {
            this.code17001 = code17001;
        }

        public String getCode14004() {
            return code14004;
        }

        public void setCode14004(String code14004) {
            this.code14004 = code14004;
        }

        public String getCode30015() {
            return code30015;
        }

        public void setCode30015(String code30015) {
            this.code30015 = code30015;
        }

        public String getCode17037() {
            return code17037;
        }

        public void setCode17037(String code17037) {
            this.code17037 = code17037;
        }

        public String getCode17025() {
            return code17025;
        }

        public void setCode17025(String code17025) {
            this.code17025 = code17025;
        }

        public String getCode10030() {
            return code10030;
        }

        public void setCode10030(String code10030) {
            this.code10030 = code10030;
        }

        public String getCode30003() {
            return code30003;
        }

        public void setCode30003(String code30003) {
            this.code30003 = code30003;
        }

        public String getCode12031() {
            return code12031;
        }

        public void setCode12031(String code12031) {
            this.code12031 = code12031;
        }

        public String getCode21006() {
            return code21006;
        }

        public void setCode21006(String code21006) {
            this.code21006 = code21006;
        }

        public String getCode15019() {
            return code15019;
        }

        public void setCode15019(String code15019) {
            this.code15019 = code15019;
        }

        public String getCode13024() {
            return code13024;
        }

        public void setCode13024(String code13024) {
            this.code13024 = code13024;
        }

        public String getCode15007() {
            return code15007;
        }

        public void setCode15007(String code15007) {
            this.code15007 = code15007;
        }

        public String getCode13012() {
            return code13012;
        }

        public void setCode13012(String code13012) {
            this.code13012 = code13012;
        }

        public String getCode10009() {
            return code10009;
        }

        public void setCode10009(String code10009) {
            this.code10009 = code10009;
        }

        public String getCode15063() {
            return code15063;
        }

        public void setCode15063(String code15063) {
            this.code15063 = code15063;
        }

        public String getCode20014() {
            return code20014;
        }

        public void setCode20014(String code20014) {
            this.code20014 = code20014;
        }

        public String getCode15051() {
            return code15051;
        }

        public void setCode15051(String code15051) {
            this.code15051 = code15051;
        }

        public String getCode14003() {
            return code14003;
        }

        public void setCode14003(String code14003) {
            this.code14003 = code14003;
        }

        public String getCode20002() {
            return code20002;
        }

        public void setCode20002(String code20002) {
            this.code20002 = code20002;
        }

        public String getCode14039() {
            return code14039;
        }

        public void setCode14039(String code14039) {
            this.code14039 = code14039;
        }

        public String getCode17002() {
            return code17002;
        }

        public void setCode17002(String code17002) {
            this.code17002 = code17002;
        }

        /**
         * This key sits just before the 14028 gap; the next key in the series is "14029". Code
         * that loops from 14001 to 14052 and looks up getters reflectively as "getCode" plus the
         * number finds no getCode14028 and gets NoSuchMethodException at that step.
         */
        public String getCode14027() {
            return code14027;
        }

        public void setCode14027(String code14027) {
            this.code14027 = code14027;
        }

        public String getCode14015() {
            return code14015;
        }

        public void setCode14015(String code14015) {
            this.code14015 = code14015;
        }

        public String getCode30004() {
            return code30004;
        }

        public void setCode30004(String code30004) {
            this.code30004 = code30004;
        }

        public String getCode17026() {
            return code17026;
        }

        public void setCode17026(String code17026) {
            this.code17026 = code17026;
        }

        public String getCode30016() {
            return code30016;
        }

        public void setCode30016(String code30016) {
            this.code30016 = code30016;
        }

        public String getCode17014() {
            return code17014;
        }

        public void setCode17014(String code17014) {
            this.code17014 = code17014;
        }

        public String getCode16010() {
            return code16010;
        }

        public void setCode16010(String code16010) {
            this.code16010 = code16010;
        }

        public String getCode17038() {
            return code17038;
        }

        public void setCode17038(String code17038) {
            this.code17038 = code17038;
        }

        public String getCode12032() {
            return code12032;
        }

        public void setCode12032(String code12032) {
            this.code12032 = code12032;
        }

        public String getCode12020() {
            return code12020;
        }

        public void setCode12020(String code12020) {
            this.code12020 = code12020;
        }

        public String getCode13013() {
            return code13013;
        }

        public void setCode13013(String code13013) {
            this.code13013 = code13013;
        }

        /**
         * The first 13xxx key and the only one before the 13002–13003 gap. Counting numerically,
         * the next accessor is getCode13004.
         */
        public String getCode13001() {
            return code13001;
        }

        public void setCode13001(String code13001) {
            this.code13001 = code13001;
        }

        public String getCode21009() {
            return code21009;
        }

        public void setCode21009(String code21009) {
            this.code21009 = code21009;
        }

        /**
         * The opening key of the 30xxx series. The three series 30xxx, 31xxx and 401 that close
         * the field list use the same mechanism as the rest, so getCode30001 behaves the same way
         * as getCode10001.
         */
        public String getCode30001() {
            return code30001;
        }

        public void setCode30001(String code30001) {
            this.code30001 = code30001;
        }

        public String getCode13025() {
            return code13025;
        }

        public void setCode13025(String code13025) {
            this.code13025 = code13025;
        }

        public String getCode10008() {
            return code10008;
        }

        public void setCode10008(String code10008) {
            this.code10008 = code10008;
        }

        public String getCode15042() {
            return code15042;
        }

        public void setCode15042(String code15042) {
            this.code15042 = code15042;
        }

        public String getCode15030() {
            return code15030;
        }

        public void setCode15030(String code15030) {
            this.code15030 = code15030;
        }

        public String getCode15066() {
            return code15066;
        }

        public void setCode15066(String code15066) {
            this.code15066 = code15066;
        }

        public String getCode15054() {
            return code15054;
        }

        public void setCode15054(String code15054) {
            this.code15054 = code15054;
        }

        public String getCode20005() {
            return code20005;
        }

        public void setCode20005(String code20005) {
            this.code20005 = code20005;
        }

        public String getCode17011() {
            return code17011;
        }

        public void setCode17011(String code17011) {
            this.code17011 = code17011;
        }

        public String getCode14018() {
            return code14018;
        }

        public void setCode14018(String code14018) {
            this.code14018 = code14018;
        }

        public String getCode14006() {
            return code14006;
        }

        public void setCode14006(String code14006) {
            this.code14006 = code14006;
        }

        public String getCode17035() {
            return code17035;
        }

        public void setCode17035(String code17035) {
            this.code17035 = code17035;
        }

        public String getCode17023() {
            return code17023;
        }

        public void setCode17023(String code17023) {
            this.code17023 = code17023;
        }

        /**
         * Belongs to the 14029–14052 tail of the series. The value is returned exactly as stored,
         * not trimmed, so a text carrying trailing spaces or a newline from the JSON keeps them.
         */
        public String getCode14050() {
            return code14050;
        }

        public void setCode14050(String code14050) {
            this.code14050 = code14050;
        }

        public String getCode30013() {
            return code30013;
        }

        public void setCode30013(String code30013) {
            this.code30013 = code30013;
        }

        public String getCode12033() {
            return code12033;
        }

        public void setCode12033(String code12033) {
            this.code12033 = code12033;
        }

        public String getCode12021() {
            return code12021;
        }

        public void setCode12021(String code12021) {
            this.code12021 = code12021;
        }

        /**
         * Returns null until Gson reads "10007" or setCode10007 is called, since the field has no
         * initializer. None of the fields in this class has one, so a freshly constructed bean
         * answers null for every code.
         */
        public String getCode10007() {
            return code10007;
        }

        public void setCode10007(String code10007) {
            this.code10007 = code10007;
        }

        public String getCode21008() {
            return code21008;
        }

        public void setCode21008(String code21008) {
            this.code21008 = code21008;
        }

        public String getCode13026() {
            return code13026;
        }

        public void setCode13026(String code13026) {
            this.code13026 = code13026;
        }

        public String getCode13014() {
            return code13014;
        }

        public void setCode13014(String code13014) {
            this.code13014 = code13014;
        }

        public String getCode10019() {
            return code10019;
        }

        public void setCode10019(String code10019) {
            this.code10019 = code10019;
        }

        public String getCode15053() {
            return code15053;
        }

        public void setCode15053(String code15053) {
            this.code15053 = code15053;
        }

        public String getCode15041() {
            return code15041;
        }

        public void setCode15041(String code15041) {
            this.code15041 = code15041;
        }

        public String getCode15065() {
            return code15065;
        }

        public void setCode15065(String code15065) {
            this.code15065 = code15065;
        }

        public String getCode20004() {
            return code20004;
        }

        public void setCode20004(String code20004) {
            this.code20004 = code20004;
        }

        /**
         * The first key after the 14028 gap. Its field is filled only from the exact key "14029",
         * so an input entry under "14028" never lands here.
         */
        public String getCode14029() {
            return code14029;
        }

        public void setCode14029(String code14029) {
            this.code14029 = code14029;
        }

        public String getCode14017() {
            return code14017;
        }

        public void setCode14017(String code14017) {
            this.code14017 = code14017;
        }

        public String getCode17024() {
            return code17024;
        }

        public void setCode17024(String code17024) {
            this.code17024 = code17024;
        }

        public String getCode14005() {
            return code14005;
        }

        public void setCode14005(String code14005) {
            this.code14005 = code14005;
        }

        public String getCode17012() {
            return code17012;
        }

        public void setCode17012(String code17012) {
            this.code17012 = code17012;
        }

        public String getCode17036() {
            return code17036;
        }

        public void setCode17036(String code17036) {
            this.code17036 = code17036;
        }

        public String getCode30002() {
            return code30002;
        }

        public void setCode30002(String code30002) {
            this.code30002 = code30002;
        }

        public String getCode30014() {
            return code30014;
        }

        public void setCode30014(String code30014) {
            this.code30014 = code30014;
        }

        public String getCode12034() {
            return code12034;
        }

        public void setCode12034(String code12034) {
            this.code12034 = code12034;
        }

        /**
         * The highest code in the table. Its field is declared last, but its accessors sit in the
         * middle of the list; moving them changes nothing for Gson, which works on fields, not on
         * methods or their order.
         */
        public String getCode99999() {
            return code99999;
        }

        public void setCode99999(String code99999) {
            this.code99999 = code99999;
        }

        public String getCode15009() {
            return code15009;
        }

        public void setCode15009(String code15009) {
            this.code15009 = code15009;
        }

        public String getCode12022() {
            return code12022;
        }

        public void setCode12022(String code12022) {
            this.code12022 = code12022;
        }

        public String getCode12010() {
            return code12010;
        }

        public void setCode12010(String code12010) {
            this.code12010 = code12010;
        }

        /**
         * The accessor for the key directly after the 10017 gap. A caller that maps an int code to
         * a getter has to skip 10017, which has no field or accessor here.
         */
        public String getCode10018() {
            return code10018;
        }

        public void setCode10018(String code10018) {
            this.code10018 = code10018;
        }

        public String getCode10006() {
            return code10006;
        }

        public void setCode10006(String code10006) {
            this.code10006 = code10006;
        }

        public String getCode15068() {
            return code15068;
        }

        public void setCode15068(String code15068) {
            this.code15068 = code15068;
        }

        public String getCode13015() {
            return code13015;
        }

        public void setCode13015(String code13015) {
            this.code13015 = code13015;
        }

        public String getCode15056() {
            return code15056;
        }

        public void setCode15056(String code15056) {
            this.code15056 = code15056;
        }

        public String getCode13027() {
            return code13027;
        }

        public void setCode13027(String code13027) {
            this.code13027 = code13027;
        }

        public String getCode15020() {
            return code15020;
        }

        public void setCode15020(String code15020) {
            this.code15020 = code15020;
        }

        public String getCode15044() {
            return code15044;
        }

        public void setCode15044(String code15044) {
            this.code15044 = code15044;
        }

        public String getCode15032() {
            return code15032;
        }

        public void setCode15032(String code15032) {
            this.code15032 = code15032;
        }

        public String getCode14008() {
            return code14008;
        }

        public void setCode14008(String code14008) {
            this.code14008 = code14008;
        }

        public String getCode20011() {
            return code20011;
        }

        public void setCode20011(String code20011) {
            this.code20011 = code20011;
        }

        public String getCode16013() {
            return code16013;
        }

        public void setCode16013(String code16013) {
            this.code16013 = code16013;
        }

        /**
         * The first key of the 16xxx run. ErrorCodeBean is a static nested class, so Gson can
         * create it for the nested JSON object without any enclosing Test instance, and callers
         * can also create one on its own with new Test.ErrorCodeBean().
         */
        public String getCode16001() {
            return code16001;
        }

        public void setCode16001(String code16001) {
            this.code16001 = code16001;
        }

        public String getCode17017() {
            return code17017;
        }

        public void setCode17017(String code17017) {
            this.code17017 = code17017;
        }

        public String getCode17005() {
            return code17005;
        }

        public void setCode17005(String code17005) {
            this.code17005 = code17005;
        }

        public String getCode12035() {
            return code12035;
        }

        public void setCode12035(String code12035) {
            this.code12035 = code12035;
        }

        public String getCode30019() {
            return code30019;
        }

        public void setCode30019(String code30019) {
            this.code30019 = code30019;
        }

        public String getCode12023() {
            return code12023;
        }

        public void setCode12023(String code12023) {
            this.code12023 = code12023;
        }

        public String getCode17029() {
            return code17029;
        }

        public void setCode17029(String code17029) {
            this.code17029 = code17029;
        }

        public String getCode12011() {
            return code12011;
        }

        public void setCode12011(String code12011) {
            this.code12011 = code12011;
        }

        /**
         * The top of the 14xxx series: "14052" is the largest 14xxx key that Gson can store in
         * this bean.
         */
        public String getCode14052() {
            return code14052;
        }

        public void setCode14052(String code14052) {
            this.code14052 = code14052;
        }

        public String getCode30007() {
            return code30007;
        }

        public void setCode30007(String code30007) {
            this.code30007 = code30007;
        }

        public String getCode21003() {
            return code21003;
        }

        public void setCode21003(String code21003) {
            this.code21003 = code21003;
        }

        public String getCode14040() {
            return code14040;
        }

        public void setCode14040(String code14040) {
            this.code14040 = code14040;
        }

        public String getCode10029() {
            return code10029;
        }

        public void setCode10029(String code10029) {
            this.code10029 = code10029;
        }

        public String getCode10005() {
            return code10005;
        }

        public void setCode10005(String code10005) {
            this.code10005 = code10005;
        }

        /**
         * The first key after "13001". Codes 13002 and 13003 have no accessors, so a numeric
         * switch over 13xxx codes needs its own branch for those two values.
         */
        public String getCode13004() {
            return code13004;
        }

        public void setCode13004(String code13004) {
            this.code13004 = code13004;
        }

        public String getCode15067() {
            return code15067;
        }

        public void setCode15067(String code15067) {
            this.code15067 = code15067;
        }

        public String getCode13028() {
            return code13028;
        }

        public void setCode13028(String code13028) {
            this.code13028 = code13028;
        }

        public String getCode13016() {
            return code13016;
        }

        public void setCode13016(String code13016) {
            this.code13016 = code13016;
        }

        public String getCode15031() {
            return code15031;
        }

        public void setCode15031(String code15031) {
            this.code15031 = code15031;
        }

        public String getCode15055() {
            return code15055;
        }

        public void setCode15055(String code15055) {
            this.code15055 = code15055;
        }

        public String getCode15043() {
            return code15043;
        }

        public void setCode15043(String code15043) {
            this.code15043 = code15043;
        }

        public String getCode14019() {
            return code14019;
        }

        public void setCode14019(String code14019) {
            this.code14019 = code14019;
        }

        public String getCode20010() {
            return code20010;
        }

        public void setCode20010(String code20010) {
            this.code20010 = code20010;
        }

        public String getCode14007() {
            return code14007;
        }

        public void setCode14007(String code14007) {
            this.code14007 = code14007;
        }

        public String getCode16014() {
            return code16014;
        }

        public void setCode16014(String code16014) {
            this.code16014 = code16014;
        }

        public String getCode16002() {
            return code16002;
        }

        public void setCode16002(String code16002) {
            this.code16002 = code16002;
        }

        /**
         * Like every field here, code17006 is typed String. A read whose "17006" value is a nested
         * object such as {"text":"x"} does not leave just this field null; the whole fromJson call
         * fails.
         */
        public String getCode17006() {
            return code17006;
        }

        public void setCode17006(String code17006) {
            this.code17006 = code17006;
        }

        public String getCode12036() {
            return code12036;
        }

        public void setCode12036(String code12036) {
            this.code12036 = code12036;
        }

        public String getCode12024() {
            return code12024;
        }

        public void setCode12024(String code12024) {
            this.code12024 = code12024;
        }

        public String getCode30008() {
            return code30008;
        }

        public void setCode30008(String code30008) {
            this.code30008 = code30008;
        }

        public String getCode12012() {
            return code12012;
        }

        public void setCode12012(String code12012) {
            this.code12012 = code12012;
        }

        public String getCode17018() {
            return code17018;
        }

        public void setCode17018(String code17018) {
            this.code17018 = code17018;
        }

        public String getCode21002() {
            return code21002;
        }

        public void setCode21002(String code21002) {
            this.code21002 = code21002;
        }

        public String getCode14051() {
            return code14051;
        }

        public void setCode14051(String code14051) {
            this.code14051 = code14051;
        }

        public String getCode21005() {
            return code21005;
        }

        public void setCode21005(String code21005) {
            this.code21005 = code21005;
        }

        public String getCode10028() {
            return code10028;
        }

        public void setCode10028(String code10028) {
            this.code10028 = code10028;
        }

        public String getCode10016() {
            return code10016;
        }

        public void setCode10016(String code10016) {
            this.code10016 = code10016;
        }

        public String getCode10004() {
            return code10004;
        }

        public void setCode10004(String code10004) {
            this.code10004 = code10004;
        }

        public String getCode15046() {
            return code15046;
        }

        public void setCode15046(String code15046) {
            this.code15046 = code15046;
        }

        public String getCode15034() {
            return code15034;
        }

        public void setCode15034(String code15034) {
            this.code15034 = code15034;
        }

        public String getCode13017() {
            return code13017;
        }

        public void setCode13017(String code13017) {
            this.code13017 = code13017;
        }

        public String getCode15058() {
            return code15058;
        }

        public void setCode15058(String code15058) {
            this.code15058 = code15058;
        }

        public String getCode13005() {
            return code13005;
        }

        public void setCode13005(String code13005) {
            this.code13005 = code13005;
        }

        public String getCode15022() {
            return code15022;
        }

        public void setCode15022(String code15022) {
            this.code15022 = code15022;
        }

        public String getCode15010() {
            return code15010;
        }

        public void setCode15010(String code15010) {
            this.code15010 = code15010;
        }

        public String getCode20001() {
            return code20001;
        }

        public void setCode20001(String code20001) {
            this.code20001 = code20001;
        }

        public String getCode20013() {
            return code20013;
        }

        public void setCode20013(String code20013) {
            this.code20013 = code20013;
        }

        public String getCode17015() {
            return code17015;
        }

        public void setCode17015(String code17015) {
            this.code17015 = code17015;
        }

        /**
         * Returns the text for the three-digit key. Sorting codes as strings places "401" after
         * "31004" and before "99999", because '4' follows '3', while numeric sorting places 401
         * first. Keep this in mind when listing codes in order.
         */
        public String getCode401() {
            return code401;
        }

        /**
         * Stores the text without any check. The key written on output stays "401" whatever text
         * is stored, because the annotation, not the value, chooses the key.
         */
        public void setCode401(String code401) {
            this.code401 = code401;
        }

        public String getCode30005() {
            return code30005;
        }

        public void setCode30005(String code30005) {
            this.code30005 = code30005;
        }

        public String getCode13029() {
            return code13029;
        }

        public void setCode13029(String code13029) {
            this.code13029 = code13029;
        }

        public String getCode12037() {
            return code12037;
        }

        public void setCode12037(String code12037) {
            this.code12037 = code12037;
        }

        public String getCode17003() {
            return code17003;
        }

        public void setCode17003(String code17003) {
            this.code17003 = code17003;
        }

        public String getCode16011() {
            return code16011;
        }

        public void setCode16011(String code16011) {
            this.code16011 = code16011;
        }

        public String getCode17039() {
            return code17039;
        }

        public void setCode17039(String code17039) {
            this.code17039 = code17039;
        }

        public String getCode12025() {
            return code12025;
        }

        public void setCode12025(String code12025) {
            this.code12025 = code12025;
        }

        /**
         * The two classes declare no methods beyond plain accessors, so any mapping from a code
         * number to this getter, such as 17027 to getCode17027, has to be built by the caller, for
         * example with a switch or a map of method references.
         */
        public String getCode17027() {
            return code17027;
        }

        public void setCode17027(String code17027) {
            this.code17027 = code17027;
        }

        public String getCode12013() {
            return code12013;
        }

        public void setCode12013(String code12013) {
            this.code12013 = code12013;
        }

        public String getCode12001() {
            return code12001;
        }

        public void setCode12001(String code12001) {
            this.code12001 = code12001;
        }

        public String getCode14042() {
            return code14042;
        }

        public void setCode14042(String code14042) {
            this.code14042 = code14042;
        }

        public String getCode30017() {
            return code30017;
        }

        public void setCode30017(String code30017) {
            this.code30017 = code30017;
        }

        public String getCode14030() {
            return code14030;
        }

        public void setCode14030(String code14030) {
            this.code14030 = code14030;
        }

        public String getCode21004() {
            return code21004;
        }

        public void setCode21004(String code21004) {
            this.code21004 = code21004;
        }

        public String getCode10027() {
            return code10027;
        }

        public void setCode10027(String code10027) {
            this.code10027 = code10027;
        }

        public String getCode10015() {
            return code10015;
        }

        public void setCode10015(String code10015) {
            this.code10015 = code10015;
        }

        public String getCode15057() {
            return code15057;
        }

        public void setCode15057(String code15057) {
            this.code15057 = code15057;
        }

        public String getCode15045() {
            return code15045;
        }

        public void setCode15045(String code15045) {
            this.code15045 = code15045;
        }

        public String getCode13006() {
            return code13006;
        }

        public void setCode13006(String code13006) {
            this.code13006 = code13006;
        }

        /**
         * The last of the 15xxx run, the largest block here, with 69 consecutive keys from
         * "15001".
         */
        public String getCode15069() {
            return code15069;
        }

        public void setCode15069(String code15069) {
            this.code15069 = code15069;
        }

        public String getCode15033() {
            return code15033;
        }

        public void setCode15033(String code15033) {
            this.code15033 = code15033;
        }

        public String getCode14009() {
            return code14009;
        }

        public void setCode14009(String code14009) {
            this.code14009 = code14009;
        }

        public String getCode15021() {
            return code15021;
        }

        public void setCode15021(String code15021) {
            this.code15021 = code15021;
        }

        public String getCode20012() {
            return code20012;
        }

        public void setCode20012(String code20012) {
            this.code20012 = code20012;
        }

        /**
         * Returns the text for the round key that opens the 20xxx run. "10000" is the only other
         * key in the class ending in 000.
         */
        public String getCode20000() {
            return code20000;
        }

        public void setCode20000(String code20000) {
            this.code20000 = code20000;
        }

        public String getCode12038() {
            return code12038;
        }

        public void setCode12038(String code12038) {
            this.code12038 = code12038;
        }

        public String getCode17004() {
            return code17004;
        }

        public void setCode17004(String code17004) {
            this.code17004 = code17004;
        }

        public String getCode16012() {
            return code16012;
        }

        public void setCode16012(String code16012) {
            this.code16012 = code16012;
        }

        public String getCode13018() {
            return code13018;
        }

        public void setCode13018(String code13018) {
            this.code13018 = code13018;
        }

        public String getCode12026() {
            return code12026;
        }

        public void setCode12026(String code12026) {
            this.code12026 = code12026;
        }

        public String getCode17028() {
            return code17028;
        }

        public void setCode17028(String code17028) {
            this.code17028 = code17028;
        }

        public String getCode12014() {
            return code12014;
        }

        public void setCode12014(String code12014) {
            this.code12014 = code12014;
        }

        public String getCode17016() {
            return code17016;
        }

        public void setCode17016(String code17016) {
            this.code17016 = code17016;
        }

        public String getCode12002() {
            return code12002;
        }

        public void setCode12002(String code12002) {
            this.code12002 = code12002;
        }

        /**
         * Holds the text for "10003". ErrorCodeBean overrides neither equals nor hashCode, so two
         * beans holding identical texts still count as different entries in a HashSet or as
         * HashMap keys.
         */
        public String getCode10003() {
            return code10003;
        }

        public void setCode10003(String code10003) {
            this.code10003 = code10003;
        }

        public String getCode30006() {
            return code30006;
        }

        public void setCode30006(String code30006) {
            this.code30006 = code30006;
        }

        public String getCode14041() {
            return code14041;
        }

        public void setCode14041(String code14041) {
            this.code14041 = code14041;
        }

        public String getCode30018() {
            return code30018;
        }

        public void setCode30018(String code30018) {
            this.code30018 = code30018;
        }

        public String getCode10026() {
            return code10026;
        }

        public void setCode10026(String code10026) {
            this.code10026 = code10026;
        }

        public String getCode15024() {
            return code15024;
        }

        public void setCode15024(String code15024) {
            this.code15024 = code15024;
        }

        public String getCode15012() {
            return code15012;
        }

        public void setCode15012(String code15012) {
            this.code15012 = code15012;
        }

        public String getCode15048() {
            return code15048;
        }

        public void setCode15048(String code15048) {
            this.code15048 = code15048;
        }

        public String getCode12039() {
            return code12039;
        }

        public void setCode12039(String code12039) {
            this.code12039 = code12039;
        }

        public String getCode15036() {
            return code15036;
        }

        public void setCode15036(String code15036) {
            this.code15036 = code15036;
        }

        /**
         * One of the six 19xxx keys. It is filled only when the nested "errorCode" object, not the
         * outer object, holds "19002".
         */
        public String getCode19002() {
            return code19002;
        }

        public void setCode19002(String code19002) {
            this.code19002 = code19002;
        }

        public String getCode17041() {
            return code17041;
        }

        public void setCode17041(String code17041) {
            this.code17041 = code17041;
        }

        public String getCode16017() {
            return code16017;
        }

        public void setCode16017(String code16017) {
            this.code16017 = code16017;
        }

        public String getCode14044() {
            return code14044;
        }

        public void setCode14044(String code14044) {
            this.code14044 = code14044;
        }

        public String getCode16005() {
            return code16005;
        }

        public void setCode16005(String code16005) {
            this.code16005 = code16005;
        }

        public String getCode13019() {
            return code13019;
        }

        public void setCode13019(String code13019) {
            this.code13019 = code13019;
        }

        public String getCode12027() {
            return code12027;
        }

        public void setCode12027(String code12027) {
            this.code12027 = code12027;
        }

        public String getCode13007() {
            return code13007;
        }

        public void setCode13007(String code13007) {
            this.code13007 = code13007;
        }

        public String getCode12015() {
            return code12015;
        }

        public void setCode12015(String code12015) {
            this.code12015 = code12015;
        }

        public String getCode12003() {
            return code12003;
        }

        public void setCode12003(String code12003) {
            this.code12003 = code12003;
        }

        public String getCode21011() {
            return code21011;
        }

        public void setCode21011(String code21011) {
            this.code21011 = code21011;
        }

        public String getCode14032() {
            return code14032;
        }

        public void setCode14032(String code14032) {
            this.code14032 = code14032;
        }

        public String getCode10014() {
            return code10014;
        }

        public void setCode10014(String code10014) {
            this.code10014 = code10014;
        }

        public String getCode14020() {
            return code14020;
        }

        public void setCode14020(String code14020) {
            this.code14020 = code14020;
        }

        public String getCode10002() {
            return code10002;
        }

        public void setCode10002(String code10002) {
            this.code10002 = code10002;
        }

        public String getCode17009() {
            return code17009;
        }

        public void setCode17009(String code17009) {
            this.code17009 = code17009;
        }

        public String getCode15035() {
            return code15035;
        }

        public void setCode15035(String code15035) {
            this.code15035 = code15035;
        }

        public String getCode30020() {
            return code30020;
        }

        public void setCode30020(String code30020) {
            this.code30020 = code30020;
        }

        public String getCode15023() {
            return code15023;
        }

        public void setCode15023(String code15023) {
            this.code15023 = code15023;
        }

        public String getCode15059() {
            return code15059;
        }

        public void setCode15059(String code15059) {
            this.code15059 = code15059;
        }

        public String getCode15047() {
            return code15047;
        }

        public void setCode15047(String code15047) {
            this.code15047 = code15047;
        }

        public String getCode12028() {
            return code12028;
        }

        public void setCode12028(String code12028) {
            this.code12028 = code12028;
        }

        public String getCode15011() {
            return code15011;
        }

        public void setCode15011(String code15011) {
            this.code15011 = code15011;
        }

        public String getCode19001() {
            return code19001;
        }

        public void setCode19001(String code19001) {
            this.code19001 = code19001;
        }

        public String getCode17042() {
            return code17042;
        }

        public void setCode17042(String code17042) {
            this.code17042 = code17042;
        }

        public String getCode17030() {
            return code17030;
        }

        public void setCode17030(String code17030) {
            this.code17030 = code17030;
        }

        public String getCode16006() {
            return code16006;
        }

        public void setCode16006(String code16006) {
            this.code16006 = code16006;
        }

        public String getCode13008() {
            return code13008;
        }

        public void setCode13008(String code13008) {
            this.code13008 = code13008;
        }

        /**
         * ErrorCodeBean does not override toString, so logging a bean shows the class name and a
         * hash rather than any of its texts. Read a specific getter such as this one to log a
         * message.
         */
        public String getCode12016() {
            return code12016;
        }

        public void setCode12016(String code12016) {
            this.code12016 = code12016;
        }

        public String getCode12004() {
            return code12004;
        }

        public void setCode12004(String code12004) {
            this.code12004 = code12004;
        }

        public String getCode21010() {
            return code21010;
        }

        public void setCode21010(String code21010) {
            this.code21010 = code21010;
        }

        public String getCode10025() {
            return code10025;
        }

        public void setCode10025(String code10025) {
            this.code10025 = code10025;
        }

        public String getCode14043() {
            return code14043;
        }

        public void setCode14043(String code14043) {
            this.code14043 = code14043;
        }

        public String getCode14031() {
            return code14031;
        }

        public void setCode14031(String code14031) {
            this.code14031 = code14031;
        }

        public String getCode10013() {
            return code10013;
        }

        public void setCode10013(String code10013) {
            this.code10013 = code10013;
        }

        /**
         * Worked example: with the input {"errorCode":{"10001":"a","10001x":"b"}}, this returns
         * "a". "10001x" matches no annotation and is skipped, because keys must match in full.
         */
        public String getCode10001() {
            return code10001;
        }

        public void setCode10001(String code10001) {
            this.code10001 = code10001;
        }

        public String getCode15038() {
            return code15038;
        }

        public void setCode15038(String code15038) {
            this.code15038 = code15038;
        }

        public String getCode15002() {
            return code15002;
        }

        public void setCode15002(String code15002) {
            this.code15002 = code15002;
        }

        public String getCode15026() {
            return code15026;
        }

        public void setCode15026(String code15026) {
            this.code15026 = code15026;
        }

        public String getCode12029() {
            return code12029;
        }

        public void setCode12029(String code12029) {
            this.code12029 = code12029;
        }

        public String getCode15014() {
            return code15014;
        }

        public void setCode15014(String code15014) {
            this.code15014 = code15014;
        }

        public String getCode12017() {
            return code12017;
        }

        public void setCode12017(String code12017) {
            this.code12017 = code12017;
        }

        public String getCode14046() {
            return code14046;
        }

        public void setCode14046(String code14046) {
            this.code14046 = code14046;
        }

        public String getCode14034() {
            return code14034;
        }

        public void setCode14034(String code14034) {
            this.code14034 = code14034;
        }

        public String getCode14022() {
            return code14022;
        }

        public void setCode14022(String code14022) {
            this.code14022 = code14022;
        }

        public String getCode16015() {
            return code16015;
        }

        public void setCode16015(String code16015) {
            this.code16015 = code16015;
        }

        public String getCode16003() {
            return code16003;
        }

        public void setCode16003(String code16003) {
            this.code16003 = code16003;
        }

        public String getCode12005() {
            return code12005;
        }

        public void setCode12005(String code12005) {
            this.code12005 = code12005;
        }

        public String getCode13009() {
            return code13009;
        }

        public void setCode13009(String code13009) {
            this.code13009 = code13009;
        }

        public String getCode17019() {
            return code17019;
        }

        public void setCode17019(String code17019) {
            this.code17019 = code17019;
        }

        public String getCode14010() {
            return code14010;
        }

        public void setCode14010(String code14010) {
            this.code14010 = code14010;
        }

        public String getCode30009() {
            return code30009;
        }

        public void setCode30009(String code30009) {
            this.code30009 = code30009;
        }

        /**
         * The first key of the 21xxx run. A JSON array under "21001" makes the whole parse fail
         * rather than leaving only this field empty.
         */
        public String getCode21001() {
            return code21001;
        }

        public void setCode21001(String code21001) {
            this.code21001 = code21001;
        }

        public String getCode10024() {
            return code10024;
        }

        public void setCode10024(String code10024) {
            this.code10024 = code10024;
        }

        public String getCode17007() {
            return code17007;
        }

        public void setCode17007(String code17007) {
            this.code17007 = code17007;
        }

        public String getCode21013() {
            return code21013;
        }

        public void setCode21013(String code21013) {
            this.code21013 = code21013;
        }

        public String getCode10012() {
            return code10012;
        }

        public void setCode10012(String code10012) {
            this.code10012 = code10012;
        }

        /**
         * The lowest five-digit key. For the input {"errorCode":{"10000":"a","10017":"b"}}, this
         * returns "a" while "b" is dropped, because only "10000" has a matching field.
         */
        public String getCode10000() {
            return code10000;
        }

        /**
         * After setCode10000("a") on a freshly constructed bean, default Gson toJson writes
         * {"10000":"a"}, because every other field is still null and therefore omitted.
         */
        public void setCode10000(String code10000) {
            this.code10000 = code10000;
        }

        public String getCode15049() {
            return code15049;
        }

        public void setCode15049(String code15049) {
            this.code15049 = code15049;
        }

        public String getCode15013() {
            return code15013;
        }

        public void setCode15013(String code15013) {
            this.code15013 = code15013;
        }

        public String getCode15001() {
            return code15001;
        }

        public void setCode15001(String code15001) {
            this.code15001 = code15001;
        }

        public String getCode15037() {
            return code15037;
        }

        public void setCode15037(String code15037) {
            this.code15037 = code15037;
        }

        public String getCode12018() {
            return code12018;
        }

        public void setCode12018(String code12018) {
            this.code12018 = code12018;
        }

        public String getCode15025() {
            return code15025;
        }

        public void setCode15025(String code15025) {
            this.code15025 = code15025;
        }

        public String getCode12006() {
            return code12006;
        }

        public void setCode12006(String code12006) {
            this.code12006 = code12006;
        }

        /**
         * The top of the 13xxx series. Any "13031" in the input is skipped, and the next accepted
         * key after it is "14001".
         */
        public String getCode13030() {
            return code13030;
        }

        public void setCode13030(String code13030) {
            this.code13030 = code13030;
        }

        public String getCode17040() {
            return code17040;
        }

        public void setCode17040(String code17040) {
            this.code17040 = code17040;
        }

        public String getCode14045() {
            return code14045;
        }

        public void setCode14045(String code14045) {
            this.code14045 = code14045;
        }

        public String getCode14033() {
            return code14033;
        }

        public void setCode14033(String code14033) {
            this.code14033 = code14033;
        }

        public String getCode16016() {
            return code16016;
        }

        public void setCode16016(String code16016) {
            this.code16016 = code16016;
        }

        public String getCode16004() {
            return code16004;
        }

        public void setCode16004(String code16004) {
            this.code16004 = code16004;
        }

        public String getCode17008() {
            return code17008;
        }

        public void setCode17008(String code17008) {
            this.code17008 = code17008;
        }

        public String getCode14021() {
            return code14021;
        }

        public void setCode14021(String code14021) {
            this.code14021 = code14021;
        }

        /**
         * Sits just below the last 21xxx key, "21013". The stored text is returned unchanged, so
         * texts with placeholders or markup are left for the caller to handle.
         */
        public String getCode21012() {
            return code21012;
        }

        public void setCode21012(String code21012) {
            this.code21012 = code21012;
        }

        public String getCode10023() {
            return code10023;
        }

        public void setCode10023(String code10023) {
            this.code10023 = code10023;
        }

        /**
         * The last accessor pair in the class. A new code can be added anywhere in this list, but
         * it needs a field whose annotation value is unique within ErrorCodeBean.
         */
        public String getCode10011() {
            return code10011;
        }

        /**
         * Writes only code10011. Because the field is private, outside code can change it only
         * through this setter or through reflection, which is how Gson fills it.
         */
        public void setCode10011(String code10011) {
            this.code10011 = code10011;
        }
    }
}
