package com.bratator.zkongesl.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.NetworkManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Checks of typed codes, prices and server addresses, the input limits of the edit fields and a
 * few conversions the screens share.
 * The check methods answer "is the input wrong": true makes the caller show its tip and stop.
 */
public class MyUtil {

    /**
     * Taps closer together than this count as one.
     */
    private static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Static and shared by all screens, so a tap on any screen within 500 ms of the last accepted
     * one is dropped.
     */
    private static long lastClickTime;

    private static final Pattern WHITESPACE = Pattern.compile("\\s");
    /**
     * Price tag and shelf codes: letters and digits only.
     */
    private static final Pattern NOT_LETTER_OR_DIGIT = Pattern.compile("[^A-Za-z0-9]");
    /**
     * Matches anything but letters, digits and blanks, so blanks are left to containSpace.
     */
    private static final Pattern SPECIAL_IN_CODE = Pattern.compile("[^A-Za-z0-9\\s]");
    /**
     * Bar codes may hold any printable ASCII character (Code 128).
     */
    private static final Pattern NOT_PRINTABLE_ASCII = Pattern.compile("[^\\x21-\\x7E\\s]");
    /**
     * The range 0x21..0x7E excludes the space 0x20 and has no blank exception, so blanks are
     * removed too.
     */
    private static final Pattern USER_INFO_BLOCKED = Pattern.compile("[^\\x21-\\x7E]");
    /**
     * Characters outside the basic plane (emoji ...) and line breaks.
     */
    private static final Pattern NAME_BLOCKED = Pattern.compile("[\\x{10000}-\\x{10FFFF}\\r\\n]");
    /**
     * One or more digits, optionally followed by a point and 1..5 digits. A sign or a leading
     * point is not allowed.
     */
    private static final Pattern PRICE5 = Pattern.compile("^[0-9]+(\\.[0-9]{1,5})?$");
    private static final Pattern PRICE3 = Pattern.compile("^[0-9]+(\\.[0-9]{1,3})?$");
    /**
     * Optional http(s) scheme, a host name or IPv4 address, an optional port and an optional
     * path.
     */
    private static final Pattern SERVER_URL = Pattern.compile(
            "^(https?://)?[A-Za-z0-9.-]+(:[0-9]{1,5})?(/[A-Za-z0-9._~%!$&'()*+,;=:@/-]*)?$",
            Pattern.CASE_INSENSITIVE);

    /**
     * True when this tap comes less than 500 ms after the last accepted one, so the caller drops
     * it (a double tap must not open a screen or send a request twice). Only accepted taps move
     * the reference time.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Drops trailing zeros after the decimal point, and the point itself when nothing is left
     * behind it: "12.50" → "12.5", "3.000" → "3", "100" stays "100".
     */
    public static String subZeroAndDot(String number) {
        // The > 0 test leaves the text unchanged when there is no point or when the point comes
        // first (".50"), so "100" keeps its zeros.
        if (number.indexOf('.') > 0) {
            number = number.replaceAll("0+$", "");
            // Runs after the zeros are gone: "3.000" → "3." → "3".
            number = number.replaceAll("\\.$", "");
        }
        return number;
    }

