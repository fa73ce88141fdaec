/*
 * Stores and reads files in a fixed YiBaiLian folder on external storage. saveImage, readImage and
 * compare all name the file MyHash.mixHashStr(URL), so they agree on where the data for a URL
 * lives. saveData creates only the file and not its folder, so mkdir must have created PRJECT_PATH
 * before saveImage. Other helpers delete recursively, add up folder sizes, clear the files in one
 * folder, turn an image into a Base64 JPEG, and prepend text with a timestamp separator to .txt
 * files.
 */
package com.telnevel.yibailian.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.http.util.ByteArrayBuffer;

/**
 * 常用文件操作工具类
 */
public class FileUtil {

    /**
     * 获取项目路径
     */
    public static String PRJECT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/YiBaiLian/";

    /**
     * 创建项目文件夹
     */
    public static File mkdir(Context context) {
        // Creates only the last path level and ignores context. The File is returned whether
        // creation succeeded or not, so callers cannot tell the outcome from the return value.
        File file = new File(PRJECT_PATH);
        if (!file.exists())
            file.mkdir();
        return file;
    }

    /**
     * 删除文件或目录（递归）
     */
    public static void delete(File file) {
        // A path that is neither a file nor a directory, for example a missing one, is skipped.
        // Children go first because File.delete fails on a non-empty directory, and a failed child
        // deletion silently leaves its parent in place.
        if (file.isFile()) { // 判断是否是文件 / 是否存在
            file.delete(); // 刪除文件
        } else if (file.isDirectory()) { // 如果是目录
            File[] childFiles = file.listFiles(); // 获取子文件/目录
            if (childFiles == null || childFiles.length == 0) { // 目录为空
                file.delete(); // 删除空目录
            } else {
                // 递归删除子文件/目录
                for (int i = 0; i < childFiles.length; i++) {
                    delete(childFiles[i]);
                }
                file.delete(); // 删除空目录
            }
        }
    }

    /**
     * 保存图片
     */
    public static void saveImage(String URL, byte[] data) throws IOException {
        String name = MyHash.mixHashStr(URL);
        saveData(PRJECT_PATH, name, data);
    }

    /**
     * 读取图片
     */
    public static byte[] readImage(String URL) throws IOException {
        String name = MyHash.mixHashStr(URL);
        return readData(PRJECT_PATH, name);
    }

    /**
     * 从SD卡读取数据
     */
    private static byte[] readData(String path, String imagePath) throws IOException {
        String paths = path + imagePath;
        File file = new File(paths);
        // A missing file yields null, which readImage passes on as "not stored"; read errors are
        // thrown as IOException instead.
        if (file.exists()) {
            try (InputStream inputstream = new FileInputStream(file)) {
                ByteArrayBuffer buffer = new ByteArrayBuffer(1024);
                byte[] b = new byte[1024];
                int len;
                while ((len = inputstream.read(b)) != -1) {
                    buffer.append(b, 0, len);
                }
                return buffer.toByteArray();
            }
        }
        return null;
    }

    /**
     * 保存数据
     */
    private static void saveData(String path, String imagePath, byte[] data) throws IOException {
        //创建文件
        File file = new File(path + imagePath);
        //文件不存在时创建文件
        if (!file.exists()) {
            // createNewFile throws IOException when the folder does not exist. FileOutputStream
            // then truncates the file, so saving the same URL twice keeps only the last data.
            file.createNewFile();
        }
        /* 写入到SD卡 */
        try (FileOutputStream outStream = new FileOutputStream(file)) {
            outStream.write(data);
        }
    }

    /**
     * 根据URL比对本地图片
     */
    public static boolean compare(String URL) {
        String name = MyHash.mixHashStr(URL);
        String paths = PRJECT_PATH + name;
        File file = new File(paths);
        // Tests existence only, so an empty or partly written file still counts as a match.
        return file.exists();
    }

    /**
     * 取得文件夹大小
     */
    public static long getFileSize(File f) {
        // A directory's size is the recursive sum of its file lengths, and a missing path gives 0.
        // Example: a folder holding a 100-byte file and a subfolder with a 50-byte file gives 150.
        long size = 0;
        if (f.exists()) {
            if (f != null && f.exists()) { // 判断文件或目录是否存在
                if (f.isDirectory()) { // 判断是否为目录
                    File flist[] = f.listFiles(); // 遍历此目录下所有文件
                    if (flist != null) {
                        for (int j = 0; j < flist.length; j++) {
                            if (flist[j].isDirectory()) {
                                size += getFileSize(flist[j]); // 若遇到子目录递归处理
                            } else {
                                size += flist[j].length();
                            }
                        }
                    }
                } else {
                    size = f.length();
                }
            }
        }
        return size;
    }

    /**
     * 清除文件夹下所有文件
     */
    public static void deleteFiles(String path) {
        File dir = new File(path);
        if (dir == null || !dir.exists() || !dir.isDirectory() || dir.listFiles() == null) {
            return;
        }
        // Only regular files directly inside path are removed; subfolders and their contents stay.
        for (File file : dir.listFiles()) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }

    /**
     * 将图片转换成base64字符串
     */
    public static String getImage2String(String imgFilePath) {
        String string = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inSampleSize = 5;
        options.inJustDecodeBounds = true;
        Bitmap mBitmap = BitmapUtil.createImageThumbnail(imgFilePath, 540, 960);
        if (mBitmap != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The thumbnail is compressed as JPEG at quality 60. Base64.DEFAULT wraps the encoded
            // output at 76 characters per line, and null is returned when no thumbnail could be
            // made.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            byte[] bImage = out.toByteArray();
            string = Base64.encodeToString(bImage, Base64.DEFAULT);
            System.out.println(string);
        }
        return string;
    }

    /**
     * Prepends rather than appends. With old content "A" and newStr "B", the file becomes "B",
     * three newlines, a separator holding the current time as yy/MM/dd HH:mm:ss, three newlines,
     * then "A", so the newest entry is at the top.
     */
    public static void save(String fileName, String newStr) throws Exception {
        if (!fileName.endsWith(".txt")) {
            fileName += ".txt";
        }
        byte[] buf = fileName.getBytes("utf-8");
        fileName = new String(buf, "utf-8");
        File saveFile = new File(fileName);
        if (saveFile.exists()) {
            ByteArrayOutputStream macs = new ByteArrayOutputStream();
            try (FileInputStream fis = new FileInputStream(saveFile)) {
                byte[] buff = new byte[1024];
                int len = 0;
                while ((len = fis.read(buff)) != -1) {
                    macs.write(buff, 0, len);
                }
            }
            macs.close();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy/MM/dd HH:mm:ss");
            newStr = newStr + "\n\n\n========" + simpleDateFormat.format(new Date()) + "========\n\n\n" + macs.toString();
        } else {
            saveFile.createNewFile();
        }
        try (FileOutputStream fos = new FileOutputStream(saveFile)) {
            fos.write(newStr.getBytes());
        }
    }

    /**
     * Adds ".txt" the same way save does and returns the whole file as one string; a missing file
     * throws FileNotFoundException.
     */
    private static String read(String fileName) throws Exception {
        if (!fileName.endsWith(".txt")) {
            fileName += ".txt";
        }
        File saveFile = new File(fileName);
        ByteArrayOutputStream macs = new ByteArrayOutputStream();
        try (FileInputStream fis = new FileInputStream(saveFile)) {
            byte[] buf = new byte[1024];
            int len = 0;
            while ((len = fis.read(buf)) != -1) {
                macs.write(buf, 0, len);
            }
        }
        macs.close();
        return macs.toString();
    }
}
