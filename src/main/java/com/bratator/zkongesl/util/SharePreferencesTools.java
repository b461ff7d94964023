/*
 * Stores a Serializable object in SharedPreferences as an uppercase hex string of its Java
 * serialization, and reads it back. Saving serializes the object and encodes it with
 * bytesToHexString. Reading decodes with StringToBytes and then deserializes. Caught failures are
 * printed and result in either no write or a null return.
 */
package com.bratator.zkongesl.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class SharePreferencesTools {
    /**
     * 保存Object类型数据
     *
     * @param context
     * @param dataName sp显示的文件名
     * @param itemName 保存在sp的名字
     * @param obj
     */
    public static void saveObjectToSharePreferences(Context context, String dataName, String itemName, Object obj) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(dataName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            // A non-serializable object throws here, and nothing is saved.
            objectOutputStream.writeObject(obj);
            String objectVal = bytesToHexString(byteArrayOutputStream.toByteArray());
            editor.putString(itemName, objectVal);
            // apply writes asynchronously, so the method returns before the value reaches disk.
            editor.apply();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private static String bytesToHexString(byte[] src) {
        if (src == null) {
            return null;
        }
        if (src.length == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer(src.length);
        String stmp;
        for (int n = 0; n < src.length; n++) {
            // Masking with 0xFF turns a signed byte into 0–255. Byte -1 gives "ff", and 10 gives
            // "a", which is padded to "0A".
            stmp = Integer.toHexString(src[n] & 0xFF);
            if (stmp.length() < 2) {
                sb.append(0);
            }
            sb.append(stmp.toUpperCase());
        }
        return sb.toString();
    }

    /**
     * 读取Object类型数据
     *
     * @param context
     * @param dataName sp显示的文件名,如果没有会自动生成
     * @param itemName 获取保存在sp的名字
     * @return
     */
    public static Object readObjectFromSharePreferences(Context context, String dataName, String itemName) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(dataName, Context.MODE_PRIVATE);
            if (sharedPreferences.contains(itemName)) {
                // An absent key and an empty stored string both return null.
                String objectVal = sharedPreferences.getString(itemName, "");
                if (TextUtils.isEmpty(objectVal)) {
                    return null;
                }
                byte[] buffer = StringToBytes(objectVal);
                ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
                ObjectInputStream ois = new ObjectInputStream(bais);
                // The stored class must be on the classpath; otherwise ClassNotFoundException is
                // caught and null is returned.
                return ois.readObject();
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static byte[] StringToBytes(String src) {
        String hexString = src.toUpperCase().trim();
        // Each byte needs two digits, so odd-length input returns null, as does any non-hex
        // character.
        if (hexString.length() % 2 != 0) {
            return null;
        }
        byte[] retData = new byte[hexString.length() / 2];
        for (int i = 0; i < hexString.length(); i++) {
            int int_ch;
            char hex_char = hexString.charAt(i);
            if (hex_char >= '0' && hex_char <= '9') {
                int_ch = (hex_char - 48) * 16;
            } else if (hex_char >= 'A' && hex_char <= 'F') {
                // 'A' is 65, so subtracting 55 gives 10. "7F" decodes as 7 × 16 + 15 = 127.
                int_ch = (hex_char - 55) * 16;
            } else {
                return null;
            }
            hex_char = hexString.charAt(++i);
            if (hex_char >= '0' && hex_char <= '9') {
                int_ch += (hex_char - 48);
            } else if (hex_char >= 'A' && hex_char <= 'F') {
                int_ch += (hex_char - 55);
            } else {
                return null;
            }
            // i has moved to the second digit of the pair, so i / 2 is the pair's index; the
            // digits at 2 and 3 fill byte 1.
            retData[i / 2] = (byte) int_ch;
        }
        return retData;
    }
}