    /**
     * Full address of a file the server gives as a path relative to itself (logo, pictures,
     * thumbnails): "img/a.png" or "/img/a.png" → base URL + "img/a.png". Addresses that already
     * start with http are returned as they are, and an empty path gives "".
     */
    public static String splicingUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // "https" starts with "http" too, so it also passes.
        if (url.startsWith("http")) {
            return url;
        }
        String baseUrl = NetworkManager.getBaseUrl();
        if (baseUrl.endsWith("/") && url.startsWith("/")) {
            return baseUrl + url.substring(1);
        }
        if (!baseUrl.endsWith("/") && !url.startsWith("/")) {
            return baseUrl + "/" + url;
        }
        return baseUrl + url;
    }

    /**
     * Price tag and shelf codes: true when the code holds a character other than a letter or a
     * digit. Blanks are left to containSpace, which has its own tip.
     */
    public static boolean checkCharacterNum(String code) {
        return SPECIAL_IN_CODE.matcher(code).find();
    }

    /**
     * Goods bar codes: true when the code holds a character that is not printable ASCII (full
     * width signs, emoji ...). Blanks are left to containSpace.
     */
    public static boolean checkCharacterNumAscii(String code) {
        return NOT_PRINTABLE_ASCII.matcher(code).find();
    }

    /**
     * Product and self codes: true when the code holds a character that would have to be encoded
     * in a URL, i.e. anything but letters, digits and . - * _
     */
    public static boolean checkEncoded(String code) {
        try {
            // URLEncoder leaves letters, digits and . - * _ unchanged and turns a blank into +.
            // Any difference therefore means some other character.
            return !URLEncoder.encode(code, "UTF-8").equals(code);
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this line is never reached.
            throw new IllegalStateException(e);
        }
    }

    /**
     * True when the text holds a blank (space, tab, line break).
     */
    public static boolean containSpace(String text) {
        return WHITESPACE.matcher(text).find();
    }

    /**
     * Prices: true unless the text is a non-negative number with at most 5 decimals
     * ("12", "12.34567"; not "12.345678", "-1", "1.", ".5").
     */
    public static boolean checkPrice5Format(String price) {
        // matches requires the whole text to fit the pattern, unlike find.
        return !PRICE5.matcher(price).matches();
    }

    /**
     * Stocks: true unless the text is a non-negative number with at most 3 decimals.
     */
    public static boolean checkPrice3Format(String stock) {
        return !PRICE3.matcher(stock).matches();
    }

    /**
     * The error-code table arrives inside the reply of getTanslateForWebByType either as a JSON
     * object or as a JSON string that holds one ("{\"1000\":\"...\"}"). A string is decoded to
     * the object text it holds; object text is returned as it is.
     */
    public static String getDecodeJSONStr(String json) {
        String text = json.trim();
        // A JSON string literal starts with a quote. Gson unescapes it into the object text it
        // holds.
        if (text.startsWith("\"")) {
            return Factory.getGson().fromJson(text, String.class);
        }
        return text;
    }

    /**
     * File size in bytes as text for the upgrade dialog: "512B", "20.50KB", "12.34MB", "1.02GB".
     */
    public static String getPrintSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        // For example, 20992 gives 20.50KB. Locale.US keeps the point as the decimal separator.
        double value = size / 1024.0;
        if (value < 1024) {
            return String.format(Locale.US, "%.2fKB", value);
        }
        value = value / 1024.0;
        if (value < 1024) {
            return String.format(Locale.US, "%.2fMB", value);
        }
        // GB is the largest unit, so 2 TB shows as "2048.00GB".
        return String.format(Locale.US, "%.2fGB", value / 1024.0);
    }

    /**
     * Bar code field: blanks cannot be typed or pasted; at most length characters.
     */
    public static void setEdittextInhibitInputSpace(EditText editText, int length) {
        setInputLimit(editText, WHITESPACE, length);
    }

    /**
     * Goods code fields of the search and bind screens: blanks cannot be typed or pasted; at most
     * length characters.
     */
    public static void setEdittextInhibitInputSpace2(EditText editText, int length) {
        setInputLimit(editText, WHITESPACE, length);
    }

    /**
     * Product and self code fields: blanks cannot be typed or pasted; at most length characters.
     */
    public static void setEdittextInhibitInputSpace3(EditText editText, int length) {
        setInputLimit(editText, WHITESPACE, length);
    }

    /**
     * NFC and QR link fields: a link holds no blanks; at most length characters.
     */
    public static void setEdittextLink(EditText editText, int length) {
        setInputLimit(editText, WHITESPACE, length);
    }

    /**
     * Publish task name: no emoji and no line breaks (the name is shown in one line on lists and
     * devices); at most length characters.
     */
    public static void setEdittextInhibitInputPublishName(EditText editText, int length) {
        setInputLimit(editText, NAME_BLOCKED, length);
    }

    /**
     * Account and password: printable ASCII only, no blanks; at most length characters.
     */
    public static void setEdittextInhibitInputUserInfo(EditText editText, int length) {
        setInputLimit(editText, USER_INFO_BLOCKED, length);
    }

    /**
     * Price tag and shelf code fields: letters and digits only, as checkCharacterNum demands; at
     * most length characters. Applies to scanned text set into the field as well.
     */
    public static void setEslOrShelfCodeCheck(EditText editText, int length) {
        setInputLimit(editText, NOT_LETTER_OR_DIGIT, length);
    }

    /**
     * Checks a server address typed by the user: true when it is not of the form
     * [http(s)://]host[:port][/path] or holds characters an address cannot have.
     */
    public static boolean checkUrl(String url) {
        return !SERVER_URL.matcher(url).matches();
    }

    /**
     * Normalises a server address into a Retrofit base URL: adds "http://" to a bare host, writes
     * the port as a plain number ("08080" → "8080") and ends the path with "/":
     * "192.168.1.5:08080" → "http://192.168.1.5:8080/". Throws NumberFormatException for a port
     * that is not a number and IllegalArgumentException for one outside 1..65535.
     */
    public static String checkUrlPort(String url) {
        String address = url.trim();
        String scheme = ConstUtil.SERVER_IP_PREFIX;
        // A scheme the user gave is kept exactly as typed.
        int schemeEnd = address.indexOf("://");
        if (schemeEnd >= 0) {
            scheme = address.substring(0, schemeEnd + 3);
            address = address.substring(schemeEnd + 3);
        }
        int slash = address.indexOf('/');
        String hostPort = slash >= 0 ? address.substring(0, slash) : address;
        // Without a path the result gets "/", so it always ends with a slash.
        String path = slash >= 0 ? address.substring(slash) : "/";
        int colon = hostPort.lastIndexOf(':');
        if (colon >= 0) {
            // An empty port ("host:") also throws NumberFormatException.
            int port = Integer.parseInt(hostPort.substring(colon + 1));
            if (port < 1 || port > 65535) {
                throw new IllegalArgumentException("port out of range: " + port);
            }
            // Going through an int drops leading zeros: "08080" → 8080.
            hostPort = hostPort.substring(0, colon) + ":" + port;
        }
        if (!path.endsWith("/")) {
            path = path + "/";
        }
        return scheme + hostPort + path;
    }

    /**
     * NFC tag id as upper-case hex, two digits a byte: {0x04, (byte) 0xA1} → "04A1".
     */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // & 0xFF keeps a negative byte from printing as a sign-extended int such as FFFFFFA1.
            sb.append(String.format(Locale.US, "%02X", b & 0xFF));
        }
        return sb.toString();
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds positive values to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5 → 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Replaces the field's input filters: characters matching blocked are removed from whatever is
     * typed, pasted or set, and the text is cut at maxLength.
     */
    private static void setInputLimit(EditText editText, final Pattern blocked, int maxLength) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only the inserted characters are checked. Text already in the field is left as
                // it is.
                String input = source.subSequence(start, end).toString();
                String kept = blocked.matcher(input).replaceAll("");
                // null accepts the source unchanged, spans included. Returning kept drops the
                // input's spans.
                return kept.length() == input.length() ? null : kept;
            }
        };
        // This filter runs first, so LengthFilter counts characters after removal. setFilters
        // replaces every earlier filter, including a maxLength from XML.
        editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxLength)});
    }
}
