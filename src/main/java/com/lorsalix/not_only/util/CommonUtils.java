/*
 * Collects unrelated static helpers: unit and angle conversion, one shared Toast, network and
 * string checks, number and date formatting, saving a drawable to disk, progress-bar scaling,
 * device MAC lookup and reading a channel value from the app's manifest metadata. The only shared
 * state is the Toast and two cached strings, mac and Channel_Name, each filled on first successful
 * use and returned directly afterwards. The methods are independent of each other, apart from
 * getMac, which picks one of three private lookups by Android API level.
 */
package com.lorsalix.not_only.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.lorsalix.not_only.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 常用工具类
 */
public class CommonUtils {

    //名字长度限制
    public static int NAME_LIMIT = 6;
    //间隔长度限制
    public static int SPACE_LIMIT = 10;
    //标题长度限制
    public static int TITLE_LIMIT = 12;

    /**
     * mToast is created once, with whatever Context the first show call passes, and then reused by
     * both show methods.
     */
    private static Toast mToast;
    private static Toast mCircleToast;

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dipToPx(Context context, float dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds half away from zero for either sign: with density 2, -1 dp gives -2 - 0.5 = -2.5,
        // truncated to -2.
        return (int) (dip * scale + 0.5f * (dip >= 0 ? 1 : -1));
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 regardless of sign: with density 2, -1 dp gives -2 + 0.5 = -1.5, truncated to
        // -1, where dipToPx gives -2.
        return (int) (dpValue * scale + 0.5f);
    }


    //展示Toast
    public static void showToast(Context context, String message) {
        // Built once with empty text; later calls only replace the text, so repeated calls reuse
        // one Toast instead of creating a new one each time.
        if (mToast == null) {
            mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        }
        // Null or empty messages show nothing.
        if (!TextUtils.isEmpty(message)) {
            mToast.setText(message);
            mToast.show();
        }
    }

    //展示Toast
    public static void showCenterToast(Context context, String message) {
        if (mToast == null) {
            mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        }
        if (!TextUtils.isEmpty(message)) {
            mToast.setText(message);
            // Gravity is set on the shared Toast, so showToast calls made afterwards also appear
            // centered.
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.show();
        }
    }


    //判断当前网络状态
    public static boolean isNetOk(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists, reports itself available and is connected; no
        // active network gives false.
        return !(networkInfo == null || !networkInfo.isAvailable()) && networkInfo.isConnected();
    }

    //判断字符串是否有效
    public static boolean isBlank(String src) {
        // Blank means null, empty, whitespace only, or the literal text "null".
        return isBlankMax(src) || null != src && src.equals("null");
    }

