/*
 * Saves and loads string maps as text. mapToFileDefault writes key=value lines to one fixed file
 * under external storage, creating it through createFile. fTM reads that file back and skips lines
 * starting with "#". fileToMap reads any path and splits on ":". A missing file gives an empty map
 * from fTM but null from fileToMap.
 */
package com.bratator.zkongesl.util;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FileUtil {
    /**
     * Built once at class load, from the external storage root plus "/codemsg/code.txt".
     */
    private static final String filePath = Environment.getExternalStorageDirectory().getPath() + "/codemsg/code.txt";
    private static final String TAG = "FileUtil";

    /**
     * 创建文件
     */
    public static File createFile() {
        // Returns the File whether or not it exists afterwards, so opening it later can still
        // fail.
        LogUtil.d(TAG, "FilePath:" + filePath);
        File file = new File(filePath);
        if (!file.exists()) {
            LogUtil.d(TAG, "文件不存在");
            try {
                // The parent folder "codemsg" is created first when it is missing. A failure is
                // only logged and the non-existent File is still returned.
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                file.createNewFile();
            } catch (IOException e) {
                LogUtil.d(TAG, "路径:" + filePath + "创建失败:" + e.getMessage());
                e.printStackTrace();
            }
        }
        return file;
    }


    /**
     * 将Map以 key=value 的形式写入文件，每项一行
     */
    public static void mapToFileDefault(Map<String, String> maps) throws IOException {
        //创建文件
        File file = createFile();
        StringBuffer sb = new StringBuffer();
        // Append flag false truncates the file, so it holds only this map, in the map's iteration
        // order.
        FileWriter writer = new FileWriter(file, false);
        // 通过Map.entrySet遍历key和value
        for (Map.Entry<String, String> entry : maps.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // For example, key "port" with value "80" gives "port=80". A null key or value is
            // written as the text "null".
            sb.append(key).append("=").append(value).append("\n");
        }
        writer.write(sb.toString());
        //写文件操作时关闭文件
        writer.close();
    }


    /**
     * 读取文件，并且以行为单位区进行读取。一次读一整行
     */
    public static Map<String, String> fTM() {
        // A missing file raises FileNotFoundException, which is caught below, so the empty map is
        // returned.
        Map<String, String> map = new HashMap<String, String>();
        File file = new File(filePath);
        BufferedReader br = null;
        String regex = "#";

        try {
            LogUtil.d(TAG, "以行为单位读取文件内容，一次读一整行：");
            br = new BufferedReader(new FileReader(file));
            String line = "";
            int row = 1;
            // 一次读入一行，直到读入null为文件结束
            while ((line = br.readLine()) != null) {
                // 显示行号
                LogUtil.d(TAG, "line " + row + ": " + line);
                //如果读取到的值带有#号 则不读取
                boolean matches = line.startsWith(regex);
                // Lines starting with "#" are skipped. A line with no "=" is skipped.
                // Text after a second "=" is dropped.
                if (!matches) {
                    // Limit -1 keeps trailing empty parts, so "key=" stores an empty value. With
                    // duplicate keys, the later line wins.
                    String[] strs = line.split("=", -1);
                    if (strs.length > 1) {
                        map.put(strs[0], strs[1]);
                    }
                }
                row++;
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // 关闭文件
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                }
            }
        }
        // Every entry read is also printed to standard output.
        for (java.util.Map.Entry<String, String> entry : map.entrySet()) {
            System.out.println(entry.getKey() + "=" + entry.getValue());
        }
        return map;
    }
    public static Map<String, String> fileToMap(String path) {
        Map<String, String> map = new HashMap<String, String>();
        File file = new File(path);
        if(!file.exists()){
            return null;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            String line;
            // 一次读入一行，直到读入null为文件结束
            while ((line = reader.readLine()) != null) {
                // Splits on ":", not "=", so this reads a different format than mapToFileDefault
                // writes. A line without ":" is skipped.
                String[] temp = line.split(":");
                // split without a limit drops trailing empty parts, so "key:" yields one part and
                // is skipped. "a:b:c" stores a mapped to b.
                if (temp.length > 1) {
                    map.put(temp[0], temp[1]);
                }
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // 关闭文件
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return map;
    }

}