    //进行格式化
    public static String utf8Encode(String str) {
        if (str == null) {
            // null becomes an empty string rather than the text null.
            return "";
        }
        try {
            // Form-style URL encoding: a space becomes +, and non-ASCII characters become
            // percent-escaped UTF-8 bytes.
            return URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    //判断字符串是否有效
    public static boolean isBlankMax(String src) {
        return src == null || src.trim().length() == 0;
    }

    //通过链接返回当前时间戳
    public static String date2TimeStamp(String url, String format) {
        try {
            URL url2 = new URL(url);
            URLConnection uc = url2.openConnection();
            // Both timeouts are 5000 ms; a timeout throws, and the catch below then returns an
            // empty string.
            uc.setReadTimeout(5000);
            uc.setConnectTimeout(5000);
            uc.connect();
            // getDate gives the response's Date header as epoch milliseconds, or 0 when the header
            // is missing.
            long ld = uc.getDate();
            Date date = new Date(ld);
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Date.toString() text is parsed back with the caller's pattern, so the pattern must
            // match that text or parse throws and an empty string is returned; the result is in
            // seconds.
            return String.valueOf(sdf.parse(String.valueOf(date)).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 格式化价钱,当价格超过10000时转变格式
     */
    public static String num2Wan(long num) {
        String string;
        // Below one hundred million the value is shown in units of ten thousand, otherwise in
        // units of one hundred million.
        long shiYi = num / 100000000L;
        if (shiYi <= 0) {
            // 9999 stays "9999"; 12345 gives wan 1 and becomes "1万", dropping the remainder.
            long wan = num / 10000L;
            long yu = num % 10000L;
            if (wan == 0) {
                string = "" + yu;
            } else {
                string = wan + "万";
            }
        } else {
            // Two decimals come from the millions: 123,456,789 gives 23 and "1.23亿"; 105,000,000
            // gives 5, padded by the branch below to "1.05亿".
            long wan = num % 100000000L / 1000000L;
            if (wan == 0) {
                string = shiYi + "亿";
            } else {
                if (wan < 10L) {
                    string = shiYi + ".0" + wan + "亿";
                } else {
                    string = shiYi + "." + wan + "亿";
                }
            }
        }
        return string;
    }

    public static boolean isMoneyNumber(String money) {
        // Accepts non-negative amounts with no leading zero and at most two decimals: "0", "12.5"
        // and "12." match, while "012", "-1" and "1.234" do not. A null argument makes matcher
        // throw NullPointerException.
        String regexStr = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$";
        Pattern pattern = Pattern.compile(regexStr);
        Matcher matcher = pattern.matcher(money);
        return matcher.matches();
    }

    /**
     * 时间戳转时间
     *
     * @param time       时间戳
     * @param timeFormat 时间格式
     * @return 格式化后的时间
     */
    public static String timeStamp2Date(long time, String timeFormat) {

        String format;

        // A null or empty pattern falls back to the full date-and-time format.
        if (timeFormat == null || timeFormat.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        } else {
            format = timeFormat;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);

        // time is in milliseconds; formatting uses the device's default time zone and locale.
        return sdf.format(new Date(time));
    }

    /***
     * add comma per three number
     * @param num target number
     * @return num after add comma
     */
    public static String addComma(String num, boolean isInt) {
        //first reverse the string
        String ret = new StringBuilder(num).reverse().toString();
        //if the number equals 0 just return
        if (ret.equals("0")) {
            return ret;
        }
        String tmp = "";
        // Cuts the reversed string into groups of three: "1234567" reverses to "7654321", becomes
        // "765,432,1" and reverses back to "1,234,567".
        for (int i = 0; i < ret.length(); i = i + 1) {
            if ((i + 1) * 3 > ret.length()) {
                tmp = tmp + ret.substring(i * 3, ret.length());
                break;
            }
            tmp = tmp + ret.substring(i * 3, (i + 1) * 3) + ",";
        }
        // A length that is a multiple of three, such as "123456", leaves a trailing comma after
        // the loop; removing it yields "123,456" rather than ",123,456".
        if (tmp.endsWith(",")) {
            tmp = tmp.substring(0, tmp.length() - 1);
        }
        //then reverse the string again
        ret = new StringBuilder(tmp).reverse().toString();
        if (isInt && ret.lastIndexOf(",") >= 0) {
            //drop the last comma
            String a = ret.substring(0, ret.lastIndexOf(","));
            String b = ret.substring(ret.lastIndexOf(",") + 1, ret.length());
            ret = a + b;
        }
        return ret;
    }

    /***
     * drawable to file
     */
    public static boolean drawableToFile(Drawable drawable, String fileName, Bitmap.CompressFormat format) {
        if (drawable == null) {
            return false;
        }
        FileOutputStream fos;
        try {
            File file = new File(fileName);
            // Any existing file at that path is removed first so the new image fully replaces it.
            if (file.exists()) {
                file.delete();
            }
            if (!file.exists()) {
                file.createNewFile();
            }

            fos = new FileOutputStream(file);
            try {
                // The drawable must be a BitmapDrawable; any other kind throws ClassCastException,
                // which the IOException catch does not handle.
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                // Quality 100 is the highest setting; lossless formats such as PNG ignore it.
                bitmap.compress(format, 100, fos);
            } finally {
                // The stream is closed even when compression throws.
                fos.close();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }




    /**
     * 计算有效期天数（参数为毫秒），不足一天按一天计算
     */

    public static int calcValidDays(long millis) {
        // Rounds any partial day up: 86,400,000 ms gives 0 + 1 = 1 day, 86,400,001 ms gives 1 + 1
        // = 2, and 0 gives 1 because -1 divided by a day truncates to 0.
        return (int) ((millis - 1) / (24 * 60 * 60 * 1000) + 1);
    }

    /**
     * 处理进度条取值
     */
    public static void setProgValue(ProgressBar pb, long max, long value) {
        //数值过大时按万缩放
        if (max > 100000L) {
            // Above 100000 both values are divided by 10000 with truncation: max 250000 and value
            // 125000 become 25 and 12.
            pb.setMax((int) (max / 10000));
            pb.setProgress((int) (value / 10000));
        } else {
            pb.setMax((int) max);
            pb.setProgress((int) value);
        }
    }

    /**
     * 限制字符串的长度
     */
    public static String limitStrLeng(String str, int len) {
        // str must be non-null; "abcdefgh" with len 6 becomes "abcdef……".
        if (str.length() > len) {
            str = str.substring(0, len) + "……";
        }
        return str;
    }


    private static String mac = "";

    /**
     * 获取Mac地址
     */
    public static String getMac(Context context) {
        // Only a non-empty result is cached, so a null or empty lookup is tried again on the next
        // call.
        if (StringUtil.isNotEmpty(mac)) {
            return mac;
        }
        // Below API 23 the WifiManager is asked, from 23 up to 24 the sysfs file is read, and from
        // 24 on the network interfaces are scanned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mac = getMacDefault(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            mac = getMacAddress();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mac = getMacFromHardware();
        }
        return mac;
    }

    //Android 6.0 之前
    private static String getMacDefault(Context context) {
        String mac = "";
        if (context == null) {
            return mac;
        }
        // The lookup goes through getApplicationContext rather than the passed context.
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = null;
        try {
            info = wifi.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (info == null) {
            // Returns null, not an empty string, when no connection info is available.
            return null;
        }
        mac = info.getMacAddress();
        if (!TextUtils.isEmpty(mac)) {
            // Upper-cased so the result has the same hex case as the other two lookups.
            mac = mac.toUpperCase(Locale.ENGLISH);
        }
        return mac;
    }

    // Android 6.0 - Android 7.0
    private static String getMacAddress() {
        String strMacAddr = null;
        try {
            // Reads the address through a shell cat process and takes its standard output.
            Process p = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
            InputStreamReader ir = new InputStreamReader(p.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            String str = "";
            // Stops at the first line read, which holds the address, or at end of output, leaving
            // null.
            while (true) {
                if (str != null) {
                    str = input.readLine();
                    if (str != null) {
                        strMacAddr = str.trim();
                        break;
                    }
                } else {
                    break;
                }
            }
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return strMacAddr;
    }


    // Android 7.0 及以上，读取wlan0网卡的硬件地址
    private static String getMacFromHardware() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only the interface named wlan0 is considered; if none exists the loop ends and
                // an empty string is returned.
                if (!nif.getName().equals("wlan0")) continue;
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two uppercase hex digits and a colon; a negative byte
                    // still prints as two digits because %X treats a Byte argument as unsigned.
                    res1.append(String.format("%02X:", b));
                }
                if (!TextUtils.isEmpty(res1)) {
                    // Drops the trailing colon left by the last byte.
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static String Channel_Name = "";

    public static String readChannelKey() {
        // A cached non-empty value is returned without asking the PackageManager again.
        if (StringUtil.isNotEmpty(Channel_Name)) {
            return Channel_Name;
        }
        try {
            ApplicationInfo appInfo = null;
            PackageManager packageManager = MyApplication.context.getPackageManager();
            appInfo = packageManager.getApplicationInfo(MyApplication.context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null) {
                // A missing key yields null and leaves the cache empty; null metaData throws
                // inside the try and also leads to null.
                Channel_Name = appInfo.metaData.getString("UMENG_CHANNEL");
                return Channel_Name;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 角度转弧度
     */
    public static double degree2Radian(double degree) {
        // 180 degrees gives π, 90 gives π/2.
        return degree * Math.PI / 180;
    }

    /**
     * 弧度转角度
     */
    public static double radian2Degree(double radian) {
        return radian * 180 / Math.PI;
    }


}
